/*
 * Shows a paged list of info entries for one category, with a search box, a two-level category
 * filter popup and a sort popup. Every query goes through presenter.getCategoryTwoIndex, built
 * from the shared fields pageNum, adcode, latitude, longitude, categoryId, sortType and
 * searchValue. Each change to the search text, category or sort sets pageNum back to 1 before it
 * requests. Results come back in showCategoryTwoIndex: a page-1 response rebuilds the category and
 * sort option lists and replaces the list, a later page appends, and pageNum then moves on by one.
 * The popups are built on first use and after that only shown or hidden, except that the category
 * popup is dropped on each page-1 response so it is rebuilt from the new categories.
 */
package com.brirorex.icity.activity.classifytwohome;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.icity.bean.CategorytwoindexBean;
import com.brirorex.icity.bean.StringFigBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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
import app.lib.icity.tab.content.CategoryLeftAdapter;
import app.icity.tab.content.ClassifyTwoPresenter;
import app.lib.icity.tab.content.ClassifyTwoView;
import app.lib.icity.tab.content.SortAdapter;
import app.lib.icity.tab.content.SubCategoryAdapter;
import app.icity.tab.content.TabContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter at this path. The injected ClassifyTwoPresenter runs the requests and
 * calls back into the ClassifyTwoView methods below.
 */
@Route(path = "/icity/activity/classifytwohome")
public class ClassifyTwoHomeActivity extends BaseActivity<ClassifyTwoPresenter> implements ClassifyTwoView {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(R2.id.ll_flann)
    public LinearLayout llFlann;
    @BindView(R2.id.img_flann)
    public ImageView imgFlann;
    @BindView(R2.id.tv_flann)
    public TextView tvFlann;
    @BindView(R2.id.ll_pxann)
    public LinearLayout llPxann;
    @BindView(R2.id.img_pxann)
    public ImageView imgPxann;
    @BindView(R2.id.tv_pxann)
    public TextView tvPxann;
    @BindView(R2.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R2.id.ll_main)
    public LinearLayout llMain;
    @BindView(R2.id.rl_title)
    public LinearLayout rlTitle;
    @BindView(R2.id.tv_no_more)
    public TextView tvNoMore;

    /**
     * The next page to request. It is reset to 1 for a new query and raised by one in
     * showCategoryTwoIndex after every response, so it is always one past the last page received.
     */
    public int pageNum=1;
    /**
     * Starts from the "categoryid" intent extra and is replaced by whichever category or
     * subcategory is picked in the filter popup.
     */
    public String categoryId="";
    /**
     * Empty until a sort option is picked. After that it holds the sort type of the picked entry
     * from sortList.
     */
    public String sortType="";
    /**
     * All three are read from the login prefs in init. adcode prefers "cadcode" and falls back to
     * "adcode".
     */
    public String latitude, longitude, adcode;
    /**
     * Set from the intent or from the IME search action. It is also used to choose the image shown
     * in the empty view.
     */
    public String searchValue="";

    /**
     * Paging numbers from the latest response. onLoadMore uses them to decide whether another page
     * exists, and a null value means no response has arrived yet.
     */
    public CategorytwoindexBean.PagecontentBean pageContent;

    public TabContentAdapter infoAdapter;
    /**
     * Mirrors the adapter's data in the same order. The click handlers read infoList.get(position)
     * using adapter positions, so both lists must be changed together.
     */
    public List<CategorytwoindexBean.InfolistBean> infoList = new ArrayList<>(); //数据列表数据

    /**
     * Category tree from the page-1 response. An is_check value of 1 marks the selected entry at
     * each level.
     */
    public List<CategorytwoindexBean.AllcategoryBean> categoryList = new ArrayList<>();
    /**
     * The four fixed sort options, rebuilt on each page-1 response. An xzfig value of true marks
     * the selected one.
     */
    public List<StringFigBean> sortList = new ArrayList<>();

    /**
     * Both are null until first opened. flannPopup is also set back to null on each page-1
     * response.
     */
    public PopupWindow flannPopup,pxannPopup;

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_classifytwohome;
    }

    @Override
    public void initView2() {
        // Builds the Dagger component and injects this activity, which supplies the presenter that
        // every request in this class relies on.
        DaggerIcityComponent.builder().appComponent(getAppComponent()).serviceModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Also ends the refresh layout's load-more animation, so a pending load-more spinner stops
        // once the request has finished.
        dismissLoading();
        normalView.finishLoadMore();
    }

    //设置空数据时的额视图
    public final View createEmptyView() {
        // Inflated against recyclerView without attaching it, so its layout params resolve against
        // the list. It is built only once, the first time showCategoryTwoIndex finds no empty view
        // set, so the image reflects searchValue at that moment.
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recyclerView, false);

        TextView tv = emptyView.findViewById(R.id.empty_text);
        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        if (EmptyUtils.isNotEmpty(searchValue)) {
            imageView.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_search_no));
        } else {
            imageView.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_empty_recoomend));
        }
        tv.setText(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1613));
        return emptyView;
    }


    public final void initRecyclerView(){

        //软键盘搜索事件
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input is ignored, yet the search action is still
                // consumed by returning true. Other IME actions return false so the default
                // handling runs.
                if(EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())){
                    searchValue = edtSearch.getText().toString().trim();
                    hideSoftInput(edtSearch,0);

                    // A new search starts again from page 1 with the current category and sort
                    // kept.
                    pageNum = 1;
                    presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType,searchValue);
                }
                return true;
            }
            return false;
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new TabContentAdapter(infoList);
        recyclerView.setAdapter(infoAdapter);
        // Adds the 0.5dp divider only when the list has no decoration yet, or when its first one
        // is null. This stops a second divider being stacked if this method runs again.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
            }
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(0.5f)));
        }


        // Dispatches on the id of the tapped child view. position indexes infoList, which is kept
        // in the same order as the adapter data.
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.ll_item){
                    ARouter.getInstance().build("/icity/activity/infodetail")
                            .withString("infoid",infoList.get(position).getId()).navigation();
                }else if(view.getId()==R.id.tv_lxanniu){

                    // Asks for confirmation before dialing the item's phone number. Both buttons
                    // dismiss the dialog, and only confirm places the call.
                    final BaseDialog dialog = new BaseDialog(ClassifyTwoHomeActivity.this);
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(ClassifyTwoHomeActivity.this,infoList.get(position).getPhone());
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1173));
                    dialog.show();

                }else if(view.getId()==R.id.tv_qwanniu){
                    // 全文点击后详细文字
                    if(infoList.get(position).isShowdes()){
                        infoList.get(position).setShowdes(false);
                    }else{
                        infoList.get(position).setShowdes(true);
                    }

                    infoAdapter.notifyDataSetChanged();

                }else if(view.getId()==R.id.tv_wzdzxx){
                    // The map route is chosen from the AppAvailability check. Both routes get the
                    // item's location_info lat and lng strings as "shoplat" and "shoplng".
                    if(AppAvailability.isLanguageRouteAvailable(ClassifyTwoHomeActivity.this)){

                        ARouter.getInstance().build("/map/googlemap")
                                .withString("shoplat",infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng",infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/map/route")
                                .withString("shoplat",infoList.get(position).getLocation_info().getLat())
                                .withString("shoplng",infoList.get(position).getLocation_info().getLng())
                                .navigation();
                    }

                }else if(view.getId()==R.id.ll_dpxxx){
                    // Routes by the linked shop's type string. Types "1", "2" and "5" navigate
                    // through a LoginInterruptCallback with this activity as context, types "4",
                    // "6" and "8" navigate plainly, and any other value such as "3" does nothing.
                    switch (infoList.get(position).getLinkshopinfo().getShoptype()) {
                        case "1":
                            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                    .withString("shopid",infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(ClassifyTwoHomeActivity.this,new LoginInterruptCallback());
                            break;
                        case "2":
                            ARouter.getInstance().build("/catering/activity/catechandet")
                                    .withString("id",infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(ClassifyTwoHomeActivity.this,new LoginInterruptCallback());
                            break;
                        case "4":
                            ARouter.getInstance().build("/homeservice/shophome")
                                    .withString("id",infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        case "5":
                            ARouter.getInstance().build("/mall/main/shopdetail")
                                    .withString("shopid",infoList.get(position).getLinkshopinfo().getId())
                                    .navigation(ClassifyTwoHomeActivity.this,new LoginInterruptCallback());
                            break;
                        case "6":
                            ARouter.getInstance().build("/soldalin/activity/merchandet")
                                    .withString("id",infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        case "8":
                            ARouter.getInstance().build("/hotel/activity/hoteldetails")
                                    .withString("id",infoList.get(position).getLinkshopinfo().getId())
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                }else if(view.getId()==R.id.img_bof){
                }
            }
        });
    }

    //监听键盘高度
    public final void setKeyboardListener() {
        // When the keyboard hides, the search field is made non-focusable so it loses the cursor.
        // Tapping the field in onClick makes it focusable again.
        new KeyboardHeightWatcher(this).setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                //隐藏软键盘，搜索文本变为非焦点
                edtSearch.setFocusable(false);
            }
        });
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);

        categoryId = getIntent().getStringExtra("categoryid");
        searchValue = getIntent().getStringExtra("searchvalue");
        // Uses "cadcode" unless isEmpty2 reports it empty, in which case the stored "adcode" is
        // used.
        adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");

        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");

        // Turns a missing or empty intent value into "" so later requests and isNotEmpty checks
        // always see a non-null string.
        if(EmptyUtils.isNotEmpty(searchValue)){
            edtSearch.setText(searchValue);
        }else{
            searchValue = "";
        }

        // The adapter must exist before the first request, because showCategoryTwoIndex writes
        // into infoAdapter.
        initRecyclerView();

        pageNum = 1;
        presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);

        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // More pages exist while the total is larger than the items covered so far.
                    // For example, with num 45 and pagesize 20: after page 1, 45 > 20 requests
                    // pageNum 2; after page 2, 45 > 40 requests 3; after page 3, 45 > 60 is false,
                    // so loading just stops.
                    if(pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()){
                        presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);
                    }else{
                        refreshLayout.finishLoadMore();
                    }
                    tvNoMore.setVisibility(View.GONE);
                } else {
                    // With no paging data yet the layout is marked as having no more data. The
                    // no-more text appears only if some items are already listed.
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (infoList.size() > 0) {
                        tvNoMore.setVisibility(View.VISIBLE);
                    } else {
                        tvNoMore.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again at page 1 and ends the refresh animation right away instead of
                // waiting for the response. setNoMoreData(false) turns load-more back on after an
                // earlier end of list.
                pageNum = 1;
                presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        });

        setKeyboardListener();
    }

    /**
     * The two filter tabs exclude each other, so opening one first dismisses the other. The first
     * tap builds a popup through showFlannPopup or showPxannPopup, and later taps toggle the
     * existing popup along with its tab colour and icon.
     */
    @OnClick({R2.id.iv_back,R2.id.ll_flann, R2.id.ll_pxann,R2.id.edt_search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_flann) {
            //分类
            if(pxannPopup!=null&&pxannPopup.isShowing()){
                pxannPopup.dismiss();
            }
            if(flannPopup==null){
                showFlannPopup(llTab);
            }else{
                if(flannPopup.isShowing()){
                    flannPopup.dismiss();

                    //设置文字和图标的颜色
                    tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                    imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));
                }else{
                    flannPopup.showAsDropDown(llTab);

                    tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_FF8600));
                    imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_yestop));
                }
            }
        } else if (id == R.id.ll_pxann) {
            //排序
            if(flannPopup!=null&&flannPopup.isShowing()){
                flannPopup.dismiss();
            }
            if(pxannPopup==null){
                showPxannPopup(llTab);
            }else{
                if(pxannPopup.isShowing()){
                    pxannPopup.dismiss();

                    //设置文字和图标的颜色
                    tvPxann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                    imgPxann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));
                }else{
                    pxannPopup.showAsDropDown(llTab);

                    tvPxann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_FF8600));
                    imgPxann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_yestop));
                }
            }
        } else if (id == R.id.edt_search) {
            // Undoes the non-focusable state set when the keyboard hides, then takes focus and
            // opens the keyboard.
            edtSearch.setFocusable(true);
            edtSearch.setFocusableInTouchMode(true);
            edtSearch.requestFocus();
            edtSearch.findFocus();

            showSoftInput(edtSearch);
        }
    }

    /**
     * 打开软键盘
     *
     * @param edittext 输入框
     */
    public void showSoftInput(final View edittext) {
        // Uses SHOW_FORCED so the keyboard opens even though the tap came from code-driven focus
        // rather than the field itself.
        final InputMethodManager imm = (InputMethodManager) edittext.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }


    /**
     * 弹出筛选弹窗
     */
    public final void showFlannPopup(View view){
        //设置文字和图标的颜色
        tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_FF8600));
        imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_yestop));

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.icity_popupwindow_xzzz, null);

        // The height fills the space below the tab bar: llMain height minus the toolbar and tab
        // bar heights. For example, 1920 - 168 - 120 = 1632 px. This depends on those views
        // already being laid out.
        flannPopup = new PopupWindow(contentView,
                RecyclerView.LayoutParams.MATCH_PARENT, llMain.getHeight()-toolbar.getHeight()-llTab.getHeight());
        flannPopup.setAnimationStyle(R.style.mypopwindow_animsx_style);

        RecyclerView recyclerView1 = contentView.findViewById(R.id.recycle_view_left);
        RecyclerView recyclerViewRight = contentView.findViewById(R.id.recycle_view_right);
        LinearLayout llPow = contentView.findViewById(R.id.ll_pow);

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        CategoryLeftAdapter adapter1 = new CategoryLeftAdapter(categoryList);
        recyclerView1.setAdapter(adapter1);

        // Finds the last checked category. The list scrolls to it only when it is not the first
        // row, since a new list already starts at the top.
        int positionzt = 0;
        for(int i=0;i<categoryList.size();i++){
            if(categoryList.get(i).getIs_check()==1){
                positionzt = i;
            }
        }

        if(positionzt!=0){
            recyclerView1.scrollToPosition(positionzt);
        }

        // A left-list tap with a non-empty subcategory list checks only that category and fills
        // the right list with its subcategories. Otherwise, when the subcategory list is null or
        // empty, it hides the right list and applies this category directly. In every case all
        // siblings are cleared first, so at most one category stays checked.
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                if(categoryList.get(position).getSoncatelist()!=null){
                    if(categoryList.get(position).getSoncatelist().size()>0){
                        //有子类
                        for(int i=0;i<categoryList.size();i++){
                            categoryList.get(i).setIs_check(0);
                        }
                        categoryList.get(position).setIs_check(1);
                        adapter1.notifyDataSetChanged();

                        recyclerViewRight.setVisibility(View.VISIBLE);
                        recyclerViewRight.setLayoutManager(new LinearLayoutManager(ClassifyTwoHomeActivity.this));
                        final SubCategoryAdapter adapter2 = new SubCategoryAdapter(categoryList.get(position).getSoncatelist());
                        recyclerViewRight.setAdapter(adapter2);

                        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position2) {
                                // Clears only this category's subcategory flags and checks the
                                // tapped one. The popup then closes and page 1 is requested with
                                // the subcategory's id and name as the filter.
                                for(int i=0;i<categoryList.get(position).getSoncatelist().size();i++){
                                    categoryList.get(position).getSoncatelist().get(i).setIs_check(0);
                                }

                                categoryList.get(position).getSoncatelist().get(position2).setIs_check(1);
                                categoryId = categoryList.get(position).getSoncatelist().get(position2).getId();
                                tvFlann.setText(categoryList.get(position).getSoncatelist().get(position2).getName());
                                adapter2.notifyDataSetChanged();

                                //设置文字和图标的颜色
                                tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                                imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));


                                flannPopup.dismiss();
                                setWindowAlpha(1.0f);

                                pageNum = 1;
                                presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);
                            }
                        });

                    }else{
                        //直接赋值触发请求
                        recyclerViewRight.setVisibility(View.GONE);
                        for(int i=0;i<categoryList.size();i++){
                            categoryList.get(i).setIs_check(0);
                        }

                        categoryList.get(position).setIs_check(1);
                        adapter1.notifyDataSetChanged();

                        // Applies the category as the filter, closes the popup and requests page
                        // 1.
                        categoryId = categoryList.get(position).getId();
                        tvFlann.setText(categoryList.get(position).getName());

                        //设置文字和图标的颜色
                        tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                        imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));


                        flannPopup.dismiss();
                        setWindowAlpha(1.0f);

                        pageNum = 1;
                        presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);
                    }
                }else{
                    //直接赋值触发请求
                    recyclerViewRight.setVisibility(View.GONE);
                    for(int i=0;i<categoryList.size();i++){
                        categoryList.get(i).setIs_check(0);
                    }

                    categoryList.get(position).setIs_check(1);
                    adapter1.notifyDataSetChanged();

                    // Same as the empty-subcategory branch above, for a category whose subcategory
                    // list is null.
                    categoryId = categoryList.get(position).getId();
                    tvFlann.setText(categoryList.get(position).getName());

                    //设置文字和图标的颜色
                    tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                    imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));


                    flannPopup.dismiss();
                    setWindowAlpha(1.0f);

                    pageNum = 1;
                    presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);
                }
            }
        });

        // When the popup opens, the right list is filled for whichever category is already
        // checked, so its subcategories show at once. The picking logic is the same as in the
        // left-list handler.
        for(final CategorytwoindexBean.AllcategoryBean bean:categoryList){
            if(bean.getIs_check()==1){
                if(bean.getSoncatelist()!=null){
                    if(bean.getSoncatelist().size()>0){
                        recyclerViewRight.setVisibility(View.VISIBLE);
                        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
                        final SubCategoryAdapter adapter2 = new SubCategoryAdapter(bean.getSoncatelist());
                        recyclerViewRight.setAdapter(adapter2);

                        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                for(int i=0;i<bean.getSoncatelist().size();i++){
                                    bean.getSoncatelist().get(i).setIs_check(0);
                                }

                                bean.getSoncatelist().get(position).setIs_check(1);
                                adapter2.notifyDataSetChanged();

                                categoryId = bean.getSoncatelist().get(position).getId();
                                tvFlann.setText(bean.getSoncatelist().get(position).getName());

                                //设置文字和图标的颜色
                                tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                                imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));


                                flannPopup.dismiss();
                                setWindowAlpha(1.0f);

                                pageNum = 1;
                                presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);
                            }
                        });
                    }
                }
            }
        }



        // Not focusable and not closable by outside taps, so the popup closes only through ll_pow,
        // a selection, a toggle tap on the tab, or a page-1 response. update() applies these
        // settings to the popup that is already showing.
        flannPopup.setFocusable(false);
        flannPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击外围不可以取消
        flannPopup.setOutsideTouchable(false);
        flannPopup.setTouchable(true);
        flannPopup.showAsDropDown(view);
        flannPopup.update();


        // Closes the popup without changing the filter and restores the tab's normal colour and
        // icon.
        llPow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置文字和图标的颜色
                tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));


                setWindowAlpha(1.0f);
                flannPopup.dismiss();
            }
        });

        //当PopupWindow消失时，窗体恢复 不透明
        flannPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置文字和图标的颜色
                tvFlann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                imgFlann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));

                setWindowAlpha(1.0f);
            }
        });

    }

    /**
     * 弹出排序弹窗
     */
    public final void showPxannPopup(View view){
        //设置文字和图标的颜色
        tvPxann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_FF8600));
        imgPxann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_yestop));

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.icity_popupwindow_xzpx, null);

        pxannPopup = new PopupWindow(contentView,
                RecyclerView.LayoutParams.MATCH_PARENT, llMain.getHeight()-toolbar.getHeight()-llTab.getHeight());
        pxannPopup.setAnimationStyle(R.style.mypopwindow_animsx_style);

        LinearLayout llPow = contentView.findViewById(R.id.ll_pow);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each tap makes the tapped option the only one with xzfig set, takes its sort type and
        // label, closes the popup and requests page 1 with the new sort.
        final SortAdapter adapter = new SortAdapter(sortList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                for(int i=0;i<sortList.size();i++){
                    sortList.get(i).setXzfig(false);
                }
                sortList.get(position).setXzfig(true);
                sortType = sortList.get(position).getSorttype();
                tvPxann.setText(sortList.get(position).getXzstring());

                //设置文字和图标的颜色
                tvPxann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                imgPxann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));

                adapter.notifyDataSetChanged();

                pxannPopup.dismiss();
                setWindowAlpha(1.0f);


                pageNum = 1;
                presenter.getCategoryTwoIndex(""+pageNum,adcode,latitude,longitude,categoryId,sortType, searchValue);

            }
        });

        // Same display rules as the category popup: no outside-touch dismissal and a transparent
        // background, with update() applied after showing.
        pxannPopup.setFocusable(false);
        pxannPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击外围不可以取消
        pxannPopup.setOutsideTouchable(false);
        pxannPopup.setTouchable(true);
        pxannPopup.showAsDropDown(view);
        pxannPopup.update();


        // Closes the sort popup without changing the sort and restores the tab's normal colour and
        // icon.
        llPow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置文字和图标的颜色
                tvPxann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                imgPxann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));

                setWindowAlpha(1.0f);
                pxannPopup.dismiss();
            }
        });

        //当PopupWindow消失时，窗体恢复 不透明
        pxannPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置文字和图标的颜色
                tvPxann.setTextColor(ContextCompat.getColor(ClassifyTwoHomeActivity.this, R.color.color_666666));
                imgPxann.setBackground(ContextCompat.getDrawable(ClassifyTwoHomeActivity.this, R.mipmap.iv_icity_notop));

                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setWindowAlpha(float bgAlpha) {
        // Writes the alpha into the window attributes and adds FLAG_DIM_BEHIND. Every call in this
        // class passes 1.0f, which leaves the window fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * times is passed straight through as the hide flags, and the search handler passes 0.
     */
    public void hideSoftInput(View view, int times) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), times);
    }

    @Override
    public void showCategoryTwoIndex(CategorytwoindexBean categorytwoindexBean) {
        // Only a page-1 response resets the filter state: the category label, the category list,
        // and the cached category popup, which is discarded so the next open rebuilds it from the
        // new list.
        if(pageNum==1){
            tvFlann.setText(categorytwoindexBean.getCategoryname());
            categoryList.clear();
            categoryList.addAll(categorytwoindexBean.getAllcategory());
            if(flannPopup!=null){
                flannPopup.dismiss();
                flannPopup = null;
            }

            // Rebuilds the four fixed options with sort types "", "recom", "popular" and "juli".
            // An option is marked selected, and its label put on the sort tab, when its label
            // string equals the response's sortname. If none match, no option is selected and the
            // tab label is left as it was.
            sortList.clear();

            StringFigBean bean = new StringFigBean();
            bean.setXzstring(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1614));
            bean.setSorttype("");
            if(categorytwoindexBean.getSortname().equals(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1614))){
                bean.setXzfig(true);
                tvPxann.setText(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1614));
            }else{
                bean.setXzfig(false);
            }
            sortList.add(bean);

            StringFigBean bean2 = new StringFigBean();
            bean2.setXzstring(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1615));
            bean2.setSorttype("recom");
            if(categorytwoindexBean.getSortname().equals(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1615))){
                bean2.setXzfig(true);
                tvPxann.setText(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1615));
            }else{
                bean2.setXzfig(false);
            }
            sortList.add(bean2);

            StringFigBean bean3 = new StringFigBean();
            bean3.setXzstring(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1616));
            bean3.setSorttype("popular");
            if(categorytwoindexBean.getSortname().equals(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1616))){
                bean3.setXzfig(true);
                tvPxann.setText(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1616));
            }else{
                bean3.setXzfig(false);
            }
            sortList.add(bean3);

            StringFigBean bean4 = new StringFigBean();
            bean4.setXzstring(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1617));
            bean4.setSorttype("juli");
            if(categorytwoindexBean.getSortname().equals(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1617))){
                tvPxann.setText(AppUtil.getString2(ClassifyTwoHomeActivity.this,R.string.s1617));
                bean4.setXzfig(true);
            }else{
                bean4.setXzfig(false);
            }
            sortList.add(bean4);
        }

        // Refreshed on every response, so onLoadMore always judges against the latest page
        // numbers.
        pageContent = categorytwoindexBean.getPagecontent();

        int totalCount = 0;
        List<CategorytwoindexBean.InfolistBean> orderlist = categorytwoindexBean.getInfolist();
        if(orderlist!=null){
            totalCount = orderlist.size();
        }

        // Installed once, on the first response, and kept for the rest of the screen's life.
        if (infoAdapter.getEmptyView() == null) {
            infoAdapter.setEmptyView(createEmptyView());
        }

        // Page 1 replaces both lists, and setNewData(null) leaves the adapter empty so the empty
        // view shows. Later pages append to both lists only when the response carries a list.
        if(pageNum==1){
            infoList.clear();

            if (orderlist == null || totalCount < 1) {
                infoAdapter.setNewData(null);
            } else {
                infoList.addAll(orderlist);
                infoAdapter.setNewData(orderlist);
            }

        }else if(orderlist!=null){
            infoList.addAll(orderlist);
            infoAdapter.addData(orderlist);
        }

        // Raised after every response, even an empty one. After the first page-1 response pageNum
        // is 2, so the next load-more asks for "2".
        pageNum++;
    }
}
