/*
 * Displays a selectable list of cancellation reasons fetched from the server; SelectReviewAdapter
 * handles selection, which is reported through a SelectListener. loadReasons starts the fetch.
 * setReasons, called on success or directly, replaces the list data and arms a one-shot height
 * cap. The selection mode, preselected positions and listener are passed on to the adapter; the
 * class itself wires no buttons and sends no submit request.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public final class SimpleReasonCancelDialog extends BaseDialog.Builder<SimpleReasonCancelDialog> implements View.OnLayoutChangeListener, Runnable {
    private final RecyclerView selectList;

    private final SelectReviewAdapter adapter;

    public SimpleReasonCancelDialog(Context context) {
        super(context);
        setContentView(R.layout.reason_cancellation_selects_dialog_simple);
        selectList = findViewById(R.id.rv_select_list);
        // With no item animator, row updates from selection changes are not animated.
        selectList.setItemAnimator(null);
        // The list starts empty.
        adapter = new SelectReviewAdapter(new ArrayList<>());
        selectList.setAdapter(adapter);
    }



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
                        // An empty body, or a reply that JsonResult.checkResponse flags, shows a
                        // toast and then dismisses the dialog; a network error shows the toast but
                        // leaves the dialog open.
                        if (!EmptyUtils.isNotEmpty(s) || JsonResult.checkResponse(s, true)) {
                            ToastUtils2.show("获取取消原因获取失败，请检查网络并重试");
                            SimpleReasonCancelDialog.this.dismiss();
                        } else {
                            // The reasons come from getMsg of the parsed bean and go through
                            // setReasons, so the height check is armed as well.
                            ReasonCancellationBean reasonCancellationBean = GsonHolder.getGson().fromJson(s, ReasonCancellationBean.class);
                            SimpleReasonCancelDialog.this.setReasons(reasonCancellationBean.getMsg());
                        }
                    }
                });
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 刷新状态数据
     *
     * @return self
     */
    public SimpleReasonCancelDialog loadReasons() {
        requestCancelReasons();
        return this;
    }

    /**
     * 重置选择状态
     *
     * @return self
     */
    public SimpleReasonCancelDialog resetSelection() {
        adapter.reset();
        return this;
    }

    /**
     * 默认选中项目索引集合
     *
     * @param indices 默认选中项目索引集合
     * @return self
     */
    public SimpleReasonCancelDialog setSelectedIndices(int... indices) {
        adapter.selectPositions(indices);
        return this;
    }

    /**
     * Several reasons may be picked when multi is true; otherwise one, which a new tap replaces.
     *
     * @return self
     */
    public SimpleReasonCancelDialog setMultiSelect(boolean multi) {
        // Multi select lifts the cap to Integer.MAX_VALUE with mode 0; single select sets cap 1
        // and mode 1.
        adapter.setMaxCount(multi ? Integer.MAX_VALUE : 1);
        adapter.setSelectMode(multi ? 0 : 1);
        return this;
    }

    /**
     * 项目选择监听器
     *
     * @param l 项目选择监听器
     * @return self
     */
    public SimpleReasonCancelDialog setListener(SelectListener l) {
        adapter.setmListener(l);
        return this;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // One-shot: the listener removes itself and posts the resize to run after the current
        // layout pass.
        selectList.removeOnLayoutChangeListener(this);
        post(this);
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = selectList.getLayoutParams();
        // The cap is three quarters of the screen height, with the division done first: 1920 gives
        // 480, times 3 = 1440 pixels.
        int maxHeight = getScreenHeight() / 4 * 3;
        // A taller list is pinned to the cap, a shorter one returns to wrap_content, and
        // setLayoutParams is skipped when the height already matches.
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
     * Binding Set
     *
     * @param data 数据源
     * @return self
     */
    public SimpleReasonCancelDialog setReasons(List data) {
        adapter.setNewData(data);
        // Each call re-arms the layout listener, so the height cap is checked again for every new
        // data set.
        selectList.addOnLayoutChangeListener(this);
        return this;
    }

}
