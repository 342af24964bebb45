/*
 * Shows the user's withdrawable commission and the payout channels the server offers, lets the
 * user pick one channel and fill in its account details, then submits a withdrawal request.
 * initView asks ShopApi for the commission data through GetDate. showCommissionInfo fills in the
 * tip text, shows the rows of the channels the server sends, pre-fills the Alipay fields and
 * applies the server's default channel. Taps on the three selector icons and text watchers on the
 * account fields update the shared flags flag1, flag2, flag3 and bt_flag. The submit handler reads
 * those flags to pick the channel type passed to submitData, and submitResult closes the screen
 * with RESULT_OK when the response parses.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.MaxNumResponse;
import app.merchant.data.PaymentChannelResponse;
import app.net.api.ShopApi;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.widget.shape.ShapeBuilder;

/**
 * 佣金提现
 */

@Route(path = "/gho2o/mine/mycommission/yongjintixian")
public class YongJinTiXianActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.et_tixianjin)
    public EditText etTixianjin;
    @BindView(R.id.tv_qutixian)
    public TextView tvQutixian;
    @BindView(R.id.tv_tishi)
    public TextView tvTishi;
    @BindView(R.id.ll_zhye)
    public LinearLayout llZhye;
    @BindView(R.id.ll_zfb)
    public LinearLayout llZfb;
    @BindView(R.id.ll_yhk)
    public LinearLayout llYhk;
    @BindView(R.id.img_xuanyu)
    public ImageView imgXuanyu;
    @BindView(R.id.img_xuanzhi)
    public ImageView imgXuanzhi;
    @BindView(R.id.img_xuanyin)
    public ImageView imgXuanyin;
    @BindView(R.id.bt_tixian)
    public Button btTixian;
    @BindView(R.id.et_zfb_zh)
    public EditText etZfbZh;
    @BindView(R.id.et_zfb_xm)
    public EditText etZfbXm;
    @BindView(R.id.et_yhk_kh)
    public EditText etYhkKh;
    @BindView(R.id.et_yhk_khh)
    public EditText etYhkKhh;
    @BindView(R.id.et_yhk_xm)
    public EditText etYhkXm;
    @BindView(R.id.linear_yhkkh)
    public LinearLayout linearYhkkh;
    @BindView(R.id.linear_yhkkhhang)
    public LinearLayout linearYhkkhhang;
    @BindView(R.id.linear_yhkxm)
    public LinearLayout linearYhkxm;
    @BindView(R.id.linear_zfbzh)
    public LinearLayout linearZfbzh;
    @BindView(R.id.linear_zfbxm)
    public LinearLayout linearZfbxm;
    @BindView(R.id.img_yue)
    public ImageView imgYue;
    @BindView(R.id.tv_zhye)
    public TextView tvZhye;
    @BindView(R.id.tv_zhyejs)
    public TextView tvZhyejs;
    @BindView(R.id.img_zfb)
    public ImageView imgZfb;
    @BindView(R.id.tv_zfb)
    public TextView tvZfb;
    @BindView(R.id.tv_zfbjs)
    public TextView tvZfbjs;
    @BindView(R.id.img_yin)
    public ImageView imgYin;
    @BindView(R.id.tv_yhk)
    public TextView tvYhk;
    @BindView(R.id.tv_yhkjs)
    public TextView tvYhkjs;
    @BindView(R.id.tv_jinefig)
    public TextView tvJinefig;
    /**
     * Assigned in initView and used by both GetDate and submitData, so neither network call can
     * run before initView.
     */
    public ShopApi presenter; //业务逻辑
    /**
     * Whether the selected channel has enough input to submit. It only changes the button's
     * colours through updateSubmitButton and is checked again in the click handler; the button
     * itself stays clickable.
     */
    public boolean bt_flag=false;//提交按钮
    /**
     * Selection state for balance, Alipay and bank card. Every selecting branch sets the other two
     * false and every deselecting branch clears its own flag, so at most one is true; all three
     * false means nothing is selected and submit does nothing.
     */
    public boolean flag1=false,flag2=false,flag3=false;//单选框
    /**
     * Raw commission string from the response. The fill-amount tap overwrites it with its integer
     * part, so later taps see the truncated value.
     */
    public String jine;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_yongjin_txtj;
    }

    @Override
    public void initView() {
        // Sets the toolbar title from a string resource and gives the status bar the white style.
        initToolbar(toolbar, AppUtil.getString2(this,R.string.s117));
        setStateBarWhite(toolbar);
        initListener();
        // Currency sign from the login preferences, shown beside the amount field; it is an empty
        // string when nothing is stored.
        tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        //业务实现层
        presenter = new ShopApi();
        //获取佣金提现信息
        GetDate();
    }

    /**
     * Left empty; data loading starts from initView through GetDate.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so it binds against the layout the base class has set,
        // wiring both the @BindView fields and the @OnClick handler.
        ButterKnife.bind(this);
    }

    /**
     * 按提交状态设置提现按钮样式
     */
    public final void updateSubmitButton() {
        // Both branches set white text and differ only in the fill and stroke colour resources.
        // The method never enables or disables the button, so the colour is the only visible cue
        // of bt_flag.
        if (bt_flag) {
            btTixian.setTextColor(ContextCompat.getColor(this, R.color.white));
            ShapeBuilder.create()
                    .setShape(GradientDrawable.RECTANGLE)
                    .defaultBgColor(R.color.color_FF8600)
                    .defaultStrokeColor(R.color.color_FF8600)
                    .strokeWidth(1)
                    .radius(5)
                    .into(btTixian);
        } else {
            btTixian.setTextColor(ContextCompat.getColor(this, R.color.white));
            ShapeBuilder.create()
                    .setShape(GradientDrawable.RECTANGLE)
                    .defaultBgColor(R.color.color_4DFF8600)
                    .defaultStrokeColor(R.color.color_4DFF8600)
                    .strokeWidth(1)
                    .radius(5)
                    .into(btTixian);
        }
    }

    /**
     * 银行卡信息填写完整时才可提交
     */
    public final void checkBankCardInput() {
        // Checks name, then branch, then card number, and the first field isEmpty2 treats as empty
        // makes bt_flag false. For example, name "A", branch "" and card "6222" gives false; only
        // when all three pass does bt_flag become true. Each branch repaints the button so colour
        // and flag stay in step.
        if (EmptyUtils.isEmpty2(etYhkXm.getText().toString())) {
            bt_flag=false;
            updateSubmitButton();
        } else if (EmptyUtils.isEmpty2(etYhkKhh.getText().toString())) {
            bt_flag=false;
            updateSubmitButton();
        } else if (EmptyUtils.isEmpty2(etYhkKh.getText().toString())) {
            bt_flag=false;
            updateSubmitButton();
        } else {
            bt_flag=true;
            updateSubmitButton();
        }
    }

    /**
     * 支付宝信息填写完整时才可提交
     */
    public final void checkAlipayInput() {
        // Same pattern for the two Alipay fields: account first, then real name, and both must
        // pass isEmpty2 before bt_flag turns true.
        if (EmptyUtils.isEmpty2(etZfbZh.getText().toString())) {
            bt_flag=false;
            updateSubmitButton();
        } else if (EmptyUtils.isEmpty2(etZfbXm.getText().toString())) {
            bt_flag=false;
            updateSubmitButton();
        } else {
            bt_flag=true;
            updateSubmitButton();
        }
    }

    /**
     * Called from initView. It attaches a watcher to each bank-card and Alipay field so bt_flag is
     * recomputed on every edit, including text set from code.
     */
    public final void initListener() {
        //银行卡帐号
        etYhkKh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs once the edit is applied, so the check reads the field's
                // final text.
                checkBankCardInput();
            }
        });
        //银行卡开户行
        etYhkKhh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBankCardInput();
            }
        });
        //银行卡姓名
        etYhkXm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBankCardInput();
            }
        });
        //该处过滤空格和换行
        InputFilter filter= new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Strips ASCII spaces and newlines from the inserted text. For example, pasting
                // "ab c\n" inserts "abc". Tabs, carriage returns and other whitespace pass
                // through.
                String input = source.subSequence(start, end).toString();
                String filtered = input.replace(" ", "").replace("\n", "");
                // Returning null tells the framework to accept the source unchanged, keeping its
                // spans. A replacement is returned only when something was actually removed.
                if (!filtered.equals(input))
                    return filtered;
                return null;
            }
        };
        //支付宝账号
        etZfbZh.setFilters(new InputFilter[]{filter});
        // The setFilters call above replaces any filters the layout declared, such as a maxLength.
        // This watcher also fires when showCommissionInfo pre-fills the account from the server,
        // which recomputes bt_flag at that moment.
        etZfbZh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkAlipayInput();
            }
        });
        //支付宝真实姓名
        etZfbXm.setFilters(new InputFilter[]{filter});
        etZfbXm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkAlipayInput();
            }
        });
    }
    /**
     * One handler serves the fill-amount link, the three channel selectors and the submit button.
     */
    @OnClick({R.id.tv_qutixian, R.id.img_xuanyu, R.id.img_xuanzhi, R.id.img_xuanyin, R.id.bt_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qutixian://取提现金额
                // Keeps only the integer part before filling the amount field. For example,
                // "123.45" becomes "123", and "80" stays "80". Before the commission response
                // arrives jine is still null, and the field receives null.
                if (!EmptyUtils.isEmpty2(jine) && jine.contains(".")) {
                    jine=jine.substring(0,jine.indexOf("."));
                }
                etTixianjin.setText(jine);
                break;
            case R.id.img_xuanyu://余额
                // Tapping the already-selected balance icon clears the choice: all icons become
                // unselected, every detail row is hidden and bt_flag becomes false.
                if (flag1) {
                    flag1 = false;
                    bt_flag=false;
                    updateSubmitButton();
                    imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    linearZfbzh.setVisibility(View.GONE);
                    linearZfbxm.setVisibility(View.GONE);
                    linearYhkkh.setVisibility(View.GONE);
                    linearYhkkhhang.setVisibility(View.GONE);
                    linearYhkxm.setVisibility(View.GONE);
                    break;
                }
                // Balance needs no extra input, so selecting it sets bt_flag true directly instead
                // of running a field check.
                flag1 = true;
                flag2=false;
                flag3=false;
                bt_flag=true;
                updateSubmitButton();
                imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_selected));
                imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                linearZfbzh.setVisibility(View.GONE);
                linearZfbxm.setVisibility(View.GONE);
                linearYhkkh.setVisibility(View.GONE);
                linearYhkkhhang.setVisibility(View.GONE);
                linearYhkxm.setVisibility(View.GONE);
                break;
            case R.id.img_xuanzhi://支付宝
                // Deselect branch, identical to the balance one, so any second tap returns the
                // screen to the no-selection state.
                if (flag2) {
                    flag2 = false;
                    bt_flag=false;
                    updateSubmitButton();
                    imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    linearZfbzh.setVisibility(View.GONE);
                    linearZfbxm.setVisibility(View.GONE);
                    linearYhkkh.setVisibility(View.GONE);
                    linearYhkkhhang.setVisibility(View.GONE);
                    linearYhkxm.setVisibility(View.GONE);
                    break;
                }
                flag1 = false;
                flag2=true;
                flag3=false;
                // Unlike balance, the Alipay choice derives bt_flag from its two fields, so a
                // selection with empty fields leaves the button in its inactive colours.
                checkAlipayInput();
                imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_selected));
                imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                linearZfbzh.setVisibility(View.VISIBLE);
                linearZfbxm.setVisibility(View.VISIBLE);
                linearYhkkh.setVisibility(View.GONE);
                linearYhkkhhang.setVisibility(View.GONE);
                linearYhkxm.setVisibility(View.GONE);
                break;
            case R.id.img_xuanyin://银行卡
                // Same deselect behaviour for the bank-card selector.
                if (flag3) {
                    flag3 = false;
                    bt_flag=false;
                    updateSubmitButton();
                    imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                    linearZfbzh.setVisibility(View.GONE);
                    linearZfbxm.setVisibility(View.GONE);
                    linearYhkkh.setVisibility(View.GONE);
                    linearYhkkhhang.setVisibility(View.GONE);
                    linearYhkxm.setVisibility(View.GONE);
                    break;
                }
                flag3=true;
                flag2=false;
                flag1 = false;
                // bt_flag follows the three bank fields. The three bank rows are shown below so
                // the user can complete them.
                checkBankCardInput();
                imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_selected));
                linearZfbzh.setVisibility(View.GONE);
                linearZfbxm.setVisibility(View.GONE);
                linearYhkkh.setVisibility(View.VISIBLE);
                linearYhkkhhang.setVisibility(View.VISIBLE);
                linearYhkxm.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_tixian://提交

                // Submission happens only when some channel is selected and bt_flag is true;
                // otherwise the click has no effect. The amount is sent as typed, trimmed, without
                // any check here. The type strings "1", "2" and "3" match the type and
                // defaultselect numbers handled in showCommissionInfo.
                if (flag1){//余额
                    if (bt_flag){
                        submitData(etTixianjin.getText().toString().trim(),
                                "1",
                                "",
                                "",
                                "",
                                "",
                                "");
                    }
                }else if (flag2){//支付宝
                    if (bt_flag){
                        // Alipay sends the trimmed account and name and leaves the three bank
                        // arguments empty.
                        submitData(etTixianjin.getText().toString().trim(),
                                "2",
                                etZfbZh.getText().toString().trim(),
                                etZfbXm.getText().toString().trim(),
                                "",
                                "",
                                "");
                    }
                }else if (flag3){//银行卡
                    if (bt_flag){
                        // Argument order puts the holder name into bank_account, the card number
                        // into bank_card and the branch into bank_branch, following submitData's
                        // parameter list.
                        submitData(etTixianjin.getText().toString().trim(),
                                "3",
                                "",
                                "",
                                etYhkXm.getText().toString().trim(),
                                etYhkKh.getText().toString().trim(),
                                etYhkKhh.getText().toString().trim());
                    }
                }
                break;
        }
    }
    /**
     * Commission amount followed by the stored currency name. It is filled by showCommissionInfo
     * and fed into the tip text.
     */
    public String yongjin;
    /**
     * 获取可提现佣金
     */
    public final void GetDate() {
        // Login uid, password and type come from the login preferences; each is an empty string
        // when not stored, and they are sent as they are.
        String loginuid=PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd=PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype=PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className,"loginuid"+loginuid+"/logintype"+logintype);
        // Asynchronous request. The view updates happen only in the callbacks: success hands the
        // raw JSON to showCommissionInfo, while errors and exceptions only show a toast, leaving
        // the channel rows unchanged.
        presenter.getWithdrawals(loginuid, loginpwd,logintype,
                new DefaultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        showCommissionInfo(result);
                        LogUtil.log(className, result);
                    }

                    @Override
                    public void onError(String msg) {
                        //展示接口请求错误的提示
                        showToast(msg);
                    }

                    @Override
                    public void onException(ApiException e) {
                        LogUtil.log(className,e.getMessage());
                        showToast(e.getMessage());
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public final void showCommissionInfo(String result) {
        // If GsonHelper yields null, nothing on the screen changes and jine stays null.
        PaymentChannelResponse data = GsonHelper.fromJson(result, PaymentChannelResponse.class);
        if (data!=null){
            // The commission string and the currency name are joined without a separator. For
            // example, a commission of "100.50" gives "100.50" followed directly by the currency
            // name.
            yongjin=data.getMsg().getCommission()+ PrefsStore.getLoginStore().getStringOrEmpty("moneyname");
            jine=data.getMsg().getCommission();
            // The formatted resource text comes first. begin records its length so the
            // strikethrough covers only the charge appended next. For example, if the formatted
            // text is 12 characters and the charge is "2.00", the span runs from 12 to 16. The
            // currency name appended afterwards falls outside it.
            String string = String.format(AppUtil.getString2(this,R.string.s200), yongjin);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
            int begin = stringBuilder.length();
            stringBuilder.append(data.getMsg().getCharge());
            if (data.getMsg().isStrikethrough()){
                stringBuilder.setSpan(new StrikethroughSpan(), begin, stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            stringBuilder.append(PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            tvTishi.setText(stringBuilder);
            // One option set is built per response and shared by all three channel icons:
            // placeholder while loading, error image on failure or a null URL, high priority and
            // rounded corners.
            RequestOptions mRequestOptionsCircle = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)//设置占位图
                    .error(R.mipmap.iv_error_new)//加载失败
                    .fallback(R.mipmap.iv_error_new)//url为空时显示
                    .priority(Priority.HIGH)
                    .transform(new RoundedCornersTransformation(4f));

            // Each list entry reveals the row that matches its type: 1 balance, 2 Alipay, 3 bank
            // card. Other types are ignored, and rows for types absent from the list keep the
            // layout's visibility. Only the Alipay entry pre-fills account fields, which fires
            // their watchers.
            for (int i=0;i<data.getMsg().getList().size();i++){
                if (1==data.getMsg().getList().get(i).getType()){
                    //余额
                    llZhye.setVisibility(View.VISIBLE);
                    Glide.with(this).load(data.getMsg().getList().get(i).getImg())
                            .apply(mRequestOptionsCircle)
                            .into(imgYue);
                    tvZhye.setText(data.getMsg().getList().get(i).getName());
                    tvZhyejs.setText(data.getMsg().getList().get(i).getContent());
                }else if (2==data.getMsg().getList().get(i).getType()){
                    //支付宝
                    llZfb.setVisibility(View.VISIBLE);
                    Glide.with(this).load(data.getMsg().getList().get(i).getImg())
                            .apply(mRequestOptionsCircle)
                            .into(imgZfb);
                    tvZfb.setText(data.getMsg().getList().get(i).getName());
                    tvZfbjs.setText(data.getMsg().getList().get(i).getContent());
                    etZfbZh.setText(data.getMsg().getList().get(i).getAccount_num());
                    etZfbXm.setText(data.getMsg().getList().get(i).getAccount_name());
                }else if (3==data.getMsg().getList().get(i).getType()){
                    //银行卡
                    llYhk.setVisibility(View.VISIBLE);
                    Glide.with(this).load(data.getMsg().getList().get(i).getImg())
                            .apply(mRequestOptionsCircle)
                            .into(imgYin);
                    tvYhk.setText(data.getMsg().getList().get(i).getName());
                    tvYhkjs.setText(data.getMsg().getList().get(i).getContent());

                }
            }
            // The server's defaultselect applies the same state a user tap would. A value other
            // than 1, 2 or 3 leaves all flags false and nothing selected.
            if (1 == data.getMsg().getDefaultselect()) {
                flag1 = true;
                flag2=false;
                flag3=false;
                bt_flag=true;
                updateSubmitButton();
                imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_selected));
                imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                linearZfbzh.setVisibility(View.GONE);
                linearZfbxm.setVisibility(View.GONE);
                linearYhkkh.setVisibility(View.GONE);
                linearYhkkhhang.setVisibility(View.GONE);
                linearYhkxm.setVisibility(View.GONE);

            }else if (2 == data.getMsg().getDefaultselect()) {
                flag1 = false;
                flag2=true;
                flag3=false;
                // The Alipay fields were already pre-filled by the loop above, so this check sees
                // the server's account and name.
                checkAlipayInput();
                imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_selected));
                imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                linearZfbzh.setVisibility(View.VISIBLE);
                linearZfbxm.setVisibility(View.VISIBLE);
                linearYhkkh.setVisibility(View.GONE);
                linearYhkkhhang.setVisibility(View.GONE);
                linearYhkxm.setVisibility(View.GONE);

            }else if (3 == data.getMsg().getDefaultselect()) {
                flag3=true;
                flag2=false;
                flag1 = false;
                // The bank fields are not pre-filled, so unless the user has typed them, bt_flag
                // ends false here.
                checkBankCardInput();
                imgXuanyu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanzhi.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_unselected));
                imgXuanyin.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_selected));
                linearZfbzh.setVisibility(View.GONE);
                linearZfbxm.setVisibility(View.GONE);
                linearYhkkh.setVisibility(View.VISIBLE);
                linearYhkkhhang.setVisibility(View.VISIBLE);
                linearYhkxm.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 提交数据
     *
     */
    public final void submitData(
            String money,
            String type,
            String alipay_account,
            String alipay_name,
            String bank_account,
            String bank_card,
            String bank_branch) {
        String loginuid=PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd=PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype=PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className,"loginuid"+loginuid+"/logintype"+logintype);
        // The button is disabled while the request is pending so repeated taps cannot send
        // duplicate withdrawals. Each of the three callbacks re-enables it.
        btTixian.setEnabled(false);
        presenter.submitWithdraw(loginuid, loginpwd,logintype,
                money,type,alipay_account,alipay_name,
                bank_account,bank_card,bank_branch,
                new DefaultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        btTixian.setEnabled(true);
                        // The button is re-enabled before parsing, so it is usable again even when
                        // the response fails to parse and the screen stays open.
                        submitResult(result);
                        LogUtil.log(className, result);
                    }

                    @Override
                    public void onError(String msg) {
                        btTixian.setEnabled(true);
                        //展示接口请求错误的提示
                        showToast(msg);
                    }

                    @Override
                    public void onException(ApiException e) {
                        btTixian.setEnabled(true);
                        LogUtil.log(className,e.getMessage());
                        showToast(e.getMessage());
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    public final void submitResult(String result) {
        // Only a response that parses to a non-null object closes the screen; its msg text is
        // shown as a toast first.
        MaxNumResponse data = GsonHelper.fromJson(result, MaxNumResponse.class);
        if (data!=null){
            showToast(data.getMsg());
            // A caller that started this screen for a result receives RESULT_OK with an empty
            // Intent and can reload the commission data.
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }

}
