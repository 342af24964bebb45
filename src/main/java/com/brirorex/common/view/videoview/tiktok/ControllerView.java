/*
 * Builds the video player's overlay by inflating its layout into this RelativeLayout and exposing
 * each child view as a public field. Other code can then fill in the cover, author, text, shop,
 * like, collect, comment, share, goods and playback-progress views directly. All lookups happen
 * once in initViews, which the constructor calls, so the fields are ready as soon as the view
 * exists.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.common.view.videoview.tiktok.autolinktextview.AutoLinkTextView;

import app.comment.ui.CommentMarker;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 视频控制器
 */
public class ControllerView extends RelativeLayout {

    public ImageView thumbView;//视频封面图
    public CircleImageView avatarView;//头像
    public TextView titleView;//标题
    public ImageView playButton;//播放按钮

    public TextView followButton;//关注按钮
    /**
     * Declared as AutoLinkTextView, so the layout must use that class at tv_content or the cast in
     * initViews fails.
     */
    public AutoLinkTextView contentText;//内容
    public TextView shopNameText;//商户名称
    public TextView shopLocationText;//商户位置
    public TextView shopAddressText;//商户地址
    public TextView shopDistanceText;//商户距离
    public LinearLayout shopInfoLayout;//商户布局

    public ImageView likeIcon;//点赞图标
    public TextView likeCountText;//点赞数量
    public ImageView collectIcon;//收藏图标
    public TextView collectText;//收藏文字
    public ImageView commentIcon;//评论图标
    public TextView commentCountText;//评论数量
    public ImageView shareIcon;//分享图标
    public LinearLayout shareLayout;

    /**
     * A plain ProgressBar takes no touch input, while seekBar below can be dragged by the user.
     */
    public ProgressBar progressBar;//播放进度
    public LinearLayout bottomToolLayout;
    public LinearLayout bottomBarLayout;
    public SeekBar seekBar;//进度条
    public TextView alreadyPlayText;//已播时间
    public TextView totalPlayText;//总时间
    public LinearLayout controllerLayout;//控制器总布局

    public TextView  spslCountText;//商品数量
    public RelativeLayout spslLayout;//商品布局
    /**
     * The only constructor takes an AttributeSet, the form Android uses when this view is inflated
     * from XML.
     */
    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        // Passing this as root attaches the layout's views as children of this view, which is why
        // the findViewById calls below can find them. An id absent from the layout leaves its
        // field null, and a view of another type makes its cast throw ClassCastException.
        LayoutInflater.from(getContext()).inflate(R.layout.com_layout_tiktokview_controller,this);
        thumbView = (ImageView)findViewById(R.id.iv_thumb);
        avatarView = (CircleImageView) findViewById(R.id.img_grzx);
        titleView = (TextView) findViewById(R.id.tv_titlenc);
        playButton = (ImageView) findViewById(R.id.play_btn);


        followButton = (TextView) findViewById(R.id.tv_title_gzbtn);
        contentText = (AutoLinkTextView) findViewById(R.id.tv_content);

        shopNameText = (TextView) findViewById(R.id.tv_mdname);
        shopLocationText = (TextView) findViewById(R.id.tv_mdwz);
        shopAddressText = (TextView) findViewById(R.id.tv_mddz);
        shopDistanceText = (TextView) findViewById(R.id.tv_mdjl);
        shopInfoLayout = (LinearLayout) findViewById(R.id.ll_mdxx);

        likeIcon = (ImageView) findViewById(R.id.img_viddz);
        likeCountText  = (TextView) findViewById(R.id.tv_dznmb);
        collectIcon = (ImageView) findViewById(R.id.img_vidshouc);
        collectText = (TextView) findViewById(R.id.tv_shouc);
        commentIcon = (ImageView) findViewById(R.id.img_vidpl);
        commentCountText = (TextView) findViewById(R.id.tv_plnum);
        shareIcon = (ImageView) findViewById(R.id.img_vidfx);
        shareLayout = (LinearLayout) findViewById(R.id.ll_shts);



        // The playback widgets are looked up by their own ids and are independent of the shop and
        // action views above.
        progressBar = (ProgressBar) findViewById(R.id.bottom_progress);
        bottomToolLayout = (LinearLayout) findViewById(R.id.ll_dbtk);
        bottomBarLayout = (LinearLayout) findViewById(R.id.ll_zcdb);
        seekBar = (SeekBar) findViewById(R.id.seek_bar_progress);
        alreadyPlayText = (TextView) findViewById(R.id.already_play_text);
        totalPlayText = (TextView) findViewById(R.id.total_play_text);
        controllerLayout = (LinearLayout) findViewById(R.id.controller_layout);



        // The goods count text and its container are found separately, so each can be updated or
        // hidden on its own.
        spslCountText = (TextView) findViewById(R.id.tv_spsl);
        spslLayout = (RelativeLayout) findViewById(R.id.relativeLayout_spsl);

    }

    public void setListener(CommentMarker commentMarker){

    }
}
