/*
 * Shows product categories in one of three layouts picked by the server's page style, and lets the
 * user sort goods and add them to the cart from that screen. initListeners builds the adapters and
 * the attribute dialog, then asks the presenter for the classification; showClassification lays
 * the page out and picks a first category through selectCatItem, whose answer comes back through
 * showCategoryGoods into renderClassification. The fields selectedIndex, sortType and selectedName
 * are shared by the scroll listener, the sort buttons and updateTitle. Cart quantities are worked
 * out from the cart stored as JSON in preferences, and EventBus events arrive only between onStart
 * and onStop.
 */
package com.brirorex.mall.main.classification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.mall.EventBean.AddCartEventBean;
import com.brirorex.mall.bean.Classification;
import com.brirorex.mall.bean.Classification.Goodscatlist;
import com.brirorex.mall.bean.Classification.Goodslist;
import com.brirorex.mall.bean.Goodslisting;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.SnapScroller;
import app.picker2.ColorSpaceDecoration;
import app.picker2.GridDividerDecoration;
import app.picker2.SpaceItemDecoration;
import app.guard.CartAnimUtils;
import app.mall.di.MallComponentImpl;
import mall.classification.ClassificationPresenter;
import mall.classification.ClassificationView;
import mall.classification.adapter.CategoryGoodsAdapter;
import mall.classification.adapter.CategoryImageAdapter;
import mall.classification.adapter.CategoryTabAdapter;
import mall.classification.adapter.CategoryTextAdapter;
import mall.classification.adapter.SimpleGoodsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/main/classification/fragment")
public class ClassificationFragment extends BaseFragment<ClassificationPresenter> implements ClassificationView {
    @BindView(5595)
    public RecyclerView recycleClassOne;
    @BindView(5596)
    public RecyclerView recycleClassTwo;
    @BindView(5611)
    public RecyclerView recycleStyleTwo;
    @BindView(5260)
    public LinearLayout llStyleOne;
    @BindView(6655)
    public TextView tvTitle;
    @BindView(5012)
    public ImageView ivUp;
    @BindView(4932)
    public ImageView ivDown;
    @BindView(5282)
    public LinearLayout llTwoClass;
    @BindView(5597)
    public RecyclerView recycleTwoMenu;
    @BindView(5778)
    public RelativeLayout rlTwoTitle;
    @BindView(6593)
    public TextView tvShow;
    @BindView(6550)
    public TextView tvSale;
    @BindView(6493)
    public TextView tv_price;
    @BindView(5008)
    public ImageView ivTitle;
    @BindView(4905)
    public ImageView iv_back;
    @BindView(6070)
    public Toolbar toolbar;
    @BindView(4383)
    public AppBarLayout appbar_layout;

    /**
     * Passed as the starting data to the tab adapter, the title menu adapter and the style "3"
     * image adapter; each is later given real data through setNewData.
     */
    public List<Goodscatlist> goodsCatList = new ArrayList<>();
    public CategoryTabAdapter classOneAdapter;
    public CategoryImageAdapter classTwoAdapter;
    /**
     * Position of the top-level category last passed to selectCatItem. renderClassification
     * receives it through showCategoryGoods, and the style "3" "all" entry uses it to look up the
     * category id.
     */
    public int positionIndex;


    /**
     * Price sort state of the goods section at the top of the list: 2 and 3 are the two price
     * orders, and any other value shows both arrows in their plain state (see updateTitle).
     */
    public int sortType = 0;
    /**
     * Screen height minus the status bar and 95 dp, set once in initListeners; showPopupWindow
     * subtracts appbarOffset from it to size the popup.
     */
    public int availableHeight;

    public CategoryTextAdapter titleMenuAdapter;
    public PopupWindow popupWindow;
    /**
     * Toggled by tv_show before the popup opens, and reset by a tap on the popup background; it
     * decides which arrow icon tv_show shows.
     */
    public boolean twoTitleExpanded;
    public CategoryGoodsAdapter goodsAdapter;
    /**
     * Index in goodsAdapter of the goods section the header and sort buttons act on; set by the
     * scroll listener, by taps inside a section and to 0 by renderClassification.
     */
    public int selectedIndex;
    /**
     * Page style string from the server ("1", "2" or "3"); while it is null, setupPageStyle and
     * renderClassification do nothing.
     */
    public String pageStyle;
    public SimpleGoodsAdapter saleOverAdapter;
    public MallGoodsAttrDialog attrDialog;
    /**
     * Attribute id to chosen value id. LinkedHashMap keeps insertion order, so the comma-joined
     * string sent in onAttrSelected lists values in the order showGoodsAttr first added the
     * attributes.
     */
    public Map<String, String> attrSelections = new LinkedHashMap<>();
    /**
     * Detail id of the goods shown in the attribute dialog, taken from showGoodsAttr and passed as
     * the detail id when the dialog adds to the cart or buys.
     */
    public String selectedGgId;
    public boolean cartMode;
    /**
     * Screen point the fly-to-cart animation ends at, read from the "carLoc" argument.
     */
    public int[] carLocation;

    public String cartGoodsId;
    public String cartShopId;
    public View fromView;
    /**
     * Reused buffer that getLocationOnScreen fills in showAddCartResult.
     */
    public int[] locationOnScreen = new int[2];
    public String cartImage;
    /**
     * Id of the category to preselect, read from the "id" argument in initListeners and again in
     * each onResume.
     */
    public String targetId;
    public String selectedImage;
    public String selectedName;
    /**
     * App bar offset plus a fixed 270, updated whenever the app bar moves; showPopupWindow
     * subtracts it from availableHeight.
     */
    public int appbarOffset;

    /**
     * Always sets an empty Bundle, because initListeners and onResume call getArguments() with no
     * null check.
     */
    public static ClassificationFragment newInstance() {
        ClassificationFragment classificationFragment = new ClassificationFragment();
        Bundle args = new Bundle();
        classificationFragment.setArguments(args);
        return classificationFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment_classification;
    }

    @Override
    public void showLoading() {
        dismissProgress();
    }

    @Override
    public void initListeners() {
        // One dialog is created per initListeners call and reused for every goods; showGoodsAttr
        // fills it and shows it.
        attrDialog = new MallGoodsAttrDialog(getContext());
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String img, String goodsid, int nums) {
                //加入购物车
                cartMode = false;
                // Adds with add set to true and selectedGgId as the detail id, so addGoodsToCart
                // takes the branch that matches the chosen detail.
                addGoodsToCart(img, goodsid, selectedGgId, true, nums);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String img, String goodsid, int nums) {
                // Buy makes the same cart call as add; only cartMode differs.
                cartMode = true;
                addGoodsToCart(img, goodsid, selectedGgId, true, nums);
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String goodsid, String shopid, String key, String val) {
                // 规格属性选择
                attrSelections.put(key, val);
                // The put above guarantees at least one entry, so the builder is never empty when
                // the trailing comma is cut off below.
                StringBuilder builder = new StringBuilder();
                for (String k : attrSelections.keySet()) {
                    if (k.equals(key)) {
                        attrSelections.put(k, val);
                    }
                }
                for (String value : attrSelections.values()) {
                    builder.append(value).append(",");
                }
                // Joins all selected values with commas and drops the last comma; for example
                // values "12" and "7" give "12,7," and then "12,7", which is sent to reload the
                // attributes for that combination.
                presenter.loadGoodsAttr(goodsid, shopid, builder.substring(0, builder.toString().length() - 1), "2");
            }
        });
        // Measured once here; a change in screen height later is not picked up.
        availableHeight = AppUtil.getScreenHeight(getContext()) - AppUtil.getStatusBarHeight(getContext()) - AppUtil.dpToPxSystem(95);
        initImmersionBar(toolbar);
        // The fragment is used without a back button, so the view stays hidden; its click case in
        // onViewClick does nothing.
        iv_back.setVisibility(View.GONE);
        classOneAdapter = new CategoryTabAdapter(R.layout.mall_item_classification_one, goodsCatList);
        recycleClassOne.setAdapter(classOneAdapter);
        carLocation = getArguments().getIntArray("carLoc");
        targetId = getArguments().getString("id");
        // Tapping a top-level category highlights it, loads its content through selectCatItem, and
        // moves the sub-category highlight back to the first entry.
        classOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int po) {
                classOneAdapter.setSelectedPosition(po);
                selectCatItem(classOneAdapter.getData().get(po).getId(), pageStyle, po, classOneAdapter.getData().get(po).getImg());
                titleMenuAdapter.setSelectedPosition(0);
            }
        });
        //二级分类标题
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTwoMenu.setLayoutManager(linearLayoutManager);
        titleMenuAdapter = new CategoryTextAdapter(R.layout.mall_item_class_two, goodsCatList);
        recycleTwoMenu.addItemDecoration(new SpaceItemDecoration(20));
        recycleTwoMenu.setAdapter(titleMenuAdapter);
        // Uses the stored "cadcode" when it is not empty, otherwise "adcode", as the area key for
        // loading the classification.
        presenter.loadClassification(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"));

        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Kept in a field so the popup height always uses the app bar position at the time
                // the popup opens.
                appbarOffset = (i + 270);
            }
        });
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void initViews2() {
        // Builds the mall component and injects the presenter into this fragment, which must
        // happen before any presenter call.
        MallComponentImpl.builder().setNetworkModule(getAppComponent()).setAppModule(new ServiceModule(this)).build().injectClassification(this);
    }

    @OnClick({6073, 5244, 4905, 6593, 6550, 6493})
    public void onViewClick(View view) {
        int i = view.getId();
        // The search bar and the toolbar title both open goods search with type "market".
        if (i == R.id.ll_search || i == R.id.toolbar_title) {
            ARouter.getInstance().build("/common/searchgoods").withString("type", "market").navigation(activity);
        } else if (i == R.id.iv_back) {
            // the back button is hidden, nothing to do
        } else if (i == R.id.tv_show) {
            if (twoTitleExpanded) {
                twoTitleExpanded = false;
            } else {
                twoTitleExpanded = true;
            }
            // The toggle runs first, so showPopupWindow reads the new state when it picks the
            // arrow icon.
            showPopupWindow(rlTwoTitle, tvShow);
        } else if (i == R.id.tv_sale) {
            // Sale sort marks the current section as sale-sorted, clears its price flag, sets its
            // sort to 1 and requests type "1"; sortType is not changed here.
            goodsAdapter.getData().get(selectedIndex).setSale(1);
            goodsAdapter.getData().get(selectedIndex).setPriceSort(0);
            goodsAdapter.getData().get(selectedIndex).setSort(1);
            requestGoods(goodsAdapter.getData().get(selectedIndex).getId(), "1", goodsAdapter.getData().get(selectedIndex).getIs_com());
            tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        } else if (i == R.id.tv_price) {
            // Price sort cycles the section's sort: 0 becomes 2, 2 becomes 3, and any other value
            // (3, or 1 after a sale sort) goes back to 2. For example, three taps from 0 request
            // "2", "3", then "2".
            goodsAdapter.getData().get(selectedIndex).setSale(0);
            goodsAdapter.getData().get(selectedIndex).setPriceSort(1);
            if (goodsAdapter.getData().get(selectedIndex).getSort() == 0) {
                goodsAdapter.getData().get(selectedIndex).setSort(2);
                sortType = 2;
                requestGoods(goodsAdapter.getData().get(selectedIndex).getId(), "2", goodsAdapter.getData().get(selectedIndex).getIs_com());
            } else if (goodsAdapter.getData().get(selectedIndex).getSort() == 2) {
                goodsAdapter.getData().get(selectedIndex).setSort(3);
                sortType = 3;
                requestGoods(goodsAdapter.getData().get(selectedIndex).getId(), "3", goodsAdapter.getData().get(selectedIndex).getIs_com());
            } else {
                sortType = 2;
                goodsAdapter.getData().get(selectedIndex).setSort(2);
                requestGoods(goodsAdapter.getData().get(selectedIndex).getId(), "2", goodsAdapter.getData().get(selectedIndex).getIs_com());
            }
            // Refreshes the header name and arrows from the sortType set just above.
            updateTitle();
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    /**
     * Shows selectedName and maps sortType to the arrow icons: 2 swaps the up icon, 3 swaps the
     * down icon, and any other value shows both defaults.
     */
    public final void updateTitle() {
        tvTitle.setText(selectedName);
        if (sortType == 2) {
            ivUp.setImageResource(R.mipmap.iv_shaixuan_weixuan);
            ivDown.setImageResource(R.mipmap.iv_down);
        } else if (sortType == 3) {
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_shaixuan_down);
        } else {
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addToCart(AddCartEventBean eventBean) {
        cartGoodsId = eventBean.getId();
        cartShopId = eventBean.getShopId();
        int num = 1;
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<Goodslisting> goodslisting = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            for (int i = 0; i < goodslisting.size(); i++) {
                for (int j = 0; j < goodslisting.get(i).getDet().size(); j++) {
                    if (cartGoodsId.equals(goodslisting.get(i).getDet().get(j).getGoodsid())) {
                        // The quantity sent is one more than the stored count for this goods. If
                        // several entries match, the last one wins. If the goods is not in the
                        // stored cart, 1 is sent.
                        num = goodslisting.get(i).getDet().get(j).getGoodsnum() + 1;
                    }
                }
            }
        }
        // Stored so that showAddCartResult can fly this image from the tapped view once the
        // presenter reports the result.
        fromView = eventBean.getFromView();
        cartImage = eventBean.getImage();
        // Sends "0" as the detail id and an empty string in the fifth slot, and passes the
        // quantity as text.
        presenter.addToCart("0", cartGoodsId, num + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), "", cartShopId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on each start and is undone in onStop, so addToCart and showAttr
        // receive events while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume so that a new "id" argument selects a different category once
        // the tab list has loaded.
        targetId = getArguments().getString("id");
        if (EmptyUtils.isNotEmpty(targetId) && classOneAdapter.getData().size() > 0) {
            for (int i = 0; i < classOneAdapter.getData().size(); i++) {
                if (classOneAdapter.getData().get(i).getId().equals(targetId)) {
                    classOneAdapter.setSelectedPosition(i);
                    // The highlight always moves, but a new request goes out only when the match
                    // differs from the category already loaded.
                    if (i != positionIndex) {
                        selectCatItem(targetId, pageStyle, i, classOneAdapter.getData().get(i).getImg());
                    }
                }
            }
            // Redraws the whole tab list so the highlight change becomes visible.
            classOneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register call in onStart; events posted while stopped are not delivered
        // here.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Creates a new popup on each call, as wide as the anchor and availableHeight minus
     * appbarOffset tall, holding a three-column grid of the sub-categories.
     */
    public final void showPopupWindow(final View posView, final TextView textView) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.mall_layout_classification_popwindow, null);
        popupWindow = new PopupWindow(contentView, posView.getWidth(), availableHeight - appbarOffset);
//设置PopupWindow的View
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        ((LinearLayout) contentView.findViewById(R.id.ll_bg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                twoTitleExpanded = false;
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heixia), null);
            }
        });
        RecyclerView titleMenu = contentView.findViewById(R.id.recycle_three_title);
        titleMenu.setLayoutManager(new GridLayoutManager(activity, 3));
        // Shares titleMenuAdapter with the horizontal menu, so both show the same data and a tap
        // in the grid goes through the listener set up in style "2", which also closes the popup.
        titleMenu.setAdapter(titleMenuAdapter);
        titleMenu.addItemDecoration(new GridDividerDecoration(3, 20, false));
        // Icon follows the flag that onViewClick toggled just before this call.
        if (twoTitleExpanded) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heishang), null);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heixia), null);
        }
        // Drops the popup just below the sub-category title bar passed in as posView.
        popupWindow.showAsDropDown(posView);
    }

    /**
     * Type "1" means sale sort, and "2" or "3" are the two price orders set by the callers; is_com
     * is passed on unchanged.
     */
    public final void requestGoods(String id, String type, int is_com) {
        presenter.updatePxState(id, type, is_com);
    }

    /**
     * Called by the presenter with the classification; every layout decision is made in
     * setupPageStyle.
     */
    @Override
    public void showClassification(Classification classification) {
        setupPageStyle(classification);
    }

    public final void setupPageStyle(Classification classification) {
        pageStyle = classification.getPagestyle();
        // A null style leaves every view in its layout default.
        if (pageStyle != null) {
            switch (pageStyle) {
                // Style "3": vertical tab list on the left, a header image, and a three-column
                // grid of sub-categories.
                case "3":
                    recycleClassOne.setLayoutManager(new LinearLayoutManager(activity));
                    llStyleOne.setVisibility(View.VISIBLE);
                    recycleStyleTwo.setVisibility(View.GONE);
                    llTwoClass.setVisibility(View.GONE);
                    rlTwoTitle.setVisibility(View.GONE);
                    classOneAdapter.setNewData(classification.getGoodscatlist());
                    // Style "3" shows the first category's image when the category list is not empty.
                    if (EmptyUtils.isNotEmpty(classification.getGoodscatlist())) {
                        loadImage(classification.getGoodscatlist().get(0).getImg(), ivTitle);
                    }
                    GridLayoutManager manager = new GridLayoutManager(activity, 3);
                    recycleClassTwo.setLayoutManager(manager);
                    // Created with the shared list and then replaced by renderClassification,
                    // which always adds an "all" entry at the end.
                    classTwoAdapter = new CategoryImageAdapter(R.layout.mall_item_classification_two, goodsCatList);
                    recycleClassTwo.setAdapter(classTwoAdapter);
                    // Without a target id the first category is loaded; with a target id that
                    // matches no category, nothing is loaded.
                    if (EmptyUtils.isNotEmpty(targetId)) {
                        for (int i = 0; i < classOneAdapter.getData().size(); i++) {
                            if (classOneAdapter.getData().get(i).getId().equals(targetId)) {
                                classOneAdapter.setSelectedPosition(i);
                                // The target category is searched by its id, and its own position
                                // and image are passed along with it.
                                selectCatItem(targetId, pageStyle, i, classOneAdapter.getData().get(i).getImg());
                                break;
                            }
                        }
                    } else if (EmptyUtils.isNotEmpty(classification.getGoodscatlist())) {
                        selectCatItem(classification.getGoodscatlist().get(0).getId(), pageStyle, 0, classOneAdapter.getData().get(0).getImg());
                    }

                    classTwoAdapter.setOnItemClickListener(((adapter, view, position) -> {
                        // The last grid item is always the "all" entry appended by
                        // renderClassification, so it searches by the selected top-level category
                        // instead of its own id.
                        if (position == classTwoAdapter.getData().size() - 1) {
                            ARouter.getInstance().build("/common/searchresult").withString("goodsClassId", classOneAdapter.getData().get(positionIndex).getId()).navigation(activity);
                        } else {
                            ARouter.getInstance().build("/common/searchresult").withString("goodsClassId", classTwoAdapter.getData().get(position).getId()).navigation(activity);
                        }
                    }));
                    break;
                // Style "2": tab list on the left and a vertical list of goods sections, with a
                // sticky sub-category header and sale and price sort buttons.
                case "2":
                    recycleClassOne.setLayoutManager(new LinearLayoutManager(activity));
                    llStyleOne.setVisibility(View.VISIBLE);
                    recycleStyleTwo.setVisibility(View.GONE);
                    classOneAdapter.setNewData(classification.getGoodscatlist());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    recycleClassTwo.setLayoutManager(linearLayoutManager);
                    // Starts empty; renderClassification fills it with the category's goods
                    // sections.
                    goodsAdapter = new CategoryGoodsAdapter(R.layout.mall_item_two_style_two_class, new ArrayList<>());
                    recycleClassTwo.setAdapter(goodsAdapter);
                    // Footer holding a second list that renderClassification fills from the
                    // saleover list; tapping an item there opens goods detail by id.
                    View footerView = activity.getLayoutInflater().inflate(R.layout.mall_layout_classification_footer, null);
                    goodsAdapter.addFooterView(footerView);
                    RecyclerView recycleFooter = footerView.findViewById(R.id.recycle_footer);
                    saleOverAdapter = new SimpleGoodsAdapter(R.layout.mall_item_class_goods_sale_over, new ArrayList<>());
                    recycleFooter.setLayoutManager(new LinearLayoutManager(activity));
                    recycleFooter.setAdapter(saleOverAdapter);
                    saleOverAdapter.setOnItemClickListener(((adapter, view, position) -> ARouter.getInstance().build("/mall/main/goodsdetail").withString("id", saleOverAdapter.getData().get(position).getId()).navigation(activity)));
                    // One scroller is made here and given a new target on each tap; it scrolls the
                    // goods list, while the menu itself uses smoothScrollToPosition.
                    LinearSmoothScroller scroller = new SnapScroller(activity);
                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
                    linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    titleMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The title position is used directly as the goods list position, so
                            // sub-category order must match the order of the goods sections.
                            titleMenuAdapter.setSelectedPosition(position);
                            recycleTwoMenu.smoothScrollToPosition(position);
                            scroller.setTargetPosition(position);
                            linearLayoutManager.startSmoothScroll(scroller);
                            // Closes the popup when the tap came from its grid, which shares this
                            // adapter.
                            if (EmptyUtils.isNotEmpty(popupWindow) && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    recycleClassTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Looks at the goods row under the horizontal center, 5 px below the
                            // list top. Its content description holds
                            // "name,index,sort,sale,priceSort"; for example "Fruit,2,3,0,1" sets
                            // name Fruit, index 2, sortType 3, and since sale is 0 and priceSort
                            // is 1, the price button is highlighted.
                            View underView = recyclerView.findChildViewUnder(llTwoClass.getMeasuredWidth() / 2, 5);
                            if (underView != null && underView.getContentDescription() != null) {
                                // The name is the first comma field, so a name that contains a
                                // comma moves every later field along.
                                selectedName = (String.valueOf(underView.getContentDescription()).split(",")[0]);
                                selectedIndex = (Integer.parseInt(String.valueOf(underView.getContentDescription()).split(",")[1]));
                                sortType = Integer.parseInt(String.valueOf(underView.getContentDescription()).split(",")[2]);
                                if (1 == Integer.parseInt(String.valueOf(underView.getContentDescription()).split(",")[3])) {
                                    tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
                                    tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                } else if (1 == Integer.parseInt(String.valueOf(underView.getContentDescription()).split(",")[4])) {
                                    tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                    tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
                                } else {
                                    tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                    tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                }
                                updateTitle();
                                titleMenuAdapter.setSelectedPosition(selectedIndex);
                            }
                            // Finds the row just below the sticky header; its tag is 2 or 3, and
                            // rows with no tag are ignored.
                            View currentBottomTitle = recyclerView.findChildViewUnder(llTwoClass.getMeasuredWidth() / 2, llTwoClass.getMeasuredHeight() + 1);
                            if (currentBottomTitle != null && currentBottomTitle.getTag() != null) {
                                int positionBottom = (int) currentBottomTitle.getTag();
                                // Negative when that row's top is already inside the header's
                                // height; for a 100 px header and a row top of 60, dx2 is -40 and
                                // the header is pushed up 40 px.
                                int dx2 = currentBottomTitle.getTop() - llTwoClass.getMeasuredHeight();
                                if (positionBottom == 2) {
                                    //如果item到达顶部
                                    if (currentBottomTitle.getTop() > 0) {
                                        //向上偏移
                                        llTwoClass.setTranslationY(dx2);
                                    } else {
                                        llTwoClass.setTranslationY(0);
                                    }
                                } else if (positionBottom == 3) {
                                    // Tag 3 always puts the header back in place.
                                    llTwoClass.setTranslationY(0);
                                }
                            }
                        }
                    });
                    /**
                     * 直接点击
                     */
                    goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Taps inside a section make that section the current one before its
                            // sort buttons are handled, using the same sale and price cycle as
                            // onViewClick.
                            selectedIndex = position;
                            int id = view.getId();
                            if (id == R.id.tv_sale) {
                                goodsAdapter.getData().get(position).setSale(1);
                                goodsAdapter.getData().get(position).setPriceSort(0);
                                goodsAdapter.getData().get(position).setSort(1);
                                requestGoods(goodsAdapter.getData().get(position).getId(), "1", goodsAdapter.getData().get(position).getIs_com());
                            } else if (id == R.id.tv_price) {
                                goodsAdapter.getData().get(position).setSale(0);
                                goodsAdapter.getData().get(position).setPriceSort(1);
                                if (goodsAdapter.getData().get(position).getSort() == 0) {
                                    goodsAdapter.getData().get(position).setSort(2);
                                    requestGoods(goodsAdapter.getData().get(position).getId(), "2", goodsAdapter.getData().get(position).getIs_com());
                                } else if (goodsAdapter.getData().get(position).getSort() == 2) {
                                    goodsAdapter.getData().get(position).setSort(3);
                                    requestGoods(goodsAdapter.getData().get(position).getId(), "3", goodsAdapter.getData().get(position).getIs_com());
                                } else {
                                    goodsAdapter.getData().get(position).setSort(2);
                                    requestGoods(goodsAdapter.getData().get(position).getId(), "2", goodsAdapter.getData().get(position).getIs_com());
                                }
                            }
                        }
                    });
                    // Same preselection as style "3"; the scroll listener and the click listeners
                    // above are already in place when the first load is requested.
                    if (EmptyUtils.isNotEmpty(targetId)) {
                        for (int i = 0; i < classOneAdapter.getData().size(); i++) {
                            // If ids repeat, the first matching category is the one shown as
                            // selected and loaded.
                            if (classOneAdapter.getData().get(i).getId().equals(targetId)) {
                                classOneAdapter.setSelectedPosition(i);
                                selectCatItem(targetId, pageStyle, i, classOneAdapter.getData().get(i).getImg());
                                break;
                            }
                        }
                    } else if (EmptyUtils.isNotEmpty(classification.getGoodscatlist())) {
                        selectCatItem(classification.getGoodscatlist().get(0).getId(), pageStyle, 0, classOneAdapter.getData().get(0).getImg());
                    }
                    break;
                // Style "1": a single three-column grid of all categories; tapping one opens
                // search results for its id, and no category request is made.
                case "1":
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                    llStyleOne.setVisibility(View.GONE);
                    recycleStyleTwo.setVisibility(View.VISIBLE);
                    recycleStyleTwo.setLayoutManager(gridLayoutManager);
                    // Adds a 1 px divider in the given color between grid cells.
                    recycleStyleTwo.addItemDecoration(new ColorSpaceDecoration(1, ContextCompat.getColor(activity, R.color.color_EBEBEB)));
                    CategoryImageAdapter adapter2 = new CategoryImageAdapter(R.layout.mall_item_classification_two, classification.getGoodscatlist());
                    recycleStyleTwo.setAdapter(adapter2);
                    adapter2.setOnItemClickListener(((adapter, view, position) -> ARouter.getInstance().build("/common/searchresult").withString("goodsClassId", adapter2.getData().get(position).getId()).navigation(activity)));
                    break;
            }
        }
    }

    @Override
    public void showCategoryGoods(Classification classification) {
        // positionIndex and selectedImage were stored by selectCatItem when the request was sent.
        renderClassification(classification, positionIndex, selectedImage);
    }

    @Override
    public void showSubClassification(Classification classification) {
        // Only the goods of the current section are replaced, through updateGoodsList.
        updateGoodsList(classification.getGoodslist());
    }

    public final void updateGoodsList(List<Goodslist> goodslists) {
        // Writes the new goods into section selectedIndex and redraws only that row.
        goodsAdapter.getData().get(selectedIndex).setGoodslist(goodslists);
        goodsAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Stores the position and image before the request so that the reply, through
     * showCategoryGoods, renders with them.
     */
    public final void selectCatItem(String id, String pageStyle, int position, String img) {
        positionIndex = position;
        selectedImage = img;
        presenter.login(id, pageStyle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAttr(Goodslist goodslist) {
        cartShopId = goodslist.getShopid();
        presenter.loadGoodsAttr(goodslist.getShopid(), goodslist.getId(), goodslist.getGg_ids(), "2");
    }

    @Override
    public void showAddCartResult(ResultBean resultBean) {
        // Syncs the stored cart for the goods and shop kept by the last add call.
        CartSync.syncCart(cartShopId, cartGoodsId, 1, "0");
        // fromView is set only by the addToCart event and cleared by addGoodsToCart, so adds from
        // the dialog get no fly animation.
        if (fromView != null) {
            fromView.getLocationOnScreen(locationOnScreen);
            // Takes the action bar height off the y coordinate before starting the animation
            // toward carLocation.
            locationOnScreen[1] = locationOnScreen[1] - AppUtil.getActionBarHeight(getContext());
            CartAnimUtils.flyImageFromPoints(locationOnScreen, carLocation, getContext(), cartImage, llStyleOne);
        }
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean eventBean) {
        // Rebuilds the selection from the server's preselected values (select == 1), keyed by
        // attribute id; when several values of one attribute are marked, the last one wins.
        attrSelections.clear();
        for (Goodsattr goodsattr : eventBean.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    attrSelections.put(goodsattr.getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        // Kept for the dialog's add and buy callbacks, which pass it as the detail id.
        selectedGgId = eventBean.getGoodsinfo().getGg_id();
        attrDialog.bindGoods(eventBean);
    }

    @Override
    public void showError(ErrorType errorType) {
    }


    /**
     * 渲染分类列表
     *
     * @param title
     * @param position
     * @param r_url
     */
    public final void renderClassification(Classification title, int position, String r_url) {
        if (pageStyle != null) {
            switch (pageStyle) {
                case "3":
                    // Style "3" always ends the grid with an "all" entry (id "all", ctid from the
                    // stored "adcode"); an empty sub-category list gives a grid holding only that
                    // entry.
                    Goodscatlist c = new Goodscatlist();
                    c.setCtid(PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    c.setName(AppUtil.getString2(activity, R.string.mall_s102));
                    c.setId("all");
                    if (EmptyUtils.isNotEmpty(title.getTwocatlist())) {
                        // Appends to the list from the reply itself before handing it to the
                        // adapter.
                        title.getTwocatlist().add(c);
                        classTwoAdapter.setNewData(title.getTwocatlist());
                    } else {
                        List<Goodscatlist> catlists = new ArrayList<>();
                        catlists.add(c);
                        classTwoAdapter.setNewData(catlists);
                    }
                    loadImage(r_url, ivTitle);
                    break;
                case "2":
                    // The sub-category header shows only when there are sub-categories, and the
                    // expand button only when there are more than 3 of them.
                    if (EmptyUtils.isNotEmpty(title.getTwocatlist())) {
                        titleMenuAdapter.setNewData(title.getTwocatlist());
                        if (title.getTwocatlist().size() > 3) {
                            tvShow.setVisibility(View.VISIBLE);
                        } else {
                            tvShow.setVisibility(View.GONE);
                        }
                        rlTwoTitle.setVisibility(View.VISIBLE);
                        llTwoClass.setVisibility(View.VISIBLE);
                    } else {
                        rlTwoTitle.setVisibility(View.GONE);
                        llTwoClass.setVisibility(View.GONE);
                    }
                    // The header starts from the first goods section: its name, index 0 and its
                    // sort value.
                    if (EmptyUtils.isNotEmpty(title.getCatgoodslist())) {
                        selectedName = title.getCatgoodslist().get(0).getName();
                        selectedIndex = 0;
                        sortType = title.getCatgoodslist().get(0).getSort();
                    } else {
                        // INVISIBLE keeps the header's space in the layout. The name falls back to
                        // the first sub-category, or is empty when there is none.
                        llTwoClass.setVisibility(View.INVISIBLE);
                        selectedName = EmptyUtils.isNotEmpty(title.getTwocatlist()) ? title.getTwocatlist().get(0).getName() : "";
                        selectedIndex = 0;
                        sortType = 0;
                    }
                    updateTitle();
                    goodsAdapter.setNewData(title.getCatgoodslist());
                    if (EmptyUtils.isNotEmpty(title.getSaleoverlist())) {
                        saleOverAdapter.setNewData(title.getSaleoverlist());
                    } else {
                        // Null clears the footer list when the reply has no saleover entries.
                        saleOverAdapter.setNewData(null);
                    }
                    loadImage(r_url, ivTitle);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 加载图片
     *
     * @param r_url
     * @param imageView
     */
    public final void loadImage(String r_url, ImageView imageView) {
        if (EmptyUtils.isNotEmpty(r_url)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            // Glide.with(activity) ties the request to the hosting activity's lifecycle.
            Glide.with(activity)
                    .load(r_url)
                    .apply(options)
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Works out two counts from the stored cart before the request: af_num is the quantity after
     * adding and num a count taken from the matching entry. With a stored count of 2 and nums 3
     * for the same detail, both become 5; for another detail of the same goods with count 2 and
     * overbuy 1, num is 3 and af_num is 3.
     */
    public final void addGoodsToCart(String img, String goodsid, String goodsdetid, boolean add, int nums) {
        cartGoodsId = goodsid;
        cartImage = img;
        // Cleared so showAddCartResult skips the fly animation for this add.
        fromView = null;
        int num = 0;
        int af_num = 0;
        String cartMessage = PrefsStore.getLoginStore().getStringOrEmpty("cartMessage");
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<com.brirorex.common.bean.Goodslisting> goodslisting = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<com.brirorex.common.bean.Goodslisting>>() {
            }.getType());
            for (int i = 0; i < goodslisting.size(); i++) {
                for (int j = 0; j < goodslisting.get(i).getDet().size(); j++) {
                    // The stored goods id is turned into a string before the comparison.
                    if (goodsid.equals(goodslisting.get(i).getDet().get(j).getGoodsid() + "")) {
                        if (add) {
                            if (goodsdetid.equals(goodslisting.get(i).getDet().get(j).getGoodsdetid())) {
                                af_num = num = goodslisting.get(i).getDet().get(j).getGoodsnum() + nums;
                                // The break leaves only the inner loop, so entries in later cart
                                // groups can still change both counts.
                                break;
                            } else {
                                num = goodslisting.get(i).getDet().get(j).getGoodsnum() + goodslisting.get(i).getDet().get(j).getOverbuy();
                                af_num = nums;
                            }
                        } else {
                            af_num = goodslisting.get(i).getDet().get(j).getGoodsnum() + nums;
                        }
                    }
                }
            }
        } else {
            // With no stored cart, the requested quantity is sent as is and num stays 0.
            af_num = nums;
        }
        // Sends the detail id, goods id, new quantity, user id, num and image; the reply comes
        // back in showAddCartResult.
        presenter.addToCart(goodsdetid, goodsid, af_num + "", PrefsStore.getLoginStore().getStringOrEmpty("uid"), num + "", img);
    }
}
