/*
 * Lets the user pick a city. initView builds the two list adapters and shows a loading dialog. If
 * location permission is already held, it waits for one location fix before asking the server for
 * areas near that point; otherwise it falls back to stored coordinates. showCityList flattens the
 * server's grouped cities into cityList, fills the current-city header and the hot-city grid, and
 * the side bar and scroll listener keep the letter index and the list position in step. selectCity
 * stores the choice in the login preferences, reports it back by event or by activity result
 * depending on the extras, and finishes.
 */
package cn.ralnoRex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.view.sidebarsort.SideBarLayout;
import com.brirorex.map.bean.PositionBean;
import com.brirorex.settled.bean.ApplyArealistBean;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.lifecycle.LoadingDialog;
import app.location2.LocationHelper;
import api.response.ApplyAreaResponse;
import site.adapter.SiteLetterAdapter;
import site.adapter.TopSiteAdapter;
import site.request.SiteRequester;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/gho2o/home/choosecity")
public class ChooseCityActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sidebar)
    public SideBarLayout sidebar;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    //选择城市的回传
    public String callerType;
    //选择城市回传
    public String otherMain;
    /**
     * Shown in initView and dismissed only by the onError, onException and finish callbacks of the
     * area request.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.app_act_your_area;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.app_s3));
        setStateBarWhite(toolbar);

        // Extras are optional. Without them, callerType and otherMain stay null and selectCity
        // returns only RESULT_OK.
        if (EmptyUtils.isNotEmpty(getIntent().getExtras())) {
            callerType = getIntent().getExtras().getString("type");
            otherMain = getIntent().getExtras().getString("otherMain");
            getIntent().getExtras().getString("paotuitype");
        }

        // The adapters and the loader are created before locate can be called below, because its
        // callback fills them.
        cityAdapter = new SiteLetterAdapter(new ArrayList<>());
        hotCityAdapter = new TopSiteAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(cityAdapter);

        cityLoader = new SiteRequester();
        loadingDialog = new LoadingDialog();
        loadingDialog.show();
        // Both location permissions must already be granted, since this screen does not request
        // them. With them, locate runs from the fix callback, receiving nulls on failure so it
        // falls back to stored coordinates.
        if (XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            if (locationHelper == null) {
                locationHelper = new LocationHelper(this);
            }
            locationHelper.setup();
            locationHelper.start();
            locationHelper.setCallback((longitude, latitude, location, isSucc, ctlistName) -> {
                if (isSucc) {
                    locate(String.valueOf(latitude), String.valueOf(longitude));
                } else {
                    locate(null, null);
                }
            });
        } else {
            locate(null, null);
        }
        cityAdapter.setOnItemClickListener((adapter1, view, position) -> selectCity(cityList.get(position).getLat(),
                cityList.get(position).getLng(),
                cityList.get(position).getAdcode(), cityList.get(position).getName()));
        hotCityAdapter.setOnItemClickListener((adapter1, view, position) -> selectCity(hotCityAdapter.getData().get(position).getLat(),
                hotCityAdapter.getData().get(position).getLng(),
                hotCityAdapter.getData().get(position).getAdcode(),
                hotCityAdapter.getData().get(position).getName()));
        // The header is added only once. It holds the current-city row and the three-column
        // hot-city grid, and its text views are kept in fields for showCityList. A tap on the
        // current-city row does nothing until showCityList has set currentCity.
        if (hotCityAdapter.getHeaderLayoutCount() < 1) {
            View view = getLayoutInflater().inflate(R.layout.app_your_area_item_current_site, null);
            View siteNameView = view.findViewById(R.id.site_name_view);
            hotTitleView = view.findViewById(R.id.top_sites);
            currentCityView = view.findViewById(R.id.site_name);
            RecyclerView recyclerView = view.findViewById(R.id.content_recycler);
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(hotCityAdapter);
            siteNameView.setOnClickListener(v -> {
                if (EmptyUtils.isNotEmpty(currentCity)) {
                    selectCity(currentCity.getLat(), currentCity.getLng(),
                            currentCity.getAdcode(), currentCity.getName());
                }
            });
            cityAdapter.addHeaderView(view);
        }

        sidebar.setSideBarLayout(new SideBarLayout.SideBarLayoutListener() {
            @Override
            public void setDimBackground(String letter) {
                // Scrolls to the first city whose fword equals the tapped letter. The +1 skips the
                // header at adapter position 0: if the first matching city is cityList index 5,
                // the list moves to adapter position 6. With no match the list stays where it is.
                if (EmptyUtils.isNotEmpty(cityList)) {
                    for (int i = 0; i < cityList.size(); i++) {
                        if (cityList.get(i).getFword().equals(letter)) {
                            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            if (manager != null)
                                manager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        }
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change arms onScrolled. Until one arrives, scrollState stays -1
                // and onScrolled leaves the side bar letter alone.
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollState != -1) {
                    //当前第一个可见的item position
                    int firstPosition = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // The first visible adapter position counts the header, so 1 is subtracted and
                    // the result is clamped at 0 to give a cityList index. For example, positions
                    // 0 and 1 both map to index 0, and position 7 maps to index 6.
                    sidebar.setSelectedLetter(cityList.get(Math.max(firstPosition - 1, 0)).getFword());//联动索引滚动展示对应字母
                    // Once the list settles, the flag goes back to -1 after this last update.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = -1;
                    }
                }
            }
        });
    }

    public TextView hotTitleView;
    public TextView currentCityView;
    public SiteLetterAdapter cityAdapter;
    public TopSiteAdapter hotCityAdapter;
    public SiteRequester cityLoader;
    public LocationHelper locationHelper;

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * -1 means no scroll state change has been seen since the list last went idle; any other value
     * is the latest RecyclerView scroll state.
     */
    public int scrollState = -1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    /**
     * Set only by showCityList, as the values of all_ctlist flattened in the map's iteration
     * order, and the same list is handed to cityAdapter. It is null before the first successful
     * response.
     */
    public List<ApplyArealistBean.ArealistBean> cityList;
    public ApplyArealistBean.ArealistBean currentCity;

    /**
     * A current city in the response becomes both the header text and the target of the header
     * tap. Without one, the header shows unknown_address and currentCity keeps its earlier value.
     * cityAdapter gets new data only when all_ctlist is non-empty, and the hot title is hidden
     * when there are no hot cities.
     */
    public void showCityList(ApplyArealistBean data) {
        cityList = new ArrayList<>();
        Map<String, List<ApplyArealistBean.ArealistBean>> all_ctlist = data.getAll_ctlist();
        if (!EmptyUtils.isEmpty2(data.getNow_ctlist())) {
            currentCity = data.getNow_ctlist();
            currentCityView.setText(currentCity.getName());
        } else {
            currentCityView.setText(R.string.unknown_address);
        }
        if (EmptyUtils.isNotEmpty(all_ctlist)) {
            for (List<ApplyArealistBean.ArealistBean> adds : all_ctlist.values()) {
                cityList.addAll(adds);
            }
            cityAdapter.setNewData(cityList);
        }
        if (!EmptyUtils.isEmpty2(data.getHot_ctlist())) {
            hotTitleView.setVisibility(View.VISIBLE);
            hotCityAdapter.setNewData(data.getHot_ctlist());
        } else {
            hotTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the choice under the c-prefixed keys that locate reads as its second fallback, with
     * name saved as both ccity and caddress. With callerType and otherMain both set, the choice
     * goes out as a PositionBean event with an empty last field and no activity result is set.
     * With only callerType set, the intent carries city, adcode, lat, lng and type. With neither,
     * only RESULT_OK is returned.
     */
    public void selectCity(String lat, String lng, String adCode, String name) {
        PrefsStore.getLoginStore().putString2("ccity", name);
        PrefsStore.getLoginStore().putString2("cadcode", adCode);
        PrefsStore.getLoginStore().putString2("clatitude", lat);
        PrefsStore.getLoginStore().putString2("clongitude", lng);
        PrefsStore.getLoginStore().putString2("caddress", name);

        if (EmptyUtils.isNotEmpty(callerType)) {
            if (EmptyUtils.isNotEmpty(otherMain)) {
                EventBus.getDefault().post(new PositionBean(name, adCode, lat, lng, ""));
            } else {
                Intent intent = new Intent();
                intent.putExtra("city", name);
                intent.putExtra("adcode", adCode);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("type", callerType);
                setResult(Activity.RESULT_OK, intent);
            }
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();

    }

    /**
     * 定位成功后是否有该城市
     */
    public final void locate(String lat, String lng) {
        String latitude;
        String longitude;

        // Coordinates are chosen in this order: the fix passed in; the stored latitude and
        // longitude when adcode and latitude are stored; the c-prefixed values saved by an earlier
        // selectCity when cadcode is stored; otherwise "0" and "0".
        if (EmptyUtils.isEmpty2(lat) || EmptyUtils.isEmpty2(lng)) {
            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("adcode")) && EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude"))) {
                latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
            } else if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
                latitude = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
                longitude = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
            } else {
                latitude = "0";
                longitude = "0";
            }
        } else {
            latitude = lat;
            longitude = lng;
        }

        cityLoader.loadApplyAreas(latitude, longitude, new DefaultCallback() {

            @Override
            public void onError(String msg) {
                if (EmptyUtils.isNotEmpty(msg)) {
                    ToastUtils2.show(msg);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String result) {
                // An empty body returns without building a list. The loading dialog is not
                // dismissed here, only in onError, onException and finish.
                if (EmptyUtils.isEmpty2(result)) {
                    return;
                }
                ApplyAreaResponse response = GsonHolder.getGson().fromJson(result, ApplyAreaResponse.class);
                showCityList(response.getMsg());
            }

            @Override
            public void onException(ApiException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            // Dismisses the dialog and then runs DefaultCallback's own finish handling.
            @Override
            public void finish() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                super.finish();
            }
        });
    }
}
