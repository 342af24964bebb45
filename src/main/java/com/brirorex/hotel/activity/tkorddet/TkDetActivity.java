/*
 * Shows the progress of one refund. init reads the refund id from the launching intent and asks
 * the presenter to load it. The presenter answers through showRefundDetail, which fills the
 * amount, account, number and reason views and builds a timeline list from the returned entries.
 * initView is where the Dagger component injects this activity, and init relies on the presenter
 * being available. onRetry repeats the load with the stored id.
 */
package com.brirorex.hotel.activity.tkorddet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.hotel.activity.tkorddet.adapter.TkDetAdapter;
import com.brirorex.hotel.bean.HotelUserrefunddetailsBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import hotel.di.DaggerHotelComponent;
import hotel.refund.presenter.RefundPresenter;
import hotel.refund.presenter.RefundView;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款进度详情
 */
@Route(path = "/hotel/activity/tkdet")
public class TkDetActivity extends BaseActivity<RefundPresenter> implements RefundView {


    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_tkje)
    public TextView tvTkje;
    @BindView(R.id.tv_tkzh)
    public TextView tvTkzh;
    @BindView(R.id.tv_tkyy)
    public TextView tvTkyy;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.ll_tkyy)
    public LinearLayout llTkyy;
    @BindView(R.id.tv_tkbh)
    public TextView tvTkbh;
    /**
     * Read once in init from the "id" extra and kept so onRetry reloads the same refund; it is
     * null when the extra is missing.
     */
    public String refundId;
    /**
     * Last bean handed to showRefundDetail; it is set to null when a null response arrives.
     */
    public HotelUserrefunddetailsBean refundDetail;
    public List<HotelUserrefunddetailsBean.ListBean> refundItems = new ArrayList<>();
    /**
     * Replaced by a new instance on every successful showRefundDetail call.
     */
    public TkDetAdapter adapter;

    /**
     * Calls dismissLoading instead of showing anything, so a request through this callback never
     * leaves a loading indicator up.
     */
    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the hotel component from the app component and a ServiceModule bound to this
        // activity, then injects this activity's dependencies.
        DaggerHotelComponent.builder().appComponent(getAppComponent()).dataModule(new ServiceModule(this)).build().injectTkDetActivity(this);
    }

    @Override
    public void showRefundDetail(HotelUserrefunddetailsBean json) {
        refundDetail = json;
        // On a null response the screen keeps whatever it showed before.
        if (refundDetail != null) {

            // Amount text is the value stored under "moneysign" in the login prefs, followed by
            // the cost as formatted by DecimalCalc.stripTrailingZeros.
            tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(refundDetail.getDrawInfo().getCost()));
            tvTkzh.setText(refundDetail.getDrawInfo().getRebacktype());
            tvTkbh.setText(refundDetail.getDrawInfo().getBacknum());

            // The reason row is made visible whenever details arrive, even if the reason text is
            // empty.
            llTkyy.setVisibility(View.VISIBLE);
            tvTkyy.setText(refundDetail.getDrawInfo().getReason());

            // Clearing before addAll makes a repeated load, for example after onRetry, replace the
            // entries instead of appending to them.
            refundItems.clear();
            refundItems.addAll(refundDetail.getList());
            // The last entry gets the s668 text plus the refund reason. The adapter prefers a
            // non-empty reason over content for view types 1, 2 and 4. With three entries, index 2
            // gets the reason and is drawn as type 1. With one entry, index 0 gets it and is drawn
            // as type 4.
            if (refundItems.size() > 0) {
                refundItems.get(refundItems.size() - 1).setReason(AppUtil.getString2(this, R.string.s668) + refundDetail.getDrawInfo().getReason());
            }

            // A fresh adapter over the refilled list is set on each load, so no change
            // notification is needed.
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new TkDetAdapter(this, refundItems);
            recycleView.setAdapter(adapter);
        }

    }


    @Override
    public void init() {
        refundId = getIntent().getStringExtra("id");
        // The toolbar title comes from the s472 string resource.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s472));
        setStateBarWhite(toolbar);
        // First load. Its result arrives later through showRefundDetail.
        presenter.loadRefundDetail(refundId);

    }


    @Override
    public void onRetry() {
        // Reloads with the same id, then closes the inherited network error dialog.
        presenter.loadRefundDetail(refundId);
        netErrorsDialog.dismiss();
    }

    /**
     * toolbar_back is the only id wired here, and a click closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {

            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that TkDetActivity_ViewBinding looks up, or binding
        // fails.
        return R.layout.hotel_activity_tk_det;
    }


    @Override
    public void hideLoading() {
        dismissLoading();

    }


}
