/*
 * Shows the success screen after an exchange. init reads the order id, order number and add time
 * from the launching intent and displays the number and time. It also sets result code 100 at
 * once, so the caller receives that code however the screen closes. initView must inject the
 * presenter before anything else runs. The copy button puts the order number on the clipboard, one
 * button simply finishes, and the other opens order details for the stored order id and then
 * finishes.
 */
package com.ixsanix.mall.activity.order.successfully;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.order.dialog.OrderDialogHelper;
import app.order.dialog.ExchangeSuccessPresenter;
import app.order.dialog.OrderDialogView;
import app.di.AppComponentImpl;
import app.toast.ToastUtils2;

/**
 * 兑换成功
 */
@Route(path = "/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity")
public class ExchangeSuccessfullyActivity extends BaseActivity<ExchangeSuccessPresenter> implements OrderDialogView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.order_number)
    public TextView mOrderNumber;
    @BindView(R.id.exchange_time)
    public TextView mExchangeTime;


    public String orderSn;
    public String addTime;
    public String orderId;
    @Override
    public void initView() {
        // Builds the component with this activity as the module's view and injects the presenter
        // field that the base class is typed on.
        AppComponentImpl.builder().setCommonComponent(getAppComponent()).setAppModule(new ServiceModule(this)).build().inject(this);
    }


    @Override
    public void init() {
        initToolbar(toolbar, "");
        setStateBarWhite(toolbar);
        // Because this is set at start-up rather than on a button, result 100 is kept for every
        // exit path, including the back key.
        setResult(100,new Intent());
        // Any missing extra comes back as null, and a TextView given null shows empty text.
        orderId=getIntent().getStringExtra("id");
        orderSn=getIntent().getStringExtra("order_sn");
        addTime=getIntent().getStringExtra("add_time");
        mOrderNumber.setText(orderSn);
        mExchangeTime.setText(addTime);
    }

    @OnClick({R.id.copy, R.id.look_at_other, R.id.stroll_around})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.copy){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", orderSn);
            clipboard.setPrimaryClip(clip);
            ToastUtils2.show(getString(R.string.copy_successfully));
        }
        //看看其它
        if (view.getId() == R.id.look_at_other){
            finish();
        }
        //逛一逛
        if (view.getId() == R.id.stroll_around){
            // Passes the order id read in init as "mOrderId". Finishing afterwards removes this
            // screen, so going back from details does not return here.
            ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                    .withString("mOrderId",orderId)
                    .navigation();
            finish();
        }
    }


    @Override
    public void showLoading() {
        OrderDialogHelper.detachView(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_exchange_successfully;
    }



    @Override
    public void hideLoading() {
        OrderDialogHelper.attachView(this);
    }
}
