/*
 * Binds each friend bean to a vertical row with nickname, an optional label (text, background
 * resource and visibility all taken from the bean) and a round avatar whose border marks
 * selection; the dialog fragment uses it for both the full friend list and the search results.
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
 * 可选择的所以朋友列表适配器
 */
public class AtAllFriendAdapter extends BaseQuickAdapter<FriendInformationBean, BaseViewHolder> {

    public AtAllFriendAdapter(@Nullable List<FriendInformationBean> data) {
        super(R.layout.baselib_commend_at_all_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendInformationBean item) {
        helper.setText(R.id.tvNickname, item.getUsername()).
                setText(R.id.tvTagAuthor, item.getLabelName()).
                setBackgroundRes(R.id.tvTagAuthor, item.getLabelBackground()).
                setVisible(R.id.tvTagAuthor, item.isLabelShow());
        CircleImageView view = helper.getView(R.id.imgAvatar);
        Glide.with(mContext).load(item.getLogo()).error(R.mipmap.iv_mine_logo).into(view);
        // The border colour is read from the bean's checked flag on every bind, so a caller must
        // change that flag and then notify the row for the highlight to change.
        view.setBorderColor(AppUtil.getColorById(item.isChecked() ? R.color.color_0085F4 : R.color.color_00000000));
    }
}
