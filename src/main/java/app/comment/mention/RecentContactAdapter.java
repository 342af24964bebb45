/*
 * Binds recommended contacts to compact horizontal items that show only the nickname and a round
 * avatar, with the avatar border marking whether the contact is currently selected.
 */
package app.comment.mention;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.dialog.comment.bean.FriendInformationBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtil;

import java.util.List;

/**
 * 可选择的推荐列表适配器
 */
public class RecentContactAdapter extends BaseQuickAdapter<FriendInformationBean, BaseViewHolder> {

    public RecentContactAdapter(@Nullable List<FriendInformationBean> data) {
        super(R.layout.baselib_commend_at_recent_contact_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendInformationBean item) {
        helper.setText(R.id.tvNickname, item.getUsername());
        CircleImageView view = helper.getView(R.id.imgAvatar);
        // If the logo fails to load, Glide shows the iv_mine_logo mipmap instead.
        Glide.with(mContext).load(item.getLogo()).error(R.mipmap.iv_mine_logo).into(view);
        // The colour comes from the checked flag at bind time; the fragment flips that flag and
        // calls notifyItemChanged to redraw the item.
        view.setBorderColor(AppUtil.getColorById(item.isChecked() ? R.color.color_0085F4 : R.color.color_00000000));
    }
}
