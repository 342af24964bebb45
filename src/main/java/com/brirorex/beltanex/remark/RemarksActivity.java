/*
 * Edits an order remark of up to 50 characters and hands it back to the caller. init pre-fills the
 * text from the "remark" extra and keeps a "(n/50)" counter in step through a TextWatcher that
 * removes input beyond 50. Save rejects blank text with a toast. Otherwise it puts the text under
 * "remark" in a result Intent, sets RESULT_OK and finishes.
 */
package com.brirorex.beltanex.remark;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.beltanex.sureordersend.SendOrderGoogelActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;

import app.util.AppAvailability;
import app.util.EmptyUtils;
import app.util.AppUtil;

/**
 * 备注
 */
public class RemarksActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_number)
    public TextView tv_number;

    @BindView(R.id.tv_save)
    public TextView tv_save;



    @BindView(R.id.et_remarks)
    public EditText et_remarks;

    /**
     * Cursor range captured in afterTextChanged just before any trimming.
     */
    public int selectionStart;

    public int selectionEnd;

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_remarks;
    }


    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, getResources().getString(R.string.beltanex_045));
        String remark = getIntent().getStringExtra("remark");
        if (EmptyUtils.isNotEmpty(remark)) {
            et_remarks.setText(remark);
            // The counter is only set here when a remark was passed in. Otherwise it keeps the
            // layout's text until the first edit.
            tv_number.setText("(" + remark.length() + "/50)");
        }
        tv_save.setOnClickListener(v -> {
            // Blank text shows a toast and keeps the screen open without setting a result.
            if (EmptyUtils.isEmpty2(et_remarks.getText().toString())) {
                showToast2(AppUtil.getString2(this, R.string.beltanex_056));
                return;
            }
            Intent intent;
            // Only the Intent's target class depends on this check. The "remark" extra is the same
            // on both paths.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                intent = new Intent(this, SendOrderGoogelActivity.class);
            } else {
                intent = new Intent(this, SendSureOrderActivity.class);
            }
            intent.putExtra("remark", et_remarks.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = et_remarks.getSelectionStart();
                selectionEnd = et_remarks.getSelectionEnd();
                // Typing a 51st character at the end gives start = end = 51, so delete(50, 51)
                // removes that new character and leaves 50.
                if (editable.toString().length() > 50) {
                    showToast2(AppUtil.getString2(RemarksActivity.this, R.string.beltanex_052));
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // Setting the trimmed text runs this watcher again, and at 50 characters it
                    // skips this branch.
                    et_remarks.setText(editable);
                    et_remarks.setSelection(tempSelection);
                }
                // Uses the length after any trimming, so the counter never reads past 50 for
                // single-character input.
                tv_number.setText("(" + editable.length() + "/50)");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the window to keep the soft keyboard hidden as the screen goes away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initView2() {
   
    }

    @Override
    public void initData() {
    }
}
