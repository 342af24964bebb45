/*
 * Lets the user type a new password twice and submit both through the reset-password presenter.
 * Text watchers on the two fields show each field's clear icon while it has text, and enable the
 * save button only while both fields are non-empty. Clicks on the clear icons and the save button
 * go to onViewClicked, which either empties a field or reads both values and passes them to
 * resetPassword. Any message the presenter reports is shown as a toast and closes the screen.
 */
package com.brirorex.common.mine.setting.modifynewpass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.user.resetpassword.ResetPasswordPresenter;
import app.user.resetpassword.ResetPasswordView;

/**
 * 设置新密码
 */
@Route(path = "/common/mine/modifynewpass")
public class ModifyNewPassActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordView {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_new_pass)
    public EditText etNewPass;
    @BindView(R.id.iv_cl_new_pass)
    public ImageView ivClNewPass;//清空新密码

    @BindView(R.id.et_rep_pass)
    public EditText etRepPass;
    @BindView(R.id.iv_cl_rep_pass)
    public ImageView ivClRepPass;//清空重复密码

    @BindView(R.id.bt_save)
    public Button btSave;//保存

    /**
     * Hold the values last read on save, or the empty string after the matching field is cleared;
     * null until either happens.
     */
    public String newPass;
    public String repeatPass;


    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openModifyNewPass(this);
    }


    /**
     * Both watchers act in afterTextChanged, after the edit is applied, so the length they check
     * is that of the final text.
     */
    public final void initListener() {
        etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ivClNewPass.setVisibility(View.VISIBLE);
                } else {
                    ivClNewPass.setVisibility(View.GONE);
                }
                checkSaveEnabled();
            }
        });

        etRepPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ivClRepPass.setVisibility(View.VISIBLE);
                } else {
                    ivClRepPass.setVisibility(View.GONE);
                }
                checkSaveEnabled();
            }
        });
    }

    public final void checkSaveEnabled() {

        // Save is enabled only when both fields have at least one character; only lengths are
        // checked here, not whether the two values match.
        boolean b = etNewPass.getText().length() > 0 && etRepPass.getText().length() > 0;
        btSave.setEnabled(b);
    }


    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s265));
        setStateBarWhite(toolbar);
        // Until a watcher first fires, the clear icons and the save button keep the state the
        // layout gives them.
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_modify_new_pass_word;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        // The activity finishes after every message, so any message the presenter reports, success
        // or not, closes this screen.
        showToast(message);
        finish();
    }


    @OnClick({R.id.iv_cl_new_pass, R.id.iv_cl_rep_pass, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cl_new_pass:
                // Setting the text to empty fires the watcher, which hides this icon and disables
                // save.
                etNewPass.setText("");
                newPass = "";
                break;
            case R.id.iv_cl_rep_pass:
                etRepPass.setText("");
                repeatPass = "";
                break;
            case R.id.bt_save:
                // Both values are read from the fields at click time and passed to the presenter
                // exactly as typed, untrimmed.
                newPass = etNewPass.getText().toString();
                repeatPass = etRepPass.getText().toString();
                presenter.resetPassword( newPass, repeatPass);

                break;
        }
    }
}
