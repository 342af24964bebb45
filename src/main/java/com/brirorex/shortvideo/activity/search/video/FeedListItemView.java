/*
 * A RelativeLayout that shows one video search result. Every constructor inflates the item layout
 * and looks up the child views. bind fills the avatar, name, text, counts, shop line, follow
 * button and goods strip from a UserVideodetalBean, then sizes the embedded FeedPlayerView and
 * hands it the video. Full-screen start and stop events from the player are forwarded to the
 * FeedItemCallback with the adapter position. The playback methods pass through to the player when
 * it exists. The scroll listener tells the player when the list stops scrolling, once it is
 * attached to a RecyclerView. Tapping a goods entry opens an ARouter route chosen by the entry's
 * shop type.
 */
package com.brirorex.shortvideo.activity.search.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.HorizontalListView;
import com.brirorex.shortvideo.feed.player.FeedPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.shortvideo.videofeed.GoodsListAdapter;
import app.display.ProgressUtils;

import java.util.List;

public class FeedListItemView extends RelativeLayout {// 包含头像、视频内容、点赞评论等数据

    /**
     * 视频页面回调
     */
    public interface FeedItemCallback {
        /**
         * In this class only onFullScreenStarted and onFullScreenStopped are invoked; the other
         * methods are left for the holder of the callback to use.
         */
        void onVideoActionRequested(int position, String videoId);

        void onVideoPageRequested(int view_id, String videoShareInfoId, int position);

        // 全屏播放模式已经切换
        void onFullScreenStarted(FeedListItemView listItemView, int position);

        void onDetailAction(FeedListItemView listItemView, int type, String value, UserVideodetalBean.DetailBean detailBean);

        void onPageChanged(int top, String content, int bottom);

        void onListRequested(FeedListItemView listItemView, List<UserVideodetalBean> mdata, int pageNum);

        void onDetailSelected(String id, UserVideodetalBean.DetailBean detail);

        //全屏播放模式已经切换关闭
        void onFullScreenStopped(FeedListItemView listItemView);

        void onUserFollowRequested(String uid, String userFollowStatus);

    }

    // 视图加载
    public CircleImageView avatarView;
    public TextView usernameView;
    public TextView contentView;
    public TextView followButton;
    public AppCompatTextView shopLocationView;
    public TextView likeView;
    public TextView commentView;
    public TextView shareView;
    public LinearLayoutCompat goodsLayout;
    public HorizontalListView goodsListView;
    // 视频相关
    public FeedPlayerView feedPlayerView;
    /**
     * Replaced on each bind. The player callbacks read this field when an event fires, so they
     * always reach the most recently bound callback.
     */
    public FeedItemCallback callback = null;
    public UserVideodetalBean videoModel = null;
    /**
     * Layout params used by returnPlayerToItem when the player is added back to this view.
     */
    public RelativeLayout.LayoutParams playerLayoutParams = null;


    /**
     * 列表滚动监听器，列表停止滚动时通知播放器
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // A state of 0 is RecyclerView.SCROLL_STATE_IDLE, so the player is told only when
            // scrolling stops, not on each scroll step.
            if (newState == 0) {
                if (feedPlayerView != null)
                    feedPlayerView.onScrollIdle();
            }
        }

    };


    public FeedListItemView(Context context) {
        super(context);
        initViews();
    }


    public FeedListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this view before looking up the children. Every field read by bind
     * depends on this having run, which all three constructors ensure.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.short_video_search_item_layout, this);
        avatarView = findViewById(R.id.iv_user_head);
        usernameView = findViewById(R.id.text_username);
        contentView = findViewById(R.id.itemContent);
        followButton = findViewById(R.id.btnRelationship);
        shopLocationView = findViewById(R.id.shopLocation);
        likeView = findViewById(R.id.tv_do_like);
        commentView = findViewById(R.id.tv_comment);
        shareView = findViewById(R.id.tv_local_video);
        feedPlayerView = findViewById(R.id.feed_list_item_player);
        goodsLayout = findViewById(R.id.goodslayout);
        goodsListView = findViewById(R.id.goodslist);
    }

    /**
     * 10dp converted through dpToPx and truncated; for example, at density 3 it gives 30.5, which
     * becomes 30 px.
     */
    public int getItemTopLayoutHeight() {
        return (int) dpToPx(getContext(), 10);
    }

    /**
     * 用户数据展示
     *
     * @param data            实体
     * @param callback        视频操作回调
     * @param adapterPosition 位置
     */
    public void bind(final UserVideodetalBean data, final FeedItemCallback callback, final int adapterPosition) {
        // Kept so getVideoModel returns the bean this view last showed.
        this.videoModel = data;
        // 头像使用Glide + 圆形剪裁显示
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());

        Glide
                .with(avatarView.getContext())
                .load(data.getUserlogo())
                .apply(options)
                .placeholder(R.mipmap.iv_mine_logo)
                .error(R.mipmap.iv_mine_logo)
                .into(avatarView);

        usernameView.setText(data.getUsername());


        UserVideodetalBean.DetailBean detail = data.getDetail();
        // When detail is empty, the text, counts, shop line, player size, follow button and goods
        // strip are left as they were before this bind.
        if (EmptyUtils.isNotEmpty(detail)) {
            contentView.setText(detail.getContent());
            likeView.setText(String.valueOf(detail.getZannum()));
            Drawable drawable1 = null;
            // An is_zan value of 1 shows the filled like icon; any other value shows the outline
            // icon.
            if (detail.getIs_zan() == 1) {
                drawable1 = getResources().getDrawable(R.mipmap.search_list_item_dolike_d);
            } else {
                drawable1 = getResources().getDrawable(R.mipmap.search_list_item_dolike);
            }
            likeView.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            likeView.setCompoundDrawablePadding(AppUtil.dpToPxSystem(8));
            commentView.setText(String.valueOf(detail.getCommentsnum()));
            shareView.setText(String.valueOf(detail.getShareNum()));
            UserVideodetalBean.DetailBean.ShopinfoBean shopinfo = detail.getShopinfo();
            if (shopinfo != null) {
                // The shop line is hidden when EmptyUtils.isEmpty2 reports the shop name as empty,
                // but its text is still built.
                shopLocationView.setVisibility(EmptyUtils.isEmpty2(shopinfo.getShopname()) ? GONE : VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                // With position_show on, the distance comes first, as in "1.2km  |  ShopName";
                // otherwise only the shop name is shown.
                if (detail.getPosition_show()) {
                    stringBuffer.append(shopinfo.getJuli());
                    stringBuffer.append("  |  ");
                }
                stringBuffer.append(shopinfo.getShopname());
                shopLocationView.setText(stringBuffer.toString());
            } else {
                shopLocationView.setVisibility(GONE);
            }



            List<UserVideodetalBean.DetailBean.ImgBean> imgs = detail.getImg();
            // Resets the player to the default 240 x 426 dp before the ratio check, so a reused
            // view does not keep the previous video's size.
            feedPlayerView.getLayoutParams().width = AppUtil.dpToPx(240);
            feedPlayerView.getLayoutParams().height = AppUtil.dpToPx(426);
            if(EmptyUtils.isNotEmpty(imgs)){
                // Only the first image's width/height ratio sizes the player. The default is 240 x
                // 426 dp. A ratio above 1 fits the width to the screen minus 32dp, e.g. 1080px
                // minus 96px is 984 wide, and 984 / 1.5 gives 656 high. A ratio that is not a
                // number throws, is caught, and leaves the default size.
                String whscale = imgs.get(0).getWhscale();
                if(EmptyUtils.isNotEmpty(whscale)) {
                    try {

                        int width = AppUtil.dpToPx(240);
                        int heigth = AppUtil.dpToPx(426);
                        double v = Double.valueOf(whscale);
                       Pair<Integer, Integer> screenSize = ProgressUtils.getScreenSize(getContext());
                        // 横向视频按屏幕宽度等比缩放
                        if(v>1.0){
                            width= screenSize.first-AppUtil.dpToPx(32);
                            heigth = (int) (width/v);
                        }
                        LogUtil.log("FeedListItemView",v+"-----"+width+"----"+heigth);
                        feedPlayerView.getLayoutParams().width=width;
                        feedPlayerView.getLayoutParams().height=heigth;
                    }catch (Exception e){e.printStackTrace();}
                }
            }

            // The follow state picks both the label and the background, and the button is hidden
            // for the viewer's own video.
            followButton.setText(data.isFollow() ? "你的关注" : "关注");
            followButton.setVisibility(data.isMy() ? GONE : VISIBLE);

            followButton.setBackground(getContext().getResources().getDrawable(data.isFollow() ? R.drawable.bg_has_follow : R.drawable.bg_non_login_btn));


            List<UserVideodetalBean.DetailBean.GoodslistBean> goodsList = detail.getGoodslist();
            // The goods strip shows only when the list is non-empty and isExCommodity is false.
            // Each bind creates a new adapter, and the click listener uses that bind's goodsList.
            if (EmptyUtils.isNotEmpty(goodsList) && !detail.isExCommodity()) {
                goodsLayout.setVisibility(VISIBLE);
                GoodsListAdapter goodsListAdapter = new GoodsListAdapter(getContext(), goodsList);
                goodsListView.setAdapter(goodsListAdapter);
                goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        UserVideodetalBean.DetailBean.GoodslistBean goodslistBean = goodsList.get(i);
                        openGoodsDetail(goodslistBean);
                    }
                });
            } else {
                goodsLayout.setVisibility(GONE);
            }

        }
        this.callback = callback;

        // A new player callback is set on each bind and captures this bind's adapterPosition; the
        // small-return-button event is ignored.
        feedPlayerView.setFeedPlayerCallBack(new FeedPlayerView.FeedPlayerCallBack() {
            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFullScreenPlay() { //全屏播放模式已经切换
                if (FeedListItemView.this.callback != null) {
                    FeedListItemView.this.callback.onFullScreenStarted(FeedListItemView.this, adapterPosition);
                }
            }

            @Override
            public void onStopFullScreenPlay() { //全屏播放模式已经切换关闭
                if (FeedListItemView.this.callback != null) {
                    FeedListItemView.this.callback.onFullScreenStopped(FeedListItemView.this);
                }
            }
        });

        // Runs after the size and callbacks are set, so the player starts with this item's data
        // and layout.
        feedPlayerView.setVideo(adapterPosition, data);
    }


    /**
     * 视频列表滚动监听
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Each call adds the listener again, so two calls on the same list register it twice.
        // detachFromRecyclerView removes the same final instance.
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * 解除列表滚动监听
     */
    public void detachFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public FeedPlayerView getFeedPlayerView() {
        return feedPlayerView;
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        if (feedPlayerView != null) {
            feedPlayerView.pause();
        }
    }

    /**
     * 停止播放资源
     */
    public void stopPlayer() {
        if (feedPlayerView != null) {

            feedPlayerView.stop();
        }
    }

    /**
     * 开始播放
     */
    public void autoPlay() {
        if (feedPlayerView != null) {
            feedPlayerView.play();
        }
    }

    /**
     * 释放播放资源
     */
    public void releasePlayer() {
        if (feedPlayerView != null) {
            feedPlayerView.release();
        }

    }

    /**
     * 准备播放器
     */
    public void preparePlayer() {
        if (feedPlayerView != null) {
            feedPlayerView.prepare();
        }
    }

    /**
     * The item's top within its parent plus the player's bottom within the item; for example, 500
     * + 700 gives 1200 px.
     */
    public int getPlayerDisY() {
        return getTop() + feedPlayerView.getBottom();
    }

    /**
     * Removes the player from whatever parent holds it now, clears its vertical offset and adds it
     * back to this item with playerLayoutParams.
     */
    public void returnPlayerToItem() {
        ViewGroup viewGroup = (ViewGroup) feedPlayerView.getParent();
        viewGroup.removeView(feedPlayerView);
        feedPlayerView.setTranslationY(0);
        addView(feedPlayerView, playerLayoutParams);
    }

    /**
     * 将播放器从当前布局移除
     */
    public void removePlayerView() {
        // Has an effect only while the player is still a direct child of this view.
        removeView(feedPlayerView);
    }

    public UserVideodetalBean getVideoModel() {
        return videoModel;
    }

    // 根据上下文得到dp转化后的px像素值
    public final float dpToPx(Context context, float dp) {
        // The added 0.5 makes a later cast to int round to the nearest pixel; for example, 10dp at
        // density 2.75 gives 28.0, which becomes 28.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public final void openGoodsDetail(UserVideodetalBean.DetailBean.GoodslistBean goodslistBean) {

        // Matches the exact shoptype string. "1" opens the takeout shop with shopid and goodsid.
        // "2", "1,2" and "2,1" open the same merged details with shoptype "2". "6" and "8" pass
        // their own shoptype. "4" and "5" open by id without LoginInterruptCallback. Any other
        // value does nothing.
        switch (goodslistBean.getShoptype()) {
            case "1":
            {
                ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", goodslistBean.getShopid()).withString("goodsid", goodslistBean.getId()).navigation(getContext(), new LoginInterruptCallback());

                break;
            }
            case "2":
            {
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslistBean.getGrouponid()).withString("shoptype", "2").navigation(getContext(), new LoginInterruptCallback());
                break;
            }
            case "4": {
                ARouter.getInstance().build("/homeservice/servicedetail").withString("id", goodslistBean.getId()).navigation();
                break;

            }
            case "5":
            {
                ARouter.getInstance().build("/mall/main/goodsdetail").withString("id", goodslistBean.getId()).navigation();
                break;
            }
            case "1,2":
            {
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslistBean.getGrouponid()).withString("shoptype", "2").navigation(getContext(), new LoginInterruptCallback());
                break;
            }
            case "2,1":
            {
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslistBean.getGrouponid()).withString("shoptype", "2").navigation(getContext(), new LoginInterruptCallback());
                break;
            }
            case "6":
            {
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslistBean.getGrouponid()).withString("shoptype", "6").navigation(getContext(), new LoginInterruptCallback());
                break;
            }
            case "8":
            {
                ARouter.getInstance().build("/common/order/mergooddetails").withString("id", goodslistBean.getGrouponid()).withString("shoptype", "8").navigation(getContext(), new LoginInterruptCallback());
                break;
            }
            default:
                break;
        }
    }


}
