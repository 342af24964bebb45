/*
 * Handles a refund request for one order. init reads the order id and asks the presenter for
 * refund data, which comes back through onRefundApplySuccess. That method fills the list of buy
 * codes and the refund-type list, and shows the goods row. The user then picks a quantity, a
 * reason and a type, and each choice calls updateSubmitButton, which allows a submit only when
 * reasonText, selectedIds and refundType are all non-empty. A successful submit arrives in
 * onReturnSuccess, which posts an EventBus event, opens the refund-detail route and closes this
 * page.
 */
package com.brirorex.common.order.shenqingtk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.SimpleGoods;
import com.brirorex.common.order.bean.UserFsBean;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.common.order.bean.UserRefundapplyBean;
import com.brirorex.common.order.shenqingtk.adapter.TKFsListItemAdapter;

import app.di2.ServiceModule;
import app.dialog.SelectListener;
import app.dialog.SimpleReasonCancelDialog;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.RoundedCornersTransformation;
import app.picker2.DividerItemDecoration2;
import app.component.AppComponent;
import app.order.refund2.OrderRefundPresenter;
import app.order.refund2.OrderRefundView;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款页
 */
@Route(path = "/common/order/shenqingtk")
public class ShenQingTkActivity extends BaseActivity<OrderRefundPresenter> implements OrderRefundView {
    @BindView(R.id.img_goodlogo)
    public ImageView img_goodlogo;
    @BindView(R.id.tv_shopname)
    public TextView tv_shopname;

    @BindView(R.id.goodsPrice)
    public TextView goodsPrice;
    @BindView(R.id.goodsNum)
    public TextView goodsNum;
    @BindView(R.id.submit_order_minus_sign)
    public TextView mMinusSign;
    @BindView(R.id.submit_order_plus)
    public TextView mPlus;
    @BindView(R.id.quantity)
    public TextView mQuantityText;
    @BindView(R.id.tv_tkje)
    public TextView tvTkje;
    @BindView(R.id.tv_tjsq)
    public TextView tvTjsq;
    @BindView(R.id.maxNum)
    public TextView maxNum;
    @BindView(R.id.reason)
    public TextView reason;
    @BindView(R.id.recycle_views_tkfs)
    public RecyclerView recycleViewsTkfs;
    @BindView(R.id.toolbar)
    public Toolbar rlTitle;
    public String orderId;
    public SimpleGoods goods;
    public UserRefundapplyBean refundInfo;
    public UserRefundapplyBean.OrderinfoBean.BuycodelistBean selectedBuyCode;
    public SimpleReasonCancelDialog reasonDialog;
    /**
     * Stays -1 until a reason is picked; it is passed back to each new dialog as the preselected
     * index.
     */
    public int selectedReasonIndex = -1;
    /**
     * The number of buy codes to refund; the buttons in refreshQuantityView keep it from 1 up to
     * maxRefundCount.
     */
    public int quantity = 1;
    /**
     * Set to the size of buyCodeList each time the refund data loads.
     */
    public int maxRefundCount;
    public List<UserRefundapplyBean.OrderinfoBean.BuycodelistBean> buyCodeList = new ArrayList<>();
    public List<UserFsBean> refundTypes = new ArrayList<>();
    public TKFsListItemAdapter adapter;
    public String reasonText = "";
    /**
     * Comma-separated ids taken from the first quantity entries of buyCodeList; it is rebuilt on
     * every refreshQuantityView.
     */
    public String selectedIds = "";
    /**
     * Starts as "1" or "2", taken from the server data. After a tap in the type list it becomes
     * the number of the tapped type.
     */
    public String refundType = "";
    /**
     * Mirrors the state last set by updateSubmitButton; a tap on tv_tjsq does nothing while it is
     * false.
     */
    public boolean canSubmit = false;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_shenqing_tk;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        // The component is built from the app-wide component plus a ServiceModule bound to this
        // activity, and this activity is handed to openShenQingTk.
        builder.build().openShenQingTk(this);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_tjsq, R.id.submit_order_minus_sign, R.id.submit_order_plus, R.id.seleReason})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_tjsq) {
            // The request sends the reason text, the ids joined by commas and the type code
            // together with the order id.
            if (canSubmit) {
                LogUtil.log("选中的", reasonText + "/" + selectedIds + "/" + refundType);
                presenter.submitReturn(orderId, reasonText, selectedIds, refundType);
            }
        } else if (view.getId() == R.id.submit_order_minus_sign) {
            quantity--;
            refreshQuantityView();
        } else if (view.getId() == R.id.submit_order_plus) {
            quantity++;
            refreshQuantityView();
        } else if (view.getId() == R.id.seleReason) {
            // A new dialog is built on every tap. It works in single-select mode, and its only
            // preselected item is the previous choice.
            reasonDialog = new SimpleReasonCancelDialog(this);
            reasonDialog.loadReasons();
            reasonDialog.resetSelection();
            reasonDialog.setSelectedIndices(new int[]{selectedReasonIndex});
            reasonDialog.setMultiSelect(false);
            reasonDialog.setListener(new SelectListener() {
                @Override
                public void onItemSelected(Object data, int position) {
                    // The picked index, its text for the label and the value sent on submit are
                    // all stored before the submit state is checked again.
                    selectedReasonIndex = position;
                    reason.setText(data.toString());
                    reasonDialog.dismiss();
                    reasonText = data.toString();
                    updateSubmitButton();
                }
            });
            reasonDialog.show();
        }
    }

    /**
     * Plus is enabled only while quantity is below maxRefundCount, and minus only while it is
     * above 1. With an empty buy-code list, maxRefundCount is 0 and plus stays disabled.
     */
    public void refreshQuantityView() {
        mPlus.setEnabled(quantity < maxRefundCount);
        mMinusSign.setEnabled(quantity > 1);
        mQuantityText.setText(String.valueOf(quantity));
        if (EmptyUtils.isNotEmpty(selectedBuyCode)) {
            // The amount is quantity times the average price of the first buy code, parsed as a
            // float; for quantity 3 and average_price "12.5" the label reads "¥37.5".
            // Float.valueOf throws NumberFormatException if the price text is not a number.
            tvTkje.setText("¥" + quantity * Float.valueOf(selectedBuyCode.getAverage_price()));
            tvTkje.setVisibility(View.VISIBLE);
        }

        StringBuilder result = new StringBuilder();
        /**
         * 记录可使用的退货商品
         */
        for (int i = 0; i < quantity && i < buyCodeList.size(); i++) {
            if (!buyCodeList.get(i).isTgjfig()) {
                if (result.length() > 0) {
                    result.append(",");
                }
                // 获取选中的项
                result.append(buyCodeList.get(i).getId());
            }
        }
        selectedIds = result.toString();
        updateSubmitButton();
    }

    /**
     * All three values must be non-empty for a submit; the button background switches between the
     * two stroke drawables to show which state it is in.
     */
    public final void updateSubmitButton() {
        if (EmptyUtils.isNotEmpty(reasonText) && EmptyUtils.isNotEmpty(selectedIds) && EmptyUtils.isNotEmpty(refundType)) {
                canSubmit = true;
                tvTjsq.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5));
        } else {
            canSubmit = false;
            tvTjsq.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_green_r5_70));
        }
    }

    @Override
    public void init() {
        orderId = getIntent().getStringExtra("id");
        this.initToolbar(rlTitle, AppUtil.getString2(this, R.string.s464));
        this.setStateBarWhite(rlTitle);
        // The response goes to onRefundApplySuccess, or to onRequestError on failure.
        presenter.requestRefund(orderId);
    }

    @Override
    public void onRetry() {
        // The error dialog is closed before the same request is sent again with the stored order
        // id.
        netErrorsDialog.dismiss();
        presenter.requestRefund(orderId);
    }

    @Override
    public void onRequestError(ErrorType errType) {
        this.showNetError(errType);
    }

    @Override
    public void hideLoading() {
        this.dismissLoading();
    }

    @Override
    public void onRefundApplySuccess(UserRefundapplyBean bean) {
        refundInfo = bean;

        if (refundInfo != null) {
            buyCodeList.clear();
            // The list is cleared first, so a reload replaces the codes instead of appending to
            // them.
            buyCodeList.addAll(refundInfo.getOrderinfo().getBuycodelist());
            maxRefundCount = buyCodeList.size();
            if (EmptyUtils.isNotEmpty(buyCodeList)) {
                // Only the first code's price is used for the refund amount.
                selectedBuyCode = buyCodeList.get(0);
            }
            maxNum.setText("(最多可退" + maxRefundCount + "张)");
            updateSubmitButton();

            refundTypes.clear();
            UserFsBean reback1 = new UserFsBean();
            // reback1 is always created but is added to the list only when its message is
            // non-empty.
            if (EmptyUtils.isNotEmpty(refundInfo.getRebacktype().get_$1())) {
                reback1.setMsg(refundInfo.getRebacktype().get_$1());
                reback1.setError(true);
            }
            // When a second type exists, it gets setError(true) and reback1 gets false, and the
            // default code is "2". Otherwise the code is "1", even when the first type's message
            // is empty.
            if (EmptyUtils.isNotEmpty(refundInfo.getRebacktype().get_$2())) {
                UserFsBean reback2 = new UserFsBean();
                reback2.setMsg(refundInfo.getRebacktype().get_$2());
                reback2.setError(true);
                reback1.setError(false);

                if (EmptyUtils.isNotEmpty(reback1.getMsg())) {
                    refundTypes.add(reback1);
                }
                refundTypes.add(reback2);
                refundType = "2";
            } else {
                refundType = "1";
                if (EmptyUtils.isNotEmpty(reback1.getMsg())) {
                    refundTypes.add(reback1);
                }
            }
            updateSubmitButton();
            recycleViewsTkfs.setLayoutManager(new LinearLayoutManager(this));
            adapter = new TKFsListItemAdapter(this, refundTypes);
            recycleViewsTkfs.setAdapter(adapter);
            recycleViewsTkfs.addItemDecoration(new DividerItemDecoration2(1));
            adapter.setOnItemClickListener((position) -> {
                // The tapped type replaces the default type chosen above.
                refundType = refundTypes.get(position) == reback1 ? "1" : "2";
                updateSubmitButton();
            });
        }

        // The goods row shows only the first entry of goodslist; a null bean skips this part.
        List<SimpleGoods> goodslist = bean != null ? bean.getOrderinfo().getGoodslist() : null;
        if (EmptyUtils.isNotEmpty(goodslist)) {
            goods = goodslist.get(0);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
            Glide.with(this).load(goods.getGoodsimg()).apply(options).into(img_goodlogo);
            tv_shopname.setText(goods.getGoodsname());
            goodsPrice.setText("¥" + goods.getGoodscost());
            goodsNum.setText("x" + goods.getGoodscount());
        }

        // This runs even when bean is null, so the quantity controls and submit state are set from
        // whatever data is present.
        refreshQuantityView();
    }

    @Override
    public void onReturnSuccess(UserRebackBean bean) {
        if (bean != null) {
            String drawid = bean.getDrawid();
            // The order id and the drawid returned by the server are passed to the detail route;
            // nothing happens when bean is null.
            EventBus.getDefault().post("0x112");
            ARouter.getInstance().build("/common/order/tkjldet").withString("id", orderId).withString("drawid", drawid).navigation();
            finish();
        }
    }
}
