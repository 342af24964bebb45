/*
 * Shows a paged, optionally keyword-filtered list of shops near a chosen area and returns the
 * tapped shop to the caller as an activity result. The starting location comes from login
 * preferences and can be changed through a city picker launched with request code 104. Every
 * reload goes through onRefresh, which resets pageIndex to 1 and asks the presenter for the shop
 * list. The presenter answers through onShopListLoaded, which replaces or appends rows and
 * advances pageIndex. onLoadMore uses the page metadata from the last response to decide whether
 * another page exists.
 */
package com.brirorex.shortvideo.activity.publish.shoplist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.brirorex.shortvideo.bean.UserShoplistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.picker2.DividerItemDecoration2;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.shop.ShopListAdapter2;
import app.shortvideo.shop.ShopListPresenter;
import app.shortvideo.shop.ShopListView;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

//选择商家
@Route(path = "/shortvideo/activity/shoplist")
public class ShoplistActivity extends BaseActivity<ShopListPresenter> implements OnRefreshLoadMoreListener, ShopListView {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_addressname)
    public TextView tvAddressname;

    @BindView(R.id.img_address)
    public ImageView imgAddress;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.img_clear)
    public ImageView imgClear;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Query location sent with each request. It is filled in init from preferences and replaced by
     * the city picker result.
     */
    public String adcode = "", cityName = "";
    /**
     * keyword stays empty until a non-blank search is submitted, and the clear icon empties it
     * again.
     */
    public String latitude = "", longitude = "", keyword = "";
    /**
     * Page number of the next request. onRefresh sets it to 1 and each response increments it, so
     * after the first page has loaded it is 2.
     */
    public int pageIndex = 1;
    /**
     * Paging metadata from the latest response. It is null until the first response arrives, and
     * while it is null onLoadMore reports no more data.
     */
    public UserShoplistBean.PagecontentBean pageContent;
    public ShopListAdapter2 shoplistAdapter;
    /**
     * Rows currently shown, kept in step with the adapter so that a clicked position can be looked
     * up here.
     */
    public List<UserShoplistBean.DatalistBean> shopList = new ArrayList<>();
    /**
     * True while the results come from a submitted keyword. onShopListLoaded uses it to choose
     * which empty view to install.
     */
    public boolean searching;

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_shoplist;
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        // Injects this activity's dependencies, including the presenter that every list request
        // goes through.
        builder.setAppModule(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }


    @Override
    public void onRetry() {

    }


    /**
     * Empty view for the plain nearby list, with the add button hidden.
     */
    public final View createEmptyView() {
        View v = getLayoutInflater().inflate(R.layout.stvideo_layout_empty, recycleView, false);
        TextView emptyText = v.findViewById(R.id.empty_text);
        ImageView emptyImage = v.findViewById(R.id.empty_image);
        TextView emptyAddFB = v.findViewById(R.id.empty_addfb);
        emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_fb_wushop));
        emptyAddFB.setVisibility(View.GONE);
        emptyText.setText(AppUtil.getString2(this, R.string.s1565));
        return v;
    }

    /**
     * Empty view used when a keyword search returns nothing. It uses the same layout with a
     * different image and text.
     */
    public final View createSearchEmptyView() {
        View v = getLayoutInflater().inflate(R.layout.stvideo_layout_empty, recycleView, false);
        TextView emptyText = v.findViewById(R.id.empty_text);
        ImageView emptyImage = v.findViewById(R.id.empty_image);
        TextView emptyAddFB = v.findViewById(R.id.empty_addfb);
        emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_search_no));
        emptyAddFB.setVisibility(View.GONE);
        emptyText.setText(AppUtil.getString2(this, R.string.s1567));
        return v;
    }

    public final void initRecyclerView() {
        shoplistAdapter = new ShopListAdapter2(shopList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        //添加RecyclerView 的分隔线
        if (recycleView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration itemDecoration = recycleView.getItemDecorationAt(0);
            if (itemDecoration == null)
                recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
        } else
            recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
        recycleView.setAdapter(shoplistAdapter);
        shoplistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Tapping a row sends that shop's fields back to the caller with RESULT_OK and
                // closes this screen.
                if (id == R.id.ll_item) {//店铺
                    Intent intent = new Intent();
                    intent.putExtra("shopname", shopList.get(position).getShopname());
                    intent.putExtra("shopid", shopList.get(position).getId());
                    intent.putExtra("juli", shopList.get(position).getJuli());
                    intent.putExtra("shoplogo", shopList.get(position).getShoplogo());
                    intent.putExtra("shopcatname", shopList.get(position).getShopcatname());
                    intent.putExtra("areaname", shopList.get(position).getAreaname());
                    intent.putExtra("shoptype", shopList.get(position).getShoptype());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1564));
        // Prefers the cadcode preference and falls back to adcode when it is empty. cityName below
        // follows the same rule with ccity and city.
        adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        cityName = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("ccity")) ? PrefsStore.getLoginStore().getStringOrEmpty("city") : PrefsStore.getLoginStore().getStringOrEmpty("ccity");

        tvAddressname.setText(cityName);
        searching = false;
        smartRefresh.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
        // Requests the first page as soon as the list is set up.
        onRefresh(smartRefresh);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the trimmed text is non-empty.
                if (EmptyUtils.isNotEmpty(s.toString().trim())) {
                    imgClear.setVisibility(View.VISIBLE);
                } else
                    imgClear.setVisibility(View.GONE);

            }
        });

        //他软键盘的搜索按钮监听事件
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action even when the text is blank, and in that
            // case nothing is reloaded.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果是搜索按钮
                if (EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())) {
                    searching = true;
                    keyword = edtSearch.getText().toString().trim();
                    hideKeyboard(edtSearch, 0);
                    // Restarts from page 1 with the new keyword.
                    onRefresh(smartRefresh);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the city picker started in onClick. The location fields are replaced and the
        // list reloads from page 1, keeping any current keyword and search mode.
        if (resultCode == RESULT_OK && requestCode == 104) {//更换地区
            if (data != null) {
                adcode = data.getStringExtra("adcode");
                latitude = data.getStringExtra("lat");
                longitude = data.getStringExtra("lng");
                cityName = data.getStringExtra("city");
                tvAddressname.setText(cityName);
                onRefresh(smartRefresh);
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_addressname, R.id.img_address, R.id.img_clear})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            ShoplistActivity.this.finish();
        } else if (id == R.id.tv_addressname || id == R.id.img_address) {//切换地区
            // Opens the city picker with type address. Its answer arrives in onActivityResult
            // under request code 104.
            ARouter.getInstance().build("/gho2o/home/choosecity")
                    .withString("type", "address")
                    .navigation(this, 104);
        } else if (id == R.id.img_clear) {
            // Leaves search mode and reloads the unfiltered list from page 1.
            edtSearch.setText("");
            searching = false;
            keyword = "";
            imgClear.setVisibility(View.GONE);
            hideKeyboard(edtSearch, 0);//关闭键盘
            onRefresh(smartRefresh);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pageContent != null) {
            // Loads more only while the total count exceeds the rows already covered. For example,
            // with num 25, page 1 and pagesize 10, 25 > 10 holds, so page pageIndex (2) is
            // requested. With page 3, 25 > 30 fails and nothing is requested.
            if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                presenter.loadShopList(adcode, latitude, longitude, keyword, pageIndex + "");
            }
            // The load-more indicator is closed at once, without waiting for the response.
            refreshLayout.finishLoadMore();
        } else {
            // With no response yet there is no paging data, so load-more is turned off.
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadShopList(adcode, latitude, longitude, keyword, pageIndex + "");//刷新店铺列表
        // The refresh indicator is closed right away and load-more is turned back on, because a
        // new first page may have further pages.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void hideKeyboard(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    @Override
    public void onShopListLoaded(UserShoplistBean datas) {
        pageContent = datas.getPagecontent();
        List<UserShoplistBean.DatalistBean> dataList = datas.getDatalist();
        int size = dataList == null ? 0 : dataList.size();

        // The empty view is rebuilt on every response, so it always matches the current search
        // mode.
        if (searching) {
            shoplistAdapter.setEmptyView(createSearchEmptyView());
        } else {
            shoplistAdapter.setEmptyView(createEmptyView());
        }

        // The first page replaces all rows, passing null when it is empty so the adapter shows the
        // empty view. Later pages are appended only when they contain rows.
        if (pageIndex == 1) {
            if (size < 1) {
                shopList.clear();
                shoplistAdapter.setNewData(null);
            } else {
                shopList.clear();
                shopList.addAll(dataList);
                shoplistAdapter.setNewData(dataList);
            }
        } else if (size > 0) {
            shopList.addAll(dataList);
            shoplistAdapter.addData(dataList);
        }
        // Advances even when a later page comes back empty, so the next load-more asks for the
        // page after it.
        pageIndex++;
    }

}
