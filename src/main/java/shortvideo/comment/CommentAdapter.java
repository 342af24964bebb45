/*
 * Renders each comment row: avatar, name, like state and count, time, a thread-starter badge, and
 * either a reply or a delete action depending on whether the comment is the user's own. Taps on
 * the like icon, reply and delete views go to the base adapter's child-click listener. A long
 * press on the body copies the comment's content to the clipboard. When commenttype isn't "2", the
 * body is built as content, "//@", the replied-to user's name, an optional thread-starter icon and
 * the reply text, with the name coloured and the icon drawn inline.
 */
package shortvideo.comment;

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
import com.brirorex.shortvideo.bean.UserCommentdetailBean;

import app.util.EmptyUtils;
import app.util.AppUtil;
import app.core.widget.text.span.CenteredImageSpan;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentAdapter extends BaseQuickAdapter<UserCommentdetailBean.CommentlistBean, BaseViewHolder> {

    public CommentAdapter(List<UserCommentdetailBean.CommentlistBean> data) {
        super(R.layout.stvideo_item_comment, data);
    }

    public interface CommentLongClickListener{
    }

    public void setLongClickListener(CommentLongClickListener longClickListener) {
    }

    @Override
    public void convert(BaseViewHolder helper, UserCommentdetailBean.CommentlistBean bean) {
        ImageView img_logo = helper.getView(R.id.circle_img); // 用户头像
        TextView tv_username = helper.getView(R.id.tv_plname); // 用户昵称
        ImageView img_pldz = helper.getView(R.id.img_pldz); // 评论点赞布局
        ImageView img_louzhu = helper.getView(R.id.img_pllz); // 楼主标识
        TextView tv_pldzlog = helper.getView(R.id.tv_plsl); // 评论点赞次数
        TextView tv_detaill = helper.getView(R.id.tv_plnr); // 评论详情内容
        TextView tv_plsj = helper.getView(R.id.tv_plsj); // 评论时间
        TextView tv_huifu = helper.getView(R.id.tv_huifu); // 回复
        TextView tv_delet = helper.getView(R.id.tv_delet); // 删除

        // 点击某控件
        helper.addOnClickListener(R.id.img_pldz,R.id.tv_huifu,R.id.tv_delet);

        //头像
        RequestOptions options = new RequestOptions();
        // circleCrop makes the avatar round, and the same iv_mine_logo image covers the loading,
        // failed and null-URL cases.
        options.circleCrop()
                .placeholder(R.mipmap.iv_mine_logo)
                .fallback(R.mipmap.iv_mine_logo)
                .error(R.mipmap.iv_mine_logo)
                .priority(Priority.HIGH);
        Glide.with(mContext).load(bean.getCommentuserlogo()).apply(options).into(img_logo);

        //名称
        tv_username.setText(bean.getCommentusername());

        // 评论内容长按复制
        tv_detaill.setOnLongClickListener(new View.OnLongClickListener() {
            // The listener is reattached on every bind, so it captures the bean of the row
            // currently shown. Only getContent() is copied, not the reply text built below, and
            // returning true consumes the long press.
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", bean.getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils2.show(R.string.res_order_copy_successful);
                return true;
            }
        });

        // 楼主标识
        if( 1 == bean.getIs_louzhu() ){
            img_louzhu.setVisibility(View.VISIBLE);
        }else{
            img_louzhu.setVisibility(View.GONE);
        }

        // 设置评论点赞图标、文字颜色
        if( 0 == bean.getIs_user_zan() ){
            // 未点赞
            img_pldz.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_hflb_dz));
            tv_pldzlog.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        }else{
            // 已点赞
            img_pldz.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.iv_hd_xq_dz));
            tv_pldzlog.setTextColor(ContextCompat.getColor(mContext,R.color.baselib_color_FF8600));
        }

        // 评论点赞次数
        if( Integer.parseInt(bean.getZan()) > 0 ){
            tv_pldzlog.setText(bean.getZan());
            tv_pldzlog.setVisibility(View.VISIBLE);
        }else{
            // Zero likes hides the count entirely rather than showing "0".
            tv_pldzlog.setVisibility(View.GONE);
        }

        // 评论时间
        tv_plsj.setText(bean.getAddtime());

        //判断是否显示删除按钮
        if (1 == bean.getIs_self()) {
            // Own comments swap the reply action for delete, so only one of the two is visible in
            // a row.
            tv_huifu.setVisibility(View.GONE);
            tv_delet.setVisibility(View.VISIBLE);
        } else {
            tv_huifu.setVisibility(View.VISIBLE);
            tv_delet.setVisibility(View.GONE);
        }

        // 评论类型为2时直接显示内容
        if( "2".equals(bean.getCommenttype())){
            tv_detaill.setText(bean.getContent());
        }
        else{
            // 其余类型：拼接被回复人昵称并用不同颜色显示
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(bean.getContent());  //直接输出全文
            builder.append("//");
            // Offsets come from the trimmed text because the final SpannableString is built from
            // the trimmed builder. Example: content "hi" gives "hi//", so the colour span starts
            // at 4, on the "@".
            int builder_bycomment = builder.toString().trim().length(); // 固定长度开始
            builder.append("@");
            builder.append(bean.getBycommentusername());

            // Continuing the example with replied-to name "bob": "hi//@bob" has length 8, so the
            // colour covers indices 4 to 8 ("@bob"), and any character appended next sits at index
            // 8.
            int builder_username = builder.toString().trim().length();  //固定长度结束
            if (bean.getIs_by_louzhu() == 1) {
                // This single character exists to be covered by the CenteredImageSpan below at
                // builder_username to builder_username+1; without it, that span would land on the
                // "：" instead.
                builder.append("6");//楼主标识位置
            }

            // 回复内容
            builder.append("：");
            if(EmptyUtils.isNotEmpty(bean.getReplycontent())){
                builder.append(bean.getReplycontent());//回复内容
            }else{
                // Empty reply content is replaced by the s1675 string resource.
                builder.append(AppUtil.getString2(mContext, R.string.s1675));// 默认回复内容
            }

            SpannableString spannableString = new SpannableString(builder.toString().trim());

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#596580"));
            spannableString.setSpan(colorSpan, builder_bycomment, builder_username, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//被回复人昵称着色

            //楼主图标
            if(bean.getIs_by_louzhu() == 1){
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.iv_hd_hflb_lzfig);
                // ImageSpan draws the drawable within its bounds, so they are set to the
                // drawable's minimum width and height; left unset, the bounds would be empty.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                spannableString.setSpan(new CenteredImageSpan(drawable), builder_username, builder_username+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//标签的位置
            }

            tv_detaill.setText(spannableString);
        }

    }

}
