/*
 * Binds one comment bean to each row of the com_item_comment layout. The avatar loads through
 * Glide as a circle with a fixed fallback image. The name, time, like count, original-poster badge
 * and reply or delete buttons are all set from the bean's fields. Taps on the like image, reply
 * and delete views go to the adapter's child click listener by view id, and a long press on the
 * text copies the comment. Any comment type other than "2" is shown as the comment followed by a
 * colored mention of the replied-to user and their quoted text.
 */
package app.comment.ui;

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
import com.brirorex.common.bean.DialogUserCommentDetBean;

import app.core.widget.text.span.CenteredImageSpan;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter2 extends BaseQuickAdapter<DialogUserCommentDetBean.MsgBean.CommentlistBean, BaseViewHolder> {
    public interface CommentLongClickListener {
    }

    public CommentAdapter2(List<DialogUserCommentDetBean.MsgBean.CommentlistBean> data) {
        super(R.layout.com_item_comment, data);
    }

    public void setLongClickListener(CommentLongClickListener longClickListener) {
    }

    @Override
    public void convert(BaseViewHolder helper, DialogUserCommentDetBean.MsgBean.CommentlistBean comment) {
        ImageView imgTx = helper.getView(R.id.circle_img);
        TextView tvName = helper.getView(R.id.tv_plname);
        ImageView iv_pldz = helper.getView(R.id.img_pldz);
        ImageView iv_pllz = helper.getView(R.id.img_pllz);
        TextView tv_plsl = helper.getView(R.id.tv_plsl);
        TextView tv_plnr = helper.getView(R.id.tv_plnr);
        TextView tv_plsj = helper.getView(R.id.tv_plsj);
        TextView tv_huifu = helper.getView(R.id.tv_huifu);
        TextView tv_delet = helper.getView(R.id.tv_delet);
        // Registering these ids lets the adapter's item-child click listener receive taps on like,
        // reply and delete, told apart by view id.
        helper.addOnClickListener(R.id.img_pldz);
        helper.addOnClickListener(R.id.tv_huifu);
        helper.addOnClickListener(R.id.tv_delet);
        RequestOptions requestOptions = new RequestOptions();
        // Circle-crop the avatar; the same image shows while loading, for a null URL and on
        // failure.
        requestOptions.circleCrop()
                .placeholder(R.mipmap.iv_mine_logo)//图片加载出来前，显示的图片
                .fallback(R.mipmap.iv_mine_logo) //url为空的时候,显示的图片
                .error(R.mipmap.iv_mine_logo)//图片加载失败后，显示的图片
                .placeholder(R.mipmap.iv_mine_logo);
        requestOptions.priority(Priority.HIGH);
        Glide.with(mContext).load(comment.getCrititx()).apply(requestOptions).into(imgTx);
        tvName.setText(comment.getCriticname());
        tv_plnr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the comment's own content is copied, not the quoted reply text shown in the
                // same view.
                cm.setPrimaryClip(ClipData.newPlainText("Label", comment.getContent()));
                ToastUtils2.show(R.string.res_order_copy_successful);
                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            }
        });
        // is_louzhu 是否帖子楼主是返回1 否则0
        if (comment.getIs_louzhu() == 1) {
            iv_pllz.setVisibility(View.VISIBLE);
        } else {
            iv_pllz.setVisibility(View.GONE);
        }
        // is_user_zan 当前用户是否赞过该条评论 0没有 1赞过
        if (comment.getIs_user_zan() == 0) {
            // Only 0 shows the grey unliked state; any other value falls to the orange liked state
            // below.
            iv_pldz.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_dz));
            tv_plsl.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        } else {
            iv_pldz.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_xq_dz));
            tv_plsl.setTextColor(ContextCompat.getColor(mContext,R.color.baselib_color_FF8600));
        }
        // getZan must be a decimal integer string because parseInt throws otherwise; "3" shows 3,
        // while "0" or a negative count hides the number.
        if(Integer.parseInt(comment.getZan())>0){
            tv_plsl.setText(comment.getZan());
            tv_plsl.setVisibility(View.VISIBLE);
        }else{
            tv_plsl.setVisibility(View.GONE);
        }
        tv_plsj.setText(comment.getAddtime() + ".");
        if (comment.getIs_self() == 1) {//1为自己的评论：只能删除，不能回复
            tv_huifu.setVisibility(View.GONE);
            tv_delet.setVisibility(View.VISIBLE);
        } else {
            tv_huifu.setVisibility(View.VISIBLE);
            tv_delet.setVisibility(View.GONE);
        }
        // Only type "2" shows plain content; any other value, null included, builds the quoted
        // reply form.
        if ("2".equals(comment.getCommenttype())) {
            tv_plnr.setText(comment.getContent());
        } else {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // 正常主评论
            stringBuilder.append(comment.getContent());
            // 间隔线
            stringBuilder.append("//");
            // Offsets are taken on trimmed text because the spannable below is built from the
            // trimmed string too; content "Nice" gives "Nice//", so i = 6.
            int i = stringBuilder.toString().trim().length();//包括间隔线文字长度
            // 被回复者
            stringBuilder.append("@");
            stringBuilder.append(comment.getBycriticname());
            // Continuing the example, appending "@Tom" gives r = 10, so the colored span [6, 10)
            // covers "@Tom" but not the slashes.
            int r = stringBuilder.toString().trim().length();//包括被回复者名字的长度
            if (comment.getIs_by_louzhu() == 1) {
                // This extra character sits at offset r, where the image span below draws the
                // badge over it.
                stringBuilder.append("6");
            }
            stringBuilder.append("：");
            stringBuilder.append(comment.getBycommentcontent());
            SpannableString spannableString = new SpannableString(stringBuilder.toString().trim());
            //蓝色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), i, r, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            // 标签
            if (comment.getIs_by_louzhu() == 1) {
                Drawable drawable1 = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                // An image span needs drawable bounds to measure and draw it, so the drawable's
                // minimum size is used.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                // The span covers exactly the one character appended at r, which is [10, 11) in
                // the example, just before the full-width colon.
                spannableString.setSpan(new CenteredImageSpan(drawable1), r, r + 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_plnr.setText(spannableString);
        }
    }
}
