/*
 * Shows a paged list of shops near the user's chosen area. The user can filter it by keyword, and
 * tapping a shop hands that shop's details back to the calling screen as an activity result. init
 * reads the area code, city and coordinates from the login preferences, wires up the refresh
 * layout and the list, then triggers the first load. Every load goes through the presenter's
 * loadShopList, and its results come back through showShopList. The fields page, pageContent and
 * dataList are shared state: onRefresh resets page to 1, showShopList advances it after each
 * response, and onLoadMore uses it together with the latest pageContent to decide whether to
 * request more. Picking another city returns through onActivityResult under request code 104 and
 * reloads from page one.
 */
package com.brirorex.icity.activity.infostartcreat.shoplist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.icity.bean.LinkShoplistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.KeyboardHeightWatcher;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;
import app.icity.publish.shoplist.ShopAdapter;
import app.icity.publish.shoplist.ShopView;
import app.icity.publish.shoplist.ShopPresenter;
import icity.di.DaggerIcityComponent;
import icity.di.IcityInjector;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so other screens can open it through ARouter; a tapped shop is
 * handed back through setResult, so callers start it for a result.
 */
@Route(path = "/icity/activity/shoplist")
public class ShoplistActivity extends BaseActivity<ShopPresenter> implements ShopView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_addressname)
    public TextView tvAddressname;
    @BindView(R.id.img_address)
    public ImageView imgAddress;
    @BindView(R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Location and query values sent with every loadShopList call; keyword stays empty for the
     * first load and changes only when a non-empty search is submitted.
     */
    public String adcode = "";
    public String city = "";
    public String latitude = "";
    public String longitude = "";
    public String keyword = "";

    /**
     * Number of the page to request next; showShopList increments it after each response, so once
     * the first page has arrived it is 2.
     */
    public int page = 1;
    public ShopAdapter adapter;
    /**
     * Kept in step with what the adapter shows so the item click handler can look up the tapped
     * row by its position.
     */
    public List<LinkShoplistBean.DatalistBean> dataList = new ArrayList<>();
    /**
     * Paging info from the latest response; it is null until the first response arrives, and
     * onLoadMore treats null as nothing more to load.
     */
    public LinkShoplistBean.PagecontentBean pageContent;

    // 是否处于正在搜索的状态
    public boolean searching;

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_shoplist;
    }

    @Override
    public void initView2() {

        // Injects this activity's dependencies through a component built on the app-wide component
        // and a ServiceModule bound to this activity.
        DaggerIcityComponent.Builder componentBuilder = DaggerIcityComponent.builder();
        componentBuilder.appComponent(getAppComponent());
        componentBuilder.serviceModule(new ServiceModule(this));

        IcityInjector component = componentBuilder.build();
        component.inject(this);
    }

    /**
     * Empty view used when no search has been submitted; showShopList picks between this one and
     * the no-search-result variant on every response.
     */
    public final View createNoShopView() {
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleView, false);
        TextView empty_text = view.findViewById(R.id.empty_text);
        empty_text.setText(AppUtil.getString2(ShoplistActivity.this, R.string.s1565));
        ImageView empty_image = view.findViewById(R.id.empty_image);
        empty_image.setBackground(ContextCompat.getDrawable(ShoplistActivity.this, R.mipmap.iv_svideo_fb_wushop));
        return view;
    }

    public final View createNoSearchResultView() {
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleView, false);
        TextView empty_text = view.findViewById(R.id.empty_text);
        empty_text.setText(AppUtil.getString2(ShoplistActivity.this, R.string.s1567));
        ImageView empty_image = view.findViewById(R.id.empty_image);
        empty_image.setBackground(ContextCompat.getDrawable(ShoplistActivity.this, R.mipmap.iv_search_no));
        return view;
    }

    /**
     * Must run after the views are bound and before the first load, because showShopList calls
     * into adapter.
     */
    public final void setupRecycleView() {
        adapter = new ShopAdapter(dataList);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Adds the divider only when no decoration exists or the first slot is null, so running
        // this again does not stack a second divider.
        if (recycleView.getItemDecorationCount() > 0) {
            if (recycleView.getItemDecorationAt(0) == null) {
                recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
            }
        } else {
            recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
        }
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row container return a result; the chosen shop's fields go back
                // under the keys below, and then the screen closes.
                if (view.getId() == R.id.ll_item) {
                    Intent intent = new Intent();
                    intent.putExtra("shopname", dataList.get(position).getShopname());
                    intent.putExtra("shopid", dataList.get(position).getId());
                    intent.putExtra("juli", dataList.get(position).getJuli());
                    intent.putExtra("shoplogo", dataList.get(position).getShoplogo());
                    intent.putExtra("shopcatname", dataList.get(position).getShopcatname());
                    intent.putExtra("areaname", dataList.get(position).getAreaname());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    public final void setupKeyboardWatcher() {
        new KeyboardHeightWatcher(ShoplistActivity.this).setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int y) {

            }

            @Override
            public void onKeyboardHidden(int y) {
                // Turning focus off once the keyboard hides means the next tap on the field is
                // delivered as a click to onClick, which re-enables focus and reopens the
                // keyboard.
                edtSearch.setFocusable(false);
            }
        });
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // 初始化显示数据
        toolbarTitle.setText(AppUtil.getString2(ShoplistActivity.this, R.string.s1564));
        // A non-empty cadcode wins over adcode, and likewise a non-empty ccity wins over city; for
        // example, an empty cadcode falls back to adcode.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("ccity"))) {
            city = PrefsStore.getLoginStore().getStringOrEmpty("city");
        } else {
            city = PrefsStore.getLoginStore().getStringOrEmpty("ccity");
        }
        tvAddressname.setText(city);
        // The listener and adapter are set up before the first onRefresh, so the response has a
        // list to fill.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // 设置店铺列表
        setupRecycleView();
        onRefresh(smartRefresh);

        // 搜索输入键盘控制
        edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search key action is consumed; a blank or whitespace-only query still
            // returns true, so the action is swallowed without sending a request.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())) {
                    // 正在进行搜索
                    searching = true;
                    // 执行搜索动作
                    keyword = edtSearch.getText().toString().trim();
                    // The keyboard is hidden first, then the search restarts from page 1 through
                    // onRefresh.
                    hideSoftInput(edtSearch, 0);
                    onRefresh(smartRefresh);
                }
                return true;
            }
            return false;
        });

        // 软键盘监听
        setupKeyboardWatcher();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reacts only to a successful return for request code 104, the city picker opened from
        // onClick, by re-reading the location from preferences and reloading from page one.
        super.onActivityResult(requestCode, resultCode, data);
        // 选择城市返回后重新读取位置并刷新
        if (resultCode == RESULT_OK && requestCode == 104) {
            if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
                adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            } else {
                adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
            }
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
            // Unlike init, city here is read only from ccity, with no fallback to city.
            city = PrefsStore.getLoginStore().getStringOrEmpty("ccity");
            tvAddressname.setText(city);
            onRefresh(smartRefresh);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_addressname, R.id.img_address, R.id.edt_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Both the city label and the pin icon open the city picker under request code 104.
            case R.id.tv_addressname:
            case R.id.img_address:// 切换地址
                // 跳转到切换页面
                ARouter.getInstance().build("/gho2o/home/choosecity").navigation(ShoplistActivity.this, 104);
                break;
            case R.id.edt_search:
                // Focus is re-enabled here because the keyboard watcher turns it off whenever the
                // keyboard hides.
                edtSearch.setFocusable(true);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.requestFocus();
                edtSearch.findFocus();
                showSoftInput(edtSearch);
                break;
        }
    }

    /**
     * 软键盘显示
     */
    public void showSoftInput(View v) {
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 软键盘隐藏
     */
    public void hideSoftInput(View v, int flag) {
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), flag);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More is requested while the total num exceeds page times pagesize from the last
        // response. For example, num 25, page 2 and pagesize 10 give 25 > 20, so the next page is
        // fetched; at page 3, 25 > 30 fails and loading stops.
        if (pageContent != null) {
            // 还有未加载的数据时请求下一页
            if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                // page already points at the next page, because showShopList advanced it after the
                // previous response.
                presenter.loadShopList(adcode, latitude, longitude, keyword, page + "");
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showShopList replace the list instead of appending to it.
        page = 1;
        presenter.loadShopList(adcode, latitude, longitude, keyword, page + "");
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        // Ends any load-more spinner once a request completes.
        smartRefresh.finishLoadMore();
    }

    public void onDataEmpty() {

    }

    @Override
    public void showShopList(LinkShoplistBean shopListBean) {
        // The empty view is chosen on every response, so a search with no hits shows the no-result
        // image rather than the no-shop one.
        pageContent = shopListBean.getPagecontent();
        List<LinkShoplistBean.DatalistBean> datalist = shopListBean.getDatalist();
        int len = datalist == null ? 0 : datalist.size();
        if (searching) {
            adapter.setEmptyView(createNoSearchResultView());
        } else {
            adapter.setEmptyView(createNoShopView());
        }
        // Page 1 replaces the list; later pages append, and an empty later page changes nothing
        // except advancing page.
        if (page == 1) {
            // Passing null clears the adapter so that its empty view is shown.
            if (len < 1) {
                // 无数据时显示空视图
                adapter.setNewData(null);
            } else {
                dataList.clear();
                dataList.addAll(datalist);
                adapter.setNewData(datalist);
            }
        } else if (len > 0) {
            dataList.addAll(datalist);
            adapter.addData(datalist);
        }
        // Advancing after every response, empty or not, is what makes the next onLoadMore ask for
        // the following page.
        page++;
    }
}
