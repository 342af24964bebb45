/*
 * Declares a callback that reports an at-result flag with its message, or a cancellation.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.CommendAtBean;

/**
 * @description: 评论@回调
 */
public interface CommendAtCallback {
    void onAtResult(boolean isAt, CommendAtBean.Msg msg);

    void onAtCancel();

}
