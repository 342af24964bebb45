/*
 * Shows the result of a distributor review and offers follow-up actions. initView2 builds an
 * AppComponent and passes the activity to openDsrbxamine. init then asks the presenter to load the
 * review, and the result comes back through showDistributorReview, which sets the image, texts,
 * toolbar title and visible buttons from apply_type. Clicks on four views reach onClick, which
 * closes the screen, offers to phone a stored number or routes to another screen. init uses
 * presenter directly, so whatever assigns it must run before init.
 */
package com.brirorex.common.mine.dsrbxamine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.ComUserDsrbxamineBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.component.AppComponent;
import app.distributorreview.DistributorReviewPresenter;
import app.distributorreview.DistributorReviewView;

@Route(path = "/common/dsrbxamine",extras = 10000)
public class DsrbxamineActivity extends BaseActivity<DistributorReviewPresenter> implements DistributorReviewView {

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void initView2() {
        // The component combines the application-level component with a ServiceModule built on
        // this activity, and openDsrbxamine receives the activity itself.
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openDsrbxamine(this);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void init() {
        // Nothing is drawn here: the loaded review reaches the views only through
        // showDistributorReview.
        presenter.loadDistributorReview();
    }

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img_jg)
    public ImageView imgJg;
    @BindView(R.id.tv_shjg)
    public TextView tvShjg;
    @BindView(R.id.tv_yy)
    public TextView tvYy;
    @BindView(R.id.tv_lxkf)
    public TextView tvLxkf;
    @BindView(R.id.tv_fhsy)
    public TextView tvFhsy;
    @BindView(R.id.tv_cxtj)
    public TextView tvCxtj;

    @OnClick({R.id.toolbar_back, R.id.tv_lxkf, R.id.tv_fhsy, R.id.tv_cxtj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_lxkf:
                // The number is read from the login store on each press, not once at start, so the
                // latest stored value is used; it goes into a field so the confirm callback can
                // reach it.
                servicePhone= PrefsStore.getLoginStore().getStringOrEmpty("phone");
                final BaseDialog dialog = new BaseDialog(this);
                // dialog is final so the anonymous listener can close it; both choices dismiss it,
                // and only confirm dials.
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(DsrbxamineActivity.this, servicePhone);
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(DsrbxamineActivity.this, R.string.s1173));
                dialog.show();
                break;
            case R.id.tv_fhsy:

                // Opens the home route with fig set to "1"; this activity is not finished here.
                ARouter.getInstance().build("/gho2o/activity/home")
                        .withString("fig",  "1")
                        .navigation();
                break;
            case R.id.tv_cxtj:
                // LoginInterruptCallback receives ARouter's navigation callbacks for this route.
                ARouter.getInstance().build("/common/distributor")
                        .navigation(this, new LoginInterruptCallback());
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.com_act_dsrbxamine;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    /**
     * Written only by the contact branch of onClick and read by the dialog's confirm callback.
     */
    public String servicePhone;
    @Override
    public void showDistributorReview(ComUserDsrbxamineBean data) {
        // For apply_type 1 only the home button stays visible. For 2 the contact and resubmit
        // buttons are shown and the reason is appended. Any other value leaves the layout's
        // defaults untouched.
        if (data.getApply_type() == 1) { //审核中
            imgJg.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_fx_shz));
            tvShjg.setText(AppUtil.getString2(this, R.string.s1109));
            tvYy.setText(AppUtil.getString2(this, R.string.s1110));
            tvLxkf.setVisibility(View.GONE);
            tvCxtj.setVisibility(View.GONE);
            tvFhsy.setVisibility(View.VISIBLE);
            initToolbar(toolbar, AppUtil.getString2(this, R.string.s1109));
            setStateBarWhite(toolbar);
        } else if (data.getApply_type() == 2) { //审核不通过
            imgJg.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_img_gth));
            tvShjg.setText(AppUtil.getString2(this, R.string.s1107));
            tvLxkf.setVisibility(View.VISIBLE);
            tvCxtj.setVisibility(View.VISIBLE);
            tvFhsy.setVisibility(View.GONE);
            // Plain string concatenation, so a null reason shows as the text "null" after the
            // prefix.
            tvYy.setText(AppUtil.getString2(this, R.string.s1108) + data.getReason());
            initToolbar(toolbar, AppUtil.getString2(this, R.string.s1107));
            setStateBarWhite(toolbar);
        }

    }

}
