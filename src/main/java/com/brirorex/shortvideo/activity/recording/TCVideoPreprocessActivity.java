package com.brirorex.shortvideo.activity.recording;

import android.app.Activity;
import android.content.Intent;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.activity.recording.edit.EditSmallVideoActivity;

import app.core.video.ui.recording.edit.manager.PreprocessManager;
import app.core.video.util.editor.VideoEditManager;
import app.shortvideo.preprocess.PreprocessDialogListener;
import app.shortvideo.preprocess.file.VideoFileInfo;
import app.toast.ToastUtils2;
import app.util.AppUtil;
import app.util.EmptyUtils;

/**
 * Readies a recorded or picked video for editing: loads it into the shared VideoEditManager (its
 * info and thumbnails) and opens the editor with it. A video that can't be read closes this
 * screen with a message. Back asks before leaving.
 */
public class TCVideoPreprocessActivity extends BaseActivity {

    /**
     * Video type the editor gets for a recorded video.
     */
    public static final int TYPE_RECORDED = 3;
    /**
     * Video type the editor gets for a video picked from the phone.
     */
    public static final int TYPE_PICKED = 4;

    public String videoPath;
    public String coverPath;
    public String musicId;
    public int videoType;

    /**
     * Holds the screen the exit dialog closes.
     */
    public static class PreprocessExitListener {
        public final Activity activity;

        public PreprocessExitListener(Activity activity) {
            this.activity = activity;
        }
    }

    public static void start(Activity context, String videoPath, String coverPath, String musicId) {
        Intent intent = new Intent(context, TCVideoPreprocessActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("cover", coverPath);
        intent.putExtra("music", musicId);
        intent.putExtra("type", TYPE_RECORDED);
        context.startActivity(intent);
    }

    public static void start(Activity context, VideoFileInfo fileInfo) {
        Intent intent = new Intent(context, TCVideoPreprocessActivity.class);
        intent.putExtra("path", fileInfo.getFilePath());
        intent.putExtra("music", "0");
        intent.putExtra("type", TYPE_PICKED);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_preprocess;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        videoPath = getIntent().getStringExtra("path");
        coverPath = getIntent().getStringExtra("cover");
        musicId = getIntent().getStringExtra("music");
        videoType = getIntent().getIntExtra("type", TYPE_PICKED);
        if (EmptyUtils.isEmpty2(videoPath) || !VideoEditManager.getInstance().load(getApplicationContext(), videoPath)) {
            ToastUtils2.show(AppUtil.getString2(this, R.string.video_preprocess_failed));
            finish();
            return;
        }
        PreprocessManager.getInstance().set(videoPath, coverPath, musicId);
        EditSmallVideoActivity.launch(this, videoPath, musicId, videoType, -1);
        finish();
    }

    @Override
    public void onBackPressed() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setNoOnclickListener(new PreprocessDialogListener(new PreprocessExitListener(this), dialog));
        dialog.setMessage(AppUtil.getString2(this, R.string.video_cancel_record_tip));
        dialog.show();
    }
}
