/*
 * Shows one refund record: init reads the "id" and "drawid" intent extras, sets the toolbar title
 * and asks the presenter to load the record with both ids. The loaded record arrives through
 * showRefundDetails. That method fills the text views from its drawInfo, colours the status text,
 * shows or hides the contact row and hands the progress entries to TkDetItemAdapter. The record is
 * kept in refundDetail so that a later tap on the contact row can dial its phone number. Failures
 * arrive in onSubscribe, and onRetry repeats the same request with the stored ids.
 */
package com.brirorex.common.order.tkjldet;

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
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.order.bean.UserRefunddetailsBean;
import com.brirorex.common.order.tkjldet.adapter.TkDetItemAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.component.AppComponent;
import app.picture.refunddetails.RefundDetailsPresenter;
import app.picture.refunddetails.UserRefundDetailsView;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款记录详情
 */
@Route(path = "/common/order/tkjldet")
public class TkJLDetActivity extends BaseActivity<RefundDetailsPresenter> implements UserRefundDetailsView {


    @BindView(R2.id.toolbar)
    public Toolbar rlTitle;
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

    @BindView(R2.id.tv_tkTime)
    public TextView tv_tkTime;
    /**
     * Read from the "id" extra in init and reused unchanged by onRetry; it is null when the extra
     * is absent.
     */
    public String refundId;
    /**
     * Read from the "drawid" extra and sent alongside refundId on every load request.
     */
    public String drawId;
    public TkDetItemAdapter itemAdapter;
    /**
     * Backing list handed to TkDetItemAdapter; showRefundDetails clears and refills this same
     * instance instead of replacing it.
     */
    public List<UserRefunddetailsBean.ListBean> refundItems = new ArrayList<>();

    @Override
    public void initView() {
        // Builds the dependency component from the app-level network module and a ServiceModule
        // bound to this activity, then passes the activity to openTkJLDet.
        AppComponent.Builder b1 = AppComponent.builder();
        b1.networkModule(getAppComponent());
        b1.appModule(new ServiceModule(this));
        b1.build().openTkJLDet(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_tkjl_det;
    }

    @Override
    public void init() {
        refundId = getIntent().getStringExtra("id");
        drawId = getIntent().getStringExtra("drawid");


        initToolbar(rlTitle, AppUtil.getString2(TkJLDetActivity.this, R.string.s472));
        setStateBarWhite(rlTitle);

        // The view callbacks below, showRefundDetails and onSubscribe, are how this activity
        // receives the outcome of this request.
        presenter.loadRefundDetails(refundId, drawId);
    }

    @OnClick({R2.id.toolbar_back, R2.id.ll_lxkf})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the binding class attaches this handler only to the
        // back button and the contact row.
        int i = view.getId();
        if (i == R.id.toolbar_back) {
            finish();
        } else if (i == R.id.ll_lxkf) {
            BaseDialog dialog = new BaseDialog(TkJLDetActivity.this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // refundDetail is read when the user confirms, not when the dialog is built,
                    // so the call uses the phone of the most recently loaded record.
                    RequestParams.callPhone(TkJLDetActivity.this, refundDetail.getKefu_phone());
                    dialog.dismiss();
                }
            });

            dialog.setMessage(AppUtil.getString2(TkJLDetActivity.this, R.string.s1173));

            dialog.show();
        }
    }

    /**
     * Last record passed to showRefundDetails, possibly null; the contact dialog's confirm action
     * reads it again.
     */
    public UserRefunddetailsBean refundDetail;

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @BindView(R2.id.ll_lxkf)
    public LinearLayout llLxkf;


    @BindView(R2.id.refundStatus)
    public TextView refundStatus;

    @Override
    public void showRefundDetails(UserRefunddetailsBean userRefundDetailsBean) {
        refundDetail = userRefundDetailsBean;
        // A null result leaves every view as it was.
        if (refundDetail != null) {
            if (refundDetail.getLogstatus() == 1) {
                // The contact row is visible only when logstatus is 1 and wxkefu_open is the
                // string "1". For example, logstatus 1 with wxkefu_open "0" or null gives GONE.
                // Writing "1".equals keeps a null flag from throwing.
                if ("1".equals(refundDetail.getWxkefu_open())) {
                    llLxkf.setVisibility(View.VISIBLE);
                } else {
                    llLxkf.setVisibility(View.GONE);
                }
            } else {
                llLxkf.setVisibility(View.GONE);
            }
            // The amount text is the currency sign stored under "moneysign" in the login store,
            // followed by the cost after DecimalCalc.stripTrailingZeros.
            tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(refundDetail.getDrawInfo().getCost()));
            tvTkzh.setText(refundDetail.getDrawInfo().getReback_mode());
            tvTkbh.setText(refundDetail.getDrawInfo().getBacknum());
            tvTkyy.setText(refundDetail.getDrawInfo().getReason());
            tv_tkTime.setText(refundDetail.getDrawInfo().getAddtime());

            refundStatus.setText(refundDetail.getDrawInfo().getRefund_status_msg());
            // status colour: -1 and 100 have their own colours, all others share one
            int color;
            switch (refundDetail.getDrawInfo().getRefund_status()) {
                case -1:
                    color = getResources().getColor(R.color.color_EB3232);
                    break;
                case 100:
                    color = getResources().getColor(R.color.color_A1A9B3);
                    break;
                default:
                    color = getResources().getColor(R.color.color_FFB93C);
                    break;
            }
            refundStatus.setTextColor(color);

            // Refilling in place keeps this the same object the adapter holds; getList must not
            // return null here, since ArrayList.addAll throws on a null collection.
            refundItems.clear();
            refundItems.addAll(refundDetail.getList());

            // A fresh layout manager and adapter are installed on every call, so a repeated load,
            // for example after onRetry, redraws the whole list.
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            itemAdapter = new TkDetItemAdapter(this, refundItems);
            recycleView.setAdapter(itemAdapter);
        }


    }


    @Override
    public void onRetry() {
        // Repeats the original request with the same two ids, then closes netErrorsDialog.
        presenter.loadRefundDetails(refundId, drawId);
        netErrorsDialog.dismiss();
    }

    @Override
    public void onSubscribe(ErrorType errorType) {
        // Forwards the failure kind to the base class's showNetError.
        showNetError(errorType);
    }
}
