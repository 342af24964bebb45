/*
 * This launch screen decides whether startup may go on and where to go next. initView either
 * routes to language choice on a first run or handles the privacy dialog, and loadStartupData runs
 * only after the user has agreed. When offline, loadStartupData shows an error view; otherwise it
 * requests the login list and the app configuration. applyConfig stores config values in the login
 * prefs store, may open an update dialog, and then calls openNextPage, which goes to GuideActivity
 * or HomeActivity. The update dialog callbacks lead to the same choice. config, mustUpdate and
 * isUpdating are shared state, and config must be set by applyConfig before openNextPage or
 * onDismiss run.
 */
package cn.ralnoRex.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.bean.LoginApploginlistBean;
import com.brirorex.baselib.view.BaseDialog;
import com.zhouyou.http.exception.ApiException;

import api.response.AppConfigResponse;
import site.request.SiteRequester;

import app.callback.DefaultCallback;
import app.common.AppVersionUtils;
import app.update.UpdateDialog;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import lib.base.core.util.support.EventManager;
import app.util.NetUtils;

@Route(path = "/gho2o/activity/main")
public class MainActivity extends BaseActivity implements UpdateDialog.OnPopClickListener {

    @BindView(R.id.tv_title_one)
    public TextView tvTitle;
    @BindView(R.id.tv_title_two)
    public TextView tvTitleTwo;
    @BindView(R.id.iv_icon)
    public ImageView ivICon;
    public String tag = "MainActivity";
    /**
     * Set to 1 when the server marks the pending update as mandatory. It is set only in
     * applyConfig, and openNextPage reads it to block navigation.
     */
    public int mustUpdate = 0;
    public SiteRequester dataLoader;
    /**
     * True while the update dialog is pending. openNextPage returns early while it is set, and
     * both dialog callbacks clear it.
     */
    public boolean isUpdating;
    /**
     * Parsed configuration from loadAppSettings. It stays null until applyConfig runs.
     */
    public AppConfigResponse config;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;
    @BindView(R.id.ll_dialog_one)
    public LinearLayout llOne;
    @BindView(R.id.ll_dialog_two)
    public LinearLayout llTwo;
    /**
     * Whether the language-choice route is available. On a first run this decides whether the
     * language page comes before the privacy dialog.
     */
    public boolean isLocalized;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.errorView)
    public ConstraintLayout mErrorView;
    @BindView(R.id.tv_refresh)  //刷新
    public TextView tvRefresh;
    /**
     * Created and registered in onCreate and unregistered in onDestroy.
     */
    public FinishReceiver receiver;

    public class FinishReceiver extends BroadcastReceiver {
        public FinishReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (RECEIVER_ACTION_FINISH.equals(intent.getAction())) {
                MainActivity.this.finish();
            }
        }
    }

    @Override
    public void initView() {
        LogUtil.log("----------------------------------------------");
        isLocalized = AppAvailability.isLanguageRouteAvailable(this);
        dataLoader = new SiteRequester();
        tvRefresh.setText(AppUtil.getAppString(R.string.baselib_s303));
        tvTitle.setText(AppUtil.getAppString(R.string.baselib_s301));
        tvTitleTwo.setText(AppUtil.getAppString(R.string.baselib_s302));
        ivICon.setImageResource(R.mipmap.iv_net_error);
        // The retry button on the error view runs the whole startup load again.
        tvRefresh.setOnClickListener(view -> {
            loadStartupData();
        });
        LogUtil.log("[DEBUG]","选择语言" + PrefsStore.getLoginStore().getBoolean("CHOOSE_LANGUAGE"));

        boolean chooseLanguage = PrefsStore.getLoginStore().getBoolean("CHOOSE_LANGUAGE");

        // The language page opens only when no language has been chosen, first_use reads -1 and
        // the route is available. Its result comes back as 1001 and restarts the app.
        if (!chooseLanguage && PrefsStore.getLoginStore().getIntOrNegative("first_use") == -1 && isLocalized){  //未选择过语言
            ARouter.getInstance().build("/international/activity/chooselanguage").navigation(this,1001);
        }else {
            SpannableString sp=new SpannableString(AppUtil.getString2(this, R.string.baselib_shuoming));
            ClickableSpan span1 = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View view) {
                    ARouter.getInstance().build("/login/agreement").withString("type", "4").navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(MainActivity.this, R.color.color_FF8600));
                    ds.setUnderlineText(false);
                }
            };
            // The offsets 51–57 and 58–64 index into the resource text, so they must fit that
            // string's text in every translation. Each span opens the agreement page with its own
            // type, 4 here and 2 below.
            sp.setSpan(span1,51,57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan span2 = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View view) {
                    ARouter.getInstance().build("/login/agreement").withString("type", "2").navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(MainActivity.this, R.color.color_FF8600));
                    ds.setUnderlineText(false);
                }
            };
            sp.setSpan(span2,58,64,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvContent.setText(sp);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            // first_use reads -1 until the user taps agree, so the privacy dialog is shown and
            // isrun is recorded. A later launch with first_use set but isrun false gets the norun
            // dialog instead of loading.
            if (PrefsStore.getLoginStore().getIntOrNegative("first_use") == -1) {
                PrefsStore.getLoginStore().putBoolean2("isrun", true);
                llOne.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.VISIBLE);
            } else {
                if (PrefsStore.getLoginStore().getBoolean("isrun", false)) {
                    // Startup data loads only when AGREE is 1. Either way the first dialog and its
                    // background are hidden.
                    if (PrefsStore.getLoginStore().getInt("AGREE", 0) == 1) {//同意
                        loadStartupData();
                    }
                    rlBg.setVisibility(View.GONE);
                    llOne.setVisibility(View.GONE);
                } else {
                    // Cancel only dismisses the dialog and leaves the screen as it is, while
                    // confirm also finishes the activity.
                    BaseDialog dialog = new BaseDialog(this);
                    dialog.setMessage(AppUtil.getString2(this, R.string.norun));
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

    public final void loadStartupData() {
        // When offline, only the error view is shown and nothing is requested. The retry button
        // calls this method again.
        if (!NetUtils.isNetworkAvailable()) {
            if (mErrorView != null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            Log.e("DevTrace", "MainActivity-----wu网络");
        }else {
            if (mErrorView !=null) {
                mErrorView.setVisibility(View.GONE);
            }
            // The settings and login-list requests start one after the other without waiting, so
            // their callbacks arrive in no fixed order.
            dataLoader.loginIm();
            dataLoader.loadAppSettings(new DefaultCallback() {
                @Override
                public void onError(String error) {
                    showToast(error);
                    if (mErrorView != null) {
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // An empty response is ignored, which leaves config null and the user on this
                    // page.
                    if (EmptyUtils.isNotEmpty(result)) {
                        handleConfig(MainActivity.this,result);
                    }
                }

                @Override
                public void onException(ApiException exception) {
                    // An ApiException skips configuration and goes straight to HomeActivity.
                    // onError, by contrast, keeps the user here with the error view.
                    Intent mainIntent2 = new Intent(MainActivity.this, HomeActivity.class);
                    MainActivity.this.startActivity(mainIntent2);
                    MainActivity.this.finish();
                }
            });
            dataLoader.loadLoginList(new DefaultCallback() {
                @Override
                public void onException(ApiException exception) {

                }

                @Override
                public void onSuccess(String result) {
                    LoginApploginlistBean loginBean = GsonHelper.fromJson(result, LoginApploginlistBean.class);
                    // An is_install value of 1 becomes true, and any other value becomes false.
                    boolean qqFlag = loginBean.getMsg().getLogin().getQqdata().getIs_install() == 1;
                    boolean wxFlag = loginBean.getMsg().getLogin().getWxdata().getIs_install()==1;

                    // APP_QQ_ID is always written, but APP_WX_ID only when the new id is
                    // non-empty, so an empty id keeps the value stored earlier.
                    PrefsStore.getLoginStore().putString2("APP_QQ_ID", loginBean.getMsg().getLogin().getQqdata().getApiid());
                    if (!TextUtils.isEmpty(loginBean.getMsg().getLogin().getWxdata().getApiid())) {
                        PrefsStore.getLoginStore().putString2("APP_WX_ID", loginBean.getMsg().getLogin().getWxdata().getApiid());
                    }

                    PrefsStore.getLoginStore().putBoolean2("WXfig", wxFlag);
                    PrefsStore.getLoginStore().putBoolean2("QQfig", qqFlag);
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    public final void openNextPage() {
        // Example: with a newer U_NewVersion (compareVersion above 0) and mustUpdate 1, the method
        // returns here, so a forced update keeps the user on this page.
        boolean isForceUpdating = EmptyUtils.isNotEmpty(config.getMsg().getU_NewVersion()) &&
                AppVersionUtils.compareVersion(config.getMsg().getU_NewVersion()) > 0 &&
                mustUpdate == 1;
        if (isForceUpdating) {
            return;
        }

        // A missing start-image flag defaults to "1", which leads to the guide page.
        if (EmptyUtils.isEmpty2(config.getMsg().getU_IsShowStartImg())){
            config.getMsg().setU_IsShowStartImg("1");
        }
        if (isUpdating) {
            return;
        }
        // The guide page is chosen when either the start-image flag is 1 or the open-image flag is
        // "1".
        if (Integer.parseInt(config.getMsg().getU_IsShowStartImg()) == 1 || "1".equals(config.getMsg().getU_IsShowOpenImg())) {
            // The guide opens after a 1000 ms delay through a Handler, while the home page branch
            // opens at once.
            new Handler(msg -> {
                Intent intent = new Intent(this, GuideActivity.class);
                intent.putStringArrayListExtra("imgs", config.getMsg().getU_StartImg());
                intent.putExtra("img",config.getMsg().getU_OpenImg());
                intent.putExtra("imgOpen",config.getMsg().getU_IsShowOpenImg());
                startActivity(intent);
                finish();
                return false;
            }).sendEmptyMessageDelayed(0, 1000);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public final void prepareDownloadUrl() {
        String apkUrl = config.getMsg().getU_AndroidUrl();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the language page result (1001 with RESULT_OK) is handled here. The activity
        // finishes, starts MainActivity in a new cleared task, and then kills the process so the
        // app starts again.
        if (resultCode == RESULT_OK){
            if (requestCode == 1001){  //语言选择
                //自杀 重启app
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
    }

    @OnClick({R.id.tv_no, R.id.tv_agree, R.id.tv_disable,R.id.tv_look})
    public void onClick(View view) {
        switch (view.getId()) {
            // Declining swaps the first dialog for the second one and records AGREE as 0.
            case R.id.tv_no:  //否
                llTwo.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.VISIBLE);
                llOne.setVisibility(View.GONE);

                PrefsStore.getLoginStore().putInt2("AGREE", 0);
                break;
            case R.id.tv_agree:  //同意
                // Agreeing sets first_use to 1, so later launches skip the first-run dialog. It
                // also sets AGREE to 1, which onCreate checks before initialising the SDK.
                PrefsStore.getLoginStore().putInt2("first_use", 1);
                rlBg.setVisibility(View.GONE);
                llOne.setVisibility(View.GONE);
                PrefsStore.getLoginStore().putInt2("AGREE", 1);
                // The SDK is initialised here only in the main process.
                if (isMainProcess()) {
                    MyApplication.getInstance().initSdk();
                }
                loadStartupData();
                break;
            case R.id.tv_disable:  //不使用
                finish();
                // The same destroy broadcast as the back-key exit goes out before the process
                // ends.
                sendBroadcast(new Intent("com.gh.ts.destroy"));
                System.exit(0);
                break;
            case R.id.tv_look:    //查看隐私协议
                // Returns from the second dialog to the first one.
                llOne.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onDownloadStart(String url) {
        // Starting the download clears the pending flag, so openNextPage can move on unless the
        // update is mandatory.
        isUpdating = false;
        prepareDownloadUrl();
        openNextPage();
    }

    @Override
    public void onDismiss() {
        isUpdating = false;
        // A first_use above 0 means the user has agreed; otherwise the privacy dialog shows again.
        // Unlike openNextPage, this path does not check mustUpdate and opens the guide without the
        // 1000 ms delay.
        if (PrefsStore.getLoginStore().getIntOrNegative("first_use") > 0) {
            if (EmptyUtils.isEmpty2(config.getMsg().getU_IsShowStartImg())){
                config.getMsg().setU_IsShowStartImg("1");
            }

            Intent intent = null;
            if (Integer.parseInt(config.getMsg().getU_IsShowStartImg()) == 1 || "1".equals(config.getMsg().getU_IsShowOpenImg())) {
                intent = new Intent(this, GuideActivity.class);
                intent.putStringArrayListExtra("imgs", config.getMsg().getU_StartImg());
                intent.putExtra("img",config.getMsg().getU_OpenImg());
                intent.putExtra("imgOpen",config.getMsg().getU_IsShowOpenImg());
            }else {
                intent = new Intent(this, HomeActivity.class);
            }
            startActivity(intent);
            finish();
        }else {
            llOne.setVisibility(View.VISIBLE);
            rlBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_main;
    }

    /**
     * A broadcast with this action finishes this activity through FinishReceiver.
     */
    private static final String RECEIVER_ACTION_FINISH = "RECEIVER_ACTION_FINISH";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventManager.getInstance().register(this);
        Log.e(tag,"MainActivity开始----"+ System.currentTimeMillis());
        receiver = new FinishReceiver();
        registerFinishReceiver();
        // Users who have already agreed get the SDK initialised on every launch; first-time users
        // get it only after tapping agree.
        if (PrefsStore.getLoginStore().getInt("AGREE", 0) == 1) {
            MyApplication.getInstance().initSdk();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy runs, and the null check skips this
        // when no receiver was created.
        FinishReceiver app = receiver;
        if (app != null) {
            unregisterReceiver(app);
        }
        super.onDestroy();
        EventManager.getInstance().unregister(this);
    }

    public final void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_ACTION_FINISH);
        registerReceiver(receiver, intentFilter);
    }

    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The process whose pid matches this one decides the result. If no running process
        // matches, the method returns false.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }
    /**
     * Static entry the settings callback uses to apply the response to the given activity.
     */
    public static void handleConfig(MainActivity mainActivity,String result) {
        mainActivity.applyConfig(result);
    }
    public final void applyConfig(String result) {
        config = GsonHelper.fromJson(result, AppConfigResponse.class);
        // Everything below, including navigation, is skipped when msg is empty, which leaves the
        // user on this page.
        if (EmptyUtils.isNotEmpty(config.getMsg())) {
            boolean useDefault = config.getMsg().isUse_default();
            PrefsStore.getLoginStore().putBoolean2("useDefault", config.getMsg().isUse_default());

            PrefsStore.getLoginStore().putString2("moneysign", EmptyUtils.isNotEmpty( config.getMsg().getMoneysign())? config.getMsg().getMoneysign() : AppUtil.getString2(this, R.string.app_s7));
            PrefsStore.getLoginStore().putString2("moneyname", EmptyUtils.isNotEmpty( config.getMsg().getMoneyname())? config.getMsg().getMoneyname():AppUtil.getString2(this, R.string.app_s8));
            PrefsStore.getLoginStore().putString2("sitephone", config.getMsg().getSitephone());
            PrefsStore.getLoginStore().putString2("dlatitude", config.getMsg().getDefault_lat());
            PrefsStore.getLoginStore().putString2("dlongitude", config.getMsg().getDefault_lng());
            PrefsStore.getLoginStore().putString2("dlocalAdcode", config.getMsg().getDefault_adcode());
            PrefsStore.getLoginStore().putString2("getmobile_secret_android", config.getMsg().getGetmobile_secret_android());
            PrefsStore.getLoginStore().putString2("getmobile_status", config.getMsg().getGetmobile_status());
            PrefsStore.getLoginStore().putBoolean2("verify", config.getMsg().isVerify());
            // The current location fields are overwritten with the defaults when the server says
            // to use defaults, or when neither adcode nor cadcode is stored yet.
            if (useDefault || (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode")) && EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")))) {
                PrefsStore.getLoginStore().putString2("clatitude", config.getMsg().getDefault_lat());
                PrefsStore.getLoginStore().putString2("clongitude", config.getMsg().getDefault_lng());
                PrefsStore.getLoginStore().putString2("cadcode", config.getMsg().getDefault_adcode());
                PrefsStore.getLoginStore().putString2("ccity", config.getMsg().getDefault_city());
                PrefsStore.getLoginStore().putString2("caddress", config.getMsg().getDefault_address());
            }
            // Show the update dialog when a newer version is available
            if (!config.getMsg().isVerify() && EmptyUtils.isNotEmpty(config.getMsg().getU_NewVersion())
                    && AppVersionUtils.compareVersion(config.getMsg().getU_NewVersion()) > 0) {
                // An empty mandatory flag counts as 0, meaning the update is optional. The whole
                // update prompt is skipped while verify is set.
                mustUpdate = EmptyUtils.isEmpty2(config.getMsg().getU_IsMustUpdata()) ? 0 : Integer.parseInt(config.getMsg().getU_IsMustUpdata());
                // isUpdating is set before the dialog, so the openNextPage call at the end returns
                // early and navigation waits for a dialog callback.
                isUpdating = true;

                UpdateDialog updateDialog = new UpdateDialog(this,config.getMsg().getU_UpdateTitle(),config.getMsg().getU_MoreContent(),
                        config.getMsg().getU_NewVersion(),mustUpdate,config.getMsg().getU_AndroidUrl());
                updateDialog.setOnMiddlePopClickListener(this);
                updateDialog.initListeners();
            }
            // The guide text is always written, and an empty string clears any earlier value.
            if (EmptyUtils.isNotEmpty(config.getMsg().getU_loginGuideText())){
                PrefsStore.getLoginStore().putString2("u_loginguidetext",config.getMsg().getU_loginGuideText());
            }else {
                PrefsStore.getLoginStore().putString2("u_loginguidetext","");
            }
            openNextPage();
        }
    }

}
