/*
 * Shows the goods of one order in a full-width dialog so the user can pick which ones to refund.
 * Only items whose getReback value is "0" can be toggled, either one at a time in onItemChildClick
 * or all at once with the select-all box. Both paths change the select flag on the DetBean objects
 * in goodsList. After a single toggle, updateSelectNum refreshes the count and the select-all box,
 * and checkRefund asks the server about the new selection. The reply may prompt the user to select
 * all or none of the selectable items. Confirm hands goodsList to OnSelectGoodsListener.
 */
package com.brirorex.common.refund.SelectGoods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.ApplyRebackBean.DetBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.AppUtil;
import app.util.PrefsStore;
import app.picker2.SpaceItemDecoration;
import app.refund.apply.RefundApplyAdapter;

import java.util.List;

/**
 * 选择商品弹窗
 */
public class SelectGoodsDialog extends Dialog implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(6445)
    public TextView tvTitle;
    @BindView(4906)
    public ImageView ivClose;
    @BindView(5678)
    public RecyclerView rvGoods;
    @BindView(4498)
    public CheckBox chbAll;
    @BindView(4445)
    public Button btnConfirm;
    @BindView(6360)
    public TextView tvSelectNum;

    public Context context;
    public String orderId;
    /**
     * goodsList is kept by reference, so selection changes are made on the caller's own DetBean
     * objects.
     */
    public List<DetBean> goodsList;
    
    public RefundApplyAdapter adapter = null;
    /**
     * The close and confirm buttons use this without a null check. It must be set through
     * setOnGoodsGiftDialogClickListener before either button is tapped.
     */
    public OnSelectGoodsListener listener;
    public SelectGoodsDialog(Context context, List<DetBean> goodsList, String orderId) {
        super(context, R.style.custom_dialog_style);
        this.context = context;
        this.goodsList = goodsList;
        this.orderId=orderId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dialog_refund_select);
        ButterKnife.bind(this);
        // Taps outside the dialog do not dismiss it, so closing goes through the close button and
        // the listener.
        setCanceledOnTouchOutside(false);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        tvTitle.setText(AppUtil.getString2(context, R.string.com_015));
        adapter = new RefundApplyAdapter(R.layout.com_item_select_refund_goods, goodsList);
        rvGoods.addItemDecoration(new SpaceItemDecoration(0));
        rvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Runs once at setup so the count and the select-all box match any select flags already
        // set in goodsList.
        updateSelectNum();
    }

    @OnClick(4498)
    public void onClickAll() {
        //全选功能
        int selectNum = 0;
        // When this handler runs, the checkbox has already toggled, so isChecked gives the new
        // state. Only items with reback "0" are changed and counted. With five items of which
        // three are selectable, checking shows 3 and unchecking shows 0, while the other two keep
        // their flags.
        for (int i = 0; i < goodsList.size(); i++) {
            if ("0".equals(goodsList.get(i).getReback())) {
                if (chbAll.isChecked()) {
                    goodsList.get(i).setSelect(true);
                } else {
                    goodsList.get(i).setSelect(false);
                }
                selectNum++;
            }
        }
        // This path redraws every row but does not call checkRefund.
        adapter.notifyDataSetChanged();
        if (chbAll.isChecked()) {
            tvSelectNum.setText(String.format(AppUtil.getString2(context, R.string.com_018), selectNum));
        } else {
            tvSelectNum.setText(String.format(AppUtil.getString2(context, R.string.com_018), 0));
        }
    }

    @OnClick(4906)
    public void onClickClose() {
        listener.onClose();
    }

    @OnClick(4445)
    public void onClickConfirm() {
        // The whole list is passed, not just the picked items; the picked ones are those with
        // isSelect true.
        listener.onConfirm(goodsList);
    }

    public void setOnGoodsGiftDialogClickListener(OnSelectGoodsListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Widens the window to the full screen width with content height and removes the decor
        // view's padding, so the dialog spans edge to edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

    }
    
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DetBean item = (DetBean) adapter.getItem(position);
        // Rows whose reback is not "0" ignore the tap, but the count refresh and the server check
        // below still run.
        if ("0".equals(item.getReback())) {
            if (item.isSelect()) {
                item.setSelect(false);
            } else {
                item.setSelect(true);
            }
        }
        goodsList.set(position, item);
        this.adapter.notifyDataSetChanged();
        updateSelectNum();
        checkRefund();
    }
    
    public final void updateSelectNum() {
        // goodsList is null only if the constructor received null. In that case the count and the
        // box are left as they are.
        if (goodsList == null) {
            return;
        }
        int selectNum = 0;
        int selectableNum = 0;
        for (DetBean detBean : goodsList) {
            if (detBean.isSelect()) {
                selectNum++;
            }
            if ("0".equals(detBean.getReback())) {
                selectableNum++;
            }
        }
        tvSelectNum.setText(String.format(AppUtil.getString2(context, R.string.com_018), selectNum));
        // The box is checked only when the selected count equals the selectable count. With 3
        // selectable items, 2 selected leaves it unchecked and selecting the third checks it. When
        // no item is selectable, 0 equals 0 and the box shows as checked.
        if (selectNum == selectableNum) {
            chbAll.setChecked(true);
        } else {
            chbAll.setChecked(false);
        }
    }

    public final void checkRefund() {
        // Joins the ids of selected items with commas, so ids 11, 12 and 15 become "11,12,15".
        // With nothing selected, detid is sent as an empty string.
        StringBuffer idBuffer = new StringBuffer();
        int selectNum = 0;
        for (DetBean detBean : goodsList) {
            if (detBean.isSelect()) {
                if (selectNum == 0) {
                    idBuffer.append(detBean.getId());
                } else {
                    idBuffer.append("," + detBean.getId());
                }
                selectNum++;
            }
        }

        // Posts the order id, type "2", the joined ids, the stored login values and the language,
        // which falls back to "zh_cn" when none is stored.
        EasyHttp.post("appnew.php?c=market&act=user_checkreback")
                .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("loginpwd", PrefsStore.getLoginStore().getStringOrEmpty("password"))
                .params("logintype", PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .params("device", "android")
                .params("orderid", orderId)
                .params("type", "2")
                .params("detid", idBuffer.toString())
                .params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        BaseResult<CheckRefundBean> result = BaseApplication.gson.fromJson(data, new TypeToken<BaseResult<CheckRefundBean>>() {
                        }.getType());
                        boolean isFalse = result.isError();
                        CheckRefundBean checkRefundBean = result.getMsg();
                        // A prompt appears only when the reply is not an error, carries a message
                        // object, and has getBackpass above 0. The values 1 to 4 pick one of four
                        // texts, and any larger value shows an empty message.
                        if (!isFalse && checkRefundBean != null) {
                            if (checkRefundBean.getBackpass() > 0) {
                                String dialogMsg = "";
                                if (checkRefundBean.getBackpass() == 1) {
                                    dialogMsg = AppUtil.getString2(context, R.string.com_s304);
                                } else if (checkRefundBean.getBackpass() == 2) {
                                    dialogMsg = AppUtil.getString2(context, R.string.com_s305);
                                } else if (checkRefundBean.getBackpass() == 3) {
                                    dialogMsg = AppUtil.getString2(context, R.string.com_s306);
                                } else if (checkRefundBean.getBackpass() == 4) {
                                    dialogMsg = AppUtil.getString2(context, R.string.com_s307);
                                }
                                BaseDialog baseDialog = new BaseDialog(context);
                                baseDialog.setMessage(dialogMsg);
                                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming selects every selectable item, then syncs the
                                        // box and the count again before closing the prompt.
                                        for (DetBean detBean : goodsList) {
                                            if ("0".equals(detBean.getReback())) {
                                                detBean.setSelect(true);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                        chbAll.setChecked(true);
                                        updateSelectNum();
                                        baseDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling clears the selection of every selectable item
                                        // in the same way.
                                        for (DetBean detBean : goodsList) {
                                            if ("0".equals(detBean.getReback())) {
                                                detBean.setSelect(false);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                        chbAll.setChecked(false);
                                        updateSelectNum();
                                        baseDialog.dismiss();
                                    }

                                });
                                baseDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public interface OnSelectGoodsListener {
        void onClose();

        void onConfirm(List<DetBean> select);
    }
}
