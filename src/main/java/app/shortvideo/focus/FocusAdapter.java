/*
 * Binds each UserUserlistBean.DatalistBean to one list row. The row shows the nickname, recommend
 * text, fan count and a circular avatar, plus a follow-status button whose text, color and
 * background all come from the item. The follow-status button is hidden when isMy() is true, so
 * that row cannot be acted on.
 */
package app.shortvideo.focus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserUserlistBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FocusAdapter extends BaseQuickAdapter<UserUserlistBean.DatalistBean, BaseViewHolder> {

    public FocusAdapter(@Nullable List<UserUserlistBean.DatalistBean> data) {
        super(R.layout.stvideo_item_focu_on, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserUserlistBean.DatalistBean item) {
        helper.setText(R.id.tvNickname, item.getUsername())
                .setText(R.id.tvRecommend, item.getRecommend())
                .setText(R.id.tvFan, item.getFans())
                .setText(R.id.follow_status, item.getFollowStatus())
                .setTextColor(R.id.follow_status, item.getFollowStatusColor())
                .setBackgroundRes(R.id.follow_status, item.getFollowStatusDraw())
                .setVisible(R.id.follow_status, !item.isMy());

        CircleImageView imgAvatar = helper.getView(R.id.imgAvatar);
        // The same mipmap serves as placeholder and error image, so a missing or failing logo
        // still shows a default avatar.
        Glide.with(mContext).load(item.getLogo()).placeholder(R.mipmap.iv_mine_logo).error(R.mipmap.iv_mine_logo).into(imgAvatar);
        // Taps on the status button and on friend_view go to the adapter's item-child click
        // listener, not the plain row click.
        helper.addOnClickListener(R.id.follow_status, R.id.friend_view);
    }
}
