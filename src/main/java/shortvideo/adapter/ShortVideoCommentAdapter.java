/*
 * Binds one comment row of a short-video comment list. BaseQuickAdapter calls convert once per
 * visible item with a recycled holder. convert finds the row's views and registers child click
 * ids. It then loads the round avatar, adds a long-press copy action and sets the like icon, like
 * count and reply or delete button. Last, it builds styled previews of at most the first two
 * nested replies, plus a count label when there are more than two. The only state used is the item
 * passed in and the base adapter's mContext, so each call fully resets the views it touches.
 */
package shortvideo.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserCommentlistBean;

import app.core.widget.text.span.CenteredImageSpan;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * Describe:评论列表
 */
public class ShortVideoCommentAdapter extends BaseQuickAdapter<UserCommentlistBean.CommentlistBean, BaseViewHolder> {

    public interface CommentLongClickListener {

    }

    /**
     * The layout id fixes the row view every holder is inflated from; the data list is handed to
     * the base adapter, which owns and serves it to convert.
     */
    public ShortVideoCommentAdapter(List<UserCommentlistBean.CommentlistBean> data) {
        super(R.layout.stvideo_item_detpinglun, data);
    }

    /**
     * Called for every bind, including rebinds of recycled holders, so each visibility and text
     * set below must cover both branches or stale values from an earlier row would show.
     */
    @Override
    public void convert(BaseViewHolder helper, final UserCommentlistBean.CommentlistBean item) {
        ImageView c_img = helper.getView(R.id.circle_img);
        TextView pl_name = helper.getView(R.id.tv_plname);
        ImageView pl_dz = helper.getView(R.id.img_pldz);
        TextView pl_sl = helper.getView(R.id.tv_plsl);
        TextView pl_nr = helper.getView(R.id.tv_plnr);
        TextView pl_sj = helper.getView(R.id.tv_plsj);
        TextView pl_hf = helper.getView(R.id.tv_huifu);
        TextView pl_delet = helper.getView(R.id.tv_delet);
        LinearLayout ll_hf = helper.getView(R.id.ll_plhf);
        TextView tv_one = helper.getView(R.id.tv_plhfone);
        TextView tv_two = helper.getView(R.id.tv_plhftwo);
        TextView tv_qbtz = helper.getView(R.id.tv_qbpltz);

        // Registering these ids routes taps on them to the adapter's child-click listener set by
        // the host. The tap handling lives there, not here; a view left off this list gets no
        // child-click callback.
        helper.addOnClickListener(R.id.img_pldz);
        helper.addOnClickListener(R.id.tv_plname);
        helper.addOnClickListener(R.id.circle_img);
        helper.addOnClickListener(R.id.tv_plnr);
        helper.addOnClickListener(R.id.tv_huifu);
        helper.addOnClickListener(R.id.tv_delet);
        helper.addOnClickListener(R.id.ll_plhf);
        helper.addOnClickListener(R.id.tv_qbpltz);

        // circleCrop makes the avatar round. The same mipmap covers the loading, null-URL
        // (fallback) and failed-load (error) cases, so the view never stays blank. HIGH priority
        // asks Glide to load it ahead of normal-priority requests.
        RequestOptions options = new RequestOptions();
        options.circleCrop().placeholder(R.mipmap.iv_mine_logo).fallback(R.mipmap.iv_mine_logo).error(R.mipmap.iv_mine_logo).priority(Priority.HIGH);
        Glide.with(mContext).load(item.getCommentuserlogo()).apply(options).into(c_img);
        // A new listener is attached on every bind, replacing the previous one, so the captured
        // item is always the row's current one. Returning true consumes the long press so the tap
        // path is not triggered as well.
        pl_nr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the comment body is copied, not the author name or time.
                ClipData clipData = ClipData.newPlainText("Label", item.getContent());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils2.show(R.string.res_order_copy_successful);
                return true;
            }
        });


        pl_name.setText(item.getCommentusername());

        // Any value other than 0 selects the second drawable, not only 1.
        if (item.getIs_zan() == 0) {
            pl_dz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_dz));
        } else {
            pl_dz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_xq_dz));
        }
        // getZan must hold a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise. Zero or a negative count hides the counter rather than showing "0".
        if (Integer.parseInt(item.getZan()) > 0) {
            pl_sl.setText(item.getZan());
            pl_sl.setVisibility(View.VISIBLE);
        } else {
            pl_sl.setVisibility(View.GONE);
        }

        pl_nr.setText(item.getContent());
        pl_sj.setText(item.getAddtime());
        // Exactly 1 shows delete and hides reply; any other value does the reverse, so only one of
        // the two is ever visible.
        if (item.getIs_self() == 1) {
            pl_hf.setVisibility(View.GONE);
            pl_delet.setVisibility(View.VISIBLE);
        } else {
            pl_hf.setVisibility(View.VISIBLE);
            pl_delet.setVisibility(View.GONE);
        }
        // 楼中回复列表
        if (item.getUnderlouzhucomlist().size() > 0) {
            ll_hf.setVisibility(View.VISIBLE);
            // With a non-empty list, size < 2 means exactly one reply, so tv_two is hidden and
            // only tv_one is filled.
            if (item.getUnderlouzhucomlist().size() < 2) {
                tv_one.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.GONE);
                // When EmptyUtils.isEmpty2 reports the reply's target name empty, the preview is
                // "name：content". Otherwise it is name, the s1517 string, then the target name and
                // content.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycommentusername())) {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername()).append("：");
                        // lengOne is measured after trimming, so it marks where the colored prefix
                        // ends. Example: name "Ann" gives "Ann：", lengOne 4, and span 0..4 colors
                        // the name and colon.
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    } else {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        // A literal "6" is put before the colon so it can be replaced by an image
                        // span below.
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername()).append("6：");
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable dsdown1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        dsdown1.setBounds(0, 0, dsdown1.getMinimumWidth(), dsdown1.getMinimumHeight());
                        // With "Ann6：" lengOne is 5, so the span 3..4 covers exactly the "6". The
                        // colon at index 4 keeps the color span from 0..5 but not the image.
                        spOne.setSpan(new CenteredImageSpan(dsdown1), lengOne - 2, lengOne - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    }
                } else {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername());
                        // lengOne is taken before s1517 is appended, so span 0..lengOne colors
                        // only the commenter's name.
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getUnderlouzhucomlist().get(0).getBycommentusername());
                        builder1.append(":");
                        // lengOneOne marks the end of the colon after the target name. The second
                        // color span runs from lengOne + 2 to it, leaving the first two characters
                        // right after the commenter's name uncolored.
                        int lengOneOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), lengOne + 2, lengOneOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    } else {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        // Here the "6" is joined to the name before lengOne is read. For "Ann6",
                        // lengOne is 4, which already includes the placeholder.
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername() + "6");
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getUnderlouzhucomlist().get(0).getBycommentusername());
                        builder1.append("：");
                        int lengOneOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable dsdown1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        // setBounds with the drawable's minimum size is required: a Drawable with
                        // empty bounds draws nothing inside an image span.
                        dsdown1.setBounds(0, 0, dsdown1.getMinimumWidth(), dsdown1.getMinimumHeight());
                        // the "6" placeholder is the last character before the reply text
                        spOne.setSpan(new CenteredImageSpan(dsdown1), lengOne - 1, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), lengOne + 2, lengOneOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    }
                }
            } else {
                // Two or more replies: both preview lines are shown and each is built on its own
                // from index 0 and index 1.
                tv_one.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);

                // Same four-way choice as the single-reply case, made from the first reply's
                // target name and getIs_louzhu.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycommentusername())) {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername()).append("：");
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    } else {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        // "6：" puts the placeholder two characters before lengOne, which is why
                        // the image span below starts at lengOne - 2.
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername()).append("6：");
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable dsdown1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        dsdown1.setBounds(0, 0, dsdown1.getMinimumWidth(), dsdown1.getMinimumHeight());
                        spOne.setSpan(new CenteredImageSpan(dsdown1), lengOne - 2, lengOne - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    }
                } else {
                    if (item.getUnderlouzhucomlist().get(0).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername());
                        // Name length taken before anything else is appended, so the first color
                        // span ends exactly at the name.
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getUnderlouzhucomlist().get(0).getBycommentusername());
                        builder1.append("：");
                        int lengOneOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());
                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), lengOne + 2, lengOneOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    } else {
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        // Appending name + "6" as one string puts the placeholder at index lengOne
                        // - 1. That differs from the "6：" branches, where it sits at lengOne - 2.
                        builder1.append(item.getUnderlouzhucomlist().get(0).getCommentusername() + "6");
                        int lengOne = builder1.toString().trim().length();
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getUnderlouzhucomlist().get(0).getBycommentusername());
                        builder1.append("：");
                        int lengOneOne = builder1.toString().trim().length();
                        builder1.append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spOne = new SpannableString(builder1.toString().trim());
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable dsdown1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        dsdown1.setBounds(0, 0, dsdown1.getMinimumWidth(), dsdown1.getMinimumHeight());
                        // Example: name "Bo" gives "Bo6" and lengOne 3, so span 2..3 swaps the "6"
                        // for the image while span 0..3 keeps the name colored.
                        spOne.setSpan(new CenteredImageSpan(dsdown1), lengOne - 1, lengOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Colors the target name and its colon, starting two characters past the
                        // commenter's name as in the single-reply branch.
                        spOne.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), lengOne + 2, lengOneOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one.setText(spOne);
                    }
                }

                // The second preview repeats the same four cases for index 1, writing to tv_two
                // with its own builder, lengths and drawable.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(1).getBycommentusername())) {
                    if (item.getUnderlouzhucomlist().get(1).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        builder2.append(item.getUnderlouzhucomlist().get(1).getCommentusername()).append("：");
                        int lengTwo = builder2.toString().trim().length();
                        builder2.append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spTwo = new SpannableString(builder2.toString().trim());
                        spTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_two.setText(spTwo);
                    } else {
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        // With "6：" the placeholder ends up at lengTwo - 2, matching the
                        // first-reply branch of the same shape.
                        builder2.append(item.getUnderlouzhucomlist().get(1).getCommentusername()).append("6：");

                        int lengTwo = builder2.toString().trim().length();
                        builder2.append(item.getUnderlouzhucomlist().get(1).getContent());
                        SpannableString spTwo = new SpannableString(builder2.toString().trim());
                        spTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable dsdown2 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        dsdown2.setBounds(0, 0, dsdown2.getMinimumWidth(), dsdown2.getMinimumHeight());
                        spTwo.setSpan(new CenteredImageSpan(dsdown2), lengTwo - 2, lengTwo - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_two.setText(spTwo);
                    }
                } else {
                    if (item.getUnderlouzhucomlist().get(1).getIs_louzhu() == 0) {
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        builder2.append(item.getUnderlouzhucomlist().get(1).getCommentusername());
                        // lengTwo bounds the commenter's name and lengTwoTwo the end of the colon
                        // after the target name; the two color spans use these as in the first
                        // preview.
                        int lengTwo = builder2.toString().trim().length();
                        builder2.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder2.append(item.getUnderlouzhucomlist().get(1).getBycommentusername());
                        builder2.append("：");
                        int lengTwoTwo = builder2.toString().trim().length();
                        builder2.append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spTwo = new SpannableString(builder2.toString().trim());
                        spTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), lengTwo + 2, lengTwoTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_two.setText(spTwo);
                    } else {
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        // Placeholder joined to the name, so the image span below goes at lengTwo
                        // - 1 .. lengTwo.
                        builder2.append(item.getUnderlouzhucomlist().get(1).getCommentusername() + "6");
                        int lengTwo = builder2.toString().trim().length();
                        builder2.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder2.append(item.getUnderlouzhucomlist().get(1).getBycommentusername());
                        builder2.append("：");
                        int lengTwoTwo = builder2.toString().trim().length();
                        builder2.append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spTwo = new SpannableString(builder2.toString().trim());
                        spTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, lengTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // A fresh drawable is fetched for this span instead of reusing one across
                        // previews, so each image span has its own bounds.
                        Drawable dsdown = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        dsdown.setBounds(0, 0, dsdown.getMinimumWidth(), dsdown.getMinimumHeight());
                        spTwo.setSpan(new CenteredImageSpan(dsdown), lengTwo - 1, lengTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), lengTwo + 2, lengTwoTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_two.setText(spTwo);
                    }
                }


            }
            // The "more" label uses getUnderlouzhucomnum, not the list size, so it still shows
            // when the server sends only two replies but reports a higher total. Example: a total
            // of 5 shows the s1519 text formatted with "5"; a total of 2 or fewer hides it.
            if (item.getUnderlouzhucomnum() > 2) {
                tv_qbtz.setVisibility(View.VISIBLE);
                tv_qbtz.setText(String.format(AppUtil.getString2(mContext, R.string.s1519), item.getUnderlouzhucomnum() + ""));
            } else {
                tv_qbtz.setVisibility(View.GONE);
            }
        } else {
            // With no replies the whole reply block, including the count label inside it, is
            // hidden. The inner views keep whatever state they had, but they cannot be seen.
            ll_hf.setVisibility(View.GONE);
        }


    }

    public void setLongClickListener(CommentLongClickListener listener) {

    }

}
