/*
 * Shows a goods list inside a shop or category, with tabs, filters, sorting, a grid/list style
 * switch, keyword search and add-to-cart. Start-up picks a list endpoint and a presenter load from
 * the intent extras. The presenter's reply reaches showMainpage, which builds the filter bar, the
 * tab strip and resultAdapter, then fetches the first tab through requestList. Filter, sort and
 * load-more callbacks write into filterParams and pageNum and call search, whose replies go to
 * showResults. Cart buttons in rows go through addToCart and, for goods with specs, showGoodsAttr
 * and MallGoodsAttrDialog; showResultDetail then either opens order confirmation or updates the
 * local cart and its badge.
 */
package com.brirorex.common.searchresult;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.bean.ListdataBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.HomeUtilBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import app.di2.ServiceModule;
import app.main.base.model.bean.ShopDetailEventBean;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.net.BaseResultObserver;
import app.picker2.ColorSpaceDecoration;
import app.guard.CartAnimUtils;
import app.core.common.filter.listener.BaseView;
import app.dialog2.FilterDialog;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.HomeRecommendAdapter;
import app.mainpage.MainpagePresenter;
import app.mainpage.MainpageView;
import app.shop.tab.ListdataTabAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through ARouter at this path. init reads the extras shopClassId, goodsClassId, id,
 * shopGoodsClassid and shopID to decide what to load.
 */
@Route(path = "/common/shopsearch")
public class SearchResultActivity extends BaseActivity<MainpagePresenter> implements MainpageView, BaseView, FilterDialog.FilterCallback {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Horizontal tab strip of list fragments; it is only made visible when the page has more than
     * one fragment.
     */
    @BindView(R.id.rv_title)
    public RecyclerView rvTitle;
    @BindView(R.id.rv_result)
    public RecyclerView rvResult;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Empty-state view, toggled by showMainpage, showResults and showListData depending on whether
     * the loaded list has rows.
     */
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Filter tab bar; its callbacks (onSelectResult, onCostSelected, onStyleClick, onFilterClick,
     * onSortClick) are handled by this activity, indexing filterBeans by the tapped position.
     */
    @BindView(R.id.if_filter)
    public FilterTabView ftbFilter;
    @BindView(R.id.rl_filter)
    public RCRelativeLayout rl_filter;

    public ListdataTabAdapter titleAdapter;

    /**
     * Created in showMainpage, so requestList, search, showResults and the style toggle all rely
     * on showMainpage having run first.
     */
    public HomeRecommendAdapter resultAdapter;

    /**
     * 分页码
     */
    public int pageNum = 1;
    /**
     * Endpoint that search posts to. It is set from the intent extras, then overwritten by
     * initFilters, by showMainpage when not in search mode, by a tab click and by the keyboard
     * search action.
     */
    public String listUrl;
    /**
     * Area id from the page info; requestList sends it as ctid and showResultDetail passes it on
     * as adcode.
     */
    public String ctid;
    public FilterDialog filterPresenter;
    /**
     * Filter definitions from HomeListHelper; filter tab positions index into it, and sort and
     * style entries read their two alternative values from getFilter_extend index 0 and 1.
     */
    public List<FlterBean> filterBeans;

    /**
     * Counts showMainpage calls, so the first tab's list is requested only on the first call.
     */
    public int loadCount = 0;

    /**
     * Both managers and both decorations are built once in init and swapped on rvResult by
     * HomeListHelper.applyLayoutManager and onStyleClick.
     */
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public ColorSpaceDecoration gridDecoration;
    public LinearLayoutManager linearLayoutManager;
    public DividerItemDecoration dividerDecoration;

    public HomeUtilBean homeUtilBean;

    /**
     * The filter tab label whose arrow was set to the checked icon; other filter actions reset it
     * to the unchecked icon.
     */
    public TextView selectedFilterView;

    public MallGoodsAttrDialog attrDialog;
    /**
     * Spec id sent with cart requests: "0" for goods without specs, otherwise the gg_id from the
     * last showGoodsAttr reply.
     */
    public String selectedGgId;

    @BindView(R.id.tv_cart_number)
    public TextView tvCartNumber;
    @BindView(R.id.iv_cart)
    public ImageView ivCart;

    @BindView(R.id.et_text)
    public EditText etText;


    /**
     * True after a keyboard search; search then parses replies as MainpageOneBean instead of
     * IndexDataListBean, and showMainpage keeps the search listUrl.
     */
    public boolean searchMode;

    /**
     * Parity selects the layout: even switches to the grid with extend value 1, odd back to the
     * list with extend value 0.
     */
    public int layoutToggleCount;
    /**
     * Parity selects the sort direction sent: even sends extend value 0, odd sends extend value 1.
     */
    public int sortToggleCount;

    /**
     * Request parameters kept across calls: filter values, sort and style choices and queryname.
     * When search gets no single filter pair it posts this whole map, so earlier choices stay in
     * effect for load-more.
     */
    public HashMap<String, String> filterParams = new HashMap<>();

    /**
     * Colour type from HomeUtilBean; the value 1 selects the alternative set of sort arrow icons
     * everywhere below.
     */
    public int sortType;
    public StringBuilder filterBuilder = new StringBuilder();
    @BindView(R.id.rl_cart)
    public RelativeLayout rl_cart;
    @BindView(R.id.ll_bg)
    public LinearLayout ll_bg;
    /**
     * Row image view and image URL saved when a buy button is tapped, used as the source of the
     * fly-to-cart animation in showResultDetail.
     */
    public View goodsImageView;
    public String goodsImageUrl;
    public String goodsValue;

    /**
     * Window position of the cart icon, measured in showListData. While both coordinates are zero,
     * showResultDetail shows a toast instead of the animation.
     */
    public int[] cartLocation = new int[2];
    /**
     * Sort arrow views of the last sort tab pressed; they stay null until onSortClick runs, which
     * is why other handlers check them before use.
     */
    public ImageView sortUpIcon, sortDownIcon;
    /**
     * Attribute id to chosen option id. The LinkedHashMap keeps insertion order, so the joined
     * option ids sent to the presenter follow the order the attributes first appeared.
     */
    public Map<String, String> selectedAttrs = new LinkedHashMap<>();
    /**
     * Read by showResultDetail: true opens order confirmation, false updates the local cart.
     */
    public boolean directBuy;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_search_result;
    }

    /**
     * Builds a component from the app-wide network component and a ServiceModule bound to this
     * activity, then hands the activity to it through openSearchResult.
     */
    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openSearchResult(this);
    }


    @Override
    public void showLoading() {
        // Both loading callbacks only dismiss, so no loading indicator stays on screen while the
        // presenter works.
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onClassCodeSelected(String classCode) {
        // A category chosen in the filter dialog asks for its child list, using the current search
        // text; the reply arrives in showClassChildList.
        presenter.loadClassChildList(classCode, etText.getText().toString());
    }
    /**
     * 加载品牌名称列表succeeded.
     */
    @Override
    public void showClassChildList(ClassChildListBean classChildListBean) {
        // Fills the brand section of the filter dialog from the presenter's reply.
        filterPresenter.setBrandData(classChildListBean);
    }

    /**
     * 反馈品牌选择.
     *
     * @param itemCode    类目id
     * @param brandCode   品牌id
     * @param minPrice    最小价格
     * @param maxPrice    最大价格
     * @param areaCode    地区id
     * @param caseCode    特征code
     * @param caseContent 特征内容
     */
    @Override
    public void onFilterConfirmed(String itemCode, String brandCode, String minPrice, String maxPrice, String areaCode,
                                 String caseCode, String caseContent) {
        // The builder is a shared field, so it is cleared first; a new filter always starts again
        // at page 1.
        filterBuilder.setLength(0);
        pageNum = 1;
        if (EmptyUtils.isNotEmpty(brandCode))
            filterBuilder.append(brandCode).append(",");
        if (EmptyUtils.isNotEmpty(minPrice)) {
            // The max price is only added together with a non-empty min price. Example: brand
            // "b1", min "10", max "50" gives "b1,startcost10,endcost50,".
            filterBuilder.append("startcost").append(minPrice).append(",");
            filterBuilder.append("endcost").append(maxPrice).append(",");
        }
        if (EmptyUtils.isNotEmpty(areaCode))
            filterBuilder.append(areaCode).append(",");
        if (EmptyUtils.isNotEmpty(caseCode))
            filterBuilder.append(caseCode).append(",");
        if (EmptyUtils.isNotEmpty(caseContent))
            filterBuilder.append(caseContent).append(",");
        // The trailing comma is cut off, so the example becomes "b1,startcost10,endcost50"; an
        // empty builder sends "". itemCode is used as the parameter name; if it is empty, search
        // ignores this string and posts filterParams instead.
        searchWithFilters(itemCode, filterBuilder.length() > 0 ? filterBuilder.substring(0, filterBuilder.toString().length() - 1) : "", null);
    }

    @Override
    public void init() {
        initToolbar(toolbar, "");
        setStateBarWhite(toolbar);
        attrDialog = new MallGoodsAttrDialog(this);
        // Callbacks of the spec dialog. Buying and adding to cart both send dialog=true to
        // addToCart, so an existing cart row is matched by spec id as well as goods id.
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String shopId, String goodsId, int goodsNum) {
                directBuy = false;
                addToCart(shopId, goodsId, selectedGgId, true, goodsNum);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String goodsId, int goodsNum) {
                directBuy = true;
                addToCart(shopId, goodsId, selectedGgId, true, goodsNum);
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String shopId, String goodsId, String attrId, String detId) {
                // The new choice replaces any earlier one for the same attribute. Then all chosen
                // option ids are joined in map order and the spec data is reloaded. Example:
                // {color=d1, size=d5} with size changed to d6 sends "d1,d6". The map cannot be
                // empty here, so the trailing-comma cut is safe.
                selectedAttrs.put(attrId, detId);
                StringBuilder selectAttrID = new StringBuilder();
                for(String key : selectedAttrs.keySet()){
                    if (key.equals(attrId)){
                        selectedAttrs.put(key, detId);
                    }
                }
                for(String value : selectedAttrs.values()){
                    selectAttrID.append(value).append(",");
                }
                presenter.loadGoodsAttr(shopId, goodsId, selectAttrID.substring(0, selectAttrID.toString().length() - 1), "2");
            }
        });
        // Filter dialog that closes on an outside tap and reports back through
        // FilterDialog.FilterCallback (onClassCodeSelected, onFilterConfirmed).
        FilterDialog filterPresenter = new FilterDialog(this);
        filterPresenter.build();
        filterPresenter.setCancelOnOutside(true);
        this.filterPresenter = filterPresenter;
        this.filterPresenter.setCallback(this);
        String shopClassid = getIntent().getStringExtra("shopClassId");
        String goodscatid = getIntent().getStringExtra("goodsClassId");
        String id = getIntent().getStringExtra("id");
        String shopgoodsClassId = getIntent().getStringExtra("shopGoodsClassid");
        String shopid = getIntent().getStringExtra("shopID");
        ftbFilter.setOnSelectResultListener(this);
        // The first non-empty extra wins and picks both the list endpoint and the presenter load
        // whose reply reaches showMainpage. If none is set, listUrl stays null and nothing is
        // loaded here.
        if (EmptyUtils.isNotEmpty(shopClassid)) {
            listUrl = "appnew.php?c=decorate&act=shopcat&datatype=json&catid=" + shopClassid;
            presenter.loadCategoryGoods(shopClassid);
            tv_title.setText(AppUtil.getString2(this,R.string.com_s147));
        } else if (EmptyUtils.isNotEmpty(goodscatid)) {
            listUrl = "appnew.php?c=decorate&act=goodscat&datatype=json&catid=" + goodscatid;
            presenter.loadCategoryShops(goodscatid);

        } else if (EmptyUtils.isNotEmpty(id)) {
            // The "more link" endpoint also carries the stored adcode as ctid.
            listUrl = "appnew.php?c=decorate&act=morelink&datatype=json&id=" + id+"&ctid="+PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            presenter.loadShopDetail(id);
        } else if (EmptyUtils.isNotEmpty(shopgoodsClassId)) {
            listUrl = "appnew.php?c=decorate&act=shopincat&datatype=json&id=" + shopgoodsClassId;
            presenter.loadMainpageDetail(shopgoodsClassId);
        }

        // The tab strip starts empty and is filled by showMainpage.
        List<ListdataBean.ListdataFragmentBean> titleBeans = new ArrayList<>();
        titleAdapter = new ListdataTabAdapter(R.layout.com_search_title, titleBeans);
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(this);
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTitle.setLayoutManager(titleLayoutManager);
        rvTitle.setAdapter(titleAdapter);
        // A tab tap leaves search mode, restarts at page 1, makes the tab's load-more URL the
        // current endpoint and fetches it by GET through requestList.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                searchMode = false;
                pageNum = 1;
                titleAdapter.setSelectedPosition(position);
                listUrl = titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl();
                requestList(titleAdapter.getData().get(position).getFrag_info().getLoadmoreurl());
            }
        });

        // Two-column grid with 16-unit transparent spacing, used for grid-style data and the style
        // toggle.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(this, R.color.transparent));

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(false);

        dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Divider drawable used by the list layout.
        Drawable d = ContextCompat.getDrawable(this, R.drawable.divider_00000000);
        dividerDecoration.setDrawable(d);

        // The list layout is the initial one, until HomeListHelper or the style toggle changes it.
        rvResult.setLayoutManager(linearLayoutManager);

        rl_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart page; LoginInterruptCallback handles navigation the login check
                // blocks.
                ARouter.getInstance().build("/mall/main/cart").navigation(SearchResultActivity.this,new LoginInterruptCallback());
            }
        });

        // Only load-more is enabled. Each load-more asks search for the next page with no single
        // filter pair, so it posts filterParams. showResults or the error handler moves pageNum
        // back when no page arrives.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                search("","");
            }
        });
        etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action switches to search mode at page 1. It builds a search
                // endpoint from the app token, the shop id from the intent and the area code
                // (cadcode when set, else adcode), then loads page 1 of matching goods through the
                // presenter. Returning false leaves the event to the editor's default handling.
                searchMode = true;
                pageNum = 1;
                listUrl=BaseApplication.getInstance().getToken()+"appnew.php?c=decorate&act=search&datatype=json&shoptype=market&shopid="+shopid+"&ctid="+PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?"adcode":"cadcode");
                presenter.loadShopGoods("market", pageNum + "", etText.getText().toString(), "", shopid);
                return false;
            }
        });
        etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard as soon as the search box loses focus.
                if (!hasFocus) { // 输入框失去焦点
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                                v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recomputed on each resume, so cart changes made on other screens, such as
        // the cart page opened from rl_cart, show on return.
        updateCartBadge();
    }
    /**
     * Counts the units in the locally stored cart JSON. Example: one shop with rows of 2 and 1
     * units and another with 3 gives 6. An empty stored string parses to null and gives 0, which
     * hides the badge.
     */
    public final void updateCartBadge() {
        String cartJson = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        List<Goodslisting> cartEntities = BaseApplication.gson.fromJson(cartJson, new TypeToken<List<Goodslisting>>() {

        }.getType());
        int goodsCount = 0;
        if (EmptyUtils.isNotEmpty(cartEntities)) {
            for (Goodslisting cartItem : cartEntities) {
                for (Det goodsInfo : cartItem.getDet()) {
                    goodsCount += goodsInfo.getGoodsnum();
                }
            }
        }
        if (goodsCount > 0) {
            tvCartNumber.setVisibility(View.VISIBLE);
        } else {
            tvCartNumber.setVisibility(View.GONE);
        }
        tvCartNumber.setText(goodsCount + "");
    }
    /**
     * 进入页面加载: 店铺主页, 或直接显示结果
     */
    @Override
    public void showMainpage(MainpageOneBean result) {
        // Page-level reply: saves the area id, then builds filters from fragment 0. initFilters
        // also resets listUrl, filterBeans and sortType.
        ctid = result.getPageinfo().getCtid();

        ListdataBean listdataBean = result.getPageinfo().getListdata();
        initFilters(listdataBean.getListdata_fragment(), 0);
        titleAdapter.setNewData(listdataBean.getListdata_fragment());

        // Later replies, such as the presenter load after a keyboard search, refresh tabs and
        // filters but do not fetch the first tab again.
        if (titleAdapter.getData().size()>0&&loadCount==0){
            requestList(titleAdapter.getData().get(0).getFrag_info().getLoadmoreurl());
        }
        loadCount ++;

        if (EmptyUtils.isNotEmpty(listdataBean.getListdata_fragment()) && listdataBean.getListdata_fragment().size() > 1)
            rvTitle.setVisibility(View.VISIBLE);
        // Outside search mode, the first tab's load-more URL replaces the one initFilters set.
        if (!searchMode && EmptyUtils.isNotEmpty(listdataBean.getListdata_fragment()))
            listUrl = listdataBean.getListdata_fragment().get(0).getFrag_info().getLoadmoreurl();
        if (EmptyUtils.isNotEmpty(listdataBean.getListdata_fragment()) && listdataBean.getListdata_fragment().size() > 0) {
            // The layout manager follows the first fragment's data. Custom flag "1" makes the
            // adapter use the standard image field, any other value the custom image URL.
            HomeListHelper.applyLayoutManager(rvResult, gridDecoration, dividerDecoration, staggeredLayoutManager, linearLayoutManager, listdataBean.getListdata_fragment().get(0).getFrag_info().getDatalist());
            if (listdataBean.getListdata_fragment().get(0).getFrag_info().getCustom_flag().equals("1"))
                resultAdapter = new HomeRecommendAdapter(listdataBean.getListdata_fragment().get(0).getFrag_info().getDatalist(), listdataBean.getListdata_fragment().get(0).getFrag_info().getStandardimg());
            else
                resultAdapter = new HomeRecommendAdapter(listdataBean.getListdata_fragment().get(0).getFrag_info().getDatalist(), listdataBean.getListdata_fragment().get(0).getFrag_info().getCustomimgurl());
            if (EmptyUtils.isNotEmpty(resultAdapter.getData()) && resultAdapter.getData().size()>0)
                llEmpty.setVisibility(View.GONE);
            rvResult.setAdapter(resultAdapter);

            // Row taps open the row's link through LinkRouter using its shop type, link type,
            // value and extend fields.
            resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LinkRouter.openLink(SearchResultActivity.this, resultAdapter.getData().get(position).getLink_shoptype(), resultAdapter.getData().get(position).getLink_linktype(), resultAdapter.getData().get(position).getLink_value(), resultAdapter.getData().get(position).getLink_extend(), "");
                }
            });
            resultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Buy button: the row image and URL are kept for the fly animation. Goods with
                // is_det "1" load their specs and open the dialog in showGoodsAttr. Others add one
                // unit with spec "0" right away, or show a toast when the shop id is empty.
                if (view.getId() == R.id.iv_buy) {
                    goodsImageView = resultAdapter.getViewByPosition(rvResult, position, R.id.iv_goods);
                    goodsImageUrl = resultAdapter.getData().get(position).getImg();
                    if ("1".equals(resultAdapter.getData().get(position).getIs_det())) {
                        presenter.loadGoodsAttr(resultAdapter.getData().get(position).getShopid(),resultAdapter.getData().get(position).getId(), resultAdapter.getData().get(position).getGg_ids(), "2");

                    } else {
                        directBuy = false;
                        selectedGgId = "0";
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        if (EmptyUtils.isNotEmpty(resultAdapter.getData().get(position).getShopid()))
                            addToCart(resultAdapter.getData().get(position).getShopid(), resultAdapter.getData().get(position).getId(), selectedGgId, false, 1);
                        else
                            ToastUtils2.show("店铺id为空");
                    }
                } else if (view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name) {
                    // Shop name taps open the shop home page unless the row's shop id is "0".
                    if (!"0".equals(resultAdapter.getData().get(position).getShopid()))
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", resultAdapter.getData().get(position).getShopid()).navigation();
                }
            });
        }
    }

    /**
     * addTocart
     **/
    public final void addToCart(String shopId, String goodsId, String detId, boolean dialog, int goodstNum) {
        String goodsMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        int goodsNum = 0;
        int limit = 0;
        if (EmptyUtils.isNotEmpty(goodsMessage)) {
            List<Goodslisting> cartEntities = BaseApplication.gson.fromJson(goodsMessage, new TypeToken<List<Goodslisting>>() {

            }.getType());
            for (int i = 0; i < cartEntities.size(); i++) {
                for (int j = 0; j < cartEntities.get(i).getDet().size(); j++) {
                    if (goodsId.equals(cartEntities.get(i).getDet().get(j).getGoodsid() + "")) {
                        if (dialog) {
                            if (detId.equals(cartEntities.get(i).getDet().get(j).getGoodsdetid())) {
                                goodsNum = cartEntities.get(i).getDet().get(j).getGoodsnum() + goodstNum;
                                limit = cartEntities.get(i).getDet().get(j).getGoodsnum() + goodstNum;
                                break;

                            } else {
                                // Same goods but another spec: only the requested amount is sent,
                                // and the limit is that row's units plus its overbuy allowance.
                                goodsNum = goodstNum;
                                limit = cartEntities.get(i).getDet().get(j).getGoodsnum() + cartEntities.get(i).getDet().get(j).getOverbuy();
                            }
                        } else {
                            // Adding outside the dialog ignores spec ids and adds to the matched
                            // row's count; limit stays 0.
                            goodsNum = cartEntities.get(i).getDet().get(j).getGoodsnum() + goodstNum;
                        }
                    }
                }
            }
        }
        // No matching row, or an empty cart, sends just the requested amount.
        if (goodsNum == 0)
            goodsNum = goodstNum;
        presenter.addToCart(detId, goodsId, goodsNum + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), limit + "", shopId);

    }

    @Override
    public void onSelectResultList(List<FilterResultBean> filterResultBeans) {

    }

    /**
     * 根据筛选条件, 获取商品列表.
     *
     * @param filterResultBean 已选中的结果
     */
    @Override
    public void onSelectResult(FilterResultBean filterResultBean, int pos) {
        // Resets the previous filter arrow and restarts at page 1. With a multi-select list every
        // chosen code is joined, e.g. "a,b". Otherwise item code and child code are joined, e.g.
        // "c1,c2". The result is stored as filter_value and the whole filterParams map is posted.
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);

        pageNum = 1;

        StringBuilder selectIdBuilder = new StringBuilder();
        if (EmptyUtils.isNotEmpty(filterResultBean.getSelectList())) {
            for (FilterResultBean.MulTypeBean bean : filterResultBean.getSelectList()) {
                selectIdBuilder.append(bean.getItemCode()).append(",");
            }
        } else {
            selectIdBuilder.append(filterResultBean.getItemCode());
            selectIdBuilder.append(",");
            selectIdBuilder.append(filterResultBean.getChildCode()).append(",");
        }
        LogUtil.log("多选id", selectIdBuilder.toString());

        filterParams.put("filter_value", selectIdBuilder.substring(0, selectIdBuilder.toString().length() - 1));
        searchWithFilters("", "", filterParams);

    }

    @Override
    public void onCostSelected(int pos, String value) {
        // The same reset of filter arrow and sort icons runs before every filter action, so only
        // the control just used looks selected.
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);

        if (sortType == 1) {
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                sortDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
            }
        } else {
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon.setImageResource(R.mipmap.iv_up);
                sortDownIcon.setImageResource(R.mipmap.iv_down);
            }
        }

        pageNum = 1;
        // The price choice is saved in filterParams for later pages, and only this one pair is
        // sent now as the single filter.
        filterParams.put(filterBeans.get(pos).getFilter_code(), value);
        searchWithFilters(filterBeans.get(pos).getFilter_code(), value, null);
    }

    /**
     * Switches styles on the client only, with no request. Count 0 switches to the grid and extend
     * value 1, count 1 back to the list and extend value 0, and so on. Every loaded row gets the
     * new style, and notifyDataSetChanged rebinds the rows.
     */
    @Override
    public void onStyleClick(int pos, ImageView icon) {
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);

        if (sortType == 1) {
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                sortDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
            }
        } else {
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon.setImageResource(R.mipmap.iv_up);
                sortDownIcon.setImageResource(R.mipmap.iv_down);
            }
        }

        if (layoutToggleCount % 2 == 0) {
            icon.setImageResource(R.mipmap.iv_list_type_two);
            filterParams.put(filterBeans.get(pos).getFilter_code(), filterBeans.get(pos).getFilter_extend().get(1));
            for (HomeListDataBean bean : resultAdapter.getData()) {
                bean.setStyle(filterBeans.get(pos).getFilter_extend().get(1));
            }
            rvResult.setLayoutManager(staggeredLayoutManager);
        } else {
            icon.setImageResource(R.mipmap.iv_list_type_one);
            filterParams.put(filterBeans.get(pos).getFilter_code(), filterBeans.get(pos).getFilter_extend().get(0));
            for (HomeListDataBean bean : resultAdapter.getData()) {
                bean.setStyle(filterBeans.get(pos).getFilter_extend().get(0));
            }
            rvResult.setLayoutManager(linearLayoutManager);
        }
        resultAdapter.notifyDataSetChanged();
        layoutToggleCount++;
    }

    @Override
    public void onTabClick(int position) {

    }

    @Override
    public void onFilterClick(int pos, TextView tv) {
        // Marks the tapped filter label as checked and opens the filter dialog on that filter's
        // code. The dialog's confirm arrives in onFilterConfirmed.
        selectedFilterView = tv;
        selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.iv_filter_check), null);
        filterPresenter.show(filterBeans.get(pos).getFilter_code());
        if (sortType == 1) {
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon.setImageResource(R.mipmap.icon_slat_up_hui);
                sortDownIcon.setImageResource(R.mipmap.iv_usershop_xia);
            }
        } else {
            if (EmptyUtils.isNotEmpty(sortUpIcon)) {
                sortUpIcon.setImageResource(R.mipmap.iv_up);
                sortDownIcon.setImageResource(R.mipmap.iv_down);
            }
        }
    }

    @Override
    public void onSortClick(int pos, ImageView up, ImageView down) {
        if (EmptyUtils.isNotEmpty(selectedFilterView))
            selectedFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.iv_filter_no), null);

        // Keeps the arrow views so later actions can reset them. Presses alternate: the first
        // sends extend value 0 and highlights the up arrow, the second sends value 1 and
        // highlights the down arrow, the third sends value 0 again.
        sortUpIcon = up;
        sortDownIcon = down;
        pageNum = 1;// 恢复到第一页

        if (sortToggleCount % 2 == 0) {
            if (EmptyUtils.isNotEmpty(up)) {
                if (sortType == 1) {
                    up.setImageResource(R.mipmap.icon_slat_up);
                    down.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    up.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    down.setImageResource(R.mipmap.iv_down);

                }
            }

            filterParams.put(filterBeans.get(pos).getFilter_code(), filterBeans.get(pos).getFilter_extend().get(0));
            searchWithFilters(filterBeans.get(pos).getFilter_code(), filterBeans.get(pos).getFilter_extend().get(0), null);

        } else {
            if (EmptyUtils.isNotEmpty(up)) {
                if (sortType == 1) {
                    up.setImageResource(R.mipmap.icon_slat_up_hui);
                    down.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    up.setImageResource(R.mipmap.iv_up);
                    down.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }

            filterParams.put(filterBeans.get(pos).getFilter_code(), filterBeans.get(pos).getFilter_extend().get(1));
            searchWithFilters(filterBeans.get(pos).getFilter_code(), filterBeans.get(pos).getFilter_extend().get(1), null);


        }
        sortToggleCount++;
    }

    // filters is not used; the request reads filterParams directly
    public final void searchWithFilters(String filterUrl, String extendUrl, HashMap<String, String> filters) {
        search( filterUrl,  extendUrl);
    }

    /**
     * queryname is written into filterParams first, so the whole-map branch also carries the
     * current search text.
     */
    public final void search( String filterUrl, String extendUrl) {
        filterParams.put("queryname", etText.getText().toString());
        // With a single filter pair, only that pair is posted, plus query text, coordinates (the
        // c-prefixed stored values when set), user id ("0" when logged out), page and language
        // (zh_cn by default). On error only a toast is shown and pageNum is left as is.
        if (EmptyUtils.isNotEmpty(filterUrl)){
            EasyHttp.post(listUrl).params(filterUrl, extendUrl).params("queryname", etText.getText().toString()).params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("latitude"):PrefsStore.getLoginStore().getStringOrEmpty("clatitude")).params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("longitude"):PrefsStore.getLoginStore().getStringOrEmpty("clongitude")).params("loginuid",EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))?PrefsStore.getLoginStore().getStringOrEmpty("uid"):"0").params("page", pageNum + "")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils2.show(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String sortResultBean) {
                            // Search replies are page-shaped, and rows come from the first
                            // fragment's datalist. Other replies carry datalist directly.
                            if (searchMode){
                                MainpageOneBean resultBean=GsonHelper.fromJson(sortResultBean,MainpageOneBean.class);
                                showResults(resultBean.getMsg().getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist());
                            }else{
                                IndexDataListBean resultBean = GsonHelper.fromJson(sortResultBean, IndexDataListBean.class);
                                showResults(resultBean.getMsg().getDatalist());
                            }
                        }
                    });
        }else{
            // Without a single pair, the whole filterParams map is posted with the same location,
            // page, user and language fields.
            EasyHttp.post(listUrl).params(filterParams).params("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("latitude"):PrefsStore.getLoginStore().getStringOrEmpty("clatitude")).params("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("longitude"):PrefsStore.getLoginStore().getStringOrEmpty("clongitude")).params("page", pageNum + "").params("loginuid",EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))?PrefsStore.getLoginStore().getStringOrEmpty("uid"):"0")
                    .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn")).execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils2.show(e.getMessage());
                    // An error moves pageNum back, so the next load-more asks for the same page
                    // again.
                    pageNum--;
                }

                @Override
                public void onSuccess(String sortResultBean) {
                    if (searchMode){
                        MainpageOneBean resultBean=GsonHelper.fromJson(sortResultBean,MainpageOneBean.class);
                        showResults(resultBean.getMsg().getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist());
                    }else{
                        IndexDataListBean resultBean = GsonHelper.fromJson(sortResultBean, IndexDataListBean.class);
                        showResults(resultBean.getMsg().getDatalist());
                    }
                }
            });
        }

    }

    /**
     * Lets HomeListHelper set up the filter bar, filter dialog and refresh layout for fragment
     * pos, then copies its filter list, load URL and colour type into fields.
     */
    public final void initFilters(List<ListdataBean.ListdataFragmentBean> fragmentBeanList, int pos) {
        homeUtilBean = HomeListHelper.buildFilterState(filterParams, filterPresenter, this, ftbFilter,null, smartRefreshLayout, rl_filter,null, fragmentBeanList, pos);

        filterBeans = homeUtilBean.getFilterBean();
        listUrl = homeUtilBean.getLoadUrl();

        sortType = homeUtilBean.getColorType();
    }

    @Override
    public void showResultDetail(ResultBean result,String goodsId,String goodsSpecId, String goodsAttrIds) {
        // For direct buy, goodsValue joins ids. Example: goods 12, spec 5, attrs "8,9", gg id "3"
        // gives "12||5|8,9|1|3". Order confirmation opens with it and the current ctid.
        goodsValue = "";
        if (directBuy) {
            goodsValue = goodsId+"||"+goodsSpecId+"|"+goodsAttrIds+"|1|"+selectedGgId;
            ARouter.getInstance().build("/mall/main/sureorder").withString("goodsValue", goodsValue).withString("adcode",ctid).navigation(this,new LoginInterruptCallback());
        } else {
            // When adding to cart, the local cart store is updated first, so updateCartBadge below
            // counts the new units.
            CartSync.syncCart(goodsId,goodsSpecId, 1, selectedGgId);
            if (cartLocation[0] != 0 || cartLocation[1] != 0)
                CartAnimUtils.flyImageFromView(goodsImageView, cartLocation, this, goodsImageUrl, ll_bg);
            else
                ToastUtils2.show(AppUtil.getString2(this,R.string.com_s300));
            updateCartBadge();
        }
    }

    @Override
    public void showResult(ResultBean resultBean,String goodsId,String goodsSpecId) {

    }

    @Override
    public void showError(BaseResultObserver.ErrorType type) {
    }

    public void showResults2(ShopDetailEventBean msgBean) {
    }

    /**
     * Page 1 replaces the rows and toggles the empty view. Later pages append; an empty later page
     * moves pageNum back and tells the refresh footer that no more data exists.
     */
    public final void showResults(List<HomeListDataBean> datalist) {
        if (pageNum > 1) {// 上拉加载
            resultAdapter.addData(datalist);
            if (datalist.size() > 0) {
                smartRefreshLayout.finishLoadMore();
            } else {//全部加载完毕
                pageNum--;// 回到当前页.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {// 第一页, 显示空数据.
            if (datalist.size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
            resultAdapter.setNewData(datalist);
        }
    }

    /**
     * Handles the GET reply of requestList: replaces the rows, picks the layout from the data and
     * toggles the empty view.
     */
    public void showListData(IndexDataListBean bean) {
        resultAdapter.setNewData(bean.getMsg().getDatalist());
        if (EmptyUtils.isNotEmpty(bean.getMsg().getDatalist())) {
            HomeListHelper.applyLayoutManager(rvResult, gridDecoration, dividerDecoration, staggeredLayoutManager,
                    linearLayoutManager, bean.getMsg().getDatalist());

            if (resultAdapter.getData().size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }

        // Sets the fly animation target. Example: icon left 900, width 100 and 10dp = 30px give x
        // = 900 + 50 - 30 = 920.
        ivCart.getLocationInWindow(cartLocation);
        cartLocation[0] = cartLocation[0] + ivCart.getWidth() / 2 - AppUtil.dpToPxWithContext(this, 10.0F);
    }


    /**
     * GET for a tab's list with ctid, coordinates (c-prefixed stored values when set, else the
     * plain ones), page, user id ("0" when logged out) and language. An error moves pageNum back.
     */
    public final void requestList(String url) {
        GetRequest request = EasyHttp
                .get(url).params("ctid",ctid);
        PrefsStore lat = PrefsStore.getLoginStore();
        String rk = "clatitude";
        if (EmptyUtils.isEmpty2(lat.getStringOrEmpty("clatitude"))) {
            lat = PrefsStore.getLoginStore();
            rk = "latitude";
        }
        request.params("lat", lat.getStringOrEmpty(rk));

        PrefsStore lng = PrefsStore.getLoginStore();
        rk = "clongitude";
        if (EmptyUtils.isEmpty2(lng.getStringOrEmpty("clongitude"))) {
            lng = PrefsStore.getLoginStore();
            rk = "longitude";
        }
        request.params("lng", lng.getStringOrEmpty(rk));
        request
                .params("page", pageNum + "")
                .params("loginuid",EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))?PrefsStore.getLoginStore().getStringOrEmpty("uid"):"0").params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn")).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
                pageNum--;
            }

            @Override
            public void onSuccess(String indexDataBean) {
                IndexDataListBean bean=GsonHelper.fromJson(indexDataBean,IndexDataListBean.class);
                showListData(bean);

            }
        });

    }
    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean mallGoodsAttrEventBean) {
        // Rebuilds the chosen options from the reply, taking each option marked select 1, in reply
        // order. onAttrSelected then sends changes in that order.
        selectedAttrs.clear();
        for (Goodsattr goodsAttr: mallGoodsAttrEventBean.getGoodsattr()) {
            for (Det det: goodsAttr.getDet()) {
                if (det.getSelect() == 1){
                    selectedAttrs.put(goodsAttr.getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        selectedGgId = mallGoodsAttrEventBean.getGoodsinfo().getGg_id();
        // the values below are read and parsed but not used here
        mallGoodsAttrEventBean.getGoodsinfo().getOverbuy();
        int limitNum;
        try {
            // Promotion type "20" takes its limit from the promotion info, others from the goods
            // info. A non-numeric value raises NumberFormatException, which the catch ignores, so
            // the dialog still opens.
            if("20".equals(mallGoodsAttrEventBean.getGoodcxinfoxx().getCxtype())){
                limitNum = Integer.parseInt(mallGoodsAttrEventBean.getGoodcxinfoxx().getLimitedbuy());
            }else{
                limitNum = Integer.parseInt(mallGoodsAttrEventBean.getGoodsinfo().getLimitid());
            }
            int goodsNum = Integer.parseInt(mallGoodsAttrEventBean.getGoodsinfo().getCount());
        } catch (NumberFormatException e) {
        }
        // The dialog gets the goods data and its action buttons are set for state 0 after it is
        // shown.
        attrDialog.bindGoods(mallGoodsAttrEventBean);
        attrDialog.updateActionButtons(0);
    }

    /**
     * Dismissing the filter dialog needs no action here; selections only take effect through the
     * confirm callbacks.
     */
    public void onFilterDismissed() {
    }

}
