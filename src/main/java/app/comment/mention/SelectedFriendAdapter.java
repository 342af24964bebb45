/*
 * Shows the friends already picked as a horizontal strip of round avatars, without names.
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
 * 已经选择的朋友列表适配器
 */
public class SelectedFriendAdapter extends BaseQuickAdapter<FriendInformationBean, BaseViewHolder> {

    public SelectedFriendAdapter(@Nullable List<FriendInformationBean> data) {
        // Rows use baselib_comment_at_select_item; the list passed in is the one this adapter
        // edits through addData and remove.
        super(R.layout.baselib_comment_at_select_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendInformationBean item) {
        CircleImageView view = helper.getView(R.id.imgAvatar);
        Glide.with(mContext).load(item.getLogo()).error(R.mipmap.iv_mine_logo).into(view);
        // The border follows each bean's checked flag, which the fragment sets when it syncs the
        // other lists after a toggle.
        view.setBorderColor(AppUtil.getColorById(item.isChecked() ? R.color.color_0085F4 : R.color.color_00000000));
    }
}
