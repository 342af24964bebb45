/*
 * Shows the result screen after an info is posted and lets the user pay to pin it. init reads
 * categoryid, infoid and orderid, then asks the presenter for top-set data. showTopSetInfo fills
 * two option lists and shows the first; the two tabs switch between them, and each switch resets
 * selection, cost, payMode and payMethod. The bottom button submits those values, showSetTopPay
 * takes the bean's log id as orderId and requests payment, showGotoPay opens the pay dialog, and
 * showPay starts the chosen channel. EventBus string events received while registered can close
 * the screen.
 */
package com.brirorex.icity.activity.success;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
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
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.InfoTopsetBean;
import com.brirorex.icity.bean.SetTopPayBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.pay.dialog.PayDialog2;
import icity.di.DaggerIcityComponent;
import icity.topset.ui.TopSetAdapter;
import icity.topset.ui.TopSetPresenter;
import icity.topset.ui.TopSetView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/icity/activity/success")
public class SuccessActivity extends BaseActivity<TopSetPresenter> implements TopSetView {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_tsxx)
    public TextView tvTsxx;
    @BindView(R.id.tv_glxx_an)
    public TextView tvGlxxAn;
    @BindView(R.id.tv_zfyt_an)
    public TextView tvZfytAn;
    @BindView(R.id.tv_syorfl_an)
    public TextView tvSyorflAn;
    @BindView(R.id.tv_flzd_an)
    public TextView tvFlzdAn;
    @BindView(R.id.ll_layout_zd)
    public LinearLayout llLayoutZd;
    @BindView(R.id.tv_bottom_zf)
    public TextView tvBottomZf;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    /**
     * The last bean given to showTopSetInfo; null until then.
     */
    public InfoTopsetBean topSetInfo;

    public String payCode = "";
    public String orderId = "";
    public String cost = "";
    public String infoType = "info";
    public String infoId = "";
    /**
     * showTopCategories sets this to "1" and showCategories sets it to "2"; submitTopSet sends it
     * as is, and item taps do not change it.
     */
    public String payMode = "1";
    /**
     * payMethod and cost come from the selected option's getD and getC; both stay empty if
     * submitted before any list is shown.
     */
    public String payMethod = "";
    public String dopayType = "infotop ";         // 置顶支付设置类型
    /**
     * Both lists hold the same bean type, and showTopSetInfo refills them in place; the selected
     * item is the one flagged by setXzfig(true).
     */
    public List<InfoTopsetBean.TopCategorysetUnserializeBean> topCategories = new ArrayList<>();
    public List<InfoTopsetBean.TopCategorysetUnserializeBean> categories = new ArrayList<>();
    public String categoryId = "";

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_success;
    }

    @Override
    public void initView2() {
        DaggerIcityComponent.Builder builder = DaggerIcityComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Runs on the main thread for any String posted to the default EventBus while this activity is
     * registered. Two codes both open the info list and finish. "errorPay" opens the pay error
     * route with the current orderId, cost, infoType and dopayType. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String fig) {
        if (TextUtils.equals("0x232", fig)) {
            ARouter.getInstance().build("/icity/activity/infolist").navigation(this, new LoginInterruptCallback());
            finish();
        } else if (TextUtils.equals("0x233", fig)) {
            ARouter.getInstance().build("/icity/activity/infolist").navigation(this, new LoginInterruptCallback());
            finish();
        } else if (TextUtils.equals("errorPay", fig)) {
            ARouter.getInstance().build("/common/order/payerror").withString("orderid", orderId).withString("cost", cost).withString("type", infoType).withString("dopaytype", dopayType).navigation();
            finish();
        }
    }

    /**
     * Makes categories the active list: it clears every flag, selects item 0, copies its cost and
     * payMethod, sets payMode to "2", updates the pay button and installs a new adapter.
     * categories must not be empty, or get(0) throws IndexOutOfBoundsException. Example: if item 0
     * has getC "10", the button shows the s1651 text, then 10, then the stored moneyname.
     */
    public final void showCategories() {
        for (InfoTopsetBean.TopCategorysetUnserializeBean setUnserializeBean : categories) {
            setUnserializeBean.setXzfig(false);
        }
        categories.get(0).setXzfig(true);
        cost = categories.get(0).getC();
        payMode = "2";
        payMethod = categories.get(0).getD();
        tvBottomZf.setText(AppUtil.getString2(this, R.string.s1651) + cost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        TopSetAdapter adapter = new TopSetAdapter(categories);
        recycleView.setAdapter(adapter);

        // A tap moves the single selection to position and updates cost and payMethod, but leaves
        // payMode as set above.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        for (InfoTopsetBean.TopCategorysetUnserializeBean setUnserializeBean : categories) {
                            setUnserializeBean.setXzfig(false);
                        }
                        categories.get(position).setXzfig(true);
                        cost = categories.get(position).getC();
                        payMethod = categories.get(position).getD();
                        // Redraws all rows so the old selection loses its mark.
                        adapter.notifyDataSetChanged();
                        tvBottomZf.setText(AppUtil.getString2(SuccessActivity.this, R.string.s1651) + cost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
                        break;
                }
            }
        });
    }

    /**
     * Works like showCategories but on topCategories, and sets payMode to "1"; showTopSetInfo
     * shows this list first.
     */
    public final void showTopCategories() {
        for (InfoTopsetBean.TopCategorysetUnserializeBean setUnserializeBean : topCategories) {
            setUnserializeBean.setXzfig(false);
        }
        topCategories.get(0).setXzfig(true);
        cost = topCategories.get(0).getC();
        payMode = "1";
        payMethod = topCategories.get(0).getD();
        tvBottomZf.setText(AppUtil.getString2(this, R.string.s1651) + cost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        TopSetAdapter adapter = new TopSetAdapter(topCategories);
        recycleView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        for (InfoTopsetBean.TopCategorysetUnserializeBean setUnserializeBean : topCategories) {
                            setUnserializeBean.setXzfig(false);
                        }
                        topCategories.get(position).setXzfig(true);
                        cost = topCategories.get(position).getC();
                        payMethod = topCategories.get(position).getD();
                        adapter.notifyDataSetChanged();
                        tvBottomZf.setText(AppUtil.getString2(SuccessActivity.this, R.string.s1651) + cost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
                        break;
                }
            }
        });
    }

    /**
     * The orderId taken from the intent may be replaced in showSetTopPay before any payment uses
     * it.
     */
    @Override
    public void init() {
        categoryId = getIntent().getStringExtra("categoryid");
        infoId = getIntent().getStringExtra("infoid");
        orderId = getIntent().getStringExtra("orderid");
        setStateBarWhite(toolbar);
        // The back area is hidden, and the right-hand title text, which finishes the activity in
        // onClick, is shown instead.
        toolbarBack.setVisibility(View.GONE);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1667));
        tvTitleRight.setText(AppUtil.getString2(this, R.string.s281));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        presenter.loadTopSetInfo(infoId);
    }

    /**
     * The two tab views restyle each other as a pair: the tapped one gets the fff5eb background
     * and FF8600 text, the other the f5f5f5 background and 666666 text, and then the list is
     * rebuilt. Both tab switches need the lists that showTopSetInfo fills first.
     */
    @OnClick({R.id.tv_title_right, R.id.tv_glxx_an, R.id.tv_zfyt_an, R.id.tv_syorfl_an, R.id.tv_flzd_an, R.id.tv_bottom_zf})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_right) {
            finish();
        } else if (view.getId() == R.id.tv_glxx_an) {
            ARouter.getInstance().build("/icity/activity/infolist").navigation(this, new LoginInterruptCallback());
        } else if (view.getId() == R.id.tv_zfyt_an) {
            // Opens info creation again with the categoryid received in init.
            ARouter.getInstance().build("/icity/activity/infostartcreat").withString("categoryid", categoryId).navigation(this, new LoginInterruptCallback());
        } else if (view.getId() == R.id.tv_syorfl_an) {
            tvSyorflAn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_fff5eb_r16));
            tvSyorflAn.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvFlzdAn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_f5f5f5_r16));
            tvFlzdAn.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            showTopCategories();
        } else if (view.getId() == R.id.tv_flzd_an) {
            tvSyorflAn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_f5f5f5_r16));
            tvSyorflAn.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvFlzdAn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_fff5eb_r16));
            tvFlzdAn.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            showCategories();
        } else if (view.getId() == R.id.tv_bottom_zf) {
            // Sends whatever selection the last list switch or tap left in payMode, payMethod and
            // cost.
            presenter.submitTopSet(infoId, payMode, payMethod, cost);
        }
    }

    @Override
    public void initData() {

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将当前Activity 与 ButterKnife绑定
        ButterKnife.bind(this);
        // Paired with the unregister call in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate has already registered on the first start, and EventBus throws if the same
        // subscriber registers twice, so this only registers again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The pin options appear only when getIs_top is "1": both lists are replaced from the bean,
     * each gets its first item selected, and the top list is shown. An empty list makes get(0)
     * throw. Otherwise the options area is hidden and the lists keep their earlier content.
     */
    @Override
    public void showTopSetInfo(InfoTopsetBean topSetBean) {
        this.topSetInfo = topSetBean;
        tvTsxx.setText(topSetBean.getNeedpass_tip());
        if ("1".equals(topSetInfo.getIs_top())) {
            llLayoutZd.setVisibility(View.VISIBLE);
            topCategories.clear();
            topCategories.addAll(topSetInfo.getTop_indexcategoryset_unserialize());
            for (InfoTopsetBean.TopCategorysetUnserializeBean setUnserializeBean : topCategories) {
                setUnserializeBean.setXzfig(false);
            }
            topCategories.get(0).setXzfig(true);
            categories.clear();
            categories.addAll(topSetInfo.getTop_categoryset_unserialize());
            for (InfoTopsetBean.TopCategorysetUnserializeBean setUnserializeBean : categories) {
                setUnserializeBean.setXzfig(false);
            }
            categories.get(0).setXzfig(true);
            showTopCategories();
        } else {
            llLayoutZd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGotoPay(GotopayBean gotopayBean) {
        // Each call builds a new dialog, shows the amount from cost and registers the pay callback
        // after show.
        PayDialog2 payDialog = new PayDialog2(this);
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.show(gotopayBean, cost, "#FF8600");
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String payname, boolean isshow, String password) {
                // Paypal goes to the web page with the order data instead of payOrder, and
                // payCode is left unchanged.
                if (TextUtils.equals("paypal", payname)) {
                    ARouter.getInstance().build("/common/web").withString("payname", payname).withString("orderid", orderId).withString("dopaytype", dopayType).withString("cost", cost).withString("fig", infoType).navigation();
                } else {
                    payCode = payname;
                    presenter.payOrder(orderId, dopayType, payCode, cost);
                }
            }

            // When the dialog's countdown ends, the info list opens but this activity keeps
            // running.
            @Override
            public void onCountdownFinished() {
                ARouter.getInstance().build("/icity/activity/infolist").navigation(SuccessActivity.this, new LoginInterruptCallback());
            }
        });
    }

    @Override
    public void showSetTopPay(SetTopPayBean setTopPayBean) {
        // Storing the log id as orderId lets the dialog, payOrder and the error route all refer to
        // this pin order.
        orderId = setTopPayBean.getLogid();
        presenter.requestPayment(setTopPayBean.getLogid(), dopayType, "4");
    }

    @Override
    public void showPay(PayBean payBean) {
        // A null code makes the String switch throw NullPointerException; a code not listed is
        // ignored.
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay":
                // A support value of 0 only shows the com_s319 toast; otherwise ZFFIG is stored as
                // infotop before WeChat starts.
                if (payBean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(SuccessActivity.this, R.string.com_s319));
                } else {
                    PrefsStore.getLoginStore().putString2("ZFFIG", "infotop");
                    PayHelper.payWeChat(SuccessActivity.this, payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(), payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(), payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                }
                break;
            case "appalipay":
                // Unlike the WeChat case, ZFFIG is written before the support check, so it is
                // stored even when the toast is shown instead.
                PrefsStore.getLoginStore().putString2("ZFFIG", "infotop");
                if (payBean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(SuccessActivity.this, R.string.com_s319));
                } else {
                    PayHelper.payByAlipay(SuccessActivity.this, payBean.getAlipaydata().getPaydata(), payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), infoType, dopayType, (ArrayList) payBean.getOrderids());
                }
                break;
            case "acountpay":
                // Account payment starts no outside flow here; it goes straight to the info list
                // and closes this screen.
                ARouter.getInstance().build("/icity/activity/infolist").navigation(this, new LoginInterruptCallback());
                finish();
                break;
        }
    }
}
