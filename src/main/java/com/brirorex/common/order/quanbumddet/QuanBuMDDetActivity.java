/*
 * Shows one branch's details: an image banner, name, address, phone and opening time, with buttons
 * to go back, open a map and call the branch. initView builds an AppComponent and injects into
 * this activity. init sets up the toolbar, reads the branch id from the "id" extra and asks the
 * presenter to load it. The presenter answers through showBranchDetail or showError, and onRetry
 * repeats the load with the same id. showBranchDetail stores branchDetail and phone, and the map
 * and call click handlers read them later. The banner is started in onStart and stopped in onStop.
 */
package com.brirorex.common.order.quanbumddet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.mall.bean.UserBranchDetailBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.RequestParams;
import app.component.AppComponent;
import app.component.Navigator;
import app.branchdetail.BranchDetailPresenter;
import app.branchdetail.BranchDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部门店详情
 */
@Route(path = "/common/order/quanbumddet")
public class QuanBuMDDetActivity extends BaseActivity<BranchDetailPresenter> implements BranchDetailView {


    @BindView(R2.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R2.id.tv_shopname)
    public TextView tvShopname;
    @BindView(R2.id.tv_shopdizi)
    public TextView tvShopdizi;
    @BindView(R2.id.img_dingwei)
    public ImageView imgDingwei;
    @BindView(R2.id.tv_shopdh)
    public TextView tvShopdh;
    @BindView(R2.id.img_dh)
    public ImageView imgDh;
    @BindView(R2.id.banner)
    public Banner banner;
    @BindView(R2.id.tv_shopyy)
    public TextView tvShopyy;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;

    /**
     * Null until showBranchDetail runs. The map button does nothing while it is null.
     */
    public UserBranchDetailBean branchDetail;
    /**
     * Set only in showBranchDetail. The call dialog reads it when the user confirms, not when the
     * dialog opens.
     */
    public String phone;
    /**
     * Kept so onRetry reloads the same branch after a network error.
     */
    public String shopId;

    @Override
    public void showLoading() {
        dismissLoading();
    }


    @Override
    public void initView() {

        // 注入 Presenter
        AppComponent.Builder builder = AppComponent.builder();
        // The injection must assign presenter before anything calls loadBranchDetail, or that call
        // fails on null.
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        Navigator build = builder.build();
        // openQuanBuMDDet(this) is the call on the built Navigator that injects into this
        // activity.
        build.openQuanBuMDDet(this);

    }

    @Override
    public void init() {

        initToolbar(rlTitle, AppUtil.getString2(this, R.string.s399));
        setStateBarWhite(rlTitle);
        // Null if the launching intent has no "id" extra. It is passed to the presenter unchanged.
        shopId = getIntent().getStringExtra("id");
        presenter.loadBranchDetail(shopId);

    }

    @Override
    public void showBranchDetail(UserBranchDetailBean branchDetail) {
        this.branchDetail = branchDetail;
        // A null result stores null and leaves every view as it was, so the map button stays
        // inert.
        if (null != branchDetail) {

            List<String> list = new ArrayList<>();
            // Copies the image URLs one by one into a new list for the banner adapter.
            for (int i = 0; i < this.branchDetail.getBranchInfo().getImgLst().size(); i++) {
                list.add(this.branchDetail.getBranchInfo().getImgLst().get(i));
            }

            banner.setAdapter(new ImageBannerAdapter(DataBean.getData(list), "1"));
            banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
            // Converts 4 dp of spacing between indicator marks to pixels. A radius of 0 gives
            // square indicator corners.
            banner.setIndicatorSpace(BannerUtils.dp2px(4));
            banner.setIndicatorRadius(0);
            phone = this.branchDetail.getBranchInfo().getPhone();
            tvShopname.setText(branchDetail.getBranchInfo().getName());
            tvShopdizi.setText(branchDetail.getBranchInfo().getAddress());
            tvShopdh.setText(branchDetail.getBranchInfo().getPhone());
            tvShopyy.setText(branchDetail.getBranchInfo().getOpen_time());
        }
    }

    @Override
    public void onRetry() {
        // Closes the error dialog before retrying. If the retry fails, showError runs again.
        netErrorsDialog.dismiss();
        presenter.loadBranchDetail(shopId);
    }

    @Override
    public void showError(ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * One handler serves all three views. The generated binding attaches it with debounced
     * listeners.
     */
    @OnClick({R2.id.toolbar_back, R2.id.img_dingwei, R2.id.img_dh})
    public void onClick(View view) {


        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.img_dingwei) {
            // 门店信息尚未加载
            if (branchDetail == null) {
                return;
            }
            // Both map routes receive the branch's latitude and longitude as the strings "shoplat"
            // and "shoplng". isLanguageRouteAvailable only picks which route opens.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/map/googlemap")
                        .withString("shoplat", branchDetail.getBranchInfo().getLat())
                        .withString("shoplng", branchDetail.getBranchInfo().getLng()).navigation();
            } else {
                ARouter.getInstance().build("/map/route")
                        .withString("shoplat", branchDetail.getBranchInfo().getLat())
                        .withString("shoplng", branchDetail.getBranchInfo().getLng()).navigation();
            }
        } else if (view.getId() == R.id.img_dh) {

            // Asks for confirmation before dialling. Confirm calls the number stored in phone, and
            // both buttons dismiss the dialog.
            BaseDialog dialog = new BaseDialog(QuanBuMDDetActivity.this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(QuanBuMDDetActivity.this, phone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(QuanBuMDDetActivity.this, R.string.s1173));
            dialog.show();

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The banner is started whenever the screen becomes visible and stopped in onStop while it
        // is hidden.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }


    @Override
    public int getLayoutId() {
        // Every view bound in QuanBuMDDetActivity_ViewBinding must exist in this layout, or
        // binding throws at startup.
        return R.layout.com_activity_quanbu_mddet;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
