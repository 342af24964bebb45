/*
 * Shows a distribution poster screen. On start it fetches the user's poster data using stored
 * login values, then fills in the logo, two images, the name and the slogan. initView creates the
 * API object and loading dialog before calling loadData, which uses both; the network callback
 * hands the JSON to bindPosterInfo. A long press on the main image asks for storage permissions,
 * and only a grant of every one leads to savePoster, which renders ll_poster to a bitmap and
 * reports the result in a toast. Tapping the explanation text starts MyDistriViewActivity.
 */
package cn.ralnoRex.mine.mydistribution;

import android.Manifest;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.lifecycle.LoadingDialog;
import app.merchant.data.ShopInfoResponse;
import app.net.api.ShopApi;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.ImageSaver;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.toast.ToastUtils2;

import java.io.IOException;
import java.util.List;

/**
 * View fields are assigned by MyDistriEwmActivity_ViewBinding, which sets them all to null again
 * in unbind.
 */
public class MyDistriEwmActivity extends BaseActivity {

    /**
     * Receives the top_img image and carries the long-press listener that starts the save flow.
     */
    @BindView(R.id.iv_img_erweima)
    public MyImageView ivImgErweima;
    @BindView(R.id.iv_img_logo)
    public ImageView ivImgLogo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_yhsm)
    public TextView tvYhsm;
    /**
     * Receives the qrcode image from the response.
     */
    @BindView(R.id.iv_img_xiao)
    public ImageView ivImgXiao;
    @BindView(R.id.tv_shuoming)
    public TextView tvShuoming;
    /**
     * Whole poster container; savePoster captures this view, so everything drawn inside it ends up
     * in the saved image.
     */
    @BindView(R.id.ll_poster)
    public LinearLayout ll_poster;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Set only inside the permission callback; it stays false until a callback runs, and a partial
     * grant still sets it true.
     */
    public boolean permissionGranted;

    /**
     * Assigned in initView; loadData must not run before that assignment.
     */
    public ShopApi presenter;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_mydistri_ewm;
    }

    @Override
    public void initView() {
        initToolbar(toolbar,AppUtil.getString2(MyDistriEwmActivity.this,R.string.s315));
        setStateBarWhite(toolbar);
        presenter = new ShopApi();
        loadingDialog = new LoadingDialog();
        // loadData runs only after presenter and loadingDialog exist, because it uses both at
        // once.
        loadData();
        //长按保存图片
        String[] mPermissionList = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Returning true consumes the long press, so no ordinary click follows it.
        ivImgErweima.setOnLongClickListener(v -> {
            requestStoragePermissions(mPermissionList);
            return true;
        });
        // Text is s145 followed directly by s146; only the s146 part is tinted.
        SpannableString mSpannableStr = new SpannableString(AppUtil.getString2(MyDistriEwmActivity.this,R.string.s145) + AppUtil.getString2(MyDistriEwmActivity.this,R.string.s146));
        // Span runs from the length of s145 to the total length; e.g. with a 5-character s145 and
        // a 3-character s146 it covers indices 5 to 8, exactly the second string.
        mSpannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyDistriEwmActivity.this, R.color.color_01CD88)), AppUtil.getString2(MyDistriEwmActivity.this,R.string.s145).length(), (AppUtil.getString2(MyDistriEwmActivity.this,R.string.s145) + AppUtil.getString2(MyDistriEwmActivity.this,R.string.s146)).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvShuoming.setText(mSpannableStr);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRetry() {
    }

    /**
     * Shows the loading dialog, then sends uid, password and logintype from the login store to
     * getWxCode; a missing key comes back as an empty string. Each of the three callback branches
     * dismisses the dialog first, so it closes whether the call succeeds, returns an error message
     * or raises an ApiException.
     */
    public final void loadData() {
        loadingDialog.show();
        final String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        final String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        final String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // Only uid and logintype are logged; the password is left out.
        LogUtil.log(className, "loginuid" + loginuid + "/logintype" + logintype);
        presenter.getWxCode(loginuid, loginpwd, logintype, new DefaultCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                bindPosterInfo(data);
                LogUtil.log(className, data);
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                showToast(msg);
            }

            @Override
            public void onException(ApiException apiException) {
                loadingDialog.dismiss();
                LogUtil.log(className, apiException.getMessage());
                showToast(apiException.getMessage());
            }
        });
    }

    /**
     * Parses the response into ShopInfoResponse and fills the views from its msg object; if
     * parsing yields null, nothing on screen changes. Each Glide load shows iv_placeholder while
     * loading, and iv_error_new both on failure and, through fallback, when the URL is null.
     */
    public final void bindPosterInfo(String data) {
        ShopInfoResponse mShopInfoBean = GsonHelper.fromJson(data, ShopInfoResponse.class);
        if (mShopInfoBean != null) {
            // Only the logo gets the rounded-corner transform, with radius value 4.0.
            RequestOptions mOption0 =
                    new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new RoundedCornersTransformation(4.0F));
            Glide.with(MyDistriEwmActivity.this).load(mShopInfoBean.getMsg().getLogo()).apply(mOption0).into(ivImgLogo);
            RequestOptions mOption =
                    new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH);
            Glide.with(MyDistriEwmActivity.this).load(mShopInfoBean.getMsg().getTop_img()).apply(mOption).into(ivImgErweima);
            RequestOptions mOption2 =
                    new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH);
            Glide.with(MyDistriEwmActivity.this).load(mShopInfoBean.getMsg().getQrcode()).apply(mOption2).into(ivImgXiao);
            tvName.setText(mShopInfoBean.getMsg().getUsername());
            // Slogan text and colour are set only for a non-empty slogan; otherwise tvYhsm keeps
            // the text and colour from the layout.
            if (EmptyUtils.isNotEmpty(mShopInfoBean.getMsg().getSlogan())) {
                tvYhsm.setText(mShopInfoBean.getMsg().getSlogan());
                tvYhsm.setTextColor(ColorUtil.parseColorOrDefault(mShopInfoBean.getMsg().getSlogan_color()));
            }
        }
    }

    /**
     * Hands the permissions to XXPermissions and reacts asynchronously in the callback: savePoster
     * runs only when all were granted, and a denial shows the com_s362 toast.
     */
    public final boolean requestStoragePermissions(String[] permissions) {
        OnPermissionCallback mOnPermissionCallback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                permissionGranted = true;
                // With all false some permissions were refused, so nothing is saved even though
                // the flag was set.
                if (all) {
                    savePoster();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                permissionGranted = false;
                ToastUtils2.show(AppUtil.getString2(app,R.string.com_s362));
            }
        };
        //多个权限申请
        XXPermissions.with(MyDistriEwmActivity.this)
                .permission(permissions)
                .request(mOnPermissionCallback);
        return permissionGranted;
    }

    /**
     * File name is the current time in milliseconds, so saves at different milliseconds get
     * distinct names. ll_poster is turned into a bitmap and passed to ImageSaver; success shows
     * s2300, while a false result or an IOException shows s2301.
     */
    private void savePoster() {
        String fileName = System.currentTimeMillis() + "";
        try {
            boolean b = ImageSaver.saveBitmapCompat(
                    MyDistriEwmActivity.this,
                    BannerHelper.viewToBitmap(ll_poster),
                    fileName);
            if (b) {
                showToast(AppUtil.getString2(MyDistriEwmActivity.this, R.string.s2300));
            } else {
                showToast(AppUtil.getString2(MyDistriEwmActivity.this, R.string.s2301));
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast(AppUtil.getString2(MyDistriEwmActivity.this, R.string.s2301));
        }
    }

    /**
     * Clicks wired by the binding class arrive here; only tv_shuoming is handled, and any other id
     * is ignored.
     */
    @OnClick({2131300243})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shuoming:
                startActivity(new Intent(MyDistriEwmActivity.this, MyDistriViewActivity.class));
                break;
        }
    }
}
