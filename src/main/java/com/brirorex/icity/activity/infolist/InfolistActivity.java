/*
 * Shows a paged list of info items split into four status tabs. Each row can be edited, cancelled,
 * promoted to the top or paid for, and the payment flow that follows runs here too. Loads go
 * through the injected InfoPresenter: loadInfoList gets statusFilter and pageNo, and showInfoList
 * replaces or appends rows and advances pageNo. Row buttons navigate away, open a confirm dialog
 * or a popup, or call gotoPay or topInfo. The presenter answers through showTopPay, showGotoPay
 * and showPay, which lead to PayDialog2, PayHelper, a web page or a reload. The fields orderId,
 * cost, topCost and dopayType and the "ZFFIG" preference link these steps, so they must be set
 * before the presenter call whose reply reads them, and EventBus string events end the flow.
 */
package com.brirorex.icity.activity.infolist;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.SetTopPayBean;
import com.brirorex.icity.bean.UserInfolistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.picker2.SpaceItemDecoration3;
import app.pay.dialog.PayDialog2;
import icity.di.DaggerIcityComponent;
import app.icity.infolist.InfoListAdapter;
import app.icity.infolist.InfoPayView;
import app.icity.infolist.InfoPresenter;
import app.icity.infolist.TopCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path. The type parameter ties BaseActivity to InfoPresenter,
 * and InfoPayView is the interface whose overridden methods receive the presenter's results.
 */
@Route(path = "/icity/activity/infolist", extras = 10000)
public class InfolistActivity extends BaseActivity<InfoPresenter> implements InfoPayView {

    /**
     * The four tab labels and their indicator views come in pairs (tvQbAn/viewQb, tvWzfAn/viewWzf,
     * tvShzAn/viewShz, tvYxxAn/viewYxx), and updateTabs styles one pair for each statusFilter
     * value from "1" to "4".
     */
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_qb_an)
    public TextView tvQbAn;
    @BindView(R.id.tv_wzf_an)
    public TextView tvWzfAn;
    @BindView(R.id.view_qb)
    public View viewQb;
    @BindView(R.id.view_wzf)
    public View viewWzf;
    @BindView(R.id.tv_shz_an)
    public TextView tvShzAn;
    @BindView(R.id.view_shz)
    public View viewShz;
    @BindView(R.id.tv_yxx_an)
    public TextView tvYxxAn;
    @BindView(R.id.view_yxx)
    public View viewYxx;

    /**
     * Channel last picked in PayDialog2 for a non-web payment; it is written in showGotoPay and
     * passed straight to presenter.pay.
     */
    private String payType = "";

    /**
     * 当前支付的订单id
     */
    private String orderId = "";

    /**
     * 当前操作的信息id
     */
    private String infoId = "";
    /**
     * 付款时填充的金额字段
     */
    private String cost = "";

    /**
     * Constant sent as the "fig" or "type" extra to the web payment page, to Alipay and to the
     * pay-error screen; nothing in this class changes it.
     */
    private String type = "info";

    /**
     * Selected tab as a string from "1" to "4". Every loadInfoList call passes it, and updateTabs
     * switches on it, so any other value leaves the tab styling as it was.
     */
    private String statusFilter = "1";

    /**
     * Text for the reason popup, set by the row-button handler just before openPayPopup reads it.
     * The title is replaced only for status "2" or "4", so any other status keeps whatever title
     * was set before, which is empty at start.
     */
    private String dialogContent = "";
    private String dialogTitle = "";
    /**
     * Which option list the top popup's pay button submits: "1" for topCategories, "2" for
     * secondTopCategories.
     */
    private String tabType = "1"; // 默认选中第一项
    /**
     * Values copied from the currently selected top option. topInfo receives both, and when ZFFIG
     * is not "info", topCost is also the amount shown in PayDialog2 and sent on to payment.
     */
    private String topUnit = "";
    private String topCost = "";
    /**
     * Next page to request. It is reset to 1 before each fresh load and incremented in
     * showInfoList after every response, so once page 1 has loaded it is 2, and onLoadMore asks
     * for page 2.
     */
    private int pageNo = 1;
    /**
     * Each open creates a new PopupWindow here, and the close methods act only on the latest one.
     */
    private PopupWindow payPopup;
    private PopupWindow topPopup;

    /**
     * Payment kind sent with gotoPay, pay and the payment screens. The pay button sets it to
     * "order" and the top popup's pay button sets it to "infotop".
     */
    private String dopayType = "infotop ";
    //  取消信息
    @Override
    public void showDeleted(String msg) {
        // Presenter callback once cancelInfo answers: shows the message and reloads page 1 of the
        // current tab, so the cancelled row's new state appears.
        showToast2(msg);
        pageNo = 1;
        presenter.loadInfoList(statusFilter, pageNo + "");
    }

    /**
     * Rows behind the list. The adapter gets this list at setup, and showInfoList keeps it filled
     * with the same rows as the adapter, because every click handler looks up rows in it by
     * adapter position.
     */
    private List<UserInfolistBean.ListBean> infoList = new ArrayList<>();
    /**
     * Option lists for the top popup's two tabs, refilled from the selected row each time the
     * popup opens. The popup's adapters hold these same lists, so selection flags change in place
     * and notifyDataSetChanged redraws them.
     */
    private List<UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean> topCategories = new ArrayList<>();
    private List<UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean> secondTopCategories = new ArrayList<>();
    private InfoListAdapter adapter;
    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.normalView)
    public SmartRefreshLayout normalView;
    @BindView(R.id.refreshFooter)
    public MyRefreshFooter refreshFooter;

    /**
     * Paging data from the latest response; onLoadMore compares its num against page times
     * pagesize.
     */
    private UserInfolistBean.PagecontentBean pageContent;
    /**
     * openTopPopup reads the row at this index, so it is set on every row-button tap before the
     * popup can open.
     */
    private int selectedIndex = 0; // 记录被点击的项

    /**
     * The list read here is the one from the last response only. openTopPopup indexes infoList
     * with selectedIndex instead.
     */
    UserInfolistBean userInfo; // 最近一次加载的列表数据

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_infolist;
    }

    @Override
    public void init() {
        // One-time setup of the toolbar, the list, the default tab "1" and the pull listeners. The
        // list itself is fetched in onResume.
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1658));
        setupRecycler();
        statusFilter = "1";
        updateTabs();
        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while num exceeds page times pagesize. With num 25 and
                // pagesize 10, page 2 gives 25 > 20, so page pageNo is requested, while page 3
                // gives 25 > 30, which is false, so loading just stops. With no response yet there
                // is no paging data, and the footer is put into its no-more-data state.
                if (pageContent != null) {
                    if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                        presenter.loadInfoList(statusFilter, pageNo + "");
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. finishRefresh is called at once rather than when the
                // reply comes, and setNoMoreData(false) re-enables the footer after an earlier
                // no-more-data state.
                pageNo = 1;
                presenter.loadInfoList(statusFilter, pageNo + "");
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });
    }


    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule created on this
        // activity, then injects this activity.
        DaggerIcityComponent.Builder componentBuilder = DaggerIcityComponent.builder();
        componentBuilder.appComponent(getAppComponent());
        componentBuilder.serviceModule(new ServiceModule(this));
        componentBuilder.build().inject(this);
    }


    private void setupRecycler() {
        // The adapter starts over infoList, so its positions and infoList indexes agree.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InfoListAdapter(infoList);
        // A DividerItemDecoration2 of 8 is added first, so the count is at least 1, and the branch
        // below adds another divider only when decoration 0 is null.
        recyclerView.addItemDecoration(new DividerItemDecoration2(8));
        if (recyclerView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration decor = recyclerView.getItemDecorationAt(0);
            if ((decor == null)) {
                recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(8)));
            }
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(8)));
        }

        recyclerView.setAdapter(adapter);

        // Tapping a row's ll_item opens the detail screen and passes the id of the row at that
        // position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    ARouter.getInstance().build("/icity/activity/infodetail").withString("infoid", infoList.get(position).getId()).navigation();
                }
            }
        });

        // Each row button reports a fig string: "edit", "del", "top" or "pay", and any other value
        // opens the reason popup. selectedIndex and the infoId field are set first because the top
        // popup, the success route and later pay steps read them.
        adapter.setClickListener(new InfoListAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(String infoId, String fig, int position) {
                selectedIndex = position;
                // The field takes the row's own id from infoList, not the id the adapter passed
                // in; both edit and cancel use the passed id.
                InfolistActivity.this.infoId = infoList.get(position).getId();

                if ("edit".equals(fig)) {
                    // 编辑
                    ARouter.getInstance().build("/icity/activity/infostartcreat").withString("infoid", infoId).navigation(InfolistActivity.this, new LoginInterruptCallback());
                } else if ("del".equals(fig)) {
                    // 取消信息
                    BaseDialog dialog = new BaseDialog(InfolistActivity.this);

                    // Confirming passes the id to cancelInfo, and the presenter reports back
                    // through showDeleted. Either button dismisses the dialog.
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {

                        @Override
                        public void onConfirm() {
                            presenter.cancelInfo(infoId);
                            dialog.dismiss();

                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();

                        }
                    });
                    dialog.setMessage(AppUtil.getString2(InfolistActivity.this, R.string.s1808));
                    // The dialog message is set before show so it appears from the start.
                    dialog.show();
                } else if ("top".equals(fig)) {
                    // 置顶
                    if ("1".equals(infoList.get(position).getButtonother().getIs_top())) {
                        // Only rows whose is_top flag is "1" open the top popup; any other row
                        // gets a toast.
                        openTopPopup();
                    } else {
                        showToast2(AppUtil.getString2(InfolistActivity.this, R.string.s1670));
                    }

                } else if ("pay".equals(fig)) {
                    // 支付
                    PrefsStore.getLoginStore().putString2("ZFFIG", "info");
                    // Marks an item payment. ZFFIG "info" makes showGotoPay, the pay call and the
                    // error route use cost, and cost and orderId must be set before gotoPay
                    // because its reply reads them.
                    dopayType = "order";

                    cost = infoList.get(position).getCost();
                    orderId = infoList.get(position).getOrderid();
                    presenter.gotoPay(orderId, dopayType, "4");
                } else {
                    // 查看原因
                    dialogContent = infoList.get(position).getButtonreason();

                    // The title is picked by row status, and "2" and "4" each have their own
                    // string.
                    if ("2".equals(infoList.get(position).getStatus())) {
                        dialogTitle = AppUtil.getString2(InfolistActivity.this, R.string.s1668);
                    } else if ("4".equals(infoList.get(position).getStatus())) {
                        dialogTitle = AppUtil.getString2(InfolistActivity.this, R.string.s1669);
                    }
                    openPayPopup();
                }
            }
        });

    }

    private void openPayPopup() {
        // The reason popup fills the screen and takes focus, and it ignores touches outside it, so
        // img_gb is the way it is closed from inside.
        View popupView = LayoutInflater.from(this).inflate(R.layout.icity_popwindow_info_tk, null);
        payPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imgGb = popupView.findViewById(R.id.img_gb);
        TextView tvYynr = popupView.findViewById(R.id.tv_yynr);
        TextView tvYybt = popupView.findViewById(R.id.tv_yybt);
        tvYynr.setText(dialogContent);
        tvYybt.setText(dialogTitle);
        payPopup.setFocusable(true);
        payPopup.setOutsideTouchable(false);
        payPopup.setTouchable(true);
        // Shown at the bottom of llMain; at full screen size it covers the list.
        payPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
     imgGb.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             closePayPopup();
         }
     });
        payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void openTopPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.icity_popwindow_zt, null);
        // The popup height is 70% of the system display height, so a 2000 px screen gives 1400 px.
        // Resources.getSystem() reads the system metrics, not this activity's.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int height = (int) (screenHeight * 0.70f);

        topPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        TextView syllAn = popupView.findViewById(R.id.tv_syorfl_an);
        TextView flzdAn = popupView.findViewById(R.id.tv_flzd_an);
        RecyclerView recycler = popupView.findViewById(R.id.recycle_view);
        TextView tvBottomzf = popupView.findViewById(R.id.tv_bottom_zf);
        ImageView imgGb = popupView.findViewById(R.id.img_gb);
        recycler.setLayoutManager(new LinearLayoutManager(InfolistActivity.this));
        recycler.addItemDecoration(new SpaceItemDecoration3(InfolistActivity.this));

        // Both option lists are refilled from the item at selectedIndex in infoList. The get(0)
        // calls below throw if either list comes back empty.
        topCategories.clear();
        topCategories.addAll(infoList.get(selectedIndex).getButtonother().getTop_indexcategoryset_unserialize());

        // Clearing every flag before setting one leaves exactly one option marked. Every later
        // selection change in the popup follows the same pattern.
        for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : topCategories) {
            cat.setXzfig(false);
        }

        // 默认选中第一个
        topCategories.get(0).setXzfig(true);
        topCost = topCategories.get(0).getC();
        topUnit = topCategories.get(0).getD();
        // Each opening starts on list one with its first option's values, whichever tab was used
        // last time.
        tabType = "1";

        secondTopCategories.clear();
        secondTopCategories.addAll(infoList.get(selectedIndex).getButtonother().getTop_categoryset_unserialize());
        // 初始化 加载部分列表显示 默认选中
        for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : secondTopCategories) {
            cat.setXzfig(false);
        }
        // The second list also gets its first option flagged now, although it is shown only after
        // flzdAn is tapped.
        secondTopCategories.get(0).setXzfig(true);

        // The button text is a fixed string, then topCost, then the stored "moneyname" value, and
        // it is rebuilt every time the selection changes.
        tvBottomzf.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1651) + topCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")); // 更新按钮文字
        TopCategoryAdapter topAdapter = new TopCategoryAdapter(topCategories);
        recycler.setAdapter(topAdapter);
        // 置顶选项的点击事件
        topAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Picking an option in list one moves the flag, copies its values into topCost and
            // topUnit, and redraws the list.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : topCategories) {
                        cat.setXzfig(false);
                    }
                    topCategories.get(position).setXzfig(true);
                    topCost = topCategories.get(position).getC();
                    topUnit = topCategories.get(position).getD();
                    tabType = "1";
                    tvBottomzf.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1651) + topCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")); // 更新按钮文字
                    topAdapter.notifyDataSetChanged();
                }
            }

        });
        // Switching back to list one restyles both tab buttons, selects its first option again and
        // swaps in a new adapter, so an earlier pick in that list is dropped.
        syllAn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syllAn.setBackground(ContextCompat.getDrawable(InfolistActivity.this, R.drawable.bg_txt_fff5eb_r16));
                syllAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_FF8600));
                flzdAn.setBackground(ContextCompat.getDrawable(InfolistActivity.this, R.drawable.bg_txt_f5f5f5_r16));
                flzdAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : topCategories) {
                    cat.setXzfig(false);
                }
                // The values reset to list one's first option, so the pay button never submits a
                // list-two pick under tabType "1".
                topCategories.get(0).setXzfig(true);
                topCost = topCategories.get(0).getC();
                topUnit = topCategories.get(0).getD();
                tabType = "1";
                tvBottomzf.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1651) + topCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")); // 更新按钮文字

                TopCategoryAdapter topAdapter = new TopCategoryAdapter(topCategories);
                recycler.setAdapter(topAdapter);
                topAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        if (view.getId() == R.id.ll_item) {
                            for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : topCategories) {

                                cat.setXzfig(false);
                            }
                            topCategories.get(position).setXzfig(true);
                            topCost = topCategories.get(position).getC();
                            topUnit = topCategories.get(position).getD();
                            tabType = "1";

                            tvBottomzf.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1651) + topCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")); // 更新按钮文字
                            topAdapter.notifyDataSetChanged();
                        }

                    }

                });
            }
        });
        // Switching to list two mirrors the first tab: its first option is selected, tabType
        // becomes "2", and a new adapter's taps write topCost and topUnit from
        // secondTopCategories.
        flzdAn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syllAn.setBackground(ContextCompat.getDrawable(InfolistActivity.this, R.drawable.bg_txt_f5f5f5_r16));
                syllAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                flzdAn.setBackground(ContextCompat.getDrawable(InfolistActivity.this, R.drawable.bg_txt_fff5eb_r16));
                flzdAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_FF8600));
                for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : secondTopCategories) {
                    cat.setXzfig(false);
                }
                secondTopCategories.get(0).setXzfig(true);
                topCost = secondTopCategories.get(0).getC();
                topUnit = secondTopCategories.get(0).getD();
                tabType = "2";
                tvBottomzf.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1651) + topCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")); // 更新按钮文字

                TopCategoryAdapter secondAdapter = new TopCategoryAdapter(secondTopCategories);
                recycler.setAdapter(secondAdapter);
                secondAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.ll_item) {
                            for (UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean cat : secondTopCategories) {

                                cat.setXzfig(false);
                            }
                            secondTopCategories.get(position).setXzfig(true);
                            topCost = secondTopCategories.get(position).getC();
                            topUnit = secondTopCategories.get(position).getD();
                            tabType = "2";
                            tvBottomzf.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1651) + topCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")); // 更新按钮文字
                            secondAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        //    底部支付按钮 视图逻辑
        tvBottomzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 支付按钮点击事件
                PrefsStore.getLoginStore().putString2("ZFFIG", "infotop");
                // ZFFIG "infotop" makes showGotoPay and the error route use topCost, and dopayType
                // travels with the gotoPay that showTopPay issues after topInfo replies.
                dopayType = "infotop";

                // Sends the row id, the chosen list, and the option's unit and cost. The popup
                // closes at once, without waiting for the reply.
                presenter.topInfo(infoId, tabType, topUnit, topCost);
                closeTopPopup();
            }
        });
        imgGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗
                closeTopPopup();
            }
        });
        // Transparent background, with the activity window dimmed to 0.6 alpha while the popup
        // shows; onDismiss restores 1.0 however the popup closes.
        topPopup.setFocusable(true);
        topPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        topPopup.setOutsideTouchable(false);
        topPopup.setTouchable(true);
        setWindowAlpha(0.6f);

        topPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        topPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }

        });
    }


    public void updateTabs() {

        // Styles one tab per statusFilter value: its label turns dark and bold and its indicator
        // becomes visible, while the other three go grey, normal and INVISIBLE, which keeps their
        // space so the row does not shift.
        switch (statusFilter) {
            case "1":
                tvQbAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_333333));
                tvWzfAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvShzAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvYxxAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvQbAn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvWzfAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvShzAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYxxAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewQb.setVisibility(View.VISIBLE);
                viewWzf.setVisibility(View.INVISIBLE);
                viewShz.setVisibility(View.INVISIBLE);
                viewYxx.setVisibility(View.INVISIBLE);
                break;
            case "2":
                tvQbAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvWzfAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_333333));
                tvShzAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvYxxAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvQbAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvWzfAn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvShzAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYxxAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewQb.setVisibility(View.INVISIBLE);
                viewWzf.setVisibility(View.VISIBLE);
                viewShz.setVisibility(View.INVISIBLE);
                viewYxx.setVisibility(View.INVISIBLE);
                break;
            case "3":
                tvQbAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvWzfAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvShzAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_333333));
                tvYxxAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvQbAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvWzfAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvShzAn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvYxxAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewQb.setVisibility(View.INVISIBLE);
                viewWzf.setVisibility(View.INVISIBLE);
                viewShz.setVisibility(View.VISIBLE);
                viewYxx.setVisibility(View.INVISIBLE);
                break;
            case "4":
                tvQbAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvWzfAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvShzAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_666666));
                tvYxxAn.setTextColor(ContextCompat.getColor(InfolistActivity.this,R.color.color_333333));
                tvQbAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvWzfAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvShzAn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYxxAn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewQb.setVisibility(View.INVISIBLE);
                viewWzf.setVisibility(View.INVISIBLE);
                viewShz.setVisibility(View.INVISIBLE);
                viewYxx.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_qb_an, R.id.tv_wzf_an, R.id.tv_shz_an, R.id.tv_yxx_an})
    public void onClick(View view) {
        // Back finishes the screen. Each tab sets statusFilter, restyles the tabs and reloads page
        // 1, and pageNo must be reset first because showInfoList replaces the rows only when
        // pageNo is 1.
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_qb_an) {
            statusFilter = "1";
            updateTabs();
            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        } else if (id == R.id.tv_wzf_an) {
            statusFilter = "2";
            updateTabs();
            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        } else if (id == R.id.tv_shz_an) {
            statusFilter = "3";
            updateTabs();
            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        } else if (id == R.id.tv_yxx_an) {
            statusFilter = "4";
            updateTabs();
            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        }

    }


    private void closePayPopup() {
        // Does nothing when no popup has been created yet or the latest one is already hidden.
        if (null != payPopup) {
            if (payPopup.isShowing()) {
                payPopup.dismiss();
            }
        }
    }

    private void closeTopPopup() {
        if (null != topPopup) {
            if (topPopup.isShowing()) {
                // Restores full window alpha before dismissing; the dismiss listener sets it
                // again.
                setWindowAlpha(1.0f);

                topPopup.dismiss();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // After the base setup, views are bound and this screen subscribes to the EventBus string
        // events handled in Itemss.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(InfolistActivity.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop unregisters, so returning to the screen registers again here. The check skips the
        // start right after onCreate, because EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(InfolistActivity.this)) {
            EventBus.getDefault().register(InfolistActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 of the current tab, which also makes the
        // first load after init.
        pageNo = 1;
        presenter.loadInfoList(statusFilter, pageNo + "");

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while this screen is stopped are not delivered to it.
        EventBus.getDefault().unregister(InfolistActivity.this);
    }


    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        // Also ends the footer's load-more animation, since onLoadMore does not finish it when it
        // requests a page.
        normalView.finishLoadMore();
    }

    @Override
    public void initData() {
    }

    @Override
    public void showInfoList(UserInfolistBean usi) {
        // Handles each loadInfoList reply and stores its paging data for onLoadMore.
        userInfo = usi;

        pageContent = usi.getPagecontent();


        List<UserInfolistBean.ListBean> list = usi.getList();

        // A null list counts as empty.
        int s = (list == null) ? 0 : list.size();
        // The empty view is created once, on the first reply.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        // Page 1 replaces every row, and an empty page 1 clears the adapter; later pages append,
        // and infoList gets the same rows so positions match.
        if (pageNo == 1) {
            if (s < 1) {
                adapter.setNewData(null);
            } else {
                infoList.clear();
                infoList.addAll(list);
                adapter.setNewData(list);
            }
        } else {
            infoList.addAll(list);
            adapter.addData(list);
        }
        // pageNo advances after every reply, an empty page 1 included, so after page 1 it holds 2,
        // the number the next onLoadMore sends.
        pageNo++;
    }

    private View createEmptyView() {
        // Inflated against recyclerView with attachToRoot false, so it gets the list's layout
        // params without being added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        emptyText.setText(AppUtil.getString2(InfolistActivity.this, R.string.s1811));
        return emptyView;
    }

    public void setWindowAlpha(float alpha) {
        // Dims the whole activity by setting its window alpha. FLAG_DIM_BEHIND is added on every
        // call, and the code uses 0.6 while the top popup shows and 1.0 when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        // Presenter reply to gotoPay. The dialog shows cost when ZFFIG is "info" and topCost
        // otherwise.
        PayDialog2 dialog = new PayDialog2((this));
        dialog.buildDialog();
        dialog.setCancelable(true); // 是否可以取消
        dialog.setCancelOnTouchOutside(true); // 点击外部是否可以取消
        // 设置支付金额
        if ("info".equals(PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG"))) {
            dialog.show(gotopayBean, cost, "#FF8600");
        } else {
            dialog.show(gotopayBean, topCost, "#FF8600");
        }
        dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String paytype, boolean isCheck, String balance) {
                // "paypal" opens the web page with the same order fields and the amount chosen by
                // ZFFIG. Any other channel goes through presenter.pay, whose reply arrives in
                // showPay.
                if ("paypal".equals(paytype)) {
                    // 跳网页支付
                    if ("info".equals(PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG"))) {
                        ARouter.getInstance()
                                .build("/common/web")
                                .withString("payname", paytype)
                                .withString("orderid", orderId)
                                .withString("dopaytype", dopayType)
                                .withString("cost", cost)
                                .withString("fig", type)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/common/web")
                                .withString("payname", paytype)
                                .withString("orderid", orderId)
                                .withString("dopaytype", dopayType)
                                .withString("cost", topCost)
                                .withString("fig", type)
                                .navigation();
                    }


                } else {
                    payType = paytype;
                    if ("info".equals(PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG"))) {
                        presenter.pay(orderId, dopayType, payType, cost);

                    } else {
                        presenter.pay(orderId, dopayType, payType, topCost);

                    }

                }


            }

            @Override
            public void onCountdownFinished() {

            }

        }

        );
    }



    @Override
    public void showTopPay(SetTopPayBean setTopPayBean) {
        // Reply to topInfo: the returned logid becomes orderId and goes to gotoPay with dopayType,
        // which the pay button set to "infotop", so the pay dialog follows.
        orderId = setTopPayBean.getLogid();
        presenter.gotoPay(setTopPayBean.getLogid(), dopayType, "4");
    }



    @Override
    public void showPay(PayBean payBean) {
        // orderId is refreshed from the reply. The channel code decides the next step: WeChat and
        // Alipay data go to PayHelper unless their support flag is 0, which gives a toast, and
        // "acountpay" reloads page 1 at once. Any other code does nothing.
        orderId = payBean.getOrderid();
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay":
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(InfolistActivity.this, R.string.com_s319));

                } else {
                    PayHelper.payWeChat(InfolistActivity.this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(), payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(), payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(InfolistActivity.this, R.string.com_s319));
                } else {
                    PayHelper.payByAlipay(InfolistActivity.this,
                            payBean.getAlipaydata().getPaydata(),
                            payBean.getOrderid(),
                            payBean.getOrderdno(),
                            payBean.getCost(),
                            type, dopayType, (ArrayList) payBean.getOrderids()
                    );
                }
                break;
            case "acountpay":
                pageNo = 1;
                presenter.loadInfoList(statusFilter, pageNo + "");
                break;
        }

    }

    // 接收支付结果及列表刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String fig) {
        // EventBus delivers String events on the main thread. "0x230" opens the success screen
        // with infoId, the stored CATEGORYID and orderId, then closes this one. The next three
        // strings each reload page 1, "errorPay" opens the error screen with the amount ZFFIG
        // selects and closes this one, and any other string is ignored.
        if (TextUtils.equals("0x230", fig)) {
            String categoryid = PrefsStore.getLoginStore().getStringOrEmpty("CATEGORYID");
            ARouter.getInstance()
                    .build("/icity/activity/success")
                    .withString("infoid", infoId)
                    .withString("categoryid", categoryid)
                    .withString("orderid", orderId)
                    .navigation();
            finish();
        } else if (TextUtils.equals("0x231", fig)) {

            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        } else if (TextUtils.equals("0x232", fig)) {
            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        } else if (TextUtils.equals("0x233", fig)) {
            pageNo = 1;
            presenter.loadInfoList(statusFilter, pageNo + "");
        } else if (TextUtils.equals("errorPay", fig)) {
            if ("info".equals(PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG"))) {
                ARouter.getInstance().build("/common/order/payerror").withString("orderid", orderId).withString("cost", cost).withString("type", type).withString("dopaytype", dopayType).navigation();

            } else {
                ARouter.getInstance().build("/common/order/payerror").withString("orderid", orderId).withString("cost", topCost).withString("type", type).withString("dopaytype", dopayType).navigation();
            }
            finish();
        }
    }
}
