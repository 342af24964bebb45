/*
 * Drives the wallet recharge screen: it loads the user's balance and the server's list of recharge
 * amounts, lets the user pick an amount tile or type a custom amount, and takes payment either
 * online or with a prepaid card. Online payment runs in stages: gotoPay fetches the available
 * payment methods, PayDialog2 shows them, and its callback either opens a web page or calls
 * payOrder and hands the reply to the WeChat or Alipay helper. Card recharge sends the card number
 * and password through payOnline and reloads the wallet on success. The field cost carries the
 * chosen amount between these stages, isOnlinePay picks which path the Save button takes, and
 * EventBus string messages trigger a reload or the payment error page.
 */
package cn.ralnoRex.mine.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mywallet.adapter.WalletCostlistAdapter;
import cn.ralnoRex.mine.mywallet.walletmingxi.WalletMingxiActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.PaylistBean;
import com.zhouyou.http.exception.ApiException;

import app.merchant.data.CardCostResponse;
import app.merchant.data.CardInfoResponse;
import app.merchant.data.CostInfoResponse;
import app.merchant.data.GotoPayResponse;
import app.merchant.data.PayOrderResponse;
import app.merchant.data.WalletCostInfo;
import app.merchant.data.WxPayResponse;
import app.net.api.ShopApi;
import app.callback.DefaultCallback;
import app.bullet.BulletListAdapter;
import app.lifecycle.LoadingDialog;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.picker2.SpaceItemDecoration3;
import app.pay.dialog.PayDialog2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity reached through the ARouter path; it also receives amount-tile clicks from
 * WalletCostlistAdapter through onItemClick.
 */
@Route(path = "/gho2o/mine/wallet", extras = 10000)
public class MyWalletActivity extends BaseActivity implements WalletCostlistAdapter.CostItemClickListener {

    /**
     * Payment strings compared against EventBus messages and payType: DIRECT_PAY_ERROR is matched
     * in Item, and the other two select the branch in handlePayResponse.
     */
    private static final String DIRECT_PAY_ERROR = "errorPay";
    private static final String DIRECT_PAY_WX = "wxapppay";
    private static final String DIRECT_PAY_ZFB = "appalipay";
    /**
     * Visibility values applied to the card-recharge tab; INVISIBLE hides it while keeping its
     * space in the layout.
     */
    private static final int LAYOUT_VISIBLE = View.VISIBLE;
    private static final int LAYOUT_INVISIBLE = View.INVISIBLE;

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_yuan_top)
    public TextView tv_yuan_top;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.tv_yuan)
    public TextView tv_yuan;
    @BindView(R.id.tv_explanation)
    public TextView tv_explanation;
    @BindView(R.id.ll_zhanghu)
    public LinearLayout llZhanghu;
    @BindView(R.id.tv_on_line)
    public TextView tvOnLine;
    @BindView(R.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R.id.ll_online)
    public LinearLayout llOnline;
    @BindView(R.id.ll_charge)
    public LinearLayout llCharge;
    @BindView(R.id.recyclerView)
    public RecyclerView RecyclerView;
    @BindView(R.id.ll_qtcost)
    public LinearLayout llQtcost;
    @BindView(R.id.et_qt_cost)
    public EditText etQtCost;
    @BindView(R.id.ll_cardnum)
    public LinearLayout llCardnum;
    @BindView(R.id.et_card_num)
    public ClearEditText etCardNum;
    @BindView(R.id.ll_password)
    public LinearLayout llPassword;
    @BindView(R.id.et_password)
    public ClearEditText etPassword;
    @BindView(R.id.bt_save)
    public Button btSave;
    @BindView(R.id.ll_online_content)
    public LinearLayout llOnlineContent;
    @BindView(R.id.ll_charge_content)
    public LinearLayout llChargeContent;
    @BindView(R.id.tv_online_line)
    public TextView tvOnlineLine;
    @BindView(R.id.tv_charge_line)
    public TextView tvChargeLine;
    @BindView(R.id.iv_zhanghu)
    public ImageView ivZhanghu;
    @BindView(R.id.tv_my_zhanghu)
    public TextView tvMyZhanghu;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.recycle_view)
    public RecyclerView rv_content;

    public String uid;
    public String password;
    public String loginType;
    /**
     * Starts empty and is set by selectDefaultCost, onItemClick or refreshCostFromInput;
     * submitOnlinePay, submitRecharge, the web-pay route and the error page all send this value,
     * so it must hold the current selection before Save is pressed.
     */
    public String cost = "";//端的费用
    public String cardNum;// 充值卡卡号
    public String cardPassword;// 充值卡密码
    public BulletListAdapter tipAdapter;
    public CardCostResponse walletInfo;// 钱包信息集合
    public GotoPayResponse payListInfo;// 支付方式
    public PayDialog2 payDialog;
    /**
     * Lets the online tab re-show ll_content after the card tab has hidden it.
     */
    public boolean hasTip;//是否有提示
    /**
     * Set by the two tab clicks; bt_save calls submitOnlinePay when true and submitCardPay when
     * false.
     */
    public boolean isOnlinePay = true;//判断是否是在线支付
    public ShopApi walletApi;//接口请求
    public LoadingDialog loadingDialog;
    public WalletCostlistAdapter costAdapter;
    /**
     * chargeCostList and costItems are parallel by index: chargeCostList holds the server's amount
     * entries with their tips, costItems holds the adapter's display copies with the selection
     * flag, so position i in one refers to entry i in the other.
     */
    public ArrayList<CostInfoResponse> chargeCostList = new ArrayList<>();//后台返回的金额集合
    public List<PaylistBean> payList = new ArrayList<>();//选择的支付方式
    public List<WalletCostInfo> costItems = new ArrayList<>();// costitems 只是在 adapter 中点击选择 item 的实体集合
    /**
     * Set from the dialog callback just before submitRecharge, and read again when the payOrder
     * reply arrives to decide how to parse it.
     */
    public String payType;//支付类型

    @Override
    public int getLayoutId(){
        return R.layout.app_activity_my_wallet;
    }

    @Override
    public void initData(){
    }

    @Override
    public void initView(){
        // Credentials and the currency name come from the saved login store; both currency labels
        // show the same stored value.
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        tv_yuan_top.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        tv_yuan.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        initToolbar(toolbar, getResources().getString(R.string.s320));
        setStateBarWhite(toolbar);

        // walletApi and loadingDialog must exist before loadWalletInfo below, which uses both at
        // once.
        walletApi = new ShopApi();
        loadingDialog = new LoadingDialog();
        // Amount tiles appear three per row, and the grid does not take part in nested scrolling
        // itself.
        RecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        RecyclerView.setNestedScrollingEnabled(false);

        // The tip list starts empty; handleWalletInfoResponse, handleTipResponse and onItemClick
        // replace its data with setNewData.
        tipAdapter = new BulletListAdapter(R.layout.app_item_text, new ArrayList<>());
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(tipAdapter);

        //请求钱包信息接口
        loadWalletInfo();
        //支付dialog
        payDialog = new PayDialog2(this);
        // The dialog is created once and reused; applyPayList shows it each time a payment-method
        // list arrives.
        payDialog.buildDialog();
        payDialog.setCancelable(true);
        payDialog.setCancelOnTouchOutside(true);
        payDialog.setOnPayClickListener(new PayDialog2.PayClickListener(){
            // Called when the user confirms a payment method. A direct payment with a non-empty
            // URL opens the common web page with the method name, the current cost and the URL;
            // any other choice is stored in payType and sent through submitRecharge, whose reply
            // handlePayResponse reads by that same payType.
            @Override
            public void onPay(String zfb, boolean directPay, String directUrl){
                //选择支付方式点击支付后的回调
                if(directPay && EmptyUtils.isNotEmpty(directUrl)){
                    //第三方支付---打开H5
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", zfb)
                            .withString("orderid", "")
                            .withString("dopaytype", "acount")
                            .withString("cost", cost)
                            .withString("fig", "wallet")
                            .withString("url", directUrl)
                            .navigation();
                }else{
                    //获取支付方式 zfb wxapppay ailpay 根据支付方式进行支付
                    payType = zfb;//支付取值
                    //提交支付
                    submitRecharge(payType);
                }
            }

            @Override
            public void onCountdownFinished(){

            }
        });
        // Watchers are attached once, after the views are bound, so every later edit of the three
        // inputs updates the Save button and the borders.
        bindTextWatchers();
    }

    /**
     * Called from the network error dialog; hides it and repeats the wallet request.
     */
    @Override
    public void onRetry(){
        netErrorsDialog.dismiss();
        loadWalletInfo();
    }


    //订阅支付相关事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String message){
        // The two coded messages both reload the wallet so balance and amounts are fetched again;
        // the error message opens the payment error page with the current cost and closes this
        // screen.
        if(TextUtils.equals("0x211", message)){
            loadWalletInfo();
        }else if(TextUtils.equals("0x212", message)){
            loadWalletInfo();
        }else if(TextUtils.equals(DIRECT_PAY_ERROR, message)){
            //支付失败
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", "orderid")
                    .withString("cost", cost)
                    .withString("type", "recharge")
                    .withString("dopaytype", "acount")
                    .navigation();
            finish();
        }
    }

    /**
     * Registers for the messages handled by Item; the isRegistered check keeps the same instance
     * from being registered twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters on destroy so the bus stops delivering messages to, and holding, a destroyed
     * activity.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles the account link, the two payment tabs, the explanation link and Save.
     */
    @OnClick({R.id.ll_zhanghu, R.id.ll_charge, R.id.ll_online, R.id.tv_explanation, R.id.bt_save})
    public void onViewClicked(View view){
        switch(view.getId()){
            case R.id.ll_zhanghu:
                //账户
                startActivity(new Intent(this, WalletMingxiActivity.class));
                break;
            // Besides the Save rule below, the online tab re-shows the tip panel only if hasTip is
            // set, and the explanation link only if the loaded wallet has a non-empty instro text.
            case R.id.ll_online:
                //在线支付
                isOnlinePay = true;
                // Switching to online takes cost from the custom amount field when it holds a valid
                // amount. Otherwise Save is enabled only if the field is empty and a tile is chosen.
                if(isRechargeInputValid()){
                    refreshCostFromInput();
                }else{
                    btSave.setEnabled(getRechargeInput().length() == 0 && isTileSelected());
                }
                tvOnLine.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                tvRecharge.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
                llChargeContent.setVisibility(View.GONE);
                llOnlineContent.setVisibility(View.VISIBLE);
                tvChargeLine.setVisibility(View.INVISIBLE);
                tvOnlineLine.setVisibility(View.VISIBLE);
                if(hasTip){
                    ll_content.setVisibility(View.VISIBLE);
                }
                if(walletInfo != null && EmptyUtils.isNotEmpty(walletInfo.getMsg().getBackinfo().getInstro())){
                    tv_explanation.setVisibility(View.VISIBLE);
                }
                break;
            // On the card tab Save depends only on the card number and password fields, and the
            // tip panel and explanation link, which belong to online payment, are hidden.
            case R.id.ll_charge:
                //充值
                isOnlinePay = false;
                updateSaveButton();
                tvOnLine.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
                tvRecharge.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                llChargeContent.setVisibility(View.VISIBLE);
                llOnlineContent.setVisibility(View.GONE);
                tvChargeLine.setVisibility(View.VISIBLE);
                tvOnlineLine.setVisibility(View.INVISIBLE);
                ll_content.setVisibility(View.GONE);
                tv_explanation.setVisibility(View.GONE);
                break;
            // Opens the problem details page with the wallet's instro text as its content.
            case R.id.tv_explanation:
                //说明
                ARouter.getInstance().build("/common/mine/problemdetails")
                        .withString("content", walletInfo.getMsg().getBackinfo()
                                .getInstro())
                        .navigation();
                break;
            // Save routes by isOnlinePay: online fetches payment methods for cost, card recharge
            // submits the card fields.
            case R.id.bt_save:
                //保存
                if(isOnlinePay){
                    submitOnlinePay();
                }else{
                    submitCardPay();
                }
                break;
        }
    }

    /**
     * Trims the card number and password, sends them with the login credentials via payOnline, and
     * on success lets handleRechargeCheck confirm and reload. The loading dialog is dismissed in
     * all three callbacks; an exception is only logged, with no message to the user.
     */
    public final void submitCardPay(){
        loadingDialog.show();
        cardNum = etCardNum.getText().toString().trim();
        cardPassword = etPassword.getText().toString().trim();
        //请求充值中心钱包接口
        LogUtil.log(className, "loginuid" + uid + "/logintype" + loginType);
        walletApi.payOnline(uid, password, loginType, cardNum, cardPassword, new DefaultCallback(){
            @Override
            public void onSuccess(String res){
                loadingDialog.dismiss();
                handleRechargeCheck(res);
                LogUtil.log(className, res);
            }

            @Override
            public void onError(String errmsg){
                loadingDialog.dismiss();
                showToast(errmsg);
            }

            @Override
            public void onException(ApiException e){
                loadingDialog.dismiss();
                LogUtil.log(className, e.getMessage());
            }
        });
    }

    /**
     * First step of online payment: asks gotoPay for the payment methods for the current cost,
     * with "acount" and "4" as fixed arguments and empty strings for two others. A parsed reply
     * reaches applyPayList, which opens the payment dialog.
     */
    public final void submitOnlinePay(){
        loadingDialog.show();
        LogUtil.log(className, "loginuid" + uid + "/logintype" + loginType);
        walletApi.gotoPay(uid, password, loginType, "", "", "acount",
                "4", cost, new DefaultCallback(){
                    @Override
                    public void onSuccess(String res){
                        loadingDialog.dismiss();
                        handlePayListResponse(res);
                        LogUtil.log(className, res);
                    }

                    @Override
                    public void onError(String errmsg){
                        loadingDialog.dismiss();
                        showToast(errmsg);
                    }

                    @Override
                    public void onException(ApiException e){
                        loadingDialog.dismiss();
                        LogUtil.log(className, e.getMessage());
                    }
                });
    }

    /**
     * Second step of online payment, called from the dialog with the chosen method. Credentials
     * are read again from the login store before payOrder is sent with the method, "acount" and
     * cost; the reply goes to handlePayResponse.
     */
    public final void submitRecharge(String payType){
        loadingDialog.show();
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        cardNum = etCardNum.getText().toString();
        cardPassword = etPassword.getText().toString();
        LogUtil.log(className, "loginuid" + uid + "/logintype" + loginType);
        walletApi.payOrder(uid, password, loginType, payType, "", "acount",
                cost, "", new DefaultCallback(){
                    @Override
                    public void onSuccess(String res){
                        loadingDialog.dismiss();
                        handlePayResponse(res);
                        LogUtil.log(className, res);
                    }

                    @Override
                    public void onError(String errmsg){
                        loadingDialog.dismiss();
                        showToast(errmsg);
                    }

                    @Override
                    public void onException(ApiException e){
                        loadingDialog.dismiss();
                        LogUtil.log(className, e.getMessage());
                    }
                });
    }

    /**
     * Fetches balance, amount list and settings via getNewCost and hands them to
     * handleWalletInfoResponse. Runs from initView, onRetry, after a card recharge and on the two
     * reload messages in Item.
     */
    public final void loadWalletInfo(){
        loadingDialog.show();
        LogUtil.log(className, "loginuid" + uid + "/logintype" + loginType);
        walletApi.getNewCost(uid, password, loginType, new DefaultCallback(){
            @Override
            public void onSuccess(String res){
                loadingDialog.dismiss();
                handleWalletInfoResponse(res);
                LogUtil.log(className, res);
            }

            @Override
            public void onError(String errmsg){
                loadingDialog.dismiss();
                showToast(errmsg);
            }

            @Override
            public void onException(ApiException e){
                loadingDialog.dismiss();
                LogUtil.log(className, e.getMessage());
                // Only exception codes 1005 and 1002 open the retry dialog, with error types 2 and
                // 1; any other exception is just logged.
                if(e.getCode() == 1005){
                    netErrorsDialog.setErrorType(2);
                    netErrorsDialog.show();
                }else if(e.getCode() == 1002){
                    netErrorsDialog.setErrorType(1);
                    netErrorsDialog.show();
                }
            }
        });
    }

    /**
     * The card number and password watchers control Save for card recharge and the field borders;
     * the custom amount watcher normalises the text as it is typed and then checks it against the
     * limits.
     */
    public final void bindTextWatchers(){
        etCardNum.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }

            // Colours the card border green when the number is non-empty and gray when empty, then
            // turns a non-empty password border gray, so a filled field that is not being edited
            // shows gray.
            @Override
            public void afterTextChanged(Editable s){
                updateSaveButton();
                if(Objects.requireNonNull(etCardNum.getText()).toString().trim().length() > 0){
                    llCardnum.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_green));
                }else{
                    llCardnum.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_gray));
                }
                if(Objects.requireNonNull(etPassword.getText()).toString().trim().length() > 0){
                    llPassword.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_gray));
                }
            }
        });

        etPassword.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }

            // Same as the card number watcher with the two fields swapped.
            @Override
            public void afterTextChanged(Editable s){
                updateSaveButton();
                if(Objects.requireNonNull(etPassword.getText()).toString().trim().length() > 0){
                    llPassword.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_green));
                }else{
                    llPassword.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_gray));
                }
                if(Objects.requireNonNull(etCardNum.getText()).toString().trim().length() > 0){
                    llCardnum.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_gray));
                }
            }
        });
        etQtCost.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            // Normalises the custom amount while typing: a leading dot gets a zero in front and
            // more than two decimals are cut off. Example: ".5" becomes "0.5"; "12.345" has its
            // dot at index 2 and 6 - 1 - 2 = 3 decimals, so it is cut to subSequence(0, 5),
            // "12.34". Each setText fires this watcher again, and the second pass finds nothing to
            // change, so it stops.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if(EmptyUtils.isNotEmpty(etQtCost.getText().toString().trim()) && etQtCost.getText().toString
                        ().trim().substring(0, 1).equals(".")){
                    etQtCost.setText("0" + etQtCost.getText().toString().trim());
                    etQtCost.setSelection(etQtCost.getText().toString().length());
                }
                if(s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2){
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    etQtCost.setText(s);
                    etQtCost.setSelection(s.length());
                }
            }

            // Checks a non-empty amount only once a wallet has loaded. Below the server's mincost
            // or above 9999 it shows a toast and disables Save; otherwise it clears every tile
            // selection, marks the field green, makes the typed amount the cost, hides the tips
            // and asks getMaxRecharge for tips on that amount. Empty text, as after onItemClick
            // clears the field, changes nothing.
            @Override
            public void afterTextChanged(Editable editable){
                if(editable.toString().trim().length() > 0 && walletInfo != null){
                    if(Double.parseDouble(etQtCost.getText().toString()) < Double.parseDouble(walletInfo
                            .getMsg().getBackinfo().getMincost())){
                        showToast(AppUtil.getString2(MyWalletActivity.this, R.string.s2039) + walletInfo
                                .getMsg().getBackinfo().getMincost());
                        btSave.setEnabled(false);
                        return;
                    }
                    if(Double.parseDouble(etQtCost.getText().toString()) > 9999){
                        showToast(AppUtil.getString2(MyWalletActivity.this, R.string.s2040));
                        btSave.setEnabled(false);
                        return;
                    }
                    for(int i = 0; i < costItems.size(); i++){
                        if(costItems.get(i).isWalletfig()){
                            costItems.get(i).setWalletfig(false);
                        }
                    }
                    costAdapter.notifyDataSetChanged();
                    llQtcost.setBackground(ContextCompat.getDrawable(MyWalletActivity.this, R.drawable.text_bg_kuang_green));
                    refreshCostFromInput();
                    ll_content.setVisibility(View.GONE);
                    // Sends the raw text; the reply's tips appear through handleTipResponse, and
                    // failures only toast or log.
                    walletApi.getMaxRecharge(editable.toString(), new DefaultCallback(){
                        @Override
                        public void onSuccess(String res){
                            handleTipResponse(res);
                            LogUtil.log(className, res);
                        }

                        @Override
                        public void onError(String errmsg){
                            showToast(errmsg);
                        }

                        @Override
                        public void onException(ApiException e){
                            LogUtil.log(className, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Makes the first server amount the cost, matching tile 0, which handleWalletInfoResponse
     * marks selected; it reads index 0, so the list must not be empty.
     */
    public final void selectDefaultCost(){
        cost = walletInfo.getMsg().getBackinfo().getChargecost().get(0).getCost();
        btSave.setEnabled(true);
    }

    /**
     * Enables Save when either the trimmed card number or the trimmed password is non-empty by
     * EmptyUtils.isEmpty2.
     */
    public final void updateSaveButton(){
        btSave.setEnabled(
                !EmptyUtils.isEmpty2(etCardNum.getText().toString().trim())
                        || !EmptyUtils.isEmpty2(etPassword.getText().toString().trim()));
    }

    /**
     * Makes the typed amount the cost and enables Save; callers check the amount against the
     * limits first.
     */
    public final void refreshCostFromInput(){
        cost = getRechargeInput();
        btSave.setEnabled(true);
    }

    public final String getRechargeInput(){
        return etQtCost.getText().toString().trim();
    }

    /**
     * True only when a wallet has loaded, the field is non-empty and the amount lies from mincost
     * up to 9999 inclusive. Example: with mincost "10", "9.99" gives false, "10" and "9999" give
     * true, "10000" gives false.
     */
    private boolean isRechargeInputValid(){
        String input = getRechargeInput();
        if(walletInfo == null || input.length() == 0){
            return false;
        }
        double amount = Double.parseDouble(input);
        return amount >= Double.parseDouble(walletInfo.getMsg().getBackinfo().getMincost()) && amount <= 9999;
    }

    /**
     * True if any tile carries the selection flag; false after a custom amount has cleared them or
     * when there are no tiles.
     */
    private boolean isTileSelected(){
        for(WalletCostInfo item : costItems){
            if(item.isWalletfig()){
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the payment methods into payList, marks only the first as selected, and shows the
     * dialog with the server message, the current cost and a colour string.
     */
    public final void applyPayList(){
        payList.clear();
        payList.addAll(payListInfo.getMsg().getPaylist());
        for(int i = 0; i < payList.size(); i++){
            payList.get(i).setXuanzhong(i == 0);
        }
        payDialog.show(payListInfo.getMsg(), cost, "#01CD88");
    }

    /**
     * Any parsable card recharge reply counts as success: a toast appears and the wallet reloads
     * so the new balance shows; an unparsable one shows nothing.
     */
    public final void handleRechargeCheck(String res){
        CardInfoResponse checkResult = GsonHelper.fromJson(res, CardInfoResponse.class);
        if(checkResult != null){
            showToast(AppUtil.getString2(MyWalletActivity.this, R.string.app_s9));
            loadWalletInfo();
        }
    }

    /**
     * Keeps the parsed reply in payListInfo and opens the dialog only when it and its msg are
     * present.
     */
    public final void handlePayListResponse(String res){
        payListInfo = GsonHelper.fromJson(res, GotoPayResponse.class);
        if(payListInfo != null && payListInfo.getMsg() != null){
            applyPayList();
        }
    }

    /**
     * Parses the payOrder reply by the method stored in payType; a payType matching neither
     * constant does nothing. For both methods ZFFIG is saved as "recharge" first, and a support
     * value of "0" gives a toast instead of starting the payment.
     */
    public final void handlePayResponse(String res){
        switch(payType){
            // The prepay fields from the reply go unchanged to PayHelper.payWeChat.
            case DIRECT_PAY_WX:
                WxPayResponse wxPayResult = GsonHelper.fromJson(res, WxPayResponse.class);
                if (wxPayResult != null) {
                    PrefsStore.getLoginStore().putString2("ZFFIG", "recharge");
                    if ("0".equals(wxPayResult.getMsg().getWxapppay().getSupport())) {
                        showToast("暂时无法支付");
                    } else {
                        PayHelper.payWeChat(
                                MyWalletActivity.this,
                                wxPayResult.getMsg().getWxapppay().getAppid(),
                                wxPayResult.getMsg().getWxapppay().getPartnerid(),
                                wxPayResult.getMsg().getWxapppay().getPrepayid(),
                                wxPayResult.getMsg().getWxapppay().getNoncestr(),
                                wxPayResult.getMsg().getWxapppay().getTimestamp(),
                                wxPayResult.getMsg().getWxapppay().getPackageX(),
                                wxPayResult.getMsg().getWxapppay().getSign());
                    }
                }
                break;
            // Payment data, order id and number, cost and the order id list go to
            // PayHelper.payByAlipay, with two empty strings for the remaining arguments.
            case DIRECT_PAY_ZFB:
                PayOrderResponse payOrderResult = GsonHelper.fromJson(res, PayOrderResponse.class);
                if (payOrderResult != null) {
                    PrefsStore.getLoginStore().putString2("ZFFIG", "recharge");
                    if ("0".equals(payOrderResult.getMsg().getAppalipay().getSupport())) {
                        showToast("暂时无法支付");
                    } else {
                        PayHelper.payByAlipay(
                                MyWalletActivity.this,
                                payOrderResult.getMsg().getAppalipay().getPaydata(),
                                payOrderResult.getMsg().getOrderid(),
                                payOrderResult.getMsg().getOrderdno(),
                                payOrderResult.getMsg().getCost(),
                                "",
                                "",
                                (ArrayList) payOrderResult.getMsg().getOrderids());
                    }
                }
                break;
        }
    }

    /**
     * Applies a fresh wallet reply: rebuilds both amount lists, shows the balance, toggles the
     * card tab, the custom amount field and the explanation link by server flags, creates a new
     * tile adapter, shows the first amount's tips and selects the first amount. Example: amounts
     * 50, 100 and 200 give three tiles with tile 0 selected and cost "50". An unparsable reply
     * sets walletInfo to null and changes no views.
     */
    public final void handleWalletInfoResponse(String res){
        walletInfo = GsonHelper.fromJson(res, CardCostResponse.class);
        if(walletInfo != null){
            // Both lists are cleared first so a reload replaces, rather than appends to, the
            // previous amounts.
            chargeCostList.clear();
            costItems.clear();
            chargeCostList.addAll(walletInfo.getMsg().getBackinfo().getChargecost());
            // The balance is shown with trailing zeros stripped by DecimalCalc.
            tvCost.setText(DecimalCalc.stripTrailingZeros(walletInfo.getMsg().getBackinfo().getCost()));
            // The flags are compared with "1" on the left, so any other value, null included,
            // counts as off: the card tab becomes INVISIBLE and the custom field GONE.
            if("1".equals(walletInfo.getMsg().getBackinfo().getCardcost_turn_type())){
                llCharge.setVisibility(LAYOUT_VISIBLE);
            }else{
                llCharge.setVisibility(LAYOUT_INVISIBLE);
            }
            if("1".equals(walletInfo.getMsg().getBackinfo().getCustomdefine())){
                llQtcost.setVisibility(View.VISIBLE);
            }else{
                llQtcost.setVisibility(View.GONE);
            }
            if(EmptyUtils.isNotEmpty(walletInfo.getMsg().getBackinfo().getInstro())){
                tv_explanation.setVisibility(View.VISIBLE);
            }else{
                tv_explanation.setVisibility(View.GONE);
            }

            for(int i = 0; i < chargeCostList.size(); i++){
                WalletCostInfo walletCostInfo = new WalletCostInfo();
                walletCostInfo.setWalletje(chargeCostList.get(i).getCost());
                walletCostInfo.setCostText(chargeCostList.get(i).getCosttext());
                walletCostInfo.setRedtext(chargeCostList.get(i).getRedtext());
                // Only the first tile starts selected, matching the cost that selectDefaultCost
                // sets below.
                walletCostInfo.setWalletfig(i == 0);
                costItems.add(walletCostInfo);
            }
            // A new adapter is made on each load, bound to costItems, with this activity as its
            // click listener.
            costAdapter = new WalletCostlistAdapter(this, costItems);
            costAdapter.setOnItemClickListener(this);
            // The spacing decoration is added only on the first load; without the count check each
            // reload would add another one and widen the gaps.
            if(RecyclerView.getItemDecorationCount() == 0){
                RecyclerView.addItemDecoration(new SpaceItemDecoration3(this, 8, R.color.color_FFFFFF));
            }
            RecyclerView.setAdapter(costAdapter);
            //显示提示语
            if(!chargeCostList.isEmpty() && EmptyUtils.isNotEmpty(chargeCostList.get(0).getTiptitle())){
                // The tips of the first amount are shown because that amount is the default
                // selection.
                hasTip = true;
                ll_content.setVisibility(View.VISIBLE);
                tv_title.setText(chargeCostList.get(0).getTiptitle());
                tipAdapter.setNewData(chargeCostList.get(0).getTiplist());
            }
            // selectDefaultCost reads index 0, so it runs only when at least one amount exists.
            if(!chargeCostList.isEmpty()){
                selectDefaultCost();
            }
        }
    }

    /**
     * Shows the tips returned for a typed amount when the reply has a non-empty msg and title;
     * otherwise the panel stays hidden as afterTextChanged left it.
     */
    public final void handleTipResponse(String res){
        CostInfoResponse tipResult = GsonHelper.fromJson(res, CostInfoResponse.class);
        if(EmptyUtils.isNotEmpty(tipResult.getMsg()) && EmptyUtils.isNotEmpty(tipResult.getMsg()
                .getTiptitle())){
            ll_content.setVisibility(View.VISIBLE);
            tv_title.setText(tipResult.getMsg().getTiptitle());
            tipAdapter.setNewData(tipResult.getMsg().getTiplist());
            hasTip = true;
        }
    }

    /**
     * Selects only the clicked tile, sets cost from the same position of the server list, enables
     * Save, clears the custom amount field and its border, and shows that tile's tips, or hides
     * the panel and clears hasTip when it has none.
     */
    @Override
    public void onItemClick(int position){
        for(int i = 0; i < costItems.size(); i++){
            if(costItems.get(i).isWalletfig()){
                costItems.get(i).setWalletfig(false);
            }
        }
        costItems.get(position).setWalletfig(true);
        costAdapter.notifyDataSetChanged();
        cost = walletInfo.getMsg().getBackinfo().getChargecost().get(position).getCost();//点击后给端标识
        btSave.setEnabled(true);
        // Clearing the field fires its watcher with empty text, which does nothing, so the tile
        // selection and the cost set above stay.
        etQtCost.setText("");
        llQtcost.setBackground(ContextCompat.getDrawable(this, R.drawable.text_bg_kuang_gray));
        //显示提示语
        if(EmptyUtils.isNotEmpty(chargeCostList.get(position).getTiptitle())){
            tv_title.setText(chargeCostList.get(position).getTiptitle());
            ll_content.setVisibility(View.VISIBLE);
            tipAdapter.setNewData(chargeCostList.get(position).getTiplist());
            hasTip = true;
        }else{
            ll_content.setVisibility(View.GONE);
            hasTip = false;
        }
    }
}
