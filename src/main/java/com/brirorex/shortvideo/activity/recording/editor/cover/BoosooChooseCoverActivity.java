/*
 * Lets the user scrub through the video held by the shared VideoEditManager, play it inside the
 * cut range, and save the frame on screen as a JPEG cover. init takes the editor and video info
 * from the manager, sets the cut range to the whole video, builds the thumbnail timeline, binds
 * the preview and starts playback, or ends the screen if the editor or info is missing. Play,
 * pause, resume, stop and seek all go through the integer playState, which the click handler, the
 * manager callbacks, the lifecycle methods and the call-state listener read and change. Tapping
 * done captures the preview, writes it off the main thread, passes the path to
 * MessageListenerRegistry and closes the screen.
 */
package com.brirorex.shortvideo.activity.recording.editor.cover;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.view.smallvideo.videotimeline.VideoProgressView;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import app.util.AppUtil;
import app.video.dialog2.MediaUtils;
import app.core.video.util.editor.VideoEditManager;
import app.core.video.util.editor.timeline.TimelineSeeker;
import app.feed.registry.MessageListenerRegistry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Registers itself with the shared manager in init to receive preview progress and end callbacks,
 * and unregisters in onDestroy.
 */
public class BoosooChooseCoverActivity extends BaseActivity implements

        VideoEditManager.VideoEditListener{


    /**
     * The preview is rendered here, and the done handler expects the container's first child to be
     * a TextureView.
     */
    public FrameLayout videoContainer;

    public VideoProgressView progressView;
    public ImageButton playButton;

    public TXVideoEditer videoEditer;
    public VideoEditManager editManager;

    public ImageView doneView;


    public View toolbarView;

    public Toolbar toolbar;

    public View backView;

    public FrameLayout playerLayout;

    /**
     * Read from the intent extra key_video_editer_path, which launch writes. saveCoverToFile
     * derives the cover folder from it.
     */
    public String videoPath;

    public TimelineSeeker timelineSeeker;

    public long videoDuration;

    public KeyguardManager keyguardManager;

    public CallStateListener phoneStateListener;

    /**
     * Both the drag and the release only show the frame at the time. Neither restarts playback,
     * which resumes only on a tap through the state-6 branch of togglePlayback.
     */
    public TimelineSeeker.SeekListener progressListener = new TimelineSeeker.SeekListener() {
        @Override
        public void onVideoProgressSeek(long currentTimeMs) {

            TXCLog.i(TAG, "onVideoProgressSeek, currentTimeMs = " + currentTimeMs);
            seekPreview(currentTimeMs);

        }

        @Override
        public void onVideoProgressSeekFinish(long currentTimeMs) {

            TXCLog.i(TAG, "onVideoProgressSeekFinish, currentTimeMs = " + currentTimeMs);
            seekPreview(currentTimeMs);

        }
    };


    /**
     * Returns 0 when there is no manager. init sets the cut range to 0 through videoDuration, so
     * these two getters normally bound the whole video.
     */
    public long getTrimStartTime() {
        if (editManager != null) {
            return editManager.getCutStartTime();
        }
        return 0;
    }

    public long getTrimEndTime() {
        if (editManager != null) {
            return editManager.getCutEndTime();
        }
        return 0;
    }

    public long currentPreviewTime = 0;
    /**
     * The last seek target. togglePlayback reads it in state 6 to start playing from the frame the
     * user picked.
     */
    public long pendingSeekTime;

    /**
     * Pauses first so a running playback does not replace the chosen frame. Setting state 6 makes
     * the next tap start from this time and not from the paused point.
     */
    public void seekPreview(long currentTimeMs) {
        pausePlaying();
        pendingSeekTime = currentTimeMs;
        playState = 6;
        videoEditer.previewAtTime(currentTimeMs);
    }

    /**
     * The button change is posted to the UI thread, so this method works whatever thread calls it,
     * such as a manager callback or the phone listener.
     */
    public void startPlaybackRange(long startTime, long endTime) {
        videoEditer.startPlayFromTime(startTime, endTime);
        playState = 1;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hidePlayButton();
            }
        });
    }

    public void stopPlaying() {
        // States 0 and 6 are left out, so stopping does nothing before the first playback or while
        // a single seeked frame is shown.
        if (playState == 2 || playState == 1 || playState == 4 || playState == 3) {
            videoEditer.stopPlay();
            playState = 4;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPlayButton();
                }
            });
        }
    }

    /**
     * Acts only while playing (1 or 2). It changes the button directly, without posting, so it
     * must run on the UI thread.
     */
    public void pausePlaying() {
        if (playState == 2 || playState == 1) {
            videoEditer.pausePlay();
            playState = 3;
            showPlayButton();
        }
    }

    /**
     * Resumes only from the paused state (3), and keeps the editor's current position.
     */
    public void resumePlaying() {
        if (playState == 3) {
            videoEditer.resumePlay();
            playState = 2;
            hidePlayButton();
        }
    }

    private final static String TAG = "[smallvideo]ChooseCover";

    // 0 idle, 1 started, 2 resumed, 3 paused, 4 stopped, 6 showing a single previewed frame
    public int playState = 0;

    /**
     * On reaching the end, it loops over the whole cut range from its start, even if playback
     * began at a seeked time.
     */
    @Override
    public void onPreviewFinishedWrapper() {

        TXCLog.d(TAG, "---------------onPreviewFinished-----------------");
        stopPlaying();

        startPlaybackRange(getTrimStartTime(), getTrimEndTime());
    }

    /**
     * The timeline follows progress only while playing. In states 3 and 6 it stays where the user
     * left it, though currentPreviewTime is still updated.
     */
    @Override
    public void onPreviewProgressWrapper(int progress) {

        currentPreviewTime = progress;
        TXCLog.i(TAG, "onPreviewProgressWrapper, currentTimeMs = " + currentPreviewTime);

        if (playState == 2 || playState == 1) {
            timelineSeeker.updateCurrentTime(currentPreviewTime);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_layout_samllvideo_choose_cover;
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.editer_iv_done:
                    // The output size comes from computeFitSize, which is given the video's width
                    // and height and the view's width and height. It is called twice, and the
                    // width is read from one result and the height from the other.
                    TextureView playerView = (TextureView) videoContainer.getChildAt(0);
                    Bitmap bitmap = MediaUtils.captureBitmap(BoosooChooseCoverActivity.this, videoContainer, playerView,
                            MediaUtils.computeFitSize(editManager.getVideoInfo().width, editManager.getVideoInfo().height, playerView.getWidth(), playerView.getHeight()).get("width").floatValue(),
                            MediaUtils.computeFitSize(editManager.getVideoInfo().width, editManager.getVideoInfo().height, playerView.getWidth(), playerView.getHeight()).get("height").floatValue());
                    saveCoverToFile(bitmap);

                    break;
                // No break here, so the play button and a tap on the player area both toggle
                // playback in the same way.
                case R.id.editer_ib_play:

                case R.id.editer_layout_player:

                    togglePlayback(false);

                    break;
            }
        }
    };


    /**
     * The click handler passes false. With true, the pause branch is skipped and state 6 always
     * starts at pendingSeekTime. Example: trim 0..10000 and a seek to 3000 play 3000..10000, or
     * 0..3000 when the manager is reversed.
     */
    public void togglePlayback(boolean shouldFlip) {


        TXCLog.i(TAG, "editer_ib_play clicked, mCurrentState = " + playState);
        if (playState == 0 || playState == 4) {
            startPlaybackRange(getTrimStartTime(), getTrimEndTime());
        } else if ((playState == 2 || playState == 1) && !shouldFlip) {
            pausePlaying();
        } else if (playState == 3) {
            resumePlaying();
        } else if (playState == 6) {
            // && binds tighter than ||, so shouldFlip alone is enough. The bounds are strict, so a
            // seek to exactly 0 or 10000 in the example above plays the full range.
            if (pendingSeekTime < getTrimEndTime() && pendingSeekTime > getTrimStartTime() || shouldFlip) {
                if (!VideoEditManager.getInstance().isReverse()) {
                    startPlaybackRange(pendingSeekTime, getTrimEndTime());
                } else {
                    startPlaybackRange(getTrimStartTime(), pendingSeekTime);
                }
            } else {
                startPlaybackRange(getTrimStartTime(), getTrimEndTime());
            }
        }
    }

    @Override
    public void init() {
        doneView = findViewById(R.id.editer_iv_done);
        playerLayout = findViewById(R.id.editer_layout_player);
        videoContainer = findViewById(R.id.editer_fl_video);
        toolbar = findViewById(R.id.toolbar);
        playButton = findViewById(R.id.editer_ib_play);
        toolbarView = findViewById(R.id.toolbar_view);
        initToolbar(toolbar, AppUtil.getAppString(R.string.string_cover));
        setStateBarWhite(toolbarView);

        backView = findViewById(R.id.toolbar_back);

        editManager = VideoEditManager.getInstance();

        // The listener is added before the validity check. If init ends early, onDestroy still
        // removes it.
        editManager.addListener(this);
        videoEditer = editManager.getEditer();

        // Ends the screen before any setup touches the editor or the video info, since both are
        // dereferenced below.
        if (videoEditer == null || editManager.getVideoInfo() == null) {
            Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        videoDuration = editManager.getVideoInfo().duration;

        // Every later start or end time comes from this range, so cover selection always spans the
        // whole video.
        VideoEditManager.getInstance().setCutTime(0, videoDuration);

        getIntent().getIntExtra("type", 4);
        videoPath = getIntent().getStringExtra("key_video_editer_path");

        initPhoneStateListener();
        initProgressView();
        // Needs videoDuration and the editor set above. It builds the timeline again and then
        // starts playback.
        initPlayer();

        keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);

        doneView.setOnClickListener(clickListener);
        playerLayout.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        backView.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initView2() {


    }

    public void showPlayButton() {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    public void hidePlayButton() {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }

    /**
     * Registers only once. onDestroy turns it off with LISTEN_NONE.
     */
    public void initPhoneStateListener() {
        if (phoneStateListener == null) {
            phoneStateListener = new CallStateListener(this);
            ((TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void initPlayer() {
        initProgressView();
        initPreview();
        startPlaybackRange(getTrimStartTime(), getTrimEndTime());
    }

    /**
     * The timeline is sized to the full screen width in pixels. Thumbnails cover the whole
     * duration, each drawn dp_28 wide.
     */
    public void initProgressView() {
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        int screenWidth = outSize.x;

        progressView = (VideoProgressView) findViewById(R.id.editer_video_progress_view);
        progressView.setViewWidth(screenWidth);
        progressView.setCustomThumbnailWidth(AppUtil.getResources2().getDimensionPixelOffset(R.dimen.dp_28));
        List<Bitmap> thumbnailData = editManager.getThumbnails(0, editManager.getVideoInfo().duration);
        progressView.setThumbnailData(thumbnailData);

        // Each call replaces the seeker and binds the new one to the progress view with the seek
        // callbacks.
        timelineSeeker = new TimelineSeeker(videoDuration);
        timelineSeeker.bindView(progressView);
        timelineSeeker.setSeekListener(progressListener);
        timelineSeeker.setViewWidth(screenWidth);

    }

    /**
     * Also called from onRestart, so the preview is bound to the container again after the screen
     * comes back.
     */
    public void initPreview() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = videoContainer;
        param.renderMode = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE;
        videoEditer.initWithPreview(param);
    }

    public void onPreviewPaused() {

    }

    /**
     * The hardware back key and the toolbar back arrow both ask for confirmation before leaving.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneStateListener != null) {
            ((TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        VideoEditManager.getInstance().removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog();
            // Returning true consumes the key, so the default back handling does not also finish
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Has an effect only if playing, so a seeked frame (state 6) stays as it is.
        pausePlaying();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the keyguard restricts input. Otherwise playback restarts at the trim
        // start, so the earlier position is lost.
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            restartPlayback();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            initPreview();
        }
    }

    public void restartPlayback() {
        stopPlaying();
        startPlaybackRange(getTrimStartTime(), getTrimEndTime());
    }


    public void showExitConfirmDialog() {
        BaseDialog dialog = new BaseDialog(this);
        // Cancel only dismisses. Confirm also finishes, which drops the cover choice.
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setMessage(AppUtil.getAppString(R.string.video_cancel_edit_tip));
        dialog.show();
    }


    /**
     * The extras written here are the ones init reads back.
     */
    public static void launch(Context context, int type, String videoPath) {
        Intent intent = new Intent(context, BoosooChooseCoverActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("key_video_editer_path", videoPath);
        context.startActivity(intent);
    }

    /**
     * Writes the cover next to the video. For /x/clip.mp4 the file is /x/clip/thumbnail.jpg. It
     * returns null if the video file is gone or the bitmap is null. After an I/O error it also
     * returns null.
     */
    public void saveCoverToFile(final Bitmap bitmap) {
        // The background step gives the cover path, or null on any failure. onPostExecute notifies
        // the registry with that value, null included, and finishes in both cases.
        new AsyncTask<Void, String, String>() {

            @Override
            public String doInBackground(Void... voids) {
                File videoFile = new File(videoPath);

                if (!videoFile.exists()) {
                    return null;
                }

                if (bitmap == null) {
                    return null;
                }
                String videoFilePath = videoFile.getAbsolutePath();
                String folderPath;
                // The last dot in the whole path is used, so for an extensionless file in a dotted
                // folder, /a.b/clip becomes /a.
                if (videoFilePath.lastIndexOf(".") != -1) {
                    folderPath = videoFilePath.substring(0, videoFilePath.lastIndexOf("."));
                } else {
                    folderPath = videoFilePath;
                }
                File folder = new File(folderPath);
                if (!folder.exists()) {
                    // Creates any missing parent folders as well.
                    folder.mkdirs();
                }

                File coverFile = new File(folder, "thumbnail.jpg");
                Log.i("==========", coverFile.getAbsolutePath());
                try {
                    // The finally block closes the stream even if compress or flush throws. JPEG
                    // quality 100 means the least compression.
                    FileOutputStream out = new FileOutputStream(coverFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

                return coverFile.getAbsolutePath();
            }

            @Override
            public void onPostExecute(String s) {
                MessageListenerRegistry.notifyListeners(s);
                finish();
            }
        }.execute();
    }

    /**
     * Holds the screen only weakly, so the telephony registration does not keep it in memory.
     * Events after the screen is collected are ignored.
     */
    public static class CallStateListener extends PhoneStateListener {
        public WeakReference<BoosooChooseCoverActivity> activityRef;

        public CallStateListener(BoosooChooseCoverActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            BoosooChooseCoverActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (state) {

                // When a call ends, playback restarts from the trim start. Ringing or an active
                // call stops it.
                case TelephonyManager.CALL_STATE_IDLE:
                    activity.restartPlayback();
                    break;

                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    activity.stopPlaying();
                    break;
            }
        }
    }
}
