/*
 * Declares a callback that receives the submitted CommendBean, flagged by isMain, or a cancel
 * notification.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.CommendResultBean;

/**
 * @description: 评论提交回调
 */
public interface CommendResultCallback {

    void onCommendResult(boolean isMain,CommendResultBean.CommendBean commendBeans);

    void onResultCancel();
}
