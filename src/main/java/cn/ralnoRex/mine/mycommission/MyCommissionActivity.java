/*
 * Shows the signed-in user's commission figures and links to the commission detail, withdrawal and
 * pending-settlement screens. Each time the screen resumes, loadCommission reads the uid, password
 * and login type from the login store and sends them to ShopApi.getMyCommission. A successful
 * reply goes through refreshCommission to showCommission, which parses it and fills the amount
 * views. initData must create commissionModel before the first onResume, and initView fills the
 * caption views from string templates and the stored "moneyname" value.
 */
package cn.ralnoRex.mine.mycommission;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mycommission.pendingsettlement.PendingSettlementActivity;
import cn.ralnoRex.mine.mycommission.yongjinmingxi.YongjinMingxiActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinTJActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinTiXianActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.view.SettingBar;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.CommissionResponse;
import app.net.api.ShopApi;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.GsonHelper;

/**
 * Description: 我的佣金
 */
@Route(path = "/gho2o/mine/commission", extras = 10000)
public class MyCommissionActivity extends BaseActivity {
    @BindView(R.id.ll_yongjin)
    public LinearLayout llYongjin;
    @BindView(R.id.rl_mingxi)
    public SettingBar rlMingxi;
    @BindView(R.id.rl_cash_withdrawal)
    public SettingBar rlCashWithdrawal;
    @BindView(R.id.pending_settlement_details)
    public SettingBar mPendingSettlementDetails;
    @BindView(R.id.bt_tixian)
    public Button btTixian;
    @BindView(R.id.tv_cost_yongjin)
    public TextView tvCostYongjin;
    @BindView(R.id.tv_cost_yitixian)
    public TextView tvCostYitixian;
    @BindView(R.id.ll_yitixian)
    public LinearLayout llYitixian;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.tv_jrsy)
    public TextView tvJrsy;
    @BindView(R.id.tv_ljsy)
    public TextView tvLjsy;
    @BindView(R.id.tv_jrsyyj)
    public TextView tvJrsyyj;
    @BindView(R.id.tv_ljsyyj)
    public TextView tvLjsyyj;
    @BindView(R.id.tv_ktxyj)
    public TextView tvKtxyj;
    @BindView(R.id.tv_ytxyj)
    public TextView tvYtxyj;
    @BindView(R.id.tv_pending_settlement)
    public TextView mPendingSettlement;
    @BindView(R.id.tv_cost_pending_settlement)
    public TextView mCostPendingSettlement;
    /**
     * Created only in initData; loadCommission dereferences it without a null check, so initData
     * has to run before any call to loadCommission.
     */
    public ShopApi commissionModel;
    @Override
    public int getLayoutId() {
        return R.layout.app_activity_my_commission;
    }

    @Override
    public void initData() {
        commissionModel=new ShopApi();
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s152));
        // The status bar and the toolbar background below both use color_FF8600, so the top of the
        // screen shows a single colour band.
        initStatusBar(toolbar, R.color.color_FF8600);
        toolbar.setBackgroundColor(ContextCompat.getColor(MyCommissionActivity.this,R.color.color_FF8600));
        // Each caption is built by formatting a resource template with the stored "moneyname"
        // value; if a template has no format specifier, String.format ignores the extra argument
        // and the template text is shown unchanged.
        tvJrsyyj.setText(String.format( AppUtil.getString2(this, R.string.s111), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        tvLjsyyj.setText(String.format( AppUtil.getString2(this, R.string.s112), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        tvKtxyj.setText(String.format( AppUtil.getString2(this, R.string.s113), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        tvYtxyj.setText(String.format( AppUtil.getString2(this, R.string.s114), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        mPendingSettlement.setText(String.format( AppUtil.getString2(this, R.string.pending_settlements), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the figures when the user comes back from a
        // withdrawal or detail screen started from this one.
        loadCommission();
    }
    /**
     * The request is asynchronous, and the callback decides what the user sees: a reply goes to
     * refreshCommission, a server error message becomes a toast, and an exception is only logged.
     */
    public final void loadCommission() {
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // Only the uid and login type are logged; the password is passed to the request but is not
        // written out.
        LogUtil.log(className, "loginuid" + loginuid + "/logintype" + logintype);
        commissionModel.getMyCommission(loginuid, loginpwd, logintype, new DefaultCallback() {
            @Override
            public void onSuccess(String s) {
                refreshCommission(MyCommissionActivity.this, s);
                LogUtil.log(className, s);
            }

            @Override
            public void onError(String s) {
                showToast(s);
            }

            @Override
            public void onException(ApiException e) {
              // An exception only writes a log entry, so the amount views keep whatever the last
              // successful load put there, or their layout defaults if no load has succeeded.
              LogUtil.log(className, e.getMessage());
            }
        });
    }

    /**
     * One handler serves all six clickable views. The binding class attaches a listener to each id
     * and forwards the clicked view here, so the switch picks a case by the view's id.
     */
    @OnClick({R.id.ll_yongjin, R.id.rl_mingxi, R.id.pending_settlement_details,R.id.rl_cash_withdrawal, R.id.bt_tixian, R.id.ll_yitixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yongjin:

                break;
            case R.id.rl_mingxi:
                //佣金明细
                startActivity(new Intent(this, YongjinMingxiActivity.class));
                break;
            case R.id.rl_cash_withdrawal:
                //佣金提现
                startActivity(new Intent(this, YongJinTJActivity.class));
                break;
            case R.id.pending_settlement_details:
                //待结算明细
                startActivity(new Intent(this, PendingSettlementActivity.class));
                break;
            case R.id.bt_tixian:
                startActivity(new Intent(this, YongJinTiXianActivity.class));
                break;
            case R.id.ll_yitixian:

                break;
        }
    }
    @SuppressLint("SetTextI18n")
    public final void showCommission(String responseInfo) {
        // If parsing yields null, the method returns without changing any view. A non-null result
        // is assumed to carry a getMsg() object that holds the five amounts.
        CommissionResponse info = GsonHelper.fromJson(responseInfo, CommissionResponse.class);
            if (info != null) {
                // Each amount string from the reply goes into its own view: today's commission,
                // the accumulated total, the current commission, the amount already withdrawn, and
                // the unsettled amount.
                tvJrsy.setText(info.getMsg().getTodayCommission());
                tvLjsy.setText(info.getMsg().getAccumulative());
                tvCostYongjin.setText(info.getMsg().getCommission());
                tvCostYitixian.setText(info.getMsg().getAlreadynum());
                mCostPendingSettlement.setText(info.getMsg().getUnsettled_comission());
            }

    }
    /**
     * A static entry point that forwards to showCommission on the given activity. The success
     * callback calls it with MyCommissionActivity.this.
     */
    public static void refreshCommission(MyCommissionActivity activity, String s) {
        activity.showCommission(s);
    }
}
