/*
 * Renders a membership purchase screen in one of two modes chosen by the "dqfig" intent extra:
 * "ktxf" loads a list of cards with presenter.loadBuycard, and any other value loads a single plus
 * offer with presenter.loadBuyplus. The presenter answers through showBuycard or showBuyplus,
 * which fill the views and set the shared cost and selectedCardId fields. The bottom button
 * submits an order, and the submit callbacks store orderId and cost before asking the presenter
 * for payment options. showGotopay opens the pay dialog, the dialog's choice goes to payOrder or
 * to a web route, and showPay hands the result to a payment SDK or closes the screen. EventBus
 * string events send the user to another screen after a payment failure and on one other event.
 */
package com.brirorex.common.vipinfo.vipinfokt;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.bean.BuycardBean;
import com.brirorex.common.bean.BuyplusBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.SubmitbuycardBean;
import com.hjq.shape.view.ShapeTextView;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.picker2.GridDividerDecoration;
import app.component.AppComponent;
import app.pay.dialog.PayDialog2;
import buycard.BuycardAdapter;
import buycard.BuycardPresenter;
import buycard.BuycardView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this activity by building this ARouter path. It registers itself as the
 * child-click listener of the card grid adapter.
 */
@Route(path = "/common/vipinfokt")
public class VipinfoKtActivity extends BaseActivity<BuycardPresenter> implements BuycardView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.circle_user_img)
    public CircleImageView circleUserImg;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.tv_user_sjh)
    public TextView tvUserSjh;
    @BindView(R2.id.tv_user_ztt_xx)
    public TextView tvUserZttxx;
    @BindView(R2.id.tv_ttt_txxxx)
    public TextView tvTttxxxx;
    @BindView(R2.id.tv_hygzz_an)
    public TextView tvHygzzAn;
    @BindView(R2.id.tv_fwtk_an)
    public TextView tvFwtkAn;
    @BindView(R2.id.tv_gmjl_an)
    public TextView tvGmjlAn;
    @BindView(R2.id.ll_jelayout)
    public LinearLayout llJelayout;
    @BindView(R2.id.ll_kt_layout)
    public LinearLayout llKtLayout;
    @BindView(R2.id.ll_kt_one)
    public LinearLayout llKtOne;
    @BindView(R2.id.recycle_view_kttwo)
    public RecyclerView recycleViewKttwo;
    @BindView(R2.id.shape_tv_anniu)
    public ShapeTextView shapeTvAnniu;
    @BindView(R2.id.tv_kt_kptit)
    public TextView tvKtKptit;
    @BindView(R2.id.tv_kt_kpcon)
    public TextView tvKtKpcon;
    @BindView(R2.id.tv_kt_kpmyje)
    public TextView tvKtKpmyje;
    @BindView(R2.id.tv_kt_newjg)
    public TextView tvKtNewjg;
    @BindView(R2.id.tv_kt_oldjg)
    public TextView tvKtOldjg;
    @BindView(R2.id.tv_qipao)
    public TextView tvQipao;
    @BindView(R2.id.ll_JLB_layout)
    public LinearLayout llJlbLayout;
    @BindView(R2.id.tv_item_jlb_cost)
    public TextView tvItemJlbCost;
    @BindView(R2.id.tv_item_jlb_name)
    public TextView tvItemJlbName;
    @BindView(R2.id.tv_item_jlb_cont)
    public TextView tvItemJlbCont;
    @BindView(R2.id.tv_item_jlb_newjg)
    public TextView tvItemJlbNewjg;
    @BindView(R2.id.tv_item_jlb_oldjg)
    public TextView tvItemJlbOldjg;
    @BindView(R2.id.tv_item_jlb_sm)
    public TextView tvItemJlbsm;
    @BindView(R2.id.tv_item_shape_bq)
    public ShapeTextView tvItemShapeBq;

    /**
     * Created once in initPayView and reused by showGotopay for every order shown.
     */
    public PayDialog2 payDialog;
    public GotopayBean gotoPay;
    public List<BuycardBean.VipcardlistBean> list = new ArrayList();//卡部分
    /**
     * Only created when showBuycard receives more than one card, and onItemChildClick is only
     * registered on that adapter.
     */
    public BuycardAdapter adapter;
    /**
     * Kept after showBuycard so onItemChildClick can read the user's VIP flag when it relabels the
     * button.
     */
    public BuycardBean buycardBean;
    /**
     * Amount as a string. A card tap or showBuyplus sets it, and a submit result overwrites it
     * with the order total. The pay dialog, payOrder and the payerror route all read it.
     */
    public String cost;
    public String ruletext;//开通服务规则
    public String servercontent;//服务条款

    /**
     * init overwrites this default with the "dqfig" extra. If the extra is absent it becomes null,
     * and every "ktxf".equals check then takes the plus branch.
     */
    public String payfig = "ktxf";//kt开通，jlb会员

    public String id = "";
    public String plus = "";
    public String orderId = "";

    /**
     * Passed to goToPay, payOrder and the payerror route. The web route sends the literal "order"
     * instead.
     */
    public String dopaytype = "order";//请求订单接口地址传值

    /**
     * Sent only as the last argument of goToPay. The onPay callback has its own parameter named
     * fig that hides this field.
     */
    public String fig = "4";

    /**
     * Receives every String posted to the default EventBus on the main thread. Strings other than
     * the two matched below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String item) {
        if (TextUtils.equals("0x266", item)) {
            ARouter.getInstance().build("/common/vipinfo").navigation(this, new LoginInterruptCallback());
            finish();
        } else if (TextUtils.equals("errorPay", item)) {//支付失败
            // Hands the current orderId and cost to the failure page and closes this screen.
            // "vipyu" is the same tag that showPay stores under "ZFFIG".
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", cost)
                    .withString("type", "vipyu")
                    .withString("dopaytype", dopaytype)
                    .navigation();
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_vipinfokt;
    }

    /**
     * Builds the component with a ServiceModule bound to this activity and passes the activity to
     * openVipinfoKt.
     */
    @Override
    public void initView2() {

        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openVipinfoKt(this);
    }

    /**
     * Shows the layout that matches payfig, starts the matching load request, and then builds the
     * cancelable pay dialog together with its listener.
     */
    private void initPayView() {
        if ("ktxf".equals(payfig)) {
            llKtLayout.setVisibility(View.VISIBLE);
            llJlbLayout.setVisibility(View.GONE);
            //kt续费接口
            presenter.loadBuycard(id);
        } else {
            llKtLayout.setVisibility(View.GONE);
            llJlbLayout.setVisibility(View.VISIBLE);
            //jlb续费
            presenter.loadBuyplus(id, plus);

        }
        PayDialog2 payDialog2 = new PayDialog2(this);
        payDialog2.buildDialog();
        payDialog2.setCancelable(true);
        payDialog2.setCancelOnTouchOutside(true);
        payDialog = payDialog2;

        payDialog2.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String fig, boolean isWebView, String url) {
                // A web payment with a non-empty url opens the in-app web route with the order
                // data. It returns early, so payOrder is not called for that choice.
                if (isWebView && EmptyUtils.isNotEmpty(url)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", fig)
                            .withString("orderid", orderId)
                            .withString("dopaytype", "order")
                            .withString("cost", cost)
                            .withString("fig", "vipyu")
                            .withString("url", url)
                            .navigation();
                    return;
                }
                // Records the chosen payment name and requests payment for the order that
                // showSubmitResult or showSubmitbuycard stored.
                payName = fig;
                presenter.payOrder(orderId, orderKind, dopaytype, payName, cost);
            }

            // When the dialog's countdown ends, the whole screen closes, not just the dialog.
            @Override
            public void onCountdownFinished() {
                finish();
            }
        });

    }

    /**
     * Sent as the third argument of both submit calls and never changed.
     */
    public String payname2 = "2";
    /**
     * Always empty here. It is passed through to goToPay and payOrder.
     */
    public String orderKind = "";

    /**
     * The three extras must be read before initPayView runs, because that method branches on
     * payfig and sends id and plus in its request.
     */
    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this,R.string.com_s427));
        setStateBarTranslucent(toolbar);
        payfig = getIntent().getStringExtra("dqfig");//当前标识
        id = getIntent().getStringExtra("id");
        plus = getIntent().getStringExtra("plusid");
        initPayView();
    }

    /**
     * Dismisses the network error dialog and repeats the same load request as initPayView. The pay
     * dialog is not rebuilt.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        if ("ktxf".equals(payfig)) {
            presenter.loadBuycard(id);
        } else {
            presenter.loadBuyplus(id, plus);
        }
    }

    /**
     * The local variable id hides the field, so the submit calls use this.id for the membership
     * id.
     */
    @OnClick({R2.id.toolbar_back, R2.id.shape_tv_anniu, R2.id.tv_hygzz_an, R2.id.tv_fwtk_an, R2.id.tv_gmjl_an})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.shape_tv_anniu) {
            //kt还是jl购买
            if ("ktxf".equals(payfig)) {
                //kt购买  选择默认购买金额
                presenter.submitCardSelection(this.id, selectedCardId, payname2);
            } else {
                //jl购买
                presenter.submitBuycard(this.id, plus, payname2);
            }
        } else if (id == R.id.tv_hygzz_an) {
            ARouter.getInstance().build("/common/vipinfogz").withString("ruletext", ruletext).withString("rulefig", "ff1").navigation();
        } else if (id == R.id.tv_fwtk_an) {
            ARouter.getInstance().build("/common/vipinfogz").withString("ruletext", servercontent).withString("rulefig", "ff2").navigation();
        } else if (id == R.id.tv_gmjl_an) {
            ARouter.getInstance().build("/common/vipinfogmjl").navigation();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus register throws if the subscriber is already registered, so the call is
        // guarded. onDestroy unregisters under the mirror check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this); // 注册到事件主线
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this); // 从事件主线移除
    }

    @Override
    public void showLoading() {
        dismissLoading();

    }

    /**
     * Single selection: every card's flag is cleared and only the tapped one is set. For example,
     * tapping position 2 of three cards leaves only card 2 flagged, and notifyDataSetChanged
     * redraws all three. The tapped card's cost and id then become the values used for the next
     * submit.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ll_item) {
            for (BuycardBean.VipcardlistBean vipcardlistBean : list) {
                vipcardlistBean.setFigboo(false);
            }
            list.get(position).setFigboo(true);
            this.adapter.notifyDataSetChanged();
            cost = DecimalCalc.stripTrailingZeros(list.get(position).getCost());
            selectedCardId = list.get(position).getId();
            // The button shows the currency sign from login prefs, the cost and a label. Users
            // whose is_vip is "1" get string s432, and everyone else gets s433. showBuycard uses
            // the same rule.
            if ("1".equals(buycardBean.getUserinfo().getIs_vip())) {
                shapeTvAnniu.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " "+AppUtil.getString2(this,R.string.com_s432),R.color.color_FFFFFF));
            } else {
                shapeTvAnniu.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " "+AppUtil.getString2(this,R.string.com_s433),R.color.color_FFFFFF));
            }
        }
    }

    @Override
    public void hideLoading() {
            dismissLoading();
    }

    /**
     * Replaces the card price with the server's order total and requests payment options for the
     * new order.
     */
    @Override
    public void showSubmitResult(SubmitbuycardBean data) {
        orderId = data.getId();
        cost = data.getAllordercost();
        presenter.goToPay(orderId, orderKind, dopaytype, fig);
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    /**
     * Empty until showBuycard selects a card. It stays unchanged when the card list is empty.
     */
    public String selectedCardId = "";

    /**
     * Chooses one of three layouts by card count: a grid for two or more, nothing for zero, and a
     * detailed single card for one.
     */
    @Override
    public void showBuycard(BuycardBean data) {
        // KT续费界面
        buycardBean = data;
        ruletext = buycardBean.getRuletext();
        servercontent = buycardBean.getServercontent();
        // 数组大于1 就有布局
        list.clear();
        list.addAll(buycardBean.getVipcardlist());

        if (list.size() > 1) {
            llKtOne.setVisibility(View.GONE);
            recycleViewKttwo.setVisibility(View.VISIBLE);
            list.get(0).setFigboo(true);
            cost = DecimalCalc.stripTrailingZeros(list.get(0).getCost());//默认卡选择
            selectedCardId = list.get(0).getId();
            // The span count equals the card count, so all cards share one row. For example, 2
            // cards give 2 columns with 20dp spacing, and 4 cards give 4 columns with 10dp
            // spacing.
            recycleViewKttwo.setLayoutManager(new GridLayoutManager(this, list.size()));
            if (list.size() < 3) {
                //每个item间距
                recycleViewKttwo.addItemDecoration(new GridDividerDecoration(list.size(), AppUtil.dpToPxSystem(20.0F), false));
            } else {
                //每个item间距
                recycleViewKttwo.addItemDecoration(new GridDividerDecoration(list.size(), AppUtil.dpToPxSystem(10.0F), false));
            }
            adapter = new BuycardAdapter(R.layout.com_item_vipinfokt, list);
            recycleViewKttwo.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
        } else if (list.isEmpty()) {
            llKtOne.setVisibility(View.GONE);
            recycleViewKttwo.setVisibility(View.GONE);
        } else {
            llKtOne.setVisibility(View.VISIBLE);
            recycleViewKttwo.setVisibility(View.GONE);

            // In this branch the list holds exactly one card.
            BuycardBean.VipcardlistBean bean = list.get(0);
            cost = DecimalCalc.stripTrailingZeros(bean.getCost());//默认卡选择
            selectedCardId = bean.getId();

            tvKtKptit.setText(bean.getTitle());

            if (EmptyUtils.isNotEmpty(bean.getTitle_intro())) {
                tvKtKpcon.setText(bean.getTitle_intro());
                tvKtKpcon.setVisibility(View.VISIBLE);
            } else {
                tvKtKpcon.setVisibility(View.GONE);
            }
            // is_cx "1" shows the old price struck through. setFlags replaces every paint flag
            // with strike-through plus anti-alias.
            if ("1".equals(bean.getIs_cx())) {
                tvKtOldjg.setVisibility(View.VISIBLE);
                tvKtOldjg.setText(DecimalCalc.stripTrailingZeros(bean.getOldcost()));
                tvKtOldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvKtOldjg.setVisibility(View.GONE);

            }
            if (EmptyUtils.isNotEmpty(bean.getCxtext())) {
                tvQipao.setText(bean.getCxtext());
                tvQipao.setVisibility(View.VISIBLE);
            } else {
                tvQipao.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(bean.getTitle_intro2())) {
                tvKtKpmyje.setText(bean.getTitle_intro2());
                tvKtKpmyje.setVisibility(View.VISIBLE);
            } else {
                tvKtKpmyje.setVisibility(View.GONE);
            }
            tvKtNewjg.setText(DecimalCalc.stripTrailingZeros(bean.getCost()));
        }
        // Only the middle part is colored. For example, if before has 4 characters and
        // highlightedText has 6, the span covers indices 4 to 10 of the joined text. When the tip
        // is empty, the view keeps its layout text.
        if (EmptyUtils.isNotEmpty(buycardBean.getTip_label_day())) {
            //设置字体颜色
            String highlightedText = buycardBean.getTip_label_day()+AppUtil.getString2(this,R.string.com_s437);
            String before = AppUtil.getString2(this,R.string.com_s436);
            String after = AppUtil.getString2(this,R.string.com_s438);

            String result = before + highlightedText + after;
            int startIndex = before.length();
            int endIndex = startIndex + highlightedText.length();

            SpannableString spannableString = new SpannableString(result);
            int color = Color.parseColor("#ff5400");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvTttxxxx.setText(spannableString);
        }

        if ("1".equals(buycardBean.getUserinfo().getIs_vip())) {
            shapeTvAnniu.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " "+AppUtil.getString2(this,R.string.com_s432),R.color.color_FFFFFF));
        } else {
            shapeTvAnniu.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " "+AppUtil.getString2(this,R.string.com_s433),R.color.color_FFFFFF));
        }

        //------------------------------------------------------------- 用户信息部分
        Glide.with(this).load(buycardBean.getUserinfo().getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_mine_logo)//占位图
                        .error(R.mipmap.iv_mine_logo)).into(circleUserImg);
        tvUserName.setText(buycardBean.getUserinfo().getUsername());
        // Wraps the phone number in parentheses after the user name.
        tvUserSjh.setText("(" + buycardBean.getUserinfo().getPhone() + ")");
        tvUserZttxx.setText(buycardBean.getUserinfo().getUser_label());
    }


    /**
     * The dialog opens only for a non-null response. It shows the cost stored by the submit
     * callback.
     */
    @Override
    public void showGotopay(GotopayBean data) {
        this.gotoPay = data;
        if (gotoPay != null) {
            payDialog.show(gotoPay, cost, "#ff8600");
        }
    }


    //******************************************jlb******************************************
    @Override
    public void showBuyplus(BuyplusBean data) {
        //JLB续费 数据
        cost = DecimalCalc.stripTrailingZeros(data.getPlusdata().getCost());//金额
        shapeTvAnniu.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(cost) + " "+AppUtil.getString2(this,R.string.com_s439),R.color.color_FFFFFF));
        Glide.with(this).load(data.getUserinfo().getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_mine_logo)//占位图
                        .error(R.mipmap.iv_mine_logo)).into(circleUserImg);
        tvUserName.setText(data.getUserinfo().getUsername());
        tvUserSjh.setText("(" + data.getUserinfo().getPhone() + ")");
        tvUserZttxx.setText(data.getUserinfo().getUser_label());
        // Builds the text as coupon value, currency name, "X", coupon count and string s409, then
        // highlights the numbers in that color.
        tvItemJlbCost.setText(AppUtil.highlightNumbers(DecimalCalc.stripTrailingZeros(data.getPlusdata().getYhjcost()) +
                PrefsStore.getLoginStore().getStringOrEmpty("moneyname")+"X"+data.getPlusdata().getYhjnum()+AppUtil.getString2(this,R.string.com_s409),R.color.color_FF5400));
        tvItemJlbName.setText(data.getPlusdata().getTitle());
        tvItemJlbNewjg.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(data.getPlusdata().getCost()),R.color.color_333333));
        // Only is_cx "2" hides the old price and the label. Any other value shows the
        // struck-through old price. The label appears only when zhe_label is non-empty, and
        // otherwise its visibility is left unchanged.
        if ("2".equals(data.getPlusdata().getIs_cx())) {//是否促销 2不是
            tvItemJlbOldjg.setVisibility(View.GONE);
            tvItemShapeBq.setVisibility(View.GONE);
        } else {
            tvItemJlbOldjg.setVisibility(View.VISIBLE);
            tvItemJlbOldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(data.getPlusdata().getOldcost()));
            tvItemJlbOldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加中间删除线
            if (EmptyUtils.isNotEmpty(data.getPlusdata().getZhe_label())) {
                tvItemShapeBq.setVisibility(View.VISIBLE);
                tvItemShapeBq.setText(data.getPlusdata().getZhe_label());
            }
        }
        // Same coloring scheme as showBuycard, except that the trailing text is formatted with
        // limitnum.
        if (EmptyUtils.isNotEmpty(data.getPlusdata().getTip_label_day())) {
            //设置字体颜色
            String highlightedText = data.getPlusdata().getTip_label_day()+AppUtil.getString2(this,R.string.com_s440);
            String before = AppUtil.getString2(this,R.string.com_s434);
            String after = String.format(AppUtil.getString2(this,R.string.com_s435),data.getPlusdata().getLimitnum());

            String result = before + highlightedText + after;
            int startIndex = before.length();
            int endIndex = startIndex + highlightedText.length();

            SpannableString spannableString = new SpannableString(result);
            int color = Color.parseColor("#ff5400");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvItemJlbsm.setText(spannableString);
        }


    }

    /**
     * Runs the same steps as showSubmitResult: it stores the server's order id and total, then
     * requests payment options.
     */
    @Override
    public void showSubmitbuycard(SubmitbuycardBean data) {
        orderId = data.getId();
        cost = data.getAllordercost();
        presenter.goToPay(orderId, orderKind, dopaytype, fig);
    }

    public PayBean payBean2;

    /**
     * Dispatches on the pay code. The two app routes store "ZFFIG" as "vipyu" before the support
     * check, so the value is written even when support is 0 and only a toast appears. "acountpay"
     * closes the screen directly. Any other code, or a null response, does nothing.
     */
    @Override
    public void showPay(PayBean payBean) {
        this.payBean2 = payBean;
        if (payBean != null) {
            switch (payBean2.getPayinfo().getCode()) {
                case "wxapppay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "vipyu");
                    if (payBean2.getWxdata().getSupport() == 0) {
                        showToast(AppUtil.getString2(this,R.string.com_s319));
                    } else {
                        // Every field needed by the payment call comes from wxdata unchanged.
                        PayHelper.payWeChat(this, payBean2.getWxdata().getAppid(), payBean2.getWxdata().getPartnerid(), payBean2.getWxdata().getPrepayid(),
                                payBean2.getWxdata().getNoncestr(), payBean2.getWxdata().getTimestamp(), payBean2.getWxdata().getPackageX(), payBean2.getWxdata().getSign());
                    }
                    break;
                case "appalipay":
                    PrefsStore.getLoginStore().putString2("ZFFIG", "vipyu");
                    if (payBean2.getAlipaydata().getSupport() == 0) {
                        showToast(AppUtil.getString2(this,R.string.com_s319));
                    } else {
                        // Passes the paydata together with the order ids, order number, cost and
                        // the "vipyu" tag to the Alipay helper.
                        PayHelper.payByAlipay(this, payBean2.getAlipaydata().getPaydata(), payBean2.getOrderid(), payBean2.getOrderdno(), payBean2.getCost(),
                                "vipyu", "", (ArrayList) payBean2.getOrderids());
                    }
                    break;
                case "acountpay":
                    finish();
                    break;
            }
        }
    }

    /**
     * Set from the dialog's chosen payment name just before payOrder is called.
     */
    public String payName;//支付名称
}
