/*
 * Shows a shop's customer reviews in a paged list, filtered by a rating tab, using the injected
 * presenter to fetch pages and showComments to render each response. initListeners reads the shop
 * id from the arguments and wires up the list, the load-more listener and the tab listener, then
 * requests the first page. The page and commentType fields are shared state: every request sends
 * them and every response is handled according to them. Choosing a tab resets page to 1 so the
 * next response replaces the list, while load-more increments page so responses are appended.
 */
package com.brirorex.takeout.activity.shop.fragment;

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

import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.bean.ShopCommentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.picker2.GridSpaceDecoration;
import app.util.AppUtil;
import app.util.EmptyUtils;
import shop.comment.ShopCommentPresenter;
import shop.comment.ShopCommentView;
import takeout.di.DaggerTakeOutComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentFragment extends BaseFragment<ShopCommentPresenter> implements ShopCommentView {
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
    @BindView(R2.id.rg_commend)
    public RadioGroup rgCommend;
    @BindView(R2.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R2.id.recycle_view)
    public RecyclerView recyclerEvaluate;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    public GoodListPingJiaAdapter adapter;
    /**
     * Backing list given to the adapter; showComments changes it in place and then notifies, so it
     * must stay the same instance the adapter was built with.
     */
    public List<CommentListBean> commentList;
    /**
     * One-based page number sent with every request; showComments clears the list only when this
     * is 1.
     */
    public int page = 1;
    /**
     * Filter code 0 to 4, matching rbAll, rbGood, rbMiddle, rbCha and rbImg in that order, as set
     * in onCheckedChanged.
     */
    public int commentType = 0;
    public String shopId;

    @Override
    public int getLayoutId() {
        return R.layout.com_takeout_fragment_shop_comment;
    }

    @Override
    public void initViews2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // fragment, then injects this fragment's dependencies.
        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initListeners() {
        // The arguments bundle must exist and carry "shopid"; with no bundle, getString is called
        // on null and throws.
        shopId = getArguments().getString("shopid");
        recyclerEvaluate.setLayoutManager(new LinearLayoutManager(activity));
        commentList = new ArrayList<>();
        // The cast holds because commentList was created as an ArrayList just above.
        adapter = new GoodListPingJiaAdapter(activity, (ArrayList<CommentListBean>) commentList);
        recyclerEvaluate.addItemDecoration(new GridSpaceDecoration(activity, 1, 2, ContextCompat.getColor(Objects.requireNonNull(activity), R.color.color_f5f5f5)));
        recyclerEvaluate.setAdapter(adapter);
        recyclerEvaluate.setNestedScrollingEnabled(false);
        // Pull-to-refresh is turned off, so load-more at the bottom is the only paging gesture.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so that the response is appended, for
                // example page 2 of the current filter after the first page. The loading indicator
                // is finished right away, not when the data arrives.
                page++;
                presenter.loadComments(shopId, commentType, page);
                smartRefreshLayout.finishLoadMore();
            }
        });

        rgCommend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Restarts paging for the new filter: page 1 makes showComments clear the old
                // items, and clearing the no-more-data flag turns load-more back on if a short
                // earlier page had turned it off.
                page = 1;
                smartRefreshLayout.setNoMoreData(false);
                if (i == R.id.rb_all) {
                    commentType = 0;
                    presenter.loadComments(shopId, 0, page);
                } else if (i == R.id.rb_good) {
                    commentType = 1;
                    presenter.loadComments(shopId, 1, page);
                } else if (i == R.id.rb_middle) {
                    commentType = 2;
                    presenter.loadComments(shopId, 2, page);
                } else if (i == R.id.rb_cha) {
                    commentType = 3;
                    presenter.loadComments(shopId, 3, page);
                } else if (i == R.id.rb_img) {
                    commentType = 4;
                    presenter.loadComments(shopId, 4, page);
                }
                // Returns to the top so the new filter's first page is in view.
                recyclerEvaluate.scrollToPosition(0);
            }
        });
        loadComments();
    }

    public void loadComments() {
        // Uses the current state, so the first call from initListeners asks for page 1 of filter
        // 0.
        presenter.loadComments(shopId, commentType, page);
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
    public void showShopGoods(ShopGoodList shopGoodList) {

    }

    @Override
    public void showComments(ShopCommentBean bean) {
        // The tabs are hidden and the empty view is shown only when the shop has no reviews at
        // all.
        if (bean.getAllnum() > 0) {
            llEmpty.setVisibility(View.GONE);
            rgCommend.setVisibility(View.VISIBLE);
        } else {
            rgCommend.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        // Casts the host to TShopDetailActivity, so this fragment works only inside that activity;
        // with allnum 12, the subtitle becomes the tab title followed by " (12)".
        if (bean.getAllnum() != 0) {
            ((TShopDetailActivity) activity).setTabSubtitle(AppUtil.getString2(activity,R.string.takeout_s008), AppUtil.getString2(activity,R.string.takeout_s008) + " (" +
                    bean.getAllnum() + ")");
        }
        // Each tab shows its count on the first line and its label on the second.
        rbAll.setText(bean.getAllnum() + "\n" + AppUtil.getString2(activity,R.string.s131));
        rbGood.setText(bean.getGoodnum() + "\n" + AppUtil.getString2(activity,R.string.com_takeout_s64));
        rbMiddle.setText(bean.getCommonlynum() + "\n" + AppUtil.getString2(activity,R.string.com_takeout_s65));
        rbCha.setText(bean.getLownum() + "\n" + AppUtil.getString2(activity,R.string.com_takeout_s66));
        rbImg.setText(bean.getHaveimgnum() + "\n" + AppUtil.getString2(activity,R.string.com_takeout_s67));
        if (page == 1) {
            commentList.clear();
        }
        commentList.addAll(bean.getCommentlist());
        adapter.notifyDataSetChanged();
        // A page with fewer than 10 items is treated as the last one: 7 items on page 2 stops
        // further load-more, while a full page of 10 leaves it on.
        if (EmptyUtils.isNotEmpty(bean.getCommentlist())) {
            llEmpty.setVisibility(View.GONE);
            if ((bean.getCommentlist().size() == 0 || bean.getCommentlist().size() < 10)) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // An empty response changes the visibility only on page 1; an empty later page leaves
            // the list as it is.
            if (page == 1) {
                llEmpty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setNoMoreData(false);
            }
        }
    }
}
