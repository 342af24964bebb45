/*
 * A share sheet for a coupon: it shows the coupon's share image, QR code, shop name and shop logo,
 * and offers WeChat, moments, QQ, Qzone and save-to-gallery actions. The caller sets mode and
 * juanDetail, then calls show(). Android runs onCreate on the first show(), so those fields are
 * read only once, inside initViews. The state counter is shared by the save, cancel and QQ
 * handlers and decides whether the preview frame is shown and which QQ share path runs.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.common.order.bean.UserJuandetailBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.PrefsStore;
import app.util.AppAvailability;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.ImageSaver;
import app.dialog2.ShareHelper;
import app.toast.ToastUtils2;

import java.io.IOException;

public class QuanShareDialog extends Dialog {

    // 保存按钮点击次数，偶数时显示图片预览
    public int state = 0;
    public Context context;
    // 0 隐藏保存按钮，1 显示保存按钮
    public int mode = 0;
    /**
     * Created in initViews from the WeChat app id kept in the login prefs store, and passed to
     * both WeChat share buttons.
     */
    public IWXAPI wxApi;
    /**
     * Must be assigned before the first show(), because initViews reads it once; if it is empty,
     * the views keep their layout defaults.
     */
    public UserJuandetailBean juanDetail;

    public interface OnDialogClickListener {
        void onDialogClick();
    }

    /**
     * Called with no null check by the cancel button, so it has to be set before the user can tap
     * cancel.
     */
    public OnDialogClickListener clickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.clickListener = onDialogClickListener;
    }

    public QuanShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_layout_quan_share);
        // Only the cancel button resets the sheet, so a tap outside the window does not dismiss
        // it.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show() so the window exists, then set to fill the
        // screen. The decor padding is cleared so the layout reaches the edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public final void initViews() {
        // 微信注册
        wxApi = WXAPIFactory.createWXAPI(context, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
        ImageView wx = findViewById(R.id.tv_wx);
        ImageView qq = findViewById(R.id.tv_qq);
        ImageView friend = findViewById(R.id.tv_friend);
        ImageView zone = findViewById(R.id.tv_zone);
        TextView cancel = findViewById(R.id.tv_cancel);
        ImageView save = findViewById(R.id.tv_save);
        LinearLayout imgFrame = findViewById(R.id.rl_img);
        LinearLayout bottomFrame = findViewById(R.id.ll_bottom);

        TextView title1 = findViewById(R.id.title_one);
        TextView title2 = findViewById(R.id.title_two);
        TextView title3 = findViewById(R.id.title_three);
        TextView title4 = findViewById(R.id.title_four);
        TextView title5 = findViewById(R.id.title_five);

        TextView titleTv = findViewById(R.id.tv_title);
        TextView sjnameTv = findViewById(R.id.tv_sjname);
        CircleImageView sjtpsIv = findViewById(R.id.img_sjtps);
        ImageView code = findViewById(R.id.iv_code);

        ImageView juanImg = findViewById(R.id.iv);


        // Any value other than 0 or 1 leaves the save button and its label as the layout declares
        // them.
        switch (mode) {
            case 0:
                // 不显示保存按钮
                save.setVisibility(View.GONE);
                title5.setVisibility(View.GONE);
                break;
            case 1:
                save.setVisibility(View.VISIBLE);
                title5.setVisibility(View.VISIBLE);
                break;
        }


        if (EmptyUtils.isNotEmpty(juanDetail)) {
            titleTv.setText(juanDetail.getJuan_actone().getName());
            // Reads the first shop of the list, so the bean needs at least one shop entry whenever
            // it is not empty.
            sjnameTv.setText(juanDetail.getShop_shopone().get(0).getShopname());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            Glide.with(context).load(juanDetail.getJuan_actone().getJuan_shareimg()).apply(requestOptions).into(juanImg);
            Glide.with(context).load(juanDetail.getJuan_actone().getJuan_code()).apply(requestOptions).into(code);
            Glide.with(context).load(juanDetail.getShop_shopone().get(0).getShoplogo()).apply(requestOptions).into(sjtpsIv);

        }


        // Does not dismiss the dialog. It sets state to 1, so the next save click makes it 2 and
        // shows the preview again, and hides the image frame while restoring the Qzone option.
        cancel.setOnClickListener(v -> {
            clickListener.onDialogClick();
            state = 1;
            title5.setText(AppUtil.getString2(context, R.string.com_s115));
            save.setImageResource(R.mipmap.iv_share_code);
            zone.setVisibility(View.VISIBLE);
            title4.setVisibility(View.VISIBLE);
            imgFrame.setVisibility(View.GONE);
        });

        wx.setOnClickListener(v -> {
            if (!AppAvailability.isWeChatInstalled(context)) {
                Toast.makeText(context, AppUtil.getString2(context, R.string.com_s116), Toast.LENGTH_LONG).show();
            } else {
                // Sends a bitmap drawn from the image frame along with the coupon title,
                // description and share image; the moments button below passes exactly the same
                // arguments.
                ShareHelper.shareToWeChat(wxApi,
                        1,
                        BannerHelper.viewToBitmap(imgFrame),
                        juanDetail.getJuan_actone().getJuan_order_title(),
                        juanDetail.getJuan_actone().getJuan_order_describe(),
                        juanDetail.getJuan_actone().getJuan_shareimg()
                );
            }

        });

        friend.setOnClickListener(v -> {
            if (!AppAvailability.isWeChatInstalled(context)) {
                Toast.makeText(context, AppUtil.getString2(context, R.string.com_s116), Toast.LENGTH_LONG).show();
            } else {
                ShareHelper.shareToWeChat(wxApi,
                        1,
                        BannerHelper.viewToBitmap(imgFrame),
                        juanDetail.getJuan_actone().getJuan_order_title(),
                        juanDetail.getJuan_actone().getJuan_order_describe(),
                        juanDetail.getJuan_actone().getJuan_shareimg()
                );
            }
        });

        qq.setOnClickListener(v -> {
            if (!AppAvailability.isQqInstalled(context)) {
                Toast.makeText(context, AppUtil.getString2(context, R.string.com_s117), Toast.LENGTH_LONG).show();
            } else {

                // Integer division, so states 0 and 1 take this branch (0/2 = 1/2 = 0) and state 2
                // or higher takes the else branch. For example, a fresh dialog (state 0) saves the
                // frame first, while state 3 gives 3/2 = 1 and shares the coupon fields.
                if (state / 2 == 0) {
                    // The current time in milliseconds is used as the file name, so each save gets
                    // a new name.
                    String saveName = System.currentTimeMillis() + "";
                    try {
                        if (ImageSaver.saveBitmapCompat(getContext(), BannerHelper.viewToBitmap(imgFrame), saveName)) {
                            ToastUtils2.show(AppUtil.getString2(context, R.string.s2300));
                        } else {
                            ToastUtils2.show(AppUtil.getString2(context, R.string.s2301));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils2.show(AppUtil.getString2(context, R.string.s2301));
                    }
                    // Called whether or not the save succeeded, with every text field empty.
                    ShareHelper.shareToQQ(getOwnerActivity(), "", "", "", "", "");
                } else {
                    ShareHelper.shareToQQ(getOwnerActivity(), "", juanDetail.getJuan_actone().getJuan_order_title(), juanDetail.getJuan_actone().getJuan_order_describe(), juanDetail.getJuan_actone().getJuan_shareimg(), "url");
                }


            }
        });

        zone.setOnClickListener(v -> {
            ShareHelper.shareToQzone(getOwnerActivity(), juanDetail.getJuan_actone().getJuan_order_title(), "message", juanDetail.getJuan_actone().getJuan_shareimg(), "url");
        });


        // Even counts after the increment show the preview frame and hide Qzone. Odd counts save
        // the frame. For example, from 0 the first click gives 1 and saves, and the second gives 2
        // and shows the preview.
        save.setOnClickListener(v -> {
            state++;
            if (state % 2 == 0) {
                title5.setText(AppUtil.getString2(context, R.string.s56));

                save.setImageResource(R.mipmap.iv_share_save);
                zone.setVisibility(View.GONE);
                title4.setVisibility(View.GONE);
                imgFrame.setVisibility(View.VISIBLE);
            } else {
                String saveName = System.currentTimeMillis() + "";
                try {
                    // The bitmap is drawn from imgFrame even when that frame is hidden. A false
                    // return and an IOException both show the same failure toast.
                    boolean dialog = ImageSaver.saveBitmapCompat(context, BannerHelper.viewToBitmap(imgFrame), saveName);
                    if (dialog) {
                        ToastUtils2.show(AppUtil.getString2(context, R.string.s2300));
                    } else {
                        ToastUtils2.show(AppUtil.getString2(context, R.string.s2301));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils2.show(AppUtil.getString2(context, R.string.s2301));
                }
            }
        });

    }


}
