/*
 * Declares a callback that receives a list of ChildCommendBean on success, or a cancel
 * notification.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;

import java.util.List;

/**
 * @description: 评论二级列表回调
 */
public interface ChildCommendCallback {
    void onSuccess(List<ChildCommendBean> childCommendBeans);
    void onCancel();
}
