/*
 * Shows the details of one bonus record, which reaches the screen as a Serializable intent extra.
 * Callers open it through start, which stores the record under the key that init reads back. init
 * fills the amount, status, type, merchant, times and remark views. The registration row and the
 * label of the time row depend on whether the record is pending.
 */
package cn.ralnoRex.mine.mycommission.pendingsettlement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.SettingBar;

import app.merchant.data.BonusRecordResponse;

import app.util.AppUtil;

public class PendingSettlementDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.amount)
    public TextView mAmount;
    @BindView(R.id.billing_type)
    public TextView mBillingType;
    @BindView(R.id.reward_type)
    public SettingBar mRewardTypeBar;
    @BindView(R.id.recommended_merchants)
    public SettingBar mRecommendedMerchantsBar;
    @BindView(R.id.registration_time)
    public SettingBar mRegistrationTimeBar;
    @BindView(R.id.get_time)
    public SettingBar mGetTimeBar;
    @BindView(R.id.remark)
    public SettingBar mRemarkBar;
    /**
     * Record being shown, read from the launching intent in init.
     */
    public BonusRecordResponse.BonusRecord listBean;

    /**
     * The record is put under the key "listBean"; init reads the same key, so both must change
     * together.
     */
    public static void start(Context context, BonusRecordResponse.BonusRecord listBean) {
        Intent intent = new Intent(context, PendingSettlementDetailsActivity.class);
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getAppString(R.string.details));
        setStateBarWhite(toolbar);
        // getSerializableExtra returns null when the extra is absent, and the lines below would
        // then throw; the screen therefore expects to be opened through start.
        listBean = (BonusRecordResponse.BonusRecord) getIntent().getSerializableExtra("listBean");
        mAmount.setText(listBean.getMoneyText());
        mBillingType.setText(listBean.getStatusText());
        mRewardTypeBar.setRightText(listBean.getType_name());
        mRecommendedMerchantsBar.setRightText(listBean.getShopname());
        mRegistrationTimeBar.setRightText(listBean.getRegister_time());
        // The registration time row is shown only for pending records and is hidden without taking
        // space otherwise.
        mRegistrationTimeBar.setVisibility(listBean.isPending() ? View.VISIBLE : View.GONE);
        mGetTimeBar.setRightText(listBean.getTime());
        // The same time value is labelled as a get time for pending records and as a settlement
        // time for the rest.
        mGetTimeBar.setLeftText(listBean.isPending() ? R.string.get_time : R.string.settlement_time);
        mRemarkBar.setRightText(listBean.getContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pending_settlement_details;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView2() {

    }
}
