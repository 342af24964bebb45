/*
 * Binds comment entries into icity_item_comment rows: avatar, name, time, an op badge, a like icon
 * and count, and either a reply or a delete action depending on whether the comment is the user's
 * own. Taps on the like icon, reply, delete and content views are registered as child clicks for
 * the owning screen, while a long press on the content copies it to the clipboard. For comment
 * types other than "2", the content is joined with the replied-to user's name and reply text into
 * one spanned string, with the name coloured and an optional badge image.
 */
package app.icity.info.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.UserCommentdetailBean;

import app.core.widget.text.span.CenteredImageSpan;
import app.toast.ToastUtils2;

import java.util.List;

/*评论adapter*/
public class CommentAdapter extends BaseQuickAdapter<UserCommentdetailBean.CommentlistBean, BaseViewHolder> {

    //长按点击监听
    public interface LongClickListener {

    }


    public void setLongClickListener(LongClickListener longClickListener) {

    }

    public CommentAdapter(List<UserCommentdetailBean.CommentlistBean> commentlist) {
        super(R.layout.icity_item_comment, commentlist);
    }

    @Override
    public void convert(BaseViewHolder helper, final UserCommentdetailBean.CommentlistBean item) {
        ImageView imgtx = helper.getView(R.id.circle_img);
        TextView tvName = helper.getView(R.id.tv_plname);
        ImageView imgDz = helper.getView(R.id.img_pldz);
        TextView tvLz = helper.getView(R.id.tv_pllz);
        TextView tvDz = helper.getView(R.id.tv_plsl);
        TextView tvComment = helper.getView(R.id.tv_plnr);
        TextView tvTime = helper.getView(R.id.tv_plsj);
        TextView tvHf = helper.getView(R.id.tv_huifu);
        TextView tvDel = helper.getView(R.id.tv_delet);

        // Registered on every bind because rows are recycled; the adapter's item-child click
        // listener then receives taps on these four views.
        helper.addOnClickListener(R.id.img_pldz).addOnClickListener(R.id.tv_huifu).addOnClickListener(R.id.tv_delet)
                .addOnClickListener(R.id.tv_plnr);


        RequestOptions options = new RequestOptions();
        // The same default image is used while loading, for a null URL and after a failed load, so
        // a row without a logo still shows it.
        options.circleCrop()
                .placeholder(R.mipmap.iv_mine_logo)//图片加载出来前，显示的图片
                .fallback(R.mipmap.iv_mine_logo) //url为空的时候,显示的图片
                .error(R.mipmap.iv_mine_logo)//图片加载失败后，显示的图片
                .priority(Priority.HIGH);
        Glide.with(mContext).load(item.getCommentuserlogo()).apply(options).into(imgtx);

        tvName.setText(item.getCommentusername());

        // The listener is replaced on each bind, so the copied text comes from the item currently
        // bound to this row.
        tvComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", item.getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils2.show(R.string.s1807);
                // Returning true consumes the long press, so no ordinary click is dispatched for
                // the same touch.
                return true;
            }
        });
        //是楼主
        if (item.getIs_louzhu() == 1) {
            // Each flag check sets both states; otherwise a recycled row would keep the visibility
            // or icon of the comment it showed before.
            tvLz.setVisibility(View.VISIBLE);
        } else {
            tvLz.setVisibility(View.GONE);
        }
        //是否点赞
        if (item.getIs_user_zan() == 0) {
            // A flag of 0 means not yet liked and gives the plain icon with grey count text; any
            // other value gives the highlighted icon with orange text.
            imgDz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_dz));
            tvDz.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            imgDz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_xq_dz));
            tvDz.setTextColor(ContextCompat.getColor(mContext, R.color.baselib_color_FF8600));
        }

        // The like count arrives as a string and is parsed here, so a non-numeric or null value
        // throws NumberFormatException. The count is hidden at zero: "0" hides it, while "3" shows
        // 3.
        if (Integer.parseInt(item.getZan()) > 0) {
            tvDz.setText(item.getZan());
            tvDz.setVisibility(View.VISIBLE);
        } else {
            tvDz.setVisibility(View.GONE);
        }

        tvTime.setText(item.getAddtime());

        //判断评论是不是用户自己的
        if (item.getIs_self() == 1) {
            tvHf.setVisibility(View.GONE);
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvHf.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.GONE);
        }

        //评论类型 如果为2只显示评论发表的内容 否则按回复类型拼接如下
        if ("2".equals(item.getCommenttype())) {
            tvComment.setText(item.getContent());
        } else {
            //  评论内容//@被回复人：被回复内容  拼接
            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            // Example: with content "Hi" and name "Bob", begin is 4 after "//" and end is 8 after
            // "@Bob", so the colour span covers exactly "@Bob".
            spanStr.append(item.getContent());
            spanStr.append("//");
            int begin = spanStr.toString().trim().length();
            spanStr.append("@");
            spanStr.append(item.getBycommentusername());
            int end = spanStr.toString().trim().length();
            //是楼主
            if (item.getIs_by_louzhu() == 1) {
                // This extra character sits at index end, and the badge image span below covers
                // it, so the drawable is drawn in its place. Without it, the span would fall on
                // the colon.
                spanStr.append("6");
            }
            spanStr.append("：");
            spanStr.append(item.getReplycontent());

            SpannableString spanString = new SpannableString(spanStr.toString().trim());
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //被回复人是楼主
            if (item.getIs_by_louzhu() == 1) {
                Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                spanString.setSpan(new CenteredImageSpan(d), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvComment.setText(spanString);
        }

    }

}
