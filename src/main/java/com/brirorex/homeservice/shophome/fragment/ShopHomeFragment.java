/*
 * Lists a shop's services in pages, filtered by a category chosen from a sliding pxid panel and
 * ordered by one of several sort tabs. Each goods request passes shopId, pxidId, sortKey and
 * pageNum to presenter.loadGoods, and the presenter answers through showGoods and showPxidList.
 * pageNum decides whether showGoods replaces or appends the list, so each path that changes the
 * category or sort sets it back to 1 before its request. pxidOpen tracks whether the category
 * panel is showing, and the animated paths flip it together with the panel and its iv_all icon.
 */
package com.brirorex.homeservice.shophome.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.homeservice.bean.GoodsList;
import com.brirorex.homeservice.bean.PxidBean;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import homeservice.di.HomeServiceComponentImpl;
import app.shop.detail.service.GoodsAdapter;
import app.shop.detail.service.HomeServicePresenter;
import app.shop.detail.service.HomeServiceView;
import app.shop.detail.service.PxidAdapter;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ShopHomeFragment extends BaseFragment<HomeServicePresenter> implements HomeServiceView {
    @BindView(R2.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.recycle_pxid)
    public RecyclerView recycle_pxid;
    @BindView(R2.id.ll_no_goods)
    public LinearLayout ll_no_goods;
    public GoodsAdapter goodsAdapter;
    public PxidAdapter pxidAdapter;
    public String shopId;
    /**
     * Category sent with the very first goods request; a pick in the category panel replaces it.
     */
    public String pxidId="0";
    /**
     * Sort code passed to loadGoods: ll_all sets "0", tv_sale "1", tv_cx "4", and ll_price
     * switches between "2" and "3".
     */
    public String sortKey="0";
    /**
     * Passed to the presenter as a string (pageNum+""), so page 2 goes out as "2".
     */
    public int pageNum=1;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R2.id.tv_empty_title)
    public TextView tv_empty_title;
    @BindView(R2.id.tv_cx)
    public TextView tv_cx;
    @BindView(R2.id.tv_sale)
    public TextView tv_sale;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.rl_pxid)
    public RelativeLayout rl_pxid;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.iv_down)
    public ImageView iv_down;
    @BindView(R2.id.iv_up)
    public ImageView iv_up;
    @BindView(R2.id.iv_all)
    public ImageView iv_all;
    /**
     * True while rl_pxid is shown; each path that hides rl_pxid sets it back to false.
     */
    public boolean pxidOpen;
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
        String jell = getArguments().getString("state");
        int range = getArguments().getInt("range");
        tv_empty_title.setText( AppUtil.getString2(getContext(),R.string.home_service_s113));
        goodsAdapter = new GoodsAdapter(R.layout.com_service_item_service, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(goodsAdapter);
        // Item clicks and child-view clicks both open ServiceDetailActivity with the tapped
        // service's id as the "id" extra.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
            intent.putExtra("id", goodsAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
            intent.putExtra("id", goodsAdapter.getData().get(position).getId());
            startActivity(intent);
        });

        pxidAdapter = new PxidAdapter(R.layout.home_service_pxid_adapter, new ArrayList<>());
        recycle_pxid.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_pxid.setAdapter(pxidAdapter);
        pxidAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a category reloads page 1 with the current sortKey, marks that row as
            // selected, and slides the panel from 0 to -200 over 300 ms before hiding it.
            pxidId = pxidAdapter.getData().get(position).getId();
            pageNum = 1;
            presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
            pxidAdapter.setSelectedPosition(position);
            pxidOpen=false;
            AnimationBuilder builder1 = ViewAnimator.animate(rl_pxid);
            builder1.translationY(0F, -200F);
            builder1.duration((long) 300);
            builder1.start();
            rl_pxid.setVisibility(View.GONE);
            iv_all.setImageResource(R.mipmap.iv_down);

            // The header then shows the chosen category's name.
            tv_title.setText(pxidAdapter.getData().get(position).getName());

        });

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page with the same category and sort, so pageNum 1 becomes 2
                // and showGoods appends.
                pageNum++;
                presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
                smart_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads page 1 without changing the category or sort.
                pageNum = 1;
                presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
                smart_refresh.finishRefresh();
            }
        });
        // The first goods page and the category list are both requested as soon as the listeners
        // are in place.
        presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
        presenter.loadPxidList(shopId);
    }

    @OnClick({R2.id.ll_all, R2.id.tv_cx, R2.id.tv_sale, R2.id.ll_price,R2.id.rl_pxid})
    public void onClick(View view) {
        // This tab sets sortKey to "0" and pageNum to 1 but sends no request; the next load from a
        // category pick, refresh or load-more uses those values.
        if (view.getId() == R.id.ll_all) {//全部分类
            smart_refresh.setNoMoreData(false);
            pageNum=1;
            sortKey="0";
            ((ShopDetailActivity) activity).collapseAppBar();
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tv_cx.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            iv_up.setImageResource(R.mipmap.iv_up);
            iv_down.setImageResource(R.mipmap.iv_down);

            //弹出/收起分类view
            if(pxidOpen){
                iv_all.setImageResource(R.mipmap.iv_shaixuan_down);
                pxidOpen=false;

                AnimationBuilder builder1 = ViewAnimator.animate(rl_pxid);
                builder1.translationY(0F, -200F);
                builder1.duration((long) 300);
                builder1.start();
                rl_pxid.setVisibility(View.GONE);

            }else {
                iv_all.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                pxidOpen=true;

                AnimationBuilder builder1 = ViewAnimator.animate(rl_pxid);
                builder1.translationY(-200F, 0F);
                builder1.duration((long) 300);
                builder1.start();
                rl_pxid.setVisibility(View.VISIBLE);

            }

            recyclerView.scrollTo(0,0);
        } else if (view.getId() == R.id.tv_cx) {
            smart_refresh.setNoMoreData(false);
            pageNum=1;
            sortKey="4";
            presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
            rl_pxid.setVisibility(View.GONE);
            pxidOpen=false;
            ((ShopDetailActivity) activity).collapseAppBar();

            tv_cx.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            iv_up.setImageResource(R.mipmap.iv_up);
            iv_down.setImageResource(R.mipmap.iv_down);
            iv_all.setImageResource(R.mipmap.iv_down);
            recyclerView.scrollToPosition(0);
        } else if (view.getId() == R.id.tv_sale) {
            smart_refresh.setNoMoreData(false);
            pageNum=1;
            sortKey="1";
            presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
            rl_pxid.setVisibility(View.GONE);
            pxidOpen=false;
            ((ShopDetailActivity) activity).collapseAppBar();

            tv_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_cx.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            iv_up.setImageResource(R.mipmap.iv_up);
            iv_down.setImageResource(R.mipmap.iv_down);

            iv_all.setImageResource(R.mipmap.iv_down);
            recyclerView.scrollToPosition(0);

        } else if (view.getId() == R.id.ll_price) {
            smart_refresh.setNoMoreData(false);
            rl_pxid.setVisibility(View.GONE);
            pxidOpen=false;
            iv_all.setImageResource(R.mipmap.iv_down);
            // Price toggles between ascending and descending: from any other key the first tap
            // gives "2", the next "3", then "2" again. iv_up and iv_down show which one is active.
            if (sortKey.equals("2")) {
                sortKey="3";
                iv_up.setImageResource(R.mipmap.iv_up);
                iv_down.setImageResource(R.mipmap.iv_shaixuan_down);
            } else {
                sortKey="2";
                iv_up.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                iv_down.setImageResource(R.mipmap.iv_down);

            }
            pageNum=1;
            presenter.loadGoods(shopId, pxidId,sortKey,pageNum+"");
            ((ShopDetailActivity) activity).collapseAppBar();

            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8600));
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_cx.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            recyclerView.scrollToPosition(0);


        }else if(view.getId() == R.id.rl_pxid){
            AnimationBuilder builder1 = ViewAnimator.animate(rl_pxid);
            builder1.translationY(0F, -200F);
            builder1.duration((long) 300);
            builder1.start();
            rl_pxid.setVisibility(View.GONE);
            pxidOpen=false;
            iv_all.setImageResource(R.mipmap.iv_down);
        }
    }

    @Override
    public void initViews2() {
        HomeServiceComponentImpl
                .builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectShopHomeFragment(this);
    }

    @Override
    public void showPxidList(PxidBean pxidBean) {
        // Replaces the whole category list with the presenter's result.
        pxidAdapter.setNewData(pxidBean.getList());
    }

    @Override
    public void showComments(ShopCommentBean shopCommentBean) {

    }

    @Override
    public void showGoods(List<GoodsList> goodsList) {
        // An empty or null result ends load-more; it shows the no-goods view only on page 1, so
        // running out on a later page keeps the current list visible.
        if (EmptyUtils.isEmpty2(goodsList) || goodsList.size() == 0) {
            smart_refresh.finishLoadMoreWithNoMoreData();
            if (pageNum == 1) {
                ll_no_goods.setVisibility(View.VISIBLE);
            } else {
                ll_no_goods.setVisibility(View.GONE);
            }
        } else {
            ll_no_goods.setVisibility(View.GONE);
            // Later pages are appended, and page 1 replaces the list, for example after a sort
            // change or a refresh.
            if (pageNum > 1) {
                goodsAdapter.addData(goodsList);
            } else {
                goodsAdapter.setNewData(goodsList);
            }
        }
        // Runs after every response, including empty ones, so the adapter always has book buttons
        // turned on.
        goodsAdapter.setShowBookButton(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_home_fragment;
    }

}
