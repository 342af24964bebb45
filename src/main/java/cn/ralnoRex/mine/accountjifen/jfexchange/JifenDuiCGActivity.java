/*
 * Requests a single gift log entry, chosen by the "logid" intent extra, and shows its score and
 * code. initView sets up the toolbar, creates the API and loading dialog, then calls
 * submitExchange. The loading dialog is shown for the request and dismissed in every callback. A
 * successful reply goes through handleExchangeResponse to parseExchangeResponse, which fills two
 * text views. Two exception codes open the retry dialog, whose onRetry resubmits. The tvFanrou
 * button starts HomeActivity with an extra.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.activity.HomeActivity;
import cn.ralnoRex.base.BaseActivity;

import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.SimpleResponse;
import app.net.api.ShopApi;

import app.lifecycle.LoadingDialog;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

public class JifenDuiCGActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_jifen_shi)
    public TextView tvJifenShi;
    @BindView(R.id.tv_jifen_bian)
    public TextView tvJifenBian;
    @BindView(R.id.tv_fanrou)
    public TextView tvFanrou;

    public ShopApi presenter;
    /**
     * Read once in initView and reused unchanged on every retry.
     */
    public String logId;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_jifenduicg;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s271));
        setStateBarWhite(toolbar);
        logId = getIntent().getStringExtra("logid");

        presenter = new ShopApi();
        // Must exist before submitExchange, which shows it at once.
        loadingDialog = new LoadingDialog();
        submitExchange();
    }

    @Override
    public void onRetry() {
        // The error dialog is dismissed first, then the same request is sent again with the same
        // logId.
        netErrorsDialog.dismiss();
        submitExchange();
    }

    public final void submitExchange() {
        loadingDialog.show();
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className, "loginuid" + loginuid + "/logintype" + logintype + "/" + logId);
        presenter.getGiftOneLog(
                loginuid,
                loginpwd,
                logintype,
                logId, new DefaultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        handleExchangeResponse(JifenDuiCGActivity.this, response);
                        LogUtil.log(className, response);
                    }

                    @Override
                    public void onError(String msg) {
                        loadingDialog.dismiss();
                        showToast(msg);
                    }

                    @Override
                    public void onException(ApiException e) {
                        loadingDialog.dismiss();
                        LogUtil.log(className, e.getMessage());
                        // Only codes 1005 and 1002 open the retry dialog, as error types 2 and 1;
                        // any other exception is only logged and leaves the views unfilled.
                        if (e.getCode() == 1005) {
                            netErrorsDialog.setErrorType(2);
                            netErrorsDialog.show();
                        } else if (e.getCode() == 1002) {
                            netErrorsDialog.setErrorType(1);
                            netErrorsDialog.show();
                        }
                    }
                });
    }

    public final void parseExchangeResponse(String json) {
        SimpleResponse response = GsonHelper.fromJson(json, SimpleResponse.class);
        // A null parse leaves the views unchanged; getMsg().getValue() is dereferenced directly,
        // so a non-null reply must contain both.
        if (response != null) {
            SimpleResponse.GiftDetail.Item item = response.getMsg().getValue();
            // The score line is the localized label string followed by the item's score.
            tvJifenShi.setText(new StringBuilder().append(AppUtil.getString2(this, R.string.s85)).append(item.getScore()));
            tvJifenBian.setText(item.getCode());
        }
    }

    /**
     * Static helper that only forwards to the instance parse method.
     */
    public static void handleExchangeResponse(JifenDuiCGActivity activity, String json) {
        activity.parseExchangeResponse(json);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_fanrou)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the bound button opens HomeActivity with extra "fig" set to "1"; this
            // activity is not finished here.
            case R.id.tv_fanrou:
                Intent intent1 = new Intent(this, HomeActivity.class);
                intent1.putExtra("fig", "1");
                startActivity(intent1);
                break;
        }
    }
}
