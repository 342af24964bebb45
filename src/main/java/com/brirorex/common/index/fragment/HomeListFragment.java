/*
 * Shows one home tab page: an optional advert banner, an optional horizontal strip of sibling
 * tabs, and a paged, pull-to-refresh goods list fetched through the presenter. initListeners reads
 * the fragment arguments, wires every widget and calls loadData. Results come back through the
 * view callbacks showIndexData, showGoodsAttr, showResult and showCodes. pageNum is shared between
 * the refresh listener and setHomeList, which uses it to replace the list on page 1 and to append
 * on later pages. Cart actions go through addToCart, with buyNow and ggId set beforehand so
 * showResult can choose between opening the order screen and animating the goods into the cart.
 */
package com.brirorex.common.index.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.EventChangePage;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.Navdata;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.CartSync;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.LinkRouter;
import app.util.PrefsStore;
import app.picker2.ColorSpaceDecoration;
import app.guard.CartAnimUtils;
import app.component.AppComponent;
import app.home.adapter.FragmentTabAdapter;
import app.home.adapter.HomeRecommendAdapter;
import shop.contract.GoodsAttrView;
import shop.contract.IndexPresenter;
import app.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public  class HomeListFragment  extends BaseFragment<IndexPresenter> implements GoodsAttrView{

    /**
     * Screen location of the cart icon, taken from the "carLoc" argument; when it is empty,
     * showResult shows a toast instead of the flying-image animation.
     */
    int[] carLocation;
    @BindView(R2.id.banner)
    Banner banner;

    @BindView(R2.id.recycle_view)
    RecyclerView recyclerData;
    @BindView(R2.id.rl_img)
    RCRelativeLayout rlImg;

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R2.id.recycle_view_title)
    RecyclerView recycleViewType;

    @BindView(R2.id.ll_type)
    LinearLayout llType;

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private DividerItemDecoration divider;
    private ColorSpaceDecoration gridDivider;

    private HomeRecommendAdapter adapter;

    /**
     * Page currently requested. loadData resets it to 1 and load-more increments it before the
     * request, so setHomeList knows whether to replace or append.
     */
    int pageNum = 1;

    private String shopType;
    private List<Navdata> advList;
    private String standardImg;
    private String customImgUrl;
    private String customFlag;
    private String ctid;//区域code

    private String url;

    /**
     * Text after "id=" in url, sent as the list id on every fetchIndexData call.
     */
    private String urlId;

    private String lat;//经纬度
    private String lng;//经纬度

    /**
     * Chosen option id per attribute group id. The LinkedHashMap keeps the order in which groups
     * were first put, as built in showGoodsAttr, so the joined option ids sent to loadGoodsAttr
     * follow that order.
     */
    private Map<String, String> selectedAttrs = new LinkedHashMap<>();
    /**
     * Spec id of the goods being bought: "0" for goods without specs, otherwise taken from the
     * latest attribute data in showGoodsAttr. It is passed to addToCart and appended to the order
     * string in showResult.
     */
    private String ggId;
    private MallGoodsAttrDialog attrDialog;

    /**
     * Image view and URL of the tapped item, saved on a buy tap so that showResult can fly that
     * image to carLocation.
     */
    private View goodsImageView;
    private String goodsImg;

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_header_style3;
    }

    /**
     * Builds the dependency component with a ServiceModule around this fragment, which supplies
     * the presenter that every load and cart call here relies on.
     */
    @Override
    public void initViews2() {
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build().openHomeListFragment(this);
    }

    @Override
    public void initListeners() {
        attrDialog = new MallGoodsAttrDialog(getContext());
        // Both the buy and add-to-cart buttons go through addToCart with withSpec true and the
        // current ggId. Only buyNow differs, and showResult reads it to pick the next step.
        attrDialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                attrDialog.dismiss();
            }

            @Override
            public void onAddToCart(String storeId, String goodsId, int count) {
                buyNow = false;
                addToCart(storeId, goodsId, ggId, true, count);
                attrDialog.dismiss();
            }

            @Override
            public void onBuy(String storeId, String goodsId, int count) {
                buyNow = true;
                addToCart(storeId, goodsId, ggId, true, count);
                attrDialog.dismiss();
            }

            @Override
            public void onAttrSelected(String il_it, String attt_id, String tid, String sid) {
                selectedAttrs.put(tid, sid);
                String sidCombine;
                for (String key : selectedAttrs.keySet()) {
                    if (key.equals(tid)) {
                        selectedAttrs.put(key, sid);
                    }
                }
                // Joins the chosen option ids with commas in map order and drops the trailing
                // comma, e.g. {colour→5, size→9} gives "5,9".
                Iterator<String> iterator = selectedAttrs.values().iterator();
                StringBuilder sb = new StringBuilder();
                for (; iterator.hasNext(); ) {
                    sidCombine = iterator.next();
                    sb.append(sidCombine).append(",");
                }
                // Skips the reload when il_it is empty; il_it takes the place that the shop id has
                // in the buy-tap call.
                if (EmptyUtils.isNotEmpty(il_it))
                    presenter.loadGoodsAttr(il_it, attt_id, sb.substring(0, sb.toString().length() - 1), "2");
            }

        });
        // getArguments must be non-null and must hold "url". For any other absent key, getString
        // gives null and the matching field stays null.
        Bundle arguments = getArguments();
        shopType = arguments.getString("shopType");
        advList = (List<Navdata>) arguments.getSerializable("advdata");
        arguments.getString("frag_id");
        carLocation = arguments.getIntArray("carLoc");
        ctid = arguments.getString("ctid");
        url = arguments.getString("url");
        lng = arguments.getString("lng");
        lat = arguments.getString("lat");
        customFlag = arguments.getString("custom_flag");
        standardImg = arguments.getString("standardimg");
        customImgUrl = arguments.getString("customimgurl");
        String color = arguments.getString("color");
        String fragment_show = arguments.getString("fragment_show");//下面header类型是否显示
        // Tab to highlight and scroll to in the strip; defaults to 0.
        int position = arguments.getInt("position", 0);
        List fragments = (List) arguments.getSerializable("fragments");

        //拆分出urlid
        if(url.split("id=")[1].length()>0){
            // url must contain "id=", or the split has no second element and throws. Only the text
            // between the first and a possible second "id=" is kept, e.g. "...?id=12" gives "12".
            // An empty value leaves urlId empty.
            urlId = url.split("id=")[1];
        }else {
            urlId = "";
        }

        // 2个纵向item
        gridLayoutManager = new GridLayoutManager(activity, 2);
        // 列表item间距
        gridDivider = new ColorSpaceDecoration(16, ContextCompat.getColor(activity, R.color.transparent));

        // 1个item
        linearLayoutManager = new LinearLayoutManager(activity);
        // 列表item间距
        divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.divider_00000000);//分割线 xml文件
        divider.setDrawable(drawable);

        // Tints the tab strip only when a colour string was passed.
        if(EmptyUtils.isNotEmpty(color)){
            llType.setBackgroundColor(ColorUtil.parseColorOrDefault(color));
        }

        // "2" hides the tab strip. Any other value, including null, shows it with the sibling tabs
        // from "fragments".
        if("2".equals(fragment_show)){
            llType.setVisibility(View.GONE);
        }else {
            llType.setVisibility(View.VISIBLE);

            FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(R.layout.com_item_header_type, fragments);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleViewType.setLayoutManager(layoutManager);
            recycleViewType.setAdapter(fragmentTabAdapter);


            fragmentTabAdapter.setSelectedPosition(position);
            recycleViewType.smoothScrollToPosition(position);

            // A tab tap does not switch pages here; it posts EventChangePage with the tapped index
            // on the default EventBus for its subscribers.
            fragmentTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    EventBus.getDefault().post(new EventChangePage(i));
                }
            });
        }


        ArrayList<HomeListDataBean> list = new ArrayList<>();
        //按custom_flag选择标准图或自定义图
        if ("1".equals(customFlag)) {
            adapter = new HomeRecommendAdapter(list, standardImg);
        } else {
            adapter = new HomeRecommendAdapter(list, customImgUrl);
        }
        recyclerData.setNestedScrollingEnabled(false);


        recyclerData.setAdapter(adapter);

        // The linear layout is only a starting point; updateLayoutManager may swap in the grid
        // when data arrives.
        recyclerData.setLayoutManager(linearLayoutManager);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Uses the item's own link when both shop type and link type are set, else its
                // use_link if present. An item with neither does nothing on tap.
                if (EmptyUtils.isNotEmpty(adapter.getData().get(i).getLink_shoptype()) && EmptyUtils.isNotEmpty(adapter.getData().get(i).getLink_linktype())) {
                    LinkRouter.openLink(activity, adapter.getData().get(i).getLink_shoptype(), adapter.getData().get(i).getLink_linktype(), adapter.getData().get(i).getLink_value(), adapter.getData().get(i).getLink_extend(), "all");
                } else {
                    if (EmptyUtils.isNotEmpty(adapter.getData().get(i).getUse_link()) ) {
                        LinkRouter.openLink(activity, adapter.getData().get(i).getUse_link().getLink_shoptype(), adapter.getData().get(i).getUse_link().getLink_linktype(), adapter.getData().get(i).getUse_link().getLink_value(), adapter.getData().get(i).getUse_link().getLink_extend(), "all");
                    }
                }

            }
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {

            if (view.getId() == R.id.iv_buy) {
                // Saves the goods image view and URL for the fly-to-cart animation in showResult.
                goodsImageView = adapter.getViewByPosition(recyclerData, i, R.id.iv_goods);
                goodsImg = adapter.getData().get(i).getImg();
                // An is_det of "1" loads the attributes so the spec dialog can open. Otherwise one
                // unit is added straight away with spec id "0".
                if ("1".equals(adapter.getData().get(i).getIs_det())) {
                    presenter.loadGoodsAttr(adapter.getData().get(i).getShopid(),
                            adapter.getData().get(i).getId(), adapter.getData().get(i).getGg_ids(), "2");
                } else {
                    buyNow = false;
                    ggId = "0";
                    if (EmptyUtils.isNotEmpty(adapter.getData().get(i).getShopid())) {
                        addToCart(adapter.getData().get(i).getShopid(), adapter.getData().get(i).getId(), ggId, false, 1);
                    } else {
                        ToastUtils2.show("店铺id为空");
                    }
                }
            } else if (view.getId() == R.id.tv_lingj) {//领券
                // Claiming a coupon needs a login; on success showCodes reloads page 1.
                if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                    presenter.fetchCodes(adapter.getData().get(i).getId());
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }

            } else if (view.getId() == R.id.tv_shiyong) {//使用
                LinkRouter.openLink(activity, adapter.getData().get(i).getUse_link().getLink_shoptype(), adapter.getData().get(i).getUse_link().getLink_linktype(), adapter.getData().get(i).getUse_link().getLink_value(), adapter.getData().get(i).getUse_link().getLink_extend(), "all");
            } else if (view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name) {//店铺
                // A shop id of "0" opens no shop page.
                if (!"0".equals(adapter.getData().get(i).getShopid())) {
                    ARouter.getInstance().build("/homeservice/shophome").withString("id", adapter.getData().get(i).getShopid()).navigation();
                }
            }
        });

        // Banner image i comes from advList entry i, so a click at pos uses that same entry's
        // link. It passes shopType as the last routing argument, where list items pass "all".
        if (EmptyUtils.isNotEmpty(advList)) {
            //轮播图片
            List<String> list1 = new ArrayList<>();
            for (Navdata data : advList) {
                list1.add(data.getImg());
            }
            banner.setAdapter(new ImageBannerAdapter(DataBean.getData(list1), "1"));
            banner.setIndicator(new RectangleIndicator(getActivity()));
            banner.setIndicatorSpace(BannerUtils.dp2px(4));
            banner.setIndicatorRadius(0);
            // 轮播图点击
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int pos) {
                    LinkRouter.openLink(activity, advList.get(pos).getLink_shoptype(), advList.get(pos).getLink_linktype(), advList.get(pos).getLink_value(), advList.get(pos).getLink_extend(), shopType);
                }
            });

        } else {
            // Without adverts, the whole banner container is hidden.
            rlImg.setVisibility(View.GONE);
        }

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request so that setHomeList appends the
                // response; finishLoadMore is called right away.
                pageNum++;
                presenter.fetchIndexData(urlId, ctid, pageNum + "", lat, lng);
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more, which finishLoadMoreWithNoMoreData turns off after a short
                // page.
                smartRefreshLayout.setEnableLoadMore(true);
                loadData();
                smartRefreshLayout.finishRefresh();
            }
        });
        //请求数据
        loadData();
    }

    /**
     * Set true by the dialog's buy button and false by add-to-cart taps; read in showResult.
     */
    private boolean buyNow;
    private String goodsValue;

    /**
     * Resets to page 1 so the response replaces the list. Used at start, on pull-to-refresh and
     * after a coupon claim.
     */
    public void loadData() {
        pageNum = 1;
        presenter.fetchIndexData(urlId, ctid, pageNum + "", lat, lng);
    }

    /**
     * Page 1 replaces the data and shows the empty view when the list is empty. Later pages
     * append, and a page with fewer than 10 items, e.g. 7, marks that no more data exists.
     */
    private void setHomeList(List<HomeListDataBean> datalist) {
        //根据样式切换列表布局
        updateLayoutManager(datalist);
        if (pageNum == 1) {
            adapter.setNewData(datalist);
            if (datalist.size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(datalist);
            if (EmptyUtils.isEmpty2(datalist) || datalist.size() < 10) {
                if (EmptyUtils.isNotEmpty(smartRefreshLayout))
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * Picks the layout from the first item's style only; an empty list keeps the current layout. A
     * style ending in "2" that contains neither "shop" nor "waiter", or equal to "waiter_style1",
     * gets the grid. So "goods_style2" gives the grid, while "shop_style2" and "goods_style1" give
     * the list.
     */
    private void updateLayoutManager(List<HomeListDataBean> dataList) {
        if (dataList.size() > 0) {
            // Both decorations are removed first so that repeated pages do not stack spacing on
            // the list.
            recyclerData.removeItemDecoration(gridDivider);
            recyclerData.removeItemDecoration(divider);
            if (EmptyUtils.isNotEmpty(dataList.get(0).getStyle())) {
                if ((dataList.get(0).getStyle().endsWith("2") && !dataList.get(0).getStyle().contains("shop") && !dataList.get(0).getStyle().contains("waiter")) || dataList.get(0).getStyle().equals("waiter_style1")) {
                    recyclerData.setLayoutManager(gridLayoutManager);
                    recyclerData.addItemDecoration(gridDivider);
                } else {
                    recyclerData.setLayoutManager(linearLayoutManager);
                    recyclerData.addItemDecoration(divider);
                }
            } else {
                recyclerData.setLayoutManager(linearLayoutManager);
                recyclerData.addItemDecoration(divider);
            }
        }
    }

    // 根据本地购物车缓存计算数量后提交
    private void addToCart(String storeId, String goodsId, String specId, boolean withSpec, int count) {
        // The cart is read from the "cartMessage" JSON in the login store: a list of stores, each
        // with det entries per goods and spec.
        String cartMessage = PrefsStore.getLoginStore().getString("cartMessage");
        int num = 0;
        int cartNum;
        if (EmptyUtils.isNotEmpty(cartMessage)) {
            List<Goodslisting> cartList = BaseApplication.gson.fromJson(cartMessage, new TypeToken<List<Goodslisting>>() {
            }.getType());
            cartNum = 0;
            // Every det with a matching goods id overwrites num and cartNum, so the last match
            // wins; break leaves only the inner loop. With spec, the matching spec gives num =
            // cartNum = goodsnum + count, e.g. 2 in the cart plus 1 gives 3. Another spec of the
            // same goods gives cartNum = goodsnum + overbuy and num = count. Without spec, num =
            // goodsnum + count and cartNum stays 0.
            for (int i = 0; i < cartList.size(); i++) {
                for (int k = 0; k < cartList.get(i).getDet().size(); k++) {
                    Det det = cartList.get(i).getDet().get(k);
                    if (goodsId.equals("" + det.getGoodsid())) {
                        if (withSpec) {
                            if (specId.equals(det.getGoodsdetid())) {
                                num = det.getGoodsnum() + count;
                                cartNum = det.getGoodsnum() + count;
                                break;
                            }
                            cartNum = det.getGoodsnum() + det.getOverbuy();
                            num = count;
                        } else {
                            num = det.getGoodsnum() + count;
                        }
                    }
                }
            }
        } else {
            cartNum = 0;
        }
        // If no cart entry matched, num is still 0 and the requested count is sent. The quantities
        // go as strings, with the uid from the login store.
        int buyNum = num == 0 ? count : num;
        presenter.addToCart(specId, goodsId, "" + buyNum, PrefsStore.getLoginStore().getString("uid"), "" + cartNum, storeId);
    }

    @Override
    public void showResult(ResultBean result, String storeId, String goodsId, String standardId) {
        goodsValue = "";
        // buyNow, set before addToCart was called, decides between the order screen and the cart
        // branch.
        if (buyNow) {
            // Order string, e.g. store 5, goods 12, standard 3 and ggId 0 give "5||12|3|1|0".
            goodsValue = storeId + "||" + goodsId + "|" + standardId + "|1|" + ggId;
            ARouter.getInstance().build("/mall/main/sureorder")
                    .withString("goodsValue", goodsValue)
                    .withString("adcode", ctid)
                    .navigation(getContext(), new LoginInterruptCallback());
        } else {
            //加入购物车的数量都是1
            CartSync.syncCart(storeId,goodsId,1,ggId);
            // The fly animation needs both the cart location and the saved goods view.
            if (EmptyUtils.isNotEmpty(carLocation))
                CartAnimUtils.flyImageFromView(goodsImageView, carLocation, getContext(), goodsImg, recyclerData);
            else {
                ToastUtils2.show(AppUtil.getString2(activity, R.string.com_s300));
            }
        }
    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean mallGoodsAttrEventBean) {
        // Rebuilds selectedAttrs from the options marked select == 1, so later choices in the
        // dialog start from that selection. ggId is taken before bindGoods and is later used by
        // the dialog's buy and cart buttons.
        selectedAttrs.clear();
        for (Goodsattr goodsattr : mallGoodsAttrEventBean.getGoodsattr()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    selectedAttrs.put(goodsattr.getId(), det.getId());
                }
            }
        }
        attrDialog.show();
        ggId = mallGoodsAttrEventBean.getGoodsinfo().getGg_id();
        attrDialog.bindGoods(mallGoodsAttrEventBean);
    }

    @Override
    public void showCodes(List<GetCodeBean> list) {
        // The returned code list is not used; the page is only reloaded from page 1.
        loadData();
    }

    @Override
    public void showIndexData(IndexDataListBean indexDataListBean) {
        // pageNum at the moment this runs decides whether the page replaces or extends the list.
        setHomeList(indexDataListBean.getDatalist());
    }

    /**
     * Both loading hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
