/*
 * Screen for requesting a refund on an order. init reads the order id and type from the intent and
 * asks the presenter for refund options. The presenter answers through showRefundApply or
 * showRefundDetail, which fill the amount label and two lists, one of refund ways and one of
 * reasons. Taps on those lists update selectedWay and selectedReason, and refreshSubmitState
 * enables submit only once a reason is chosen. The submit tap sends the chosen values to the
 * presenter according to the order type, and showRefundResult or showDrawResult then posts an
 * event, opens the refund detail route and closes this screen.
 */
package com.brirorex.common.order.ordersqtk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.catering.bean.CateUserRefundapplyBean;
import com.brirorex.common.order.bean.UserFsBean;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.common.order.ordersqtk.adapter.OrdTKFsListItemAdapter;
import com.brirorex.common.order.ordersqtk.adapter.OrdTKYyListItemAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.order.refund.RefundPresenter;
import app.order.refund.RefundView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
@Route(path = "/common/order/ordersqtk/ordershenqingtk")
public class OrderShenQingTkActivity extends BaseActivity<RefundPresenter> implements RefundView {

    /**
     * View fields are filled by the binding class from the layout; they are null before binding
     * and after unbind.
     */
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_tkje)
    TextView tvTkje;
    @BindView(R2.id.recycle_views_tkfs)
    RecyclerView recycleViewsTkfs;
    @BindView(R2.id.recycle_views_tkyy)
    RecyclerView recycleViewsTkyy;
    @BindView(R2.id.tv_tjsq)
    TextView tvTjsq;

    /**
     * Order id from the "id" extra; passed unchanged to every presenter call and to the detail
     * route.
     */
    private String orderId;
    //订单类型：waimaiyu、groupbuy、hotel
    private String sourceType;

    /**
     * Total cost parsed from the loaded data; it only controls whether, and with what text, the
     * amount label shows.
     */
    private double refundAmount = 0;
    /**
     * Last response from the presenter; both show methods replace it and read it only when it is
     * non-null.
     */
    private CateUserRefundapplyBean refundApply;
    //申请退款原因
    private List<CateUserRefundapplyBean.RebackreasonBean> reasonList = new ArrayList<>();
    OrdTKYyListItemAdapter reasonAdapter;

    /**
     * Backing list for the refund way adapter; cleared and refilled on each load so the adapter
     * shows the latest options.
     */
    private List<UserFsBean> refundWayList = new ArrayList<>();
    OrdTKFsListItemAdapter refundWayAdapter;

    /**
     * Text of the currently ticked reason, or empty when none is ticked; refreshSubmitState
     * decides the submit state from this value alone.
     */
    private String selectedReason = "";
    //退款方式，从1开始
    private String selectedWay = "1";
    //修改后的退款原因
    private String editedReason = "";

    /**
     * True only while a reason is chosen; onClick checks it before anything is submitted.
     */
    boolean submittable = false;
    //选中的是哪个原因
    private int selectedReasonIndex = 0;

    @Override
    public void init() {
        orderId = getIntent().getStringExtra("id");
        sourceType = getIntent().getStringExtra("lxfig");
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s464));
        setStateBarWhite(toolbar);
        // Only the "waimaiyu" and "hotel" types trigger a load; "groupbuy" and any other value
        // leave both lists empty, so no reason can be picked and submit does nothing.
        if ("waimaiyu".equals(sourceType)) {
            presenter.loadRefundApply(orderId);
        } else if ("groupbuy".equals(sourceType)) {
            //团购不加载
        } else if ("hotel".equals(sourceType)) {
            presenter.loadRefundDetail(orderId);
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    /**
     * One handler for both bound views; the binding class routes their clicks here.
     */
    @OnClick({R2.id.toolbar_back, R2.id.tv_tjsq})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_tjsq) {
            // Ignored until a reason is selected, so a tap on the faded button does nothing.
            if (submittable) {
                // Reads the free text the reason adapter may have stored in the selected row;
                // every row starts with an empty edit string.
                editedReason = reasonList.get(selectedReasonIndex).getStringedit();
                LogUtil.log("选中的", selectedReason + "/" + editedReason + "/" + selectedWay);
                // Delivery orders send a refund request and hotel orders a draw request; group-buy
                // sends nothing. The presenter answers through showRefundResult or showDrawResult
                // respectively.
                if ("waimaiyu".equals(sourceType)) {
                    presenter.submitRefundRequest(orderId, selectedReason, editedReason, selectedWay);
                } else if ("groupbuy".equals(sourceType)) {
                    //团购不提交
                } else if ("hotel".equals(sourceType)) {
                    presenter.submitRefundDraw(orderId, selectedReason, editedReason, selectedWay);
                }
            }
        }

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Hotel orders reload the detail; every other type, group-buy included, reloads the apply
        // data.
        if ("hotel".equals(sourceType)) {
            presenter.loadRefundDetail(orderId);
        } else {
            presenter.loadRefundApply(orderId);
        }
    }


    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_ordshenqing_tk;
    }

    @Override
    public void initView() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openOrderShenQingTk(this);
    }

    /**
     * 显示退款金额、退款方式和退款原因
     */
    private void refreshView() {
        // Throws NumberFormatException if allcost is not numeric. For example "12" becomes 12.0,
        // and the label reads the money sign followed by "12.0"; "0" hides the label.
        refundAmount = Double.parseDouble(refundApply.getOrderinfo().getAllcost());
        if (refundAmount > 0) {
            tvTkje.setVisibility(View.VISIBLE);
            tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + refundAmount);
        } else {
            tvTkje.setVisibility(View.GONE);
        }
        // Evaluated early so the button reflects any reason still held from a previous load.
        refreshSubmitState();

        //退款方式
        refundWayList.clear();
        UserFsBean wysm1 = new UserFsBean();
        wysm1.setMsg(refundApply.getRebacktype().get_$1());
        // When a second way exists it is pre-marked and chosen as "2"; otherwise the single way is
        // marked and "1" is chosen. The error flag serves as the marked state here.
        if (EmptyUtils.isNotEmpty(refundApply.getRebacktype().get_$2())) {
            selectedWay = "2";
            UserFsBean wysm2 = new UserFsBean();
            wysm2.setError(true);
            wysm2.setMsg(refundApply.getRebacktype().get_$2());
            refundWayList.add(wysm1);
            refundWayList.add(wysm2);
        } else {
            wysm1.setError(true);
            selectedWay = "1";
            refundWayList.add(wysm1);
        }
        refreshSubmitState();
        recycleViewsTkfs.setLayoutManager(new LinearLayoutManager(this));
        refundWayAdapter = new OrdTKFsListItemAdapter(this, refundWayList);
        recycleViewsTkfs.setAdapter(refundWayAdapter);
        recycleViewsTkfs.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A tap on a way row only changes selectedWay; the marked flags are left to the adapter.
        refundWayAdapter.setOnItemClickListener(new OrdTKFsListItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                selectedWay = (i + 1) + "";
                refreshSubmitState();
            }
        });

        //退款原因
        reasonList.clear();
        // Each reason string becomes an unticked row with empty edit text, so a reload drops any
        // earlier ticks.
        for (String s : refundApply.getRebackreason()) {
            CateUserRefundapplyBean.RebackreasonBean b = new CateUserRefundapplyBean.RebackreasonBean();
            b.setStringf(s);
            b.setStringedit("");
            b.setTkyyfig(false);
            reasonList.add(b);
        }

        recycleViewsTkyy.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new OrdTKYyListItemAdapter(this, reasonList);
        recycleViewsTkyy.setAdapter(reasonAdapter);
        recycleViewsTkyy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        reasonAdapter.setOnItemClickListener(new OrdTKYyListItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                selectedReasonIndex = i;
                //遍历一遍全部关了，看看当前的。
                for (int j = 0; j < reasonList.size(); j++) {
                    if (j != i) {
                        reasonList.get(j).setTkyyfig(false);
                    } else {//当前点击的是j=i
                        //将它的状态改了
                        if (reasonList.get(i).isTkyyfig()) {
                            //取消选中然后selectedReason=""
                            reasonList.get(j).setTkyyfig(false);
                            selectedReason = "";
                        } else {
                            //只留这个其它全部关上然后selectedReason=当前的
                            reasonList.get(j).setTkyyfig(true);
                            selectedReason = reasonList.get(j).getStringf();
                        }
                    }
                }
                // Full refresh, since the tick on any row may have changed.
                reasonAdapter.notifyDataSetChanged();
                refreshSubmitState();
            }
        });
    }

    /**
     * Sets submittable and swaps the button background between the full and faded drawables;
     * called after every change that can affect the chosen reason.
     */
    private void refreshSubmitState() {
        if (EmptyUtils.isNotEmpty(selectedReason)) {
            //选了原因才能提交
            submittable = true;
            tvTjsq.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5));
        } else {
            submittable = false;
            tvTjsq.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5_70));
        }
    }

    @Override
    public void showRefundApply(CateUserRefundapplyBean b) {
        this.refundApply = b;
        if (refundApply != null) {
            refreshView();
        }
    }

    @Override
    public void showRefundDetail(CateUserRefundapplyBean b) {
        // Follows the same steps as refreshView, except that both refund ways are always listed
        // and the first one is marked.
        this.refundApply = b;
        if (refundApply != null) {
            refundAmount = Double.parseDouble(refundApply.getOrderinfo().getAllcost());
            if (refundAmount > 0) {
                tvTkje.setVisibility(View.VISIBLE);
                tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + refundAmount);
            } else {
                tvTkje.setVisibility(View.GONE);
            }
            refreshSubmitState();

            //退款方式
            refundWayList.clear();
            UserFsBean wysm1 = new UserFsBean();
            wysm1.setMsg(refundApply.getRebacktype().get_$1());
            wysm1.setError(true);
            refundWayList.add(wysm1);

            UserFsBean wysm2 = new UserFsBean();
            wysm2.setMsg(refundApply.getRebacktype().get_$2());
            refundWayList.add(wysm2);
            //判断是哪个后，给select赋值
            for (int i = 0; i < refundWayList.size(); i++) {
                if (refundWayList.get(i).isError()) {
                    selectedWay = String.valueOf(i + 1);
                }
            }
            refreshSubmitState();
            recycleViewsTkfs.setLayoutManager(new LinearLayoutManager(this));
            refundWayAdapter = new OrdTKFsListItemAdapter(this, refundWayList);
            recycleViewsTkfs.setAdapter(refundWayAdapter);
            recycleViewsTkfs.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            refundWayAdapter.setOnItemClickListener(new OrdTKFsListItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    selectedWay = (i + 1) + "";
                    refreshSubmitState();
                }
            });

            //退款原因
            reasonList.clear();
            for (String s : refundApply.getRebackreason()) {
                CateUserRefundapplyBean.RebackreasonBean b2 = new CateUserRefundapplyBean.RebackreasonBean();
                b2.setStringf(s);
                b2.setStringedit("");
                b2.setTkyyfig(false);
                reasonList.add(b2);
            }

            recycleViewsTkyy.setLayoutManager(new LinearLayoutManager(this));
            reasonAdapter = new OrdTKYyListItemAdapter(this, reasonList);
            recycleViewsTkyy.setAdapter(reasonAdapter);
            recycleViewsTkyy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            reasonAdapter.setOnItemClickListener(new OrdTKYyListItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    selectedReasonIndex = i;
                    //遍历一遍全部关了，看看当前的。
                    for (int j = 0; j < reasonList.size(); j++) {
                        if (j != i) {
                            reasonList.get(j).setTkyyfig(false);
                        } else {
                            //当前点击的是j=i
                            //将它的状态改了
                            if (reasonList.get(i).isTkyyfig()) {
                                //取消选中然后selectedReason=""
                                reasonList.get(j).setTkyyfig(false);
                                selectedReason = "";
                            } else {
                                //只留这个其它全部关上然后selectedReason=当前的
                                reasonList.get(j).setTkyyfig(true);
                                selectedReason = reasonList.get(j).getStringf();
                            }
                        }
                    }
                    reasonAdapter.notifyDataSetChanged();
                    refreshSubmitState();
                }
            });
        }

    }

    /**
     * Response to the refund request; a null result leaves the screen open. A non-null result
     * posts "0x113" on the EventBus, opens the refund detail route with the order id and type,
     * then finishes.
     */
    @Override
    public void showRefundResult(UserRebackBean u) {
        if (u != null) {
            u.getDrawid();
            EventBus.getDefault().post("0x113");
            ARouter.getInstance().build("/common/order/tkdet").withString("id", orderId).withString("type", sourceType).navigation();
            finish();
        }
    }

    /**
     * Same steps as showRefundResult, for the hotel draw request.
     */
    @Override
    public void showDrawResult(UserRebackBean u) {
        if (u != null) {
            u.getDrawid();
            EventBus.getDefault().post("0x113");
            ARouter.getInstance().build("/common/order/tkdet").withString("id", orderId).withString("type", sourceType).navigation();
            finish();
        }
    }

}
