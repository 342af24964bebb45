/*
 * Binds each UserBean into one row of a user list: the name, recommend and fan counts, a follow
 * button styled by the bean, and a round avatar.
 */
package app.shortvideo.userfollow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public FollowUserAdapter(@Nullable List<UserBean> data) {
        super(R.layout.stvideo_item_focu_on, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserBean item) {
        // The follow button's text, colour and background all come from the bean, and the button
        // is hidden on the row where isMy() is true.
        helper.setText(R.id.tvNickname, item.getUsername())
                .setText(R.id.tvRecommend, item.getCurrent_recommend_num())
                .setText(R.id.tvFan, item.getFans_num())
                .setText(R.id.follow_status, item.getFollowStatus())
                .setTextColor(R.id.follow_status, item.getFollowStatusColor())
                .setBackgroundRes(R.id.follow_status, item.getFollowStatusDraw())
                .setVisible(R.id.follow_status, !item.isMy());

        CircleImageView imgAvatar = helper.getView(R.id.imgAvatar);
        // The same mipmap serves as placeholder and error image, so a missing or failing logo
        // still shows a default avatar.
        Glide.with(imgAvatar.getContext()).load(item.getLogo())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_mine_logo)
                        .error(R.mipmap.iv_mine_logo)
                ).into(imgAvatar);

        // Registers both child views for item-child clicks, so the adapter's child click listener
        // handles follow and row taps.
        helper.addOnClickListener(R.id.follow_status, R.id.friend_view);
    }
}
