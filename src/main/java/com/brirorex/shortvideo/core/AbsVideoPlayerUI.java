/*
 * Abstract RelativeLayout that inflates the short-video item layout, finds its cover, video
 * surface, side panels, like layer and seek bar, and turns taps and drags into calls on the
 * VodPlayer held in txVodPlayerWrapper. A single tap waits CLICK_INTERVAL on the main-thread
 * handler before toggling play or pause, and a second tap inside that window cancels the pending
 * toggle. Dragging the seek bar moves it through the SeekbarStatus looks, shows a
 * millisecond-based time label and reports to the subclass through onVideoSeek, then seeks in
 * whole seconds on release. setSeekbarStatus clears every pending handler task before restyling,
 * so any status change also cancels a waiting tap toggle or delayed reset.
 */
package com.brirorex.shortvideo.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.DYLikeLayout;
import com.brirorex.baselib.view.FullScreenImageView;
import com.brirorex.shortvideo.view.menu.ShortVideoLeftLayout;
import com.brirorex.shortvideo.view.menu.ShortVideoRightLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.loading.VodPlayer;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * 视频播放器的UI封装，主要处理用户交互
 */
public abstract class AbsVideoPlayerUI extends RelativeLayout {

    /**
     * Simple name of the runtime subclass, so log lines from this class carry the concrete
     * subclass name.
     */
    public String tag = getClass().getSimpleName();

    /**
     * 首帧图
     */
    public FullScreenImageView coverView;

    /**
     * 视频播放器
     */
    public TXCloudVideoView videoView;

    /**
     * 左边文字,用户信息等
     */
    public ShortVideoLeftLayout leftLayout;
    /**
     * 点赞，评论，分享头像等
     */
    public ShortVideoRightLayout rightLayout;

    public LottieAnimationView lottieView;

    /**
     * Window in milliseconds used both to recognise a second tap and as the delay before a single
     * tap takes effect.
     */
    private static final long CLICK_INTERVAL = 400;
    //上一次点击的时间，用于判断双击
    public long lastClickTime;

    /**
     * 进度条
     */
    public SeekBar seekBar;
    //上一次快进的时间
    public long lastSeekTime = 0;

    //pause标志位
    public ImageView pauseImageView;

    /**
     * progress
     */
    public TextView progressTimeView;

    /**
     * 播放错误
     */
    public LinearLayoutCompat playErrorLayout;

    public DYLikeLayout likeLayout;
    /**
     * Player driven by taps, pausePlay and drag release; this class never assigns it, callers do.
     */
    public VodPlayer txVodPlayerWrapper;
    /**
     * Read by the like callback and the seek listener; this class never assigns it.
     */
    public UserVideodetalBean userVideoDetail;


    public AbsVideoPlayerUI(Context context) {
        super(context);
        initView();

    }

    public AbsVideoPlayerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public AbsVideoPlayerUI(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /**
     * 初始化
     */
    public final void initView() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children; it runs from every constructor right after super, and being final no subclass
        // can replace it.
        RelativeLayout.inflate(getContext(), R.layout.stvideo_player_item_base_view_new, this);
        //首帧图
        coverView = findViewById(R.id.iv_cover);
        //视频容器
        videoView = findViewById(R.id.tcv_video_view);
        //左边文字,用户信息等
        leftLayout = findViewById(R.id.leftLayout);
        //点赞，评论，分享头像等
        rightLayout = findViewById(R.id.rightLayout);
        //点赞图标
        lottieView = findViewById(R.id.lottieAnimationView);
        //暂停标志位
        pauseImageView = findViewById(R.id.iv_pause);
        //进度条
        seekBar = findViewById(R.id.cover_player_controller_seek_bar);
        // seekBarListener and handler are instance field initializers, which Java runs after super
        // returns and before the constructor body calls initView, so both are already set here.
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        progressTimeView = findViewById(R.id.tv_progress_time);
        playErrorLayout = findViewById(R.id.playErro);
        likeLayout = findViewById(R.id.like_layout);

        // Tap at 0 ms with lastClickTime 0: the gap is large, so a toggle is posted for 400 ms; a
        // second tap at 250 ms has a gap under 400 and removes it, so a quick double tap never
        // toggles playback.
        videoView.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickTime) < CLICK_INTERVAL) {//自己认定的双击
                // Null clears every callback and message on the shared handler, so besides the
                // pending toggle any delayed seek bar reset is dropped too.
                handler.removeCallbacksAndMessages(null);//移除计时任务
            } else {
                handler.postDelayed(() -> {
                    lottieView.setVisibility(GONE);
                    VodPlayer vodPlayer = getTXVodPlayerWrapper();
                    // A true result from onFirstFrame leads to pausePlay; false resumes with play,
                    // hides the pause icon and restores the default seek bar.
                    boolean checkState = vodPlayer.onFirstFrame();
                    if (checkState) {
                        pausePlay();
                    } else {
                        vodPlayer.play();
                        getPauseImageView().setVisibility(GONE);
                        setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_DEFAULT);
                    }
                }, CLICK_INTERVAL);
            }
            // Updated on every tap, so with taps at 0, 300 and 600 ms each gap is under 400 and
            // the toggle scheduled by the first tap is cancelled without a new one being posted.
            lastClickTime = currentTime;

        });
        likeLayout.setLikeClickCallBack(new DYLikeLayout.LikeClickCallBack() {
            @Override
            public void onLikeClick() {
                // Both a logged-out state and a missing userVideoDetail fall through to the login
                // route below; for a logged-in user with a detail, a like is triggered only when
                // is_zan is anything but 1, and with 1 nothing happens.
                if (PrefsStore.getLoginStore().getBoolean("islogin", false) && EmptyUtils.isNotEmpty(userVideoDetail)) {
                    UserVideodetalBean.DetailBean detailBean = userVideoDetail.getDetail();
                    if (EmptyUtils.isNotEmpty(detailBean)) {
                        if (detailBean.getIs_zan() != 1) {
                            // Delegates to whatever click listener the layout_do_like view has, so
                            // the like action itself lives with that view.
                            findViewById(R.id.layout_do_like).performClick();
                        }
                    }
                } else {
                    ARouter.getInstance().build("/login/login").navigation(getContext());
                }
            }
        });
    }

    public ImageView getPauseImageView() {
        return pauseImageView;
    }

    /**
     * 获取播放器
     */
    public VodPlayer getTXVodPlayerWrapper() {
        return txVodPlayerWrapper;
    }

    /**
     * 暂停视频流
     */
    public void pausePlay() {
        // With a non-null player this logs the result of onLoadingEnd(), then calls
        // onLoadingStart(), shows the pause icon and switches to the pause look; with a null
        // player it only writes the first log line.
        LogUtil.log(tag,"stoptab-----1");
        if (null != txVodPlayerWrapper) {
            LogUtil.log(tag,"stoptab-----2");
            Log.i(tag, "[pausePlay], mTXVodPlayerWrapper.url " + txVodPlayerWrapper.onLoadingEnd());
            txVodPlayerWrapper.onLoadingStart();
            pauseImageView.setVisibility(VISIBLE);
            setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_PAUSE);

        }
    }

    /**
     * Seekbar's status
     */
    public enum SeekbarStatus {
        //隐藏进度条
        VIDEO_PLAYER_SEEKBAR_STATUS_GONE,
        //默认进度条
        VIDEO_PLAYER_SEEKBAR_STATUS_DEFAULT,
        //暂停状态
        VIDEO_PLAYER_SEEKBAR_STATUS_PAUSE,
        //主动滑动状态
        VIDEO_PLAYER_SEEKBAR_STATUS_ENLARGE,

    }

    /**
     * Main-looper handler shared by the tap timer and the 2-second seek bar reset; every
     * setSeekbarStatus call empties it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    //seekbar是否在seek
    public boolean isSeeking = false;

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        /**
         * 开始拖动时放大进度条
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
            // Stops ancestor views from taking the drag as their own gesture for as long as the
            // finger is down; released in onStopTrackingTouch.
            getParent().requestDisallowInterceptTouchEvent(true);
            setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_ENLARGE);
        }

        /**
         * 滚动时,计算seek到的时间并显示
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic progress updates skip this block, so only user drags refresh the label
            // and call onVideoSeek, once for each progress change while dragging.
            if (fromUser) {
                //滚动时,计算seek到的时间并显示
                updateProgressTime(seekBar, progress);
                UserVideodetalBean.DetailBean detail = userVideoDetail.getDetail();
                if (EmptyUtils.isNotEmpty(detail)) {
                    onVideoSeek(detail.getId());
                }
            }
        }

        /**
         * 拖动结束后seek，并在2秒后恢复默认进度条
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            getParent().requestDisallowInterceptTouchEvent(false);

            if (null != txVodPlayerWrapper) {
                Log.i(tag, "[onStopTrackingTouch] seekBar.getProgress() " + seekBar.getProgress());
                // Progress is in milliseconds; integer division gives whole seconds, so 95800
                // seeks to 95 and the sub-second part is dropped.
                txVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000);//单位为秒
            }
            lastSeekTime = System.currentTimeMillis();
            isSeeking = false;
            setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_PAUSE);

            // Posted after setSeekbarStatus because that call clears the handler and would remove
            // this reset if it were posted first; a later status change within the 2000 ms still
            // cancels it.
            handler.postDelayed(() -> setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_DEFAULT), 2000);
        }
    };

    /**
     * 滚动时,更新进度时间
     *
     * @param seekBar  进度条
     * @param progress 当前进度
     */
    public final void updateProgressTime(SeekBar seekBar, int progress) {
        if (progressTimeView != null) {
            // With progress 95000 and max 200000: 95 s gives 01:35 and 200 s gives 03:20,
            // producing "01:35 / 03:20".
            String progressTime = String.format(Locale.CHINA, "%02d:%02d / %02d:%02d",
                    (progress / 1000) / 60, (progress / 1000) % 60,
                    seekBar.getMax() / 1000 / 60, seekBar.getMax() / 1000 % 60 );

            setProgressTimeColor(progressTime);

        }
    }



    /**
     * 设置当前进度
     * @param progressTime
     */
    public void setProgressTimeColor(String progressTime){
        //进度时间不足5位时不处理
        if (EmptyUtils.isEmpty2(progressTime) || progressTime.length() < 5) return;
        // For "01:35 / 03:20" (13 characters) the grey span covers 5 to 13, " / 03:20", and the
        // white span covers 0 to 5, "01:35"; strings shorter than 5 characters were returned
        // above.
        SpannableStringBuilder builder = new SpannableStringBuilder(progressTime);
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
        //第5位之后（总时长部分）显示为灰色
        builder.setSpan(greySpan, 5, progressTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //前5位（当前进度，如"38:38"）显示为白色
        builder.setSpan(whiteSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressTimeView.setText(builder);

    }

    /**
     * 视频seek事件回调
     */
    public abstract void onVideoSeek(String videoId);

    public void setSeekbarStatus(SeekbarStatus status) {
        // Drops every pending task on the shared handler, including a waiting tap toggle or the
        // delayed return to the default look.
        handler.removeCallbacksAndMessages(null);
        Drawable drawable = null;
        Drawable thumb = null;
        int seekbarHeight = -1;
        switch (status) {
            // Hides bar and label but leaves both drawables null, so the current drawables are
            // kept and the side panels keep whatever visibility they had.
            case VIDEO_PLAYER_SEEKBAR_STATUS_GONE: {
                seekBar.setVisibility(GONE);
                progressTimeView.setVisibility(GONE);
                break;
            }
            case VIDEO_PLAYER_SEEKBAR_STATUS_DEFAULT: {
                //seekbar progress drawable
                drawable = getResources().getDrawable(R.drawable.style_video_player_video_seekbar_default);
                //seekbar thumb drawable
                thumb = getResources().getDrawable(R.drawable.selector_seek_bar_thumb_default);
                //点赞，评论，分享头像等显示（右侧控制栏显示）
                rightLayout.setVisibility(VISIBLE);
                //左边文字,用户信息等（左侧）
                leftLayout.setVisibility(VISIBLE);
                progressTimeView.setVisibility(GONE);
                //seekbar height
                seekbarHeight = 2;
                break;
            }
            case VIDEO_PLAYER_SEEKBAR_STATUS_PAUSE: {
                //seekbar progress drawable
                drawable = getResources().getDrawable(R.drawable.style_video_player_video_seekbar_pause);
                //seekbar thumb drawable
                thumb = getResources().getDrawable(R.drawable.selector_seek_bar_thumb_pause);
                //点赞，评论，分享头像等显示（右侧控制栏显示）
                rightLayout.setVisibility(VISIBLE);
                //左边文字,用户信息等（左侧）
                leftLayout.setVisibility(VISIBLE);
                progressTimeView.setVisibility(GONE);
                //seekbar height
                seekbarHeight = 3;
                break;
            }
            // The only state that shows the time label and hides both side panels, paired with the
            // tallest bar, 8 dp, while the user drags.
            case VIDEO_PLAYER_SEEKBAR_STATUS_ENLARGE: {
                //seekbar progress drawable
                drawable = getResources().getDrawable(R.drawable.style_video_player_video_seekbar_enlarge);
                //seekbar thumb drawable
                thumb = getResources().getDrawable(R.drawable.selector_seek_bar_thumb_enlarge);
                //点赞，评论，分享头像等隐藏（右侧控制栏隐藏）
                rightLayout.setVisibility(GONE);
                //左边文字,用户信息等隐藏(左侧)
                leftLayout.setVisibility(GONE);
                progressTimeView.setVisibility(VISIBLE);
                 //seekbar height
                seekbarHeight = 8;
                break;
            }
            default:
                break;
        }

        // Skipped for GONE, the only case that leaves both drawables null, so the bar keeps its
        // previous drawables.
        if (drawable != null && thumb != null) {
            seekBar.setProgressDrawable(drawable);
            seekBar.setThumb(thumb);
        }
        // ProgressBar's setMaxHeight and setMinHeight are public only from API 29, so older
        // versions write the private mMaxHeight field by reflection instead.
        if (Build.VERSION_CODES.Q > Build.VERSION.SDK_INT) {
            try {
                // Walks exactly three superclass levels from the runtime class; the field is found
                // only if the class at that level declares mMaxHeight, otherwise the exception is
                // caught and printed and the height stays unchanged.
                Field mMaxHeight = seekBar.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
                mMaxHeight.setAccessible(true);//允许访问
                int maxHeight = AppUtil.dpToPxAlt(seekbarHeight, getContext());
                mMaxHeight.set(seekBar, maxHeight);//设置值
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
            // Setting min and max to the same pixel value pins the bar to one height, for example
            // 8 dp converted to pixels while enlarged.
            seekBar.setMaxHeight(AppUtil.dpToPxAlt(seekbarHeight, getContext()));
            seekBar.setMinHeight(AppUtil.dpToPxAlt(seekbarHeight, getContext()));
        }
    }

}
