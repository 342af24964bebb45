/*
 * Lets the user edit a nickname and send it through the presenter. init fills the field from the
 * "name" intent extra, then attaches a text watcher that keeps the nickname field trimmed and
 * restyles the submit button on each edit. A click on submit reads the trimmed text through
 * getNickname and passes it straight to submitProfile. showProfileResult shows the reply as a
 * toast and closes the screen.
 */
package com.brirorex.common.mine.setting.changenickname;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.user.profile.EditProfileView;
import app.user.profile.EditProfilePresenter;
import app.widget.shape.ShapeBuilder;

@Route(path = "/common/mine/changenickname")
public class ChangeNicknameActivity extends BaseActivity<EditProfilePresenter> implements EditProfileView {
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
    @BindView(R2.id.et_content)
    public ClearEditText etContent;
    @BindView(R2.id.bt_tijiao)
    public Button btTijiao;
    /**
     * Trimmed current text of the input. It stays null until init reads the extra, and
     * updateButtonState dereferences it, so it must be set before that method runs.
     */
    public String nickname;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_change_nickname;
    }

    @Override
    public void initView2() {
        // Builds a component from the app-level component and a ServiceModule for this activity,
        // then passes the activity to openChangeNickname.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openChangeNickname(this);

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
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s187));
        setStateBarWhite(toolbar);

        // The extra key here is "name". When it is absent, the field stays empty and
        // updateButtonState is skipped, so the null value is never dereferenced.
        String nickname = getIntent().getStringExtra("name");
        this.nickname = nickname;
        if (nickname != null) {
            etContent.setText(nickname);
            updateButtonState();
        }
        // The watcher is added after setText, so the prefill does not fire it; the earlier
        // updateButtonState call covers the prefill.
        addTextWatcher();

    }

    public void onEmptyData() {

    }

    @Override
    public void showProfileResult(String message) {
        showToast(message);
        finish();
    }

    @OnClick(R2.id.bt_tijiao)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_tijiao) {
            // The value is read from the field at click time. No format or emptiness check
            // follows, so an empty field is sent as an empty string.
            nickname = getNickname();
            // The fixed "1" comes first, the nickname second, and empty strings fill the last two
            // slots.
            presenter.submitProfile("1", nickname, "", "");
        }
    }

    /**
     * Trims both ends, so "  Tom " becomes "Tom" and whitespace-only input becomes "".
     */
    public final String getNickname() {
        return etContent.getText().toString().trim();
    }

    public final void addTextWatcher() {
        //添加对 EditText 内容变化的监听
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                nickname = s.toString().trim();
                updateButtonState();

            }
        });
    }

    /**
     * Only the look changes. Non-empty text gets a color_FF8600 fill and stroke, and empty text
     * gets the color_4DFF8600 variant. The text stays white, and the button stays clickable either
     * way.
     */
    public final void updateButtonState() {

        if (nickname.length() > 0) {
            btTijiao.setTextColor(ContextCompat.getColor(this, R.color.white));
            ShapeBuilder.create().setShape(0).defaultBgColor(R.color.color_FF8600).defaultStrokeColor(R.color.color_FF8600)
                    .strokeWidth(1).radius(5.0F).into(btTijiao);
        } else {
            btTijiao.setTextColor(ContextCompat.getColor(this, R.color.white));
            ShapeBuilder.create().setShape(0).defaultBgColor(R.color.color_4DFF8600).defaultStrokeColor(R.color.color_4DFF8600)
                    .strokeWidth(1).radius(5.0F).into(btTijiao);
        }
    }


}
