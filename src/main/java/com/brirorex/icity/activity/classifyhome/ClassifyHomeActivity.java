/*
 * Builds a category home screen: a paged grid of subcategories, an ad area, four sort tabs and a
 * paged list of info posts, with pull-to-refresh, load-more and a search box. init reads the
 * category id from the intent and the cached location, wires every listener and asks the presenter
 * for the index data. Results come back through the ClassifyHomeView callbacks. showIndexData
 * renders the grid and ads, then requests page 1 of the list. showInfoList either replaces or
 * appends rows and then advances page. The fields page, sortType, categoryId and pageContent are
 * shared by the refresh, load-more and tab handlers, which all re-request the list with those same
 * values.
 */
package com.brirorex.icity.activity.classifyhome;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.brirorex.icity.bean.CategoryoneindexBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;
import com.brirorex.icity.bean.StringFigBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.KeyboardHeightWatcher;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.DividerItemDecoration2;
import icity.di.DaggerIcityComponent;
import app.icity.adapter.CategoryGridAdapter;
import app.icity.adapter.ClassifyHomePresenter;
import app.icity.adapter.ClassifyHomeView;
import app.icity.adapter.TabAdapter;
import app.icity.adapter.TabContentAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Routed screen that expects a "categoryid" string extra and acts as the view for
 * ClassifyHomePresenter.
 */
@Route(path = "/icity/activity/classifyhome")
public class ClassifyHomeActivity extends BaseActivity<ClassifyHomePresenter> implements ClassifyHomeView {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.indicator)
    public PageIndicatorView indicator;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.ll_dhlayout)
    public LinearLayout llDhlayout;
    @BindView(R.id.recycle_gg)
    public RelativeLayout recycleGg;
    @BindView(R.id.recycle_viewTab)
    public RecyclerView recycleViewTab;
    @BindView(R.id.btn1)
    public FloatingActionButton btn1;
    @BindView(R.id.btn2)
    public FloatingActionButton btn2;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Number of the next list page to request; it starts at 1, is reset to 1 by refresh, by a tab
     * change and by new index data, and is incremented after every list response.
     */
    public int page = 1;
    /**
     * Filled from the "categoryid" intent extra in init and passed unchanged to every presenter
     * request and to the search and create screens.
     */
    public String categoryId = "";
    /**
     * Location values read from the login preferences in init; each list request sends them as
     * they stand.
     */
    public String adcode, latitude, longitude;
    /**
     * Sort key of the selected tab; the empty string matches the first, default tab.
     */
    public String sortType = "";
    /**
     * Backing list for the subcategory grid in the ViewPager, refilled on each index response.
     */
    public List<CategoryoneindexBean.CategorylistBean> categoryList = new ArrayList<>();
    /**
     * Last index response, kept so btn2 can tell whether this category has subcategories; it stays
     * null until the first response arrives.
     */
    public CategoryoneindexBean categoryIndex;
    /**
     * Paging info from the last list response; onLoadMore compares its totals to decide whether
     * another page exists.
     */
    public CategoryoneindexBean.PagecontentBean pageContent;
    public TabContentAdapter infoAdapter;
    /**
     * Mirrors the adapter's rows so click handlers can look up the tapped item by position.
     */
    public List<CategoryoneindexBean.InfolistBean> infoList = new ArrayList<>();
    @BindView(R.id.rl_banner)
    public RCRelativeLayout rlBanner;
    @BindView(R.id.scroll_view)
    public AnimationNestedScrollView scrollView;
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Four sort tabs built in setupListeners; exactly one carries the selected flag at a time.
     */
    public List<StringFigBean> tabList = new ArrayList<>();
    public TabAdapter tabAdapter;
    @BindView(R.id.tv_no_more)
    public TextView tvNoMore;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.rl_title)
    public LinearLayout rlTitle;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, then injects this activity's dependencies.
        DaggerIcityComponent.builder()
                .appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public final View createEmptyView() {
        // Inflates with the list as parent but does not attach, so the layout's params resolve
        // against the RecyclerView while the adapter owns the view.
        View view = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);
        ((TextView) view.findViewById(R.id.empty_text)).setText(AppUtil.getString2(this,R.string.s63));
        return view;
    }

    public final void setupListeners() {
        // Refresh restarts at page 1; load-more only asks for the next page when the last response
        // reports more rows.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getInfoList(adcode, page + "", categoryId, latitude, longitude, sortType);
                // The spinner is closed right after the request is sent rather than when data
                // arrives, and any earlier no-more-data state is cleared so load-more works again.
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // Compares the server's total row count with the rows covered so far, using
                    // the page number from the response rather than the local counter. Example:
                    // num 25, page 2, pagesize 10 gives 25 > 20, so another page is requested;
                    // with num 20 it stops.
                    if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                        // page already holds the next page number, because showInfoList increments
                        // it after each response.
                        presenter.getInfoList(adcode, page + "", categoryId, latitude, longitude, sortType);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    tvNoMore.setVisibility(View.GONE);
                } else {
                    // With no paging info there is nothing to page through, so loading ends with
                    // no-more-data; the footer text shows only when some rows are already listed.
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (infoList.size() > 0 ){
                        tvNoMore.setVisibility(View.VISIBLE);
                    }else {
                        tvNoMore.setVisibility(View.GONE);
                    }

                }

            }
        });
        // Handles the keyboard's search action: non-blank trimmed text closes the keyboard and
        // opens the second-level list with this category and the query.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())) {
                        String s = edtSearch.getText().toString().trim();
                        //关闭软键盘
                        hideSoftInput(edtSearch, 0);
                        ARouter.getInstance().build("/icity/activity/classifytwohome")
                                .withString("categoryid", categoryId)
                                .withString("searchvalue", s)
                                .navigation();
                    }
                    // The search action is consumed even when the text is blank, so the editor
                    // does nothing further; other actions return false and keep default handling.
                    return true;
                }
                return false;
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/gho2o/activity/home")
                        .withString("fig", "1")
                        .navigation();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until the index data has loaded.
                if (categoryIndex == null) {
                    return;
                }
                // If the category has subcategories, they are copied into the bean type the
                // reclassify screen reads and passed as a serializable list. Otherwise the create
                // screen opens for this category behind the login interceptor. This screen
                // finishes in both cases.
                if (categoryIndex.getCategorylist().size() > 0) {
                    ArrayList<InfoBeforecreatBean.AllcategoryBean.SoncatelistBean> list = new ArrayList<>();
                    for (CategoryoneindexBean.CategorylistBean item : categoryIndex.getCategorylist()) {
                        InfoBeforecreatBean.AllcategoryBean.SoncatelistBean item2 = new InfoBeforecreatBean.AllcategoryBean.SoncatelistBean();
                        item2.setId(item.getId());
                        item2.setImg(item.getImg());
                        item2.setName(item.getName());
                        list.add(item2);
                    }
                    ARouter.getInstance().build("/icity/activity/reclassify")
                            .withSerializable("soncatelist", list)
                            .navigation();
                    finish();
                } else {
                    ARouter.getInstance().build("/icity/activity/infostartcreat")
                            .withString("categoryid", categoryId)
                            .navigation(ClassifyHomeActivity.this, new LoginInterruptCallback());
                    finish();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new TabContentAdapter(infoList);
        recyclerView.setAdapter(infoAdapter);
        // Adds the 0.5dp divider only when the list has no decoration at index 0, so dividers do
        // not pile up.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
            }
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
        }
        // Scrolling is left to the outer nested scroll view, so the list does not scroll on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Dispatches on the id of the tapped child view; every branch reads the row at the
                // same position from infoList.
                if (view.getId() == R.id.ll_item) {
                    ARouter.getInstance().build("/icity/activity/infodetail")
                            .withString("infoid", infoList.get(position).getId())
                            .navigation();
                } else if (view.getId() == R.id.tv_lxanniu) {
                    // The phone number is dialed only after the user confirms the dialog; both
                    // buttons dismiss it.
                    final BaseDialog dialog = new BaseDialog(ClassifyHomeActivity.this);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(ClassifyHomeActivity.this, infoList.get(position).getPhone());
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(ClassifyHomeActivity.this,R.string.s1173));
                    dialog.show();
                } else if (view.getId() == R.id.tv_qwanniu) {
                    // Flips the row's show-description flag and redraws the whole list so the row
                    // picks up the new state.
                    if (infoList.get(position).isShowdes()) {
                        infoList.get(position).setShowdes(false);
                    } else {
                        infoList.get(position).setShowdes(true);
                    }
                    infoAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_wzdzxx) {
                    // Chooses between two map routes depending on AppAvailability; both get the
                    // row's latitude and longitude.
                    if (AppAvailability.isLanguageRouteAvailable(ClassifyHomeActivity.this)) {
                        ARouter.getInstance().build("/map/googlemap")
                                .withString("shoplat", infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng", infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/map/route")
                                .withString("shoplat", infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng", infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    }
                } else if (view.getId() == R.id.ll_dpxxx) {
                    // Opens the linked shop's page according to its shop type string. Types 1, 2
                    // and 5 go through the login interceptor, and types not listed here do
                    // nothing.
                    switch (infoList.get(position).getLinkshopinfo().getShoptype()) {
                        case "1": {
                            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                    .withString("shopid", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(ClassifyHomeActivity.this, new LoginInterruptCallback());
                            break;
                        }
                        case "2": {
                            ARouter.getInstance().build("/catering/activity/catechandet")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(ClassifyHomeActivity.this, new LoginInterruptCallback());
                            break;
                        }
                        case "4": {
                            ARouter.getInstance().build("/homeservice/shophome")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        }
                        case "5": {
                            ARouter.getInstance().build("/mall/main/shopdetail")
                                    .withString("shopid", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(ClassifyHomeActivity.this, new LoginInterruptCallback());
                            break;
                        }
                        case "6": {
                            ARouter.getInstance().build("/soldalin/activity/merchandet")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        }
                        case "8": {
                            ARouter.getInstance().build("/hotel/activity/hoteldetails")
                                    .withString("id", infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        }

                    }
                } else if (view.getId() == R.id.img_bof) {
                }
            }
        });
        // Rebuilds the four sort tabs from scratch; only the first starts selected, and its empty
        // sort type matches the initial sortType.
        tabList.clear();
        StringFigBean item = new StringFigBean();
        item.setXzstring(AppUtil.getString2(this,R.string.s1608));
        item.setSorttype("");
        item.setXzfig(true);
        tabList.add(item);


        StringFigBean item2 = new StringFigBean();
        item2.setXzstring(AppUtil.getString2(this,R.string.s1615));
        item2.setSorttype("recom");
        item2.setXzfig(false);
        tabList.add(item2);


        StringFigBean item3 = new StringFigBean();
        item3.setXzstring(AppUtil.getString2(this,R.string.s1617));
        item3.setSorttype("juli");
        item3.setXzfig(false);
        tabList.add(item3);


        StringFigBean item4 = new StringFigBean();
        item4.setXzstring(AppUtil.getString2(this,R.string.s1806));
        // The sort key is sent to the presenter exactly as written here, including its trailing
        // space.
        item4.setSorttype("popular ");
        item4.setXzfig(false);
        tabList.add(item4);


        // Four columns, so all four tabs sit in a single row.
        recycleViewTab.setLayoutManager(new GridLayoutManager(this, 4));
        tabAdapter = new TabAdapter(tabList);
        recycleViewTab.setAdapter(tabAdapter);

        tabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Marks only the tapped tab as selected, then restarts paging from page 1 with
                // that tab's sort type and reloads the list.
                for (int i = 0; i < tabList.size(); i++) {
                    if (i != position) {
                        tabList.get(i).setXzfig(false);
                    } else {
                        tabList.get(i).setXzfig(true);
                    }
                }
                page = 1;
                sortType = tabList.get(position).getSorttype();
                tabAdapter.notifyDataSetChanged();

                presenter.getInfoList(adcode, page + "", categoryId, latitude, longitude, sortType);
            }
        });
    }

    /**
     * When the keyboard hides, the search box loses focusability, so it no longer keeps focus;
     * tapping it again in onClick restores focus and reopens the keyboard.
     */
    public final void setupKeyboardListener() {
        KeyboardHeightWatcher keyboardHeightWatcher = new KeyboardHeightWatcher(this);
        keyboardHeightWatcher.setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                edtSearch.setFocusable(false);

            }
        });
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        categoryId = getIntent().getStringExtra("categoryid");
        // Prefers the cached "cadcode" value and falls back to "adcode" when it is empty.
        adcode = EmptyUtils.isEmpty2( PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");//缓存获取
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");//缓存获取
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");//缓存获取

        // Listeners, and with them infoAdapter, must exist before the first request, because
        // showInfoList uses the adapter as soon as a response arrives.
        setupListeners();
        presenter.getCategoryOneIndex(adcode, categoryId, latitude, longitude, sortType);
        setupKeyboardListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_classifyhome;
    }

    @OnClick({R.id.iv_back, R.id.edt_search})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.edt_search) {
            // Restores focusability removed by the keyboard watcher, focuses the box and forces
            // the keyboard open.
            edtSearch.setFocusable(true);
            edtSearch.setFocusableInTouchMode(true);
            edtSearch.requestFocus();
            edtSearch.findFocus();
            showSoftInput(edtSearch);
        }
    }

    public void showSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * The int argument is passed straight through as the flags of hideSoftInputFromWindow; the
     * search handler passes 0.
     */
    public void hideSoftInput(View view, int ResultReceiver) {
        InputMethodManager inputMethodManager = (InputMethodManager) view
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), ResultReceiver);
    }

    /**
     * Also ends any running load-more animation, so the footer stops even when a request finishes
     * without new rows.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
        smartRefresh.finishLoadMore();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void showIndexData(CategoryoneindexBean data) {
        // Stored before the UI is built so btn2 can act on the latest response.
        categoryIndex = data;
        // The grid row appears only when the category has subcategories.
        if (data.getCategorylist().size() > 0) {
            llDhlayout.setVisibility(View.VISIBLE);
            categoryList.clear();
            categoryList.addAll(data.getCategorylist());
            CategoryGridAdapter adapter = new CategoryGridAdapter(this, categoryList);
            viewPager.setAdapter(adapter);
            // The grid shows ten categories per page, so the indicator is only needed beyond ten.
            if (categoryList.size() > 10) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
            // Page count is the ceiling of size / 10. Example: 23 categories give 2 full pages
            // plus a remainder of 3, so 3 pages.
            int count = categoryList.size() / 10;
            if ((categoryList.size() % 10) > 0) {
                count++;
            }
            indicator.initIndicator(count);
            //注册页码变化的监听器
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    indicator.setSelectedPage(position);
                }
            });
        } else {
            llDhlayout.setVisibility(View.GONE);
        }
        // The ad area is hidden when there are no ads.
        if (data.getIndex_advs().size() > 0) {
            List<String> bannerList = new ArrayList<>();
            for (CategoryoneindexBean.IndexAdvsBean item : data.getIndex_advs()) {
                bannerList.add(item.getImg());
            }
            recycleGg.setVisibility(View.VISIBLE);
            // More than one image runs a carousel with a rectangle indicator; exactly one is shown
            // as a static image loaded by Glide.
            if (bannerList.size() > 1) {
                iv.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerList), "1"))
                        .setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()))
                        .setIndicatorSpace(BannerUtils.dp2px(4))
                        .setIndicatorRadius(0);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
            } else {
                iv.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                // Shows a placeholder while the image loads and an error image when the load fails
                // or the URL is null.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .fallback(R.mipmap.iv_error_new)
                        .error(R.mipmap.iv_error_new);
                Glide.with(this).load(data.getIndex_advs().get(0).getImg()).apply(options).into(iv);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFastClick()) {
                            return;
                        }
                    }
                });
            }

        } else {
            recycleGg.setVisibility(View.GONE);
        }
        // The list is fetched only after the index arrives, always starting from page 1 with the
        // current sort type.
        page = 1;
        presenter.getInfoList(adcode, page + "", categoryId, latitude, longitude, sortType);
    }

    @Override
    public void showInfoList(CategoryoneindexBean data) {
        // Saved for onLoadMore's check for more pages; it may be null, which onLoadMore treats as
        // no more data.
        this.pageContent = data.getPagecontent();
        List<CategoryoneindexBean.InfolistBean> infolist = data.getInfolist();
        // A null list counts as zero rows, so it is handled like an empty page.
        int count = infolist == null ? 0 : infolist.size();
        // The empty view is created once, on the first response, and reused after that.
        if (infoAdapter.getEmptyView() == null) {
            infoAdapter.setEmptyView(createEmptyView());
        }
        // Page 1 replaces all rows, and with no rows the adapter is cleared so the empty view
        // shows. Later pages append, and only when they contain rows.
        if (page == 1) {
            if (count < 1) {
                infoList.clear();
                infoAdapter.setNewData(null);
            } else {
                infoList.clear();
                infoList.addAll(infolist);
                infoAdapter.setNewData(infolist);
            }
        } else {
            if (count > 0) {
                infoList.addAll(infolist);
                infoAdapter.addData(infolist);
            }
        }
        // Advances after every response, including empty ones, so the next load-more asks for the
        // following page.
        page++;

    }
}
