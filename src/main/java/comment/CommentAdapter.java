/*
 * Binds each reply of a comment detail to one list row, showing avatar, name, content, like state
 * and count, the louzhu badge, and a reply or delete action. Comments whose type is not "2" get a
 * quoted format, "content//@name：quoted text", with the @name tinted and, when the quoted author
 * is the louzhu, an image inserted after the name. The like, reply and delete views are registered
 * as child-click targets, so the host handles those taps through BaseQuickAdapter's item-child
 * click listener. A long press on the content copies it to the clipboard.
 */
package comment;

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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.localheadlines.bean.UsercommentdetailBean;

import app.core.widget.text.span.CenteredImageSpan;
import app.toast.ToastUtils2;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<UsercommentdetailBean.CommentlistBean, BaseViewHolder> {

    /**
     * Every row is inflated from headline_item_comment, and the list passed in becomes the
     * adapter's data.
     */
    public CommentAdapter(List<UsercommentdetailBean.CommentlistBean> data) {
        super(R.layout.headline_item_comment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UsercommentdetailBean.CommentlistBean item) {
        ImageView img_headimg = helper.getView(R.id.circle_img);
        TextView tv_name = helper.getView(R.id.tv_plname);
        ImageView pl_zan = helper.getView(R.id.img_pldz);
        ImageView img_lz = helper.getView(R.id.img_pllz);
        TextView tv_zannum = helper.getView(R.id.tv_plsl);
        TextView CommentTv = helper.getView(R.id.tv_plnr);
        TextView tv_time = helper.getView(R.id.tv_plsj);
        TextView tv_huifu = helper.getView(R.id.tv_huifu);
        TextView delete = helper.getView(R.id.tv_delet);
        // These registrations are repeated on each bind, and the host tells the three targets
        // apart by view id.
        helper.addOnClickListener(R.id.img_pldz)
                .addOnClickListener(R.id.tv_huifu)
                .addOnClickListener(R.id.tv_delet);

        RequestOptions options = new RequestOptions();
        // The same logo serves as placeholder, as fallback for a null URL and as error image, so
        // the avatar slot never stays empty.
        options.circleCrop().placeholder(R.mipmap.iv_mine_logo).fallback(R.mipmap.iv_mine_logo).error(R.mipmap.iv_mine_logo).priority(Priority.HIGH);
        Glide.with(mContext).load(item.getCrititx()).apply(options).into(img_headimg);
        tv_name.setText(item.getCriticname());
        // Type "2" shows the content as plain text; any other type, including null, takes the
        // quoted-reply branch.
        if ("2".equals(item.getCommenttype())) {
            CommentTv.setText(item.getContent());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.getContent());
            builder.append("//");
            // Both indices are measured on trimmed text to match the trimmed string the span is
            // applied to. For content "hi" and name "Tom", "hi//" gives indexTo 4 and "hi//@Tom"
            // gives indexFrom 8.
            int indexTo = builder.toString().trim().length();
            builder.append("@").append(item.getBycriticname());
            int indexFrom = builder.toString().trim().length();
            // 占位字符，稍后替换为楼主图标
            if (item.getIs_by_louzhu() == 1) {
                builder.append("6");
            }
            builder.append("：").append(item.getBycommentcontent());
            SpannableString spannableString = new SpannableString(builder.toString().trim());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#596580"));
            // The colour covers [indexTo, indexFrom), which is "@Tom" in the example, so neither
            // the "//" nor the quoted text is tinted.
            spannableString.setSpan(colorSpan, indexTo, indexFrom, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (item.getIs_by_louzhu() == 1) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                // The image span covers the one placeholder character at indexFrom, at [8, 9) in
                // the example, so the icon replaces it on screen.
                spannableString.setSpan(imageSpan, indexFrom, indexFrom + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            CommentTv.setText(spannableString);
        }
        // Only the comment's own content is copied, not the quoted part. Returning true consumes
        // the long press so no regular click follows.
        CommentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", item.getContent());
                cmb.setPrimaryClip(clipData);
                ToastUtils2.show(R.string.res_order_copy_successful);
                return true;
            }
        });

        // Every visual state is set in both branches because rows are recycled and would otherwise
        // keep a previous item's badge, icon or colour.
        if (item.getIs_louzhu() == 1) {
            img_lz.setVisibility(View.VISIBLE);
        } else {
            img_lz.setVisibility(View.GONE);
        }

        // A value of 0 means not liked, giving a grey count and the plain icon. Any other value
        // gives the liked icon and an orange count.
        if (item.getIs_user_zan() == 0) {
            pl_zan.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_dz));
            tv_zannum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            pl_zan.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_xq_dz));
            tv_zannum.setTextColor(ContextCompat.getColor(mContext, R.color.baselib_color_FF8600));
        }

        // The count string is parsed as an int, so a non-numeric value throws
        // NumberFormatException. A count of 0 hides the number entirely.
        if (Integer.parseInt(item.getZan()) > 0) {
            tv_zannum.setText(item.getZan());
            tv_zannum.setVisibility(View.VISIBLE);
        } else {
            tv_zannum.setVisibility(View.GONE);
        }

        // Adding the char '.' to the string appends one trailing period to the time text.
        tv_time.setText(item.getAddtime() + '.');

        // The user's own comments show delete instead of reply, never both.
        if (item.getIs_self()==1){
            tv_huifu.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        }else {
            tv_huifu.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
        }
    }

    public void setLongClickListener(LongClickListener listener) {
    }


    public interface LongClickListener {
    }
}
