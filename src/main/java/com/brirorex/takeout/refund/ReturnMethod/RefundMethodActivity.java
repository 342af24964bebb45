/*
 * Lets the user choose how to return refunded items, by courier (returnMethod 2) or self-return
 * (returnMethod 1), and sends that choice through the injected presenter. init reads the order and
 * draw ids from the intent and registers this activity as the radio group's listener. It then
 * checks the courier button, so onCheckedChanged sets returnMethod and shows the courier fields.
 * Two text watchers and onCheckedChanged share one rule: in courier mode, submit is enabled only
 * when both courier fields hold non-blank text. onClickSubmit stores the courier values and calls
 * submitReturn; onRetry resends those stored values, and onSuccess toasts and leaves the screen.
 */
package com.brirorex.takeout.refund.ReturnMethod;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.util.EmptyUtils;
import takeout.di.DaggerTakeOutComponent;
import app.refund.submit2.SubmitReturnPresenter;
import app.refund.submit2.SubmitReturnView;

//归还方式
public class RefundMethodActivity extends BaseActivity<SubmitReturnPresenter> implements SubmitReturnView, RadioGroup.OnCheckedChangeListener {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rb_courier)
    public RadioButton rbCourier;
    @BindView(R2.id.rb_self_return)
    public RadioButton rbSelfReturn;
    @BindView(R2.id.edt_courier_company)
    public ClearEditText edtCourierCompany;
    @BindView(R2.id.edt_number)
    public ClearEditText edtNumber;
    @BindView(R2.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R2.id.ll_self_return_text)
    public LinearLayout llSelfReturnText;
    @BindView(R2.id.tv_self_return_text)
    public TextView tvSelfReturnText;
    @BindView(R2.id.ll_courier_info_bar)
    public LinearLayout llCourierInfoBar;
    @BindView(R2.id.rg_group)
    public RadioGroup rgGroup;

    /**
     * orderId and drawId are read once in init and sent unchanged with every submit and retry;
     * getStringExtra yields null when an extra is absent, and that null is passed on.
     */
    public String orderId;
    public String drawId;
    /**
     * These two are overwritten only on a courier submit, so a self-return submit sends whatever
     * they last held, which is empty strings until a courier submit has run.
     */
    public String courierCompany = "";//托运物流公司名称
    public String courierNumber = "";//托运物流运单号
    /**
     * 0 means nothing chosen yet, 1 self-return, 2 courier; onCheckedChanged sets it and
     * onClickSubmit sends it as a string.
     */
    public int returnMethod = 0;//归还方式

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund_method;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through RefundMethodActivity_ViewBinding and wires tv_submit
        // clicks to onClickSubmit.
        ButterKnife.bind(this);
    }

    @Override
    public void initView2() {
        DaggerTakeOutComponent.Builder builder = DaggerTakeOutComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }


    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(RefundMethodActivity.this, R.string.com_041));
        setStateBarWhite(toolbar);
        orderId = getIntent().getStringExtra("orderid");
        drawId = getIntent().getStringExtra("drawid");

        // The listener must be registered before rbCourier is checked; the check then runs
        // onCheckedChanged, which sets returnMethod to 2 and shows the courier bar.
        rgGroup.setOnCheckedChangeListener(this);
        rbCourier.setChecked(true);
        // Forces submit off after the check above, whatever onCheckedChanged decided; the watchers
        // turn it on once both fields hold text.
        tvSubmit.setEnabled(false);

        edtCourierCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is enabled only if both trimmed texts are non-empty; company "SF" with
                // number "   " trims the number to length 0, so submit stays disabled.
                if (edtCourierCompany.getText().toString().trim().length() > 0 && edtNumber.getText().toString().trim().length() > 0) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same test as the company watcher, so an edit in either field re-evaluates both.
                if (edtCourierCompany.getText().toString().trim().length() > 0 && edtNumber.getText().toString().trim().length() > 0) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R2.id.tv_submit)
    public void onClickSubmit() {
        // returnMethod 0 means no radio button has been handled yet; the toast is shown and
        // nothing is sent.
        if (returnMethod == 0) {
            showToast(AppUtil.getString2(RefundMethodActivity.this, R.string.com_035));
            return;
        } else if (returnMethod == 2) {
            if (rbSelfReturn.isChecked()) {
                if (EmptyUtils.isEmpty2(edtCourierCompany.getText().toString().trim())) {
                    showToast(AppUtil.getString2(RefundMethodActivity.this, R.string.com_042));
                    return;
                } else if (EmptyUtils.isEmpty2(edtNumber.getText().toString().trim())) {
                    showToast(AppUtil.getString2(RefundMethodActivity.this, R.string.com_043));
                    return;
                }
            }
            // Copies the trimmed courier texts into fields so onRetry can resend exactly what this
            // submit sent.
            courierCompany = edtCourierCompany.getText().toString().trim();
            courierNumber = edtNumber.getText().toString().trim();
        }
        // returnMethod goes out as its decimal string, so 2 becomes "2".
        presenter.submitReturn(orderId, drawId, "" + returnMethod, courierCompany, courierNumber);

    }

    @Override
    public void onError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    public void showToast(String string) {
        showToast2(string);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Resends the values stored by the last submit, not the current field text.
        presenter.submitReturn(orderId, drawId, "" + returnMethod, courierCompany, courierNumber);
    }

    @Override
    public void onSuccess(String message) {
        showToast(message);
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Courier mode highlights rbCourier and shows the company and number inputs in place of
        // the self-return text.
        if (checkedId == R.id.rb_courier) {
            returnMethod = 2;
            llCourierInfoBar.setVisibility(View.VISIBLE);
            llSelfReturnText.setVisibility(View.GONE);
            rbCourier.setTextColor(ContextCompat.getColor(RefundMethodActivity.this, R.color.color_FF8600));
            rbSelfReturn.setTextColor(ContextCompat.getColor(RefundMethodActivity.this, R.color.color_333333));
            // setTextAppearance(int) exists only from API 23 (M), so older devices get the colour
            // change without the bold style change.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rbCourier.setTextAppearance(R.style.com_RadioButton_Bold);
                rbSelfReturn.setTextAppearance(R.style.com_RadioButton_noBold);
            }
            // Reapplies the watchers' rule, so switching back to courier restores the right
            // enabled state for whatever text is already in the fields.
            if (edtCourierCompany.getText().toString().trim().length() > 0
                    && edtNumber.getText().toString().trim().length() > 0) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        } else if (checkedId == R.id.rb_self_return) {
            returnMethod = 1;
            llCourierInfoBar.setVisibility(View.GONE);
            llSelfReturnText.setVisibility(View.VISIBLE);
            rbCourier.setTextColor(ContextCompat.getColor(RefundMethodActivity.this, R.color.color_333333));
            rbSelfReturn.setTextColor(ContextCompat.getColor(RefundMethodActivity.this, R.color.color_FF8600));
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rbCourier.setTextAppearance(R.style.com_RadioButton_noBold);
                rbSelfReturn.setTextAppearance(R.style.com_RadioButton_Bold);
            }
            // Self-return needs no input, so submit is enabled at once.
            tvSubmit.setEnabled(true);
        }
    }
}
