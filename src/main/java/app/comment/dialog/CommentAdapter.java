/*
 * Binds a flat list of comment rows into a RecyclerView: top-level comments, replies, and a footer
 * row that expands or collapses replies. convert picks a branch by view type. Reply and footer
 * rows look up their parent comment through the adapter's parent position, so click callbacks
 * carry both beans. Comment text goes through buildEmojiText, which turns bracketed emoji tokens
 * into image spans. The footer's views are set first by bindLoading and then by bindMoreExpand,
 * and user actions go to two listener fields that may be null, in which case taps do nothing.
 */
package app.comment.dialog;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brirorex.baselib.dialog.comment.CommendMentionTextView;
import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;
import com.brirorex.baselib.dialog.comment.bean.MainCommendBean;
import com.brirorex.baselib.dialog.comment.bean.MoreCommendBean;

import de.hdodenhof.circleimageview.CircleImageView;

import comment.callback.CommendViewCallback;
import comment.callback.ChildCommendActionListener;

import app.emoji.EmojiManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives expand and collapse taps from the footer row; it is checked for null at tap time,
     * so it can be set after rows are bound.
     */
    public CommendViewCallback replyListener;
    /**
     * Receives taps on comment and reply rows (the row, its reply text, delete and like); while
     * null those taps are ignored.
     */
    public ChildCommendActionListener commendListener;

    public CommentAdapter(List<MultiItemEntity> myList) {
        super(myList);
        // The view type numbers must match each item's getItemType, because convert casts on them:
        // 0 for a MainCommendBean, 1 for a ChildCommendBean and 2 for a MoreCommendBean.
        addItemType(0, R.layout.main_commend_layout);
        addItemType(1, R.layout.child_commend_layout);
        addItemType(2, R.layout.more_commend_layout);
    }

    public void setReplyListener(CommendViewCallback replyListener) {
        this.replyListener = replyListener;
    }

    public void setCommendListener(ChildCommendActionListener commendListener) {
        this.commendListener = commendListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 0) {
            final MainCommendBean mainBean = (MainCommendBean) item;
            CommendMentionTextView repliesContent = helper.getView(R.id.tvCommentContent);
            CircleImageView avatar = helper.getView(R.id.imgAvatar);
            TextView nickName = helper.getView(R.id.tvCommentNickname);
            TextView tag = helper.getView(R.id.tvCommentTagAuthor);
            TextView time = helper.getView(R.id.tvTime);
            TextView tvHf = helper.getView(R.id.commend_reply);
            TextView tvDel = helper.getView(R.id.commend_delete);
            TextView tvLike = helper.getView(R.id.tvCommentLike);

            // Falls back to the default avatar resource when the logo fails to load.
            Glide.with(mContext)
                    .load(mainBean.getUsername().getLogo())
                    .error(R.mipmap.iv_mine_logo).into(avatar);
            repliesContent.setmAiteUids(mainBean.getAite_uids());
            repliesContent.setText(buildEmojiText(mainBean.getContent()));
            nickName.setText(mainBean.getUsername().getUsername());
            tag.setVisibility(mainBean.isLabels() ? View.VISIBLE : View.GONE);
            tag.setText(mainBean.getLabelsText());
            tag.setBackground(mainBean.getLabelsBackground());
            time.setText(mainBean.getCreatetime());
            tvDel.setVisibility(mainBean.isYouComment() ? View.VISIBLE : View.GONE);
            // isLike() supplies the drawable drawn at the left of the like count, so the liked
            // state is shown by that icon.
            tvLike.setCompoundDrawablesWithIntrinsicBounds(mainBean.isLike(), null, null, null);
            tvLike.setText(mainBean.getLikes());
            // The divider above a top-level comment is hidden for the row at position 0 and shown
            // for every other position.
            helper.getView(R.id.mDividingLine).setVisibility(helper.getBindingAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

            // Avatar and nickname both open the profile page, passing the commenter's uid as
            // figuid.
            avatar.setOnClickListener(v -> ARouter.getInstance().build("/shortvideo/activity/videomine")
                    .withString("figuid", mainBean.getUsername().getUid())
                    .navigation());
            nickName.setOnClickListener(v -> ARouter.getInstance().build("/shortvideo/activity/videomine")
                    .withString("figuid", mainBean.getUsername().getUid())
                    .navigation());

            // For a top-level comment the child argument is null. The whole row and the reply text
            // both trigger onChildClick, delete maps to onChildLongClick and like to
            // onChildAction.
            helper.itemView.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildClick(null, mainBean);
            });
            tvHf.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildClick(null, mainBean);
            });
            tvDel.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildLongClick(null, mainBean);
            });
            tvLike.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildAction(null, mainBean);
            });
        } else if (helper.getItemViewType() == 1) {
            // Resolved once at bind time and captured by the lambdas below, so a click reports the
            // parent found at the last bind. The cast to MainCommendBean assumes the parent row is
            // a top-level comment.
            final MultiItemEntity parentItem = getData().get(getParentPositionInAll(helper.getBindingAdapterPosition()));
            final ChildCommendBean childBean = (ChildCommendBean) item;

            CommendMentionTextView repliesContent = helper.getView(R.id.tvCommentContent);
            CircleImageView avatar = helper.getView(R.id.imgAvatar);
            TextView nickName = helper.getView(R.id.tvCommentNickname);
            TextView tag = helper.getView(R.id.tvCommentTagAuthor);
            TextView time = helper.getView(R.id.tvTime);
            TextView tvHf = helper.getView(R.id.commend_reply);
            TextView tvDel = helper.getView(R.id.commend_delete);
            TextView tvLike = helper.getView(R.id.tvCommentLike);

            Glide.with(mContext)
                    .load(childBean.getLogo())
                    .error(R.mipmap.iv_mine_logo).into(avatar);
            repliesContent.setmAiteUids(childBean.getAite_uids());
            repliesContent.setText(buildEmojiText(childBean.getContent()));
            nickName.setText(childBean.getUsernameText());
            // Lets any clickable spans in the nickname text receive taps.
            nickName.setMovementMethod(LinkMovementMethod.getInstance());
            tag.setVisibility(childBean.isLabels() ? View.VISIBLE : View.GONE);
            tag.setText(childBean.getLabelsText());
            tag.setBackground(childBean.getLabelsBackground());
            time.setText(childBean.getCreatetime());
            tvDel.setVisibility(childBean.isYouComment() ? View.VISIBLE : View.GONE);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(childBean.isLike(), null, null, null);
            tvLike.setText(childBean.getLikes());

            // In this branch only the avatar gets a profile navigation listener; the nickname has
            // none.
            avatar.setOnClickListener(v -> ARouter.getInstance().build("/shortvideo/activity/videomine")
                    .withString("figuid", childBean.getUsername().getUid())
                    .navigation());
            helper.itemView.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildClick(childBean, (MainCommendBean) parentItem);
            });
            tvHf.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildClick(childBean, (MainCommendBean) parentItem);
            });
            tvDel.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildLongClick(childBean, (MainCommendBean) parentItem);
            });
            tvLike.setOnClickListener(view -> {
                if (commendListener != null)
                    commendListener.onChildAction(childBean, (MainCommendBean) parentItem);
            });

        } else if (helper.getItemViewType() == 2) {
            TextView tvExpandNum = helper.getView(R.id.tvExpandNum);
            TextView tvPutAway = helper.getView(R.id.tvPutAway);
            View view = helper.getView(R.id.view);
            View loadNextView = helper.getView(R.id.loadNextView);
            ProgressBar loadingImageView = helper.getView(R.id.loadingImageView);

            // The footer's parent comment supplies the remaining-reply count and the collapse flag
            // used by bindMoreExpand.
            final MainCommendBean mainBean = (MainCommendBean) getData().get(getParentPositionInAll(helper.getBindingAdapterPosition()));
            final MoreCommendBean moreRepliesBean = (MoreCommendBean) item;

            // Order matters: bindLoading sets all four views, then bindMoreExpand overwrites the
            // visibility of the two texts and the divider. Only the progress bar's state comes
            // from bindLoading alone.
            bindLoading(tvExpandNum, tvPutAway, view, loadingImageView, moreRepliesBean);

            bindMoreExpand(tvExpandNum, tvPutAway, view, moreRepliesBean, mainBean);

            // Expand passes loadNextView and the progress bar with both beans; collapse passes its
            // own text view in place of loadNextView.
            tvExpandNum.setOnClickListener(v -> {
                if (replyListener != null)
                    replyListener.onViewAction(loadNextView, loadingImageView, moreRepliesBean, mainBean);
            });
            tvPutAway.setOnClickListener(v -> {
                if (replyListener != null)
                    replyListener.onTextAction(tvPutAway, loadingImageView, moreRepliesBean, mainBean);
            });
        }
    }

    /**
     * The expand text is shown only when the parent reports more replies, labelled with the count
     * in full-width parentheses; for example getMore() of 5 gives 更多回复（5）. The text is rewritten
     * only when isMore() is true, otherwise the view is just hidden. The collapse text follows
     * isShowCollapse(), and the divider is visible when either text is.
     */
    public final void bindMoreExpand(TextView tvExpandNum, TextView tvPutAway, View view, MoreCommendBean moreRepliesBean, MainCommendBean mainBean) {
        if (mainBean.isMore()) {
            String more = "更多回复（" + mainBean.getMore() + "）";
            tvExpandNum.setText(more);
        }
        tvExpandNum.setVisibility(mainBean.isMore() ? View.VISIBLE : View.GONE);

        tvPutAway.setVisibility(mainBean.isShowCollapse() ? View.VISIBLE : View.GONE);

        view.setVisibility(tvExpandNum.getVisibility() == View.VISIBLE || tvPutAway.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds tokens of non-whitespace characters in square brackets, matched lazily so "[a][b]"
     * yields two tokens. The whole match, brackets included, is the cache key, and tokens with no
     * cached bitmap stay plain text. Example: in "hi [smile]" the token spans indices 3 to 10, and
     * if a bitmap is cached those seven characters draw as the image.
     */
    public SpannableStringBuilder buildEmojiText(final String repliesContent) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(repliesContent);
        // Replace every [name] token that has an emoji bitmap with an image span
        final Matcher emojiMatcher = Pattern.compile("\\[(\\S+?)\\]").matcher(repliesContent);
        while (emojiMatcher.find()) {
            Bitmap bitmap = EmojiManager.getCachedBitmap(emojiMatcher.group());
            if (bitmap != null) {
                ImageSpan smileSpan = new ImageSpan(mContext, bitmap);
                spannableBuilder.setSpan(smileSpan, emojiMatcher.start(),
                        emojiMatcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableBuilder;
    }

    /**
     * Loading hides both texts and the divider and shows the progress bar; otherwise the reverse.
     * bindMoreExpand then makes the final choice for the texts and the divider.
     */
    public final void bindLoading(TextView tvShowComments, TextView tvCollapseComments, View refreshMoreView, ProgressBar progressBar, MoreCommendBean moreRepliesBean) {
        if (moreRepliesBean.isLoading) {
            tvShowComments.setVisibility(View.GONE);
            tvCollapseComments.setVisibility(View.GONE);
            refreshMoreView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            tvShowComments.setVisibility(View.VISIBLE);
            tvCollapseComments.setVisibility(View.VISIBLE);
            refreshMoreView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
