/*
 * Binds one top-level comment to a list row: avatar, name, like icon and count, text, time, and
 * either a reply action or a delete action depending on whether the comment is the user's own.
 * Below that, up to two entries from getUnderlouzhucomlist are drawn as styled text. The author
 * name and any reply target are coloured, and an inline image replaces a marker character when
 * getIs_louzhu is non-zero. A count line appears when getUnderlouzhucomnum is above two. Taps on
 * the interactive child views go through BaseQuickAdapter's child-click mechanism, while a long
 * press on the comment text copies it to the clipboard.
 */
package headline.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.localheadlines.bean.UsernewsdetailcommentlistBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.core.widget.text.span.CenteredImageSpan;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * Row adapter over HeadlinescommentlistBean items. Because BaseQuickAdapter reuses row views,
 * convert sets every visibility and every text on each bind rather than relying on earlier state.
 */
public class HeadlineCommentAdapter extends BaseQuickAdapter<UsernewsdetailcommentlistBean.HeadlinescommentlistBean, BaseViewHolder> {

    /**
     * Every row uses the single layout headline_item_newpinglun, and the given list is handed to
     * BaseQuickAdapter as the rows' data.
     */
    public HeadlineCommentAdapter(List<UsernewsdetailcommentlistBean.HeadlinescommentlistBean> data) {
        super(R.layout.headline_item_newpinglun, data);
    }

    /**
     * Called by BaseQuickAdapter each time a row is bound, with the holder for a possibly recycled
     * view and the comment for that position.
     */
    @Override
    public void convert(BaseViewHolder helper, UsernewsdetailcommentlistBean.HeadlinescommentlistBean item) {
        // Each cast assumes the widget type used for that id in headline_item_newpinglun; if the
        // layout changes a widget's type, the cast throws ClassCastException at bind time.
        ImageView img_pl = (ImageView) helper.getView(R.id.circle_img);
        TextView tv_plname = (TextView) helper.getView(R.id.tv_plname);
        ImageView tv_pldz = (ImageView) helper.getView(R.id.img_pldz);
        TextView tv_plsl = (TextView) helper.getView(R.id.tv_plsl);
        TextView tv_pl_nr = (TextView) helper.getView(R.id.tv_plnr);
        TextView tv_plsj = (TextView) helper.getView(R.id.tv_plsj);
        TextView tv_pl_huifu = (TextView) helper.getView(R.id.tv_huifu);
        TextView tv_delet = (TextView) helper.getView(R.id.tv_delet);
        LinearLayout ll_plhf = (LinearLayout) helper.getView(R.id.ll_plhf);
        TextView tv_plhfone = (TextView) helper.getView(R.id.tv_plhfone);
        TextView tv_plhftwo = (TextView) helper.getView(R.id.tv_plhftwo);
        TextView tv_qbpltz = (TextView) helper.getView(R.id.tv_qbpltz);
        // Registers these child views so that taps on them reach the adapter's item-child click
        // listener set by the owning screen; convert itself handles only the long press on the
        // comment text.
        helper.addOnClickListener(R.id.img_pldz, R.id.tv_plnr, R.id.tv_huifu, R.id.tv_delet, R.id.ll_plhf, R.id.tv_qbpltz);
        // The same avatar image is used as placeholder, as fallback for a null URL and on error,
        // so a recycled row never keeps the previous commenter's picture.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.circleCrop()                 //转换成圆图
                .placeholder(R.mipmap.iv_mine_logo) //设置占位图
                .fallback(R.mipmap.iv_mine_logo) //设置null时默认图
                .error(R.mipmap.iv_mine_logo)//错误图片
                .priority(Priority.HIGH);
        // Glide binds the request to the ImageView, so a later load into the same recycled view
        // replaces this one.
        Glide.with(mContext).load(item.getCrititx()).apply(options).into(img_pl);
        // Returning true consumes the long press, so the click registered above for tv_plnr does
        // not fire after a copy.
        tv_pl_nr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) HeadlineCommentAdapter.this.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw content string, not the styled text, under a fixed clip label.
                ClipData clip = ClipData.newPlainText("Label", item.getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils2.show(R.string.res_order_copy_successful);
                return true;
            }
        });
        tv_plname.setText(item.getCriticname());
        // Only 0 shows the not-liked icon; any other value shows the liked icon. The icon is set
        // as the view background, not its image source.
        if (item.getIs_user_zan() == 0) {//未点赞
            tv_pldz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_dz));
        } else {//已点赞
            tv_pldz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_xq_dz));
        }
        // getZan is a string. Integer.parseInt throws NumberFormatException if it is null or not
        // numeric, and a value of zero or below hides the count.
        if (Integer.parseInt(item.getZan()) > 0) {//显示点赞数显示
            tv_plsl.setText(item.getZan());
            tv_plsl.setVisibility(View.VISIBLE);
        } else {//不显示
            tv_plsl.setVisibility(View.GONE);
        }
        tv_pl_nr.setText(item.getContent());
        // A dot is always appended, so a null time is shown as "null.".
        tv_plsj.setText(item.getAddtime() + ".");
        // Only 1 counts as the user's own comment; any other value gets the reply action. Both
        // views are set each time because the row may be recycled.
        if (item.getIs_self() == 1) {//判断是否是自己的评论 如果是则显示删除如果不是则显示回复
            tv_pl_huifu.setVisibility(View.GONE);
            tv_delet.setVisibility(View.VISIBLE);
        } else {
            tv_pl_huifu.setVisibility(View.VISIBLE);
            tv_delet.setVisibility(View.GONE);
        }
        // The reply list must not be null, or size() throws. An empty list hides the whole reply
        // box.
        if (item.getUnderlouzhucomlist().size() > 0) {
            ll_plhf.setVisibility(View.VISIBLE);
            // Given the check above, a size below 2 means exactly one reply. Only index 0 is read
            // and the second line is hidden.
            if (item.getUnderlouzhucomlist().size() < 2) {//只有一个回复的时候
                tv_plhfone.setVisibility(View.VISIBLE);
                tv_plhftwo.setVisibility(View.GONE);
                // An empty reply-target name means a plain reply to the comment, drawn as
                // "name：content" with no target part.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycriticname())) {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname()).append("：");
                        // The colour span covers the name and its full-width colon. Example: "Li："
                        // gives first2Length 3, so "Li：" is coloured and the content after it is
                        // not.
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        // The built text is trimmed before spans are applied, and first2Length was
                        // measured on a trimmed prefix. A name with leading whitespace therefore
                        // shifts the text relative to the span offsets.
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhfone.setText(spannableString2);
                    } else {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        // When getIs_louzhu is non-zero, the literal "6" sits between the name and
                        // the colon so an image can be placed over it below.
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname()).append("6：");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        // An ImageSpan draws the drawable within its bounds, so the bounds are set
                        // to the drawable's minimum size; without them it would be drawn with
                        // empty bounds.
                        Drawable drawable_2 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                        // With "6：" after the name, the marker sits two characters before
                        // first2Length. Example: "Li6：" gives first2Length 4, so the image covers
                        // index 2 to 3, which is the "6", while the colour still spans 0 to 4.
                        spannableString2.setSpan(new CenteredImageSpan(drawable_2),
                                first2Length - 2,
                                first2Length - 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(spannableString2);
                    }
                } else {//如果是回复别人的话则显示回复谁的名字
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        // No colon follows the name in this branch, so first2Length covers the
                        // name only, and the colour span ends right before headline_s16.
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname());
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(AppUtil.getString2(mContext, R.string.headline_s16));
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getBycriticname());
                        // The full-width colon, as in the other branches, is one character, so
                        // second2Length counts the same either way.
                        spanBuilder.append("：");
                        // second2Length ends after the target name and the colon, so the second
                        // colour span covers both.
                        int second2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        // Starts two characters past the name, skipping headline_s16, so that
                        // string must stay exactly two characters long or the coloured target name
                        // shifts. Example: "Li", two characters, "Wu", "：" gives spans 0 to 2 and
                        // 4 to 7.
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                first2Length + 2,
                                second2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhfone.setText(spannableString2);
                    } else {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        // Here "6" is joined straight to the name and headline_s16 follows it, so
                        // first2Length includes the marker.
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname() + "6");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(AppUtil.getString2(mContext, R.string.headline_s16));
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getBycriticname());
                        spanBuilder.append("：");
                        int second2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        Drawable drawable_3 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        drawable_3.setBounds(0, 0, drawable_3.getMinimumWidth(), drawable_3.getMinimumHeight());
                        // Unlike the no-target branch, nothing follows the "6" inside
                        // first2Length, so the image goes on the last character. Example: "Li6"
                        // gives first2Length 3 and an image at 2 to 3.
                        spannableString2.setSpan(new CenteredImageSpan(drawable_3),
                                first2Length - 1,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The same two-character skip past headline_s16 applies as in the
                        // non-marker branch. Example: "Li6", two characters, "Wu", "：" colours 5
                        // to 8.
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                first2Length + 2,
                                second2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhfone.setText(spannableString2);
                    }
                }
            } else {//有两条评论
                tv_plhfone.setVisibility(View.VISIBLE);
                tv_plhftwo.setVisibility(View.VISIBLE);
                // Reply 0 goes through the same four cases as the single-reply path, writing into
                // tv_plhfone; the offsets work identically.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycriticname())) {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname()).append("：");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhfone.setText(spannableString2);
                    } else {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname()).append("6：");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        Drawable drawable_4 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        drawable_4.setBounds(0, 0, drawable_4.getMinimumWidth(), drawable_4.getMinimumHeight());
                        // As in the single-reply case, the marker lies two characters before
                        // first2Length because the colon follows it.
                        spannableString2.setSpan(new CenteredImageSpan(drawable_4),
                                first2Length - 2,
                                first2Length - 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhfone.setText(spannableString2);
                    }
                } else {//如果是回复别人的话则显示回复谁的名字
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname());
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(AppUtil.getString2(mContext, R.string.headline_s16));
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getBycriticname());
                        spanBuilder.append("：");
                        int second2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                first2Length + 2,
                                second2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhfone.setText(spannableString2);
                    } else {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getCriticname() + "6");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(AppUtil.getString2(mContext, R.string.headline_s16));
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getBycriticname());
                        spanBuilder.append("：");
                        int second2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        Drawable drawable_5 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        drawable_5.setBounds(0, 0, drawable_5.getMinimumWidth(), drawable_5.getMinimumHeight());
                        // The marker is the last character of first2Length here because the name
                        // and "6" were appended as one string.
                        spannableString2.setSpan(new CenteredImageSpan(drawable_5),
                                first2Length - 1,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                first2Length + 2,
                                second2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhfone.setText(spannableString2);
                    }
                }
                // Reply 1 repeats the four cases for index 1 and writes into tv_plhftwo. Any
                // change to the span arithmetic above has to be mirrored here.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(1).getBycriticname())) {
                    if (item.getUnderlouzhucomlist().get(1).getIs_louzhu() == 0) {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getCriticname()).append("：");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhftwo.setText(spannableString2);
                    } else {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getCriticname()).append("6：");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        Drawable drawable_6 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        drawable_6.setBounds(0, 0, drawable_6.getMinimumWidth(), drawable_6.getMinimumHeight());
                        // As with reply 0, a "6：" suffix puts the image two characters before
                        // first2Length.
                        spannableString2.setSpan(new CenteredImageSpan(drawable_6),
                                first2Length - 2,
                                first2Length - 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plhftwo.setText(spannableString2);
                    }
                } else {//如果是回复别人的话则显示回复谁的名字
                    if (item.getUnderlouzhucomlist().get(1).getIs_louzhu() == 0) {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getCriticname());
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(AppUtil.getString2(mContext, R.string.headline_s16));
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getBycriticname());
                        spanBuilder.append("：");
                        int second2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        // The target name colour again starts two characters after the name,
                        // assuming headline_s16 is exactly two characters long.
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                first2Length + 2,
                                second2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhftwo.setText(spannableString2);
                    } else {
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getCriticname() + "6");
                        int first2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(AppUtil.getString2(mContext, R.string.headline_s16));
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getBycriticname());
                        spanBuilder.append("：");
                        int second2Length = spanBuilder.toString().trim().length();
                        spanBuilder.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString spannableString2 = new SpannableString(spanBuilder.toString().trim());
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                0,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        Drawable drawable_7 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        drawable_7.setBounds(0, 0, drawable_7.getMinimumWidth(), drawable_7.getMinimumHeight());
                        // With name and "6" appended together, the image covers the final
                        // character of first2Length.
                        spannableString2.setSpan(new CenteredImageSpan(drawable_7),
                                first2Length - 1,
                                first2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),
                                first2Length + 2,
                                second2Length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        tv_plhftwo.setText(spannableString2);
                    }
                }
            }
            // The count comes from getUnderlouzhucomnum, not from the list size, so it can exceed
            // the two replies shown. Example: 5 shows the line, with "5" passed as a string into
            // the headline_s18 format.
            if (item.getUnderlouzhucomnum() > 2) { //回复数量大于2的时候显示
                tv_qbpltz.setVisibility(View.VISIBLE);
                tv_qbpltz.setText(String.format(AppUtil.getString2(mContext, R.string.headline_s18), item.getUnderlouzhucomnum() + ""));
            } else {
                tv_qbpltz.setVisibility(View.GONE);
            }
        } else {//隐藏楼主回复
            // Only the container is hidden. The reply lines and count line inside it keep whatever
            // text and visibility a previous bind gave them, which is harmless while the container
            // stays gone.
            ll_plhf.setVisibility(View.GONE);
        }
    }

    public void setLongClickListener(LongClickListener listener) {

    }


    public interface LongClickListener {

    }

}
