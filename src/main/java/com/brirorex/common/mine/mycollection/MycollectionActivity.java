/*
 * Shows the user's collected items as two lists, goods and shops, with tabs that swap which one
 * the single RecyclerView displays. Loads go through the presenter with the stored coordinates and
 * the shared page number. The presenter answers through the CollectView callbacks, which replace
 * the list on page 1 and append on later pages. Edit mode, held in isBianji, is copied onto every
 * row of the shown list. Deletion joins the ids of selected rows with commas, drops those rows
 * locally and then sends the ids to the presenter.
 */
package com.brirorex.common.mine.mycollection;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.UsercollectshopBean;
import com.brirorex.common.bean.UsergoodscollectBean;
import com.brirorex.common.mine.mycollection.adapter.CollectionListAdapter;
import com.brirorex.common.mine.mycollection.adapter.CollectionShopListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.collect.CollectPresenter;
import app.collect.CollectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:收藏
 */
@Route(path = "/common/mine/mycollection", extras = 10000)
public class MycollectionActivity extends BaseActivity<CollectPresenter> implements CollectView {

    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.layout_relat)
    public RelativeLayout layoutRelat;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @BindView(R2.id.ll_recyclerView)
    public LinearLayout llRecyclerView;
    @BindView(R2.id.tv_delet)
    public TextView tvDelet;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_tag_pin)
    public TextView tvTagPin;
    @BindView(R2.id.tv_tag_pu)
    public TextView tvTagPu;
    @BindView(R2.id.view_shangpin)
    public View viewShangpin;
    @BindView(R2.id.view_shangpu)
    public View viewShangpu;
    @BindView(R2.id.view_bottom)
    public View viewBottom;
    /**
     * Pull-to-refresh and load-more container; its listeners are attached in initRecyclerView and
     * drive the page counter.
     */
    @BindView(R2.id.normal_view)
    public SmartRefreshLayout normalView;
    /**
     * Shown in place of the RecyclerView whenever the list just loaded is empty after merging.
     */
    @BindView(R2.id.empty_layout)
    public View mEmptyLayout;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar_back)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout toolbarBack;

    /**
     * Comma-joined goods record ids sent by delectGoodslist; an empty value makes delectGoodslist
     * show a toast and send nothing.
     */
    public String deleteIds = "";
    /**
     * Comma-joined shop ids, paired position by position with deleteIdtype.
     */
    public String deleteIdss = "";//商家id
    public String deleteIdtype = "";//商家类型
    /**
     * Same list object handed to CollectionListAdapter, so any change here needs an adapter notify
     * before it shows.
     */
    public List<UsergoodscollectBean.CollectGoodslistBean> goodslist = new ArrayList<>();
    /**
     * Scratch list of the selected goods ids, rebuilt on each delete-button click.
     */
    public List<String> listIdss = new ArrayList<>();
    /**
     * Selected shop ids, filled in step with listId so index i in both describes the same shop.
     */
    public List<String> listIdsss = new ArrayList<>();
    public List<String> listId = new ArrayList<>();
    /**
     * Reused builders; each is cleared with setLength(0) before joining so ids from an earlier
     * delete are not carried over.
     */
    public StringBuilder sb = new StringBuilder();
    public StringBuilder shopId = new StringBuilder();
    public StringBuilder shopTypeId = new StringBuilder();
    public List<UsercollectshopBean.CollectShoplistBean> shoplist = new ArrayList<>();
    public CollectionListAdapter listAdapter;
    public CollectionShopListAdapter collectionAdapter;
    /**
     * Edit-mode flag; updateEditMode copies it onto each row of the shown list and shows or hides
     * the delete button to match.
     */
    public boolean isBianji = false;
    public boolean isShangpin = false;//是否是商品
    /**
     * One-based page number shared by both tabs; page 1 replaces the list and any higher page
     * appends to it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_mycollection;
    }

    @Override
    public void initView2() {
        // Builds the component with a ServiceModule bound to this activity and calls
        // openMycollection on it, before init loads anything through presenter.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMycollection(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s220));
        setStateBarWhite(toolbar);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(AppUtil.getString2(this, R.string.s299));
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        emptyImage.setImageResource(R.mipmap.iv_empty_sc);
        emptyText.setText(AppUtil.getString2(this, R.string.s139));
        // isShangpin starts false, so the shop adapter is set up first and the shop tab is the one
        // shown on open.
        initRecyclerView();
        // Nothing is loaded unless LoginGuard.checkLogin returns true; otherwise the list stays
        // empty.
        if (LoginGuard.getInstance().checkLogin(this)) {
            loadShopList();
        }
    }

    public void refreshGoods() {
        loadGoodslist();
    }

    /**
     * Reads the stored "latitude" and "longitude" values, into jingdu and weidu in that order, and
     * asks for the goods page in page.
     */
    public final void loadGoodslist() {
        String jingdu = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        String weidu = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        LogUtil.log(jingdu + "/" + weidu);
        // page goes out as a decimal string, e.g. page 3 is sent as "3".
        presenter.loadGoodsCollects(jingdu, weidu, "" + page);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * A null result is ignored, so the screen keeps what it showed. Example: page 1 brings 10 rows
     * and replaces the list; a load-more on page 2 brings 10 more and the list holds 20.
     */
    @Override
    public void showGoodsCollects(UsergoodscollectBean data) {
        if (data != null) {
            if (1 == page) {
                goodslist.clear();
            }
            goodslist.addAll(data.getCollect_goodslist());
            if (goodslist.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
                listAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                emptyText.setText(getResources().getString(R.string.s139));
            }
            // Rows that just arrived do not carry the edit flag yet, so it is applied again after
            // every load.
            updateEditMode();
        }

    }

    /**
     * Same merge as showGoodsCollects, for shops; the empty case shows a different message, s1129.
     */
    @Override
    public void showShopCollects(UsercollectshopBean data) {
        if (data != null) {
            if (1 == page) {
                shoplist.clear();
            }
            shoplist.addAll(data.getCollect_shoplist());
            if (shoplist.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
                collectionAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                emptyText.setText(getResources().getString(R.string.s1129));
            }
            updateEditMode();
        }
    }

    /**
     * Only repaints the shop list; the removed rows were already taken out of shoplist before the
     * request.
     */
    @Override
    public void onAddCollectSuccess(String msg) {
        collectionAdapter.notifyDataSetChanged();
    }

    /**
     * Only repaints the goods list, whose deleted rows were taken out of goodslist before
     * cancelCollect was sent.
     */
    @Override
    public void onCancelCollectSuccess(String msg) {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.showLoading();

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Sends the ids in deleteIds to presenter.cancelCollect; deleteIds must be set, single or
     * comma-joined, before this runs.
     */
    public final void delectGoodslist() {
        if (EmptyUtils.isEmpty2(deleteIds)) {
            showToast(AppUtil.getString2(this, R.string.s301));
            return;
        }
        String jingdu = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        String weidu = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        LogUtil.log(jingdu + "/" + weidu);
        presenter.cancelCollect(deleteIds);
    }

    /**
     * Sends the shop ids and their matching types together, both comma-joined in the same order.
     */
    public final void delectShoplist() {
        if (EmptyUtils.isEmpty2(deleteIdss)) {
            showToast(getResources().getString(R.string.s301));
            return;
        }
        presenter.addShopCollect(deleteIdss, deleteIdtype);
    }

    /**
     * Builds a fresh adapter for the current tab over the existing list object and attaches it;
     * tab switches call it again so the RecyclerView shows the other list.
     */
    public final void initRecyclerView() {
        if (isShangpin) {//商品
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            listAdapter = new CollectionListAdapter(this, goodslist);
            recyclerView.setAdapter(listAdapter);
            listAdapter.setItemClickListener(new CollectionListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Goods rows are routed by shop type, with collectid passed as "id" (a
                    // takeout goods passes it as "food", with its shop as "id"). Types 1
                    // and 2 depend on collect type. Type 2 with any collect type other than "2"
                    // does nothing, and neither does any shop type not listed here.
                    if ("6".equals(goodslist.get(position).getShoptype())) {
                        ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslist.get(position).getCollectid()).navigation();
                    } else if ("5".equals(goodslist.get(position).getShoptype())) {
                        // Only the type 5 and type 4 goods routes navigate with this activity and
                        // a LoginInterruptCallback; the others navigate with no callback.
                        ARouter.getInstance().build("/mall/main/goodsdetail").withString("id", goodslist.get(position).getCollectid()).navigation(MycollectionActivity.this, new LoginInterruptCallback());
                    } else if ("4".equals(goodslist.get(position).getShoptype())) {
                        ARouter.getInstance().build("/homeservice/servicedetail").withString("id", goodslist.get(position).getCollectid()).navigation(MycollectionActivity.this, new LoginInterruptCallback());
                    } else if ("8".equals(goodslist.get(position).getShoptype())) {
                        ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslist.get(position).getCollectid()).navigation();
                    } else if ("2".equals(goodslist.get(position).getShoptype())) {
                        if ("2".equals(goodslist.get(position).getCollecttype())) {//商品
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslist.get(position).getCollectid()).navigation();
                        }
                    } else if ("1".equals(goodslist.get(position).getShoptype())) {
                        if ("2".equals(goodslist.get(position).getCollecttype())) {//商品
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslist.get(position).getCollectid()).navigation();
                        } else {
                            ARouter.getInstance().build("/takeout/activity/takeoutdet").withString("food", goodslist.get(position).getCollectid()).withString("id", goodslist.get(position).getShopid()).navigation();
                        }
                    }

                }

                @Override
                public void onItemDelete(int position) {
                    // Asks for confirmation first; the row is only touched inside onConfirm.
                    BaseDialog baseDialog = new BaseDialog(MycollectionActivity.this);
                    baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // The id is read before the row is removed, because position refers to
                            // the list as it was before removal.
                            deleteIds = goodslist.get(position).getId();
                            // The row leaves the local list at once; the adapter is repainted
                            // later in onCancelCollectSuccess.
                            goodslist.remove(position);
                            delectGoodslist();
                            baseDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            baseDialog.dismiss();
                        }
                    });
                    baseDialog.setMessage(AppUtil.getString2(MycollectionActivity.this, R.string.s300));
                    baseDialog.show();

                }
            });

        } else {//商铺
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            collectionAdapter = new CollectionShopListAdapter(this, shoplist);
            recyclerView.setAdapter(collectionAdapter);
            collectionAdapter.setItemClickListener(new CollectionShopListAdapter.ItemActionListener() {
                @Override
                public void onItemClick(int position) {
                    // Shop types 6, 5, 1, 2, 8 and 4 each open their own page, and any other type
                    // falls back to the same takeout shop page as type 1. Types 5, 1 and the
                    // fallback pass the shop as "shopid", the others as "id".
                    if ("6".equals(shoplist.get(position).getShoptype())) {
                        ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", shoplist.get(position).getShopid()).navigation();
                    } else if ("5".equals(shoplist.get(position).getShoptype())) {//商城
                        // Only this shop route navigates with this activity and a
                        // LoginInterruptCallback.
                        ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", shoplist.get(position).getShopid()).navigation(MycollectionActivity.this, new LoginInterruptCallback());
                    } else if ("1".equals(shoplist.get(position).getShoptype())) {
                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shoplist.get(position).getShopid()).navigation();
                    } else if ("2".equals(shoplist.get(position).getShoptype())) {
                        ARouter.getInstance().build("/catering/activity/catechandet").withString("id", shoplist.get(position).getShopid()).navigation();
                    } else if ("8".equals(shoplist.get(position).getShoptype())) {//酒店
                        ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", shoplist.get(position).getShopid()).navigation();
                    } else if ("4".equals(shoplist.get(position).getShoptype())) {//生活服务
                        ARouter.getInstance().build("/homeservice/shophome").withString("id", shoplist.get(position).getShopid()).navigation();
                    } else {
                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shoplist.get(position).getShopid()).navigation();
                    }
                }

                @Override
                public void onItemDelete(int position, String id, String type) {
                    BaseDialog baseDialog = new BaseDialog(MycollectionActivity.this);
                    baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // A single delete takes its id and type from the adapter callback
                            // rather than from shoplist, so deleteIdss holds one id here.
                            deleteIdss = id;
                            deleteIdtype = type;
                            shoplist.remove(position);
                            delectShoplist();
                            baseDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            baseDialog.dismiss();
                        }
                    });
                    baseDialog.setMessage(AppUtil.getString2(MycollectionActivity.this, R.string.s300));
                    baseDialog.show();
                }
            });
        }

        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is told to finish after 2000 ms no matter how the request
                // ends.
                refreshLayout.finishRefresh(2000);
                // Resetting to page 1 makes the next result replace the list rather than append to
                // it.
                page = 1;
                if (isShangpin) {
                    loadGoodslist();
                } else {
                    loadShopList();
                }
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, e.g. from 1 to 2, so the result is appended
                // as the next page.
                page++;
                if (isShangpin) {
                    loadGoodslist();
                } else {
                    loadShopList();
                }
                // The load-more indicator is told to finish after 1000 ms, after the request has
                // been started.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Same as loadGoodslist but asks for the shop collection page.
     */
    public final void loadShopList() {
        String jingdu = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        String weidu = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        LogUtil.log(jingdu + "/" + weidu);
        presenter.loadShopCollects(jingdu, weidu, "" + page);
    }

    /**
     * Only the list of the current tab is updated. The other tab's rows keep their old flags until
     * that tab is shown again, and a tab switch always sets isBianji to false first.
     */
    public final void updateEditMode() {
        if (isBianji) {
            if (isShangpin) {//商品
                for (UsergoodscollectBean.CollectGoodslistBean dataBean : goodslist) {
                    dataBean.setBianji(true);
                }
                listAdapter.notifyDataSetChanged();
            } else {//商铺
                for (UsercollectshopBean.CollectShoplistBean dataBean : shoplist) {
                    dataBean.setBianji(true);
                }
                collectionAdapter.notifyDataSetChanged();
            }
            tvDelet.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            if (isShangpin) {//商品
                for (UsergoodscollectBean.CollectGoodslistBean dataBean : goodslist) {
                    dataBean.setBianji(false);
                }
                listAdapter.notifyDataSetChanged();
            } else {//商铺
                for (UsercollectshopBean.CollectShoplistBean dataBean : shoplist) {
                    dataBean.setBianji(false);
                }
                collectionAdapter.notifyDataSetChanged();
            }
            tvDelet.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves the edit toggle, both tabs and the delete button, told apart by view id.
     */
    @OnClick({R2.id.tv_title_right, R2.id.tv_tag_pin, R2.id.tv_tag_pu, R2.id.tv_delet})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_title_right) {
            // Leaving edit mode also clears every selection flag in the shown list, so re-entering
            // it starts with nothing selected.
            if (isBianji) {
                if (isShangpin) {//商品
                    for (int i1 = 0; i1 < goodslist.size(); i1++) {
                        if (goodslist.get(i1).isXzhong()) {
                            goodslist.get(i1).setXzhong(false);
                        }
                    }
                } else {//商铺
                    for (int i1 = 0; i1 < shoplist.size(); i1++) {
                        if (shoplist.get(i1).isXzhong()) {
                            shoplist.get(i1).setXzhong(false);
                        }
                    }
                }
                tvTitleRight.setText(AppUtil.getString2(this, R.string.s299));
                isBianji = false;
            } else {
                // Entering edit mode changes the button text from s299 to s281; leaving it sets
                // s299 again.
                tvTitleRight.setText(AppUtil.getString2(this, R.string.s281));
                isBianji = true;
            }
            updateEditMode();

        } else if (i == R.id.tv_tag_pin) {
            // Switching to goods resets paging and edit mode, rebuilds the adapter, then requests
            // page 1. updateEditMode runs here before the results arrive and runs again in
            // showGoodsCollects.
            isShangpin = true;
            page = 1;
            tvTagPin.setTextColor(ContextCompat.getColor(this, R.color.color_262626));
            tvTagPu.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvTagPin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTagPu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewShangpin.setVisibility(View.VISIBLE);
            viewShangpu.setVisibility(View.GONE);
            tvTitleRight.setText(AppUtil.getString2(this, R.string.s299));
            isBianji = false;
            initRecyclerView();
            loadGoodslist();
            updateEditMode();

        } else if (i == R.id.tv_tag_pu) {
            // Mirror of the goods tab switch, for shops.
            isShangpin = false;
            page = 1;
            tvTagPin.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvTagPu.setTextColor(ContextCompat.getColor(this, R.color.color_262626));
            tvTagPin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTagPu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewShangpin.setVisibility(View.GONE);
            viewShangpu.setVisibility(View.VISIBLE);
            tvTitleRight.setText(AppUtil.getString2(this, R.string.s299));
            isBianji = false;

            initRecyclerView();
            loadShopList();
            updateEditMode();
        } else if (i == R.id.tv_delet) {
            // Bulk goods delete: gathers the ids of selected rows, drops matching rows from
            // goodslist, then joins the ids. Example: selected ids "12" and "15" give deleteIds
            // "12,15". With nothing selected deleteIds becomes "" and delectGoodslist only shows a
            // toast.
            if (isShangpin) {//商品
                listIdss.clear();
                for (int i1 = 0; i1 < goodslist.size(); i1++) {
                    if (goodslist.get(i1).isXzhong()) {
                        listIdss.add(goodslist.get(i1).getId());
                    }
                }
                // Compares each row's id against the selected ids and removes a row on a match,
                // before the request is sent.
                for (int i1 = 0; i1 < goodslist.size(); i1++) {
                    for (int i2 = 0; i2 < listIdss.size(); i2++) {
                        if (goodslist.get(i1).getId().equals(listIdss.get(i2))) {
                            goodslist.remove(i1);
                        }
                    }
                }
                // Without clearing, ids from an earlier delete would be prepended to this one.
                sb.setLength(0);
                for (int i1 = 0; i1 < listIdss.size(); i1++) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(listIdss.get(i1));
                }
                deleteIds = sb.toString();
                delectGoodslist();
            } else {//商铺
                // Bulk shop delete gathers shop ids and shop types side by side. Example: selected
                // shops with ids "7" and "9" and types "1" and "5" give deleteIdss "7,9" and
                // deleteIdtype "1,5".
                listIdsss.clear();
                listId.clear();
                for (int i1 = 0; i1 < shoplist.size(); i1++) {
                    if (shoplist.get(i1).isXzhong()) {
                        listIdsss.add(shoplist.get(i1).getShopid());
                        listId.add(shoplist.get(i1).getShoptype());
                    }
                }
                // Drops rows whose shop id was selected from shoplist before the request is sent.
                for (int i1 = 0; i1 < shoplist.size(); i1++) {
                    for (int i2 = 0; i2 < listIdsss.size(); i2++) {
                        if (shoplist.get(i1).getShopid().equals(listIdsss.get(i2))) {
                            shoplist.remove(i1);
                        }
                    }
                }
                // Both reused builders are cleared so only this delete's ids and types are joined.
                shopId.setLength(0);
                shopTypeId.setLength(0);
                for (int i1 = 0; i1 < listIdsss.size(); i1++) {
                    if (shopId.length() > 0) {
                        shopId.append(",");
                    }
                    shopId.append(listIdsss.get(i1));
                }
                for (int i1 = 0; i1 < listId.size(); i1++) {
                    if (shopTypeId.length() > 0) {
                        shopTypeId.append(",");
                    }
                    shopTypeId.append(listId.get(i1));
                }
                deleteIdss = shopId.toString();
                deleteIdtype = shopTypeId.toString();
                delectShoplist();
            }

        }
    }
}
