/*
 * Callbacks through which the note detail presenter hands server results to the screen; each
 * receives the unwrapped payload of one request, and extending LoadingView lets the same object be
 * given to the network observers.
 */
package shortvideo.adapter;

import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentlistBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;
import com.brirorex.shortvideo.bean.UserReportlistBean;

import app.base2.LoadingView;

public interface NoteDetailView extends LoadingView {
    void showNoteDetail(UserNotedetalBean bean);

    void showLikeResult(DzScBean bean);
    void showCancelLikeResult(DzScBean bean);

    void showReportList(UserReportlistBean bean);

    void showShopResult(String  bean);

    void showCollectResult(DzScBean bean);

    void showSubmitResult(String bean);

    void showDeleteNoteResult(String bean);
    void showRemoveShopResult(String bean);
    void showComments(UserCommentlistBean bean);
    /**
     * The presenter calls this only when loading the note detail returns an error result; it
     * carries no payload.
     */
    void showLoadError();
    void showFollowResult(String bean);
    void showDeleteCommentResult(String bean);
    void showCommentResult(UserCommentBean bean);

}
