/*
 * Shows a shop's goods menu in a ListContainer of categories and goods, restoring saved category
 * selections and item counts, and can jump to one goods item named in the arguments. initListeners
 * reads shopid and goodsid, loads the saved maps from PrefsStore keyed by shop id, and asks the
 * presenter for the goods. showShopGoods then tags each item with its category and shop data,
 * saves the ids of must-pick categories, applies the saved counts and, when a goods id was given,
 * scrolls to it and updates the badges. setSaleTypeAndRange updates range on the items already
 * shown; saleType takes effect on the next showShopGoods.
 */
package com.brirorex.takeout.activity.shop.fragment;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.TypeBean;
import com.brirorex.common.view.ListContainer;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.bean.ShopCommentBean;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.takeout.adapter.FoodListAdapter;
import app.takeout.adapter.TypeListAdapter;
import shop.comment.ShopCommentPresenter;
import shop.comment.ShopCommentView;
import takeout.di.DaggerTakeOutComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.toast.ToastUtils2;

public class FirstFragment extends BaseFragment<ShopCommentPresenter> implements ShopCommentView {
    @BindView(R2.id.listcontainer)
    public ListContainer listContainer;
    public String shopId;
    /**
     * Set when the goodsid item is matched and never reset, so it stays true across later reloads.
     */
    public boolean goodsFound;
    public String goodsId;
    /**
     * Comma-terminated ids, such as "a,b,", rebuilt from empty on each showShopGoods.
     */
    public String mustGoodsIds;
    /**
     * Category id mapped to a saved select value, read from the prefs key "takeout_type" plus
     * shopId.
     */
    public Map<String, Integer> typeSelections;
    /**
     * Goods id mapped to a saved count, read from the prefs key "takeout_food" plus shopId.
     */
    public Map<String, Integer> foodCounts;

    public int range;
    /**
     * A saleType of 2 or 3 marks every shown item as no-sale in showShopGoods.
     */
    public int saleType;

    @Override
    public int getLayoutId() {
        return R.layout.takeout_fragment_first;
    }

    @Override
    public void initViews2() {
        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showComments(ShopCommentBean bean) {

    }

    @Override
    public void showShopGoods(ShopGoodList shopGoodList) {

        //恢复已保存的分类选中状态
        if (EmptyUtils.isNotEmpty(typeSelections)) {
            // Matches each saved category id against the incoming categories and copies its saved
            // value onto the match.
            for (String typeId : typeSelections.keySet()) {
                for (TypeBean item: shopGoodList.getGoodscatlist()) {
                    if (typeId.equals(item.getId())) {
                        item.setSelect(typeSelections.get(typeId));
                    }
                }
            }
        }

        this.listContainer.setTypes(shopGoodList.getGoodscatlist());
        List<GoodsList> goodsLists = new ArrayList<>();
        String title="";
        String content="";
        mustGoodsIds = "";
        //重新设置商品列表所属的商品分类
        for (int i = 0; i < shopGoodList.getList().size(); i++) {
            for (GoodsList gl : shopGoodList.getList().get(i).getGlist()) {
                // The category id stored as type is the key later used to sum badges per category.
                gl.setType(shopGoodList.getList().get(i).getId());
                gl.setpName(shopGoodList.getList().get(i).getName());
                gl.setpContent(shopGoodList.getList().get(i).getContent());
                gl.setShopId(shopId);
                gl.setRange(range);
                // When the target item is found, its category index is selected in the type list,
                // and that category's name and content are kept for the scroll header.
                if (gl.getId().equals(goodsId)) {
                    this.listContainer.typeAdapter.selectPosition(i);
                    title = shopGoodList.getList().get(i).getName();
                    content = shopGoodList.getList().get(i).getContent();
                }
            }
            goodsLists.addAll(shopGoodList.getList().get(i).getGlist());
            //获取 必选商品的id
          if (shopGoodList.getList().get(i).getIs_must()==1){//1默认必选
              for (GoodsList gl : shopGoodList.getList().get(i).getGlist()) {
                  mustGoodsIds=mustGoodsIds+gl.getId()+",";
              }
          }
        }
        // Stored under "MUST_GOODS_ID" in the login store, where other code can read it.
        PrefsStore.getLoginStore().putString2("MUST_GOODS_ID",mustGoodsIds);

        // Index into the flattened goods list: with categories of 3 and 4 items, the second item
        // of the second category is at 4.
        int positionsection=0;
        //滚动到当前位置
        for (int i = 0; i < goodsLists.size(); i++) {
            if (goodsLists.get(i).getId().equals(goodsId)) {
                goodsLists.get(i).setSelect(true);
                goodsFound = true;
                positionsection=i;
                break;
            }
        }
        // A toast is shown only when a goods id was given and no item matched it.
        if (!goodsFound && EmptyUtils.isNotEmpty(goodsId)) {
            ToastUtils2.show(AppUtil.getString2(getContext(), R.string.takeout_s212));
        }
        if (EmptyUtils.isNotEmpty(foodCounts)) {
            for (String foodId: foodCounts.keySet()) {
                for (GoodsList item: goodsLists) {
                    if (foodId.equals(item.getId())) {
                        // Items with is_det "1" or is_sx 1 get the saved count as total as well as
                        // selectCount; the others get only selectCount.
                        if("1".equals(item.getIs_det()) || item.getIs_sx() == 1)
                            item.setTotal(foodCounts.get(foodId));
                        item.setSelectCount(foodCounts.get(foodId));
                    }
                }
            }
        }
        this.listContainer.setGoods(goodsLists);
        this.listContainer.setAddClick((TShopDetailActivity) activity);
        // The flag passed is true only when there are no goods.
        if (goodsLists.size() > 0) {

            this.listContainer.setViewVisibility(false);
        } else {
            this.listContainer.setViewVisibility(true);
        }
        if (saleType == 2 || saleType == 3) {
            for (GoodsList item: listContainer.goodsAdapter.getData()) {
                item.setNoSale(true);
            }
            listContainer.goodsAdapter.notifyDataSetChanged();
        }
        // Scrolling and badges run only when a goods id was passed in.
        if (EmptyUtils.isNotEmpty(goodsId)) {
            this.listContainer.scrollToPositionWithHeader(positionsection, title, content);
            //统计每个分类的已选数量
            HashMap<String, Integer> badges = new HashMap<>();
            // Sums the counts per category, using total for is_det or is_sx items and selectCount
            // for the others; for example, counts of 2 and 3 in one category give a badge of 5.
            for (GoodsList item: listContainer.goodsAdapter.getData()) {
                if (badges.containsKey(item.getType())) {
                    if ("1".equals(item.getIs_det()) || item.getIs_sx() == 1) {
                        badges.put(item.getType(), badges.get(item.getType()) + item.getTotal());
                    } else {
                        badges.put(item.getType(), badges.get(item.getType()) + item.getSelectCount());
                    }
                } else {
                    if ("1".equals(item.getIs_det()) || item.getIs_sx() == 1) {
                        badges.put(item.getType(), item.getTotal());
                    } else {
                        badges.put(item.getType(), item.getSelectCount());
                    }
                }
            }
            listContainer.typeAdapter.updateBadges(badges);
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void initListeners() {
        shopId = getArguments().getString("shopid");
        // goodsid may be absent; then goodsId is null and no scrolling or badge update happens.
        goodsId = getArguments().getString("goodsid");
        typeSelections = PrefsStore.getLoginStore().getIntMap("takeout_type"  + shopId);
        foodCounts = PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        loadGoods();
        this.listContainer.setOnGoodsChildClickListener((TShopDetailActivity) activity);
    }

    public FoodListAdapter getAdapter() {
        // Returns null when listContainer has not been bound.
        if (EmptyUtils.isNotEmpty(listContainer))
            return this.listContainer.goodsAdapter;
        return null;
    }

    public TypeListAdapter getListHelper() {
        return listContainer.typeAdapter;
    }

    public void loadGoods() {
        presenter.loadShopGoods(shopId);
    }

    /**
     * Both values are saved for the next showShopGoods, and range is also pushed onto the items
     * already shown, if any.
     */
    public void setSaleTypeAndRange(int saleType, int range) {
        this.saleType = saleType;
        this.range = range;
        //重新赋值range
        if(EmptyUtils.isNotEmpty(getAdapter())) {
            for (GoodsList item : getAdapter().getData()) {
                item.setRange(range);
            }
            getAdapter().notifyDataSetChanged();
        }
    }
}
