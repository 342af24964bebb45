/*
 * Binds one short video to a player view, forwards player events into on-screen state, and runs a
 * red-envelope reward countdown tied to playback. bindVideo stores the item and its list position,
 * fills the side layouts, loads the cover and arms the countdown ring for reward types 1, 2 and 5.
 * setTXVodPlayer attaches a VodPlayer and registers this view as its listener. Progress callbacks
 * then move the seek bar, start the ring and report browse time through RedEnvelopeListener.
 * openTheRedEnvelope, the DonutProgressRun callback, claims or opens the reward. setEnvelope and
 * bindVideo must both run before progress events arrive, because those paths dereference the
 * listener and the bound item without null checks.
 */
package com.brirorex.shortvideo.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.DonutProgress;

import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.loading.VodPlayer;
import app.toast.ToastUtils2;

public class VideoBaseView extends AbsVideoPlayerUI implements VodPlayer.VodPlayerListener, DonutProgress.DonutProgressRun {
    /**
     * Reward of the bound item. bindVideo or bindReward sets it, and openTheRedEnvelope and
     * showRewardAmount read it.
     */
    public UserVideodetalBean.Reward  reward;
    public RedEnvelopeListener        envelopeListener;
    public   String mLogTag    = VideoBaseView.class.getSimpleName();
    /**
     * A value of 5 claims the reward directly for a logged-in user. Any other value, including the
     * 0 set by bindReward, hands the reward to openRedEnvelope.
     */
    public int    rewardType;
    /**
     * Stays -1 until a bind call, then is passed back to the listener with the reward.
     */
    public int rewardPosition = -1;



    /**
     * Holds the delayed hiding of the envelope posted by showRewardAmount. stopForPlaying clears
     * everything queued on it.
     */
    public Handler handler2 = new Handler();

    public VideoBaseView(Context context) {
        super(context);
    }

    public VideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A progress event means playback is running, so any visible error layout is hidden.
     */
    @Override
    public void onProgress(Bundle param) {
        onPlayProgress(param);
        if (playErrorLayout.getVisibility() == View.VISIBLE) {
            playErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoSeek(String video_id) {
        // Calls the listener without a null check, so setEnvelope must have been called first.
        envelopeListener.recordBrowseTime(video_id);
    }

    @Override
    public void onTimeout() {
        // Shows the failure toast, hides the loading animation and the cover, and reveals the
        // error layout.
        ToastUtils2.show("播放失败");
        if (null != lottieView && lottieView.getVisibility()==View.VISIBLE){
            lottieView.setVisibility(View.GONE);
        }
        playErrorLayout.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingEnd() {
        if (null != lottieView && lottieView.getVisibility()==View.VISIBLE){
            lottieView.setVisibility(View.GONE);
        }
    }
   //领取红包
    @SuppressLint("SetTextI18n")
    @Override
    public void openTheRedEnvelope() {
        // Runs only with a listener and with both the envelope view and the ring present, and
        // resets the ring to 0 first. For type 5, the user must be logged in per the "islogin"
        // preference and an item must be bound; the reward is then claimed by video id, marked
        // received and hidden. If either condition fails, the login route opens instead. Other
        // types pass position and reward to openRedEnvelope and leave the envelope view as it is.
        if (envelopeListener != null) {
            LogUtil.log(mLogTag, "openTheRedEnvelope------------------------------");
            RelativeLayout redEnvelopeView = leftLayout.getRedEnvelopeView();
            DonutProgress donutProgress = leftLayout.getDonut_progress();
            if (EmptyUtils.isNotEmpty(redEnvelopeView) && EmptyUtils.isNotEmpty(donutProgress)) {
                donutProgress.setProgress(0);
                if (rewardType == 5) {
                    if (PrefsStore.getLoginStore().getBoolean("islogin", false) && EmptyUtils.isNotEmpty(userVideoDetail)) {
                        envelopeListener.claimReward(userVideoDetail.getDetail().getId());
                        reward.setReceived(true);
                        redEnvelopeView.setVisibility(View.GONE);
                    }else {
                        ARouter.getInstance().build("/login/login").navigation(getContext());
                    }


                } else {
                    envelopeListener.openRedEnvelope(rewardPosition, reward);

                }
            }
        }
    }


    @Override
    public void onFirstFrame() {
        // Removes the cover once the first frame renders, uncovering the video.
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingStart() {
        // Shows the loading animation only if it is currently gone.
        if (null != lottieView && lottieView.getVisibility()==View.GONE){
            lottieView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until setTXVodPlayer has supplied a wrapper. Otherwise it hides the pause icon,
     * plays and resets the seek bar status.
     */
    public void startPlay() {
        if (txVodPlayerWrapper == null) {
            return;
        }
        pauseImageView.setVisibility(GONE);

        txVodPlayerWrapper.play();
        Log.i(mLogTag, "[startPlay] mTXVodPlayerWrapper.url " + txVodPlayerWrapper.onLoadingEnd());
        setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_DEFAULT);
    }

    public void stopForPlaying() {
        if (txVodPlayerWrapper == null) {
            return;
        }
        // Stops playback and detaches this view as listener, so later player callbacks no longer
        // reach it.
        txVodPlayerWrapper.stopPlayback();
        txVodPlayerWrapper.setListener(null);
        Log.i(mLogTag, "[stopForPlaying] mTXVodPlayerWrapper.url " + txVodPlayerWrapper.onLoadingEnd());
        pauseImageView.setVisibility(View.GONE);
        // Also cancels a pending delayed hide of the envelope.
        if (null != handler2) {
            handler2.removeCallbacksAndMessages(null);
        }
    }

    public void stopPlayer() {
        if (txVodPlayerWrapper == null) {
            return;
        }
        // Releases the wrapper but leaves its listener and the handler's queued work untouched.
        txVodPlayerWrapper.release();
        Log.i(mLogTag, "[stopPlayer] mTXVodPlayerWrapper.url " + txVodPlayerWrapper.onLoadingEnd());
        pauseImageView.setVisibility(View.GONE);
    }

    public void setEnvelope(RedEnvelopeListener redEnvelopeListener) {
        envelopeListener = redEnvelopeListener;
    }

    public void setIsShow(boolean show) {
        if (null == txVodPlayerWrapper) {
            return;
        }
        // Does nothing when no wrapper is attached.
        txVodPlayerWrapper.setVisible(show);
    }


    public void setTXVodPlayer(VodPlayer txVodPlayerWrapper) {
        // The argument must be non-null; videoView becomes its render target. The view resets to
        // cover visible and error hidden until onFirstFrame.
        this.txVodPlayerWrapper = txVodPlayerWrapper;
        this.txVodPlayerWrapper.setPlayerView(videoView);
        this.txVodPlayerWrapper.setListener(this);
        playErrorLayout.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        Log.i(mLogTag, "[setTXVodPlayer] , PLAY_EVT_PLAY_PROGRESS，" + this.txVodPlayerWrapper.getPlayer().hashCode() + " url " + txVodPlayerWrapper.onLoadingEnd());
    }

    public void bindVideo(UserVideodetalBean item, int position) {
        userVideoDetail = item;
        rewardPosition = position;

        // The item must carry a non-null detail.
        UserVideodetalBean.DetailBean detail = item.getDetail();
        rightLayout.bindData(detail);
        leftLayout.bindData(item);

        // Loads only when the first image entry has a non-empty image. Glide tries getCoverimg
        // first. On error it falls back to that first image with the options, where frame(100000L)
        // takes the frame at 100000 microseconds if the source is a video.
        if (!EmptyUtils.isEmpty2(detail.getImg()) && !EmptyUtils.isEmpty2(detail.getImg().get(0).getImg())) {
            String videoimg = item.getDetail().getImg().get(0).getImg();
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .frame(100000L)
                    .placeholder(R.mipmap.video_cover_img)
                    .error(R.mipmap.video_cover_img);
            Glide.with(getContext()).load(detail.getCoverimg()).error(Glide.with(getContext()).load(videoimg).apply(options))
                    .centerCrop().into(coverView);
        }

        // Arms the ring only for types 1, 2 and 5 with a non-empty reward. In other cases reward
        // and rewardType keep whatever an earlier bind left.
        if ((!EmptyUtils.isEmpty2(detail.getReward())) && detail.getReward().getReward_type() != 0) {
            if (!EmptyUtils.isEmpty2(detail.getReward().getReward())) {
                UserVideodetalBean.Reward videoReward = detail.getReward().getReward();
                int reward_type = detail.getReward().getReward_type();
                if (reward_type == 1 || reward_type == 2 || reward_type == 5) {
                    reward = videoReward;
                    rewardType = detail.getReward().getReward_type();
                    leftLayout.getDonut_progress().setDonutProgressRun(this);
                    leftLayout.getDonut_progress().setFinsh(false);
                }
            }
        }


        // The bar starts at 0 and shows only when the detail's progress_bar flag is set.
        seekBar.setProgress(0);
        seekBar.setVisibility(detail.isProgress_bar() ? View.VISIBLE : View.GONE);
        setSeekbarStatus(SeekbarStatus.VIDEO_PLAYER_SEEKBAR_STATUS_DEFAULT);
    }

    /**
     * Arms the countdown ring of a red envelope reward (types 1 and 2) bound at position.
     */
    public void bindReward(int position, UserVideodetalBean.Reward videoReward) {
        reward = videoReward;
        rewardType = 0;
        rewardPosition = position;
        DonutProgress donutProgress = leftLayout.getDonut_progress();
        if (donutProgress != null) {
            donutProgress.setDonutProgressRun(this);
            donutProgress.setFinsh(false);
        }
    }

    public final void onPlayProgress(Bundle bundle) {
        // Ignored while the user drags the bar. Events less than 50 ms apart are dropped: with
        // events at 1000 and 1030 ms, the second is skipped.
        if (isSeeking) {
            return;
        }
        int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
        int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
        long currentTimeMillis = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis - lastSeekTime) < 50) {
            return;
        }
        lastSeekTime = currentTimeMillis;

        if (null != seekBar) {
            // Max is refreshed from each event's duration. The countdown ring starts on the first
            // accepted event while an envelope view exists.
            seekBar.setMax(duration);
            seekBar.setProgress(progress);
            DonutProgress donutProgress = leftLayout.getDonut_progress();
            if (EmptyUtils.isNotEmpty(leftLayout.getRedEnvelopeView()) && EmptyUtils.isNotEmpty(donutProgress)
                    && !donutProgress.isStarted()) {
                donutProgress.start();
            }
        }

        // userVideoDetail must already be bound.
        UserVideodetalBean.DetailBean detail = userVideoDetail.getDetail();
        // Browse_time is capped to the whole seconds of the video. For example, browse_time 5
        // with duration 3500 ms becomes 3, so the browse is reported once progress passes 3000 ms.
        if (detail.getBrowse_time() * 1000 > duration) {
            detail.setBrowse_time(duration / 1000);
        }
        // Reports on every accepted event after the threshold until isRecordNote returns true.
        if (EmptyUtils.isNotEmpty(detail) && !detail.isRecordNote() && detail.getBrowse_time() * 1000 < progress) {
            envelopeListener.recordBrowseTime(detail.getId());
        }

    }

    /**
     * 展示 红包 奖励金额
     */
    public void showRewardAmount(boolean isShow) {
        // true shows "+number" and hides the whole envelope after 5000 ms; nothing happens if the
        // amount view is missing. false hides the envelope immediately.
        TextView rewardAmount = leftLayout.getRewardAmount();
        RelativeLayout redEnvelopeView = leftLayout.getRedEnvelopeView();

        if (EmptyUtils.isNotEmpty(redEnvelopeView) && EmptyUtils.isNotEmpty(rewardAmount) && isShow) {
            rewardAmount.setVisibility(View.VISIBLE);
            rewardAmount.setText("+" + reward.getNumber());
            handler2.postDelayed(() -> redEnvelopeView.setVisibility(View.GONE), 5000);
        } else if (EmptyUtils.isNotEmpty(redEnvelopeView) && !isShow) {
            redEnvelopeView.setVisibility(View.GONE);
        }
    }


    /**
     * Implemented by the host to act on reward and browse events from this view.
     */
    public interface RedEnvelopeListener {   //红包
        /**
         * position is the value given to bindVideo or bindReward.
         */
        void openRedEnvelope(int position, UserVideodetalBean.Reward reward);

        /**
         * Called from progress tracking and from onVideoSeek.
         */
        void recordBrowseTime(String video_id);

        /**
         * Called only for type 5 rewards, and only when the user is logged in.
         */
        void claimReward(String video_id);
    }
}
