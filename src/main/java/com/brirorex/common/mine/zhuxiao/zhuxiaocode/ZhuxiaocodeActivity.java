/*
 * Runs the code-verification step: it shows the phone text from the CheckzhuxiaoBean passed in the
 * intent, asks the presenter to send a code, and asks it to check what the user typed. init must
 * run before any click, because it loads checkBean, which the send click reads. When the presenter
 * reports a sent code, a CodeResendTimer counts down on tvSent. When it reports a verify result,
 * the stored login is cleared, the screen routes to "/common/zhuxiaojg" and closes. The save
 * button is enabled only while the trimmed input is non-empty.
 */
package com.brirorex.common.mine.zhuxiao.zhuxiaocode;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.CheckzhuxiaoBean;
import com.brirorex.common.bean.SendcodeZhuxiaoBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.util.CodeResendTimer;
import app.cancel.verify.CancelCodeView;
import app.cancel.verify.CancelCodePresenter;

@Route(path = "/common/zhuxiaocode")
public class ZhuxiaocodeActivity extends BaseActivity<CancelCodePresenter> implements CancelCodeView {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;

    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tv_code_phone)
    public TextView tvCodePhone;

    @BindView(R2.id.et_code)
    public ClearEditText etCode;

    @BindView(R2.id.tv_sent)
    public TextView tvSent;

    @BindView(R2.id.bt_save)
    public Button btSave;

    /**
     * Set once in init from the "checkzhuxiaobean" extra; the screen displays getPhonex() but
     * sends codes to getPhone().
     */
    public CheckzhuxiaoBean checkBean;

    /**
     * A new timer is created on each successful send; it drives the countdown shown on tvSent.
     */
    public CodeResendTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.com_modify_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1832));
        setStateBarWhite(toolbar);
        // The extra must hold a CheckzhuxiaoBean, as ZhuxiaosetActivity puts it with
        // withSerializable; if the extra is missing, checkBean is null and the next line throws.
        checkBean = (CheckzhuxiaoBean) getIntent().getSerializableExtra("checkzhuxiaobean");
        tvCodePhone.setText(checkBean.getPhonex());

        // Only the text color depends on the phone text. A value longer than one character gets
        // color_FF8600 and anything else gets the other resource; tvSent stays clickable either
        // way.
        if (checkBean.getPhonex().length() > 1) {
            tvSent.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        } else {
            tvSent.setTextColor(ContextCompat.getColor(this, R.color.color_4DFF8600));
        }

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the button state after every edit, including clearing through the
                // ClearEditText.
                updateSaveButtonState();
            }
        });
    }

    /**
     * Trimmed, so input made only of whitespace counts as empty, and the verify request never
     * carries edge spaces.
     */
    public final String getCodeText() {
        return etCode.getText().toString().trim();
    }

    /**
     * Example: " 12 " trims to "12", length 2, so the button is enabled; "  " trims to "", so it
     * is disabled. Until the first edit, the layout decides the state.
     */
    public final void updateSaveButtonState() {
        if (getCodeText().length() > 0) {
            btSave.setEnabled(true);
        } else
            btSave.setEnabled(false);
    }

    @Override
    public void initView2() {
        // Inject the presenter
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openZhuxiaocode(this);
    }

    @OnClick({R2.id.toolbar_back, R2.id.tv_sent, R2.id.bt_save})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_sent) {
            presenter.sendPhoneCode(checkBean.getPhone());
        } else if (view.getId() == R.id.bt_save) {
            presenter.verifyCode(getCodeText());
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCodeSent(SendcodeZhuxiaoBean bean) {
        // Count down until a new code may be requested
        int time = bean.getPhonecode_ordersend() * 1000;
        // The server value is in seconds and is scaled to milliseconds, with one tick per second.
        // For example, 60 becomes 60000 ms. The int product overflows above about 2.1 million
        // seconds.
        countDownTimer = new CodeResendTimer(this, tvSent, time, 1000L);
        countDownTimer.start();
        showToast(getResources().getString(R.string.s262));
    }

    @Override
    public void onVerifyResult(String result) {
        // The result string is not read; any call here logs the user out and moves on.
        PrefsStore.logout();
        ARouter.getInstance().build("/common/zhuxiaojg").navigation();
        finish();
    }
}
