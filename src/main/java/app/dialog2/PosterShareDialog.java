/*
 * Poster dialog that shares or saves a snapshot of the goods poster layout. The constructor sets
 * the layout, looks up the views and registers the clickable ids, and onClick dispatches on the
 * tapped id. bindData fills the poster and adjusts its margins. The WeChat and save paths each
 * render shareLayout to a bitmap at the moment of the tap, so they capture whatever bindData last
 * put there. Saving first requests the storage permissions and only writes the file inside the
 * grant callback.
 */
package app.dialog2;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.dialog.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.ImageSaveUtils;
import app.util.RoundedCornersTransformation;
import app.util.PrefsStore;
import app.toast.ToastUtils2;

import java.util.List;

public final class PosterShareDialog extends BaseDialog.Builder<PosterShareDialog> {

    private TextView wxTitle, friendTitle, saveTitle;
    private ImageView close;
    private ConstraintLayout bg;

    private LinearLayout shareLayout;
    private TextView tvTitle;//名称
    private TextView tvCx;
    private TextView tvPrice;//价格
    private TextView tvOldPrice;
    private ImageView ivCode;//二维码
    private ImageView giftImg;//商品图
    private IWXAPI wxapi;
    private TextView shopName;
    private LinearLayoutCompat linearLayout;

    public PosterShareDialog(Activity mActivity) {
        super(mActivity);

        setContentView(R.layout.com_mall_layout_goods_poster_share);
        // The handle keeps the WeChat app id stored at construction time.
        wxapi = WXAPIFactory.createWXAPI(mActivity, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
        wxTitle = findViewById(R.id.title_wx);//微信
        friendTitle = findViewById(R.id.title_fr);
        saveTitle = findViewById(R.id.title_save);
        close = findViewById(R.id.img_gb);
        bg = findViewById(R.id.rl_bg);
        linearLayout = findViewById(R.id.linear);
        bg.setBackgroundColor(AppUtil.getColorById(R.color.color_00000000));
        shareLayout = findViewById(R.id.rl_img);
        tvTitle = findViewById(R.id.tv_title);
        shopName = findViewById(R.id.shopName);
        tvCx = findViewById(R.id.tv_cx);
        tvPrice = findViewById(R.id.tv_price);
        tvOldPrice = findViewById(R.id.tv_old_price);
        ivCode = findViewById(R.id.iv_code);
        giftImg = findViewById(R.id.goodsImg);

        // Registers these ids so that taps on them are routed to onClick below.
        clickIds(R.id.img_gb, R.id.title_wx, R.id.title_fr, R.id.title_save, R.id.img_gb);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_wx) {
            // If WeChat is missing, a toast shows and the dialog stays open.
            if (!AppAvailability.isWeChatInstalled(getContext())) {
                ToastUtils2.show(R.string.com_s116);
                return;
            }

            // Snapshots shareLayout at tap time. Only the bitmap is passed, and the title,
            // description and link arguments are null. Scene 0 is used here and 1 for moments
            // below.
            ShareHelper.shareToWeChat(wxapi, 0, BannerHelper.viewToBitmap(shareLayout), null, null, null);

            dismiss();
        } else if (id == R.id.title_fr) {
            if (!AppAvailability.isWeChatInstalled(getContext())) {
                ToastUtils2.show(R.string.com_s116);
                return;
            }

            ShareHelper.shareToWeChat(wxapi, 1, BannerHelper.viewToBitmap(shareLayout), null, null, null);

            dismiss();
        } else if (id == R.id.title_save) {
            // Does not dismiss here. Dismissal happens inside the permission callback, and only
            // once access is granted.
            saveImage();

        } else if (id == R.id.img_gb) {
            dismiss();

        }
    }

    public final void saveImage() {
        String[] permissions1 = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asks for both storage permissions together. The result arrives later in one of the two
        // callbacks.
        XXPermissions.with(getContext())
                .permission(permissions1)
                .request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {

                // A non-null result from saveBitmap counts as success. The snapshot is written as
                // JPEG at quality 80.
                if (ImageSaveUtils.saveBitmap(getContext(), BannerHelper.viewToBitmap(shareLayout), Bitmap.CompressFormat.JPEG, 80, true) != null) {
                    ToastUtils2.show(AppUtil.getAppString(R.string.s2300));
                } else {
                    ToastUtils2.show(AppUtil.getAppString(R.string.s2301));
                }
                // Dismisses after the save whether it succeeded or failed, so the toast is the
                // only sign of which one happened.
                dismiss();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
               // On denial only a toast appears, and the dialog stays open so the user can try
               // again.
               ToastUtils2.show(R.string.com_s362);
            }
        });

    }

    /**
     * Returns this so the call can be chained.
     */
    public PosterShareDialog bindData(String title, String gift_logo, SpannableStringBuilder prize_price_new, String code) {
        // The cast means shareLayout must sit inside a ConstraintLayout. It adds a 45dp margin on
        // each side of the poster.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) shareLayout.getLayoutParams();
        layoutParams.leftMargin = AppUtil.dpToPx(45.0F);
        layoutParams.rightMargin = AppUtil.dpToPx(45.0F);
        shareLayout.setLayoutParams(layoutParams);
        // Hides the promo text, the shop name and the row, so the poster shows only the title,
        // price, goods image and code.
        tvCx.setVisibility(View.GONE);
        shopName.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvPrice.setTextColor(AppUtil.getColorById(R.color.color_909090));
        // TextView.setTextSize(float) is in sp, so this is 12sp.
        tvPrice.setTextSize(12);
        tvPrice.setText(prize_price_new);

        // An empty logo skips the load and leaves goodsImg as the layout defines it. A failed load
        // shows icon_failure_picture.
        if (EmptyUtils.isNotEmpty(gift_logo)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_failure_picture)
                    .transform(new RoundedCornersTransformation(8.0F));//圆角图片
            Glide.with(getContext())
                    .load(gift_logo)
                    .error(R.mipmap.icon_failure_picture)
                    .apply(options)
                    .into(giftImg);
        }
        // Same rule for the code image, which falls back to the applet mipmap while loading or on
        // error.
        if (EmptyUtils.isNotEmpty(code)) {
            RequestOptions optionsCode = new RequestOptions()
                    .placeholder(R.mipmap.applet);
            Glide.with(getContext())
                    .load(code)
                    .error(R.mipmap.applet)
                    .apply(optionsCode)
                    .into(ivCode);
        }
        return this;
    }


}
