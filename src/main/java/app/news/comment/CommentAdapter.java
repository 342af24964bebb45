/*
 * Binds each news comment row: the avatar through Glide, the name, time and text, and, when
 * replies exist, a preview of the first reply and a reply count. Reply names and text are
 * HTML-escaped before they go into colored spans. Taps on the post-reply button are forwarded to
 * the adapter's child-click listener.
 */
package app.news.comment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.news.bean.NewsCommentBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<NewsCommentBean.Commentlist, BaseViewHolder> {

    public CommentAdapter(int layoutResId, List<NewsCommentBean.Commentlist> data) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsCommentBean.Commentlist item) {
        ImageView picture = helper.getView(R.id.iv_picture);
        RelativeLayout reply = helper.getView(R.id.rl_reply);
        TextView nick = helper.getView(R.id.tv_nick);
        TextView time = helper.getView(R.id.tv_time);
        TextView con = helper.getView(R.id.tv_content);
        TextView replyT = helper.getView(R.id.tv_reply);
        TextView replyCon = helper.getView(R.id.tv_reply_con);
        TextView commentTwo = helper.getView(R.id.tv_comment_two);
        TextView lookAll = helper.getView(R.id.tv_look_all);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)  // 占位图
                .fallback(R.mipmap.iv_error)  // 请求url为空
                .error(R.mipmap.iv_error);   // 请求失败图
        // A null image URL shows the fallback image, a failed load shows the error image, and the
        // placeholder shows while loading.
        Glide.with(mContext).load(item.getCrititx()).apply(options).into(picture);
        nick.setText(item.getCriticname());
        time.setText(item.getAddtime());
        con.setText(item.getContent());

        // Only the first reply is previewed, and the total appears in the look-all text. With no
        // replies the whole block is hidden, so a recycled row does not show an earlier item's
        // reply.
        if (item.getReplylist().size() > 0) {
            reply.setVisibility(View.VISIBLE);
            replyT.setText(item.getReplylist().get(0).getReplyname());
            replyCon.setText(" : " + item.getReplylist().get(0).getContent());
            // Names and content are escaped, so markup typed by users shows as plain characters
            // instead of being parsed; the two names are wrapped in the #6B7C9E color.
            commentTwo.setText(Html.fromHtml("<font color='#6B7C9E'>" + escapeHtml(item.getReplylist().get(0).getPresent_name()) + "</font>" +
                    mContext.getResources().getString(R.string.news_s1004) + "<font color='#6B7C9E'>"
                    + escapeHtml(item.getReplylist().get(0).getReplyname()) + "</font>" +
                    escapeHtml(item.getReplylist().get(0).getPresent_con())));
            lookAll.setText(mContext.getResources().getString(R.string.news_s1003) + item.getReplycount() + mContext.getResources().getString(R.string.news_s1004));
        } else {
            reply.setVisibility(View.GONE);
        }

        // Registers tv_post_reply so that a tap on it reaches the adapter's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.tv_post_reply);
    }

    private static String escapeHtml(String text) {
        // String.valueOf turns a null into the text "null" before encoding, so the encoder never
        // receives null.
        return TextUtils.htmlEncode(String.valueOf(text));
    }
}
