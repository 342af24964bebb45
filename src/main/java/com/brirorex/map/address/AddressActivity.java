/*
 * Shows the user's saved addresses in two vertical lists and either returns the tapped address to
 * the caller or opens AddAddressActivity to edit it. The intent's type extra picks the flow:
 * "waimai" and "service" load with the shopid extra and show the second list, while any other
 * value loads with an empty shop id and hides it. A type of "all" makes a tap edit instead of
 * pick, and "market" also stores the picked coordinates in the login preferences. initView reads
 * type and shopId and builds both adapters, onResume reloads through the presenter, and
 * showAddressList refills the backing lists the adapters share.
 */
package com.brirorex.map.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.map.address.adapter.AddressListAdapter;
import com.brirorex.map.address.adapter.AddressListNoAdapter;
import com.brirorex.map.bean.AddressBean;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.LatitudeAndLongitudeBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import map.address.AddressPresenter;
import map.address.AddressView;
import app.map.di.DaggerAddressComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under /map/address, so other modules can open this screen by path.
 */
@Route(path = "/map/address", extras = 10000)
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressView {


    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.recyclerView_no)
    public RecyclerView recyclerViewNo;
    @BindView(R2.id.ll_list)
    public NestedScrollView llList;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.img_add_address)
    public TextView imgAddAddress;
    @BindView(R2.id.ll_add)
    public LinearLayout llAdd;
    @BindView(R2.id.empty)
    public LinearLayout empty;
    @BindView(R2.id.tv_empty)
    public TextView tv_empty;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    public AddressListAdapter adapter;
    public AddressListNoAdapter noAdapter;
    /**
     * Both lists are handed to the adapters once in initAdapters; this class only clears and
     * refills them in place, so the adapters keep seeing the current data.
     */
    public List<AddresslistBean.AddressAddresslistBean> addressList = new ArrayList<>();
    public List<AddresslistBean.AddressAddresslistBean> noAddressList = new ArrayList<>();
    /**
     * The flow selector from the intent, null if the extra is missing; each comparison puts the
     * literal first or checks for non-empty, so null falls into the default branches.
     */
    public String type;
    /**
     * The shopid extra, passed to the presenter only for the "waimai" and "service" types.
     */
    public String shopId;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule for this
        // activity, then injects this activity's members.
        DaggerAddressComponent.builder()
                .setAppComponent(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .injectAddressActivity(this);


    }

    /*
     *加载收货地址
     * */
    public final void loadAddressList() {
        // The credentials and login type are read from the login preferences on every load, so a
        // changed login is used on the next onResume.
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String pwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log("loginuid" + uid + "/logintype" + logintype);
        // "waimai" uses the shop-specific request and shows the second list.
        if ("waimai".equals(type)) {
            recyclerViewNo.setVisibility(View.VISIBLE);
            presenter.loadShopAddressList(uid, pwd, logintype, shopId);
        } else if ("service".equals(type)) {
            recyclerViewNo.setVisibility(View.VISIBLE);
            presenter.loadAddressList(uid, pwd, logintype, shopId);
        } else {
            // For other types the second list is hidden, and an empty string is sent in place of
            // shopId.
            recyclerViewNo.setVisibility(View.GONE);
            presenter.loadAddressList(uid, pwd, logintype, "");
        }
    }


    public final void initAdapters() {
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddressActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AddressListAdapter(AddressActivity.this, addressList);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(AddressActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewNo.setLayoutManager(layoutManager2);

        noAdapter = new AddressListNoAdapter(AddressActivity.this, noAddressList);
        recyclerViewNo.setAdapter(noAdapter);

        // Only the main list's adapter offers picking; the second list's adapter below offers
        // editing only.
        adapter.setOnItemClickListener(new AddressListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int postion, AddresslistBean.AddressAddresslistBean bean) {
                // With type "all", a tap opens the editor with fffig "2" and the bean instead of
                // returning the address.
                if (EmptyUtils.isNotEmpty(type) && type.equals("all")) {
                    startActivity(new Intent(AddressActivity.this, AddAddressActivity.class).putExtra("fffig", "2").putExtra("addressbean", bean));

                } else {
                    // Marks the tapped row as checked before the result is sent and the screen
                    // closes.
                    adapter.setCheckedPosition(postion);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (EmptyUtils.isNotEmpty(type) && type.equals("market")) {
                        // For "market", addresslnglat is split at commas: "113.3,23.1" stores
                        // "113.3" under longitude and "23.1" under latitude.
                        String[] d = bean.getAddresslnglat().split(",");
                        PrefsStore.getLoginStore().putString2("longitude", d[0]);
                        PrefsStore.getLoginStore().putString2("latitude", d[1]);

                    }
                    bundle.putString("id", bean.getId());
                    bundle.putString("address", bean.getAddress());
                    bundle.putString("address_text", bean.getAddressText());
                    bundle.putString("detaddress", bean.getDetaddress());
                    bundle.putString("addresslnglat", bean.getAddresslnglat());
                    bundle.putString("name", bean.getContactname());
                    bundle.putString("phone", bean.getPhone());

                    // The row index is returned as well; initView reads a position extra of the
                    // same name to preselect a row.
                    bundle.putInt("position", postion);
                    bundle.putString("adcode", bean.getAreaids());
                    bundle.putString("areaCode", bean.getAreacode());

                    intent.putExtras(bundle);
                    // The result goes to whichever activity started this one for a result, and
                    // finish then closes this screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }


            @Override
            public void onEditClick(int postion, String code) {
                // Editing from the main list looks up the bean in addressList by the adapter
                // position and casts it to Serializable for the extra.
                startActivity(new Intent(AddressActivity.this, AddAddressActivity.class).putExtra("fffig", "2").putExtra("addressbean", (Serializable) addressList.get(postion)));

            }
        });

        noAdapter.setOnItemClickListener(new AddressListNoAdapter.OnItemClickListener2() {

            @Override
            public void onEditClick(int postion, String code) {

                // Same edit path for the second list, but it reads from noAddressList.
                startActivity(new Intent(AddressActivity.this, AddAddressActivity.class).putExtra("fffig", "2").putExtra("addressbean", (Serializable) noAddressList.get(postion)));
            }
        });

    }

    @Override
    public void init() {
        initView();
    }

    public final void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s286));
        setStateBarWhite(toolbar);

        // The adapters must exist before any list result arrives, because showAddressList2 calls
        // notifyDataSetChanged on both of them.
        initAdapters();
        type = getIntent().getStringExtra("type");
        // "service" only changes the empty-state text and the tvTitle text here; the loading
        // differences live in loadAddressList.
        if ("service".equals(type)) {
            tv_empty.setText(AppUtil.getString2(this, R.string.s1177));
            tvTitle.setText(AppUtil.getString2(this, R.string.map_s020));

        }
        shopId = getIntent().getStringExtra("shopid");
        // Preselects the row given by the position extra; Bundle.getInt returns 0 when that key is
        // absent.
        if (EmptyUtils.isNotEmpty(getIntent().getExtras().getInt("position"))) {
            int p = getIntent().getExtras().getInt("position");
            adapter.setCheckedPosition(p);
        }
    }

    @Override
    public void onRetry() {
        // On retry after a network error, the dialog is closed and the same load is repeated.
        netErrorsDialog.dismiss();
        loadAddressList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_act_address;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the lists after the user comes back from
        // AddAddressActivity.
        loadAddressList();
    }

    @OnClick({R2.id.ll_add, R2.id.img_add_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both add controls open an empty editor with fffig "1" and no bean; ids are compared
        // against R here, while the annotation uses R2.
        if (id == R.id.ll_add || id == R.id.img_add_address) {
            startActivity(new Intent(AddressActivity.this, AddAddressActivity.class).putExtra("fffig", "1"));
        }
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
    public void showError(BaseResultObserver.ErrorType type) {
        showNetError(type);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showAddress(AddressBean address) {

    }

    @Override
    public void showLatLng(String lnglat, LatitudeAndLongitudeBean d) {

    }

    @Override
    public void showAddressList(AddresslistBean addressList) {
        // Delegates to showAddressList2, which does the branching on type.
        showAddressList2(addressList);
    }

    //展示列表
    public final void showAddressList2(AddresslistBean addressListl) {
        // A null result leaves the lists and views as they were.
        if (addressListl != null) {
            // For "waimai" the result already carries two lists: address_addresslist fills the
            // main list and address_addresslistpart fills the second.
            if ("waimai".equals(type)) {
                addressList.clear();
                addressList.addAll(addressListl.getAddress_addresslist());
                adapter.notifyDataSetChanged();

                noAddressList.clear();
                noAddressList.addAll(addressListl.getAddress_addresslistpart());

                // When both lists are empty, the list area and the add bar are hidden and the
                // empty view is shown.
                if (noAddressList.size() <= 0 && addressList.size() <= 0) {
                    llList.setVisibility(View.GONE);
                    llAdd.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);

                } else {
                    llList.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    noAdapter.notifyDataSetChanged();
                    // tvTitle is shown only when the second list has entries.
                    if (noAddressList.size() == 0) {
                        tvTitle.setVisibility(View.GONE);

                    } else {
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                    llAdd.setVisibility(View.VISIBLE);
                }
            } else if ("service".equals(type)) {
                // "service" receives a single list and splits it locally by can_use: values 1, 0,
                // 1 put two entries in the main list and one in the second, so tvTitle is shown.
                addressList.clear();
                noAddressList.clear();
                List<AddresslistBean.AddressAddresslistBean> customers = addressListl.getAddress_addresslist();

                // split by can_use: usable ones go to the main list, the rest to the second list
                for (AddresslistBean.AddressAddresslistBean customer : customers) {
                    if (customer.getCan_use() == 1){
                        addressList.add(customer);
                    }else {
                        noAddressList.add(customer);
                    }
                }
                if (noAddressList.size() == 0) {
                    tvTitle.setVisibility(View.GONE);

                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }
                // The empty view appears only when both lists are empty; one usable or unusable
                // entry is enough to show the add bar.
                if (noAddressList.size() <= 0 && addressList.size() <= 0) {
                    empty.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);

                } else {
                    empty.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                noAdapter.notifyDataSetChanged();

            } else {
                // Other types use only the main list; loadAddressList already hid the second one.
                addressList.clear();
                addressList.addAll(addressListl.getAddress_addresslist());
                adapter.notifyDataSetChanged();
                // With no entries, the empty view replaces both the list area and the add bar.
                if (addressList.size() > 0) {
                    llList.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                } else {
                    llList.setVisibility(View.GONE);
                    llAdd.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                }

            }


        }


    }


}
