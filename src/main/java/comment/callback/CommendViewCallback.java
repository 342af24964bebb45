/*
 * Declares two callbacks that hand the implementer a view together with a progress bar, a
 * MoreCommendBean and a MainCommendBean. The first passes a generic parent View, and the second
 * passes a TextView, so the implementer can update either view and the progress bar itself.
 */
package comment.callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirorex.baselib.dialog.comment.bean.MainCommendBean;
import com.brirorex.baselib.dialog.comment.bean.MoreCommendBean;

/**
 * @description: 评论自定义View回调
 */
public interface CommendViewCallback {
    void onViewAction(View parent, ProgressBar progressBar, MoreCommendBean moreCommendBean, MainCommendBean mainCommendBean);

    void onTextAction(TextView textView, ProgressBar progressBar, MoreCommendBean moreCommendBean, MainCommendBean mainCommendBean);
}
