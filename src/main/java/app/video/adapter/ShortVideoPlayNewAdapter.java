/*
 * Drives the newer short-video page layout, where VideoBaseView.bindVideo fills the whole page
 * from the item and its layout position. The adapter itself only registers the clickable child
 * ids. Detaching a page stops playback and restores the cover with the countdown ring at 0, as the
 * older play adapter does, so a page that comes back starts clean.
 */
package app.video.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.DonutProgress;
import com.brirorex.shortvideo.core.VideoBaseView;

import java.util.List;

/**
 * description：短视频播放页面adapter
 */
public class ShortVideoPlayNewAdapter extends BaseQuickAdapter<UserVideodetalBean, BaseViewHolder> {
    public ShortVideoPlayNewAdapter(@Nullable List<UserVideodetalBean> data) {
        super(R.layout.stvideo_player_item_short_video_play_new, data);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i(TAG, "onViewDetachedFromWindow");
        VideoBaseView videoBaseView = holder.itemView.findViewById(R.id.baseItemView);
        videoBaseView.stopForPlaying();
        videoBaseView.findViewById(R.id.tcv_video_view).setVisibility(View.GONE);
        ((DonutProgress) videoBaseView.findViewById(R.id.donut_progress)).setProgress(0);
        ((ImageView) videoBaseView.findViewById(R.id.iv_cover)).setVisibility(View.VISIBLE);
    }

    /**
     * description: 控件绑定及逻辑处理
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, UserVideodetalBean item) {
        VideoBaseView videoBaseView = helper.getView(R.id.baseItemView);
        // The layout position is passed so VideoBaseView can tie its state to this page's place in
        // the list.
        videoBaseView.bindVideo(item, helper.getLayoutPosition());
        // Taps on these ids reach BaseQuickAdapter's item-child click listener with the adapter
        // position.
        helper.addOnClickListener(R.id.layout_do_like, R.id.layout_collection, R.id.layout_comment, R.id.layout_share_video,
                R.id.iv_user_head, R.id.relationship, R.id.shopLocation, R.id.goodsImg, R.id.coupon, R.id.ExGoldInfo);
    }
}
