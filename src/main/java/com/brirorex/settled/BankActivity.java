/*
 * A form screen for a contact name, a bank name and an account number, which it returns to the
 * caller as an activity result. The fields can be pre-filled from the launching intent. Every edit
 * re-checks all three fields to dim or undim the save button. The save click checks each field and
 * then finishes with RESULT_OK and the same three extra keys.
 */
package com.brirorex.settled;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.baselib.base.BaseActivity;

import app.util.AppUtil;
import app.util.EmptyUtils;

public class BankActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_save)
    public TextView tv_save;
    @BindView(R2.id.et_name)
    public EditText et_name;
    @BindView(R2.id.et_bank_name)
    public EditText et_bank_name;
    @BindView(R2.id.et_number)
    public EditText et_number;


    @Override
    public int getLayoutId() {
        return R.layout.settled_act_bank;
    }

    @Override
    public void initData() {
    }

    public void initPresenter() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_070));
        setStateBarWhite(toolbar);

        et_name.addTextChangedListener(this);
        et_bank_name.addTextChangedListener(this);
        et_number.addTextChangedListener(this);
        // Save writes back these same three keys, so a caller can pass an earlier result straight
        // back in to edit it.
        String txcontact = getIntent().getStringExtra("txcontact");
        String txbank = getIntent().getStringExtra("txbank");
        String txacount = getIntent().getStringExtra("txacount");
        // Only the contact extra decides whether to pre-fill. The bank and account extras are then
        // set even if they are null or empty.
        if (EmptyUtils.isNotEmpty(txcontact)) {
            et_name.setText(txcontact);
            et_bank_name.setText(txbank);
            et_number.setText(txacount);
        }
        tv_save.setOnClickListener(view -> {
            // The checks run in field order and stop at the first empty field, so one click shows
            // at most one toast.
            if (EmptyUtils.isEmpty2(et_name.getText().toString())) {
                showToast(AppUtil.getString2(this, R.string.settled_065));
                return;
            }
            if (EmptyUtils.isEmpty2(et_bank_name.getText().toString())) {
                showToast(AppUtil.getString2(this, R.string.settled_067));
                return;
            }
            if (EmptyUtils.isEmpty2(et_number.getText().toString())) {
                showToast(AppUtil.getString2(this, R.string.settled_069));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("txcontact", et_name.getText().toString());
            intent.putExtra("txbank", et_bank_name.getText().toString());
            intent.putExtra("txacount", et_number.getText().toString());
            setResult(Activity.RESULT_OK, intent);

            finish();
        });


    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The alpha is only a visual hint: the button stays clickable at 0.2, and the click
        // handler repeats its own checks. The listener is shared by all three fields, so an edit
        // in any one of them re-checks all three.
        if (EmptyUtils.isNotEmpty(et_name.getText().toString()) && EmptyUtils.isNotEmpty(et_bank_name.getText().toString()) && EmptyUtils.isNotEmpty(et_number.getText().toString())) {
            tv_save.setAlpha(1f);
        } else {
            tv_save.setAlpha(0.2f);
        }


    }
}
