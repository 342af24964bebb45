/*
 * Binds each UserSearchuserBean.DatalistBean to a row showing a circular logo, the name, the
 * introduction and a follow button. The button's text, background and text color switch on
 * is_followed. Taps on the logo and the follow button go to the adapter's item-child click
 * listener.
 */
package app.shortvideo.search;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserSearchuserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtil;

import java.util.List;

public class UserSearchAdapter extends BaseQuickAdapter<UserSearchuserBean.DatalistBean, BaseViewHolder> {


    public UserSearchAdapter(@Nullable List<UserSearchuserBean.DatalistBean> data) {
        super(R.layout.stvideo_userlist_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserSearchuserBean.DatalistBean item) {

        helper.addOnClickListener(R.id.img_logo);//用户头像点击
        helper.addOnClickListener(R.id.tv_ygz);//关注点击

        CircleImageView imgLogo = helper.getView(R.id.img_logo);

        TextView tv_content = helper.getView(R.id.tv_content);

        TextView tv_name =  helper.getView(R.id.tv_name);

        TextView tv_ygz =  helper.getView(R.id.tv_ygz);

        // The same image is placeholder and error. With no fallback set, Glide shows the error
        // image for a null logo too, so each row shows some avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_mine_logo)//加载成功之前占位图
                .error(R.mipmap.iv_mine_logo);//加载错误之后的错误图
        Glide.with(mContext).load(item.getLogo()).apply(options).into(imgLogo);

        tv_name.setText(item.getUsername());
        tv_content.setText(item.getIntroduce());

        // Only is_followed == 1 gets the followed style; 0 or any other value gets the orange
        // follow style. Both branches set text, background and color, so a recycled row carries
        // nothing over.
        if (item.getIs_followed()==1){
            tv_ygz.setText(AppUtil.getString2(mContext,R.string.s1532));
            tv_ygz.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_white_12));
            tv_ygz.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        }else{
            tv_ygz.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_ff86_12));
            tv_ygz.setText(AppUtil.getString2(mContext,R.string.s1533));
            tv_ygz.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }
    }
}
