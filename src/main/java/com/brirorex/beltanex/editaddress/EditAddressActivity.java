/*
 * Collects a contact name, phone, door-level detail and a map-picked location for one address. It
 * then either saves that address through the injected presenter or hands a saved address back to
 * the caller. Intent extras seed the fields in init, which then asks the presenter for details;
 * the presenter answers through the AddressView callbacks. Edits to the three inputs, tag taps and
 * map results re-run validateForm, whose canSubmit flag gates the save click. The map and
 * country-code pickers return on request codes 2 and 1001, and onActivityResult writes their
 * results into the shared fields. Coordinates are held as "lng,lat" strings, so index 0 of a split
 * is longitude and index 1 is latitude.
 */
package com.brirorex.beltanex.editaddress;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;
import com.brirorex.beltanex.commonaddress.adapter.AddressAdapter;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.address.presenter3.AddressPresenter;
import app.address.presenter3.AddressView;
import app.beltanex.injection.DaggerBeltanexComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding or editing one address of a beltanexType. With no "edit" extra it also lists the
 * saved usable addresses for picking one. Both a save and a pick end with setResult(RESULT_OK)
 * carrying lat, lng, adcode, name, phone, address, mapaddress and id.
 */
public class EditAddressActivity extends BaseActivity<AddressPresenter> implements AddressView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    /**
     * Made visible only when the language route is available. Its text becomes the area code sent
     * on save, and it is overwritten by a fetched address and by the country picker result.
     */
    @BindView(R2.id.tv_code_country)
    TextView tv_code_country;
    @BindView(R2.id.tv_del)
    TextView tv_del;
    /**
     * Shows the title of the picked place. validateForm treats the field as unchosen while its
     * text still equals the s22 string, and its text is sent as the address on save.
     */
    @BindView(R2.id.tv_xuandz)
    TextView tv_xuandz;
    @BindView(R2.id.et_shou_name)
    EditText etShouName; // 收寄件人姓名
    @BindView(R2.id.et_shou_phone)
    EditText etShouPhone;  // 收寄件电话
    @BindView(R2.id.et_shou_xiangxi)
    ClearEditText etShouXiangxi; // 收寄件详细地址门牌号
    @BindView(R2.id.tv_biao1)
    TextView tvBiao1;
    @BindView(R2.id.tv_biao2)
    TextView tvBiao2;
    @BindView(R2.id.tv_biao3)
    TextView tvBiao3;
    @BindView(R2.id.ll_address_list)
    LinearLayout ll_address_list;
    @BindView(R2.id.recycle_view_use)
    RecyclerView recycle_view_use;
    /**
     * Coordinates used when addressType is not "shou". They come from the intent, from a fetched
     * address (only when that value is non-empty) or from the map picker.
     */
    private String latLng;  // 地址经纬度；
    /**
     * Counterpart of latLng used when addressType is "shou". init replaces the "" default with the
     * "elatlng" extra, which may be null, so later readers check for empty before splitting.
     */
    private String elatLng = "";
    private String beltanexType; // 跑腿类型
    private String addressType; // 收件寄件类型
    /**
     * Holds "1", "2" or "3" after a tag tap, or whatever tag a fetched address carries. It is sent
     * with every save.
     */
    private String tagId = "0"; // 地址标记
    /**
     * Recomputed by validateForm; the save click calls saveAddress only while this is true.
     */
    private boolean canSubmit;   // 是否可以点保存了；
    /**
     * Read from the intent and passed unchanged to the map picker.
     */
    private boolean isNear; //是否是附近

    private AddressAdapter addressAdapter;
    /**
     * Passed to the adapter in init and refilled in place by onAddressListLoaded, followed by
     * notifyDataSetChanged. onEditClick indexes into it by the adapter position.
     */
    private List<AddresslistBean.AddressAddresslistBean> addressList = new ArrayList<>();
    private String adCode;
    private String cityName;
    /**
     * init overwrites the "0" default with the "id" extra. onAddressFetched treats "0" as a new
     * address and then leaves location, tag and coordinates untouched.
     */
    private String addressId = "0";
    private String mapAddress = "";
    /**
     * Also decides whether onResume reloads the list: reloading happens only while this is empty.
     */
    private String editMode; // edit表示编辑，如果为空，说明是新增
    /**
     * Set by a list item click and read by onOpenStatusLoaded to build the returned result.
     */
    private AddresslistBean.AddressAddresslistBean selectedAddress; //选中的地址

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_edit_address;
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * Builds the Dagger component from the app component and a ServiceModule bound to this view,
     * and injects this activity with it. The presenter calls in the rest of the class rely on that
     * injection.
     */
    @Override
    public void initView2() {
        DaggerBeltanexComponent.builder()
                .appComponent(getAppComponent())
                .beltanexModule(new ServiceModule(this))
                .build()
                .injectEditAddress(this);
    }

    /**
     * 验证表单是否满足保存条件
     * 条件是：收寄件人姓名，号码，详细地址必须有，且已选择地址
     */
    private void validateForm() {
        // Checks run in order and the first empty one sets canSubmit to false. Values are trimmed,
        // so a name of only spaces counts as empty. The last two branches both yield true, so
        // tagId never changes the outcome; for example a name, phone and detail with a picked
        // place give true whatever the tag is.
        if(EmptyUtils.isEmpty2(etShouName.getText().toString().trim())){
            canSubmit = false;
        }else if(EmptyUtils.isEmpty2(etShouPhone.getText().toString().trim())){
            canSubmit = false;
        }else if(EmptyUtils.isEmpty2(etShouXiangxi.getText().toString().trim())){
            canSubmit = false;
        }else if((AppUtil.getString2(this,R.string.s22)).equals(tv_xuandz.getText().toString().trim())){
            canSubmit = false;
        }else if(EmptyUtils.isEmpty2(tagId)){  // 这里可以不用判断地址标记了
            canSubmit = true;
        }else{
            canSubmit = true;
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
       // The outcome arrives in onDeleteResult.
       presenter.deleteAddress(addressId);
    }

    /**
     * 保存或修改地址
     */
    private void saveAddress() {
        // The area code stays empty unless the language route is available, so the country code is
        // sent only when it was shown.
        String areaCode = "";
        if(AppAvailability.isLanguageRouteAvailable(this)){
            areaCode = tv_code_country.getText().toString();
        }
        // A null map address, for example when the intent had no "mapaddress" extra and no place
        // was picked, is sent as an empty string.
        if(EmptyUtils.isEmpty2(mapAddress)){
            mapAddress = "";
        }

        // Both calls pass the same arguments except the coordinates: "shou" sends elatLng and
        // every other type sends latLng. The input texts are sent untrimmed, and the reply comes
        // back through onAddressSaved.
        if("shou".equals(addressType)){
            presenter.saveAddress(areaCode,addressId,etShouName.getText().toString(),etShouPhone.getText().toString(),tv_xuandz.getText().toString(),etShouXiangxi.getText().toString(),elatLng,mapAddress,tagId,"0",adCode,cityName);
        }else{
            presenter.saveAddress(areaCode,addressId,etShouName.getText().toString(),etShouPhone.getText().toString(),tv_xuandz.getText().toString(),etShouXiangxi.getText().toString(),latLng,mapAddress,tagId,"0",adCode,cityName);
        }
    }


    /**
     * Only afterTextChanged does work, so validation runs once per edit of the name, phone or
     * detail field.
     */
    private void addInputWatchers() {
        // 对各个输入框进行监听，以判断保存按钮是否可以触发及点击
        etShouName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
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
            public void afterTextChanged(Editable s) {
                validateForm();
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
            public void afterTextChanged(Editable s) {
                validateForm();
            }
        });
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);

        // 获取传递过来的地址id
        addressId = getIntent().getStringExtra("id");
        beltanexType = getIntent().getStringExtra("paotuitype");
        addressType = getIntent().getStringExtra("addresstype");
        isNear = getIntent().getBooleanExtra("isNear",false);
        // Types "1" and "2" pick the title by addressType, while "3" and "4" also replace the name
        // and phone hints. Any other type keeps the layout's default title.
        if ("2".equals(beltanexType)||"1".equals(beltanexType)) {
            if ("shou".equals(addressType)) {
                initToolbar(toolbar, AppUtil.getString2(this,R.string.beltanex_127));
            } else {
                initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_208));
            }
        } else if ("3".equals(beltanexType)) {
            initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_205));
            etShouName.setHint(AppUtil.getString2(this, R.string.beltanex_202));
            etShouPhone.setHint(AppUtil.getString2(this, R.string.beltanex_203));
        } else if ("4".equals(beltanexType)) {
            initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_206));
            etShouName.setHint(AppUtil.getString2(this, R.string.beltanex_202));
            etShouPhone.setHint(AppUtil.getString2(this, R.string.beltanex_203));
        }

        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(getIntent().getStringExtra("areacode"));
        }

        adCode = getIntent().getStringExtra("adcode");
        // A missing adcode becomes an empty string before it is sent to the presenter or the map
        // picker.
        if(EmptyUtils.isEmpty2(adCode)){
            adCode = "";
        }
        editMode = getIntent().getStringExtra("edit");   // 编辑修改传的字段
        cityName = getIntent().getStringExtra("cityName");
        latLng = getIntent().getStringExtra("latlng");
        elatLng = getIntent().getStringExtra("elatlng");
        mapAddress = getIntent().getStringExtra("mapaddress");
        String address = getIntent().getStringExtra("address");
        String name = getIntent().getStringExtra("name");

        tv_xuandz.setText(address);
        if(EmptyUtils.isNotEmpty(name)){
            // Only the text before the first space is kept; for example a name of "Wang Wei" fills
            // the field with "Wang".
            String familyName = name.split(" ")[0];
            etShouName.setText(familyName);
        }

        // A non-empty "edit" extra shows the delete button and hides the list. Otherwise the list
        // and its adapter are set up, and addressAdapter stays null in edit mode.
        if(EmptyUtils.isNotEmpty(editMode)){   // 代表编辑地址；
            tv_del.setVisibility(View.VISIBLE);
            ll_address_list.setVisibility(View.GONE);  // 隐藏列表；
        }else{
            tv_del.setVisibility(View.GONE);
            ll_address_list.setVisibility(View.VISIBLE);  // 显示地址列表；
            addressAdapter = new AddressAdapter(this, addressList);
            recycle_view_use.setLayoutManager(new LinearLayoutManager(this));
            recycle_view_use.setAdapter(addressAdapter);
            // A tap does not return the address at once. The presenter checks whether service is
            // open for the item's area ids, and onOpenStatusLoaded uses selectedAddress to finish.
            addressAdapter.setOnItemClickListener(new AddressAdapter.OnAddressItemListener() {
                @Override
                public void onItemClick(int position, AddresslistBean.AddressAddresslistBean addressBean) {
                   // 列表点击之后判断营业状态；营业则把地址返回给上一页；
                    presenter.checkServiceOpen(addressBean.getAreaids());
                    selectedAddress = addressBean;
                }

                @Override
                public void onEditClick(int position, String addressId) {
                    //列表中编辑；
                    Intent intent = new Intent(EditAddressActivity.this, EditAddressActivity.class);
                    intent.putExtra("id", addressId);
                    intent.putExtra("paotuitype", beltanexType);
                    intent.putExtra("addresstype", addressType);
                    intent.putExtra("edit", "edit");
                    intent.putExtra("adcode", addressList.get(position).getAreaids());
                    intent.putExtra("latlng", addressList.get(position).getAddresslnglat());
                    intent.putExtra("cityName", addressList.get(position).getAreaaddress());
                    intent.putExtra("mapaddress", addressList.get(position).getMapaddress());
                    startActivity(intent);
                }
            });
        }

        // The watchers are attached after the name is filled above, so that fill does not run
        // validation. The setText calls in onAddressFetched will trigger them.
        addInputWatchers();
        // 加载详情；
        presenter.fetchAddress(addressId, beltanexType, addressType, adCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, as from a cancelled picker, leaves every field unchanged.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            // The map picker's PoiItem supplies the title, area code and name, and the snippet.
            // Its point is stored as "lng,lat"; for example longitude 116.4 and latitude 39.9 give
            // "116.4,39.9". Any exception while reading it is printed and ignored, and the fields
            // set before the failure keep their new values.
            case 2:    // 选择地址返回
                try {
                    PoiItem poi = data.getParcelableExtra("searchInfo");
                    if (poi != null) {
                        tv_xuandz.setText(poi.getTitle());
                        adCode = poi.getAdCode();
                        cityName = poi.getAdName();
                        if ("shou".equals(addressType)) {
                            elatLng = poi.getLatLonPoint().getLongitude() + "," + poi.getLatLonPoint().getLatitude();
                        } else {
                            latLng = poi.getLatLonPoint().getLongitude() + "," + poi.getLatLonPoint().getLatitude();
                        }
                        mapAddress = poi.getSnippet();
                        LogUtil.log("TAG", latLng + "/" + cityName + "/" + adCode + "/" + poi.getAdName());
                        validateForm();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // The returned "country" text replaces the shown area code.
            case 1001:
                // 选国家码返回
                tv_code_country.setText(data.getStringExtra("country"));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // In add mode the list is reloaded on every resume, including after returning from an edit
        // opened from the list.
        if (EmptyUtils.isEmpty2(editMode)) {
            // 如果不是编辑地址，则加载地址列表
            presenter.loadAddressList(beltanexType, addressType, adCode);
        }
    }

    @OnClick({R2.id.tv_code_country, R2.id.tv_del, R2.id.tv_xuandz,R2.id.iv_xuandz, R2.id.tv_save, R2.id.tv_biao1, R2.id.tv_biao2, R2.id.tv_biao3})
    public void onViewClicked(View view) {
        // Deletion runs only from the dialog's confirm button; cancel just closes the dialog.
        if (view.getId() == R.id.tv_del) {
            // 删除地址
            final BaseDialog dialog = new BaseDialog(this);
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
            dialog.setMessage(AppUtil.getString2(EditAddressActivity.this, R.string.s289));
            dialog.show();

        } else if (view.getId() == R.id.tv_xuandz|| view.getId() == R.id.iv_xuandz) {
            // The map picker route depends on the same language-route check that controls the
            // country code.
            String realUrl;
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                realUrl = "/map/choosegoogle";
            } else {
                realUrl = "/map/chooseaddress";
            }

            // The lat and lng extras are sent only when latLng holds more than a bare ","; for
            // example "116.4,39.9" sends lat "39.9" and lng "116.4". The elat and elng extras
            // become empty strings when elatLng is empty or ",". Both branches use request code 2,
            // which onActivityResult handles.
            if (EmptyUtils.isNotEmpty(latLng)&&!",".equals(latLng)) {

                ARouter.getInstance()
                        .build(realUrl)
                        .withString("beltanex", "beltanex")
                        .withString("city",cityName)
                        .withString("adcode",adCode)
                        .withString("lat", latLng.split(",")[1])
                        .withString("lng", latLng.split(",")[0])
                        .withString("elat",!",".equals(elatLng)&&!EmptyUtils.isEmpty2(elatLng)?elatLng.split(",")[1]:"")
                        .withString("elng",!",".equals(elatLng)&&!EmptyUtils.isEmpty2(elatLng)?elatLng.split(",")[0]:"")
                        .withString("paotuitype", beltanexType)
                        .withString("addresstype", addressType)
                        .withBoolean("isNear",isNear)
                        .navigation(this, 2);
            } else {
                ARouter.getInstance()
                        .build(realUrl)
                        .withString("beltanex", "beltanex")
                        .withString("city",cityName)
                        .withString("adcode",adCode)
                        .withString("elat",!",".equals(elatLng)&&!EmptyUtils.isEmpty2(elatLng)?elatLng.split(",")[1]:"")
                        .withString("elng",!",".equals(elatLng)&&!EmptyUtils.isEmpty2(elatLng)?elatLng.split(",")[0]:"")
                        .withString("paotuitype", beltanexType)
                        .withString("addresstype", addressType)
                        .withBoolean("isNear",isNear)
                        .navigation(this, 2);
            }

        } else if (view.getId() == R.id.tv_biao1) {
            // The tapped tag gets the orange stroke and the other two are reset to white, so only
            // one looks selected. Tag names set by onAddressFetched stay as they are.
            tagId = "1"; // 标记类型=标记1
            tvBiao1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff8600_ff5eb_r12));
            tvBiao1.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvBiao2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
            tvBiao2.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvBiao3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
            tvBiao3.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            validateForm();

        } else if (view.getId() == R.id.tv_biao2) {

            tagId = "2"; // 标记类型=标记2
            tvBiao2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff8600_ff5eb_r12));
            tvBiao2.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvBiao1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
            tvBiao1.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvBiao3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
            tvBiao3.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            validateForm();

        } else if (view.getId() == R.id.tv_biao3) {

            tagId = "3"; // 标记类型=标记3
            tvBiao3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff8600_ff5eb_r12));
            tvBiao3.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvBiao2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
            tvBiao2.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvBiao1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
            tvBiao1.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            validateForm();

        } else if (view.getId() == R.id.tv_save) {

            // These checks use untrimmed text and each shows its own toast. A value of only spaces
            // passes them but fails the trimmed checks behind canSubmit, and then the click does
            // nothing.
            if (EmptyUtils.isEmpty2(etShouXiangxi.getText().toString()) || EmptyUtils.isEmpty2(tv_xuandz.getText().toString())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_128));
                return;
            }

            if (EmptyUtils.isEmpty2(etShouPhone.getText().toString())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_129));
                return;
            }
            if (EmptyUtils.isEmpty2(etShouName.getText().toString())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_202));
                return;
            }


            if (canSubmit) {
                // 保存数据
                saveAddress();

            }
        } else if (view.getId() == R.id.tv_code_country) {
            // 国际区号
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void onDataEmpty() {

    }

    /**
     * A null bean leaves the screen open. Otherwise the result joins address and detail with no
     * separator and also carries the area code, which the list-pick result in onOpenStatusLoaded
     * does not.
     */
    @Override
    public void onAddressSaved(AddresslistBean.AddressAddresslistBean addressBean) {
        if (addressBean != null) {
            showToast2(AppUtil.getString2(this, R.string.com_056));
            Intent intent = new Intent();
            intent.putExtra("lat", addressBean.getAddresslnglat().split(",")[1]);
            intent.putExtra("lng", addressBean.getAddresslnglat().split(",")[0]);
            intent.putExtra("adcode", addressBean.getAreaids());
            intent.putExtra("areacode", addressBean.getAreacode());
            intent.putExtra("name", addressBean.getContactname());
            intent.putExtra("phone", addressBean.getPhone());
            intent.putExtra("address", addressBean.getAddress()+addressBean.getDetaddress());
            intent.putExtra("mapaddress", addressBean.getMapaddress());
            intent.putExtra("id", addressBean.getId());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Only entries whose can_use equals 1 are shown; every other entry is dropped. This runs only
     * in add mode, where addressAdapter exists.
     */
    @Override
    public void onAddressListLoaded(AddresslistBean addresslistBean) {
        addressList.clear();

        // 只保留可用的地址
        for (AddresslistBean.AddressAddresslistBean addressBean : addresslistBean.getAddress_addresslist()) {
            if (addressBean.getCan_use() == 1) {
                addressList.add(addressBean);
            }
        }

        addressAdapter.notifyDataSetChanged();
    }

    /**
     * The detail, phone, name, area code, adCode and cityName are always overwritten. The location
     * text, tag highlight, tagId and coordinates change only when addressId is not "0".
     */
    @Override
    public void onAddressFetched(AddresslistBean.AddressAddresslistBean addressBean) {
        etShouXiangxi.setText(addressBean.getDetaddress());
        if (!"0".equals(addressId)) {

            tv_xuandz.setText(addressBean.getAddress());

            // Tags "1" to "3" highlight the matching chip and may rename it with the fetched tag
            // name. Any other tag highlights nothing but is still stored in tagId below.
            if ("1".equals(addressBean.getTag())) {
                tvBiao1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fe5722_r12));
                tvBiao1.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                if(EmptyUtils.isNotEmpty(addressBean.getTagname())){
                    tvBiao1.setText(addressBean.getTagname());
                }
            } else if ("2".equals(addressBean.getTag())) {
                tvBiao2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fe5722_r12));
                tvBiao2.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                if(EmptyUtils.isNotEmpty(addressBean.getTagname())){
                    tvBiao2.setText(addressBean.getTagname());
                }
            } else if ("3".equals(addressBean.getTag())) {
                tvBiao3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_fe5722_r12));
                tvBiao3.setTextColor(ContextCompat.getColor(this, R.color.color_FE5722));
                if(EmptyUtils.isNotEmpty(addressBean.getTagname())){
                    tvBiao3.setText(addressBean.getTagname());
                }
            }

            tagId = addressBean.getTag();
            // For "shou" the fetched coordinates always replace elatLng. For other types an empty
            // fetched value keeps the latLng that came from the intent.
            if ("shou".equals(addressType)) {
                elatLng = addressBean.getAddresslnglat();
            } else {
                if(EmptyUtils.isNotEmpty(addressBean.getAddresslnglat())){
                    latLng = addressBean.getAddresslnglat();
                }
            }

        }

        // When the phone contains a space, only the part after it is shown; for example "86 12345"
        // shows "12345".
        etShouPhone.setText(addressBean.getPhone().contains(" ") ? addressBean.getPhone().split(" ")[1] : addressBean.getPhone());
        etShouName.setText(addressBean.getContactname());
        tv_code_country.setText(addressBean.getAreacode());
        adCode = addressBean.getAreaids();
        cityName = addressBean.getAreaaddress();
        // The setText calls above already fired the watchers, but tv_xuandz has no watcher. This
        // final call makes canSubmit reflect the fetched location text.
        validateForm();
    }

    @Override
    public void onDeleteResult(String message) {
        // A null message leaves the screen open. Otherwise the message is shown and the screen
        // closes without setting a result.
        if (message != null) {
            showToast2(message);
            finish();
        }
    }

    @Override
    public void onOpenStatusLoaded(OpenResult openResult) {
        // Each beltanexType checks only its own flag. A flag of 0 shows the not-open toast and keeps
        // this screen open. A type outside "1" to "4" skips every check.
        if (("1").equals(beltanexType) && openResult.getSend_show().intValue() == 0) { //营业状态为0表示不营业
            showToast2(AppUtil.getString2(this, R.string.map_s014)); // 不营业提示toast
            return;
        }
        if (("2").equals(beltanexType) && openResult.getBuy_show().intValue() == 0) {
            showToast2(AppUtil.getString2(this, R.string.map_s014));
            return;
        }
        if (("3").equals(beltanexType) && openResult.getPaidui_show().intValue() == 0) {
            showToast2(AppUtil.getString2(this, R.string.map_s014));
            return;
        }
        if (("4").equals(beltanexType) && openResult.getWork_show().intValue() == 0) {
            showToast2(AppUtil.getString2(this, R.string.map_s014));
            return;
        }

        // Reached only when no type-specific check stopped the flow. The stored "lng,lat" string
        // is split so that index 1 becomes lat and index 0 becomes lng, and the address and detail
        // are joined with no separator.
        String location = selectedAddress.getAddresslnglat();
        String lat = location.split(",")[1];
        String lng = location.split(",")[0];
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("adcode", selectedAddress.getAreaids());
        intent.putExtra("name", selectedAddress.getContactname());
        intent.putExtra("phone", selectedAddress.getPhone());
        intent.putExtra("address", selectedAddress.getAddress()+selectedAddress.getDetaddress());
        intent.putExtra("id", selectedAddress.getId());
        intent.putExtra("mapaddress", selectedAddress.getMapaddress());
        setResult(RESULT_OK, intent);
        finish();

    }

}
