/*
 * Runs the screen where a new password is typed twice and saved. init reads phone, phone code and
 * area code from the launching intent, then attaches watchers to both password fields. Each edit
 * toggles that field's clear icon and recomputes canSave, which also switches the save button's
 * background. A save tap with canSave true sends those three values and both trimmed passwords to
 * the presenter; onResetSuccess shows the message and closes the activity.
 */
package com.brirorex.login.repwd;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import login.di.DaggerLoginComponent;
import app.resetpwd.presenter.ResetPwdPresenter;
import app.resetpwd.presenter.ResetPwdView;

public class RePwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdView {
    @BindView(5972)
    public LinearLayout toolbarBack;
    @BindView(5974)
    public TextView toolbarTitle;
    @BindView(6484)
    public TextView tvTitleRight;
    @BindView(5971)
    public Toolbar toolbar;
    @BindView(4699)
    public EditText etShouMm;
    @BindView(4810)
    public ImageView imgDeleMm;
    @BindView(4702)
    public EditText etShouQrmm;
    @BindView(4811)
    public ImageView imgDeleQue;
    @BindView(6027)
    public TextView tvBaocun;
    /**
     * Filled from intent extras in init. getStringExtra gives null for a missing key, and that
     * null is passed unchanged to resetPassword.
     */
    public String phone;
    public String phoneCode;
    public String areaCode;
    /**
     * Stays false until a watcher first runs updateSaveState, so a save tap on a fresh screen does
     * nothing.
     */
    public boolean canSave = false;

    @Override
    public int getLayoutId() {
        return R.layout.login_act_repwd;
    }

    @Override
    public void initView2() {
        DaggerLoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().injectRePwd(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s265));
        setStateBarWhite(toolbar);
        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("phonecode");
        areaCode = getIntent().getStringExtra("areacode");
        // Runs last in init. The watchers touch imgDeleMm, imgDeleQue and tvBaocun, so these views
        // must already be bound, or the first edit throws NullPointerException.
        addTextWatchers();
    }

    @Override
    public void onRetry() {

    }

    @OnClick({4810, 4811, 6027})
    public void onViewClicked(View view) {
        // Clearing a field with setText("") fires that field's watcher, which hides the clear icon
        // and sets canSave to false.
        int id = view.getId();
        if(id == R.id.img_dele_mm){
            etShouMm.setText("");
        }else if(id == R.id.img_dele_que){
            etShouQrmm.setText("");
        }else if(id == R.id.tv_baocun){
            if (canSave){
                // Both passwords are sent trimmed; they are not compared here.
                presenter.resetPassword(areaCode,phone,phoneCode,getNewPassword(),getConfirmPassword());
            }
        }
    }

    @Override
    public void onResetSuccess(String msg) {
        showMessage(msg);
        finish();
    }

    public void showMessage(String msg) {
        showToast2(msg);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public final void updateSaveState() {
        // Example: new password "abc" with confirmation "   " trims to empty, so the second branch
        // runs and canSave stays false. Only two non-empty values pick the bg_txt_stroke_01_r4
        // background.
        if (TextUtils.isEmpty(getNewPassword())) {
            canSave = false;
            tvBaocun.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_txt_stroke_4d_r4));
        } else if (TextUtils.isEmpty(getConfirmPassword())) {
            canSave = false;
            tvBaocun.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_txt_stroke_4d_r4));
        } else {
            canSave = true;
            tvBaocun.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_txt_stroke_01_r4));
        }
    }

    public final String getNewPassword() {
        return etShouMm.getText().toString().trim();
    }

    public final String getConfirmPassword() {
        return etShouQrmm.getText().toString().trim();
    }

    public final void addTextWatchers() {
        etShouMm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the raw length, not the trimmed one, so a field holding only spaces shows
                // its clear icon while canSave stays false.
                if(s.length() > 0){
                    imgDeleMm.setVisibility(View.VISIBLE);
                }else{
                    imgDeleMm.setVisibility(View.GONE);
                }
                updateSaveState();
            }
        });

        etShouQrmm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s.length() > 0){
                    imgDeleQue.setVisibility(View.VISIBLE);
                }else{
                    imgDeleQue.setVisibility(View.GONE);
                }
                updateSaveState();
            }
        });


    }
}
