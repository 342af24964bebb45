/*
 * Shows the about screen. On init it sets up the toolbar and asks the presenter to load the about
 * data; the showAbout callback then fills in the logo, names, phone, version and the optional
 * company lines. showAbout also caches wxSubImg, wxmnName and sitePhone, which the click handler
 * reads later, so those actions use whatever the last load delivered. Row taps open a
 * confirm-then-call dialog, an image dialog whose save action first checks storage permission, or
 * agreement pages reached through ARouter.
 */
package com.brirorex.common.mine.setting.aboutus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.Com_User_AboutusBean;
import com.brirorex.common.dialog.WxSubDialog;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.RoundedCornersTransformation;
import core.app.base.util.ImageUtils;
import app.util.RequestParams;
import app.util.EmptyUtils;
import app.component.AppComponent;
import app.user.about.AboutPresenter;
import app.user.about.AboutView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */
@Route(path = "/common/mine/aboutus")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

    /**
     * Filled in by AboutActivity_ViewBinding; each id must exist in the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * These three stay null until showAbout has run; onViewClicked reads them at tap time, so it
     * always uses the most recently loaded values.
     */
    public String wxSubImg;
    public String wxmnName;
    public String sitePhone;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_app_mane)
    public TextView tvAppMane;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_kfdh)
    public TextView tvKfdh;
    @BindView(R.id.rl_service_phone)
    public RelativeLayout rlServicePhone;
    @BindView(R.id.tv_gzh)
    public TextView tvGzh;
    @BindView(R.id.rl_wechat_account)
    public RelativeLayout rlWechatAccount;
    @BindView(R.id.rl_user_agreement)
    public RelativeLayout rlUserAgreement;
    @BindView(R.id.rl_privacy_policy)
    public RelativeLayout rlPrivacyPolicy;
    @BindView(R.id.tv_gsname)
    public TextView tvGsname;
    @BindView(R.id.tv_gsbqxx)
    public TextView tvGsbqxx;
    @BindView(R.id.rl_privacy_qualifiche)
    public RelativeLayout rlPrivacyQualifiche;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Builds the component from getAppComponent() and a ServiceModule created for this activity,
     * then hands the activity to openAbout.
     */
    @Override
    public void initView2() {
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openAbout(this);
    }

    /**
     * Sets the title and the white status bar before starting the load, so the toolbar is ready
     * when showAbout later fills in the body.
     */
    @Override
    public void init() {
        initToolbar(toolbar,  AppUtil.getString2(this,R.string.s187));
        setStateBarWhite(toolbar);
        presenter.loadAbout();
    }

    /**
     * Repeats the same request as init without touching the toolbar, which is already set up.
     */
    @Override
    public void onRetry() {
        presenter.loadAbout();
    }


    /**
     * One handler serves five rows. Ids outside the annotation's list never reach it, and an id
     * with no case below falls through the switch and does nothing, so the list and the cases must
     * change together.
     */
    @OnClick({R.id.rl_service_phone, R.id.rl_wechat_account, R.id.rl_user_agreement, R.id.rl_privacy_policy, R.id.rl_privacy_qualifiche})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_service_phone:
                // The number is dialled only from onConfirm, so the user sees the confirmation
                // message first; both buttons dismiss the dialog.
                BaseDialog phoneDialog = new BaseDialog(this);
                phoneDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        phoneDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(AboutActivity.this, sitePhone);
                        phoneDialog.dismiss();
                    }
                });
                phoneDialog.setMessage( AppUtil.getString2(this,R.string.s1173));
                phoneDialog.show();
                break;
            case R.id.rl_wechat_account:

                // Built from the values cached by showAbout.
                WxSubDialog wxSubDialog = new WxSubDialog(this, wxSubImg, wxmnName);
                wxSubDialog.showPopup();
                // The listener is attached after showPopup; the save path runs only when the
                // dialog reports a save along with its picture.
                wxSubDialog.setOnMiddlePopClickListener(new WxSubDialog.OnMiddlePopClickListener() {
                    @Override
                    public void onSaveClick(String picture) {

                        List<String> listPermsions = new ArrayList<>();


                        // Saving needs WRITE_EXTERNAL_STORAGE. When it is missing, this branch
                        // only requests it with request code 1 and does not save, so the user has
                        // to press save again once it is granted.
                        if (ContextCompat.checkSelfPermission(AboutActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            listPermsions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (!listPermsions.isEmpty()) {
                            String[] arr = listPermsions.toArray(new String[listPermsions.size()]);
                            ActivityCompat.requestPermissions(AboutActivity.this, arr, 1);
                        } else {
                            ImageUtils.saveImage(AboutActivity.this, picture,  AppUtil.getString2(AboutActivity.this,R.string.com_s442), AppUtil.getString2(AboutActivity.this,R.string.com_s443));
                        }



                    }
                });
                break;
            case R.id.rl_user_agreement:
                // Both agreement rows open the same route and differ only in the type extra: 2
                // here, 4 below.
                ARouter.getInstance().build("/login/agreement")
                        .withString("type", "2")
                        .navigation(AboutActivity.this);
                break;
            case R.id.rl_privacy_policy:
                ARouter.getInstance().build("/login/agreement")
                        .withString("type", "4")
                        .navigation(AboutActivity.this);
                break;
            case R.id.rl_privacy_qualifiche:
                // This row uses a different route from the two above, with its own type value.
                String typeSoftware = "ptzz";
                ARouter.getInstance().build("/common/agreemen")
                        .withString("type", typeSoftware)
                        .navigation(AboutActivity.this);
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showAbout(Com_User_AboutusBean aboutusBean) {
        // The placeholder shows while loading and the error image shows on failure; CenterCrop
        // runs before RoundedCornersTransformation(4.0f), so the rounding is applied to the
        // already-cropped image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0f));
        Glide.with(this)
                .load(aboutusBean.getFavicon())
                .apply(options)
                .into(ivLogo);
        tvAppMane.setText(aboutusBean.getSitename());
        tvKfdh.setText(aboutusBean.getSitephone());
        tvGzh.setText(aboutusBean.getWxmn_name());

        // Cached for onViewClicked; the text views above show the same values.
        wxSubImg = aboutusBean.getWxsubimg();
        wxmnName = aboutusBean.getWxmn_name();
        sitePhone = aboutusBean.getSitephone();

        // The label is concatenated directly with the installed versionName and no separator is
        // added, so any spacing has to be in the s6 string.
        tvVersion.setText(AppUtil.getString2(this,R.string.s6)+ RequestParams.getPackageInfo().versionName);

        //公司名称
        if (EmptyUtils.isNotEmpty(aboutusBean.getCompanyname())) {
            tvGsname.setVisibility(View.VISIBLE);
            tvGsname.setText(aboutusBean.getCompanyname());
        } else {
            tvGsname.setVisibility(View.GONE);
        }
        // Same rule for tcpip: an empty value hides the line with GONE so it takes no space, and a
        // later non-empty load shows it again.
        if (EmptyUtils.isNotEmpty(aboutusBean.getTcpip())) {
            tvGsbqxx.setVisibility(View.VISIBLE);
            tvGsbqxx.setText(aboutusBean.getTcpip());
        } else {
            tvGsbqxx.setVisibility(View.GONE);
        }
    }

    /**
     * This layout must contain every id that AboutActivity_ViewBinding looks up, or binding
     * throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.com_activity_about;
    }
}
