/*
 * Shows the refund records of one order in a list and lets the user cancel a refund or open its
 * progress timeline. init reads the order id and type from the intent and wires up the adapter,
 * and onResume calls loadDetail each time the screen comes to the front. The presenter answers
 * through showDetail, which hands the new records to the adapter. The order type picks both the
 * load call and the cancel call: "market" uses loadOrderDetail and confirmReback, and any other
 * value, null included, uses loadRebackDetail and applyReback.
 */
package com.brirorex.common.refund.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.RebackDetailBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;
import app.component.AppComponent;
import app.order.reback.RebackDetailPresenter;
import app.order.reback.RefundDetailAdapter;
import app.order.reback.RefundDetailView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情
 */
@Route(path = "/common/refund/detail")
public class RefundDetailActivity extends BaseActivity<RebackDetailPresenter> implements RefundDetailView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(5944)
    public LinearLayout toolbarBack;
    @BindView(5946)
    public TextView  toolbarTitle;
    @BindView(5943)
    public Toolbar   toolbar;
    @BindView(5676)
    public RecyclerView rvDetail;

    /**
     * Comes from the "orderid" intent extra in init and is passed unchanged to every load call.
     */
    public String                 orderId;//订单号
    /**
     * Comes from the "type" extra; when the extra is missing it is null, and every check against
     * "market" then takes the non-market branch.
     */
    public String                 orderType;//订单类型
    //退款列表
    public List<RebackDetailBean.DrawlistBean> drawList = new ArrayList<>();
    /**
     * Handed to the adapter in init and disposed in onDestroy when it is non-null.
     */
    public Disposable disposable;
    public RefundDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund_detail;
    }

    @Override
    public void initView() {
        // Builds the app component with this activity's service module and hands this activity to
        // openRefundDetail; the presenter used by loadDetail and the cancel dialog is reached only
        // after this setup.
        AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(this))
                .build().openRefundDetail(this);
    }

    /**
     * Picks the presenter call by order type: "market" goes to loadOrderDetail, and anything else,
     * null included, goes to loadRebackDetail, each with the same orderId.
     */
    public final void loadDetail(){
        //market 类型的订单使用不同的接口
        if ("market".equals(orderType)) {
            presenter.loadOrderDetail(orderId);
        } else {
            presenter.loadRebackDetail(orderId);
        }
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_026));
        setStateBarWhite(toolbar);
        orderId = getIntent().getStringExtra("orderid");
        orderType = getIntent().getStringExtra("type");
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10.0F)));
        // The adapter starts on the empty drawList; later data reaches it only through setNewData
        // in showDetail.
        adapter = new RefundDetailAdapter(drawList,disposable);
        rvDetail.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // cancelReback asks for confirmation before cancelling, and refresh lets the adapter
        // trigger the same reload that onResume does.
        adapter.setOnRefundDetailAdapterClickListener(new RefundDetailAdapter.RefundDetailListener() {
            @Override
            public void cancelReback(String id, String re) {
                //取消退款
                BaseDialog cancelDialog = new BaseDialog(RefundDetailActivity.this);
                cancelDialog.setMessage(AppUtil.getString2(RefundDetailActivity.this, R.string.com_cancel_refund_order));
                // On confirm, the id and re from the row go straight to the cancel call chosen by
                // order type; both buttons dismiss the dialog.
                cancelDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        if ("market".equals(orderType)) {
                            presenter.confirmReback(id, re);
                        } else {
                            presenter.applyReback(id, re);
                        }
                        cancelDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        cancelDialog.dismiss();
                    }
                });
                cancelDialog.show();
            }

            @Override
            public void refresh() {
                loadDetail();
            }
        });
    }

    @Override
    public void onRetry() {
        // Closes the network error dialog before loading again, so a second failure can show it
        // again.
        netErrorsDialog.dismiss();
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field may never have been assigned, so it is disposed only when set.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter returns null for a position outside its data, so such clicks are
        // ignored.
        RebackDetailBean.DrawlistBean item = (RebackDetailBean.DrawlistBean) adapter.getItem(position);
        if (item == null) return;
        // Only the status title opens the timeline, passing the record's id as "drawid".
        if (view.getId() == R.id.tv_statustitle){
            //跳转进度
            ARouter.getInstance().build("/common/timeline")
                    .withString("drawid",item.getId())
                    .navigation(RefundDetailActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init does not load anything itself, so this is the first load; it also reloads after
        // returning from the timeline or any other screen.
        loadDetail();
    }

    @Override
    public void addDisposable(BaseResultObserver.ErrorType type) {
        // A failed request shows the network error dialog for that error type; its retry ends up
        // in onRetry.
        showNetError(type);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        // Any message the presenter sends this way also closes the screen; showError shows the
        // same toast without closing.
        showError(msg);
        finish();
    }

    public void showError(String msg) {
        super.showToast(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showDetail(RebackDetailBean bean) {
        // The field is replaced by the bean's list; when that list is null the adapter keeps
        // showing the rows it already had.
        drawList = bean.getDrawlist();
        if (drawList != null) {
            adapter.setNewData(drawList);
        }
    }
}
