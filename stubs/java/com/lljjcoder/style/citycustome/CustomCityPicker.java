/*
 * Stand-in for CityPicker's CustomCityPicker (com.lljjcoder), which no registry serves. Written
 * from this project's calls: a bottom dialog with a title bar and one to three linked WheelViews
 * (province, city, district) over the CustomConfig's region data; confirm hands the picked regions
 * to the OnCustomCityPickerItemClickListener, cancel tells it onCancel.
 */
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {

    private final Context context;
    private CityConfig config = new CityConfig();
    private List<CustomCityData> cityData;
    private OnCustomCityPickerItemClickListener listener;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private List<CustomCityData> provinces = new ArrayList<>();
    private List<CustomCityData> cities = new ArrayList<>();
    private List<CustomCityData> districts = new ArrayList<>();

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        setConfig(config, config.cityDataList);
    }

    /**
     * The title bar and wheels of config over the given regions (CityPickerView's bundled ones).
     */
    public void setConfig(CityConfig config, List<CustomCityData> cityData) {
        this.config = config;
        this.cityData = cityData;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the picker on the configured starting regions (the first ones when not found).
     */
    public void showCityPicker() {
        provinces = cityData != null ? cityData : new ArrayList<CustomCityData>();
        int levels = config.wheelType == CityConfig.WheelType.PRO ? 1
                : config.wheelType == CityConfig.WheelType.PRO_CITY ? 2 : 3;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(color(config.titleBackgroundColor, Color.WHITE));
        int pad = (int) (16 * density);
        TextView cancel = button(config.cancelText, android.R.string.cancel, config.cancelTextSize,
                color(config.cancelTextColor, 0xFF585858), pad);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(config.title == null ? "" : config.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.titleTextSize);
        title.setTextColor(color(config.titleTextColor, Color.BLACK));
        TextView confirm = button(config.confirmText, android.R.string.ok, config.confirmTextSize,
                color(config.confirmTextColor, 0xFF0A8BF5), pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = wheel(wheels, config.provinceCyclic);
        cityWheel = levels >= 2 ? wheel(wheels, config.cityCyclic) : null;
        districtWheel = levels >= 3 ? wheel(wheels, config.districtCyclic) : null;
        root.addView(wheels);

        provinceWheel.setAdapter(new ArrayWheelAdapter<>(provinces));
        provinceWheel.setCurrentItem(indexOf(provinces, config.defaultProvinceName));
        fillCities(config.defaultCityName, config.defaultDistrictName);
        provinceWheel.setOnItemSelectedListener(index -> fillCities(null, null));
        if (cityWheel != null) {
            cityWheel.setOnItemSelectedListener(index -> fillDistricts(null));
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(config.showBackground ? 0.5f : 0f);
        }
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(picked(provinces, provinceWheel), picked(cities, cityWheel), picked(districts, districtWheel));
            }
        });
        dialog.show();
    }

    private WheelView wheel(LinearLayout row, boolean cyclic) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheel.setTextSize(18);
        wheel.setItemsVisibleCount(config.visibleItemsCount);
        if (!TextUtils.isEmpty(config.lineColor)) {
            wheel.setDividerColor(color(config.lineColor, 0xFFD5D5D5));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillCities(String cityName, String districtName) {
        CustomCityData province = picked(provinces, provinceWheel);
        cities = province != null && province.getList() != null ? province.getList() : new ArrayList<CustomCityData>();
        if (cityWheel != null) {
            cityWheel.setAdapter(new ArrayWheelAdapter<>(cities));
            cityWheel.setCurrentItem(indexOf(cities, cityName));
        }
        fillDistricts(districtName);
    }

    private void fillDistricts(String districtName) {
        CustomCityData city = picked(cities, cityWheel);
        districts = city != null && city.getList() != null ? city.getList() : new ArrayList<CustomCityData>();
        if (districtWheel != null) {
            districtWheel.setAdapter(new ArrayWheelAdapter<>(districts));
            districtWheel.setCurrentItem(indexOf(districts, districtName));
        }
    }

    private static CustomCityData picked(List<CustomCityData> list, WheelView wheel) {
        if (wheel == null || list.isEmpty()) {
            return null;
        }
        int index = wheel.getCurrentItem();
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<CustomCityData> list, String name) {
        if (name != null) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i).getName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private TextView button(String text, int fallbackText, int sizeSp, int textColor, int pad) {
        TextView button = new TextView(context);
        if (TextUtils.isEmpty(text)) {
            button.setText(fallbackText);
        } else {
            button.setText(text);
        }
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, 0, pad, 0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        button.setTextColor(textColor);
        return button;
    }

    private static int color(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
