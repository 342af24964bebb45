/*
 * Shows the refund application screen for one order. It reads the order id from the "orderid"
 * intent extra, asks the presenter for the refund amount, the reason list and the refund types,
 * and then submits the chosen reason and type. The presenter reports back through three methods:
 * showApplyBack with the loaded data, showJson after a successful submit, and showError on
 * failure. The reason and refundType fields carry the user's choices between the two list click
 * handlers, showApplyBack and the submit click. Because of that, showApplyBack must run before a
 * submit can be sent.
 */
package com.brirorex.beltanex.applyback;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.beltanex.backdetail.RebackDetailActivity;
import com.brirorex.beltanex.bean.ApplyBackBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.beltanex.applyback.ApplyBackPresenter;
import app.beltanex.applyback.ApplyBackView;
import app.beltanex.applyback.ReasonOptionAdapter;
import app.beltanex.applyback.ReasonTagAdapter;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/beltanex/applyback")
public class ApplyBackActivity extends BaseActivity<ApplyBackPresenter> implements ApplyBackView {

    @BindView(R.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R.id.tv_tkje)
    public TextView tvTkje;
    @BindView(R.id.recycle_views_tkfs)
    public RecyclerView recycleViewsTkfs;
    @BindView(R.id.recycle_views_tkyy)
    public RecyclerView recycleViewsTkyy;
    @BindView(R.id.edit_qita)
    public EditText edit_qita;
    public String orderId;
    public ReasonTagAdapter reasonAdapter;
    public ReasonOptionAdapter methodAdapter;
    /**
     * Holds the chosen reason text. It is set to the first server reason on load and replaced on
     * each list tap. On submit it is read again from the free-text box when that box is visible.
     */
    public String reason = "";
    /**
     * Refund type code sent on submit, either "2" or "1". It stays empty until showApplyBack sets
     * it, and while it is empty the submit click sends nothing.
     */
    public String refundType = "";

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_apply_back;
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        // inject the presenter and its dependencies
        DaggerBeltanexComponent.Builder builder = DaggerBeltanexComponent.builder();
        builder.appComponent(getAppComponent());
        builder.beltanexModule(new ServiceModule(this));
        builder.build().injectApplyBack(this);
    }

    @Override
    public void init() {
        initToolbar(rlTitle, AppUtil.getString2(this, R.string.s464));
        setStateBarWhite(rlTitle);

        reasonAdapter = new ReasonTagAdapter(R.layout.com_item_tk_tgj, new ArrayList<String>());
        recycleViewsTkyy.setLayoutManager(new LinearLayoutManager(this));
        recycleViewsTkyy.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener((adapter12, view, position) -> {
            reasonAdapter.setSelectedPosition(position);
            // The last item is the "other" entry appended in showApplyBack. Picking it shows the
            // free-text box, and reason is read again from the box on submit; an empty box leads
            // to the toast on submit.
            if (position == reasonAdapter.getData().size() - 1) {
                edit_qita.setVisibility(View.VISIBLE);
                reason = edit_qita.getText().toString();
            } else {
                edit_qita.setVisibility(View.GONE);
                reason = reasonAdapter.getData().get(position);
            }
        });
        methodAdapter = new ReasonOptionAdapter(R.layout.com_item_tk_tgj, new ArrayList<String>());
        recycleViewsTkfs.setLayoutManager(new LinearLayoutManager(this));
        recycleViewsTkfs.setAdapter(methodAdapter);
        methodAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Position 0 holds the get_$2 text and position 1 the get_$1 text, as built in
            // showApplyBack. So tapping the first row gives "2" and any other row gives "1".
            if (position == 0) {
                refundType = "2";
            } else {
                refundType = "1";
            }
            methodAdapter.setSelectedPosition(position);
        });

        orderId = getIntent().getStringExtra("orderid");
        presenter.loadApplyBack(orderId);
    }

    @Override
    public void onRetry() {
        presenter.loadApplyBack(orderId);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_tjsq})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_tjsq) {
            if (edit_qita.getVisibility() == View.VISIBLE) {
                reason = edit_qita.getText().toString();
            }
            // Shows a toast and sends nothing when the reason fails the isEmpty2 check, for
            // example when the "other" entry is picked but the box is blank.
            if (EmptyUtils.isEmpty2(reason)) {
                showToast2(AppUtil.getString2(this, R.string.s467));
                return;
            }
            if (EmptyUtils.isNotEmpty(reason)) {
                if (EmptyUtils.isNotEmpty(refundType)) {
                    // The box's trimmed text is passed as its own argument even when the box is
                    // hidden. When "other" is picked, the reason holds the same text untrimmed.
                    presenter.submitApplyBack(orderId, reason, edit_qita.getText().toString().trim(), refundType);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showApplyBack(ApplyBackBean applyBackBean) {
        // Puts the "moneysign" value from the login store in front of the backcost amount, after
        // that amount goes through DecimalCalc.stripTrailingZeros.
        tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(applyBackBean.getBackcost()));
        reasonAdapter.setNewData(applyBackBean.getBackreason());
        // Appends the "other" entry after the server reasons, which is why the reason click
        // handler treats the last position as free text.
        reasonAdapter.addData(AppUtil.getString2(this, R.string.s466));
        // Defaults the reason to the first server reason. This needs the server list to be
        // non-empty, since get(0) on an empty list throws.
        reason = applyBackBean.getBackreason().get(0);
        List<String> backtype = new ArrayList<>();
        backtype.add(applyBackBean.getRebacktype().get_$2());
        backtype.add(applyBackBean.getRebacktype().get_$1());
        // Defaults the type to "2", which matches the first row of the method list.
        refundType ="2";
        methodAdapter.setNewData(backtype);
    }

    @Override
    public void showJson(JsonElement jsonElement) {
        Intent intent = new Intent(this, RebackDetailActivity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
        // Finishing this screen after opening the detail screen means Back does not return to the
        // form that was already submitted.
        finish();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType msg) {
        showNetError(msg);
    }
}
