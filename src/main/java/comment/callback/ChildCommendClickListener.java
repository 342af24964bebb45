/*
 * Declares a single callback that receives the selected ChildCommendBean.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;

/**
 * @description: 二级评论列表Item点击回调接口
 */
public interface ChildCommendClickListener {
    void onChildSelected(ChildCommendBean position);
}
