/*
 * Declares three callbacks, for click, long click and a generic action, and each receives a
 * ChildCommendBean paired with a MainCommendBean.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;
import com.brirorex.baselib.dialog.comment.bean.MainCommendBean;

public interface ChildCommendActionListener {
    void onChildClick(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean);

    void onChildLongClick(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean);

    void onChildAction(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean);
}
