/*
 * A bottom dialog for picking a province, then a city, then a district from three lists. A
 * horizontal tab row shows the names picked so far. Item clicks update the tabs and call the
 * listener, and data enters only through showProvinces, showCities and showDistricts, which also
 * switch the visible list. The tab list grows from one entry to at most three, each new level
 * starting as a placeholder string. The listener is used without a null check, so it must be set
 * before any item click, or before showCities or showDistricts is given an empty list.
 */
package com.brirorex.settled.addresspickerdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.settled.bean.ApplyArealistBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import settled.adapter.select.AddressSelectAdapter;
import settled.adapter.select.TitleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaDialog extends Dialog {

    public Context context;
    public RecyclerView tabRecycler;
    public RecyclerView provinceRecycler;
    public RecyclerView cityRecycler;
    public RecyclerView districtRecycler;
    public ImageView closeButton;
    /**
     * Holds the tab titles: index 0 is the province, 1 the city and 2 the district. The click
     * handlers edit its data list in place.
     */
    public TitleSelectAdapter tabAdapter;
    public AddressSelectAdapter provinceAdapter;
    public AddressSelectAdapter cityAdapter;
    public AddressSelectAdapter districtAdapter;
    public OnAreaSelectedListener listener;

    public interface OnAreaSelectedListener {
        void onProvinceSelected(String provinceId, String provinceName,String lat,String lng);
        void onCitySelected(String cityName, String ctid,String id);
        void onDistrictSelected(String districtName, String ctid,String id);
    }

    public ChooseAreaDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_style);
        this.context = context;
        setContentView(R.layout.settled_layout_address_bottom_sheet_dialog);
        setCanceledOnTouchOutside(false);

        // initViews runs in the constructor after setContentView, so findViewById can already find
        // the layout's views.
        initViews();
    }

    public final void initViews() {
        provinceRecycler = findViewById(R.id.user_rv_dialog_list);
        tabRecycler = findViewById(R.id.recycle_view);
        cityRecycler = findViewById(R.id.area_list);
        districtRecycler = findViewById(R.id.mall_list);
        closeButton = findViewById(R.id.iv_close);


        // 初始化适配器
        provinceAdapter = new AddressSelectAdapter(new ArrayList<>());
        cityAdapter = new AddressSelectAdapter(new ArrayList<>());
        districtAdapter = new AddressSelectAdapter(new ArrayList<>());





        // 设置Adapter
        provinceRecycler.setAdapter(provinceAdapter);
        cityRecycler.setAdapter(cityAdapter);
        districtRecycler.setAdapter(districtAdapter);


        // 设置监听器
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceAdapter.setSelectedPosition(position);
            tabAdapter.getData().set(0,provinceAdapter.getData().get(position).getName());
            tabAdapter.getData().subList(1, tabAdapter.getData().size()).clear();
            tabAdapter.getData().add(1, AppUtil.getString2(getContext(), R.string.s1639));
            tabAdapter.notifyDataSetChanged();
            listener.onProvinceSelected(
                    provinceAdapter.getData().get(position).getAdcode(),
                    provinceAdapter.getData().get(position).getName(),
                    provinceAdapter.getData().get(position).getLat(),
                    provinceAdapter.getData().get(position).getLng()
            );
            // This only highlights tab 1; showCities is what shows the city list.
            tabAdapter.setSelectedPosition(1);
        });

        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            cityAdapter.setSelectedPosition(position);
            // set(1) relies on the province step having created tab 1. Tab 2 is reset, like tab 1
            // above.
            tabAdapter.getData().set(1,cityAdapter.getData().get(position).getName());
            tabAdapter.getData().subList(2, tabAdapter.getData().size()).clear();
            tabAdapter.getData().add(2, AppUtil.getString2(getContext(), R.string.s1639));
            tabAdapter.notifyDataSetChanged();
            // The city callback passes the name first, then ctid and id, unlike
            // onProvinceSelected, which takes the id first.
            listener.onCitySelected(
                    cityAdapter.getData().get(position).getName(),
                    cityAdapter.getData().get(position).getCtid(),
                    cityAdapter.getData().get(position).getId());
            tabAdapter.setSelectedPosition(2);

        });

        districtAdapter.setOnItemClickListener((adapter, view, position) -> {
            districtAdapter.setSelectedPosition(position);
            // set(2) needs a third tab, which only the city click handler adds.
            tabAdapter.getData().set(2,districtAdapter.getData().get(position).getName());
            tabAdapter.notifyDataSetChanged();
            listener.onDistrictSelected(
                    districtAdapter.getData().get(position).getName(),
                    districtAdapter.getData().get(position).getCtid(),
                    districtAdapter.getData().get(position).getId());
            // The district is the last level, so the dialog closes right after the callback.
            dismiss();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecycler.setLayoutManager(linearLayoutManager);
        // The tab row starts with a single placeholder tab, which the first province click
        // overwrites.
        List<String> list = new ArrayList<>();
        list.add(AppUtil.getString2(context,R.string.s1639));
        tabAdapter = new TitleSelectAdapter(list);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            tabAdapter.setSelectedPosition(position);
            // Only positions 0 to 2 can occur, because no handler grows the tab list past three
            // entries.
            switch (position){
                case 0:
                    provinceRecycler.setVisibility(View.VISIBLE);
                    cityRecycler.setVisibility(View.GONE);
                    districtRecycler.setVisibility(View.GONE);
                    break;
                case 1:
                    provinceRecycler.setVisibility(View.GONE);
                    cityRecycler.setVisibility(View.VISIBLE);
                    districtRecycler.setVisibility(View.GONE);
                    break;
                case 2:
                    provinceRecycler.setVisibility(View.GONE);
                    cityRecycler.setVisibility(View.GONE);
                    districtRecycler.setVisibility(View.VISIBLE);
                    break;

            }
        });

        // 关闭按钮点击事件
        closeButton.setOnClickListener(v -> dismiss());
    }

    public void setOnEventListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // This runs on every show, so each showing gets the full screen width, zero decor padding
        // and bottom-left gravity.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        int width = AppUtil.getScreenWidth(context);
        int height = AppUtil.getScreenHeight(context);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.getDecorView().setPadding(0, 0, 0, 0);

        // Full screen width with no margin. With lp.x and lp.y at 0, the dialog sits flush in the
        // bottom-left corner set by the gravity.
        lp.width = width - 0;
        lp.x = 0;//新位置X坐标
        lp.y = 0;//新位置Y坐标
        this.getWindow().setAttributes(lp);
    }

    /**
     * When EmptyUtils reports the list empty, there is no district level: tab 2, if present, goes
     * back to the placeholder, the listener gets an empty district and the dialog closes.
     * Otherwise the new rows replace the district list, which has already been made visible.
     */
    public void showDistricts(List<ApplyArealistBean.ArealistBean> districts) {
        provinceRecycler.setVisibility(View.GONE);
        cityRecycler.setVisibility(View.GONE);
        districtRecycler.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(districts)){
            districtAdapter.setNewData(districts);
        }else {
            // The size check keeps set(2) from throwing when no city click has added a third tab.
            if (tabAdapter.getData().size() == 3){
                tabAdapter.getData().set(2,AppUtil.getString2(getContext(), R.string.s1639));
            }
            listener.onDistrictSelected(
                    "",
                    ""
                    ,""
                    );
            dismiss();
        }

    }

    /**
     * Only fills the province list; it changes neither the visible list nor the tabs.
     */
    public void showProvinces(List<ApplyArealistBean.ArealistBean> provinces) {
        provinceAdapter.setNewData(provinces);
    }

    /**
     * Shows and fills the city list, and preloads the district list when districts are given. If
     * districts are empty, tab 1 goes back to the placeholder when it exists. Both the city and
     * district callbacks then get empty strings, and the dialog closes, so the caller sees the
     * selection end at the province.
     */
    public void showCities(List<ApplyArealistBean.ArealistBean> cities, List<ApplyArealistBean.ArealistBean> districts) {
        provinceRecycler.setVisibility(View.GONE);
        cityRecycler.setVisibility(View.VISIBLE);
        districtRecycler.setVisibility(View.GONE);
        cityAdapter.setNewData(cities);
        if (EmptyUtils.isNotEmpty(districts)){
            districtAdapter.setNewData(districts);
        }else {
            if (tabAdapter.getData().size() >= 2){
                tabAdapter.getData().set(1,AppUtil.getString2(getContext(), R.string.s1639));
            }
            listener.onCitySelected(
                    "",
                    ""
                    ,""
                    );
            listener.onDistrictSelected(
                    ""
                    ,""
                    ,""
                    );
            dismiss();
        }
    }
}
