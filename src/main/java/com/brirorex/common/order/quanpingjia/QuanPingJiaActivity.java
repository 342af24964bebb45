/*
 * Shows a paged comment list for one product or shop, filtered by tappable labels, with a score
 * and star rating above it. init reads the intent extras, calls setupList to choose an adapter and
 * attach the listeners, then requests page 1 with label "0". requestComments picks one presenter
 * loader from commentType. Results come back through the CommentView callbacks, which build the
 * labels once, set the score, add items and advance page. Refresh and label taps reset page to 1
 * and empty the list before requesting again, so page, selectedLabel, commentInfo and labelsLoaded
 * are state shared by every path.
 */
package com.brirorex.common.order.quanpingjia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.common.order.bean.UserCommentListBean;
import com.brirorex.common.order.quanpingjia.adapter.GoodListPingJiaTwoAdapter;
import com.brirorex.common.view.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration4;
import app.comments.CommentView;
import app.comments.CommentPresenter;
import app.review.ui.CommentAdapter;
import app.net.BaseResultObserver;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 列表页
 */
@Route(path = "/common/order/quanpingjia")
public class QuanPingJiaActivity extends BaseActivity<CommentPresenter> implements CommentView, GoodListPingJiaTwoAdapter.OnItemClickListener2 {
    @BindView(R.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.empty)
    public View mEmptyLayout;
    @BindView(R.id.labels)
    public LabelsView labels;
    @BindView(R.id.score)
    public TextView score;
    @BindView(R.id.state_aspect_ratio)
    public RatingStarView stateAspectRatio;
    @BindView(R.id.customer_service)
    public TextView mCustomerService;
    @BindView(R.id.redeem_now)
    public TextView mRedeemNow;
    @BindView(R.id.bottomButton)
    public ConstraintLayout mBottomButton;

    public GoodListPingJiaTwoAdapter goodListAdapter;

    public ShopCommentBean shopCommentBean;
    public UserCommentListBean userCommentBean;

    /**
     * Backing list handed to goodListAdapter; it is changed in place and the adapter is then
     * notified, so it must never be reassigned.
     */
    public List<CommentListBean> commentInfo = new ArrayList<>();
    public String productId;
    public String selectedLabel;
    public String figure = "";
    /**
     * Set once in init from the "type" extra; setupList and requestComments both branch on it, so
     * it must be assigned before either runs.
     */
    public String commentType;//评论类型
    public String shopName;
    public String shopId;

    /**
     * Next page to request: starts at 1, rises only after a response with a non-empty list, and
     * returns to 1 on refresh or label tap.
     */
    public int page = 1;
    /**
     * Labels are built from the first response's counts only, so later pages and label changes
     * leave them as they are.
     */
    public boolean labelsLoaded = false;
    /**
     * Created only for "exchange_gold", while goodListAdapter is created only for the other types,
     * so exactly one of the two is non-null after setupList.
     */
    public CommentAdapter ixsaNixAdapter;
    public CharSequence redeemNowText;
    public boolean redeemNowEnabled;

    @Override
    public void showLoading() {
        // Never shows a loading indicator; it only dismisses one.
        dismissLoading();
    }

    @Override
    public void initView() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openQuanPingJia(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_quanpingjia_list;
    }

    /**
     * Every loader gets the same product id, label and page; any other type, including null when
     * no "type" extra was passed, falls through to loadShopComments. For example, "groupon" uses
     * loadUserCommentList.
     */
    public final void requestComments() {
        if ("exchange_gold".equals(commentType)) {
            presenter.loadGoodsComments(productId, selectedLabel, page);
        } else if ("market".equals(commentType)) {
            presenter.loadComments(productId, selectedLabel, page);
        } else if ("waimai".equals(commentType)) {
            presenter.loadWaimaiComments(productId, selectedLabel, page);
        } else if ("service".equals(commentType)) {
            presenter.loadUserComments(productId, selectedLabel, page);
        } else if ("waimaiyu".equals(commentType)) {
            presenter.loadWaimaiyuComments(productId, selectedLabel, page);
        } else if ("groupon".equals(commentType)) {
            presenter.loadUserCommentList(productId, selectedLabel, page);
        } else {
            presenter.loadShopComments(productId, selectedLabel, page);
        }
    }

    public final void setupList() {
        if ("exchange_gold".equals(commentType)) {
            // Starts empty and shows merchant replies; showCommentPage fills it, with 16 dp
            // padding and 16 dp item spacing.
            ixsaNixAdapter = new CommentAdapter(new ArrayList<>());
            ixsaNixAdapter.setShowMerchantReply(true);
            recyclerView.setAdapter(ixsaNixAdapter);
            recyclerView.setPadding(AppUtil.dpToPx(16.0F), AppUtil.dpToPx(16.0F),
                    AppUtil.dpToPx(16.0F), AppUtil.dpToPx(16.0F));
            recyclerView.addItemDecoration(new SpaceItemDecoration4(AppUtil.dpToPx(16.0F)));
        } else {
            goodListAdapter = new GoodListPingJiaTwoAdapter(this, commentInfo);
            recyclerView.setAdapter(goodListAdapter);
            goodListAdapter.setOnItemClickListener(this);
        }
        normalView.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // The header closes after at most 2000 ms even if no response arrives; onLoadFinished
            // may close it sooner.
            refreshLayout.finishRefresh(2000);
            page = 1;
            if (goodListAdapter != null) {
                // Cleared before requesting, so the reply is added to an empty list. The
                // CommentAdapter path is not cleared here because showCommentPage replaces its
                // data when isRefresh is true.
                commentInfo.clear();
                goodListAdapter.notifyDataSetChanged();
            }
            requestComments();
        });
        normalView.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Asks for the current page, which the last non-empty response has already advanced.
            // After an empty page the same page number is requested again.
            requestComments();
            refreshLayout.finishLoadMore(1000);
        });
        labels.setOnLabelClickListener((TextView label, Object data, int position) -> {
            // The label's position becomes the filter, so the third label sends "2". The numbering
            // follows the order in which the show callbacks add the labels.
            selectedLabel = String.valueOf(position);
            page = 1;
            if (ixsaNixAdapter != null) {
                ixsaNixAdapter.setNewData(new ArrayList<>());
            }
            if (goodListAdapter != null) {
                commentInfo.clear();
                goodListAdapter.notifyDataSetChanged();
            }
            requestComments();
        });
    }

    @Override
    public void init() {
        initToolbar(rlTitle, AppUtil.getAppString(
                "exchange_gold".equals(getIntent().getStringExtra("type")) ? R.string.more_comments : R.string.s372));
        setStateBarWhite(rlTitle);
        // The customer-service button is hidden when the login store's "verify" flag is true.
        mCustomerService.setVisibility(PrefsStore.getLoginStore().getBoolean("verify") ? View.GONE : View.VISIBLE);
        emptyText.setText(AppUtil.getAppString(R.string.s333));
        emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));

        Intent intent = getIntent();
        productId = intent.getStringExtra("id");
        figure = intent.getStringExtra("fig");
        commentType = intent.getStringExtra("type");

        shopName = intent.getStringExtra("ShopName");
        shopId = intent.getStringExtra("ShopId");

        mBottomButton.setVisibility("exchange_gold".equals(commentType) ? View.VISIBLE : View.GONE);
        redeemNowText = intent.getCharSequenceExtra("RedeemNowText");
        // Defaults to false, so the redeem button is disabled when the extra is missing.
        redeemNowEnabled = intent.getBooleanExtra("RedeemNowEnabled", false);
        mRedeemNow.setText(redeemNowText);
        mRedeemNow.setEnabled(redeemNowEnabled);

        // Runs after commentType is set because the adapter choice depends on it.
        setupList();

        selectedLabel = "0";//获取全部
        requestComments();
    }

    @Override
    public void onRetry() {
        // Retries with the unchanged page and label. Apart from "exchange_gold", "market",
        // "waimai", "service" and "waimaiyu", the loader is chosen here by the "fig" extra, not by
        // the type used in requestComments.
        netErrorsDialog.dismiss();
        if ("exchange_gold".equals(commentType)) {
            presenter.loadGoodsComments(productId, selectedLabel, page);
        } else if ("market".equals(commentType)) {
            presenter.loadComments(productId, selectedLabel, page);
        } else if ("waimai".equals(commentType) || "service".equals(commentType) || "waimaiyu".equals(commentType)) {
            requestComments();
        } else {
            // For example, a null type with fig "shop" retries through loadShopComments, the same
            // loader requestComments would pick; any other fig uses loadUserCommentList.
            if ("shop".equals(figure))
                presenter.loadShopComments(productId, selectedLabel, page);
            else
                presenter.loadUserCommentList(productId, selectedLabel, page);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.customer_service, R.id.redeem_now})
    public void onClick(View view) {
        // The three checks are independent ifs, and each one matches only its own view id.
        if (view.getId() == R.id.toolbar_back)
            finish();
        if (view.getId() == R.id.customer_service) {
            Bundle bundle = new Bundle();
            // Opens a one-to-one chat with the shop id and name taken from the extras; these are
            // null if the extras were not passed.
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", shopId);
            bundle.putString("chatName", shopName);

            ARouter.getInstance().build("/tuichat/ui/page/TUIC2CChatActivity")
                    .with(bundle)
                    .navigation();

        }
        if (view.getId() == R.id.redeem_now) {
            // The LoginInterruptCallback passed to navigation receives the outcome of opening the
            // order page for this productId.
            ARouter.getInstance().build("/ixsanix/mall/activity/order/submit/SubmitOrderActivity").
                    withString("productId", productId).
                    navigation(this, new LoginInterruptCallback());
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopComments(ShopCommentBean commentBean) {
        this.shopCommentBean = commentBean;
        // A null bean changes nothing, not even the empty view.
        if (commentBean != null) {
            if (!labelsLoaded) {
                // Five labels, each a string resource followed by a count in brackets; an
                // all-count of 12 gives "(12)". Their positions 0–4 become selectedLabel values.
                List<String> list = new ArrayList<>();
                list.add(AppUtil.getString2(this, R.string.s131) + "(" + shopCommentBean.getAllnum() + ")");
                list.add(AppUtil.getString2(this, R.string.s2302) + "(" + shopCommentBean.getGoodnum() + ")");
                list.add(AppUtil.getString2(this, R.string.s2303) + "(" + shopCommentBean.getCommonlynum() + ")");
                list.add(AppUtil.getString2(this, R.string.s374) + "(" + shopCommentBean.getLownum() + ")");
                list.add(AppUtil.getString2(this, R.string.s373) + "(" + shopCommentBean.getHaveimgnum() + ")");
                labels.setLabels(list);
                labelsLoaded = true;
            }
            score.setText(shopCommentBean.getPointnum());
            // The score text is parsed to drive the stars, so "4.5" gives a rating of 4.5.
            stateAspectRatio.setRating(Float.parseFloat(shopCommentBean.getPointnum()));

            commentInfo.addAll(shopCommentBean.getCommentlist());
            // page advances only when this response brought items, so an empty page is requested
            // again on the next load-more.
            if (EmptyUtils.isNotEmpty(shopCommentBean.getCommentlist())) page++;

            goodListAdapter.notifyDataSetChanged();

            // Uses the total accumulated list, not this page alone, so an empty later page keeps
            // the earlier items visible.
            if (commentInfo.size() > 0) {
                mEmptyLayout.setVisibility(View.GONE);
                goodListAdapter.notifyDataSetChanged();
            } else {
                mEmptyLayout.setVisibility(View.VISIBLE);
                goodListAdapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUserComments(UserCommentListBean commentBean) {
        this.userCommentBean = commentBean;
        // Same flow as showShopComments, but it reads the list from getComment_list.
        if (commentBean != null) {
            if (!labelsLoaded) {
                List<String> list = new ArrayList<>();
                list.add(AppUtil.getString2(this, R.string.s131) + "(" + userCommentBean.getAllnum() + ")");
                list.add(AppUtil.getString2(this, R.string.s2302) + "(" + userCommentBean.getGoodnum() + ")");
                list.add(AppUtil.getString2(this, R.string.s2303) + "(" + userCommentBean.getCommonlynum() + ")");
                list.add(AppUtil.getString2(this, R.string.s374) + "(" + userCommentBean.getLownum() + ")");
                list.add(AppUtil.getString2(this, R.string.s373) + "(" + userCommentBean.getHaveimgnum() + ")");
                labels.setLabels(list);
                labelsLoaded = true;
            }


            score.setText(userCommentBean.getPointnum());
            stateAspectRatio.setRating(Float.parseFloat(userCommentBean.getPointnum()));

            commentInfo.addAll(userCommentBean.getComment_list());
            if (EmptyUtils.isNotEmpty(userCommentBean.getComment_list()))
                page++;

            goodListAdapter.notifyDataSetChanged();
            if (commentInfo.size() > 0) {
                mEmptyLayout.setVisibility(View.GONE);
                goodListAdapter.notifyDataSetChanged();
            } else {
                mEmptyLayout.setVisibility(View.VISIBLE);
                goodListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFinished() {
        // Closes both the header and the footer, whichever one started the request.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showCommentPage(boolean isRefresh, UserCommentListBean commentPage) {
        // The empty view appears only for an empty first page; an empty load-more page hides it.
        mEmptyLayout.setVisibility(EmptyUtils.isEmpty2(commentPage) && isRefresh ? View.VISIBLE : View.GONE);
        if (EmptyUtils.isEmpty2(commentPage)) return;
        if (EmptyUtils.isNotEmpty(commentPage.getListinfo())) {
            if (!labelsLoaded) {
                // Only four labels are built here, so positions 0–3 map to different counts than
                // in the five-label layout.
                List<String> list = new ArrayList<>();
                list.add(AppUtil.getAppString(R.string.s131) + "(" + commentPage.getListinfo().getAll_count() + ")");
                list.add(AppUtil.getAppString(R.string.s2302) + "(" + commentPage.getListinfo().getGood_count() + ")");
                list.add(AppUtil.getAppString(R.string.s374) + "(" + commentPage.getListinfo().getBad_count() + ")");
                list.add(AppUtil.getAppString(R.string.s373) + "(" + commentPage.getListinfo().getImg_count() + ")");
                labels.setLabels(list);
                labelsLoaded = true;
            }
            score.setText(commentPage.getListinfo().getSum_star());
            stateAspectRatio.setRating(Float.parseFloat(commentPage.getListinfo().getSum_star()));
        }
        if (EmptyUtils.isNotEmpty(commentPage.getList())) {
            page++;
        }

        // A refresh replaces the adapter's data, while a load-more appends to it.
        if (isRefresh) {
            ixsaNixAdapter.setNewData(commentPage.getList());
        } else {
            ixsaNixAdapter.addData(commentPage.getList());
        }
    }
}
