/*
 * Renders notification rows in three layouts, chosen by the item type that OtherNewsActivity
 * stamps on each row. convert casts the item to DataList and fills nickname and time. It loads the
 * avatar with a fallback image, and for the two comment-style types it also fills the relation tag
 * and a rounded video cover. Each branch registers child clicks on imgAvatar and itemView so that
 * the activity's item-child listener receives them.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.OtherNewsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtil;

import java.util.List;

public class OtherNewsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values are the view-type keys registered in the constructor. The activity assigns them
     * to rows through mItemType, so both sides must use the same constants.
     */
    public static final int MAIN_COMMEND = 0;
    //4 新增粉丝
    public static final int FOCUS_ON = 1;
    //8
    public static final int COMMENT_POSTED = 2;

    /**
     * Maps each view type to its row layout. A row whose type is not registered here has no
     * layout.
     */
    public OtherNewsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(MAIN_COMMEND, R.layout.item_other_news_main);
        addItemType(FOCUS_ON, R.layout.item_other_news_focus_on);
        addItemType(COMMENT_POSTED, R.layout.item_other_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // In the default comment layout the content field shows the tips text.
        if (helper.getItemViewType() == MAIN_COMMEND) {
            OtherNewsBean.DataList datum = (OtherNewsBean.DataList) item;
            helper.setText(R.id.tvCommentNickname, datum.getNameText())
                    .setText(R.id.tvCommentTagAuthor, datum.getRelationText())
                    .setBackgroundRes(R.id.tvCommentTagAuthor, datum.getFollowStatusDraw())
                    .setText(R.id.tvCommentContent, datum.getTips())
                    .setVisible(R.id.tvCommentTagAuthor,datum.isShowRelation())
                    .setText(R.id.tvTime, datum.getAddtime());

            CircleImageView imgAvatar = helper.getView(R.id.imgAvatar);
            // If the avatar fails to load, the default logo is shown instead.
            Glide.with(mContext).load(datum.getLogo())
                    .error(R.mipmap.iv_mine_logo).into(imgAvatar);
            //视频图片
            ImageView video_picture = helper.getView(R.id.video_picture);
            Glide.with(mContext)
                    .load(datum.getImg())
                    .error(R.mipmap.video_cover_img)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(AppUtil.dpToPx(4.0F))))
                    .into(video_picture);
            // Without these registrations, taps would never reach the activity's navigation
            // listener.
            helper.addOnClickListener(R.id.imgAvatar, R.id.itemView);
        } else if (helper.getItemViewType() == COMMENT_POSTED) {
            OtherNewsBean.DataList datum = (OtherNewsBean.DataList) item;
            helper.setText(R.id.tvCommentNickname, datum.getNameText())
                    .setText(R.id.tvCommentTagAuthor, datum.getRelationText())
                    .setBackgroundRes(R.id.tvCommentTagAuthor, datum.getFollowStatusDraw())
                    .setText(R.id.tvCommentContent, datum.getContent())
                    .setVisible(R.id.tvCommentTagAuthor,datum.isShowRelation())
                    .setText(R.id.tvTime, datum.getAddtime());

            CircleImageView imgAvatar = helper.getView(R.id.imgAvatar);
            Glide.with(mContext).load(datum.getLogo())
                    .error(R.mipmap.iv_mine_logo).into(imgAvatar);
            //视频图片
            ImageView video_picture = helper.getView(R.id.video_picture);
            Glide.with(mContext)
                    .load(datum.getImg())
                    .error(R.mipmap.video_cover_img)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(AppUtil.dpToPx(4.0F))))
                    .into(video_picture);
            helper.addOnClickListener(R.id.imgAvatar, R.id.itemView);
        } else if (helper.getItemViewType() == FOCUS_ON) {
            OtherNewsBean.DataList datum = (OtherNewsBean.DataList) item;
            helper.setText(R.id.tvCommentNickname, datum.getNameText())
                    .setText(R.id.tvCommentContent, datum.getNumberFans())
                    .setText(R.id.tvTime, datum.getAddtime());
            CircleImageView imgAvatar = helper.getView(R.id.imgAvatar);
            helper.addOnClickListener(R.id.imgAvatar, R.id.itemView);
            Glide.with(mContext).load(datum.getLogo())
                    .error(R.mipmap.iv_mine_logo).into(imgAvatar);
        }
    }
}
