/*
 * Shows one refund's details: an amount, four text fields and a list of entries drawn by
 * TkDetAdapter. init reads the id and type extras, sets up the toolbar and calls loadDetail, which
 * picks one of three presenter loads by type. The presenter answers through showCateRefundDetails
 * with data or onSubscribe with an error. A result fills the text views and refills itemList, and
 * onRetry repeats the same load after a network error.
 */
package com.brirorex.common.order.tkorddet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.catering.bean.CateUserRefunddetailsBean;
import com.brirorex.common.order.tkorddet.adapter.TkDetAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.picture.caterefund.CateRefundDetailsView;
import app.picture.caterefund.CateRefundDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/order/tkdet")
public class TkDetActivity extends BaseActivity<CateRefundDetailsPresenter> implements CateRefundDetailsView {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_tkje)
    public TextView tvTkje;
    @BindView(R2.id.tv_tkzh)
    public TextView tvTkzh;
    @BindView(R2.id.tv_tkyy)
    public TextView tvTkyy;
    @BindView(R2.id.tv_tkbh)
    public TextView tvTkbh;
    @BindView(R2.id.recycle_view)
    public RecyclerView recycleView;

    /**
     * Both come from the launching intent's "id" and "type" extras, and every retry reuses them
     * unchanged.
     */
    public String detailId, detailType;

    /**
     * The same list instance is handed to each adapter created in showCateRefundDetails.
     */
    public List<CateUserRefunddetailsBean.ListBean> itemList = new ArrayList<>();

    public CateUserRefunddetailsBean refundDetails;
    public TkDetAdapter adapter;

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the dependency component from the app-level component plus a ServiceModule bound
        // to this activity, then passes the activity to openTkDet.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openTkDet(this);
    }

    @Override
    public void showCateRefundDetails(CateUserRefunddetailsBean success) {
        refundDetails = success;

        // A null result leaves the screen as it was.
        if (refundDetails != null) {

            // The amount text is the "moneysign" login preference, or empty if it is unset,
            // followed by the cost after DecimalCalc.stripTrailingZeros.
            tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(refundDetails.getDrawInfo().getCost()));
            tvTkzh.setText(refundDetails.getDrawInfo().getRebacktype());
            tvTkbh.setText(refundDetails.getDrawInfo().getBacknum());
            tvTkyy.setText(refundDetails.getDrawInfo().getReason());

            // Cleared first so that a retry or a repeated result replaces the rows instead of
            // appending to them.
            itemList.clear();
            itemList.addAll(refundDetails.getList());

            // Each result sets a new layout manager and adapter, so the list is rebuilt from
            // itemList rather than notified of changes.
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new TkDetAdapter(this, itemList);
            recycleView.setAdapter(adapter);
        }
    }

    @Override
    public void onSubscribe(BaseResultObserver.ErrorType error) {
        showNetError(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_tk_det;
    }

    @Override
    public void init() {
        detailId = getIntent().getStringExtra("id");
        detailType = getIntent().getStringExtra("type");//酒店为：hotel

        String title = AppUtil.getString2(this, R.string.s472);
        initToolbar(toolbar, title);
        setStateBarWhite(toolbar);

        loadDetail();
    }

    private void loadDetail() {
        // Comparing with the constant first means a null type just falls through to
        // loadCateRefundStatus. "hotel" loads through loadCateRefundInfo and "service" through
        // loadCateRefundDetails.
        if ("hotel".equals(detailType)) {
            presenter.loadCateRefundInfo(detailId);
        } else if ("service".equals(detailType)) {
            presenter.loadCateRefundDetails(detailId);
        } else {
            presenter.loadCateRefundStatus(detailId);
        }
    }

    @Override
    public void onRetry() {
        // Reloads with the same id and type before closing the error dialog.
        loadDetail();
        netErrorsDialog.dismiss();
    }

    @OnClick({R2.id.toolbar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
