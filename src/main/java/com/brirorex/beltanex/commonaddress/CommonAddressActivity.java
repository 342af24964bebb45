/*
 * Shows the user's saved addresses as a usable list and an unusable list, and returns the one the
 * user picks to the calling screen. init reads the order type, address type, area code and
 * location from the starting intent and wires both adapters. onResume asks the presenter for the
 * list, and showAddresses fills the two lists the adapters share. Tapping a usable row stores it
 * in selectedAddress and asks the presenter whether the service is open there; showOpenResult then
 * either shows a toast or puts the address into the result intent and finishes. The edit icon on
 * either list opens EditAddressActivity.
 */
package com.brirorex.beltanex.commonaddress;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;
import com.brirorex.beltanex.commonaddress.adapter.AddressAdapter;
import com.brirorex.beltanex.commonaddress.adapter.AddressNoAdapter;
import com.brirorex.beltanex.editaddress.EditAddressActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.address.presenter2.AddressPresenter;
import app.address.presenter2.AddresslistView;
import app.beltanex.injection.DaggerBeltanexComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter calls back through this AddresslistView with showAddresses after a list fetch and
 * showOpenResult after an open check.
 */
public class CommonAddressActivity
        extends BaseActivity<AddressPresenter>
        implements AddresslistView {


    /**
     * CommonAddressActivity_ViewBinding assigns these four views and clears them again in unbind.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.recycle_view_use)
    public RecyclerView recycle_view_use;
    @BindView(R2.id.recycle_view)
    public RecyclerView recycle_view;
    @BindView(R2.id.tv_no_title)
    public TextView tv_no_title;


    public AddressAdapter addressAdapter;
    public AddressNoAdapter addressNoAdapter;
    /**
     * Both lists are handed by reference to the adapters in init, so showAddresses clears and
     * refills them rather than assigning new lists; a new list here would leave an adapter drawing
     * the old one.
     */
    public List<AddresslistBean.AddressAddresslistBean> useAddresses = new ArrayList<>();
    public List<AddresslistBean.AddressAddresslistBean> noUseAddresses = new ArrayList<>();
    /**
     * Row last tapped in the usable list; showOpenResult reads it, so it must be set by the time
     * the open-check result arrives.
     */
    public AddresslistBean.AddressAddresslistBean selectedAddress;

    //状态：1送  2代买  3排队  4服务
    public String beltanexType;
    public String addressType;
    public String adCode;
    /**
     * These starting values only hold until init, which overwrites them with the intent extras;
     * getStringExtra gives null for a missing extra.
     */
    public String nearBuy="0";
    public String addressLat="";
    public String addressLng="";


    @Override
    public int getLayoutId() {

        return R.layout.beltanex_common_address;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView2() {
        // Builds the injector from the app-wide component and a ServiceModule bound to this
        // activity, then injects this activity's fields.
        DaggerBeltanexComponent.builder()
                .appComponent(getAppComponent())
                .beltanexModule(new ServiceModule(this))
                .build()
                .injectCommonAddress(this);


    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_023));
        setStateBarWhite(toolbar);

        // The extra keys must match what the launching screen puts; a missing one leaves its field
        // null, and that null is passed on as is to the presenter and to EditAddressActivity.
        beltanexType = getIntent().getStringExtra("paotuitype");
        addressType = getIntent().getStringExtra("addresstype");
        adCode = getIntent().getStringExtra("adcode");
        nearBuy = getIntent().getStringExtra("is_nearbuy");
        addressLat = getIntent().getStringExtra("addresslat");
        addressLng = getIntent().getStringExtra("addresslng");
        // The usable list gets a vertical LinearLayoutManager, and its adapter reads useAddresses
        // directly.
        addressAdapter = new AddressAdapter(this, this.useAddresses);
        recycle_view_use.setLayoutManager(new LinearLayoutManager(this));
        recycle_view_use.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new AddressAdapter.OnAddressItemListener() {
            @Override
            public void onItemClick(int item, AddresslistBean.AddressAddresslistBean bean) {
                // The open check is keyed by the address's area ids; the pick is not finished here
                // but only in showOpenResult, so the screen stays open until the presenter
                // answers.
                presenter.fetchOpenResult(bean.getAreaids());
                selectedAddress = bean;


            }

            @Override
            public void onEditClick(int item, String id) {
                //  编辑
                Intent intent = new Intent(CommonAddressActivity.this, EditAddressActivity.class);
                // item is the adapter position captured when the row was bound, used to read the
                // same row from useAddresses; the same order type and address type are forwarded
                // with the row's area, coordinates and map address.
                intent.putExtra("id", id);
                intent.putExtra("paotuitype", beltanexType);
                intent.putExtra("addresstype", addressType);
                intent.putExtra("edit", "edit");
                intent.putExtra("areacode", useAddresses.get(item).getAreacode());
                intent.putExtra("adcode", useAddresses.get(item).getAreaids());
                intent.putExtra("latlng", useAddresses.get(item).getAddresslnglat());
                intent.putExtra("cityName",useAddresses.get(item).getAreaaddress());
                intent.putExtra("mapaddress",useAddresses.get(item).getMapaddress());


                // No result is awaited from the edit screen; onResume fetches the list again when
                // this screen comes back to the front.
                startActivity(intent);
            }
        });

        // Rows of the unusable list only offer editing; they have no select action, so an address
        // there can't be picked from this screen.
        addressNoAdapter = new AddressNoAdapter(this, this.noUseAddresses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recycle_view.setAdapter(addressNoAdapter);
        recycle_view.setLayoutManager(layoutManager);

        addressNoAdapter.setOnItemClickListener(new AddressNoAdapter.OnAddressEditListener() {
            @Override
            public void onEditClick(int item, String id) {

                Intent intent = new Intent(CommonAddressActivity.this, EditAddressActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("paotuitype", beltanexType);
                intent.putExtra("addresstype", addressType);
                intent.putExtra("edit", "edit");
                intent.putExtra("adcode", noUseAddresses.get(item).getAreaids());
                intent.putExtra("areacode", noUseAddresses.get(item).getAreacode());
                intent.putExtra("latlng", noUseAddresses.get(item).getAddresslnglat());
                intent.putExtra("cityName",noUseAddresses.get(item).getAreaaddress());
                intent.putExtra("mapaddress",noUseAddresses.get(item).getMapaddress());

                startActivity(intent);
                //  编辑
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example back from EditAddressActivity, so
        // both lists are fetched again each time.
        presenter.fetchAddressList(beltanexType, addressType,addressLat,addressLng,nearBuy,adCode);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }




    /**
     * Rebuilds both lists from one response: an entry with can_use 0 goes to the unusable list,
     * any other value to the usable list. For example can_use values 1, 0, 2 give two usable rows
     * and one unusable row, and the unusable header shows. The old entries are cleared first so
     * repeated onResume fetches don't duplicate rows.
     */
    @Override
    public void showAddresses(AddresslistBean addresslistBean) {
        this.noUseAddresses.clear();
        this.useAddresses.clear();
        List<AddresslistBean.AddressAddresslistBean> address_addresslist = addresslistBean.getAddress_addresslist();
        for (AddresslistBean.AddressAddresslistBean bean : address_addresslist) {
            if (bean.getCan_use() == 0) {
                this.noUseAddresses.add(bean);
            } else {
                this.useAddresses.add(bean);
            }
        }

        // Both adapters must be told after the shared lists change, or they keep drawing their old
        // item counts.
        addressAdapter.notifyDataSetChanged();
        addressNoAdapter.notifyDataSetChanged();
        // The header over the unusable list is hidden when that list is empty and shown otherwise.
        if(this.noUseAddresses.size()==0){
            tv_no_title.setVisibility(View.GONE);
        }else{
            tv_no_title.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the flag matching beltanexType is checked: 1 send, 2 buy, 3 queue, 4 service. A flag of 0
     * shows a toast and keeps the screen open. Any other beltanexType skips the check and returns
     * the address.
     */
    @Override
    public void showOpenResult(OpenResult openResult) {
        if("1".equals(beltanexType)){
            if(openResult.getSend_show()==0){
                showToast2(AppUtil.getString2(this,R.string.map_s014));
                return;
            }
        }else  if("2".equals(beltanexType)){
                if(openResult.getBuy_show()==0){
                    showToast2(AppUtil.getString2(this,R.string.map_s014));
                    return;
                }

        }else  if("3".equals(beltanexType)){
            if(openResult.getPaidui_show()==0){
                showToast2(AppUtil.getString2(this,R.string.map_s014));
                return;
            }

        }else  if("4".equals(beltanexType)){
            if(openResult.getWork_show()==0){
                showToast2(AppUtil.getString2(this,R.string.map_s014));
                return;
            }

        }

        // 返回数据

        String addresslnglat = selectedAddress.getAddresslnglat();
        // addresslnglat holds longitude first and latitude second, separated by a comma:
        // "116.4,39.9" yields lng "116.4" and lat "39.9".
        String[] split = addresslnglat.split(",");
        // 地址相关数据
        String lat = split[1];
        String lng = split[0];
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("adcode",selectedAddress.getAreaids());
        intent.putExtra("areacode",selectedAddress.getAreacode());
        intent.putExtra("name", selectedAddress.getContactname());
        intent.putExtra("phone", selectedAddress.getPhone());
        // Address and detail are joined here with no separator, while the list rows join them with
        // a space.
        intent.putExtra("address", selectedAddress.getAddress()+selectedAddress.getDetaddress());
        intent.putExtra("id", selectedAddress.getId());
        intent.putExtra("mapaddress", selectedAddress.getMapaddress());
        // The caller receives RESULT_OK with these extras, and finishing here closes the picker.
        setResult(RESULT_OK, intent);
        finish();

    }


}
