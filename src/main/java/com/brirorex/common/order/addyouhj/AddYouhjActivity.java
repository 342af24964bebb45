/*
 * Coupon-code entry screen. initView finds the three views and injects the presenter, init sets up
 * the toolbar and the confirm tap, and exchange sends the typed code to UserLinkJuanmaPresenter.
 * The presenter answers through showExchangeResult on success or onSubscribe on network errors,
 * and the error retry runs exchange again with whatever the field holds by then. Success closes
 * the screen with RESULT_OK.
 */
package com.brirorex.common.order.addyouhj;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.UserlinkjuanmaBean;

import app.component.AppComponent;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.picture.juanma.UserLinkJuanmaPresenter;
import app.picture.juanma.UserLinkJuanmaView;
import app.util.AppUtil;
import app.util.EmptyUtils;

/**
 * 添加优惠券：输入券码兑换。兑换成功后带回优惠券选择页传来的订单信息，选择页据此重新获取优惠券列表。
 */
@Route(path = "/common/order/addyouhj")
public class AddYouhjActivity extends BaseActivity<UserLinkJuanmaPresenter> implements UserLinkJuanmaView {

    public Toolbar toolbar;
    public EditText etCode;
    public TextView tvSure;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_addyouhj;
    }

    @Override
    public void initView() {
        // tvSure has to be found here, because init attaches the confirm click to it.
        toolbar = findViewById(R.id.toolbar);
        etCode = findViewById(R.id.et_code);
        tvSure = findViewById(R.id.tv_sure);
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openAddYouhj(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s409));
        setStateBarWhite(toolbar);
        tvSure.setOnClickListener(v -> exchange());
    }

    /**
     * 兑换输入的券码，券码为空不请求
     */
    public void exchange() {
        // The code is trimmed first, so one made of spaces only counts as empty.
        String code = etCode.getText().toString().trim();
        if (EmptyUtils.isEmpty2(code)) {
            showToast(AppUtil.getString2(this, R.string.com_addyouhj_input_code));
            return;
        }
        // The presenter receives the trimmed code.
        presenter.exchangeCoupon(code);
    }

    /**
     * 兑换成功：把选择页传来的参数原样带回
     */
    @Override
    public void showExchangeResult(UserlinkjuanmaBean msg) {
        // Each extra is copied as a string; one the caller did not send comes back as a null
        // extra.
        Intent intent = getIntent();
        Intent data = new Intent();
        data.putExtra("cxtype", intent.getStringExtra("cxtype"));
        data.putExtra("shoptype", intent.getStringExtra("shoptype"));
        data.putExtra("ci", intent.getStringExtra("ci"));
        data.putExtra("shopid", intent.getStringExtra("shopid"));
        data.putExtra("shopcost", intent.getStringExtra("shopcost"));
        data.putExtra("ctcost", intent.getStringExtra("ctcost"));
        data.putExtra("allcost", intent.getStringExtra("allcost"));
        data.putExtra("adcode", intent.getStringExtra("adcode"));
        // yhjuid is always returned empty, whatever the caller passed in.
        data.putExtra("yhjuid", "");
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onSubscribe(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        // The error dialog is closed before the current field text is sent again.
        netErrorsDialog.dismiss();
        exchange();
    }
}
