/*
 * Shows a shop's comments in a paged list that five radio-button filters narrow down. The
 * presenter, which initViews2 injects and initListeners already uses, takes shopId, filterType and
 * page through loadComments and answers through showComments. filterType and page are shared state
 * between sending a request and handling its response. Choosing a filter resets page to 1, so the
 * next response replaces the list, while load-more raises page so the next response is appended.
 * showComments also updates the count on each filter button and the host ShopDetailActivity's tab
 * title.
 */
package com.brirorex.homeservice.shophome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.homeservice.bean.GoodsList;
import com.brirorex.homeservice.bean.PxidBean;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.picker2.GridSpaceDecoration;
import homeservice.di.HomeServiceComponentImpl;
import app.shop.detail.service.HomeServicePresenter;
import app.shop.detail.service.HomeServiceView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentFragment extends BaseFragment<HomeServicePresenter> implements HomeServiceView {



    @BindView(R2.id.rg_commend)
    public RadioGroup rgCommend;
    @BindView(R2.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R2.id.recycle_view)
    public RecyclerView recyclerEvaluate;
    @BindView(R2.id.rb_all)
    public RadioButton rbAll;
    @BindView(R2.id.rb_good)
    public RadioButton rbGood;
    @BindView(R2.id.rb_middle)
    public RadioButton rbMiddle;
    @BindView(R2.id.rb_cha)
    public RadioButton rbCha;
    @BindView(R2.id.rb_img)
    public RadioButton rbImg;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    public GoodListPingJiaAdapter adapter;
    /**
     * Handed to the adapter when it is built; showComments clears and fills this same instance and
     * then calls notifyDataSetChanged.
     */
    public List<CommentListBean> comments;
    public String shopId;

    /**
     * One-based page of the next request; while it is 1, showComments replaces the list instead of
     * appending to it.
     */
    public int page = 1;
    /**
     * Filter sent to the presenter: 0 is rb_all, 1 rb_good, 2 rb_middle, 3 rb_cha, 4 rb_img, as
     * the checked-change listener maps them.
     */
    public int filterType=0;
    @Override
    public int getLayoutId() {
        return R.layout.home_service_fragment_comment;
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void initListeners() {
        // getArguments() must be non-null here, or this line throws a NullPointerException.
        shopId = getArguments().getString("shopid");
        recyclerEvaluate.setLayoutManager(new LinearLayoutManager(activity));
        comments=new ArrayList<>();
        adapter = new GoodListPingJiaAdapter(activity, comments);
        recyclerEvaluate.addItemDecoration(new GridSpaceDecoration(activity, 1, 2, ContextCompat.getColor(Objects.requireNonNull(activity), R.color.color_f5f5f5)));
        recyclerEvaluate.setAdapter(adapter);
        recyclerEvaluate.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off, so a new first page is only requested by choosing a filter.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Raises the page before asking, so from page 1 this requests page 2 with the current
            // filterType. finishLoadMore runs as soon as the request is sent, not when the
            // response arrives.
            page++;
            presenter.loadComments(shopId,filterType,page);
            smartRefreshLayout.finishLoadMore();
        });

        rgCommend.setOnCheckedChangeListener((group, checkedId) -> {

            // Going back to page 1 and clearing the no-more-data flag lets load-more work again
            // after an earlier filter hit its last page.
            page = 1;
            smartRefreshLayout.setNoMoreData(false);
            if(checkedId==R.id.rb_all){
                filterType=0;
                presenter.loadComments(shopId,0,page);
            }else if(checkedId==R.id.rb_good){
                filterType=1;
                presenter.loadComments(shopId,1,page);
            }else if(checkedId==R.id.rb_middle){
                filterType=2;
                presenter.loadComments(shopId,2,page);
            }else if(checkedId==R.id.rb_cha){
                filterType=3;
                presenter.loadComments(shopId,3,page);
            }else if(checkedId==R.id.rb_img){
                filterType=4;
                presenter.loadComments(shopId,4,page);
            }
            recyclerEvaluate.scrollToPosition(0);
        });
        // First load on page 1 with filter 0 (all), taken from the field defaults.
        loadComments();

    }

    @Override
    public void initViews2() {
        HomeServiceComponentImpl
                .builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectCommentFragment(this);
    }

    /**
     * Requests the page and filter currently held in the fields.
     */
    public void loadComments() {
        presenter.loadComments(shopId,filterType,page);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showPxidList(PxidBean pxidBean) {

    }

    @Override
    public void showComments(ShopCommentBean shopCommentBean) {

        // A total of 0 hides the filter buttons and shows the empty view; any positive total shows
        // the buttons.
        if (shopCommentBean.getAllnum() > 0) {
            llEmpty.setVisibility(View.GONE);
            rgCommend.setVisibility(View.VISIBLE);
        } else {
            rgCommend.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        // The cast needs the host to be ShopDetailActivity, or it throws ClassCastException; the
        // tab title keeps its old text when the total is 0.
        if (shopCommentBean.getAllnum() != 0)
            ((ShopDetailActivity) activity).setTabTitle( AppUtil.getString2(activity,R.string.home_service_s007) + " (" + shopCommentBean.getAllnum() + ")");
        // Each button shows its count above its label, for example "12\n" followed by the label.
        rbAll.setText(shopCommentBean.getAllnum() + "\n" +  AppUtil.getString2(activity,R.string.s131));
        rbGood.setText(shopCommentBean.getGoodnum() + "\n" +  AppUtil.getString2(activity, R.string.com_takeout_s64));
        rbMiddle.setText(shopCommentBean.getCommonlynum() + "\n" +  AppUtil.getString2(activity, R.string.com_takeout_s65));
        rbCha.setText(shopCommentBean.getLownum() + "\n" +  AppUtil.getString2(activity, R.string.com_takeout_s66));
        rbImg.setText(shopCommentBean.getHaveimgnum() + "\n" +  AppUtil.getString2(activity,R.string.com_takeout_s67));
        if(page==1){
            comments.clear();
        }
        comments.addAll(shopCommentBean.getCommentlist());
        adapter.notifyDataSetChanged();

        // A page with fewer than 10 items is taken as the last one, so 7 items stop load-more and
        // 10 items allow another request.
        if (EmptyUtils.isNotEmpty(shopCommentBean.getCommentlist())) {
            llEmpty.setVisibility(View.GONE);

            if (shopCommentBean.getCommentlist().size() == 0 || shopCommentBean.getCommentlist().size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                smartRefreshLayout.setNoMoreData(true);
            }

        } else {
            // An empty first page shows the empty view; an empty later page leaves the list that
            // is already shown.
            if (page == 1) {
                llEmpty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setNoMoreData(false);
            }
        }
    }

    @Override
    public void showGoods(List<GoodsList> goods) {

    }
}
