/*
 * Screen at route "/takeout/refund/type" where the user picks which kind of refund to request for
 * an order. It takes orderId and shopPhone from the launching intent, lets the user call the shop
 * after a confirmation dialog, and on a choice starts RefundActivity with both values plus a
 * "type" extra of "1" or "2". Dependencies are injected in initView2 through a Dagger component,
 * and the views are bound with ButterKnife in onCreate.
 */
package com.brirorex.takeout.refund.RefundType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.takeout.refund.RefundActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.RequestParams;
import takeout.di.DaggerTakeOutComponent;
import app.refund.base.RefundBaseView;
import app.refund.base.RefundTypeRepository;

@Route(path = "/takeout/refund/type")
public class RefundTypeActivity extends BaseActivity<RefundTypeRepository> implements RefundBaseView {

    @BindView(6013)
    public LinearLayout toolbarBack;
    @BindView(6016)
    public TextView toolbarTitle;
    @BindView(6012)
    public Toolbar toolbar;
    @BindView(5206)
    public LinearLayout llRefund;
    @BindView(5208)
    public LinearLayout llRefundReturn;



    @BindView(6482)
    public TextView tvShopPhone;


    @Override
    public void initData() {

    }


    @Override
    public void showLoading() {
        //父类的loading需要重写
        cancelLoading();
    }

    @Override
    public void initView2() {
        //依赖注入的对象

        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        // inject fills the activity's injected dependencies from the component built with the app
        // component and a ServiceModule holding this activity, so those dependencies are unset
        // until this runs.
        builder.build().inject(this);

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_019));

        setStateBarWhite(toolbar);
        // Reading the extras here as well means both fields hold the intent's values even when the
        // activity is opened without ARouter injection.
        orderId = getIntent().getStringExtra("orderid");
        shopPhone = getIntent().getStringExtra("shopphone");
    }


    @Autowired
    public String orderId;

    @Autowired
    public String shopPhone;

    /**
     * Tapping the shop phone only opens a dialog; the number is dialled only on confirm, and both
     * buttons close the dialog.
     */
    @OnClick(6482)
    public void onClick() {
        final BaseDialog dialog = new BaseDialog(this);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                RequestParams.callPhone(RefundTypeActivity.this, shopPhone);
                dialog.dismiss();
            }
        });
        dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the activity's window, so binding comes after
        // super.onCreate rather than before it.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund_type;
    }

    @Override
    public void hideLoading() {
        //父类的loading需要重写
        dismissLoading();
    }

    /**
     * Both option rows share this handler, and the tapped view's id alone picks the type sent on.
     */
    @OnClick({5206, 5208})
    public void onClick(View view) {
        int id = view.getId();
        // orderid and shopphone are passed on under the same keys this activity was started with.
        Intent intent = new Intent(RefundTypeActivity.this, RefundActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("shopphone",shopPhone);
        // A tap on ll_refund_return fails this test and sets type to "2"; a view matching neither
        // id still starts RefundActivity, but with no type extra.
        if (id == R.id.ll_refund) {//退款
            intent.putExtra("type", "1");
        } else if (id == R.id.ll_refund_return) {//退货退款
            intent.putExtra("type", "2");
        }
        startActivity(intent);
    }
}
