/*
 * Lists an order's refund records and lets the user cancel a refund or open its status timeline.
 * The injected presenter loads the detail for orderId on every onResume and on retry, and
 * onDetailLoaded puts the returned draw list into the adapter. The adapter calls back for cancel,
 * which asks for confirmation before presenter.cancelRefund, and for refresh, which reloads the
 * detail. Taps on a row's status title open the timeline route with that row's id. showMessage
 * shows a toast and closes the screen.
 */
package com.brirorex.takeout.refund.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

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
import takeout.di.DaggerTakeOutComponent;
import app.refund.detail.RefundDetailAdapter;
import app.refund.detail.RefundDetailRepository;
import app.refund.detail.RefundDetailView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//退款详情
@Route(path = "/takeout/refund/detail")
public class RefundDetailActivity extends BaseActivity<RefundDetailRepository> implements RefundDetailView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rv_detail)
    public RecyclerView rvDetail;

    /**
     * Starts empty for the adapter's first render; onDetailLoaded replaces it with the list from
     * each response.
     */
    public List<RebackDetailBean.DrawlistBean> drawList = new ArrayList<>();
    public RefundDetailAdapter adapter;
    public Disposable disposable;
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund_detail;
    }

    @Override
    public void initView2() {
        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(RefundDetailActivity.this, R.string.com_026));
        setStateBarWhite(toolbar);
        orderId = getIntent().getStringExtra("orderid");

        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10.0F)));
        // The adapter starts with the empty list; rows arrive only through onDetailLoaded.
        adapter = new RefundDetailAdapter(drawList, disposable);
        rvDetail.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnRefundDetailAdapterClickListener(new RefundDetailAdapter.RefundDetailListener() {

            @Override
            public void onCancelReback(String drawId, String reason) {//取消退款

                // One confirmation dialog is built per cancel request; its listener handles both
                // buttons.
                BaseDialog dialog = new BaseDialog(RefundDetailActivity.this);
                dialog.setMessage(AppUtil.getString2(RefundDetailActivity.this, R.string.com_cancel_refund_order));
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Sends the row's draw id and reason only after the user confirms;
                        // cancelling just closes the dialog.
                        presenter.cancelRefund(drawId, reason);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void refresh() {
                // Lets the adapter ask for a fresh load of the same order.
                presenter.loadDetail(orderId);
            }

        });
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Closes the network error dialog, then repeats the detail load.
        presenter.loadDetail(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed only when a subscription has been stored in the field.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RebackDetailBean.DrawlistBean item = (RebackDetailBean.DrawlistBean) adapter.getItem(position);
        // Skips clicks whose position yields no item.
        if (null == item) return;
        // Only the status title navigates; the row's id is passed as "drawid" to the timeline
        // route.
        if (view.getId() == R.id.tv_statustitle) {
            ARouter.getInstance()
                    .build("/common/timeline")
                    .withString("drawid", item.getId())
                    .navigation(RefundDetailActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading here rather than in init refreshes the list each time the screen returns to the
        // foreground, for example after coming back from the timeline.
        presenter.loadDetail(orderId);
    }

    @Override
    public void showMessage(String string) {
        showToast(string);
        // The screen closes right after the toast.
        finish();
    }

    public void showToast(String string) {
        showToast2(string);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onDetailLoaded(RebackDetailBean rebackDetailBean) {
        // A null list in the response leaves the rows already shown unchanged.
        drawList = rebackDetailBean.getDrawlist();
        if (drawList != null) {
            adapter.setNewData(drawList);
        }
    }

    @Override
    public void onError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }
}
