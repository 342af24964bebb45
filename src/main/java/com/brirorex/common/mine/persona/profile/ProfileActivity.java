/*
 * Screen for editing one short text entry of the user's profile, opened by route with the current
 * text in the "jjss" extra. init fills the editor, and a text watcher keeps initialText in step
 * with the editor, trimming input whose weighted length exceeds 30. After every change the submit
 * button is enabled only for non-blank text. Submitting sends initialText through the presenter,
 * and on the success callback the screen returns RESULT_OK with the new text under the same "jjss"
 * key and closes.
 */
package com.brirorex.common.mine.persona.profile;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.account.edit.ProfilePresenter;
import app.account.edit.ProfileView;

@Route(path = "/common/profile")
public class ProfileActivity extends BaseActivity<ProfilePresenter> implements ProfileView {


    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_edjj)
    public EditText etEdjj;
    @BindView(R.id.bt_tijiao)
    public Button btTijiao;
    /**
     * Holds the text sent on submit and returned to the caller; the watcher updates it, and it is
     * not read from the editor at click time.
     */
    public String initialText="";
    @Override
    public int getLayoutId() {
        return R.layout.com_act_profile;
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1573));
        setStateBarWhite(toolbar);
        String jjss = getIntent().getStringExtra("jjss");
        // With an incoming value the button is enabled at once, because setText runs here before
        // the watcher is attached and so never reaches updateSubmitState.
        if (jjss!=null){
            etEdjj.setText(jjss);
            initialText=jjss;
            btTijiao.setEnabled(true);

        }else {
            initialText="";
        }
        etEdjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text skips this block, so initialText keeps its last non-empty value,
                // while updateSubmitState still disables submit.
                if (EmptyUtils.isNotEmpty(s.toString())){
                    // Over the limit: warn and remove characters before the cursor until it fits
                    if (calcWeightedLength(s.toString())>30){
                        showToast(AppUtil.getString2(ProfileActivity.this,R.string.s1575));
                        int selection = etEdjj.getSelectionStart();
                        int end = etEdjj.getSelectionEnd();
                        // Each pass deletes from one character before the selection start up to
                        // the selection end, then moves both back by one, until the weighted
                        // length is 30 or less.
                        while (calcWeightedLength(s.toString())>30){
                            ((Editable) s).delete(selection-1,end);
                            selection--;
                            end--;
                        }
                        initialText=s.toString();
                    }else {
                        initialText=s.toString();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    @OnClick({R.id.toolbar_back,R.id.bt_tijiao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.bt_tijiao:
                // The arguments are passed to the presenter as they stand: the fixed value "4",
                // three empty strings and the edited text.
                presenter.updateProfile("4","","","",initialText);
                break;
        }
    }

    public final void updateSubmitState() {
        boolean enabled = etEdjj.getText().toString().trim().length() > 0;
        btTijiao.setEnabled(enabled);
    }

    public void onDataEmpty() {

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
    public void showUpdateResult(String message) {
        showToast(message);
        setResult(Activity.RESULT_OK,new Intent().putExtra("jjss",initialText));
        finish();
    }
    @Override
    public void initView2() {
        // Builds the component from the app component and a ServiceModule for this activity, then
        // passes this screen to its openProfile.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openProfile(this);
    }

    // ASCII characters count as half, all others as one
    public final long calcWeightedLength(CharSequence source) {
        // Worked example: "abc" gives 1.5, which Math.round turns into 2. Sixty ASCII letters give
        // exactly 30 and pass, while 61 give 30.5, round to 31 and are trimmed. Only codes 1
        // through 0x7e count as half, so NUL and DEL count as one.
        double len = 0;
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) > 0x00 && source.charAt(i) < 0x7f) {
                len += 0.5;
            } else {
                len += 1;
            }
        }
        return Math.round(len);
    }
}
