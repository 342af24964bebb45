/*
 * Stand-in for CityPicker's CityPickerView (com.lljjcoder), which no registry serves. Written from
 * this project's calls: a province/city/district picker over the region data bundled below, shown
 * with the CityConfig's title bar and wheels (through CustomCityPicker); confirm hands the picked
 * ProvinceBean, CityBean and DistrictBean to the OnCityItemClickListener.
 */
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    /**
     * The bundled region data, kept small: "province:city=district,district;city=...|province:...".
     */
    private static final String REGIONS =
            "北京市:北京市=东城区,西城区,朝阳区,海淀区,丰台区"
                    + "|上海市:上海市=黄浦区,徐汇区,长宁区,静安区,浦东新区"
                    + "|广东省:广州市=越秀区,天河区,海珠区,白云区;深圳市=福田区,罗湖区,南山区,宝安区"
                    + "|河南省:郑州市=中原区,二七区,金水区,惠济区,高新区;洛阳市=老城区,西工区,洛龙区;开封市=龙亭区,鼓楼区";

    private Context context;
    private CityConfig config = new CityConfig();
    private OnCityItemClickListener listener;

    public CityPickerView() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        CustomCityPicker picker = new CustomCityPicker(context);
        picker.setConfig(config, regions());
        picker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                if (listener != null) {
                    // The beans handed on are built from the name alone, so the listener gets no
                    // id for the picked region.
                    listener.onSelected(
                            province == null ? null : new ProvinceBean(province.getName()),
                            city == null ? null : new CityBean(city.getName()),
                            district == null ? null : new DistrictBean(district.getName()));
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        picker.showCityPicker();
    }

    /**
     * Only the four provinces in REGIONS are offered, unlike the published picker's country-wide
     * data, and ids here are positions rather than its area codes: 深圳市 is the second city of the
     * third province, so its id is "3-2" and 南山区 gets "3-2-3".
     */
    private static List<CustomCityData> regions() {
        List<CustomCityData> provinces = new ArrayList<>();
        int provinceId = 0;
        for (String provinceEntry : REGIONS.split("\\|")) {
            String[] provinceParts = provinceEntry.split(":", 2);
            CustomCityData province = region(String.valueOf(++provinceId), provinceParts[0]);
            List<CustomCityData> cities = new ArrayList<>();
            int cityId = 0;
            for (String cityEntry : provinceParts[1].split(";")) {
                String[] cityParts = cityEntry.split("=", 2);
                CustomCityData city = region(province.getId() + "-" + (++cityId), cityParts[0]);
                List<CustomCityData> districts = new ArrayList<>();
                int districtId = 0;
                for (String name : cityParts[1].split(",")) {
                    districts.add(region(city.getId() + "-" + (++districtId), name));
                }
                city.setList(districts);
                cities.add(city);
            }
            province.setList(cities);
            provinces.add(province);
        }
        return provinces;
    }

    private static CustomCityData region(String id, String name) {
        CustomCityData data = new CustomCityData();
        data.setId(id);
        data.setName(name);
        return data;
    }
}
