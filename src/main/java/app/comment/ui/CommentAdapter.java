/*
 * Binds one comment row per list item in a BaseQuickAdapter. convert loads the commenter avatar
 * with Glide, fills in the name, text, time and like state, and shows either reply or delete
 * depending on ownership. Up to two nested replies from getUnderlouzhucomlist are previewed as
 * styled text. Each preview is built in a SpannableStringBuilder with the names colored, and an
 * inline image is added when getIs_louzhu is non-zero. A see-all line appears when
 * getUnderlouzhucomnum exceeds two. Taps on child views go to the base adapter's item-child click
 * mechanism, while long-pressing the text copies it to the clipboard.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.widget.text.span.CenteredImageSpan;
import app.toast.ToastUtils2;
import app.util.AppUtil;
import app.util.EmptyUtils;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.DialogUserCommentlistBean;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentAdapter extends BaseQuickAdapter<DialogUserCommentlistBean.MsgBean.CommentlistBean, BaseViewHolder> {

    /**
     * The row layout id goes to the base adapter, which inflates it for each holder; data is the
     * initial list the adapter binds from.
     */
    public CommentAdapter(List<DialogUserCommentlistBean.MsgBean.CommentlistBean> data) {
        super(R.layout.com_item_detpinglun, data);
    }

    /**
     * Runs on every bind, including binds to recycled holders, so every visibility choice below
     * sets both alternatives explicitly instead of relying on layout defaults left over from a
     * previous row.
     */
    @Override
    public void convert(BaseViewHolder helper, final DialogUserCommentlistBean.MsgBean.CommentlistBean item) {
        ImageView header = helper.getView(R.id.circle_img);
        TextView tv_plname = helper.getView(R.id.tv_plname);
        ImageView img_pldz = helper.getView(R.id.img_pldz);
        TextView tv_plsl = helper.getView(R.id.tv_plsl);
        TextView tv_plnr = helper.getView(R.id.tv_plnr);
        TextView tv_plsj = helper.getView(R.id.tv_plsj);
        TextView tv_huifu = helper.getView(R.id.tv_huifu);
        TextView tv_delet = helper.getView(R.id.tv_delet);
        LinearLayout ll_plhf = helper.getView(R.id.ll_plhf);
        TextView tv_plhfone = helper.getView(R.id.tv_plhfone);
        TextView tv_plhftwo = helper.getView(R.id.tv_plhftwo);
        TextView tv_qbpltz = helper.getView(R.id.tv_qbpltz);

        // Registering these child ids lets taps on the like icon, text, reply, delete, reply block
        // and see-all line reach the adapter's item-child click listener, which tells them apart
        // by view id.
        helper.addOnClickListener(R.id.img_pldz)
                .addOnClickListener(R.id.tv_plnr)
                .addOnClickListener(R.id.tv_huifu)
                .addOnClickListener(R.id.tv_delet)
                .addOnClickListener(R.id.ll_plhf)
                .addOnClickListener(R.id.tv_qbpltz);
        // Placeholder, fallback and error all use the same default image, so the row shows it
        // while loading, for a null URL and after a failure; circleCrop makes the avatar round and
        // HIGH priority asks Glide to serve it ahead of normal requests.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.iv_mine_logo)
                .fallback(R.mipmap.iv_mine_logo)//url为空的时候,显示的图片
                .error(R.mipmap.iv_mine_logo)//图片加载失败后，显示的图片
                .priority(Priority.HIGH);
        // Glide ties the load to mContext, and into(header) replaces any request still attached to
        // a recycled view, so a reused row does not end up showing the previous commenter's
        // avatar.
        Glide.with(mContext)
                .load(item.getCommentuserlogo())
                .apply(options)
                .into(header);
        // Long-pressing the comment text copies its full content to the system clipboard as plain
        // text and shows a confirmation toast; returning true consumes the event, so the release
        // is not also handled as an ordinary click.
        tv_plnr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", item.getContent());
                cm.setPrimaryClip(mClipData);
                ToastUtils2.show(R.string.res_order_copy_successful);
                return true;
            }
        });
        tv_plname.setText(item.getCommentusername());
        // A getIs_zan value of zero selects one like image and any other value selects the other;
        // either way it is set as the view's background, not its image source.
        if (item.getIs_zan() == 0) {
            img_pldz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_dz));
        } else {
            img_pldz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_xq_dz));
        }
        // The like count arrives as a string and is parsed only to decide visibility: "3" shows
        // the text 3 and "0" hides the counter; a null or non-numeric string makes parseInt throw
        // and aborts the bind.
        if (Integer.parseInt(item.getZan()) > 0) {
            tv_plsl.setText(item.getZan());
            tv_plsl.setVisibility(View.VISIBLE);
        } else {
            tv_plsl.setVisibility(View.GONE);
        }
        tv_plnr.setText(item.getContent());
        tv_plsj.setText(item.getAddtime() + ".");
        // Only the value 1 swaps the reply action for a delete action; any other value shows reply
        // and hides delete.
        if (item.getIs_self()==1) {
            tv_huifu.setVisibility(View.GONE);
            tv_delet.setVisibility(View.VISIBLE);
        } else {
            tv_huifu.setVisibility(View.VISIBLE);
            tv_delet.setVisibility(View.GONE);
        }
        // The reply list must be non-null. An empty list hides the reply block; otherwise one or
        // two previews are filled and the see-all line is decided at the end.
        if (item.getUnderlouzhucomlist().size() > 0) {
            ll_plhf.setVisibility(View.VISIBLE);
            // A single reply uses only the first preview line. With two or more replies only
            // elements 0 and 1 are rendered, and the remaining replies are reached through the
            // see-all line.
            if (item.getUnderlouzhucomlist().size() < 2) {
                tv_plhfone.setVisibility(View.VISIBLE);
                tv_plhftwo.setVisibility(View.GONE);
                // An empty getBycriticname means the reply has no target, so the text is name,
                // colon, content; otherwise it is name, the s1517 text, target name, colon,
                // content.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycriticname())) {
                    //不是回复
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname())
                                .append("：");
                        // Offsets are measured on trimmed text because the final SpannableString
                        // is built from trimmed text too, which keeps both in the same positions;
                        // for criticname "Ann" the prefix "Ann：" gives username1 = 4, so the color
                        // covers the name and the colon.
                        int username1 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname())
                                .append("6：");
                        // With the placeholder inserted, "Ann" becomes "Ann6：" and username1 = 5.
                        // The color spans 0..5, and the image span below covers index 3 (the
                        // placeholder), leaving the colon at index 4 as text.
                        int username1 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // An image span can only measure and draw a drawable that has bounds, so
                        // they are set here from the drawable's minimum width and height.
                        Drawable myDrawable = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                        myDrawable.setBounds(0, 0,
                                myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        //楼主图标替换占位字符"6"
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        textSpanned.setSpan(span,username1-2,username1-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }
                } else {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname());
                        // Here username1 marks only the end of the replier's name, with no colon,
                        // and username2 marks the end of the target name plus its colon. For "Ann"
                        // replying to "Bob", username1 = 3 and the second color range starts at 5,
                        // so it lands on "Bob：" only when the s1517 text is exactly two
                        // characters.
                        int username1 = builder.toString().trim().length();
                        builder.append(AppUtil.getString2(mContext,R.string.s1517));
                        builder.append(item.getUnderlouzhucomlist().get(0).getBycriticname()).append("：");
                        int username2 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), username1+2, username2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The placeholder is joined to the name before measuring, so username1
                        // counts it: "Ann6" gives username1 = 4, and the image span at 3..4 covers
                        // the placeholder. The two-character skip after username1 again assumes a
                        // two-character s1517 text.
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname()+"6");
                        int username1 = builder.toString().trim().length();
                        builder.append(AppUtil.getString2(mContext,R.string.s1517));
                        builder.append(item.getUnderlouzhucomlist().get(0).getBycriticname()).append("：");
                        int username2 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable myDrawable = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                        myDrawable.setBounds(0, 0,
                                myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        // Unlike the no-target case, the placeholder is the last counted character
                        // here, so the image span is username1-1..username1 and not shifted back
                        // past a colon.
                        textSpanned.setSpan(span,username1-1,username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), username1+2, username2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }
                }
            } else {
                // Both preview lines are shown. The first is built from element 0 using the same
                // four cases as the single-reply branch, and the second line is built afterwards
                // from element 1.
                tv_plhfone.setVisibility(View.VISIBLE);
                tv_plhftwo.setVisibility(View.VISIBLE);
                //第一条
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycriticname())) {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname())
                                .append("：");
                        int username1 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname())
                                .append("6：");
                        int username1 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable myDrawable = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                        myDrawable.setBounds(0, 0,
                                myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        // The placeholder is followed by the colon here, so it sits at username1-2
                        // and the image covers exactly that one character.
                        textSpanned.setSpan(span,username1-2,username1-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }
                } else {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname());
                        int username1 = builder.toString().trim().length();
                        builder.append(AppUtil.getString2(mContext,R.string.s1517));
                        builder.append(item.getUnderlouzhucomlist().get(0).getBycriticname()).append("：");
                        int username2 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), username1+2, username2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(0).getCriticname()+"6");
                        int username1 = builder.toString().trim().length();
                        builder.append(AppUtil.getString2(mContext,R.string.s1517));
                        builder.append(item.getUnderlouzhucomlist().get(0).getBycriticname()).append("：");
                        int username2 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable myDrawable = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                        myDrawable.setBounds(0, 0,
                                myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        // In the reply-to-target form the placeholder ends the measured prefix, so
                        // the image covers username1-1..username1, and the target-name color still
                        // begins two characters past it.
                        textSpanned.setSpan(span,username1-1,username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), username1+2, username2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(textSpanned);
                    }
                }
                //第二条
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(1).getBycriticname())) {
                    if (item.getUnderlouzhucomlist().get(1).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(1).getCriticname())
                                .append("：");
                        int username1 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhftwo.setText(textSpanned);
                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(1).getCriticname())
                                .append("6：");
                        int username1 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable myDrawable = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                        myDrawable.setBounds(0, 0,
                                myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        // Same placement as for the first line: for "Ann6：" with username1 = 5,
                        // the image replaces index 3.
                        textSpanned.setSpan(span,username1-2,username1-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhftwo.setText(textSpanned);
                    }
                } else {
                    if (item.getUnderlouzhucomlist().get(1).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(1).getCriticname());
                        int username1 = builder.toString().trim().length();
                        builder.append(AppUtil.getString2(mContext,R.string.s1517));
                        builder.append(item.getUnderlouzhucomlist().get(1).getBycriticname()).append("：");
                        int username2 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), username1+2, username2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhftwo.setText(textSpanned);
                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(item.getUnderlouzhucomlist().get(1).getCriticname()+"6");
                        int username1 = builder.toString().trim().length();
                        builder.append(AppUtil.getString2(mContext,R.string.s1517));
                        builder.append(item.getUnderlouzhucomlist().get(1).getBycriticname()).append("：");
                        int username2 = builder.toString().trim().length();
                        builder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString textSpanned = new SpannableString(builder.toString().trim());
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable myDrawable = ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_lzfig);
                        myDrawable.setBounds(0, 0,
                                myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        // For "Ann6" replying to "Bob", username1 = 4; the image covers index 3
                        // and the second color starts at 6, just after the two characters assumed
                        // for the s1517 text.
                        textSpanned.setSpan(span,username1-1,username1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), username1+2, username2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhftwo.setText(textSpanned);
                    }
                }
            }
            // The count comes from getUnderlouzhucomnum, not from the list size, and the see-all
            // line appears only when it exceeds the two previews. The count is turned into a
            // string for the s1519 format, so a value of 5 substitutes "5".
            if (item.getUnderlouzhucomnum() > 2) {
                tv_qbpltz.setVisibility(View.VISIBLE);
                tv_qbpltz.setText(String.format(AppUtil.getString2(mContext, R.string.s1519), item.getUnderlouzhucomnum() + ""));
            } else {
                tv_qbpltz.setVisibility(View.GONE);
            }
        } else {
            // With no replies only the container is hidden; the preview and see-all views are left
            // untouched.
            ll_plhf.setVisibility(View.GONE);
        }
    }

    public void setLongClickListener(CommentClickListener listener) {
    }

    public interface CommentClickListener {
    }
}
