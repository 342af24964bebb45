/*
 * Collects a recipient's name, phone and address for redeeming one gift, sends them through
 * ShopApi, and on success opens JifenDuiCGActivity with the returned log id. initView reads the
 * gift from the "bean" intent extra and fills the header. It then shows one of two address forms,
 * depending on AppAvailability.isLanguageRouteAvailable: free text with a country-code selector,
 * or a province/city/district wheel with an 11-digit phone limit. Text watchers and the wheel's
 * callback call checkInput, which sets canSubmit and the confirm button's look, and a tap on
 * confirm submits only while canSubmit is true. Network exceptions open netErrorsDialog, whose
 * retry runs submitExchange again with the current field values.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.GiftResponse;
import app.merchant.data.LogResponse;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.lifecycle.LoadingDialog;

/**
 * 兑换商品提交信息页面
 */
public class JifenTijiaoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_code_country)
    public TextView tv_code_country;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.iv_img_shop)
    public ImageView ivImgShop;
    @BindView(R.id.tv_shopname)
    public TextView tvShopname;
    @BindView(R.id.tv_shop_jifen)
    public TextView tvShopJifen;
    @BindView(R.id.et_shou_name)
    public EditText etShouName;
    @BindView(R.id.et_shou_phone)
    public EditText etShouPhone;
    @BindView(R.id.tv_xuandz)
    public TextView tvXuandz;
    @BindView(R.id.iv_xuandz)
    public ImageView ivXuandz;
    @BindView(R.id.et_shou_xiangxi)
    public EditText etShouXiangxi;
    @BindView(R.id.tv_quren)
    public TextView tvQuren;

    //是否可以提交
    public boolean canSubmit = false;
    /**
     * The confirm button's background as inflated. checkInput puts it back on every run, so the
     * green stroke shows only while all checks pass.
     */
    private Drawable quRenDefaultBg;

    public String uid;
    public String password;
    public String loginType;
    public LoadingDialog loadingDialog;

    /**
     * Gift passed in the "bean" extra. showGiftInfo leaves the header unfilled when it is null,
     * and submitExchange reads its gift id for the request.
     */
    public GiftResponse exchangeBean;
    public LogResponse exchangeResponse;
    public String giftId;
    public String address;
    public String detailAddress;
    public String phone;
    public String receiverName;

    public ShopApi exchangeRequest;


    //地址选择
    public String cityProvince;
    public String cityName;
    public String districtName;
    /**
     * Created with the activity but only usable after init(this) in onCreate, which runs before
     * any click can open it.
     */
    public CityPickerView cityPicker = new CityPickerView();

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_jifen_tijiao;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s276));
        setStateBarWhite(toolbar);
        exchangeBean = (GiftResponse) getIntent().getSerializableExtra("bean");
        showGiftInfo();
        // Read before the watchers are attached, so every checkInput call has a default background
        // to restore.
        quRenDefaultBg = tvQuren.getBackground();
        bindTextWatchers();

        exchangeRequest = new ShopApi();
        loadingDialog = new LoadingDialog();

        // Chooses the form. Free text uses et_address and the country code, and drops the region
        // picker. The other path hides et_address and uses the picker.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            et_address.setVisibility(View.VISIBLE);

            tvXuandz.setVisibility(View.GONE);
            ivXuandz.setVisibility(View.GONE);

            tv_code_country.setVisibility(View.VISIBLE);
            // Country code stored at login, or "+86" when absent. Its text is sent as the first
            // argument of submitGiftExchange on both paths, even where this view is not made
            // visible.
            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
        } else {
            et_address.setVisibility(View.GONE);

            tvXuandz.setVisibility(View.VISIBLE);
            ivXuandz.setVisibility(View.VISIBLE);
            //手机号码限制为11位
            etShouPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {
        // Retry closes the error dialog and resubmits. Fields are read again, so edits made
        // meanwhile are used.
        netErrorsDialog.dismiss();
        submitExchange();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, which has already run initView through the base class, so
        // the picker is ready before any click reaches it.
        cityPicker.init(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when opening the country chooser. Its "country" extra
        // replaces the shown code.
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode) {
            tv_code_country.setText(data.getStringExtra("country"));
        }
    }

    //提交兑换商品信息请求
    public final void submitExchange() {
        // Shown before validation, so each early return below must dismiss it again.
        loadingDialog.show();
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        giftId = exchangeBean.getMsg().getGift_one().getId();
        detailAddress = etShouXiangxi.getText().toString();
        phone = etShouPhone.getText().toString();
        receiverName = etShouName.getText().toString();

        // Phone validation follows the form. Free text only rejects an empty phone, while the
        // picker path uses AppUtil.isValidPhone. Both show the same toast and abort.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            address = et_address.getText().toString();

            if (EmptyUtils.isEmpty2(phone)) {
                loadingDialog.dismiss();
                showToast(AppUtil.getString2(this, R.string.s279));
                return;
            }

        } else {
            // For example, picking province A, city B and district C gives "A,B,C". This string is
            // sent as address, and detailAddress carries the typed street details.
            address = cityProvince + "," + cityName + "," + districtName;

            if (!AppUtil.isValidPhone(phone, this)) {
                loadingDialog.dismiss();
                showToast(AppUtil.getString2(this, R.string.s279));
                return;
            }
        }

        // The password is replaced by "***" in the log line. All other submitted values are logged
        // as they are.
        LogUtil.log(className, "loginuid" + uid + "/loginpwd" + "***" + "/logintype" + loginType + "/"
                + giftId + "/" + address + "/" + detailAddress + "/" + phone + "/" + receiverName);
        exchangeRequest.submitGiftExchange(tv_code_country.getText().toString(), uid, password, loginType, giftId, address, detailAddress, phone,
                receiverName, new DefaultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        loadingDialog.dismiss();
                        onExchangeSuccess((result));
                        LogUtil.log(className, result);
                    }

                    @Override
                    public void onException(ApiException e) {
                        loadingDialog.dismiss();
                        LogUtil.log(className, e.getMessage());
                        // Only codes 1005 (error type 2) and 1002 (error type 1) open the retry
                        // dialog. Any other code is only logged, with nothing shown to the user.
                        if (e.getCode() == 1005) {
                            netErrorsDialog.setErrorType(2);
                            netErrorsDialog.show();
                        } else if (e.getCode() == 1002) {
                            netErrorsDialog.setErrorType(1);
                            netErrorsDialog.show();
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Server-side failures arrive here as a message, which is shown as a toast
                        // without retry.
                        loadingDialog.dismiss();
                        showToast(errMsg);
                    }
                });
    }

    public final void showGiftInfo() {
        if (exchangeBean != null) {
            RequestOptions rOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            // Loads the first image in the gift's list. The placeholder shows while loading, and
            // the error image is used on failure or when the model is null.
            Glide.with(this)
                    .load(exchangeBean.getMsg().getGift_one().getImg().get(0))
                    .apply(rOptions)
                    .into(ivImgShop);
            tvShopname.setText(exchangeBean.getMsg().getGift_one().getTitle());
            // The score is followed by the unit suffix from resources.
            tvShopJifen.setText(exchangeBean.getMsg().getGift_one().getScore() + AppUtil.getString2(this, R.string.s277));
        }
    }

    @OnClick({R.id.tv_xuandz, R.id.iv_xuandz, R.id.tv_quren, R.id.tv_code_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xuandz:
            case R.id.iv_xuandz:
                // A three-level province/city/district wheel. It starts on the three preset
                // escaped names and lets each wheel wrap around.
                CityConfig cityConfig = new CityConfig.Builder()
                        .title(AppUtil.getString2(this, R.string.s280))
                        .titleTextSize(16)
                        .titleTextColor("#262626")
                        .titleBackgroundColor("#ffffff")
                        .confirTextColor("#ff8600")
                        .confirmText(AppUtil.getString2(this, R.string.s281))
                        .confirmTextSize(15)
                        .cancelTextColor("#878787")
                        .cancelText(AppUtil.getString2(this, R.string.s191))
                        .cancelTextSize(15)
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类别
                        .showBackground(true) //是否显示半透明背景
                        .visibleItemsCount(5)
                        .province("\u6cb3\u5357\u7701")
                        .city("\u90d1\u5dde\u5e02")
                        .district("\u9ad8\u65b0\u533a")
                        .provinceCyclic(true)//省份滚轮是否循环滚动
                        .cityCyclic(true)//城市滚轮是否循环滚动
                        .districtCyclic(true)//区县滚轮是否循环滚动
                        .setCustomItemLayout(R.layout.app_item_city) //自定义item的布局
                        .setCustomItemTextViewId(R.id.item_city_name_tv)
                        .drawShadows(true)
                        .setLineColor("#DFDFDF")
                        .setLineHeigh(1)
                        .build();
                cityPicker.setConfig(cityConfig);
                // A new listener is set each time the picker opens and replaces the previous one.
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        cityProvince = province.getName();
                        cityName = city.getName();
                        districtName = district.getName();
                        tvXuandz.setText(cityProvince + " " + cityName + " " + districtName);
                        tvXuandz.setTextColor(ContextCompat.getColor(JifenTijiaoActivity.this, R.color.color_333333));
                        // tvXuandz has no text watcher, so the check must be run here after its
                        // text changes.
                        checkInput();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling keeps any earlier selection and only shows a toast.
                        showToast(AppUtil.getString2(JifenTijiaoActivity.this, R.string.s282));
                    }
                });

                cityPicker.showCityPicker();
                break;

            case R.id.tv_code_country:
                // The chosen code comes back through onActivityResult with request code 1001.
                ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
                break;

            case R.id.tv_quren:
                // Taps are ignored until checkInput has set canSubmit.
                if (canSubmit) {
                    submitExchange();
                }
                break;
        }
    }

    /**
     * Checked in order: name, phone, detailed address, picked region. A visible tvXuandz still
     * showing the s278 text counts as no region picked. et_address is not checked.
     */
    public final void checkInput() {
        // Every branch leaves the default background unless all checks pass. On the free-text path
        // tvXuandz is GONE, so the region check never blocks.
        tvQuren.setBackground(quRenDefaultBg);
        if (EmptyUtils.isEmpty2(etShouName.getText().toString())) {
            canSubmit = false;
        } else if (EmptyUtils.isEmpty2(etShouPhone.getText().toString())) {
            canSubmit = false;
        } else if (EmptyUtils.isEmpty2(etShouXiangxi.getText().toString())) {
            canSubmit = false;
        } else if (tvXuandz.getVisibility() == View.VISIBLE
                && AppUtil.getString2(this, R.string.s278).equals(tvXuandz.getText().toString())) {
            canSubmit = false;
        } else {
            canSubmit = true;
            tvQuren.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5));
        }
    }

    //监听输入事件
    public final void bindTextWatchers() {
        // The three watchers act only in afterTextChanged, so each edit to name, phone or detailed
        // address re-runs checkInput.
        etShouName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput();
            }
        });
        etShouPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput();
            }
        });
        etShouXiangxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput();
            }
        });
    }

    //提交信息成功，获取logid
    public final void onExchangeSuccess(String result) {
        // If parsing yields null, nothing happens and the form stays open with the dialog already
        // dismissed.
        exchangeResponse = GsonHelper.fromJson(result, LogResponse.class);
        if (exchangeResponse != null) {
            String logId = String.valueOf(exchangeResponse.getMsg().getLogid());
            Intent intent = new Intent(this, JifenDuiCGActivity.class);
            // The id is passed as a string extra "logid". finish removes this form so back
            // navigation skips it.
            startActivity(intent.putExtra("logid", "" + logId));
            finish();
        }
    }
}
