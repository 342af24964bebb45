/*
 * Shows a fixed result screen. init fills an image and two texts from resources, hides the tv_lxkf
 * and tv_cxtj views, shows tv_fhsy and sets up the toolbar. DistrtjActivity_ViewBinding fills the
 * view fields, and its listeners send all four clickable views to onClick, which dispatches by
 * view id. initView2 hands the activity to a component built from the app-level component and a
 * ServiceModule. The loading methods forward to the base class.
 */
package com.brirorex.common.mine.distrtj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;

import app.di2.ServiceModule;
import app.util.RequestParams;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.bind.BindView2;
import app.bind.BindPresenter;
import app.route.LoginInterruptCallback;

@Route(path = "/common/distrtj")
public class DistrtjActivity extends BaseActivity<BindPresenter> implements BindView2 {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.img_jg)
    public ImageView imgJg;
    @BindView(R2.id.tv_shjg)
    public TextView tvShjg;
    @BindView(R2.id.tv_yy)
    public TextView tvYy;
    @BindView(R2.id.tv_lxkf)
    public TextView tvLxkf;
    @BindView(R2.id.tv_fhsy)
    public TextView tvFhsy;
    @BindView(R2.id.tv_cxtj)
    public TextView tvCxtj;
    /**
     * Set on each tv_lxkf click just before the dialog opens, and the dialog's confirm callback
     * reads this field when it runs.
     */
    public String sitePhone;

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openDistrtj(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_dsrbxamine;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void init() {
        imgJg.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_img_dui));
        tvShjg.setText(AppUtil.getString2(this, R.string.s1105));
        tvYy.setText(AppUtil.getString2(this, R.string.s1106));
        // Set to GONE, these two views take no touches, so from this state only the back and
        // tv_fhsy branches of onClick can run.
        tvLxkf.setVisibility(View.GONE);
        tvCxtj.setVisibility(View.GONE);
        tvFhsy.setVisibility(View.VISIBLE);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1111));
        setStateBarWhite(toolbar);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Calls the base class's dismissLoading rather than super.hideLoading.
        dismissLoading();
    }

    @OnClick({ R2.id.toolbar_back, R2.id.tv_lxkf, R2.id.tv_fhsy, R2.id.tv_cxtj})
    public void onClick(View v) {
        // The annotation needs the constant R2 ids, while this comparison uses R ids, which hold
        // the same values at run time.
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_lxkf) {
            sitePhone = PrefsStore.getLoginStore().getStringOrEmpty("sitephone");
            final BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Hands the number to callPhone before dismissing, while cancel only
                    // dismisses.
                    RequestParams.callPhone(DistrtjActivity.this, sitePhone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            dialog.show();
        } else if (id == R.id.tv_fhsy) {
            // Opens the home route with the extra fig set to "1", and this branch does not call
            // finish().
            ARouter.getInstance().build("/gho2o/activity/home")
                    .withString("fig", "1").navigation();

        } else if (id == R.id.tv_cxtj) {
            ARouter.getInstance().build("/common/distributor")
                    .navigation(this, new LoginInterruptCallback());
        }
    }
}
