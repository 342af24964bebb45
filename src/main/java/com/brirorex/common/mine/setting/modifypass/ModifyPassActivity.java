/*
 * Lets the user change their password from three inputs: current, new and repeated.
 * ButterKnife.bind in onCreate fills the view fields, and onViewClicked and the text watchers
 * added in init both read them. Each watcher shows its field's clear icon while the field has
 * text, and keeps save enabled only while all three fields are non-empty. Tapping save copies the
 * three texts into the string fields and passes them to the presenter's changePassword. The reply
 * arrives in onChangeResult, which shows the message and closes the screen.
 */
package com.brirorex.common.mine.setting.modifypass;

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
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.user.changepassword.ChangePasswordPresenter;
import app.user.changepassword.ChangePasswordView;

/**
 * 修改密码
 */
@Route(path = "/common/mine/modifypass")
public class ModifyPassActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.et_old_password)
    public EditText etOldPassword;
    @BindView(R2.id.iv_cl_old_pass)
    public ImageView ivClOldPass;
    @BindView(R2.id.et_new_pass)
    public EditText etNewPass;
    @BindView(R2.id.iv_cl_new_pass)
    public ImageView ivClNewPass;
    @BindView(R2.id.et_rep_pass)
    public EditText etRepPass;
    @BindView(R2.id.iv_cl_rep_pass)
    public ImageView ivClRepPass;
    @BindView(R2.id.bt_save)
    public Button btSave;

    /**
     * Cached copies of the three inputs. Save overwrites all of them from the fields before each
     * call, and each clear icon resets only its own copy to empty.
     */
    public String oldPass, newPass, repPass;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_modify_pass_word;
    }

    /**
     * Builds the component from the app component and a ServiceModule for this activity, then
     * hands this screen to openModifyPass so its dependencies are supplied.
     */
    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openModifyPass(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding must follow super.onCreate. Until it returns, every @BindView field is null and
        // the watchers and click handler cannot use them.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.iv_cl_old_pass, R2.id.iv_cl_new_pass, R2.id.iv_cl_rep_pass, R2.id.bt_save})
    public void onViewClicked(View view) {
        // One tap runs exactly one branch. setText("") also fires that field's watcher, which
        // hides the icon and disables save, so these branches need no UI update of their own.
        int id = view.getId();
        if (id == R.id.iv_cl_old_pass) {
            etOldPassword.setText("");
            oldPass = "";
        } else if (id == R.id.iv_cl_new_pass) {
            etNewPass.setText("");
            newPass = "";
        } else if (id == R.id.iv_cl_rep_pass) {
            etRepPass.setText("");
            repPass = "";
        } else if (id == R.id.bt_save) {
            // Save reads the fields fresh instead of trusting the cached strings. No comparison of
            // new and repeated values happens in this method.
            oldPass = etOldPassword.getText().toString();
            newPass = etNewPass.getText().toString();
            repPass = etRepPass.getText().toString();
            presenter.changePassword(oldPass, newPass, repPass);
        }
    }

    @Override
    public void hideLoading() {
        // Routes the view's hideLoading to the base activity's dismissLoading.
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void init() {
        // The toolbar title comes from a string resource. addInputWatchers needs the bound fields,
        // so it relies on binding having run first.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s331));
        setStateBarWhite(toolbar);
        addInputWatchers();
    }

    public final void addInputWatchers() {
        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon appears from the first character. For example, typing "a" gives length
                // 1 and shows it, and deleting back to length 0 hides it.
                if (s.length() > 0) {
                    ivClOldPass.setVisibility(View.VISIBLE);
                } else {
                    ivClOldPass.setVisibility(View.GONE);
                }

                // Each edit re-evaluates save across all three fields, not just this one.
                refreshSaveButton(ModifyPassActivity.this);
            }
        });
        etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivClNewPass.setVisibility(View.VISIBLE);
                } else {
                    ivClNewPass.setVisibility(View.GONE);
                }
                refreshSaveButton(ModifyPassActivity.this);
            }
        });
        etRepPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivClRepPass.setVisibility(View.VISIBLE);
                } else {
                    ivClRepPass.setVisibility(View.GONE);
                }
                refreshSaveButton(ModifyPassActivity.this);
            }
        });
    }

    /**
     * Static bridge the anonymous watchers call with the outer instance. It just delegates to
     * updateSaveButton.
     */
    public static void refreshSaveButton(ModifyPassActivity activity) {
        activity.updateSaveButton();
    }

    public final void updateSaveButton() {
        // Only length is tested, so a single space in each field already enables save.
        btSave.setEnabled(etOldPassword.getText().length() > 0 &&
                etNewPass.getText().length() > 0 &&
                etRepPass.getText().length() > 0);
    }

    @Override
    public void onChangeResult(String s) {
        // Shows the presenter's message and closes the screen. Nothing here tells success from
        // failure.
        showToast(s);
        finish();
    }

    /**
     * Empty callback with no behaviour.
     */
    public void onEmpty() {

    }
}
