/*
 * Shows one tab of the order list in a paged, pull-to-refresh RecyclerView and turns each row's
 * left and right buttons into order actions chosen by the order's state. Refresh and load-more go
 * to the presenter with the tab position and page number. The presenter answers through
 * showOrderList, finishLoading and the per-action result methods, each of which edits single rows
 * of the adapter. A button tap records selectedPosition, which the EventBus handler and
 * onActivityResult later use to find the order that a pay dialog or child screen was about. Pay
 * methods and pay data from list responses are kept for building pay dialogs.
 */
package com.ixsanix.mall.activity.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.brirorex.baselib.bean.PayMethodBean;
import com.brirorex.baselib.bean.WxPayBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.view.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.payment.PayDialog;
import app.payment.PayDialogListener;
import app.base2.BaseFragment;
import app.base2.StatusHost;
import app.di2.ServiceModule;
import app.dialog.CancelCallback;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.ReasonCancelDialog;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.di.AppComponentImpl;
import app.order.OrderPayView;
import app.order.OrderPresenter;
import app.order.list.callback.OrderListDialogCallback;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh listener and as the adapter's item and child click listener, all wired
 * in initListeners.
 */
public class OrderListFragment extends BaseFragment<OrderPresenter> implements StatusHost,
        OrderPayView, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds the order RecyclerView that receives orderAdapter; the view binding class fills it.
     */
    @BindView(R.id.order_recycler)
    public RecyclerView tabLayout;
    @BindView(R.id.hl_browser_hint)
    public StatusLayout mStatusLayout;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Created in initListeners; its data list is the source for every position used by the click
     * and result methods.
     */
    public OrderListAdapter orderAdapter;
    /**
     * Next page to request: reset to 1 on refresh and raised only when a response carries items.
     */
    public int pageNo = 1;
    /**
     * Filter passed to every loadOrderList call, read from the position argument.
     */
    public int tabPosition = 0;
    /**
     * Makes the automatic refresh in onResume happen only on the first resume.
     */
    public boolean hasRefreshed;

    /**
     * 支付方式
     */
    public List<PayMethodBean> payMethods;
    /**
     * Kept from the latest response that carried it and passed into every PayDialog.
     */
    public WxPayBean wxPayBean;

    /**
     * Non-null only while a pay dialog opened by this fragment is pending; the EventBus handler
     * acts only then and clears it.
     */
    public PayDialog payDialog;
    /**
     * Adapter index of the last row whose button was tapped; read later by the event handler and
     * onActivityResult.
     */
    public int selectedPosition;

    /**
     * Stores the title under name and the tab index under position, which initListeners reads
     * back.
     */
    public static Fragment newInstance(String title, int position) {
        Fragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        // Without arguments tabPosition stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabPosition = bundle.getInt("position");
            bundle.getString("name");
        }
        // Both autoRefresh and swipe gestures reach onRefresh or onLoadMore through this listener.
        smartRefresh.setOnRefreshLoadMoreListener(this);

        orderAdapter = new OrderListAdapter(new ArrayList<>());
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setOnItemChildClickListener(this);

        // The adapter shows this view when its data list is empty.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.order_list_no, null, false);
        orderAdapter.setEmptyView(empty);
        tabLayout.setAdapter(orderAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_fragment_order_list;
    }

    @Override
    public void onActivityOk() {
        super.onActivityOk();
        // Reloads from page 1 through onRefresh.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initViews2() {
        // Builds the DI component around a ServiceModule holding this fragment, then injects this
        // fragment.
        AppComponentImpl.builder().setCommonComponent(getAppComponent()).setAppModule(new ServiceModule(this)).build().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String str) {
        // Every registered instance of this fragment receives the event; the payDialog check lets
        // only the instance that opened the dialog act. The first branch opens the success screen
        // for a result, and the second only opens the order details.
        if (payDialog != null && TextUtils.equals("zf_list_exchange_gold", str)) {
            if (payDialog != null)
                payDialog.dismiss();
            payDialog = null;
            // The route is completed by hand so the screen can be started with request code 1000,
            // which onActivityResult turns into a refresh when the result is 100.
            Postcard postcard = ARouter.getInstance().build("/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity")
                    .withString("id", orderAdapter.getData().get(selectedPosition).getId())
                    .withString("order_sn", orderAdapter.getData().get(selectedPosition).getOrder_sn())
                    .withString("add_time", orderAdapter.getData().get(selectedPosition).getAdd_time_txt());
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1000);
        } else if (payDialog != null && TextUtils.equals("dd_list_exchange_gold", str)) {
            if (payDialog != null)
                payDialog.dismiss();
            payDialog = null;
            ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                    .withString("mOrderId", orderAdapter.getData().get(selectedPosition).getId()).navigation();
        } else if (TextUtils.equals("errorPay", str)) {
            ToastUtils2.show("支付失败");
        }
    }

    @Override
    public void onConfirmResult(int position, String message) {
        ToastUtils2.show(message);
        orderAdapter.getData().get(position).setRemind(true);
        orderAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDeleteResult(int position, String message) {
        ToastUtils2.show(message);
        orderAdapter.getData().remove(position);
        orderAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onCancelResult(int position, String message) {
        ToastUtils2.show(message);
        orderAdapter.getData().get(position).setToBeEvaluated();
        orderAdapter.notifyItemChanged(position);
    }

    @Override
    public void hideProgress() {
        showContent();
    }


    @Override
    public void showOrderList(boolean refresh, List<OrderBean> items, List<PayMethodBean> payMethodBeans, WxPayBean wxPayBean) {
        // Pay methods and pay data are replaced only when the response carries them, so a page
        // without them keeps the earlier values.
        if (EmptyUtils.isNotEmpty(payMethodBeans)) {
            this.payMethods = payMethodBeans;
        }
        if (EmptyUtils.isNotEmpty(wxPayBean)) {
            this.wxPayBean = wxPayBean;
        }
        if (EmptyUtils.isNotEmpty(items)) {
            pageNo ++;
        }
        if (refresh) {
            // Releases the adapter's timers for the old rows before they are replaced.
            orderAdapter.releaseTimers();
            orderAdapter.setNewData(items);
        } else {
            orderAdapter.addData(items);
        }
    }

    @Override
    public void finishLoading() {
        // unbind in the view binding nulls these views, so a response that arrives after the view
        // is gone does nothing here.
        if (smartRefresh != null) {
            // Both states are ended because this one call serves refresh and load-more.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 100002, if the selected row still exists, this closes any pay dialog and
        // opens that order's details; the size check guards against a list that shrank since the
        // tap.
        if (requestCode == 100002 && EmptyUtils.isNotEmpty(orderAdapter) && EmptyUtils.isNotEmpty(orderAdapter.getData()) && orderAdapter.getData().size() > selectedPosition) {
            if (payDialog != null){
                payDialog.dismiss();
            }
            ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                    .withString("mOrderId", orderAdapter.getData().get(selectedPosition).getId()).navigation();
        }

        // Detail and success screens are started with 1000, and a result of 100 from them asks for
        // a reload.
        if (requestCode == 1000 && resultCode == 100) {
            //返回刷新
            smartRefresh.autoRefresh();
        }
        // Code 10001 comes from the comment screen.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, hence the check; onDestroy unregisters
        // again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (orderAdapter != null) {
            // Errors while releasing timers are only logged so that view teardown still completes.
            try {
                orderAdapter.releaseTimers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before any dialog opens so that later event and result handling know which row
        // was acted on.
        selectedPosition = position;
        OrderBean orderBean = orderAdapter.getData().get(position);
        final String orderId = orderBean.getId();

        // The left button deletes canceled or completed orders, cancels unpaid ones with a reason,
        // and opens details for orders awaiting receipt or a comment.
        if (view.getId() == R.id.leftButton) {
            if (orderBean.isCanceled() || orderBean.isCompleted()) {
                MessageDialog dialog = new MessageDialog(getContext());
                dialog.setTitle("提示");
                dialog.setMessage("是否确认删除订单");
                dialog.setConfirm(R.string.s417);
                dialog.setCancel(R.string.s191);
                dialog.setListener(new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //确定删除
                        showEmpty();
                        // The row is removed only when onDeleteResult reports back.
                        presenter.deleteOrder(position, orderId);
                    }
                });
                dialog.show();
            } else if (orderBean.isPendingPayment()) {
                ReasonCancelDialog dialog = new ReasonCancelDialog(getContext());
                dialog.setOrderId(orderId);
                dialog.resetSelection();
                dialog.setCallback(new CancelCallback() {
                    @Override
                    public void onCancelled() {
                        // When the dialog reports the cancellation, the row is switched to
                        // canceled locally without reloading the list.
                        orderAdapter.getData().get(position).setToCancelled();
                        orderAdapter.notifyItemChanged(position);
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            } else if (orderBean.isPendingReceipt()) {
                Postcard postcard = ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                        .withString("mOrderId", orderBean.getId());
                // Completion resolves the route's destination class, so a plain Intent can be
                // started for result 1000.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1000);
            } else if (orderBean.isIxsanixComment()) {
                Postcard postcard = ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                        .withString("mOrderId", orderBean.getId());
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1000);
            }
        }
        // The right button pays, confirms receipt, opens the comment screen or opens product
        // details; the first state check that matches decides.
        if (view.getId() == R.id.rightButton) {
            if (orderBean.isPendingPayment()) {
                // A negative pay_end_time_sec blocks payment, while zero is still allowed.
                if (EmptyUtils.isEmpty2(payMethods) || orderBean.getPay_end_time_sec() < 0) {
                    ToastUtils2.show("暂无支付方式");
                    return;
                }
                PayDialog dialog = new PayDialog(getActivity());
                dialog.initData(orderId, payMethods, orderBean.getAll_cost(), orderBean.getPay_end_time_sec(), orderBean.getMcode(), wxPayBean, orderBean.getOrder_sn(), "list_exchange_gold");
                dialog.setCancelable(false);

                dialog.setListener(new PayDialogListener() {
                    @Override
                    public void onPayMethodSelected(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onAccountPay(BaseDialog dialog, String orderType, String orderId) {
                        dialog.dismiss();
                        // Account payment marks the row paid locally without reloading.
                        orderAdapter.getData().get(position).setToPaid();
                        orderAdapter.notifyItemChanged(position);
                    }
                });
                // Kept so that the EventBus handler can recognise and close this dialog.
                payDialog = dialog;
                dialog.show();


            } else if (orderBean.isDropshipping()) {
                //提交到后台
                showEmpty();
                // Dropshipping orders skip the confirmation dialog and go straight to the
                // presenter.
                presenter.confirmReceipt(position, orderId);

            } else if (orderBean.isPendingReceipt()) {
                MessageDialog dialog = new MessageDialog(getContext());
                dialog.setTitle(R.string.confirm_the_receipt_of_goods);

                // The confirmation text is formatted with the order's goods count.
                dialog.setMessage(String.format(AppUtil.getAppString(R.string.confirm_receipt), orderBean.getGoods_Count()));
                dialog.setConfirm(R.string.s417);
                dialog.setBackground(R.id.tv_ui_confirm, R.drawable.bg_ff8_f23_r4)
                        .setPadding(24, 0, 24, 16)
                        .setTextColor(R.id.tv_ui_confirm, AppUtil.getColorById(R.color.color_FFFFFF))
                        .setVisibility(R.id.v_line, View.GONE)
                        .setCancel((CharSequence) null);

                dialog.setListener(new OrderListDialogCallback(this, position, orderId));
                dialog.show();
            } else if (orderBean.isIxsanixComment()) {
                Postcard postcard = ARouter.getInstance().build("/common/order/goodspingjia")
                        .withString("orderid", orderId).withBoolean("isExchange", true);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // Request 10001 makes onActivityResult refresh the list when the comment screen
                // returns RESULT_OK.
                startActivityForResult(intent, 10001);
            } else if (orderBean.isCompleted() || orderBean.isCanceled()) {
                ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                        .withString("productId", orderBean.getGoods().getId()).navigation();
            }
        }
    }

    /**
     * Sends the receipt confirmation of the row at position; the receipt dialog's
     * OrderListDialogCallback calls it on confirm.
     */
    public void confirmReceipt(int position, String orderId, BaseDialog dialog) {
        showEmpty();
        presenter.cancelOrder(position, orderId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Postcard postcard = ARouter.getInstance().build("/ixsanix/mall/activity/order/details/OrderDetailsActivity")
                .withString("mOrderId", orderAdapter.getData().get(position).getId());
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo already points at the next page because showOrderList advanced it.
        presenter.loadOrderList(tabPosition, pageNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes the request fetch page 1.
        pageNo = 1;
        presenter.loadOrderList(tabPosition, pageNo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads automatically; later reloads come from onActivityOk and from
        // activity results.
        if (!hasRefreshed) {
            smartRefresh.autoRefresh();
            hasRefreshed = true;
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

}
