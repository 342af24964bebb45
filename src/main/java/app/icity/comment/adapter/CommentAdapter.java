/*
 * Binds one top-level comment per list row: avatar, author name, like icon and count, text, time,
 * a reply or delete action, and a preview of up to two nested replies with a counter line.
 * BaseQuickAdapter calls convert with a recycled holder, so every branch sets each view's
 * visibility and content itself rather than trusting what the holder last showed. Taps on the like
 * icon, text, reply, delete, reply box and counter are registered as child clicks and handled
 * outside this class, while a long press on the text copies it to the clipboard. Each nested reply
 * line is a styled string whose name runs are recoloured and, when is_louzhu is not "0", whose
 * placeholder letter "a" is drawn as an inline image.
 */
package app.icity.comment.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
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
import com.brirorex.icity.bean.InfoDetailBean;

import app.core.widget.text.span.CenteredImageSpan;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * Rows are nested comment beans held in the library's generic BaseViewHolder, so child views are
 * looked up by id on each bind instead of being cached in a custom holder type.
 */
public class CommentAdapter extends BaseQuickAdapter<InfoDetailBean.CommentBean.CommentlistBean, BaseViewHolder> {

    public void setLongClickListener(LongClickCallback callback) {
    }

    /**
     * Every row inflates the same item layout, and the given list becomes the adapter's data, its
     * order being the row order.
     */
    public CommentAdapter(List<InfoDetailBean.CommentBean.CommentlistBean> data) {
        super(R.layout.icity_item_detpinglun, data);
    }

    /**
     * Runs once per bind. It reads only item and mContext, writes only to this row's views and
     * keeps no state between calls, so the same holder can be rebound to any item.
     */
    @Override
    public void convert(BaseViewHolder helper, final InfoDetailBean.CommentBean.CommentlistBean item) {
        // Author-area views are looked up by id in the row layout inflated from the constructor's
        // layout resource.
        ImageView circleImg = helper.getView(R.id.circle_img);
        TextView tvPlName = helper.getView(R.id.tv_plname);
        ImageView imgPldz = helper.getView(R.id.img_pldz);
        TextView tvPlsl = helper.getView(R.id.tv_plsl);
        TextView tvPlnr = helper.getView(R.id.tv_plnr);
        TextView tvPlsj = helper.getView(R.id.tv_plsj);
        TextView tvHuifu = helper.getView(R.id.tv_huifu);
        TextView tvDelet = helper.getView(R.id.tv_delet);

        // Reply preview: the container, two fixed line views and the counter line; at most two
        // reply lines are ever drawn, whatever the list size.
        LinearLayout llPlhf = helper.getView(R.id.ll_plhf);
        TextView tvPlhfone = helper.getView(R.id.tv_plhfone);
        TextView tvPlhftwo = helper.getView(R.id.tv_plhftwo);
        TextView tvQbpltz = helper.getView(R.id.tv_qbpltz);

        //添加点击事件
        helper.addOnClickListener(R.id.img_pldz, R.id.tv_plnr, R.id.tv_huifu, R.id.tv_delet, R.id.ll_plhf, R.id.tv_qbpltz);

        // The placeholder shows while loading, error on a failed load and fallback when the logo
        // model is null; circleCrop makes the avatar round.
        RequestOptions opt = new RequestOptions().circleCrop()
                .placeholder(R.mipmap.iv_mine_logo)
                .fallback(R.mipmap.iv_mine_logo)
                .error(R.mipmap.iv_mine_logo)
                .priority(Priority.HIGH);
        // Glide binds the request to the view, so rebinding a recycled row replaces the previous
        // avatar request instead of letting an old image arrive late.
        Glide.with(mContext).load(item.getCommentuserlogo()).apply(opt).into(circleImg);


        // A new listener is set on each bind and replaces the old one, so a recycled row copies
        // the current item's text; that is why item is final and captured here.
        tvPlnr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", item.getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // Confirms the copy with a toast from a string resource.
                ToastUtils2.show(R.string.s1807);
                // Returning true consumes the long press, so the view does not also fire the click
                // registered above as a child click.
                return true;
            }
        });
        // The name and the text below are shown as given, with no formatting or length limit
        // applied here.
        tvPlName.setText(item.getCommentusername());
        //判断用户是否点赞
        if ("0".equals(item.getIs_user_zan())) {
            // Only the exact string "0" means not liked; any other value, null included, falls to
            // the liked branch with the orange count colour.
            imgPldz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_dz));//资讯评论未点赞icon
            tvPlsl.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            imgPldz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_xq_dz));//资讯评论点赞icon
            tvPlsl.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
        //点赞数
        if (Integer.parseInt(item.getZan()) > 0) {
            // getZan must hold a decimal integer string, since Integer.parseInt throws on null or
            // non-numeric text. For "12" the count shows; for "0" or a negative value it is
            // hidden.
            tvPlsl.setText(item.getZan());
            tvPlsl.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an empty count takes no space beside the icon.
            tvPlsl.setVisibility(View.GONE);
        }

        tvPlnr.setText(item.getContent());
        // addtime is shown exactly as the bean holds it; no date parsing or formatting happens
        // here.
        tvPlsj.setText(item.getAddtime());

        //是否显示删除按钮
        if ("1".equals(item.getIs_self())) {
            // Only the exact value "1" marks the comment as the viewer's own; such rows show
            // delete instead of reply, and both are always set so a recycled row never shows both.
            tvHuifu.setVisibility(View.GONE);
            tvDelet.setVisibility(View.VISIBLE);
        } else {
            tvHuifu.setVisibility(View.VISIBLE);
            tvDelet.setVisibility(View.GONE);
        }

        //显示楼下评论
        if (item.getUnderlouzhucomlist().size() > 0) {
            // getUnderlouzhucomlist must be non-null, since size() is called on it. Any non-empty
            // list shows the box, and only its first one or two entries are rendered.
            llPlhf.setVisibility(View.VISIBLE);

            // Because the outer test excludes zero, size below 2 here means exactly one reply.
            if (item.getUnderlouzhucomlist().size() < 2) {
                tvPlhfone.setVisibility(View.VISIBLE);
                // Hiding the second line explicitly keeps a recycled row that once showed two
                // replies from keeping a stale one.
                tvPlhftwo.setVisibility(View.GONE);

                // Each reply line takes one of four layouts: with or without a target name, judged
                // by isEmpty2 on bycommentusername, crossed with is_louzhu being "0" or not. With
                // no target the line reads name, colon, content.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycommentusername())) {

                    if ("0".equals(item.getUnderlouzhucomlist().get(0).getIs_louzhu())) {
                        // For name "Tom" the head is "Tom：", headLength is 4, and the colour spans
                        // 0 to 4, covering name and colon and leaving the content in the view's
                        // default colour.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername())
                                .append("：");

                        // Measured before the content is appended, so it marks where the coloured
                        // head ends.
                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        // Spans go on a new SpannableString copied from the builder's plain
                        // trimmed text, so all offsets index that string.
                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPlhfone.setText(spannableSing12);
                    } else {

                        // The letter "a" after the name is a one-character slot for the image. For
                        // "Tom" the head is "Toma：", headLength 5, the colour covers 0 to 5 and
                        // the image span 3 to 4 replaces the "a", leaving the colon after it.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername())
                                .append("a：");

                        // headLength includes the "a" and the colon, which is why the image
                        // offsets step back two and one from it.
                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //图片大小设置和居中显示
                        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        //图片一定要设置这一步，否则不会显示出来
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        // The image span draws the bounded drawable; a fresh drawable is fetched
                        // from the resource on every bind.
                        ImageSpan span1 = new CenteredImageSpan(drawable1);
                        //添加图片
                        spannableSing12.setSpan(span1, headLength - 2, headLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要添加图片的位置
                        tvPlhfone.setText(spannableSing12);

                    }

                } else {

                    // With a target name only the replier's name is measured first, then the s1517
                    // text, the target name and the colon follow, and headLength2 marks the end of
                    // the colon.
                    if ("0".equals(item.getUnderlouzhucomlist().get(0).getIs_louzhu())) {

                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername());

                        // headLength is just the replier's name length, so the first colour covers
                        // the name alone and not the joining text.
                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(AppUtil.getString2(mContext, R.string.s1517));

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getBycommentusername());

                        spannablestringBuilder
                                .append("：");

                        // headLength2 is taken before the content is appended, so the second
                        // colour ends right after the colon.
                        int headLength2 = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing123 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing123.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The second colour starts two characters after the name, so it skips
                        // exactly two characters of the s1517 text. For "Tom", a two-character
                        // resource and target "Amy", headLength is 3, headLength2 is 9, and the
                        // colour covers 5 to 9, "Amy：".
                        spannableSing123.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), headLength + 2, headLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPlhfone.setText(spannableSing123);
                    } else {

                        // Name and "a" are appended in one call, so headLength already counts the
                        // placeholder: for "Tom" it is 4, and the image span 3 to 4 covers the
                        // "a".
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername() + "a");

                        // Unlike the no-target case, no colon follows the placeholder here, so the
                        // image offsets are headLength minus one to headLength rather than minus
                        // two to minus one.
                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(AppUtil.getString2(mContext, R.string.s1517));

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getBycommentusername());

                        spannablestringBuilder
                                .append("：");

                        // Same end marker as the plain targeted case; the "a" adds one to both
                        // headLength and headLength2, so the gap between them is unchanged.
                        int headLength2 = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //图片大小设置和居中显示
                        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        //图片一定要设置这一步，否则不会显示出来
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        ImageSpan span1 = new CenteredImageSpan(drawable1);
                        //添加图片
                        spannableSing12.setSpan(span1, headLength - 1, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要添加图片的位置

                        // Target name and colon are coloured from two characters past headLength,
                        // the same skip over the s1517 text as in the plain targeted case.
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), headLength + 2, headLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvPlhfone.setText(spannableSing12);
                    }

                }
            } else {

                // Two or more replies: both lines are shown and filled from entries 0 and 1 with
                // the same four-way logic; later entries are not drawn.
                tvPlhfone.setVisibility(View.VISIBLE);
                tvPlhftwo.setVisibility(View.VISIBLE);

                // Entry 0 goes to the first line with the same offsets as the single-reply branch
                // above.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(0).getBycommentusername())) {

                    if ("0".equals(item.getUnderlouzhucomlist().get(0).getIs_louzhu())) {
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername())
                                .append("：");

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPlhfone.setText(spannableSing12);
                    } else {

                        // Placeholder case with no target: "a" plus colon follow the name, so the
                        // image sits two characters before headLength.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername())
                                .append("a：");

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //图片大小设置和居中显示
                        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        //图片一定要设置这一步，否则不会显示出来
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        ImageSpan span1 = new CenteredImageSpan(drawable1);
                        //添加图片
                        spannableSing12.setSpan(span1, headLength - 2, headLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要添加图片的位置
                        tvPlhfone.setText(spannableSing12);

                    }

                } else {

                    if ("0".equals(item.getUnderlouzhucomlist().get(0).getIs_louzhu())) {

                        // Targeted, is_louzhu "0": two colour runs, name and then target name with
                        // colon, and no image.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername());

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(AppUtil.getString2(mContext, R.string.s1517));

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getBycommentusername());

                        spannablestringBuilder
                                .append("：");

                        int headLength2 = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing123 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing123.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableSing123.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), headLength + 2, headLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPlhfone.setText(spannableSing123);
                    } else {

                        // Targeted with image: the "a" is part of headLength, so the image covers
                        // its last character.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getCommentusername() + "a");

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(AppUtil.getString2(mContext, R.string.s1517));

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getBycommentusername());

                        spannablestringBuilder
                                .append("：");

                        int headLength2 = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(0).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //图片大小设置和居中显示
                        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        //图片一定要设置这一步，否则不会显示出来
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        ImageSpan span1 = new CenteredImageSpan(drawable1);
                        //添加图片
                        spannableSing12.setSpan(span1, headLength - 1, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要添加图片的位置

                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), headLength + 2, headLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvPlhfone.setText(spannableSing12);
                    }

                }

                // Entry 1 fills the second line; this block mirrors the one above with tvPlhftwo
                // as its target view.
                if (EmptyUtils.isEmpty2(item.getUnderlouzhucomlist().get(1).getBycommentusername())) {

                    if ("0".equals(item.getUnderlouzhucomlist().get(1).getIs_louzhu())) {
                        // No target and is_louzhu "0" for the second reply: only the head up to
                        // and including the colon is coloured.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getCommentusername())
                                .append("：");

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPlhftwo.setText(spannableSing12);
                    } else {

                        // The same "a：" slot and minus-two image offset as for the first reply.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getCommentusername())
                                .append("a：");

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //图片大小设置和居中显示
                        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        //图片一定要设置这一步，否则不会显示出来
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        ImageSpan span1 = new CenteredImageSpan(drawable1);
                        //添加图片
                        spannableSing12.setSpan(span1, headLength - 2, headLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要添加图片的位置
                        tvPlhftwo.setText(spannableSing12);

                    }

                } else {

                    if ("0".equals(item.getUnderlouzhucomlist().get(1).getIs_louzhu())) {

                        // Both colour runs are set on the same string and do not overlap, since
                        // the second starts two characters after the first ends.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getCommentusername());

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(AppUtil.getString2(mContext, R.string.s1517));

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getBycommentusername());

                        spannablestringBuilder
                                .append("：");

                        int headLength2 = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spannableSing1234 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing1234.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableSing1234.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), headLength + 2, headLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvPlhftwo.setText(spannableSing1234);

                    } else {

                        // The placeholder is joined to the name before measuring, as for the first
                        // reply, so offsets match that layout exactly.
                        SpannableStringBuilder spannablestringBuilder = new SpannableStringBuilder();
                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getCommentusername() + "a");

                        int headLength = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(AppUtil.getString2(mContext, R.string.s1517));

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getBycommentusername());

                        spannablestringBuilder
                                .append("：");

                        int headLength2 = spannablestringBuilder.toString().trim().length();

                        spannablestringBuilder
                                .append(item.getUnderlouzhucomlist().get(1).getContent());

                        SpannableString spannableSing12 = new SpannableString(spannablestringBuilder.toString().trim());
                        //设置评论的人名称
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //图片大小设置和居中显示
                        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                        //图片一定要设置这一步，否则不会显示出来
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        ImageSpan span1 = new CenteredImageSpan(drawable1);
                        //添加图片
                        spannableSing12.setSpan(span1, headLength - 1, headLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要添加图片的位置

                        // Second colour starts past the two skipped characters and ends at the
                        // colon, leaving the reply content uncoloured.
                        spannableSing12.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), headLength + 2, headLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvPlhftwo.setText(spannableSing12);
                    }

                }
            }

            // The counter uses the separate getUnderlouzhucomnum total, not the list size, and
            // shows only above 2, when more replies exist than the two lines can hold; a total of
            // 2 or less hides it.
            if (item.getUnderlouzhucomnum() > 2) {
                tvQbpltz.setVisibility(View.VISIBLE);
                // The count is made a string by concatenation and passed as the format argument,
                // so the s1519 resource needs a string-compatible placeholder such as %s; a total
                // of 5 is passed as "5".
                tvQbpltz.setText(String.format(AppUtil.getString2(mContext, R.string.s1519), "" + item.getUnderlouzhucomnum()));
            } else {
                // Hidden explicitly so a recycled row that once showed a count does not keep it.
                tvQbpltz.setVisibility(View.GONE);
            }

        } else {
            // Rows without replies hide the whole box, counter included; a recycled row that had
            // replies would otherwise keep showing them.
            llPlhf.setVisibility(View.GONE);
        }

    }

    public interface LongClickCallback {

    }
}
