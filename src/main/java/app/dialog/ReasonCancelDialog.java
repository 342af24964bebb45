/*
 * Lets the user pick cancellation reasons for an order and submits them. setOrderId stores the
 * order id and immediately fetches the reason list. On success, setReasons loads that list into a
 * ReasonAdapter and arms a one-shot layout listener that caps the list height. Confirm checks the
 * selection count against the adapter's minimum, dismisses the dialog, then posts the joined
 * reasons with the order id. A successful reply then triggers the CancelCallback, if one is set,
 * after the dialog has already closed.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.dialog.comment.bean.ReasonCancellationBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.EmptyUtils;
import app.util.JsonResult;
import app.util.PrefsStore;
import app.util.RequestParams;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReasonCancelDialog extends BaseDialog.Builder<ReasonCancelDialog> implements View.OnLayoutChangeListener, Runnable {

    private final RecyclerView selectList;
    private final TextView confirmButton;
    private final TextView notCancelButton;
    private String orderId;

    private final ReasonAdapter adapter;

    @Nullable
    private CancelCallback cancelCallback;

    public ReasonCancelDialog(Context context) {
        super(context);
        setContentView(R.layout.reason_cancellation_selects_dialog);
        selectList = findViewById(R.id.rv_select_list);
        confirmButton = findViewById(R.id.confirm_cancel);
        notCancelButton = findViewById(R.id.not_cancelled);
        // With no item animator, selection refreshes redraw rows in place without change
        // animations.
        selectList.setItemAnimator(null);
        // The null marker selects the two-argument constructor, which ignores it.
        adapter = new ReasonAdapter(new ArrayList<>(), null);
        selectList.setAdapter(adapter);
        confirmButton.setOnClickListener(this);
        notCancelButton.setOnClickListener(this);
    }

    /**
     * A network error only shows a toast and leaves the dialog open. An empty body, or a reply
     * that JsonResult.checkResponse flags, shows the same toast and also dismisses the dialog.
     */
    private void requestCancelReasons() {
        HashMap params = RequestParams.create(null, true);
        params.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        EasyHttp.post("appnew.php?c=user&act=cancel_common_word")
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils2.show("获取取消原因获取失败，请检查网络并重试");
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (EmptyUtils.isNotEmpty(s) && !JsonResult.checkResponse(s, true)) {
                            ReasonCancellationBean reasonCancellationBean = GsonHolder.getGson().fromJson(s, ReasonCancellationBean.class);
                            setReasons(reasonCancellationBean.getMsg());
                        } else {
                            ToastUtils2.show("获取取消原因获取失败，请检查网络并重试");
                            ReasonCancelDialog.this.dismiss();
                        }
                    }
                });
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 设置为单选
     *
     * @return self
     */
    public ReasonCancelDialog resetSelection() {
        adapter.resetLimits();
        return this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm_cancel) {
            //确认取消
            HashMap selectedItems = adapter.getSelectedItems();
            // With the default minimum of one, confirming with nothing picked shows the min hint
            // and keeps the dialog open.
            if (selectedItems.size() >= adapter.getMinCount()) {
                // The dialog is dismissed before the request, so success and failure feedback
                // arrive after it has closed.
                dismiss();
                submitReasons(selectedItems);
            } else {
                ToastUtils2.show(String.format(getString(R.string.select_min_hint), adapter.getMinCount()));
            }
        } else if (id == R.id.not_cancelled) {
            //暂时不取消
            dismiss();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes the resize run only once per setReasons call; posting
        // defers it until the current layout pass finishes.
        selectList.removeOnLayoutChangeListener(this);
        post(this);
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = selectList.getLayoutParams();
        // Integer math divides before multiplying: a 2001-pixel screen gives 2001 / 4 = 500, times
        // 3 = 1500 pixels.
        int maxHeight = getScreenHeight() / 4 * 3;
        // A list taller than the cap is pinned to it, and a shorter one goes back to wrap_content.
        // Each branch skips setLayoutParams when the height already matches, which avoids another
        // layout request.
        if (selectList.getHeight() > maxHeight) {
            if (params.height != maxHeight) {
                params.height = maxHeight;
                selectList.setLayoutParams(params);
            }
        } else {
            if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                selectList.setLayoutParams(params);
            }
        }
    }

    /**
     * Binding Order Id
     *
     * @param orderId 提交订单id
     * @return self
     */
    public ReasonCancelDialog setOrderId(String orderId) {
        this.orderId = orderId;
        requestCancelReasons();
        return this;
    }

    /**
     * Set Data
     *
     * @param data
     * @return self
     */
    public ReasonCancelDialog setReasons(List data) {
        adapter.setNewData(data);
        // Registering here ties the height check to the layout that the new data triggers.
        selectList.addOnLayoutChangeListener(this);
        return this;
    }

    /**
     * Set Callback
     *
     * @param callback
     * @return self
     */
    public ReasonCancelDialog setCallback(CancelCallback callback) {
        cancelCallback = callback;
        return this;
    }

    /**
     * Joins the selected values with commas, adding a separator only once the string is non-empty,
     * so A and B become A,B. The order follows HashMap iteration over positions, not tap order.
     */
    private void submitReasons(HashMap<Integer, Object> selections) {
        String selectReasons = "";
        for (Object value : selections.values()) {
            selectReasons += EmptyUtils.isEmpty2(selectReasons) ? "" : ",";
            selectReasons += value;
        }
        HashMap params = RequestParams.create(null, true);
        params.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        params.put("order_id", this.orderId);
        params.put("note", selectReasons);
        EasyHttp.post("appnew.php?c=user&act=user_score_order_cancel")
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils2.showError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only a non-empty reply that checkResponse does not flag counts as
                        // success; any other reply is silently ignored.
                        if (EmptyUtils.isNotEmpty(s) && !JsonResult.checkResponse(s, true)) {
                            if (null != cancelCallback) {
                                cancelCallback.onCancelled();
                            }
                        }
                    }
                });
    }

}
