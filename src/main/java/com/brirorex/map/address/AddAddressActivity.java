/*
 * Runs a screen that either adds a new delivery address or edits a saved one, depending on a
 * string intent extra where "2" means edit and any other value means add. Input comes from text
 * fields, a province/city/district picker, a map-based place chooser started for a result, and
 * three tag buttons, and all of it is gathered into string fields. validateForm recomputes canSave
 * after each change and restyles the save button. The picker sends a region id to the presenter's
 * loadLatLng, and the reply arrives in showLatLng, while picked places arrive in onActivityResult;
 * both update adCode, cityAreaName, latitude and longitude, which later navigation and saveAddress
 * read. Saving and deleting go through the injected presenter, and the showAddress and showMessage
 * callbacks close the screen.
 */
package com.brirorex.map.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.SlideSwitch;
import com.brirorex.map.bean.AddressBean;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.LatitudeAndLongitudeBean;
import com.brirorex.map.bean.LocationInfo;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import common.gson.GsonHolder;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import map.address.AddressPresenter;
import map.address.AddressView;
import app.map.di.DaggerAddressComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through this ARouter path. It listens to the slide switch to track the main-address flag,
 * to AMap location updates to keep currentLocation, and to the presenter's view callbacks for
 * results.
 */
@Route(path = "/map/addaddress")
public class AddAddressActivity extends BaseActivity<AddressPresenter> implements SlideSwitch.SlideListener, AMapLocationListener, AddressView {


    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.et_shouName)
    public EditText etShouName;
    @BindView(R2.id.et_shouPhone)
    public EditText etShouPhone;
    @BindView(R2.id.tv_code_country)
    public TextView tv_code_country;
    @BindView(R2.id.tv_xuancs)
    public TextView tvXuancs;
    @BindView(R2.id.iv_xuancs)
    public ImageView ivXuancs;
    @BindView(R2.id.tv_xuandz)
    public TextView tvXuandz;
    @BindView(R2.id.iv_xuandz)
    public ImageView ivXuandz;
    @BindView(R2.id.et_shouXiangxi)
    public ClearEditText etShouXiangxi;
    @BindView(R2.id.tv_biao1)
    public TextView tvBiao1;
    @BindView(R2.id.tv_biao2)
    public TextView tvBiao2;
    @BindView(R2.id.tv_biao3)
    public TextView tvBiao3;
    @BindView(R2.id.slideswitch)
    public SlideSwitch slideswitch;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    /**
     * Set from the intent in initView. Only "2" selects edit mode; any other value, including a
     * missing extra, is rewritten to "1".
     */
    public String pageType = "1";
    /**
     * Only validateForm writes this, and the save click reads it, so tapping save does nothing
     * until every required field passes.
     */
    public boolean canSave = false; // false 当前不能再点保存, true 当前可以点击保存
    public String addressId = ""; //地址id
    public String userId, password, loginType; //uid,password,loginType
    public String contactName = ""; //联系人姓名
    public String contactPhone = "";  //联系人电话
    public String areaText = ""; //地址
    public String detailAddress = ""; //详细地址
    /**
     * Stored as "longitude,latitude" when a place is picked; for example 116.4 and 39.9 give
     * "116.4,39.9". Edit-mode navigation splits it and reads index 1 as latitude and index 0 as
     * longitude.
     */
    public String addressLngLat = ""; // 地址经纬度
    public String poiSnippet = ""; //收货地址的poi简要信息
    public String addressTag = ""; //标签
    /**
     * Sent to the presenter as is. The slide switch callbacks set it to "1" or "0", and edit mode
     * copies the saved value.
     */
    public String isMainFlag = "0"; //是否主地址 1是 0否
    /**
     * Area code of the chosen region. showLatLng compares it with a newly picked region to decide
     * whether the picked place must be cleared.
     */
    public String adCode = ""; //地址编码
    /**
     * saveAddress refuses to send a request while this is empty, even when canSave is true.
     */
    public String cityAreaName = ""; //城市 区域
    // 定位相关
    public LocationInfo currentLocation;

    //选中城市的信息和经纬度
    public String cityName = "";
    /**
     * Filled by a city result, by showLatLng or by a picked place. While latitude is empty,
     * add-mode place picking falls back to currentLocation.
     */
    public String latitude = "";
    public String longitude = "";


    //编辑中的地址
    public AddresslistBean.AddressAddresslistBean addressInfo;
    // 城市选择器
    public CustomCityPicker cityPicker = null;
    /**
     * Replaced with freshly parsed JSON each time showCityPicker runs.
     */
    public List<CustomCityData> cityData = new ArrayList<>();

    public AddAddressActivity() {
        CustomConfig.WheelType wheelType = CustomConfig.WheelType.PRO_CITY_DIS;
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
    public int getLayoutId() {
        return R.layout.map_act_addaddress;
    }

    @Override
    public void initView2() {
        // Builds the generated Dagger component with the app component and a ServiceModule on this
        // activity, and injects the presenter that the delete, save and picker flows call.
        DaggerAddressComponent.Builder builder = DaggerAddressComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().injectAddAddressActivity(this);
    }

    @Override
    public void init() {
        initView();
    }

    public final void initView() {
        // Created once here; showCityPicker reconfigures it each time it is shown.
        cityPicker = new CustomCityPicker(this);
        // When the language route is available, the country-code label is shown and its text is
        // sent on save. Otherwise the phone field is capped at 19 characters and saveAddress sends
        // "+86" instead.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
        } else { //非国际版
            etShouPhone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(19)});
        }
        pageType = getIntent().getStringExtra("fffig"); // 1添加地址 , 2 编辑地址
        // Edit mode needs the serialized "addressbean" extra, because getId is called on it with
        // no null check.
        if ("2".equals(pageType)) { //编辑地址
            tvTitleRight.setVisibility(View.VISIBLE);
            initToolbar(toolbar, AppUtil.getAppString(R.string.s287));
            tvTitleRight.setText(AppUtil.getAppString(R.string.s140));
            tvTitleRight.setTextColor(AppUtil.getColorById(R.color.color_666666));
            addressInfo = (AddresslistBean.AddressAddresslistBean) getIntent().getSerializableExtra("addressbean");
            addressId = addressInfo.getId();
            cityAreaName = addressInfo.getAreaaddress();
            tvXuancs.setText(cityAreaName);
            fillAddressData(); //初始化地址信息
        } else { // 添加地址
            pageType = "1";
            tvTitleRight.setVisibility(View.GONE);
            initToolbar(toolbar, AppUtil.getAppString(R.string.s288));
            // In add mode the phone comes from the login store. A value with a space keeps only
            // the second space-separated token, so "+44 7700" shows "7700", and the stored country
            // id fills the code label.
            contactPhone = PrefsStore.getLoginStore().getStringOrEmpty("phone"); //获取联系人电话
            tv_code_country.setText(PrefsStore.getLoginStore().getStringOrEmpty("COUNTRY_ID_LOGIN"));
            etShouPhone.setText(contactPhone.contains(" ") ? contactPhone.split(" ")[1] : contactPhone);
        }

        // The text watchers are bound last, after fillAddressData has set the fields, so setting
        // the initial text does not trigger them. fillAddressData calls validateForm itself for
        // that reason.
        setStateBarWhite(toolbar);
        slideswitch.setSlideListener(this);
        bindTextWatchers();

    }


    @Override
    public void showAddressList(AddresslistBean addresslistBean) {
        //空实现
    }

    @Override
    public void showMessage(String messageString) {
        // The screen closes only for a non-null message, because showErrorAndFinish ignores null.
        showErrorAndFinish(messageString);
    }

    @Override
    public void showAddress(AddressBean resultBean) {
        // A non-null result shows the success toast and closes the screen. A null result shows the
        // failure toast and keeps the form open for another try.
        if (resultBean != null) {
            showToast2(AppUtil.getAppString(R.string.com_056));
            finish();
        } else {
            showToast2(AppUtil.getAppString(R.string.com_s149));
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType type) {
        //空实现
    }

    @Override
    public void onRetry() {
        //空实现
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled chooser, leaves every field unchanged.
        if (data == null) {
            return;
        }
        // Codes 1 and 2 are the place chooser opened from add mode and edit mode respectively in
        // onViewClicked. Both update the label, coordinates and snippet in the same way.
        if (requestCode == 1 || requestCode == 2) { // 选择地址返回
            // Any exception in this block is printed and the rest of the update is skipped, so
            // fields set before the failure keep their new values.
            try {
                PoiItem searchInfo = data.getParcelableExtra("searchInfo");
                if (searchInfo != null) {
                    tvXuandz.setText(searchInfo.getTitle());
                    tvXuandz.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    addressLngLat = searchInfo.getLatLonPoint().getLongitude() + "," + searchInfo.getLatLonPoint().getLatitude();
                    poiSnippet = searchInfo.getSnippet();
                    // In edit mode the area and coordinates are also written back into
                    // addressInfo, which is what the edit-mode navigation falls back to when
                    // session values are empty.
                    if ("2".equals(pageType)) {
                        addressInfo.setAreaaddress(cityAreaName);
                        addressInfo.setAddresslnglat(addressLngLat);
                        latitude = searchInfo.getLatLonPoint().getLatitude() + "";
                        longitude = searchInfo.getLatLonPoint().getLongitude() + "";
                    } else {
                        latitude = searchInfo.getLatLonPoint().getLatitude() + "";
                        longitude = searchInfo.getLatLonPoint().getLongitude() + "";
                    }
                    LogUtil.log("TAG", addressLngLat + "/" + cityName + "/" + adCode + "/" + searchInfo.getAdName());
                    // Runs after the label is updated, so the check sees the newly picked place.
                    validateForm();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1003) { // 选择城市返回
            adCode = data.getExtras().getString("adcode");
            cityName = data.getExtras().getString("city");
            latitude = data.getExtras().getString("lat");
            longitude = data.getExtras().getString("lng");
            // A different city invalidates the picked place, so its label goes back to the grey
            // s22 hint and validation runs again, which disables saving because the label is now
            // empty. The same city only refreshes the name.
            if (!cityName.equals(cityAreaName)) {
                cityAreaName = cityName;
                tvXuancs.setText(cityAreaName);
                tvXuandz.setHint(AppUtil.getAppString(R.string.s22));
                tvXuandz.setText("");
                tvXuandz.setTextColor(AppUtil.getColorById(R.color.color_B2B2B2));
                validateForm();

            }else{
                cityAreaName = cityName;
                tvXuancs.setText(cityAreaName);
            }
        } else if (requestCode == 1001) { //国家码返回
            // The country code chosen on the phone-code screen replaces the label text and is sent
            // by saveAddress when the language route is available.
            tv_code_country.setText(data.getStringExtra("country"));
        }
    }


    /**
     * 将data 存储的信息 填充到当前界面
     */
    public final void fillAddressData() {
        // Copies the saved address into the views and fields. The text watchers are not bound yet,
        // so this does not revalidate on each setText.
        etShouName.setText(addressInfo.getContactname()); //联系人姓名
        // Same rule as add mode: a phone with a space shows only its second space-separated token.
        etShouPhone.setText(addressInfo.getPhone().contains(" ") ? addressInfo.getPhone().split(" ")[1] : addressInfo.getPhone()); //联系人电话
        etShouXiangxi.setText(addressInfo.getDetaddress()); //详细地址
        tvXuandz.setText(addressInfo.getAddress());

        tvXuancs.setText(addressInfo.getAreaaddress()); //城市区域
        tvXuandz.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tv_code_country.setText(addressInfo.getAreacode());
        addressTag = addressInfo.getTag(); //标签
        adCode = addressInfo.getAreaids();
        cityAreaName = addressInfo.getAreaaddress();
        // Only the button whose number matches the saved tag, "1", "2" or "3", is highlighted and
        // shows the saved tag name. Any other tag leaves all three as the layout defines them.
        if ("1".equals(addressInfo.getTag())) {
            tvBiao1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fff3e5_r12));
            tvBiao1.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvBiao1.setText(addressInfo.getTagname());
        } else if ("2".equals(addressInfo.getTag())) {
            tvBiao2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fff3e5_r12));
            tvBiao2.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvBiao2.setText(addressInfo.getTagname());
        } else if ("3".equals(addressInfo.getTag())) {
            tvBiao3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fff3e5_r12));
            tvBiao3.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvBiao3.setText(addressInfo.getTagname());
        }
        // Both branches copy the saved flag; the switch is on only when it equals "1".
        if ("1".equals(addressInfo.getIs_main())) { //是否是主地址
            isMainFlag = addressInfo.getIs_main();
            slideswitch.setState(true);
        } else {
            isMainFlag = addressInfo.getIs_main();
            slideswitch.setState(false);
        }
        // Restored so that a save without a new place pick resends the saved coordinates.
        addressLngLat = addressInfo.getAddresslnglat(); // 地址经纬度
        // Sets the initial canSave state, because the watchers that would normally do this are
        // bound later.
        validateForm();
    }

    //滑动开关打开, 设为主地址
    @Override
    public void open() {
        // Apart from the initial load in fillAddressData, only these two callbacks change
        // isMainFlag.
        isMainFlag = "1";
    }

    //滑动开关关闭
    @Override
    public void close() {
        isMainFlag = "0";
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a result with error code 0 replaces currentLocation. Its city becomes the address,
        // which add-mode place picking uses as the city when no region was chosen. A result with
        // an error is logged, and the previous location is kept.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int locationType = aMapLocation.getLocationType(); //获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                float accuracy = aMapLocation.getAccuracy();

                Log.d("haha", aMapLocation.getCity() + "/");
                currentLocation = new LocationInfo();
                currentLocation.setAddress(aMapLocation.getCity()); // 赋值
                currentLocation.setLatitude(latitude);
                currentLocation.setLongitude(longitude);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @OnClick({R2.id.tv_xuancs, R2.id.tv_title_right, R2.id.tv_code_country, R2.id.tv_xuandz, R2.id.iv_xuandz, R2.id.iv_xuancs, R2.id.tv_biao1, R2.id.tv_biao2, R2.id.tv_biao3, R2.id.tv_save})
    public void onViewClicked(View view) {
        // Dispatches on the view id. The annotation binds through R2 ids, but the comparisons here
        // use the R ids of the same views.
        int id = view.getId();
        if (id == R.id.tv_title_right) { //删除地址
            // Asks for confirmation first. Only confirming calls deleteAddress, and the dialog is
            // dismissed on either choice.
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    deleteAddress();
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getAppString(R.string.s289));
            dialog.show();
        } else if (id == R.id.tv_xuandz || id == R.id.iv_xuandz) { // 选择地址
            String mapType;
            // Uses the same language-route check as initView to pick which chooser route opens.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                mapType = "/map/choosegoogle";
            } else {
                mapType = "/map/chooseaddress";
            }
            // For city, latitude and longitude, edit mode prefers the values chosen in this
            // session and falls back to the saved address. It opens the chooser with request code
            // 2.
            if ("2".equals(pageType)) { //收件人默认预选了收件所在经纬度
                ARouter.getInstance().build(mapType).withString("fffig", pageType)
                        .withString("adcode", adCode).withString("city", EmptyUtils.isNotEmpty(cityAreaName) ? cityAreaName : addressInfo.getAreaaddress())
                        .withString("lat", EmptyUtils.isNotEmpty(latitude) ? latitude : addressInfo.getAddresslnglat().split(",")[1])
                        .withString("lng", EmptyUtils.isNotEmpty(longitude) ? longitude : addressInfo.getAddresslnglat().split(",")[0])
                        .navigation(this, 2);
            } else { //默认定位当前地址

                //优先获取选择城市的经纬度，其次选择当前定位城市的经纬度
                if (EmptyUtils.isNotEmpty(latitude)) {
                    // In add mode, a chosen region's coordinates take priority, then the last
                    // location fix. If neither exists the tap does nothing. Request code 1 is
                    // used.
                    ARouter.getInstance().build(mapType).withString("fffig", pageType).withString("city", cityAreaName).withString("adcode", adCode).withString("lat", latitude).withString("lng", longitude).navigation(this, 1);
                } else if (currentLocation != null) {
                    ARouter.getInstance().build(mapType).withString("fffig", pageType).withString("adcode", adCode).withString("city", currentLocation.getAddress()).withString("lat", currentLocation.getLatitude() + "").withString("lng", currentLocation.getLongitude() + "").navigation(this, 1);
                }
            }

        } else if (id == R.id.iv_xuancs || id == R.id.tv_xuancs) {
            showCityPicker();

        } else if (id == R.id.tv_biao1) {
            // Each tag button stores its number, highlights itself, resets the other two to the
            // white style, and revalidates.
            addressTag = "1";
            tvBiao1.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_fff3e5_r12));
            tvBiao1.setTextColor(AppUtil.getColorById(R.color.color_FF8600));
            tvBiao2.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_white_r12));
            tvBiao2.setTextColor(AppUtil.getColorById(R.color.color_666666));
            tvBiao3.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_white_r12));
            tvBiao3.setTextColor(AppUtil.getColorById(R.color.color_666666));
            validateForm();
        } else if (id == R.id.tv_biao2) {
            addressTag = "2";
            tvBiao2.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_fff3e5_r12));
            tvBiao2.setTextColor(AppUtil.getColorById(R.color.color_FF8600));
            tvBiao1.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_white_r12));
            tvBiao1.setTextColor(AppUtil.getColorById(R.color.color_666666));
            tvBiao3.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_white_r12));
            tvBiao3.setTextColor(AppUtil.getColorById(R.color.color_666666));
            validateForm();
        } else if (id == R.id.tv_biao3) {
            addressTag = "3";
            tvBiao3.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_fff3e5_r12));
            tvBiao3.setTextColor(AppUtil.getColorById(R.color.color_FF8600));
            tvBiao2.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_white_r12));
            tvBiao2.setTextColor(AppUtil.getColorById(R.color.color_666666));
            tvBiao1.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_white_r12));
            tvBiao1.setTextColor(AppUtil.getColorById(R.color.color_666666));
            validateForm();
        } else if (id == R.id.tv_save) {
            // Taps are ignored while validation fails; the button's dimmed background comes from
            // validateForm.
            if (canSave) {
                saveAddress();
            }
        } else if (id == R.id.tv_code_country) {
            //选择国家码
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        }


    }

    /**
     * 验证表单是否合法, 合法当前才能去保存地址
     */
    public final void validateForm() {
        // Checks the name, phone, detailed address and picked place in that order after trimming,
        // and the first empty one disables saving. A place label equal to the s22 hint string also
        // counts as empty. The city is checked separately in saveAddress.
        if (EmptyUtils.isEmpty2(etShouName.getText().toString().trim())) { //收货人姓名
            canSave = false;
            tvSave.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_green_r5_70));
        } else if (EmptyUtils.isEmpty2(etShouPhone.getText().toString().trim())) {//收货人电话
            canSave = false;
            tvSave.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_green_r5_70));
        } else if (EmptyUtils.isEmpty2(etShouXiangxi.getText().toString().trim())) { //收货人详细信息
            canSave = false;
            tvSave.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_green_r5_70));
        } else if (EmptyUtils.isEmpty2(tvXuandz.getText().toString().trim()) || AppUtil.getAppString(R.string.s22).equals(tvXuandz.getText().toString().trim())) { // 收货人地址
            canSave = false;
            tvSave.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_green_r5_70));
        } else {
            canSave = true;
            // Passing validation swaps in the full background in place of the dimmed "_70" one.
            tvSave.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_green_r5));
        }
    }

    /**
     * 删除地址
     */
    public final void deleteAddress() {
        // Credentials are read from the login store on every call. The id comes from addressInfo,
        // so this only works in edit mode, where the delete button is visible.
        userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        presenter.deleteAddress(userId, password, loginType, addressInfo.getId());
    }

    /**
     * 保存地址
     */
    public final void saveAddress() {
        // Values are read from the views at save time without trimming. Validation trims, so a
        // name of " A " passes and is sent with its spaces.
        userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        contactName = etShouName.getText().toString();
        contactPhone = etShouPhone.getText().toString();
        areaText = tvXuandz.getText().toString();
        detailAddress = etShouXiangxi.getText().toString();
        // Without the language route the country code is always "+86", whatever the label shows.
        String country_code = AppAvailability.isLanguageRouteAvailable(this) ? tv_code_country.getText().toString() : "+86";
        // Shows a toast and sends nothing while no city or region has been set, even though the
        // form passed validation.
        if (EmptyUtils.isEmpty2(cityAreaName)) {
            showToast2(AppUtil.getAppString(R.string.map_s009));
            return;
        }
        // addressId stays empty in add mode and holds the edited address's id in edit mode.
        presenter.saveAddress(country_code, userId, password, loginType, addressId, contactName, contactPhone, areaText, detailAddress, addressLngLat, poiSnippet, addressTag, isMainFlag, adCode, cityAreaName);

    }


    /**
     * 城市选择
     */
    public final void showCityPicker() {
        // 城市解析
        String cityJson = AppUtil.readCityJson(this);
        // The bundled city JSON is read and parsed again on every open, replacing cityData.
        cityData = GsonHolder.getGson().fromJson(cityJson,
                new TypeToken<List<CustomCityData>>() {
                }.getType());

        // Configures the picker with five visible rows, non-cyclic wheels and the module's own
        // item layout. It is applied to the single picker created in initView.
        CustomConfig customConfig = new CustomConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .setCityData(cityData)
                .provinceCyclic(false)
                .cityCyclic(false)
                .confirTextColor("#0078FF")
                .setCustomItemLayout(R.layout.map_item_custome_city)
                .setCustomItemTextViewId(R.id.item_custome_city_name_tv)
                .districtCyclic(false)
                .drawShadows(true)
                .build();

        cityPicker.setCustomConfig(customConfig);
        cityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                // The deepest non-empty level wins. A district gives "Province-City-District" with
                // the district id, and a city alone gives "Province-City" with the city id.
                // cityName is only staged here; cityAreaName and the label change when showLatLng
                // answers. If every level is empty, an empty id is sent.
                String cdId = "";
                if (EmptyUtils.isNotEmpty(district)) {
                    cdId = district.getId();
                    cityName = province.getName() + "-" + city.getName() + "-" + district.getName();
                } else if (EmptyUtils.isNotEmpty(city)) {
                    cityName = province.getName() + "-" + city.getName();
                    cdId = city.getId();
                } else if (EmptyUtils.isNotEmpty(province)) {
                    cdId = province.getId();
                    cityName = province.getName();
                }

                //加载经纬度
                presenter.loadLatLng(cdId);
            }
        });

        // The picker is shown only after its config and listener are set, so the selection
        // callback uses the latest configuration.
        cityPicker.showCityPicker();
    }


    /**
     * 显示错误并关闭页面
     *
     * @param errorMessage 错误信息
     */
    public final void showErrorAndFinish(String errorMessage) {
        // A null message is ignored, and the screen stays open.
        if (errorMessage != null) {
            showToast2(errorMessage);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置edittext变化监听
     */
    public final void bindTextWatchers() {
        // Each of the three text fields revalidates after every edit. The place label is not
        // watched, so any code that changes it calls validateForm itself.
        etShouName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //空实现
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //空实现
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateForm();
            }
        });

        etShouPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //空实现
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //空实现
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateForm();
            }
        });

        etShouXiangxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //空实现
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //空实现
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateForm();
            }
        });
    }

    /**
     * 更新选中城市的编码、名称和经纬度
     *
     * @param adcode     选中城市的编码
     * @param latLngBean 选中城市的经纬度
     */
    @Override
    public void showLatLng(String adcode, LatitudeAndLongitudeBean latLngBean) {
        //当前选择 的 城市编码和已保存的不一致, 清空已选地址
        if (!adcode.equals(adCode)) {
            // An area code different from the current adCode means the picked place belongs to
            // another region. Its label is reset to the grey hint and validation runs again, which
            // disables saving.
            tvXuandz.setHint(AppUtil.getAppString(R.string.s22));
            tvXuandz.setText("");
            tvXuandz.setTextColor(AppUtil.getColorById(R.color.color_B2B2B2));
            validateForm();
        }
        //更新adcode
        adCode = adcode;
        //更新区域名字
        cityAreaName = cityName;
        // cityName was staged by the picker callback before loadLatLng was called, so the label
        // shows the picked name once the coordinates arrive.
        tvXuancs.setText(cityAreaName);
        //更新经纬度
        latitude = latLngBean.getLat();
        longitude = latLngBean.getLng();
    }
}
