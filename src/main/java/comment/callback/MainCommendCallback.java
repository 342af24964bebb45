/*
 * Declares a single callback that receives one MainCommendBean.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.MainCommendBean;

/**
 * @description: 一级评论回调
 */
public interface MainCommendCallback {

    void onMainCommend(MainCommendBean mainCommendBean);
}
