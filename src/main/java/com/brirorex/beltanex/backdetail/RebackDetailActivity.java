/*
 * Shows the progress of one refund. Injection through a Dagger component in initView2 supplies the
 * presenter, and init and onRetry both need it to be non-null. init sets up the toolbar and an
 * empty vertical list, then asks the presenter to load refund info for the "id" intent extra. The
 * presenter answers through the RefundProgressView callbacks. showRefundInfo fills four text views
 * from drawinfo and replaces the list rows with drawlist.
 */
package com.brirorex.beltanex.backdetail;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.beltanex.bean.BackMoneyBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.beltanex.refundprogress.RefundProgressPresenter;
import app.beltanex.refundprogress.RefundProgressView;
import app.beltanex.refundprogress.RefundTimelineAdapter;

import java.util.ArrayList;

/**
 * Post-refund progress timeline screen.
 */
@Route(path = "/beltanex/backdetail")
public class RebackDetailActivity extends BaseActivity<RefundProgressPresenter> implements RefundProgressView {

    /**
     * ButterKnife fills these fields through RebackDetailActivity_ViewBinding. Each id must exist
     * in beltanex_reback_detail with a matching view type.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_zh)
    public TextView tv_zh;
    @BindView(R.id.tv_reason)
    public TextView tv_reason;
    @BindView(R.id.tv_id)
    public TextView tv_id;
    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;

    /**
     * Created in init with an empty list. It must exist before showRefundInfo runs, because that
     * callback swaps its data instead of creating it.
     */
    public RefundTimelineAdapter adapter;


    @Override
    public int getLayoutId() {
        // The bound ids and their view types must all be present in this layout, or the binding
        // fails when the view is bound.
        return R.layout.beltanex_reback_detail;
    }

    @Override
    public void onRetry() {
        // Repeats the exact request from init with the same extra, so the intent has to keep
        // carrying "id" for a retry to load the same refund.
        presenter.loadRefundInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void initView2() {
        //依赖注入
        DaggerBeltanexComponent.Builder builder = DaggerBeltanexComponent.builder();
        builder.appComponent(getAppComponent());
        builder.beltanexModule(new ServiceModule(this));
        builder.build().injectRebackDetail(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_112));
        setStateBarWhite(toolbar);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list so the RecyclerView has an adapter before any data
        // arrives.
        adapter = new RefundTimelineAdapter(R.layout.beltanex_item_back, new ArrayList<BackMoneyBean.Drawlist>());
        recycle_view.setAdapter(adapter);
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // presenter unchanged.
        presenter.loadRefundInfo(getIntent().getStringExtra("id"));

    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(ErrorType errorType) {
        showNetError(errorType);

    }

    @Override
    public void showRefundInfo(BackMoneyBean backMoneyBean) {
        // The money text is the "moneysign" string from the login store followed by the cost as
        // reformatted by DecimalCalc. Each of these four lines calls getDrawinfo again, so a
        // response without drawinfo throws NullPointerException on the first one.
        tv_money.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(backMoneyBean.getDrawinfo().getCost()));
        tv_zh.setText(backMoneyBean.getDrawinfo().getRebacktip());
        tv_reason.setText(backMoneyBean.getDrawinfo().getReason());
        tv_id.setText(backMoneyBean.getDrawinfo().getBacknum());
        // Replaces every row in the timeline with the server's list rather than appending to it.
        adapter.setNewData(backMoneyBean.getDrawlist());

    }
}
