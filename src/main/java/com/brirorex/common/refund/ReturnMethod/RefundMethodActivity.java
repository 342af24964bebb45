/*
 * Lets the user choose how refunded goods are sent back, by courier or by returning them in
 * person, and submits that choice through the presenter. init reads the order and draw ids from
 * the intent and then checks the courier option, which through onCheckedChanged sets returnType,
 * switches the visible panel and decides whether submit is enabled. Two text watchers and
 * onCheckedChanged keep the submit button enabled only when the chosen mode has what it needs.
 * onClickSubmit and onRetry send the same fields, so a retry after a network error repeats the
 * last request.
 */
package com.brirorex.common.refund.ReturnMethod;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;

import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.net.BaseResultObserver;
import app.refund.submit.RefundSubmitPresenter;
import app.refund.submit.RefundSubmitView;

/**
 * 退货/退款 - 退货方式
 */
public class RefundMethodActivity extends BaseActivity<RefundSubmitPresenter> implements RefundSubmitView, RadioGroup.OnCheckedChangeListener {
    @BindView(5943)
    public Toolbar toolbar;
    @BindView(5944)
    public LinearLayout toolbarBack;
    @BindView(5946)
    public TextView toolbarTitle;

    @BindView(5477)
    public RadioButton rbCourier;
    @BindView(5481)
    public RadioButton rbSelfReturn;
    @BindView(4659)
    public ClearEditText edtCourierCompany;
    @BindView(4661)
    public ClearEditText edtNumber;
    @BindView(6409)
    public TextView tvSubmit;
    @BindView(5170)
    public LinearLayout llSelfReturnText;
    @BindView(6363)
    public TextView tvSelfReturnText;
    @BindView(5064)
    public LinearLayout llCourierInfoBar;
    @BindView(5584)
    public RadioGroup rgGroup;
    /**
     * orderId and drawId come from the launching intent. courierCompany and courierNumber start
     * empty and are filled only by a courier submit, so a self-return submit sends empty strings
     * unless a courier submit ran earlier.
     */
    public String orderId, drawId, courierCompany = "", courierNumber = "";
    /**
     * 0 没选择,1自己退货，2快递返回
     */
    public int returnType = 0;

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the component from the app-level component and a ServiceModule tied to this
        // activity, then passes this activity to openRefundMethod.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openRefundMethod(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund_method;
    }

    @Override
    public void addDisposable(BaseResultObserver.ErrorType event) {
        showNetError(event);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(RefundMethodActivity.this, R.string.com_041));
        setStateBarWhite(toolbar);
        orderId = getIntent().getStringExtra("orderid");
        drawId = getIntent().getStringExtra("drawid");
        // The listener is registered before the courier button is checked, so that this check can
        // run onCheckedChanged, set returnType to 2 and show the courier fields.
        rgGroup.setOnCheckedChangeListener(this);
        rbCourier.setChecked(true);
        tvSubmit.setEnabled(false);
        edtCourierCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only when both trimmed fields are non-empty. For example, a
                // company of "  " with the number "123" leaves it disabled. The other watcher runs
                // the same test, so typing in either field checks both fields again.
                if (edtCourierCompany.getText().toString().trim().length() > 0 && edtNumber.getText().toString().trim().length() > 0) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtCourierCompany.getText().toString().trim().length() > 0 && edtNumber.getText().toString().trim().length() > 0) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(6409)
    public void onClickSubmit() {
        // returnType is still 0 only if onCheckedChanged never ran for either button. The com_035
        // message is shown and nothing is sent.
        if (returnType == 0) {
            showMessage(AppUtil.getString2(this, R.string.com_035));
            return;
        }
        if (returnType == 2) {
            if (rbSelfReturn.isChecked()) {
                if (EmptyUtils.isEmpty2(edtCourierCompany.getText().toString().trim())) {
                    showMessage(AppUtil.getString2(this, R.string.com_042));
                    return;
                }
                if (EmptyUtils.isEmpty2(edtNumber.getText().toString().trim())) {
                    showMessage(AppUtil.getString2(this, R.string.com_043));
                    return;
                }
            }

            // The trimmed texts are kept in fields rather than locals so that onRetry can send
            // them again.
            courierCompany = edtCourierCompany.getText().toString().trim();
            courierNumber = edtNumber.getText().toString().trim();
        }
        // returnType reaches the presenter as a string: "1" for self-return or "2" for courier.
        presenter.submitRefund(orderId, drawId, returnType + "", courierCompany, courierNumber);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onRetry() {
        // Sends the last request again from the stored fields without reading the inputs again.
        netErrorsDialog.dismiss();
        presenter.submitRefund(orderId, drawId, returnType + "", courierCompany, courierNumber);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Choosing courier sets returnType to 2, shows the courier input bar, hides the
        // self-return text and highlights this button. Submit then depends on both courier fields,
        // the same way it does in the text watchers.
        if (checkedId == R.id.rb_courier) {
            returnType = 2;
            llCourierInfoBar.setVisibility(View.VISIBLE);
            llSelfReturnText.setVisibility(View.GONE);
            rbCourier.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            rbSelfReturn.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            // setTextAppearance(int) exists only from API 23, so on older devices only the text
            // colour changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rbCourier.setTextAppearance(R.style.com_RadioButton_Bold);
                rbSelfReturn.setTextAppearance(R.style.com_RadioButton_noBold);
            }
            if (edtCourierCompany.getText().toString().trim().length() > 0 && edtNumber.getText().toString().trim().length() > 0) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        } else if (checkedId == R.id.rb_self_return) {
            returnType = 1;
            llCourierInfoBar.setVisibility(View.GONE);
            llSelfReturnText.setVisibility(View.VISIBLE);
            rbCourier.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            rbSelfReturn.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rbCourier.setTextAppearance(R.style.com_RadioButton_noBold);
                rbSelfReturn.setTextAppearance(R.style.com_RadioButton_Bold);
            }
            // Self-return needs no input, so submit is always enabled in this mode.
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Every call to showToast shows the text and then leaves the screen through onBackPressed.
     * Validation messages in this class go through showMessage instead, so the screen stays open.
     */
    @Override
    public void showToast(String msg) {
        showMessage(msg);
        onBackPressed();
    }

    /**
     * Calls the base showToast directly and skips the override above, so no back navigation
     * follows.
     */
    public void showMessage(String err) {
        super.showToast(err);
    }
}
