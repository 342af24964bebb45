/*
 * Screen where the user picks one of two refund rows for an order and can call the shop. The order
 * id and shop phone come from the Intent's "orderid" and "shopphone" extras. They are passed on
 * unchanged to RefundActivity, together with a type of "1" or "2" depending on which row was
 * tapped. Tapping the shop phone opens a confirm dialog that places the call.
 */
package com.brirorex.common.refund.RefundType;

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
import com.brirorex.common.refund.RefundActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.RequestParams;
import app.refund.contract.RefundTypePresenter;
import app.refund.contract.RefundView;

/**
 * @Description: 订单退款
 */
@Route(path = "/common/refund/type")
public class RefundTypeActivity extends BaseActivity<RefundTypePresenter> implements RefundView {


    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_shop_phone)
    public TextView tvShopPhone;
    @BindView(R.id.ll_refund)
    public LinearLayout llRefund;
    @BindView(R.id.ll_refund_return)
    public LinearLayout llRefundReturn;


    @Autowired
    public String orderId;   //订单orderId
    @Autowired
    public String shopPhone;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the click handlers through
        // RefundTypeActivity_ViewBinding. It runs after super.onCreate.
        ButterKnife.bind(this);

    }


    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund_type;
    }

    @Override
    public void initView() {
        // Builds the dependency graph from the app-wide component and a ServiceModule created for
        // this view. It then hands this activity to openRefundType for injection.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openRefundType(this);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_019));
        setStateBarWhite(toolbar);
        // The extras are read again here with the same keys the ARouter injector uses, so both
        // fields hold the Intent's values even if that injection did not run.
        orderId = getIntent().getStringExtra("orderid");
        shopPhone = getIntent().getStringExtra("shopphone");
    }

    @OnClick(R.id.tv_shop_phone)
    public void onClick() {
        final BaseDialog dialog = new BaseDialog(this);
        // Confirm dials shopPhone and then closes the dialog; cancel only closes it. A null
        // shopPhone is passed to callPhone as it is.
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
    public void hideLoading() {
        dismissLoading();
    }


    /**
     * Both rows share this handler and the view id picks the type extra. Tapping ll_refund starts
     * RefundActivity with type "1", and ll_refund_return with "2". Any other id would start it
     * with no type extra.
     */
    @OnClick({R.id.ll_refund, R.id.ll_refund_return})
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("shopphone", shopPhone);
        if (id == R.id.ll_refund) {
            intent.putExtra("type", "1");
        } else if (id == R.id.ll_refund_return) {
            intent.putExtra("type", "2");
        }
        startActivity(intent);
    }

    @Override
    public void onRetry() {
    }
}
