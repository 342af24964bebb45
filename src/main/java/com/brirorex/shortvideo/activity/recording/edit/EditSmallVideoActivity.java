/*
 * Previews a recorded clip through the shared VideoEditManager editor and lets the user add motion
 * or time effects, music, text and a cover before generating the final file and opening the
 * publish screen. init registers this activity with both listener registries, finds the views,
 * reads the intent extras, builds the thumbnail timeline and starts looping playback. The integer
 * playState field, which the playback, seek, lifecycle and generation methods all read and write,
 * decides which editor call each button or callback makes. Generation reports progress through
 * generateListener; on success it uses the existing cover or writes a thumbnail first, then passes
 * everything to the publish screen.
 */
package com.brirorex.shortvideo.activity.recording.edit;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.toast.ToastUtils2;
import app.lifecycle.ActivityStack;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.feed.registry.ActionListenerRegistry;
import app.feed.registry.MessageListenerRegistry;
import app.feed.listener.ActionListener;
import app.feed.listener.MessageListener;
import app.core.video.ui.recording.edit.manager.PreprocessManager;
import app.core.video.ui.recording.edit.motion.MotionFragment;
import app.core.video.ui.recording.edit.time.TimeFragment;
import app.video.dialog2.DialogUtils;
import app.video.dialog2.MediaUtils;
import app.video.dialog2.VideoPathUtils;
import app.core.video.util.editor.ProgressDialog;
import app.core.video.util.editor.VideoEditManager;
import app.core.video.util.editor.timeline.TimelineSeeker;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.activity.recording.RecordingActivity;
import com.brirorex.shortvideo.activity.recording.editor.bubble.TCWordEditActivity;
import com.brirorex.shortvideo.activity.recording.editor.cover.BoosooChooseCoverActivity;
import com.brirorex.shortvideo.activity.recording.music.SmallVideoSelectMusicListActivity;
import com.brirorex.shortvideo.activity.recording.publish.SmallVideoPublishActivity;
import com.brirorex.shortvideo.bean.BoosooSmallVideoDraftBean;
import com.brirorex.shortvideo.view.TCToolsView;
import com.brirorex.shortvideo.view.smallvideo.videotimeline.VideoProgressView;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class EditSmallVideoActivity extends BaseActivity implements ActionListener, VideoEditManager.VideoEditListener, MessageListener, TCToolsView.OnToolClickListener {
    /**
     * Assigned in initData and read in onResume, which skips restarting the preview while the lock
     * screen restricts input.
     */
    public KeyguardManager keyguardManager;
    public long videoDuration; // 视频时长
    /**
     * Singleton editor wrapper; its cut start and end times are the default playback range for
     * every play call in this class.
     */
    public VideoEditManager mEditorManager;

    public String videoPath;
    public String outputPath;
    /**
     * Replaced by the "music" extra, which may be null; null, empty or "0" counts as no music, and
     * only then is musicLayout shown.
     */
    public String musicId = "";
    /**
     * Stays -1 when the extra is absent; generateAndPublish sends -1 and 3 to generateVideo(3,
     * ...), 0 to 0 and 2 to 2.
     */
    public int resolution = -1;
    /**
     * Defaults to 4 when the extra is missing; only the value 3 makes a successful generation
     * delete the source at videoPath.
     */
    public int videoType; // 视频生成的时候的视频状态
    /**
     * Non-null only when launched through launchFromDraft; it decides whether publishing goes
     * through startFromDraft and whether discarding reopens RecordingActivity.
     */
    public BoosooSmallVideoDraftBean draftBean;

    public Toolbar toolbar;

    public View toolbarBack;
    public View editTitle;
    public ImageView doneButton;

    public TCToolsView toolsView; // 几个edit按钮

    public LinearLayout watchLayout;
    public LinearLayout specialLayout;
    public FrameLayout titleLayout;

    public LinearLayout homeLayout;

    public TextView wordButton;
    public TextView specialButton;

    public VideoProgressView videoProgressView;

    public LinearLayout musicLayout;
    public ImageView musicIcon;

    public FrameLayout playerLayout;
    public FrameLayout videoViewContainer;
    public ImageView finishButton;
    public ImageButton playButton;


    public FrameLayout editContainer;

    /**
     * Both effect fragments are created on first use and then kept, so switching back shows the
     * same instance with its state.
     */
    public Fragment motionFragment;
    public Fragment timeFragment;
    /**
     * The fragment switchFragment last showed; it is hidden on the next switch and compared to
     * skip a repeated switch.
     */
    public Fragment currentFragment;

    public TXVideoEditer videoEditer; // 内部视频编辑器类。封装音视频部分的编辑API

    public PhoneStateCallback phoneStateCallback;


    /**
     * Last seek position from previewAtTime; togglePlayback plays from here when playState is 6.
     */
    public long resumeTimeMs;

    /**
     * Values written in this class: 0 idle or after generation, 1 by playFromTime, 2 by
     * resumePlayback, 3 by pausePlayback, 4 by stopPlayback, 6 by previewAtTime, 8 by
     * generateAndPublish.
     */
    public int playState = 0; // 状态

    /**
     * Set true when the editor reports the preview reached its end and back to false whenever
     * playback or a seek starts.
     */
    public boolean previewFinished;

    public TextView startGenerateView; // 生成按钮


    public TimelineSeeker previewController; // ui

    public ProgressDialog progressDialog;

    /**
     * Cover image path: comes from the draft, from onMessage, or from generateThumbnail; the
     * generate callback checks that this file exists.
     */
    public String thumbUrl = ""; // 封面


    @Override
    public int getLayoutId() {
        return R.layout.stvideo_layout_edit_small_video;
    }

    public void initLater() {
    }

    @Override
    public void init() {
        // Registration happens before any view work; onDestroy removes both listeners again.
        ActionListenerRegistry.addListener(this); //注册监听
        MessageListenerRegistry.addListener(this);
        // Views must be found first because initData reads musicLayout, toolbar and the player
        // container.
        initView();
        initData();
        bindClickListeners();
        initLater();
    }

    public void initData() {
        // The back arrow opens the exit-effects dialog instead of finishing directly.
        initToolbar(toolbar, getString(R.string.string_special_effect));
        toolbarBack.setOnClickListener(v -> onToolbarBackClick());
        //获取背景音乐id
        musicId = getIntent().getStringExtra("music");
        //获取视频地址
        videoPath = getIntent().getStringExtra("path");
        draftBean = (BoosooSmallVideoDraftBean) getIntent().getSerializableExtra("draft");
        // A draft already carries its cover, so thumbUrl starts as that path.
        if (draftBean != null) {
            thumbUrl = draftBean.getThumbUrl();
        }

        // Example: an extra of "0" shows the music picker row, while "25" hides it.
        if (musicId == null || EmptyUtils.isEmpty2(musicId) || "0".equals(musicId))//没有音乐
        {
            musicLayout.setVisibility(View.VISIBLE);
        } else {
            musicLayout.setVisibility(View.GONE);
        }

        mEditorManager = VideoEditManager.getInstance();
        mEditorManager.addListener(this);
        videoEditer = mEditorManager.getEditer();
        // Without an editer or video info nothing can be previewed, so the activity finishes and
        // returns before the timeline and playback are set up.
        if (videoEditer == null || mEditorManager.getVideoInfo() == null) {
            Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        videoDuration = mEditorManager.getVideoInfo().duration;// 视频时长
        // The cut range starts as the whole clip, so getPlayStartTime and getPlayEndTime give 0
        // and the full duration until something else changes it.
        mEditorManager.setCutTime(0, videoDuration);

        resolution = getIntent().getIntExtra("resolution", -1);
        videoType = getIntent().getIntExtra("type", 4);

        getIntent().getStringExtra("key_video_editer_path");


        //初始化底部视频预览区域
        initVideoProgress();

        //开始播放视频（绑定预览视图）
        restartPlayback();

        //锁屏状态监听器
        keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(KEYGUARD_SERVICE);



        //默认显示动效fragment
        showMotionFragment();
    }

    public void initView() {
        // Each lookup must match an id in stvideo_layout_edit_small_video; a missing id leaves the
        // field null and later calls fail.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        editTitle = findViewById(R.id.edit_title);
        setTitleBarColor(R.color.color_000000, editTitle);
        doneButton = (ImageView) findViewById(R.id.editer_iv_done);
        toolsView = (TCToolsView) findViewById(R.id.editer_tools_view);
        watchLayout = (LinearLayout) findViewById(R.id.linearLayoutWatch);
        specialLayout = (LinearLayout) findViewById(R.id.lin_edit_smallvideo_special); //选择滤镜或者特效框
        titleLayout = (FrameLayout) findViewById(R.id.fra_edit_smallvideo_title); //选择滤镜字样标题
        homeLayout = (LinearLayout) findViewById(R.id.lin_edit_smallvideo_home);
        editContainer = (FrameLayout) findViewById(R.id.editer_fl_container);
        startGenerateView = (TextView) findViewById(R.id.tv_start_generate);
        musicLayout = (LinearLayout) findViewById(R.id.lin_music);
        musicIcon = (ImageView) findViewById(R.id.img_music);
        playerLayout = (FrameLayout) findViewById(R.id.editer_layout_player);
        videoViewContainer = (FrameLayout) findViewById(R.id.editer_fl_video);
        wordButton = (TextView) findViewById(R.id.tv_word);
        specialButton = (TextView) findViewById(R.id.tv_special);
        finishButton = (ImageView) findViewById(R.id.iv_finish_editSmallideo);
        playButton = (ImageButton) findViewById(R.id.editer_ib_play);
    }

    /**
     * Always returns false after showing the dialog.
     */
    public boolean onToolbarBackClick() {
        showExitEffectsDialog(EditSmallVideoActivity.this);
        return false;
    }



    public void pausePlayback() {
        // Only running playback is paused; it moves to 3 so resumePlayback and togglePlayback can
        // continue from the same point.
        if (playState == 2 || playState == 1) {
            videoEditer.pausePlay();
            playState = 3;
            showPlayButton();
        }
    }

    // 从一定时间开始播放视频 ，重新初始化预览视图
    public final void restartPlayback() {
        // The preview must be bound to the view container before startPlayFromTime is called.
        initPreview();
        playFromTime(getPlayStartTime(), getPlayEndTime());
    }

    public void resumePlaybackState() {
        // Stops first so the editor restarts from the cut start instead of continuing from its
        // current position.
        stopPlayback();
        playFromTime(getPlayStartTime(), getPlayEndTime());
        TXCLog.i("PictureSelector", "onResume , mCurrentState = " + getPlayStartTime() + "   " + getPlayEndTime());
    }

    public void resumePlayback() {
        // Acts only from state 3, so it continues the paused position rather than restarting.
        if (playState == 3) {
            videoEditer.resumePlay();
            playState = 2;
            hidePlayButton();
        }
    }

    public final void hidePlayButton() {
        // Guards calls that can come before initView or after the views are gone.
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Order: detach the stop button, stop phone listening, then stop and release the editer
        // before releasing the managers that own it.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.setOnClickStopListener(null);
        }
        if (phoneStateCallback != null) {
            TelephonyManager mgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            mgr.listen(phoneStateCallback, PhoneStateListener.LISTEN_NONE);
        }
        // Any Throwable from the editer is only printed so the manager release and listener
        // removal below still run.
        try {
            if (videoEditer != null) {
                stopPlayback();
                videoEditer.setVideoGenerateListener(null);
                videoEditer.release();
                videoEditer = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Removed before release so the manager no longer calls back into this destroyed activity.
        VideoEditManager.getInstance().removeListener(this);
        VideoEditManager.getInstance().release();
        PreprocessManager.getInstance().release();

        MessageListenerRegistry.removeListener(this);
        ActionListenerRegistry.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the effects panel is open, back offers to drop the effects; otherwise it
            // offers to discard the whole edit. Returning true consumes the key.
            if (specialLayout.getVisibility() == View.VISIBLE) {
                showExitEffectsDialog(EditSmallVideoActivity.this);
            } else {
                showDiscardEditDialog((Activity) this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Running playback (state 1 or 2) is paused here.
        if (playState == 1 || playState == 2) {
            pausePlayback();
        }
    }

    @Override
    public void onPreviewFinishedWrapper() {
        // Reaching the end of the preview restarts it over the cut range, so the preview loops.
        previewFinished = true;
        stopPlayback();
        playFromTime(getPlayStartTime(), getPlayEndTime());
    }

    @Override
    public void onPreviewProgressWrapper(int progress) {
        // Progress updates only move the timeline while playing (1 or 2), so a seek or pause is
        // not overwritten.
        if (playState == 2 || playState == 1) {
            final int fProgress = progress;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 播放进度
                    previewController.updateCurrentTime((long) fProgress);
                }
            });
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 锁屏处理
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            // State 8 means generation is running, so the preview is not rebuilt underneath it.
            if (playState != 8) {
                initPreview();
                resumePlaybackState();
            }
        }
        // Runs on every resume, whether or not the preview was restarted.
        setGenerateButtonEnabled(true);
    }



    @Override
    public void onStop() {
        super.onStop();
    }

    public final void showPlayButton() {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showMotionFragment() {
        // Lazy creation keeps a single MotionFragment for the activity's life.
        if (motionFragment == null) {
            motionFragment = new MotionFragment();

        }
        switchFragment(motionFragment, "motion_fragment");
    }


    /**
     * Empty path clears the BGM. Otherwise setBGM's result decides the dialog: -1001 shows the
     * no-audio message, any other non-zero value the format message. Loop, range and volumes are
     * set even after a failure, but only a result of 0 returns true.
     */
    public final boolean setBackgroundMusic(String path) {
        boolean hasBGM = false;
        TXVideoEditer editor = VideoEditManager.getInstance().getEditer();
        if (EmptyUtils.isEmpty2(path)) {
            editor.setBGM(null);
        } else {
            if (!TextUtils.isEmpty(path)) {
                int result = editor.setBGM(path);
                if (result != 0) {
                    if (result == -1001) {
                        DialogUtils.showConfirmDialog(this, "添加背景音乐失败",
                                "视频本身无声音目前不支持添加背景音乐", null);
                    } else {
                        DialogUtils.showConfirmDialog(this, "视频编辑失败",
                                "背景音仅支持MP3格式或M4A音频", null);
                    }
                }
                editor.setBGMLoop(false);
                // The music range runs from 0 to the full clip duration, and the two 0.5 volumes
                // mix music and original sound equally.
                editor.setBGMStartTime(0, mEditorManager.getVideoInfo().duration);
                editor.setBGMVolume(0.5f);
                editor.setVideoVolume(0.5f);
                hasBGM = result == 0;
            }
        }
        return hasBGM;
    }

    @Override
    public void onTimeEffect() {
        // Called by TCToolsView through OnToolClickListener.
        showTimeFragment();
    }



    @Override
    public void onPictureEffect() {
        showMotionFragment();
    }


    public TimelineSeeker getPreviewController() {
        return previewController;
    }


    @Override
    public void onMessage(String message) {
        // Any message received from MessageListenerRegistry is taken as the new cover path.
        thumbUrl = message;

    }

    public void onRefreshPage() {
    }



    /**
     * Confirm clears the background music, reopens RecordingActivity only for a fresh recording
     * (no draft), and finishes the given activity.
     */
    public final void showDiscardEditDialog(final Activity activity) {
        BaseDialog dialog = new BaseDialog(activity);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();

                setBackgroundMusic(null);
                if (draftBean == null) {
                    RecordingActivity.start(activity);
                }

                activity.finish();
            }
        });
        dialog.setMessage(AppUtil.getAppString(R.string.video_cancel_edit_tip));
        dialog.show();
    }

    public void bindClickListeners() {
        //工具栏上面的点击监听器
        toolsView.setOnItemClickListener(this);
        //点击保存按钮更换布局
        doneButton.setOnClickListener(clickListener);

        finishButton.setOnClickListener(clickListener);

        specialButton.setOnClickListener(clickListener);

        wordButton.setOnClickListener(clickListener);

        findViewById(R.id.tv_editvideo_cover).setOnClickListener(clickListener);

        playerLayout.setOnClickListener(clickListener);

        playButton.setOnClickListener(clickListener);
    }

    public void ToSelectMusicListActivity(View view) {
        // Playback is stopped and the music cleared before the picker opens, so no old track keeps
        // playing meanwhile.
        stopPlayback();
        setBackgroundMusic(null);

        musicIcon.setImageResource(R.mipmap.list_icon_yinyue);

        SmallVideoSelectMusicListActivity.openActivity(this, "music_from_edit");
    }

    public void ToSmallVideoPublishActivity(View view) {
        generateAndPublish();
    }

    public void stopPlayback() {
        // Stops from states 1 to 4 and sets 4; states 0, 6 and 8 are left as they are.
        if (playState == 2 || playState == 1 || playState == 4 || playState == 3) {
            videoEditer.stopPlay();
            playState = 4;
            // The play button is shown on the UI thread because callers such as
            // onPreviewFinishedWrapper may run elsewhere.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPlayButton();
                }
            });
        }
    }

    public final void initPreview() {
        // Stopping first lets the editor rebind to the container; playState is not changed here,
        // so callers must start playback themselves.
        videoEditer.stopPlay();

        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = videoViewContainer;
        param.renderMode = 2;
        videoEditer.initWithPreview(param);
    }

    //初始化底部的缩略图
    public final void initVideoProgress() {
        List<Bitmap> thumbnailList = VideoEditManager.getInstance().getThumbnailList();
        // Timeline width is the screen width minus a 40 dp margin; for example a 1080 px screen
        // with a 120 px margin gives 960 px.
        Point point = new Point(); // 从Point类型变量中可以得到当前的屏幕分辨率
        getWindowManager().getDefaultDisplay().getSize(point);
        int margin = AppUtil.dpToPxSystem(40.0F);

        int width = point.x - margin;
        //缩略图控件
        videoProgressView = (VideoProgressView) findViewById(R.id.editer_video_progress_view);

        videoProgressView.setViewWidth(width);
        videoProgressView.setCustomThumbnailWidth(AppUtil.getResources2().getDimensionPixelOffset(R.dimen.dp_28));
        videoProgressView.setThumbnailData(thumbnailList);

        //控制底部时间（拖动进度条时展示的时间）
        previewController = new TimelineSeeker(videoDuration);
        previewController.bindView(videoProgressView);
        previewController.setSeekListener(seekListener);
        previewController.setViewWidth(width);
    }

    public final void initProgressDialog() {
        // Created once; the stop button on it cancels generation through cancelVideoGeneration.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog();
            progressDialog.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelVideoGeneration();
                }
            });
        }
        progressDialog.setProgress(0);
    }

    public void resetVideoProgress() {
        videoProgressView.reset();
    }

    public void previewAtTime(long timeMs) {
        // Pauses only if playing, shows the frame at timeMs and sets 6 so the next play tap starts
        // from this position.
        pausePlayback();
        previewFinished = false;
        videoEditer.previewAtTime(timeMs);
        resumeTimeMs = timeMs;
        playState = 6;
    }

    public void playFromTime(long startTime, long endTime) {
        // Sets state 1 whatever the previous state was, and clears previewFinished for the new
        // run.
        videoEditer.startPlayFromTime(startTime, endTime);
        playState = 1;
        previewFinished = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hidePlayButton();
            }
        });
    }


    public final void setGenerateButtonEnabled(boolean enable) {
        // Disabling also makes the view unclickable, so a second generate tap is ignored while
        // generating.
        startGenerateView.setEnabled(enable);
        startGenerateView.setClickable(enable);
    }

    public final void generateAndPublish() {
        // Stopping before setting 8 lets stopPlayback still act on a running preview.
        stopPlayback();
        playState = 8; //状态改为合成中
        setGenerateButtonEnabled(false); // 设置发布按钮不可操纵
        //获取合成的视频
        outputPath = VideoPathUtils.getVideoOutputPath();
        // 初始化进度条
        if (progressDialog == null) {
            initProgressDialog();
        }
        // Progress is reset and back-press cancelling turned off, so only the dialog's stop button
        // can end generation.
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show(getSupportFragmentManager(), "progress_dialog");

        //生成完毕的回调
        videoEditer.setVideoGenerateListener(generateListener);
        // Any other resolution value starts no generation, leaving the dialog showing at 0.
        if (resolution == -1) {
            videoEditer.generateVideo(3, outputPath);
        } else if (resolution == 0) {
            videoEditer.generateVideo(0, outputPath);
        } else if (resolution == 2) {
            videoEditer.generateVideo(2, outputPath);
        } else if (resolution == 3) {
            videoEditer.generateVideo(3, outputPath);
        }
    }

    public final void cancelVideoGeneration() {
        // Only a running generation (8) is cancelled and returned to 0; in any other state this
        // only re-enables the button.
        if (playState == 8) { //取消生成
            progressDialog.dismiss();
            progressDialog.setProgress(0);
            playState = 0;
            if (videoEditer != null) {
                videoEditer.cancel();
            }
        }
        setGenerateButtonEnabled(true);
    }

    //生成的回调
    public TXVideoEditer.TXVideoGenerateListener generateListener = new TXVideoEditer.TXVideoGenerateListener() {
        @Override
        public void onGenerateProgress(float progress) {

            //实时设置进度条
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress arrives as a fraction and is truncated to a percentage, so 0.457
                    // becomes 45.
                    progressDialog.setProgress((int) (progress * 100.0F));
                }
            });
        }

        @Override
        public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A non-zero retCode dismisses the dialog and shows the editor's descMsg.
                    if (result.retCode == 0) {
                        // 有封面
                        if (!EmptyUtils.isEmpty2(thumbUrl) && new File(thumbUrl).exists()) {

                            // 视频合成后删除原视频
                            if (videoType == 3) {
                                // Type 3 removes the source clip once the new file exists.
                                MediaUtils.deleteRecursively(videoPath);
                            }


                            //路径生成完，走下一步，上传文件之类
                            if (!EmptyUtils.isEmpty2(outputPath) && !EmptyUtils.isEmpty2(thumbUrl)) {

                                // Drafts are updated in place with cover, film and music before
                                // being passed on; new videos pass the three values directly.
                                if (draftBean != null) {
                                    draftBean.setThumbUrl(thumbUrl);
                                    draftBean.setFilmUrl(outputPath);
                                    draftBean.setMusicId(musicId);
                                    SmallVideoPublishActivity.startFromDraft(EditSmallVideoActivity.this, draftBean);
                                } else {
                                    SmallVideoPublishActivity.start(EditSmallVideoActivity.this, musicId, outputPath, thumbUrl);
                                }

                                playState = 0;
                                // Also closes RecordingActivity so going back from publishing does
                                // not return to the recorder.
                                navigateToRecording();
                            }

                            // Finishes whenever a cover exists, even if the publish step above was
                            // skipped.
                            finish();

                        } else {
                            // 没有封面，默认生成一个
                            generateThumbnail();
                        }
                    } else {
                        progressDialog.dismiss();
                        ToastUtils2.show(result.descMsg);
                    }
                    // Runs after every branch, including the thumbnail branch whose background
                    // work is still running.
                    setGenerateButtonEnabled(true);
                    playState = 0;
                }
            });
        }
    };

    public final void navigateToRecording() {
        // Closes any RecordingActivity tracked by ActivityStack, leaving the other screens open.
        ActivityStack.getInstance().finishActivity(RecordingActivity.class);
    }

    public final void generateThumbnail() {
        // Background work reads and saves the image; onPostExecute then runs the same publish
        // steps as the success callback.
        new AsyncTask<Void, String, String>() {
            @Override
            public String doInBackground(Void... voids) {
                File outputFile = new File(outputPath);
                // A missing output file or unreadable image returns null, so no cover is set and
                // nothing is published.
                if (!outputFile.exists()) {
                    return null;
                }

                Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, outputPath);
                if (bitmap == null) {
                    return null;
                }

                String outputMp4Url = outputFile.getAbsolutePath();
                // The extension is cut off to name a folder beside the video, for example
                // /a/out.mp4 gives /a/out/thumbnail.jpg; without a dot the whole path is used.
                int index = outputMp4Url.lastIndexOf(".");
                if (index != -1) {
                    outputMp4Url = outputMp4Url.substring(0, index);
                }

                File thumbFile = null;
                File outputFolder = new File(outputMp4Url);
                if (!outputFolder.exists()) {
                    outputFolder.mkdirs();
                }
                thumbFile = new File(outputFolder, "thumbnail.jpg");

                // Write errors are only printed and the path is returned anyway.
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(thumbFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return thumbFile.getAbsolutePath();
            }

            @Override
            public void onPostExecute(String s) {
            // 视频合成后删除原视频
            if (videoType == 3) {
                MediaUtils.deleteRecursively(videoPath);
            }

                // Replaces the cover path with the result, which may be null.
                thumbUrl = s;

            //路径生成完，走下一步，上传文件之类
            if (!EmptyUtils.isEmpty2(outputPath) && !EmptyUtils.isEmpty2(thumbUrl)) {

                if (draftBean != null) {
                    draftBean.setThumbUrl(thumbUrl);
                    draftBean.setFilmUrl(outputPath);
                    draftBean.setMusicId(musicId);
                    SmallVideoPublishActivity.startFromDraft(EditSmallVideoActivity.this, draftBean);
                } else {
                    SmallVideoPublishActivity.start(EditSmallVideoActivity.this, musicId, outputPath, thumbUrl);
                }

                // finish is followed by playState and navigateToRecording; finish only schedules
                // the close, so these still run.
                finish();
                playState = 0;
                navigateToRecording();
            }

            finish();
            }
        }.execute();
    }

    /**
     * Has no overrides; onDestroy stops its listening when the field is non-null.
     */
    public static class PhoneStateCallback extends PhoneStateListener {
    }

    @Override
    public void initView2() {

    }

    public TimelineSeeker.SeekListener seekListener = new TimelineSeeker.SeekListener() {
        @Override
        public void onVideoProgressSeek(long currentTimeMs) {
            TXCLog.i("PictureSelector", "onVideoProgressSeek, currentTimeMs = " + currentTimeMs);
            previewAtTime(currentTimeMs);
        }

        @Override
        public void onVideoProgressSeekFinish(long currentTimeMs) {
            TXCLog.i("PictureSelector", "onVideoProgressSeekFinish, currentTimeMs = " + currentTimeMs);
            // Release also only seeks; playback resumes through togglePlayback with the stored
            // resumeTimeMs.
            previewAtTime(currentTimeMs);
        }
    };

    public final long getPlayEndTime() {
        // The end of the cut range held by VideoEditManager.
        return mEditorManager.getCutEndTime();
    }

    public final long getPlayStartTime() {
        return mEditorManager.getCutStartTime();
    }

    public final void resetToHomePanel() {
        // 编辑页面-- 编辑页取消
        setTitleBarColor(R.color.color_000000, editTitle);
        resumePlaybackState();
        titleLayout.setVisibility(View.GONE);
        homeLayout.setVisibility(View.VISIBLE);
        specialLayout.setVisibility(View.GONE);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Dispatches on view id; both the play button and the player area toggle playback.
            if (id == R.id.editer_iv_done) {
                onDoneClick(EditSmallVideoActivity.this);
            } else if (id == R.id.tv_word) {

                // Playback is stopped before leaving so the preview does not keep running under
                // the text editor.
                stopPlayback();
                Intent intent = new Intent(EditSmallVideoActivity.this, TCWordEditActivity.class);
                startActivity(intent);

            } else if (id == R.id.tv_special) {
                onSpecialClick(EditSmallVideoActivity.this);
            } else if (id == R.id.iv_finish_editSmallideo) {
                showCancelDialogFrom(EditSmallVideoActivity.this, EditSmallVideoActivity.this);
            } else if (id == R.id.tv_editvideo_cover) {
                // Stopped before the cover picker opens, which receives the source clip path.
                stopPlayback();
                //选封面
                BoosooChooseCoverActivity.launch(EditSmallVideoActivity.this, 8, getVideoPath(EditSmallVideoActivity.this));
            } else if (id == R.id.editer_ib_play || id == R.id.editer_layout_player) {
                togglePlayback(false);
            }
        }
    };

    public final void showSpecialPanel() {
        // Playback restarts over the cut range when the effects panel opens.
        resumePlaybackState();
        titleLayout.setVisibility(View.VISIBLE);
        homeLayout.setVisibility(View.GONE);
        specialLayout.setVisibility(View.VISIBLE);
        setStateBarWhite(titleLayout);

        // Tells the motion fragment it is in effects mode, if it has been created.
        if (motionFragment != null) ((MotionFragment) motionFragment).setEditMode(true);

    }

    public void togglePlayback(boolean force) {
        TXCLog.i("PictureSelector", "editer_ib_play clicked, mCurrentState = " + playState);
        // States 0 and 4 always play the whole cut range; 8 matches no branch and does nothing.
        if (playState != 0 && playState != 4) {
            if ((playState == 2 || playState == 1) && !force) {
                pausePlayback();
            } else if (playState == 3) {
                resumePlayback();
            } else if (playState == 6) {
                // Example: state 6, resumeTimeMs 3000, cut 0 to 10000 plays 3000 to 10000, or 0 to
                // 3000 when reversed; resumeTimeMs 0 fails the strict check and plays the whole
                // range. force skips the pause and the range check.
                if ((resumeTimeMs < getPlayEndTime() && resumeTimeMs > getPlayStartTime()) || force) {
                    if (!VideoEditManager.getInstance().isReverse()) {
                        playFromTime(resumeTimeMs, getPlayEndTime());
                    } else {
                        playFromTime(getPlayStartTime(), resumeTimeMs);
                    }
                } else {
                    playFromTime(getPlayStartTime(), getPlayEndTime());
                }
            }
        } else {
            playFromTime(getPlayStartTime(), getPlayEndTime());
        }
    }

    /**
     * Extra keys must match those read in initData; no draft is attached, so publishing uses the
     * plain start path.
     */
    public static void launch(Context context, String videoPath, String musicId, int videoType, int resolution) {
        Intent intent = new Intent(context, EditSmallVideoActivity.class);
        intent.putExtra("music", musicId);
        intent.putExtra("path", videoPath);
        intent.putExtra("type", videoType);
        intent.putExtra("resolution", resolution);
        context.startActivity(intent);
    }

    /**
     * Music and path come from the draft, which is attached so edits update it instead of a new
     * entry.
     */
    public static void launchFromDraft(Context context, int videoType, int resolution, BoosooSmallVideoDraftBean draftBean) {
        Intent intent = new Intent(context, EditSmallVideoActivity.class);
        intent.putExtra("music", draftBean.getMusicId());
        intent.putExtra("path", draftBean.getFilmUrl());
        intent.putExtra("type", videoType);
        intent.putExtra("resolution", resolution);
        intent.putExtra("draft", draftBean);
        context.startActivity(intent);
    }


    public final void showTimeFragment() {
        if (timeFragment == null) {
            timeFragment = new TimeFragment();
        }
        switchFragment(timeFragment, "time_fragment");
    }


    public final void switchFragment(Fragment to, String tag) {
        // Same fragment means nothing changes, and no empty transaction is committed.
        if (to == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // The old fragment is hidden, not removed, so it keeps its state.
            transaction.hide(currentFragment);
        }

        if (!to.isAdded()) {
            // The first time, the fragment is added with its tag into the edit container; later it
            // is only shown.
            transaction.add(R.id.editer_fl_container, to, tag);
        } else {
            transaction.show(to);
        }

        currentFragment = to;
        transaction.commit();
    }

    public static ProgressDialog getProgressDialog(EditSmallVideoActivity em) {
        return em.progressDialog;
    }

    public static String getThumbUrl(EditSmallVideoActivity em) {
        return em.thumbUrl;
    }

    public static void onDoneClick(EditSmallVideoActivity em) {
        // The done button leaves the effects panel through resetToHomePanel.
        em.resetToHomePanel();
    }

    public static void onSpecialClick(EditSmallVideoActivity em) {
        em.showSpecialPanel();
    }


    public static TimelineSeeker getPreviewControllerFrom(EditSmallVideoActivity em) {
        return em.getPreviewController();
    }


    public static Fragment getMotionFragment(EditSmallVideoActivity em) {
        return em.motionFragment;
    }


    public static void startThumbnailGeneration(EditSmallVideoActivity em) {
        // Starts the same background thumbnail write the generate callback uses.
        em.generateThumbnail();
    }

    public static void onGenerateCancelClick(EditSmallVideoActivity em) {
        em.cancelVideoGeneration();
    }


    public static int getPlayState(EditSmallVideoActivity em) {
        return em.playState;
    }

    public static String getVideoPath(EditSmallVideoActivity em) {
        return em.videoPath;
    }

    public static String getOutputPath(EditSmallVideoActivity em) {
        return em.outputPath;
    }

    public static BoosooSmallVideoDraftBean getDraftBean(EditSmallVideoActivity em) {
        return em.draftBean;
    }

    public static String getMusicId(EditSmallVideoActivity em) {
        return em.musicId;
    }

    public static void goBackToRecording(EditSmallVideoActivity em) {
        em.navigateToRecording();
    }

    public static String assignThumbUrl(EditSmallVideoActivity em, String thumbUrl) {
        // Returns its argument after storing it.
        em.thumbUrl = thumbUrl;
        return thumbUrl;
    }



    public final void showExitEffectsDialog(final Activity activity) {
        // Confirm cancels the motion fragment's effects and returns to the home panel; cancel only
        // closes the dialog.
        BaseDialog dialog = new BaseDialog(activity);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();

                ((MotionFragment) getMotionFragment(EditSmallVideoActivity.this)).cancelEffects();

                onDoneClick(EditSmallVideoActivity.this);
            }
        });
        dialog.setMessage(AppUtil.getAppString(R.string.video_cancel_edit_tip));
        dialog.show();
    }

    public static void showCancelDialogFrom(EditSmallVideoActivity em, Activity activity) {
        em.showDiscardEditDialog(activity);
    }

    public static int setPlayState(EditSmallVideoActivity em, int playState) {
        // Writes the raw state without touching the editor; returns the value set.
        em.playState = playState;
        return playState;
    }

    public static boolean setBackgroundMusicFor(EditSmallVideoActivity em, String path) {
        // Same checks and dialogs as setBackgroundMusic, returning whether the track was accepted.
        return em.setBackgroundMusic(path);
    }

    public static void setGenerateButtonEnabledFor(EditSmallVideoActivity em, boolean p) {
        em.setGenerateButtonEnabled(p);
    }

}
