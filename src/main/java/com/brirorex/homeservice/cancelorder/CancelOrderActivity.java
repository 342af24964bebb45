/*
 * Lets the user cancel a service order. It loads refund costs, reasons and refund types for the
 * order id in the intent. The user picks a refund type and a reason, either a listed one or free
 * text under the "other" toggle. Every selection handler writes into reasonText or refundType and
 * then calls updateSubmitState, which sets canSubmit and the submit button background.
 * onReasonsLoaded fills backCost, emptyCost and both lists. The submit click then picks
 * cancelReback or submitReback by whether backCost is zero, and onRebackSubmitted opens the
 * /common/order/tkdet route and closes the screen.
 */
package com.brirorex.homeservice.cancelorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.UserFsBean;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.homeservice.bean.RebackReasonBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import homeservice.di.HomeServiceComponentImpl;
import order.reback.RebackPresenter;
import order.reback.RebackView;
import order.reback.adapter.ProcessStepAdapter;
import order.reback.adapter.TextChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are assigned by CancelOrderActivity_ViewBinding, and the presenter type comes from
 * BaseActivity's generic parameter.
 */
public class CancelOrderActivity extends BaseActivity<RebackPresenter> implements RebackView {
    @BindView(6051)
    public Toolbar rlTitle;
    @BindView(6635)
    public TextView tvTkje;
    @BindView(5634)
    public RecyclerView recycleViewsTkfs;
    @BindView(5635)
    public RecyclerView recycleViewsTkyy;
    @BindView(4869)
    public ImageView imgXuanQt;
    @BindView(4646)
    public EditText editQita;
    @BindView(6631)
    public TextView tvTjsq;
    @BindView(6319)
    public TextView tv_kdf;
    @BindView(6618)
    public TextView tv_tip;
    @BindView(6110)
    public TextView tv_back;
    @BindView(5256)
    public LinearLayout ll_tip;
    /**
     * Holds the listed reasons as plain strings. Its selected position is set to -1 whenever the
     * "other" toggle takes over.
     */
    public TextChoiceAdapter reasonAdapter;
    /**
     * Holds the two refund type rows. The error flag on each row serves as the chosen mark.
     */
    public ProcessStepAdapter refundTypeAdapter;
    /**
     * Reason text that will be sent: either the tapped list entry or the trimmed contents of
     * editQita while "other" is on. Empty means no reason and keeps submit off.
     */
    public String reasonText = "";
    /**
     * One-based index of the chosen refund type row, kept as a string. It starts at "1" to match
     * the first row, which onReasonsLoaded marks by default.
     */
    public String refundType = "1";
    public String orderId = "";
    public List<UserFsBean> refundTypeList = new ArrayList<>();
    /**
     * Gate for the submit click. Only updateSubmitState changes it.
     */
    public boolean canSubmit = false;
    /**
     * True while the free-text reason is active. Both a list click and a second tap on the toggle
     * clear it.
     */
    public boolean otherReasonSelected = false;
    /**
     * Stays "0" until onReasonsLoaded replaces it. The submit branch compares its numeric value to zero.
     */
    public String backCost="0";
    /**
     * Filled together with backCost from the server reply. It is sent only with submitReback, and
     * it greys tv_kdf when it is zero.
     */
    public String emptyCost="0";

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_cancel_order;
    }

    /**
     * Builds the component from the app component and a ServiceModule wrapping this activity, then
     * injects into this activity.
     */
    @Override
    public void initView() {
        HomeServiceComponentImpl
                .builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectCancelOrderActivity(this);
    }

    @Override
    public void init() {
        // The order id is reused by every load, both submit calls and the navigation after a
        // successful submit.
        orderId = getIntent().getStringExtra("id");
        initToolbar(rlTitle, AppUtil.getString2(this, R.string.s445));
        setStateBarWhite(rlTitle);
        // 初始化退款方式
        recycleViewsTkfs.setLayoutManager(new LinearLayoutManager(this));
        refundTypeAdapter = new ProcessStepAdapter(R.layout.com_item_tk_fs, new ArrayList<>());
        recycleViewsTkfs.setAdapter(refundTypeAdapter);
        recycleViewsTkfs.addItemDecoration(new DividerItemDecoration2(1));
        refundTypeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Flags only the tapped row, so the mark always matches the chosen refund type.
                for (int i = 0; i < refundTypeAdapter.getData().size(); i++) {
                    refundTypeAdapter.getData().get(i).setError(i == position);
                }
                refundTypeAdapter.notifyDataSetChanged();
                // The addition runs before the string concatenation, so row 0 gives "1" and row 1
                // gives "2".
                refundType = position + 1 + "";
                updateSubmitState();
            }
        });
        //初始化退款原因
        recycleViewsTkyy.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new TextChoiceAdapter(R.layout.com_item_tk_tgj, new ArrayList<>());
        recycleViewsTkyy.setAdapter(reasonAdapter);
        recycleViewsTkyy.addItemDecoration(new DividerItemDecoration2(1));

        reasonAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // 如果之前选中了"其他"，取消其选中状态,切换到此处
                if (otherReasonSelected) {
                    otherReasonSelected = false;
                    editQita.setVisibility(View.GONE);
                    editQita.setText("");
                    imgXuanQt.setBackgroundResource(R.mipmap.iv_tkungou);
                }
                // 设置当前点击的项为选中状态
                reasonText = reasonAdapter.getData().get(position);
                reasonAdapter.setSelectedPosition(position);
                // 更新提交按钮状态
                updateSubmitState();
            }
        });
        // 添加编辑框文本变化监听器
        editQita.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // 当编辑框内容变化时，更新提交按钮状态
                reasonText = editQita.getText().toString().trim();
                updateSubmitState();
            }
        });
        // First load of reasons and costs. onRetry repeats the same call after the network error
        // dialog.
        presenter.loadRebackReasons(orderId);
    }

    @Override
    public void onRetry() {
        // Closes the error dialog opened through showNetError before asking for the data again.
        netErrorsDialog.dismiss();
        presenter.loadRebackReasons(orderId);
    }

    //更新提交按钮状态
    public final void updateSubmitState() {
        // Both strings must be non-empty to enable submit. If reasonText is set but refundType is
        // empty, neither branch runs, so canSubmit keeps its previous value.
        if (EmptyUtils.isNotEmpty(reasonText)) {
            if (EmptyUtils.isNotEmpty(refundType)) {
                canSubmit = true;
                tvTjsq.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5));
            }
        } else {
            canSubmit = false;
            tvTjsq.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5_70));
        }
    }

    /**
     * Handles the toolbar back button, the "other" toggle image and the submit text view. The
     * binding class forwards all three here.
     */
    @OnClick({6052, 4869, 6631})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.img_xuan_qt) { // 处理其他原因选择
            // 切换选中状态
            if (otherReasonSelected) {
                // 取消选中
                imgXuanQt.setBackgroundResource(R.mipmap.iv_tkungou);
                editQita.setVisibility(View.GONE);
                editQita.setText("");
                reasonText = "";
                otherReasonSelected = false;
            } else {
                // Clearing the list selection makes the free text the only source of the reason.
                reasonAdapter.setSelectedPosition(-1); // -1 表示没有选中项
                // 选中“其他”
                imgXuanQt.setBackgroundResource(R.mipmap.icon_timeline_orange);
                otherReasonSelected = true;
                editQita.setVisibility(View.VISIBLE);
                // The box was emptied when "other" was last turned off, so this is normally empty
                // and submit stays off until the user types. The text is not trimmed here; the
                // watcher trims it on the next edit.
                reasonText = editQita.getText().toString(); // 使用编辑框中的内容
            }
            updateSubmitState();
        } else if (id == R.id.tv_tjsq) {
            // A tap while canSubmit is false does nothing and shows no message.
            if (canSubmit) {
                // Numeric compare. A zero refund, including "0.00", sends a plain cancel with the
                // reason only. Any other amount sends the refund request with type and both costs.
                if (Double.parseDouble(backCost) == 0) {
                    presenter.cancelReback(orderId, reasonText);
                } else {
                    presenter.submitReback(orderId, reasonText, refundType, backCost, emptyCost);
                }

            }
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRequestError(ErrorType type) {
        // The error type decides what showNetError presents. onRetry is the way back into loading.
        showNetError(type);
    }

    @Override
    public void onReasonsLoaded(RebackReasonBean data) {
        if (data != null) {
            // The tip row appears only when the reply carries non-empty empty-cost text.
            if (EmptyUtils.isNotEmpty(data.getEmptycosttext())) {
                ll_tip.setVisibility(View.VISIBLE);
                tv_tip.setText( data.getEmptycosttext());
            }else {
                ll_tip.setVisibility(View.GONE);
            }
                // Both strings are stored before the zero checks below, which parse them as
                // doubles. For example "0.00" counts as zero and "5" does not.
                backCost = data.getBackcost();
                emptyCost = data.getEmptycost();
                if (Double.parseDouble(emptyCost) == 0) {
                    tv_kdf.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                }
                // A zero refund greys the amount and hides tv_back and the refund type list,
                // because the submit path then sends no refund type.
                if (Double.parseDouble(backCost) == 0) {
                    tvTkje.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    tv_back.setVisibility(View.GONE);
                    recycleViewsTkfs.setVisibility(View.GONE);
                }
                // Both amounts are prefixed with the "moneysign" value from the login prefs and
                // passed through DecimalCalc.stripTrailingZeros.
                tv_kdf.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(data.getEmptycost()));
            tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(data.getBackcost()));
                // 处理退款方式
                refundTypeList.clear();
                UserFsBean fsBean = new UserFsBean();
                fsBean.setMsg(data.getRebacktype().get_$1());
                // The first row starts marked, which matches the default refundType of "1". The
                // second row leaves the flag unset.
                fsBean.setError(true);
                fsBean.setTitle(AppUtil.getString2(this, R.string.home_service_s109));
                refundTypeList.add(fsBean);
                UserFsBean fsBean1 = new UserFsBean();
                fsBean1.setMsg(data.getRebacktype().get_$2());
            fsBean1.setTitle(AppUtil.getString2(this, R.string.home_service_s110));
                refundTypeList.add(fsBean1);
                refundTypeAdapter.setNewData(refundTypeList);
                // Re-checks the button once the rows are filled. With no reason chosen yet, it
                // stays off.
                updateSubmitState();
                // 处理退款原因
                reasonAdapter.setNewData(data.getBackreason().subList(0, data.getBackreason().size() - 1));
            }
        }

        @Override
        public void onRebackSubmitted (UserRebackBean data){
            if (data != null) {
                data.getDrawid();
                ARouter.getInstance()
                        .build("/common/order/tkdet")
                        .withString("id", orderId)
                        .withString("type", "service")
                        .navigation();
            }
            finish();
        }
    }
