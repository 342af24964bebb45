/*
 * Drives a category browsing screen whose layout depends on a page style value ("1", "2" or "3")
 * carried in the first classification result. initListeners builds the first-level list and the
 * horizontal second-level menu, then asks the presenter for data by area code.
 * onClassificationLoaded hands that result to applyPageStyle, which sets up views and listeners
 * for the chosen style and calls selectCategory for the starting first-level entry. selectCategory
 * stores the row index and image in fields that bindClassification reads when onPageLoaded
 * delivers the second-level data. In style "2", sort clicks go through requestGoods, which records
 * the target row so that updateGoodsList puts the returned goods there. A scroll listener keeps
 * the pinned header's title, sort colors and menu highlight in step with the section at the top.
 */
package com.brirorex.homeservice.classification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.homeservice.bean.Classification;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.SnapScroller;
import app.picker2.ColorSpaceDecoration;
import app.picker2.GridDividerDecoration;
import app.picker2.SpaceItemDecoration;
import lib.feature.homeservice.classification.ClassificationPresenter;
import lib.feature.homeservice.classification.ClassificationView;
import lib.feature.homeservice.classification.adapter.ClassOneAdapter;
import lib.feature.homeservice.classification.adapter.ClassTwoAdapter;
import lib.feature.homeservice.classification.adapter.SaleOverAdapter;
import lib.feature.homeservice.classification.adapter.StyleTwoAdapter;
import lib.feature.homeservice.classification.adapter.TwoMenuAdapter;
import homeservice.di.HomeServiceComponentImpl;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
@Route(path = "/homeservice/classification/main")
public class ClassificationFragment extends BaseFragment<ClassificationPresenter> implements ClassificationView {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    /**
     * Left-hand first-level category list, used in styles "2" and "3" and given a vertical layout
     * manager in applyPageStyle.
     */
    @BindView(R.id.recycle_class_one)
    public RecyclerView recycleClassOne;


    /**
     * Right-hand content list: a vertical list of second-level sections with goods in style "2",
     * and a three-column grid of second-level categories in style "3".
     */
    @BindView(R.id.recycle_class_two)
    public RecyclerView recycleClassTwo;

    /**
     * Horizontal second-level menu. Its adapter is also attached to the grid inside the popup
     * while the popup is showing.
     */
    @BindView(R.id.recycle_two_menu)
    public RecyclerView recycleTwoMenu;

    /**
     * ivDown and ivUp are the price-sort arrows whose images refreshSortIcons picks from sortType.
     */
    @BindView(R.id.iv_down)
    public ImageView ivDown;
    @BindView(R.id.iv_up)
    public ImageView ivUp;
    @BindView(R.id.iv_title)
    public ImageView ivTitle;
    /**
     * Title inside the pinned section header, set from the title field by refreshSortIcons.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Opens the popup menu; bindClassification shows it only when there are more than three
     * second-level entries.
     */
    @BindView(R.id.tv_show)
    public TextView tvShow;

    /**
     * Sale and price sort labels in the pinned header; the active one is colored orange
     * (color_FF8600) and the other gray (color_666666).
     */
    @BindView(R.id.tv_sale)
    public TextView tvSale;


    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * Container for the two-pane layout of styles "2" and "3"; style "1" hides it and shows
     * recycleStyleTwo instead.
     */
    @BindView(R.id.ll_style_one)
    public LinearLayout llStyleOne;


    @BindView(R.id.recycle_style_two)
    public RecyclerView recycleStyleTwo;


    /**
     * Its offset listener keeps the offset field current, which sizes the popup.
     */
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbar_layout;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    /**
     * Second-level title bar; also the anchor that sets the popup's width and position.
     */
    @BindView(R.id.rl_two_title)
    public RelativeLayout rlTwoTitle;
    /**
     * Pinned section header. The scroll listener moves it with setTranslationY so the next section
     * pushes it up.
     */
    @BindView(R.id.ll_two_class)
    public LinearLayout llTwoClass;

    public ClassOneAdapter classOneAdapter;
    public ClassTwoAdapter classTwoAdapter;
    public StyleTwoAdapter styleTwoAdapter;
    public TwoMenuAdapter twoMenuAdapter;
    /**
     * Empty starting list passed to the first-level, menu and style "3" grid adapters before any
     * data arrives.
     */
    public List<Classification.Goodscatlist> goodsClassList = new ArrayList<>();
    public SaleOverAdapter saleOverAdapter;
    /**
     * Drives the arrow on tv_show: true shows the up arrow, and every popup dismissal sets it back
     * to false.
     */
    public boolean popupExpanded;
    /**
     * Server page style. It picks the branch in applyPageStyle and bindClassification; any other
     * value, including null, makes both do nothing.
     */
    public String pageStyle;
    /**
     * First-level position passed to the latest selectCategory call. The style "3" "all" entry
     * searches by the category at this position.
     */
    public int index;
    public String imageUrl;
    /**
     * Preselection id read from the fragment arguments in onResume; applyPageStyle uses it to
     * choose the starting first-level entry.
     */
    public String categoryId;
    /**
     * Row of styleTwoAdapter that sort clicks act on. The scroll listener, the row child-click
     * listener and bindClassification (which resets it to 0) all write it.
     */
    public int selectedPosition;
    /**
     * Row index recorded when goods were last requested.
     */
    private int goodsPosition;
    /**
     * Text for the pinned header, copied to tvTitle by refreshSortIcons.
     */
    public String title;
    /**
     * Price-sort state shown by the arrows: 2 and 3 are the two states the price toggle moves
     * between, and any other value shows both default arrows.
     */
    public int sortType;
    /**
     * Latest popup. Each tap on tv_show replaces it with a new instance.
     */
    public PopupWindow popupWindow;
    /**
     * Screen height minus status bar minus 95dp, worked out once in initListeners; showSortPopup
     * subtracts offset from it.
     */
    public int popupHeight;
    /**
     * App bar offset plus 270. For example, fully expanded (0) gives 270, and collapsed by 200 px
     * (-200) gives 70, so the popup gets taller as the bar collapses.
     */
    public int offset;


    /**
     * Supplies an empty argument bundle, so onResume can call getArguments() without a null check
     * and finds no "id", which means no preselection.
     */
    public static ClassificationFragment newInstance() {
        ClassificationFragment fragment = new ClassificationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_fragment_classification;
    }


    @Override
    public void hideLoading() {

        // Clears the progress shown in showLoading.
        dismissProgress();

    }


    /**
     * The first-level and menu adapters are created here before loadAreaCode, because
     * applyPageStyle and the click handlers use them once data arrives.
     */
    @Override
    public void initListeners() {
        // Example: a 2000 px screen with a 60 px status bar and 95dp equal to 285 px gives a
        // popupHeight of 1655.
        popupHeight = AppUtil.getScreenHeight(getContext()) - AppUtil.getStatusBarHeight(getContext()) - AppUtil.dpToPxSystem(95.0F);
        initImmersionBar(toolbar);
        iv_back.setVisibility(View.GONE);
        classOneAdapter = new ClassOneAdapter(R.layout.home_service_item_classification_one, goodsClassList);
        recycleClassOne.setAdapter(classOneAdapter);
        // A first-level tap highlights the row, loads its second-level data with the current page
        // style, and resets the menu highlight to its first entry.
        classOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            classOneAdapter.setSelected(position);

            selectCategory(classOneAdapter.getData().get(position).getId(), pageStyle, position, classOneAdapter.getData().get(position).getImg());
            twoMenuAdapter.setSelected(0);

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTwoMenu.setLayoutManager(linearLayoutManager);
        twoMenuAdapter = new TwoMenuAdapter(R.layout.home_service_item_class_two, goodsClassList);
        recycleTwoMenu.addItemDecoration(new SpaceItemDecoration(20));
        recycleTwoMenu.setAdapter(twoMenuAdapter);
        // Uses the "cadcode" value from the login store when it is not empty; otherwise it falls
        // back to "adcode".
        presenter.loadAreaCode(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses,
                // so offset goes down from 270 as the bar collapses.
                offset = i + 270;
            }
        });

    }


    /**
     * Saves index and imageUrl for bindClassification, which reads them when onPageLoaded fires.
     * The categoryId parameter does not change the field of the same name.
     */
    public final void selectCategory(String categoryId, String pageStyle, int index, String imageUrl) {
        this.index = index;
        this.imageUrl = imageUrl;
        // 加载二级菜单
        presenter.loadCategory(categoryId, pageStyle);
    }

    @Override
    public void initViews2() {
        // Builds the feature component from the app component and a ServiceModule that wraps this
        // fragment, then injects this fragment through it.
        HomeServiceComponentImpl.builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectClassificationFragment(this);

    }


    /**
     * Saves the row before the request so the response lands in that row even if scrolling changes
     * selectedPosition while the request is pending. Sort "1" is by sales; "2" and "3" are the two
     * price states.
     */
    public final void requestGoods(String id, String sort, int is_com) {
        goodsPosition = selectedPosition;
        presenter.loadGoods(id, sort, is_com);

    }


    @Override
    public void onClassificationLoaded(Classification classification) {
        applyPageStyle(classification);
    }


    @Override
    public void onPageLoaded(Classification classification) {
        // Passes the index and image saved by the last selectCategory call, not values taken from
        // the result.
        bindClassification(classification, index, imageUrl);
    }


    @Override
    public void onGoodsLoaded(Classification classification) {
        updateGoodsList(classification.getGoodslist());
    }

    @Override
    public void onClassificationEvent(BaseResultObserver.ErrorType type) {
    }


    public final void applyPageStyle(Classification classification) {
        pageStyle = classification.getPagestyle();
        // When the result has no page style, nothing is set up, and every later bindClassification
        // also does nothing.
        if (pageStyle != null) {
            switch (pageStyle) {
                // Style "1" is a flat three-column grid of first-level categories; a tap opens
                // search results for that category's id.
                case "1":
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
                    llStyleOne.setVisibility(View.GONE);
                    recycleStyleTwo.setVisibility(View.VISIBLE);
                    recycleStyleTwo.setLayoutManager(gridLayoutManager);
                    recycleStyleTwo.addItemDecoration(new ColorSpaceDecoration(1, ContextCompat.getColor(activity, R.color.color_EBEBEB)));
                    ClassTwoAdapter adapter3 = new ClassTwoAdapter(R.layout.home_service_item_classification_two, classification.getGoodscatlist());
                    recycleStyleTwo.setAdapter(adapter3);
                    adapter3.setOnItemClickListener((adapter, view, position) -> {
                        ARouter.getInstance().build("/common/searchresult").withString("goodsClassId", adapter3.getData().get(position).getId()).navigation(activity);
                    });
                    break;
                // Style "2" pairs the first-level list with sections that each hold goods and
                // their own sort controls, plus a footer list of sold-out goods.
                case "2":
                    recycleClassOne.setLayoutManager(new LinearLayoutManager(activity));
                    llStyleOne.setVisibility(View.VISIBLE);
                    recycleStyleTwo.setVisibility(View.GONE);
                    classOneAdapter.setNewData(classification.getGoodscatlist());
                    LinearLayoutManager manager2 = new LinearLayoutManager(activity);
                    manager2.setOrientation(LinearLayoutManager.VERTICAL);

                    recycleClassTwo.setLayoutManager(manager2);
                    // Starts empty; bindClassification fills it with the sections of the chosen
                    // first-level category.
                    styleTwoAdapter = new StyleTwoAdapter(R.layout.home_service_item_two_style_two_class, new ArrayList<>());
                    recycleClassTwo.setAdapter(styleTwoAdapter);
                    // The footer is inflated without a parent and added to styleTwoAdapter, so the
                    // sold-out list scrolls after the last section.
                    View footerView = activity.getLayoutInflater().inflate(R.layout.home_service_layout_classification_footer, null);
                    styleTwoAdapter.addFooterView(footerView);
                    RecyclerView recycleFooter = footerView.findViewById(R.id.recycle_footer);
                    saleOverAdapter = new SaleOverAdapter(R.layout.home_service_item_class_goods_sale_over, new ArrayList<>());
                    recycleFooter.setLayoutManager(new LinearLayoutManager(activity));
                    recycleFooter.setAdapter(saleOverAdapter);
                    // A sold-out item opens the goods detail page for its id.
                    saleOverAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ARouter.getInstance().build("/mall/main/goodsdetail").withString("id", saleOverAdapter.getData().get(position).getId()).navigation(activity);
                    });
                    // The snap scroller moves the section list so the section at the tapped menu
                    // position comes into view.
                    LinearSmoothScroller linearSmoothScroller = new SnapScroller(activity);
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // Because the popup grid uses this same adapter, taps inside the popup also
                    // land here, and that is why this handler dismisses a showing popup.
                    twoMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
                        twoMenuAdapter.setSelected(position);
                        recycleTwoMenu.smoothScrollToPosition(position);
                        // 首先要设置 targetPosition
                        linearSmoothScroller.setTargetPosition(position);
                        // 然后调用 startSmoothScroll
                        manager2.startSmoothScroll(linearSmoothScroller);
                        if (EmptyUtils.isNotEmpty(popupWindow)) {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    recycleClassTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Probes the section row 5 px below the list top, halfway across the
                            // header width, and reads its contentDescription.
                            View itemView = recyclerView.findChildViewUnder(llTwoClass.getMeasuredWidth() / 2, 5);
                            // contentDescription: 名称,位置,排序,销量选中,价格选中
                            if (itemView != null && itemView.getContentDescription() != null) {
                                // The description needs at least five comma-separated fields. For
                                // example, "Fruit,2,3,0,1" gives title Fruit, selectedPosition 2
                                // and sortType 3, and colors price orange; a comma inside the name
                                // shifts every later field.
                                title = String.valueOf(itemView.getContentDescription()).split(",")[0];
                                selectedPosition = Integer.parseInt(String.valueOf(itemView.getContentDescription()).split(",")[1]);
                                sortType = Integer.parseInt(String.valueOf(itemView.getContentDescription()).split(",")[2]);
                                if (1 == Integer.parseInt(String.valueOf(itemView.getContentDescription()).split(",")[3])) {
                                    tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
                                    tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                } else if (1 == Integer.parseInt(String.valueOf(itemView.getContentDescription()).split(",")[4])) {
                                    tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                    tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
                                } else {
                                    tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                    tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                                }
                                // Keeps the header text, arrows and menu highlight in step with
                                // the section at the top of the list.
                                refreshSortIcons();
                                twoMenuAdapter.setSelected(selectedPosition);
                            }
                            // Second probe, one pixel below the header's bottom edge, finds the
                            // row the header is about to overlap.
                            View itemViewType = recyclerView.findChildViewUnder(llTwoClass.getMeasuredWidth() / 2, llTwoClass.getMeasuredHeight() + 1);
                            if (itemViewType != null && itemViewType.getTag() != null) {
                                int tag = (int) itemViewType.getTag();
                                //吸顶
                                int dealtY = itemViewType.getTop() - llTwoClass.getMeasuredHeight();
                                // Tag 2 pushes the header up by the overlap. For example, with a
                                // 120 px header and the row top at 80, dealtY is -40. Tag 3 resets
                                // it, and other tags leave it unchanged.
                                if (tag == 2) {
                                    if (itemViewType.getTop() > 0) {

                                        llTwoClass.setTranslationY(dealtY);
                                    } else {
                                        llTwoClass.setTranslationY(0);
                                    }
                                } else if (tag == 3) {
                                    llTwoClass.setTranslationY(0);
                                }
                            }
                        }
                    });
                    // Row sort buttons reuse the header ids. Sale sets sort 1. Price cycles 0 to
                    // 2, 2 to 3, and anything else back to 2. Header colors are left to the scroll
                    // listener.
                    styleTwoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        selectedPosition = position;
                        int id = view.getId();
                        if (id == R.id.tv_sale) {
                            styleTwoAdapter.getData().get(selectedPosition).setSale(1);
                            styleTwoAdapter.getData().get(selectedPosition).setPriceSort(0);
                            styleTwoAdapter.getData().get(selectedPosition).setSort(1);
                            requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "1", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
                        } else if (id == R.id.tv_price) {
                            styleTwoAdapter.getData().get(selectedPosition).setSale(0);
                            styleTwoAdapter.getData().get(selectedPosition).setPriceSort(1);
                            if (styleTwoAdapter.getData().get(selectedPosition).getSort() == 0) {
                                styleTwoAdapter.getData().get(selectedPosition).setSort(2);
                                requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "2", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
                            } else if (styleTwoAdapter.getData().get(selectedPosition).getSort() == 2) {
                                styleTwoAdapter.getData().get(selectedPosition).setSort(3);
                                requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "3", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
                            } else {
                                styleTwoAdapter.getData().get(selectedPosition).setSort(2);
                                requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "2", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
                            }
                        }

                    });
                    // Every matching entry is highlighted and the last match wins. With no match,
                    // matched stays 0, so categoryId is still loaded but with entry 0's position
                    // and image.
                    if (EmptyUtils.isNotEmpty(categoryId)) {

                        int matched = 0;
                        for (int i = 0; i < classOneAdapter.getData().size(); i++) {
                            if (classOneAdapter.getData().get(i).getId().equals(categoryId)) {
                                classOneAdapter.setSelected(i);
                                matched = i;
                            }
                        }
                        selectCategory(categoryId, pageStyle, matched, classOneAdapter.getData().get(matched).getImg());
                    } else {
                        // Needs at least one first-level entry; an empty list makes get(0) throw.
                        selectCategory(classification.getGoodscatlist().get(0).getId(), pageStyle, 0, classOneAdapter.getData().get(0).getImg());

                    }

                    break;
                // Style "3" hides the pinned header and title bar and shows second-level
                // categories as a three-column grid under the first entry's image.
                case "3":
                    recycleClassOne.setLayoutManager(new LinearLayoutManager(activity));
                    llStyleOne.setVisibility(View.VISIBLE);
                    recycleStyleTwo.setVisibility(View.GONE);
                    llTwoClass.setVisibility(View.GONE);
                    rlTwoTitle.setVisibility(View.GONE);
                    classOneAdapter.setNewData(classification.getGoodscatlist());
                    loadImage(classification.getGoodscatlist().get(0).getImg(), ivTitle);
                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(activity, 3);
                    recycleClassTwo.setLayoutManager(gridLayoutManager3);
                    classTwoAdapter = new ClassTwoAdapter(R.layout.home_service_item_classification_two, goodsClassList);
                    recycleClassTwo.setAdapter(classTwoAdapter);
                    // Unlike style "2", the first match breaks the loop, and with no match no
                    // second-level data is requested at all.
                    if (EmptyUtils.isNotEmpty(categoryId)) {
                        for (int i = 0; i < classOneAdapter.getData().size(); i++) {
                            if (classOneAdapter.getData().get(i).getId().equals(categoryId)) {
                                classOneAdapter.setSelected(i);
                                selectCategory(categoryId, pageStyle, i, classOneAdapter.getData().get(i).getImg());
                                break;
                            }
                        }
                    } else {
                        selectCategory(classification.getGoodscatlist().get(0).getId(), pageStyle, 0, classOneAdapter.getData().get(0).getImg());
                    }
                    classTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // 最后一项为“全部”，按当前一级分类搜索
                        if (position == classTwoAdapter.getData().size() - 1) {
                            // This entry is the "all" item that bindClassification appends; index
                            // was set by the last selectCategory call.
                            ARouter.getInstance().build("/common/searchresult").withString("goodsClassId", classOneAdapter.getData().get(index).getId()).navigation(activity);
                        } else {
                            ARouter.getInstance().build("/common/searchresult").withString("goodsClassId", classTwoAdapter.getData().get(position).getId()).navigation(activity);
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a changed argument bundle moves the highlight without
        // reloading second-level data.
        categoryId = getArguments().getString("id");
        if (EmptyUtils.isNotEmpty(categoryId)) {
            // Only highlights when first-level data has already arrived; before that,
            // applyPageStyle handles the preselection.
            if (classOneAdapter.getData().size() > 0) {

                for (int i = 0; i < classOneAdapter.getData().size(); i++) {
                    if (classOneAdapter.getData().get(i).getId().equals(categoryId)) {
                        classOneAdapter.setSelected(i);
                    }
                }
                classOneAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * An empty URL hides the image view. Otherwise it loads center-cropped, with a placeholder
     * while loading and an error image on failure.
     */
    public final void loadImage(String img, ImageView ivTitle) {
        if (EmptyUtils.isNotEmpty(img)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            Glide.with(activity).load(img).apply(options).into(ivTitle);
            ivTitle.setVisibility(View.VISIBLE);
        } else {
            ivTitle.setVisibility(View.GONE);
        }
    }

    public final void bindClassification(Classification classification, int position, String imgUrl) {
        if (pageStyle != null) {
            switch (pageStyle) {
                case "1":
                    break;
                case "2":
                    // Example: four second-level entries show tv_show, while three or fewer hide
                    // it, because the menu then fits without the popup.
                    if (EmptyUtils.isNotEmpty(classification.getTwocatlist())) {
                        twoMenuAdapter.setNewData(classification.getTwocatlist());
                        if (classification.getTwocatlist().size() > 3) {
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
                    // With sections present, the header starts on the first section with its own
                    // sort state. Because this check runs after the visibility above, INVISIBLE
                    // below overrides VISIBLE.
                    if (EmptyUtils.isNotEmpty(classification.getCatgoodslist())) {
                        title = classification.getCatgoodslist().get(0).getName();
                        selectedPosition = 0;
                        sortType = classification.getCatgoodslist().get(0).getSort();
                    } else {
                        // INVISIBLE keeps the header's space. The title then falls back to the
                        // first second-level entry, or is empty when there is none.
                        llTwoClass.setVisibility(View.INVISIBLE);
                        title = EmptyUtils.isNotEmpty(classification.getTwocatlist()) ? classification.getTwocatlist().get(0).getName() : "";
                        selectedPosition = 0;
                        sortType = 0;
                    }
                    // Header text and arrows are refreshed before the section data changes, so
                    // they match the reset selectedPosition 0.
                    refreshSortIcons();
                    styleTwoAdapter.setNewData(classification.getCatgoodslist());
                    if (EmptyUtils.isNotEmpty(classification.getSaleoverlist())) {
                        saleOverAdapter.setNewData(classification.getSaleoverlist());
                    } else {
                        // Passing null clears the sold-out footer left over from the previous
                        // first-level category.
                        saleOverAdapter.setNewData(null);
                    }
                    loadImage(imgUrl, ivTitle);
                    break;
                case "3":
                    // Builds the "all" entry (id "all", name from resources, ctid from "adcode").
                    // Appending it to the received list keeps it last, as the grid click handler
                    // expects.
                    Classification.Goodscatlist goodslist = new Classification.Goodscatlist();
                    goodslist.setCtid(PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    goodslist.setName(AppUtil.getString2(activity, R.string.home_service_s112));
                    goodslist.setId("all");
                    if (EmptyUtils.isNotEmpty(classification.getTwocatlist())) {
                        classification.getTwocatlist().add(goodslist);
                        classTwoAdapter.setNewData(classification.getTwocatlist());
                    } else {
                        List<Classification.Goodscatlist> list = new ArrayList<>();
                        list.add(goodslist);
                        classTwoAdapter.setNewData(list);
                    }
                    loadImage(imgUrl, ivTitle);
                    break;
            }
        }
    }


    @OnClick({R.id.toolbar_title, R.id.ll_search, R.id.iv_back, R.id.tv_show, R.id.tv_sale, R.id.tv_price})
    public void onViewClick(View view) {
        int id = view.getId();
        // Search from the toolbar opens the goods search in service mode.
        if (id == R.id.ll_search || id == R.id.toolbar_title) {
            ARouter.getInstance().build("/common/searchgoods").withString("type", "service").navigation(activity);
        } else if (id == R.id.tv_show) {
            // The flag is flipped before building the popup so showSortPopup can pick the arrow.
            popupExpanded = !popupExpanded;
            showSortPopup(rlTwoTitle, tvShow);
        } else if (id == R.id.tv_sale) {
            // Header sort buttons need style "2" data: styleTwoAdapter must exist and
            // selectedPosition must be a valid row.
            styleTwoAdapter.getData().get(selectedPosition).setSale(1);
            styleTwoAdapter.getData().get(selectedPosition).setPriceSort(0);
            styleTwoAdapter.getData().get(selectedPosition).setSort(1);
            requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "1", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
            tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            // Sorting by sales sets sortType to 0, so both price arrows return to their defaults.
            sortType = 0;
            refreshSortIcons();
        } else if (id == R.id.tv_price) {
            styleTwoAdapter.getData().get(selectedPosition).setSale(0);
            styleTwoAdapter.getData().get(selectedPosition).setPriceSort(1);
            // Same cycle as the row buttons (0 to 2, 2 to 3, else 2), but it also updates sortType
            // and the header colors right away.
            if (styleTwoAdapter.getData().get(selectedPosition).getSort() == 0) {
                styleTwoAdapter.getData().get(selectedPosition).setSort(2);
                sortType = 2;
                requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "2", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
            } else if (styleTwoAdapter.getData().get(selectedPosition).getSort() == 2) {
                styleTwoAdapter.getData().get(selectedPosition).setSort(3);
                sortType = 3;
                requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "3", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
            } else {
                sortType = 2;
                styleTwoAdapter.getData().get(selectedPosition).setSort(2);
                requestGoods(styleTwoAdapter.getData().get(selectedPosition).getId(), "2", styleTwoAdapter.getData().get(selectedPosition).getIs_com());
            }
            refreshSortIcons();
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    public final void showSortPopup(View anchorView, TextView tvTitle) {

        View contentView = activity.getLayoutInflater().inflate(R.layout.home_service_layout_classification_popwindow, null);
        // Width matches the title bar and height is popupHeight minus offset. For example, 1655 -
        // 270 gives 1385 px when the app bar is expanded.
        popupWindow = new PopupWindow(contentView, anchorView.getWidth(), popupHeight - offset);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        LinearLayout llBg = contentView.findViewById(R.id.ll_bg);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_three_title);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));


        // Lends the shared menu adapter to a three-column grid; selections and the menu click
        // handler carry over.
        recyclerView.setAdapter(twoMenuAdapter);
        recyclerView.addItemDecoration(new GridDividerDecoration(3, 20, false));
        popupWindow.setOnDismissListener(() -> {
            // Detaching the adapter on dismiss leaves it attached only to the horizontal menu.
            recyclerView.setAdapter(null);
            popupExpanded = false;
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heixia), null);
        });

        // Tapping the dimmed background closes the popup and restores the down arrow.
        llBg.setOnClickListener(view -> {
            popupWindow.dismiss();
            popupExpanded = false;
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heixia), null);
        });
        if (popupExpanded) {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heishang), null);

        } else {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.iv_heixia), null);

        }


        popupWindow.showAsDropDown(anchorView);
    }


    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Results land in the row whose position was recorded when the goods were requested.
     */
    public final void updateGoodsList(List<Classification.Goodslist> goodslist) {
        // Requires goodsPosition to be within the current sections; only that row is redrawn.
        styleTwoAdapter.getData().get(goodsPosition).setGoodslist(goodslist);
        styleTwoAdapter.notifyItemChanged(goodsPosition);
    }

    /**
     * sortType 2 and 3 each change both arrow images. Any other value, such as 0 after a sales
     * sort, shows the default up and down arrows.
     */
    public final void refreshSortIcons() {
        tvTitle.setText(title);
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

}
