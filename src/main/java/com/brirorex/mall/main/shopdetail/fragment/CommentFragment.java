/*
 * Shows a shop's customer comments in a paged, filterable list on one page of a pager.
 * initListeners registers the page, reads the shop id, connects the adapter to the shared
 * commentList and requests page 1. The presenter answers through showComments, which puts per-type
 * counts on the five filter checkboxes, passes them to the host activity, and either replaces or
 * appends list items depending on page. Tapping a filter or pulling up for more changes
 * commentType and page, and every later loadComments call reuses both, so they must match what is
 * on screen.
 */
package com.brirorex.mall.main.shopdetail.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ViewPagerForScrollView;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopGoodList;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.picker2.GridSpaceDecoration;
import app.mall.di.MallComponentImpl;
import mall.goods.detail.GoodsDetailPresenter;
import mall.goods.detail.GoodsDetailView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentFragment extends BaseFragment<GoodsDetailPresenter> implements GoodsDetailView {
    //    商家评价
    @BindView(R.id.rb_all)
    public CheckBox rbAll;//全部评价
    @BindView(R.id.rb_good)
    public CheckBox rbGood;//好评
    @BindView(R.id.rb_middle)
    public CheckBox rbMiddle;//中评
    @BindView(R.id.rb_cha)
    public CheckBox rbCha;//差评
    @BindView(R.id.rb_img)
    public CheckBox rbImg;//体验晒单

    /**
     * Container of the filter checkboxes; hidden together with the list when the shop has no
     * comments at all.
     */
    @BindView(R.id.rg_commend)
    public LinearLayout rgCommend;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerEvaluate;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<CommentListBean> commentList;
    public GoodListPingJiaAdapter adapter;
    /**
     * Page of the current filter, starting at 1; selectFilter resets it to 1, and showComments
     * uses it to decide between clearing and appending.
     */
    public int page=1;
    public ShopDetailActivity activity3;
    public int commentType=0;// 0全部评价 1好评 2中评 3差评 4体验晒单

    public String shopId;
    public ViewPagerForScrollView viewPager;

    /**
     * The pager and host activity are passed in directly and used straight away in initListeners
     * and showComments, so both must be non-null.
     */
    public CommentFragment(ViewPagerForScrollView viewPager, ShopDetailActivity activity3) {
        this.viewPager=viewPager;
        this.activity3=activity3;
    }
    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment_shop_comment;
    }

    @Override
    public void initViews2() {
        // Builds the mall component and injects the presenter into this fragment
        MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
        builder.setNetworkModule(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectComment(this);
    }

    @Override
    public void initListeners() {
        viewPager.addPageView(rootView,2);
        // Needs an arguments Bundle carrying the shop id under "shopid"; without one getArguments
        // returns null and this line throws.
        shopId=getArguments().getString("shopid");
        recyclerEvaluate.setLayoutManager(new LinearLayoutManager(activity3));
        commentList = new ArrayList<>();
        adapter = new GoodListPingJiaAdapter(activity3,commentList);
        recyclerEvaluate.addItemDecoration(
                new GridSpaceDecoration(activity3, 1, 2, ContextCompat.getColor(Objects.requireNonNull(activity3), R.color.color_f5f5f5)));
        recyclerEvaluate.setAdapter(adapter);
        // Nested scrolling is off so the list moves with its enclosing scroll container instead of
        // scrolling on its own.
        recyclerEvaluate.setNestedScrollingEnabled(false);
        // Only pull-up loading is enabled; page 1 is requested once below and again each time a
        // filter is chosen.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first makes showComments append the response instead of clearing.
                // The footer is closed right after the request is sent, without waiting for the
                // result.
                page++;
                presenter.loadComments(shopId,commentType,page);
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Uses the presenter injected in initViews2, so injection has to have run before this
        // point.
        presenter.loadComments(shopId,commentType,page);
    }

    @OnClick({R.id.rb_all,R.id.rb_good,R.id.rb_middle,R.id.rb_cha,R.id.rb_img})
    public void onClick(View v){
        activity3.checkCommentTab(v.getId());
        selectFilter(v.getId());
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    /**
     * The goods, attribute, result and code callbacks have no effect here; only showComments and
     * the loading pair change this page.
     */
    @Override
    public void showGoodsList(ShopGoodList bean) {

    }

    @Override
    public void showGoodsAttr(MallGoodsAttrEventBean event) {

    }

    @Override
    public void showResult(ResultBean resultBean) {

    }

    @Override
    public void showMoreGoods(ShopGoodList bean) {

    }

    @Override
    public void showComments(ShopCommentBean bean) {
        // allnum is the total across all filters, so a shop with 0 comments hides the filter bar
        // and the list and shows only the empty view.
        if(bean.getAllnum()>0){
            llEmpty.setVisibility(View.GONE);
            rgCommend.setVisibility(View.VISIBLE);
            recyclerEvaluate.setVisibility(View.VISIBLE);
        }else{
            rgCommend.setVisibility(View.GONE);
            recyclerEvaluate.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        // Each label is the count, a line break, then the localized type name; for example,
        // goodnum 12 shows "12" above the good-review label.
        rbAll.setText(bean.getAllnum()+"\n"+AppUtil.getString2(activity3,R.string.s131));
        rbGood.setText(bean.getGoodnum()+"\n"+ AppUtil.getString2(activity3,R.string.mall_s64));
        rbMiddle.setText(bean.getCommonlynum()+"\n"+AppUtil.getString2(activity3,R.string.mall_s65));
        rbCha.setText(bean.getLownum()+"\n"+AppUtil.getString2(activity3,R.string.mall_s66));
        rbImg.setText(bean.getHaveimgnum()+"\n"+AppUtil.getString2(activity3,R.string.mall_s67));

        activity3.showCommentCounts(bean);

        // Page 1 means a fresh load or a new filter, so old items are dropped; later pages are
        // appended after them.
        if(page==1){
            commentList.clear();
        }
        commentList.addAll(bean.getCommentlist());
        adapter.notifyDataSetChanged();
        if(EmptyUtils.isNotEmpty(bean.getCommentlist())){
            llEmpty.setVisibility(View.GONE);
            // Fewer than 10 items is treated as the last page: if page 2 returns 4 items, further
            // load-more stops, while a full 10 leaves it open.
            if(bean.getCommentlist().size()==0||bean.getCommentlist().size()<10){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else{
            // An empty later page keeps the items already shown; only an empty first page brings
            // up the empty view.
            if(page==1){
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCodes(List<GetCodeBean> codeBeans) {

    }

    /**
     * Resets paging and the no-more-data flag so that a filter exhausted earlier can load again.
     * It stores commentType for onLoadMore, requests page 1 and leaves only the tapped box
     * checked. An id outside the five resets page without loading anything.
     */
    public void selectFilter(int id){
        page = 1;
        smartRefreshLayout.setNoMoreData(false);
        if (id == R.id.rb_all) {
            commentType = 0;
            presenter.loadComments(shopId,0, page);
            rbAll.setChecked(true);
            rbCha.setChecked(false);
            rbGood.setChecked(false);
            rbImg.setChecked(false);
            rbMiddle.setChecked(false);
        } else if (id == R.id.rb_good) {
            commentType = 1;
            presenter.loadComments(shopId,1, page);
            rbAll.setChecked(false);
            rbCha.setChecked(false);
            rbGood.setChecked(true);
            rbImg.setChecked(false);
            rbMiddle.setChecked(false);
        } else if (id == R.id.rb_middle) {
            commentType = 2;
            presenter.loadComments(shopId, 2, page);
            rbAll.setChecked(false);
            rbCha.setChecked(false);
            rbGood.setChecked(false);
            rbImg.setChecked(false);
            rbMiddle.setChecked(true);
        } else if (id == R.id.rb_cha) {
            commentType = 3;
            presenter.loadComments(shopId, 3, page);
            rbAll.setChecked(false);
            rbCha.setChecked(true);
            rbGood.setChecked(false);
            rbImg.setChecked(false);
            rbMiddle.setChecked(false);
        } else if (id == R.id.rb_img) {
            commentType = 4;
            presenter.loadComments(shopId, 4, page);
            rbAll.setChecked(false);
            rbCha.setChecked(false);
            rbGood.setChecked(false);
            rbImg.setChecked(true);
            rbMiddle.setChecked(false);
        }
    }
}
