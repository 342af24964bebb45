/*
 * Shows a paged, searchable list of one shop's goods and lets the user pick up to 10 of them,
 * returning the picks to the caller under the "xzlist" extra. init reads the intent extras, builds
 * the list and calls onRefresh, which asks the presenter for page 1. Results arrive in
 * onGoodsListLoaded, which filters them, re-marks already selected items, then replaces or appends
 * rows and advances pageIndex. pageIndex, keyword, searching, goodsList and selectedList are
 * shared by the refresh, load-more, search, clear and item-click paths.
 */
package com.brirorex.shortvideo.activity.publish.goodslist;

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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.shortvideo.bean.UserGoodslistBean;
import com.brirorex.shortvideo.bean.UserGoodslistBean.DatalistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;
import app.shortvideo.goods.GoodsListAdapter;
import app.shortvideo.goods.GoodsListView;
import app.shortvideo.goods.GoodsListPresenter;
import app.shortvideo.di.DaggerShortVideoComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortvideo/activity/goodslist")
public class GoodlistActivity extends BaseActivity<GoodsListPresenter> implements GoodsListView, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.img_clear)
    public ImageView imgClear;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;


    private String shopId = "";
    private String keyword = "";
    private String shopType = "";
    private GoodsListAdapter adapter;
    /**
     * Next page number to request: onRefresh resets it to 1 and every onGoodsListLoaded call
     * increments it, even for an empty first page.
     */
    private int pageIndex = 1;
    /**
     * Paging metadata from the latest response; it stays null until the first page arrives, and
     * onLoadMore checks it before requesting anything.
     */
    private UserGoodslistBean.PagecontentBean pageContent;
    /**
     * Mirrors the adapter's rows in the same order, so a click position from the adapter indexes
     * straight into this list.
     */
    private List<DatalistBean> goodsList = new ArrayList<>();
    /**
     * Goods the user has picked, seeded from and returned through the "xzlist" extra; entries are
     * matched to rows by getId(), not by object identity.
     */
    private List<DatalistBean> selectedList = new ArrayList<>();
    /**
     * Only decides which empty view onGoodsListLoaded installs: true after a non-blank IME search,
     * false after init or clearing.
     */
    private boolean searching;


    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initView2() {
        // Builds the component from the app component and a ServiceModule for this activity, then
        // injects into this activity.
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(this.getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_goodlist;
    }


    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1569));
        tvTitleRight.setText(AppUtil.getString2(this, R.string.s417));
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        tvTitleRight.setVisibility(View.VISIBLE);
        searching = false;
        // The shop type is read before the first load because onGoodsListLoaded filters rows by
        // it.
        shopType = getIntent().getStringExtra("shoptype");
        shopId = getIntent().getStringExtra("shopid");
        selectedList = (List<DatalistBean>) getIntent().getSerializableExtra("xzlist");
        // A missing extra is replaced by an empty list, so the size checks and id loops below
        // never see null.
        if (selectedList == null) selectedList = new ArrayList<>();
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // initList has to run before onRefresh, since onGoodsListLoaded writes to the adapter it
        // creates.
        initList();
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
                // The clear icon shows only while the trimmed text is non-empty; for example, "  "
                // hides it.
                if (EmptyUtils.isNotEmpty(s.toString().trim())) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }
        });
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索
                if (EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())) {
                    searching = true;
                    keyword = edtSearch.getText().toString().trim();
                    hideKeyboard(edtSearch, 0);
                    onRefresh(smartRefresh);
                }
                return true;
            }
            return false;
        });

    }

    @OnClick({R.id.toolbar_back, R.id.tv_title_right, R.id.img_clear})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();

        } else if (id == R.id.tv_title_right) {
            // Picks are handed back only when at least one item is selected; otherwise a toast
            // appears and the screen stays open.
            if (selectedList.size() > 0) {//返回已选商品
                Intent intent = new Intent();
                intent.putExtra("xzlist", (Serializable) selectedList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast2(AppUtil.getString2(this, R.string.s1571));
            }

        } else if (id == R.id.img_clear) {
            // Clearing resets every part of the search state and reloads page 1 with an empty
            // keyword.
            edtSearch.setText("");
            searching = false;
            keyword = "";
            imgClear.setVisibility(View.GONE);
            hideKeyboard(edtSearch, 0);
            onRefresh(smartRefresh);

        }
    }

    private void initList() {

        adapter = new GoodsListAdapter(goodsList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));

        // A divider is added only when the view has no decorations or its first one is null, so
        // running this setup again does not stack dividers.
        if (recycleView.getItemDecorationCount() > 0) {
            if (recycleView.getItemDecorationAt(0) == null) {
                recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPx(1f)));

            }
        } else {
            recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPx(1f)));

        }
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_item) {
                    // Tapping a selected row clears its flag and removes entries with the same id
                    // from selectedList. Tapping an unselected row adds it only while fewer than
                    // 10 are picked; with 10 already chosen, an 11th tap just shows a toast.
                    if (goodsList.get(position).isXzfig()) {
                        goodsList.get(position).setXzfig(false);
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (goodsList.get(position).getId().equals(selectedList.get(i).getId())) {
                                selectedList.remove(i);
                            }
                        }
                    } else {
                        if (selectedList.size() < 10) {
                            goodsList.get(position).setXzfig(true);
                            selectedList.add(goodsList.get(position));
                        } else {
                            showToast2(AppUtil.getString2(GoodlistActivity.this, R.string.s1570));
                        }
                    }
                    // Only the tapped row is redrawn, which is enough because just its flag
                    // changed.
                    GoodlistActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (pageContent != null) {
            // More data exists while the total exceeds the pages already served times the page
            // size. With num 25, page 2 and pagesize 10, 25 > 20, so page pageIndex (3) is
            // requested; with num 20 nothing is requested, but the spinner is still stopped.
            if (pageContent.getNum() > (pageContent.getPage() * pageContent.getPagesize())) {
                presenter.loadGoodsList(shopId, pageIndex + "", keyword);
            }
            refreshlayout.finishLoadMore();
        } else {
            // Before any page has arrived there is nothing to page through, so load-more is closed
            // as having no more data.
            refreshlayout.setNoMoreData(true);
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1 with the current keyword, and setNoMoreData(false)
        // re-opens load-more after an earlier no-more-data state.
        pageIndex = 1;
        presenter.loadGoodsList(shopId, pageIndex + "", keyword);
        refreshlayout.finishRefresh();
        refreshlayout.setNoMoreData(false);
    }


    public void hideKeyboard(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    @Override
    public void onGoodsListLoaded(UserGoodslistBean data) {
        // Stored before filtering, so onLoadMore pages by the server's counts and not by how many
        // rows survive the filter.
        pageContent = data.getPagecontent();
        //店铺类型2和8只显示拼团id大于0的商品
        List<DatalistBean> list = new ArrayList<>();
        // A null datalist counts as an empty page.
        List<DatalistBean> items = data.getDatalist() == null ? new ArrayList<>() : data.getDatalist();
        // For shop types "2" and "8", only rows with a non-empty grouponid whose integer value is
        // above 0 are kept; for example, "5" is kept, while "0" and "" are dropped.
        if ("2".equals(shopType) || "8".equals(shopType)) {
            for (DatalistBean item : items) {
                if (EmptyUtils.isNotEmpty(item.getGrouponid())) {
                    if (Integer.parseInt(item.getGrouponid()) > 0) {
                        list.add(item);
                    }
                }
            }

        } else {
            list.addAll(items);
        }
        int s = list.size();
        // The empty view is reinstalled on every response, so it always matches whether the last
        // load came from a search.
        if(searching){
            adapter.setEmptyView(createSearchEmptyView());
        }else{
            adapter.setEmptyView(createNoDataView());
        }

        // Page 1 replaces all rows and later pages append. An empty first page clears both
        // goodsList and the adapter.
        if (pageIndex == 1) {
            if (s < 1) {
                goodsList.clear();
                adapter.setNewData(null);
            } else {
                //清空选中
                for (DatalistBean it : list) {
                    it.setXzfig(false);
                }
                //遍历选中
                for (int i = 0; i < list.size(); i++) {
                    for (int k = 0; k < selectedList.size(); k++) {
                        // Matching by getId() means a selection is re-marked on any page or reload
                        // that carries an item with the same id.
                        if (list.get(i).getId().equals(selectedList.get(k).getId())) {
                            list.get(i).setXzfig(true);
                        }
                    }
                }
                goodsList.clear();
                goodsList.addAll(list);
                // goodsList receives copies of the same references in the same order as the
                // adapter data, which keeps click positions aligned.
                adapter.setNewData(list);
            }
        } else {
            //清空选中
            for (DatalistBean it : list) {
                it.setXzfig(false);
            }
            //遍历选中
            for (int i = 0; i < list.size(); i++) {
                for (int k = 0; k < selectedList.size(); k++) {
                    if (list.get(i).getId().equals(selectedList.get(k).getId())) {
                        list.get(i).setXzfig(true);
                    }
                }
            }
            // Appending to both lists together keeps goodsList aligned with the adapter.
            goodsList.addAll(list);
            adapter.addData(list);
        }
        pageIndex++;
    }

    /**
     * Empty view for a plain listing with no goods. The extra action text is hidden.
     */
    private View createNoDataView() {
        View noData = getLayoutInflater().inflate(R.layout.stvideo_layout_empty, recycleView, false);
        TextView tv = noData.findViewById(R.id.empty_text);
        ImageView iv = noData.findViewById(R.id.empty_image);
        TextView tvfb = noData.findViewById(R.id.empty_addfb);
        iv.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_fb_wushop));
        tvfb.setVisibility(View.GONE);
        tv.setText(AppUtil.getString2(this, R.string.s1568));
        return noData;
    }
    /**
     * Empty view for a search with no hits, which differs from the plain one only in its image and
     * text.
     */
    private View createSearchEmptyView() {
        View noData = getLayoutInflater().inflate(R.layout.stvideo_layout_empty, recycleView, false);
        TextView tv = noData.findViewById(R.id.empty_text);
        ImageView iv = noData.findViewById(R.id.empty_image);
        TextView tvfb = noData.findViewById(R.id.empty_addfb);
        iv.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_search_no));
        tvfb.setVisibility(View.GONE);
        tv.setText(AppUtil.getString2(this, R.string.s1567));
        return noData;
    }

}
