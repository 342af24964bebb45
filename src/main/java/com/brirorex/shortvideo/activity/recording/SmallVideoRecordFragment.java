/*
 * Runs a camera screen that records short clips. It checks camera, microphone and storage
 * permissions, starts a TXUGCRecord preview into videoView, and records one or more parts with
 * optional background music, speed, filter and beauty settings. Button clicks go through onClick
 * to toggleRecording, which chooses between startRecording, pauseRecording and resumeRecording,
 * and the recorder reports back through onRecordProgress, onRecordEvent and onRecordComplete. The
 * mRecording, mPause, mCameraStarted and BGM path fields hold the shared state, and the bottom
 * bar, progress view and record button are kept in step with them. A completed recording or a
 * chosen gallery video goes to TCVideoPreprocessActivity; the preview is stopped in onPause and
 * the recorder is released in onDestroyView.
 */
package com.brirorex.shortvideo.activity.recording;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import app.lib.common.picture.engine.GlideImageEngine;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.LogUtil;
import app.shortvideo.preprocess.PreprocessPresenter;
import app.shortvideo.preprocess.PreprocessView;
import app.shortvideo.preprocess.file.VideoFileInfo;
import app.video.dialog2.FilterDialogFragment;
import app.main.video.filter.FilterItem;
import app.video.dialog2.VideoPathUtils;
import app.feed.listener.ActionListener;
import app.feed.registry.ActionListenerRegistry;
import app.toast.ToastUtils2;

import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.activity.recording.music.SmallVideoSelectMusicListActivity;
import com.brirorex.shortvideo.bean.MusicBean;
import com.brirorex.shortvideo.view.RecordProgressView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the recorder listener, so the same instance is registered with
 * setVideoRecordListener in startCameraPreview and startRecording. It also answers the filter
 * dialog through FilterCallback and stays in ActionListenerRegistry for as long as its view
 * exists.
 */
public class SmallVideoRecordFragment extends BaseFragment<PreprocessPresenter> implements ActionListener, FilterDialogFragment.FilterCallback, PreprocessView, TXRecordCommon.ITXVideoRecordListener {
    /**
     * These statics are mutable but each instance reads them only once, when mMinDurationMS and
     * mMaxDurationMS are built at construction. A later change only affects fragments created
     * afterwards; with 10 and 20 the limits are 10000 and 20000 ms.
     */
    public static int minSeconds = 10;
    public static int maxSeconds = 20;

    @BindView(R.id.cl_control)
    public ConstraintLayout clControl;
    @BindView(R.id.img_record)
    public ImageView imgRecord;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.img_music)
    public ImageView imgMusic;
    @BindView(R.id.img_flash)
    public ImageView imgFlash;
    @BindView(R.id.img_camera)
    public ImageView imgCamera;
    @BindView(R.id.img_filter)
    public ImageView imgFilter;
    @BindView(R.id.img_record_cover)
    public ImageView imgRecordCover;

    @BindView(R.id.img_del)
    public ImageView imgDel;
    @BindView(R.id.img_local)
    public ImageView imgLocal;
    @BindView(R.id.tv_music)
    public TextView tvMusic;
    @BindView(R.id.tv_flash)
    public TextView tvFlash;
    @BindView(R.id.tv_camera)
    public TextView tvCamera;
    @BindView(R.id.tv_filter)
    public TextView tvFilter;

    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.tv_local)
    public TextView tvLocal;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    @BindView(R.id.video_view)
    public TXCloudVideoView videoView;
    @BindView(R.id.rpv)
    public RecordProgressView rpv;


    @BindView(R.id.tv_so_slow)
    public TextView tvSoSlow;
    @BindView(R.id.tv_slow)
    public TextView tvSlow;
    @BindView(R.id.tv_normal)
    public TextView tvNormal;
    @BindView(R.id.tv_fast)
    public TextView tvFast;
    @BindView(R.id.tv_so_fast)
    public TextView tvSoFast;


    //标题栏
    @BindView(R.id.title_view)
    public View title_view;
    @BindView(R.id.area_permission_cover)
    public View areaPermissionCover;
    @BindView(R.id.img_close1)
    public ImageView imgClose1;
    @BindView(R.id.tv_vp_camera)
    public TextView tvVpCamera;//摄像头 ----- 用于拍摄视频、录制声音
    @BindView(R.id.tv_vp_audio)
    public TextView tvVpAudio;//录音 ------ 用于拍摄视频、录制声音
    @BindView(R.id.tv_vp_file)
    public TextView tvVpFile;//存储空间 --------- 用于存储视频文件、读取图片和视频

    /**
     * The three permissions are checked as one set: isGranted on this array is true only when all
     * three are granted, and requestPermissions asks for the whole array together.
     */
    public String[] needPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public static SmallVideoRecordFragment newInstance() {
        return new SmallVideoRecordFragment();
    }

    /**
     * onFilterChanged treats items whose getType() is 1 as filters and 2 as beauty. beautyList
     * must hold at least three items because startCameraPreview and onFilterChanged always read
     * indexes 0, 1 and 2.
     */
    public List<FilterItem> filterList = new ArrayList<>(); // 滤镜列表
    public List<FilterItem> beautyList = new ArrayList<>(); // 美颜
    public FilterItem currentFilter;
    /**
     * Keeps startCameraPreview from setting up twice. onPause and releaseRecorder clear it, so the
     * next onResume builds the preview again.
     */
    public boolean mCameraStarted = false; // 相机是否启动
    public boolean mFront = false; // 是否为前置摄像头
    public int mRoatation = 1; // 视频录制方向
    public int mRenderRotation = 0; // 视频渲染方向
    public int mCustomResolution = 2; // 视频分辨率
    public int mMinDurationMS = minSeconds * 1000; // 视频录制最短时间
    public int mMaxDurationMS = maxSeconds * 1000; // 视频录制最长时间
    /**
     * Speed index passed to setRecordSpeed. selectSpeed maps the five speed labels to 0 for the
     * slowest through 4 for the fastest, with 2 for normal.
     */
    public int mRecordSpeed = 2; // 视频录制的速度
    public int mAspectRatio = 0; // 视频的比例
    public boolean mTorchOn = false; // 是否打开闪光灯
    /**
     * mRecording stays true while a session is paused and mPause marks the paused state;
     * toggleRecording reads both to choose start, pause or resume.
     */
    public boolean mRecording = false; // 是否在录制中
    public boolean mPause = false; // 录制是否暂停
    /**
     * Read in onRecordComplete: when true, a successful result goes straight to finishRecording.
     * goNext sets it before stopping.
     */
    public boolean mIsCompleteToEdit = true; // 录制结束后是否生成视频
    public TXUGCRecord mTXCameraRecord; // 小视频录制核心类
    /**
     * mBGMPath is the track chosen for playback; mLastBGMPath is the track last loaded with
     * setBGM. resumeRecording compares the two to tell whether the choice changed, and
     * deleteLastPart2 clears the latter once no parts remain.
     */
    public String mBGMPath;
    public String mLastBGMPath;
    public int mBGMDuration;
    /**
     * Set by onRecordComplete and read by openPreprocess, which does nothing while this is still
     * null.
     */
    public TXRecordCommon.TXRecordResult mRecordResult; // 录制完成后的返回结果


    /**
     * 动画
     */
    public AnimatorSet mRecordingAnim;
    /***
     * 动画是否被中止
     */
    public boolean mRecordingAnimCanceled;


    private static final String TAG = "[smallvideo]Fragment";

    public AudioManager mAudioManager;
    public AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

    /**
     * Time of the last accepted toggleRecording call, used for its 200 ms debounce.
     */
    public long lastTime;

    @Override
    public void initViews2() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_fragment_record_smallvideo;
    }


    @Override
    public void initListeners() {
        // Added here and removed in onDestroyView, so the registry holds this fragment only while
        // its view exists.
        ActionListenerRegistry.addListener(this);

        ImmersionBar.with(this).titleBar(title_view, true).barColor(R.color.color_00000000).init(); //透明状态栏，不写默认透明色
        tvNormal.setSelected(true);

        //滤镜
        filterList.add(new FilterItem(1, 1, 0, R.string.effect_normal, R.drawable.triangle_right));
        filterList.add(new FilterItem(1, 8, 5, R.string.effect_meibai, R.mipmap.filter_effect_meibai));
        filterList.add(new FilterItem(1, 4, 5, R.string.effect_fennen, R.mipmap.filter_effect_fennen));
        filterList.add(new FilterItem(1, 9, 5, R.string.effect_weimei, R.mipmap.filter_effect_weimei));
        filterList.add(new FilterItem(1, 7, 5, R.string.effect_langman, R.mipmap.filter_effect_langman));
        filterList.add(new FilterItem(1, 3, 5, R.string.effect_qingliang, R.mipmap.filter_effect_qingliang));
        filterList.add(new FilterItem(1, 2, 5, R.string.effect_qingxin, R.mipmap.filter_effect_qingxin));
        filterList.add(new FilterItem(1, 10, 5, R.string.effect_rixi, R.mipmap.filter_effect_rixi));
        filterList.add(new FilterItem(1, 5, 5, R.string.effect_huaijiu, R.mipmap.filter_effect_huaijiu));
        filterList.add(new FilterItem(1, 6, 5, R.string.effect_landiao, R.mipmap.filter_effect_landiao));

        //美颜
        beautyList.add(new FilterItem(2, 1, 5, R.string.effect_weimei, 0));
        beautyList.add(new FilterItem(2, 2, 5, R.string.effect_meibai, 0));
        beautyList.add(new FilterItem(2, 3, 5, R.string.effect_fennen, 0));


        // 初始化 UGC 录制进度条
        rpv.setMinDuration(mMinDurationMS);
        // The progress bar uses the same millisecond limits as the recorder config built in
        // startCameraPreview, so both work on the same 10000 to 20000 ms scale.
        rpv.setMaxDuration(mMaxDurationMS);

        // The preview starts at once only when all three permissions are already granted;
        // otherwise the request runs and its onGranted callback starts the preview.
        if (XXPermissions.isGranted(getActivity(), needPermission)) {
            startCameraPreview();
        } else {
            requestPermissions();
        }
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    //按键回调
    @OnClick({R.id.img_close, R.id.img_flash, R.id.tv_flash, R.id.img_camera, R.id.tv_camera,
            R.id.img_music, R.id.tv_music, R.id.tv_so_slow, R.id.tv_slow, R.id.tv_normal, R.id.tv_fast, R.id.tv_so_fast, R.id.tv_filter, R.id.img_filter, R.id.img_record,
            R.id.tv_next, R.id.img_del, R.id.tv_del, R.id.img_local, R.id.tv_local, R.id.img_close1, R.id.tv_vp_camera, R.id.tv_vp_audio, R.id.tv_vp_file})
    public void onClick(View view) {
        int id = view.getId();
        // A single guard covers every button below, so a fast second tap on any of them is dropped
        // before the id is examined.
        if (DoubleUtils.isFastDoubleClick()) {
            //防止重复点击
            Log.w(TAG, "点那么快干什么");
            return;
        }
        if (id == R.id.img_close) {
            // 关闭
            showExitDialog();
        } else if (id == R.id.img_flash || id == R.id.tv_flash) {
            // 闪光灯
            if (mFront) {
                return;
            }
            // Flash taps are ignored on the front camera, where toggleCamera also disables the
            // flash button.
            toggleFlash();
        } else if (id == R.id.img_camera || id == R.id.tv_camera) {
            // 切换摄像头
            toggleCamera();
        } else if (id == R.id.img_music || id == R.id.tv_music) {
            // 音乐
            openMusicList();
        } else if (id == R.id.tv_so_slow || id == R.id.tv_slow || id == R.id.tv_normal || id == R.id.tv_fast || id == R.id.tv_so_fast) {
            // 视频速度
            selectSpeed(id);
        } else if (id == R.id.img_filter || id == R.id.tv_filter) {
            // 滤镜
            showFilterDialog();
        } else if (id == R.id.img_record) {
            // 录制视频

            if (!XXPermissions.isGranted(getActivity(), needPermission)) {
                requestPermissions();
                return;
            }

            // startCameraPreview returns at once if the preview is already running, so it only
            // matters when the permissions came without a preview. toggleRecording then starts,
            // pauses or resumes.
            startCameraPreview();
            toggleRecording();

        } else if (id == R.id.tv_next) {
            // 下一步
            goNext();
        } else if (id == R.id.img_del || id == R.id.tv_del) {
            // 删除
            showDeleteDialog();
        } else if (id == R.id.img_local || id == R.id.tv_local) {
            // 本地视频选择
            openLocalGallery();
        } else if (id == R.id.img_close1) {
            // Finishes the activity at once, without the exit prompt that img_close shows.
            getActivity().finish();
        }   //权限
          else if (id==R.id.tv_vp_camera||id==R.id.tv_vp_audio||id==R.id.tv_vp_file){
            // Each of the three permission labels requests the whole set again, not just its own
            // permission.
            requestPermissions();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks on every start while any permission is missing, so coming back from the settings
        // page asks again.
        if (!XXPermissions.isGranted(getActivity(), needPermission)) {
            requestPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 监听到返回按钮点击事件
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    showExitDialog();
                    return true;
                }
                return false;
            }
        });

        // Restarts the preview that onPause stopped; updatePermissionState then shows or hides the
        // permission cover for the current grants.
        if (XXPermissions.isGranted(getActivity(), needPermission)) {
            startCameraPreview();
        }
        updatePermissionState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the process listener, stops the preview and clears mCameraStarted, so onResume
        // builds a fresh preview. mTorchOn is reset so that the next toggleFlash turns the torch
        // on rather than off.
        if (mTXCameraRecord != null) {
            mTXCameraRecord.setVideoProcessListener(null);
            mTXCameraRecord.stopCameraPreview();
            mCameraStarted = false;
            if (mTorchOn) {
                mTorchOn = false;//进入后台自动关闭闪光灯
                if (mFront) {
                    imgFlash.setImageResource(R.mipmap.list_icon_shanguangdeng1);
                    imgFlash.setEnabled(false);
                } else {
                    imgFlash.setImageResource(R.mipmap.list_icon_shanguangdeng1);
                    imgFlash.setEnabled(true);
                }
            }
        }
        // The recording pauses at once; the 300 ms only delays showing the bottom bar again.
        if (mRecording && !mPause) {
            pauseRecording(300);//300毫秒后暂停录制
        }

        if (mTXCameraRecord != null) {
            // Music is paused whether or not a recording was active.
            mTXCameraRecord.pauseBGM();
        }


    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener, releases the recorder (which also deletes any recorded parts)
        // and stops the record-button animation before the base class tears the view down.
        ActionListenerRegistry.removeListener(this);
        releaseRecorder();
        setRecordingUi(false);
        super.onDestroyView();
    }


    /**
     * 提示用户授权
     */
    public void requestPermissions() {
        // Always asks for all three permissions together; the results arrive in the callback
        // below.
        XXPermissions.with(this)
                .permission(needPermission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The preview starts even when only some permissions were granted. If a
                        // session is in progress, toggleRecording then pauses it, or, when already
                        // paused, resumes it or starts afresh depending on whether parts exist.
                        startCameraPreview();
                        // 检查是否需要录制状态
                        if (mRecording) {
                            toggleRecording();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the system will no longer show the prompt, so the
                        // user is sent to the app's permission settings instead.
                        if (never) {
                            ToastUtils2.show(AppUtil.getAppString(R.string.video_permission_tip));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity());
                        } else {
                            // Only a plain denial refreshes the permission labels here; after the
                            // settings path, onResume does that.
                            updatePermissionState();
                            ToastUtils2.show(AppUtil.getAppString(R.string.video_permission_tip));
                        }
                    }
                });
    }

    //设置页面底部按钮布局
    public final void updateButtons() {
        // Does nothing until a recorder exists, so before the preview starts the buttons keep
        // their layout state.
        if (mTXCameraRecord == null) return;

        // Once a part is recorded, the delete button replaces the local-gallery button; with no
        // parts, the gallery button shows.
        boolean hasParts = mTXCameraRecord.getPartsManager().getPartsPathList().size() > 0;
        imgDel.setVisibility(hasParts ? View.VISIBLE : View.GONE);
        tvDel.setVisibility(hasParts ? View.VISIBLE : View.GONE);
        imgLocal.setVisibility(hasParts ? View.GONE : View.VISIBLE);
        tvLocal.setVisibility(hasParts ? View.GONE : View.VISIBLE);

        // Next replaces the filter button once the recorded total passes the minimum. With a 10000
        // ms minimum, 10001 ms shows Next and exactly 10000 ms does not.
        boolean canNext = mTXCameraRecord.getPartsManager().getDuration() > mMinDurationMS;
        imgFilter.setVisibility(canNext ? View.GONE : View.VISIBLE);
        tvFilter.setVisibility(canNext ? View.GONE : View.VISIBLE);
        tvNext.setVisibility(canNext ? View.VISIBLE : View.GONE);
    }

    public final void updatePermissionState() {
        // Each permission is checked on its own so that each label shows its own state. The cover
        // stays up until all three are granted, which matches the all-or-nothing check on
        // needPermission.
        Application application = getActivity().getApplication();
        boolean cameraGranted = XXPermissions.isGranted(application, Manifest.permission.CAMERA);
        boolean audioGranted = XXPermissions.isGranted(application, Manifest.permission.RECORD_AUDIO);
        boolean writeGranted = XXPermissions.isGranted(application, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        tvVpCamera.setTextColor(AppUtil.getColorById(cameraGranted ? R.color.color_white_alpha50 : R.color.color_3AEEF1));
        tvVpAudio.setTextColor(AppUtil.getColorById(audioGranted ? R.color.color_white_alpha50 : R.color.color_3AEEF1));
        tvVpFile.setTextColor(AppUtil.getColorById(writeGranted ? R.color.color_white_alpha50 : R.color.color_3AEEF1));

        if (cameraGranted && audioGranted && writeGranted) {
            areaPermissionCover.setVisibility(View.GONE);
        } else {
            areaPermissionCover.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The host activity implements this to learn when the bottom bar changes. setBottomBarVisible
     * passes true when the bar shows on pause paths and false when recording starts or resumes.
     */
    public interface RecordStateCallback {
        void setRecordingState(boolean recording);
    }

    public final void setBottomBarVisible(boolean show) {
        // updateButtons runs first, so the bar appears with delete, gallery and Next already
        // matching the recorded parts. The activity is told only while it is alive and implements
        // the callback.
        updateButtons();
        clControl.setVisibility(show ? View.VISIBLE : View.GONE);
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof RecordStateCallback)
            ((RecordStateCallback) activity).setRecordingState(show);
    }

    /**
     * While recording, the record button shows its cover and pulses between 0.5 and 0.85 scale;
     * when recording stops, the scale goes back to 1.0 and the plain icon returns.
     */
    public final void setRecordingUi(boolean show) {
        imgRecordCover.setVisibility(show ? View.VISIBLE : View.GONE);
        imgRecord.setImageResource(show ? R.mipmap.list_icon_anzhu1 : R.mipmap.list_icon_kaipai);
        if (show) {
            // An earlier set that is still running is cancelled before a new one replaces it.
            if (mRecordingAnim != null && mRecordingAnim.isStarted()) {
                mRecordingAnim.cancel();
                mRecordingAnim = null;
            }
            mRecordingAnim = new AnimatorSet();

            ValueAnimator big = ValueAnimator.ofFloat(0.5f, 0.85f);
            big.setDuration(500);
            big.setInterpolator(new AccelerateInterpolator());
            big.addUpdateListener(animation -> {
                Log.v(TAG, "big recordingAnimCanceled:" + mRecordingAnimCanceled);
                if (mRecordingAnimCanceled)
                    return;
                float v = (float) animation.getAnimatedValue();
                Log.v(TAG, "big v:" + v);
                imgRecord.setScaleX(v);
                imgRecord.setScaleY(v);
            });

            ValueAnimator small = ValueAnimator.ofFloat(0.85f, 0.5f);
            small.setDuration(550);
            small.setInterpolator(new AccelerateInterpolator());
            small.addUpdateListener(animation -> {
                Log.v(TAG, "small recordingAnimCanceled:" + mRecordingAnimCanceled);
                if (mRecordingAnimCanceled)
                    return;
                float v = (float) animation.getAnimatedValue();
                Log.v(TAG, "small v:" + v);
                imgRecord.setScaleX(v);
                imgRecord.setScaleY(v);
            });
            // One cycle shrinks from 0.85 to 0.5 over 550 ms and then grows back over 500 ms, 1050
            // ms in all, so each cycle starts at the size the previous one ended at.
            mRecordingAnim.playSequentially(small, big);
            mRecordingAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restarting the set from onAnimationEnd makes it loop, and the canceled flag
                    // is the only thing that ends the loop.
                    if (!mRecordingAnimCanceled)
                        animation.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Cleared before start so that the update listeners apply the animated values.
            mRecordingAnimCanceled = false;
            mRecordingAnim.start();

        } else {
            // The flag is set before cancel because Animator.cancel also calls onAnimationEnd,
            // which would otherwise restart the set.
            mRecordingAnimCanceled = true;
            if (mRecordingAnim != null) {
                if (mRecordingAnim.isStarted())
                    mRecordingAnim.cancel();
                imgRecord.setScaleX(1.0f);
                imgRecord.setScaleY(1.0f);
                mRecordingAnim = null;
            }
        }
    }

    @Override
    public boolean isFilterTabActive() {
        // Returns the tab last reported through onTabChanged; it is false until the dialog reports
        // one.
        return effectSelecting;
    }

    public boolean effectSelecting;

    @Override
    public FilterItem getSelectedFilter() {
        return currentFilter;
    }

    //滤镜选中
    @Override
    public void onItemSelected(FilterItem item) {
        // Kept in currentFilter so that startCameraPreview can apply it again when the preview is
        // rebuilt after onPause.
        currentFilter = item;
        onFilterChanged(item);
    }

    @Override
    public List<FilterItem> getFilterItems() {
        return filterList;
    }

    @Override
    public List<FilterItem> getBeautyItems() {
        return beautyList;
    }

    @Override
    public void onTabChanged(boolean isEffectTab) {
        effectSelecting = isEffectTab;
    }

    public final Bitmap getImageFromAssetsFile(Resources resources, int resId) {
        // The stream is opened only so that openRawResource fills value with the density of the
        // folder the resource came from; it is closed without being read.
        TypedValue value = new TypedValue();
        InputStream rawStream = resources.openRawResource(resId, value);
        try {
            rawStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap image = null;
        // 按资源所在目录的密度解码图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With the target density set to the resource density, decodeResource does not rescale the
        // bitmap for the screen, so the filter image keeps its stored pixel size.
        options.inTargetDensity = value.density;
        image = BitmapFactory.decodeResource(resources, resId, options);
        return image;
    }

    //滤镜显示
    @Override
    public void onFilterChanged(FilterItem item) {
        // 这里的滤镜资源为本地资源
        if (item.getType() == 1) {
            // Ids 2 to 10 each load one filter bitmap. Any other id leaves the bitmap null, which
            // setFilter takes as no filter. Strength is the item value divided by 10, so a value
            // of 5 gives 0.5.
            Bitmap bitmap = null;
            switch (item.getId()) {
                case 2:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_qingxin);
                    break;
                case 3:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_qingliang);
                    break;
                case 4:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_fennen);
                    break;
                case 5:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_huaijiu);
                    break;
                case 6:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_landiao);
                    break;
                case 7:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_langman);
                    break;
                case 8:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_white);
                    break;
                case 9:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_weimei);
                    break;
                case 10:
                    bitmap = getImageFromAssetsFile(getResources(), R.mipmap.filter_rixi);
                    break;
            }
            mTXCameraRecord.setFilter(bitmap);
            // 设置滤镜浓度
            mTXCameraRecord.setSpecialRatio(((float) item.getValue() / 10.0f));
        } else if (item.getType() == 2) {
            // For beauty items the passed item itself is not read; all three beautyList values are
            // applied together.
            mTXCameraRecord.setBeautyDepth(0, beautyList.get(0).getValue(), beautyList.get(1).getValue(), beautyList.get(2).getValue());
        }
    }

    /**
     *
     * 主要事件处理逻辑
     */

    //切换录制速度
    public final void selectSpeed(int id) {
        // Exactly one speed label ends up selected and enlarged. An id that matches none of the
        // five leaves all of them unselected and mRecordSpeed unchanged.
        List<TextView> list = new ArrayList<>();
        list.add(tvSoSlow);
        list.add(tvSlow);
        list.add(tvNormal);
        list.add(tvFast);
        list.add(tvSoFast);

        for (TextView textView : list) {
            if (textView.getId() == id) {
                textView.setSelected(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtil.getResources2().getDimension(R.dimen.sp_15));
            } else {
                textView.setSelected(false);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtil.getResources2().getDimension(R.dimen.sp_12));
            }
        }


        if (id == R.id.tv_so_fast) {
            mRecordSpeed = 4;
        } else if (id == R.id.tv_fast) {
            mRecordSpeed = 3;
        } else if (id == R.id.tv_normal) {
            mRecordSpeed = 2;
        } else if (id == R.id.tv_slow) {
            mRecordSpeed = 1;
        } else if (id == R.id.tv_so_slow) {
            mRecordSpeed = 0;
        }
        // Applied to the recorder at once, and read again by startCameraPreview when the preview
        // is rebuilt.
        mTXCameraRecord.setRecordSpeed(mRecordSpeed);
    }


    // 打开音乐列表，已有录制片段时不可更换
    public final void openMusicList() {
        // Music can be changed only before the first part is recorded; after that, taps do
        // nothing.
        if (mTXCameraRecord.getPartsManager().getPartsPathList().size() > 0) {
            return;
        }

        SmallVideoSelectMusicListActivity.openActivity(getContext(), "music_from_record");
    }


    // 显示滤镜对话框
    public final void showFilterDialog() {
        FilterDialogFragment dlgFist = FilterDialogFragment.newInstance();
        dlgFist.show(getChildFragmentManager(), "video_filter");
    }

    // 删除小视频片段
    public final void deleteLastPart2() {
        // The recorder drops its last part first. The progress bar then removes the matching
        // segment and is set to the remaining total, and updateButtons recomputes delete, gallery
        // and Next from the new part count.
        mTXCameraRecord.getPartsManager().deleteLastPart();
        rpv.markPendingSegment();
        rpv.deleteLastSegment();
        rpv.setProgress(mTXCameraRecord.getPartsManager().getDuration());
        updateButtons();

        // onRecordComplete disables the record button, so it is enabled again here to allow more
        // recording after a delete.
        imgRecord.setEnabled(true);

        //若没有拍摄片段，重置背景音乐状态
        if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
            // With no parts left, clearing mLastBGMPath makes the next recording load the track
            // afresh. The music icon shows selected or plain depending on whether mBGMPath is set.
            mLastBGMPath = "";
            boolean showChecked = !TextUtils.isEmpty(mBGMPath);
            imgMusic.setImageResource(showChecked ? R.mipmap.list_icon_yinyue_xuanzhong : R.mipmap.list_icon_yinyue);
        }
    }

    // 删除提示弹窗
    public final void showDeleteDialog() {

        // Only Confirm deletes the last part; both buttons close the dialog.
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteLastPart2();
                dialog.dismiss();
            }
        });

        dialog.setMessage(AppUtil.getString2(getActivity(), R.string.video_delete_pre_tip));
        dialog.show();
    }

    // 退出Activity
    public final void exitActivity() {
        getActivity().finish();
    }

    //退出提示弹窗
    public final void showExitDialog() {
        // Leaves without asking when not recording and nothing has been recorded, including when
        // the recorder or its parts manager is null; otherwise a confirm dialog guards the exit.
        if (!mRecording && (mTXCameraRecord == null || mTXCameraRecord.getPartsManager() == null || mTXCameraRecord.getPartsManager().getDuration() <= 0)) {
            getActivity().finish();
            return;
        }

        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitActivity();
                dialog.dismiss();
            }
        });

        dialog.setMessage(AppUtil.getString2(getActivity(), R.string.video_cancel_record_tip));
        dialog.show();
    }

    //生成视频
    public final void finishRecording() {
        if (mTXCameraRecord != null) {
            // Parts are deleted before the handover because openPreprocess only uses the video and
            // cover paths held in mRecordResult.
            mTXCameraRecord.getPartsManager().deleteAllParts();  //删除原始录制片段
        }
        openPreprocess();
    }

    //下一步
    public final void goNext() {
        // While recording, stopRecording ends the session and the recorder's completion callback
        // then calls finishRecording because this flag is true. When not recording,
        // finishRecording runs directly.
        mIsCompleteToEdit = true;
        if (!mRecording) {
            finishRecording();
        } else {
            stopRecording();
        }
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        if (rpv == null) {
            return;
        }
        // Progress is the total recorded milliseconds. Next shows from exactly the minimum upward,
        // so at 10000 ms it is visible here.
        rpv.setProgress((int) milliSecond);
        if (milliSecond < mMinDurationMS) {
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // The record button stays disabled after a successful result; it is enabled again only on
        // failure or by deleteLastPart2.
        imgRecord.setEnabled(false);
        mRecordResult = result;
        Log.i(TAG, "onRecordComplete, result retCode = " + result.retCode
                + ", descMsg = " + result.descMsg
                + ", videoPath + " + result.videoPath
                + ", coverPath = " + result.coverPath);
        // A negative retCode is treated as a failure: the session is paused and the permissions
        // are requested again.
        if (mRecordResult.retCode < 0) {
            Log.e(TAG, "录制失败，原因：" + mRecordResult.descMsg);
            imgRecord.setEnabled(true);
            pauseRecordingNow();

            requestPermissions();
        } else {
            if (mIsCompleteToEdit) {
                finishRecording();
            }
        }
        // mRecording is cleared on both paths, so the next toggleRecording starts a new session.
        mRecording = false;
        if (!mIsCompleteToEdit) {
            setRecordingUi(false);
            setBottomBarVisible(true);
        }
        setRecordingUi(false);
    }

    public final void openPreprocess() {
        //将视频、封面等信息传输到视频编辑页面
        if (mRecordResult == null) {
            return;
        }
        Log.i("[smallvideo]", "生成视频成功," + mRecordResult.videoPath);
        Log.i("[smallvideo]", "生成视频的封面," + mRecordResult.coverPath);

        // Music id "0" is sent when no track was chosen. The activity finishes right after
        // starting the preprocess screen, so this screen leaves the back stack.
        TCVideoPreprocessActivity.start(getActivity(), mRecordResult.videoPath, mRecordResult.coverPath, selectedMusic == null ? "0" : selectedMusic.getId());
        getActivity().finish();

    }

    @Override
    public void onRecordEvent(int i, Bundle bundle) {
        Log.d(TAG, "onRecordEvent event id = " + i);
        // Pause events freeze the progress bar; camera or microphone failures trigger a new
        // permission request.
        if (i == TXRecordCommon.EVT_ID_PAUSE) {
            rpv.pauseRecording();
        } else if (i == TXRecordCommon.EVT_CAMERA_CANNOT_USE) {
            Log.w(TAG, "摄像头打开失败，请检查权限");

            requestPermissions();
        } else if (i == TXRecordCommon.EVT_MIC_CANNOT_USE) {
            Log.w(TAG, "麦克风打开失败，请检查权限");

            requestPermissions();
        }
    }

    /**
     *
     * 核心逻辑处理
     */

    //切换摄像头
    public final void toggleCamera() {
        // Flipping the camera resets the torch and disables the flash button on the front side.
        // mFront changes even without a recorder, so a later startCameraPreview picks that side
        // through config.isFront.
        mFront = !mFront;
        mTorchOn = false;//切换摄像头之前自动关闭闪光灯
        if (mFront) {
            imgFlash.setImageResource(R.mipmap.list_icon_shanguangdeng1);
            imgFlash.setEnabled(false);
        } else {
            imgFlash.setImageResource(R.mipmap.list_icon_shanguangdeng1);
            imgFlash.setEnabled(true);
        }
        if (mTXCameraRecord != null) {
            Log.i(TAG, "switchCamera = " + mFront);
            mTXCameraRecord.switchCamera(mFront);
        }
    }

    //闪光灯切换
    public final void toggleFlash() {
        // mTorchOn follows what was last requested and flips after the call; onPause and
        // toggleCamera set it back to false.
        if (mTorchOn) {
            mTXCameraRecord.toggleTorch(false);
            imgFlash.setImageResource(R.mipmap.list_icon_shanguangdeng1);
        } else {
            mTXCameraRecord.toggleTorch(true);
            imgFlash.setImageResource(R.mipmap.list_icon_shanguangdeng);
        }

        mTorchOn = !mTorchOn;
    }

    // 切换录制状态
    public final void toggleRecording() {

        long time = System.currentTimeMillis();
        // Calls within 200 ms of the last accepted one are dropped, and lastTime moves only on
        // accepted calls. Taps at 1000, 1150 and 1250 ms run at 1000 and 1250.
        if (time - lastTime < 200) {
            return;
        }

        if (mRecording) {
            if (mPause) {
                // A paused session with no parts, for example after deleting all of them, starts a
                // fresh recording instead of resuming.
                if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
                    startRecording();
                } else {
                    resumeRecording();
                }
            } else {
                pauseRecordingNow();
            }
        } else {
            startRecording();
        }

        lastTime = time;
    }

    /**
     * ===================================相机逻辑相关==============================================================
     * 启动摄像头预览并配置录制参数
     */
    public final void startCameraPreview() {
        // Runs once until onPause or releaseRecorder clears mCameraStarted. The flag is set before
        // any work, so a repeat call returns at once.
        if (mCameraStarted) {
            return;
        }
        mCameraStarted = true;
        // 初始化视频录制实例
        mTXCameraRecord = TXUGCRecord.getInstance(getActivity());
        // When a track ends, the callback stops the music and clears mBGMPath, so later starts and
        // resumes record without it.
        mTXCameraRecord.setVideoRecordListener(this);
        mTXCameraRecord.setBGMNofify(new TXRecordCommon.ITXBGMNotify() {
            @Override
            public void onBGMStart() {

            }

            @Override
            public void onBGMProgress(long l, long l1) {

            }

            @Override
            public void onBGMComplete(int i) {
                if (mTXCameraRecord != null) {
                    mTXCameraRecord.stopBGM();
                }
                mBGMPath = null;
            }
        });
        // 设置视频录制的配置
        mTXCameraRecord.setHomeOrientation(mRoatation);
        mTXCameraRecord.setRenderRotation(mRenderRotation);

        //视频录制参数：分辨率、时长、码率、前后摄像头等
        TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
        // The duration limits come from the same fields as the progress bar's limits.
        config.videoResolution = mCustomResolution;
        config.minDuration = mMinDurationMS;
        config.maxDuration = mMaxDurationMS;
        config.videoBitrate = 800;
        config.isFront = mFront;
        config.needEdit = true;
        mTXCameraRecord.setVideoRenderMode(0);
        mTXCameraRecord.setRecordSpeed(mRecordSpeed);

        /**
         * 启动摄像头自定义预览
         */
        mTXCameraRecord.startCameraCustomPreview(config, videoView);
        /**
         * 设置预览比例
         */
        mTXCameraRecord.setAspectRatio(mAspectRatio);
        //美颜
        mTXCameraRecord.setBeautyDepth(0, beautyList.get(0).getValue(), beautyList.get(1).getValue(), beautyList.get(2).getValue());
        //滤镜
        mTXCameraRecord.setFilter(null);
        // setFilter(null) above clears any filter, and the remembered one is then applied again,
        // so a filter survives the preview being rebuilt.
        if (currentFilter != null) {
            onFilterChanged(currentFilter);
        }
        //镜头画面特效
        //瘦脸
        mTXCameraRecord.setFaceScaleLevel(0.0f);
        //大眼
        mTXCameraRecord.setEyeScaleLevel(0.0f);
        //设置视频录制过程中的绿幕视频
        mTXCameraRecord.setGreenScreenFile("", true);
        //设置视频录制过程中的动态水印效果
        mTXCameraRecord.setMotionTmpl("");
        //短脸
        mTXCameraRecord.setFaceShortLevel(0);
        //V脸
        mTXCameraRecord.setFaceVLevel(0);
        //下巴
        mTXCameraRecord.setChinLevel(0);
        //鼻子
        mTXCameraRecord.setNoseSlimLevel(0);

        //点击录制后，1S后恢复点击
        imgRecord.setEnabled(false);//防止极速点击录制
        // The record button is disabled for one second after each preview start. The null check
        // covers the view being gone by the time the delayed task runs.
        imgRecord.postDelayed(() -> {
            if (imgRecord != null)
                imgRecord.setEnabled(true);
        }, 1000);

    }

    // 检查音频焦点
    public final void requestAudioFocus() {
        // The manager and the listener are each created once and reused, so abandonAudioFocus
        // releases focus with the same listener object it was requested with.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getActivity().getApplication().getSystemService(Context.AUDIO_SERVICE);
        }

        if (mAudioFocusListener == null) {
            // Every focus change except a gain pauses recording, and a gain does not resume it.
            mAudioFocusListener = focusChange -> {
                try {
                    TXCLog.i(TAG, "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);
                    if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS) {
                        //AUDIOFOCUS_LOSS是长时间丢失焦点,当其他应用申请的焦点为AUDIOFOCUS_GAIN时，
                        //会触发此回调事件，例如播放QQ音乐，网易云音乐等
                        //通常需要暂停音乐播放，若没有暂停播放就会出现和其他音乐同时输出声音
                        pauseRecordingNow();
                    } else if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        //短暂性丢失焦点，当其他应用申请AUDIOFOCUS_GAIN_TRANSIENT或AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK时；
                        //会触发此回调事件，例如播放短视频，拨打电话等。
                        //通常需要暂停音乐播放
                        pauseRecordingNow();
                    } else if (focusChange == android.media.AudioManager.AUDIOFOCUS_GAIN) {
                        //获得焦点，暂不处理
                    } else {
                        //其他焦点变化同样暂停录制
                        pauseRecordingNow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
        }

        try {
            //申请焦点，持续时长默认为AUDIOFOCUS_GAIN
            mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void abandonAudioFocus() {
        try {
            if (mAudioManager != null && mAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void pauseRecordingNow() {
        // A zero delay shows the bottom bar at once.
        pauseRecording(0);
    }

    // 暂停录制
    public final void pauseRecording(final long delayMS) {
        setRecordingUi(false);
        mPause = true;
        if (mTXCameraRecord != null) {
            // pauseBGM is skipped when no track was started, since mLastBGMPath is set only when
            // music plays.
            if (!TextUtils.isEmpty(mLastBGMPath)) {
                mTXCameraRecord.pauseBGM();
            }
            mTXCameraRecord.pauseRecord();
        }
        // Focus is released on every pause and requested again by resumeRecording.
        abandonAudioFocus();   //暂停后释放音频焦点

        if (delayMS <= 0) {
            setBottomBarVisible(true);
        } else {
            // A positive delay shows the bar later through the view's message queue; onPause
            // passes 300 ms.
            clControl.postDelayed(() -> setBottomBarVisible(true), delayMS);
        }
    }

    // 开始录制
    public final void startRecording() {
        // 确保录制实例存在
        if (mTXCameraRecord == null) {
            mTXCameraRecord = TXUGCRecord.getInstance(getActivity());
        }
        // The cover path is the video path with every ".mp4" replaced by ".jpg", so out/v1.mp4
        // gives out/v1.jpg.
        String customVideoPath = VideoPathUtils.getVideoOutputPath();
        // 获取生成mp4封面的路径
        String customCoverPath = customVideoPath.replace(".mp4", ".jpg");

        // 开始录制
        int result = mTXCameraRecord.startRecord(customVideoPath, customCoverPath);
        // A failed start is logged and stopped, and the method returns without setting mRecording.
        // Only the not-initialised case asks for permissions again.
        if (result != TXRecordCommon.START_RECORD_OK) {
            if (result == TXRecordCommon.START_RECORD_ERR_NOT_INIT) {
                Log.w(TAG, "别着急，画面还没出来");

                requestPermissions();
            } else if (result == TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING) {
                Log.w(TAG, "还有录制的任务没有结束");
            } else if (result == TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY) {
                Log.w(TAG, "传入的视频路径为空");
            } else if (result == TXRecordCommon.START_RECORD_ERR_API_IS_LOWER_THAN_18) {
                Log.w(TAG, "版本太低");
            } else if (result == TXRecordCommon.START_RECORD_ERR_LICENCE_VERIFICATION_FAILED) {
                Log.w(TAG, "licence校验失败");
            }
            // The record listener is detached before stopRecording so the failed start sends no
            // completion callbacks here. It is set again when a later start succeeds.
            mTXCameraRecord.setVideoRecordListener(null);
            stopRecording();
            return;
        }
        mTXCameraRecord.setVideoRecordListener(this);
        setRecordingUi(true);
        // The chosen track plays from 0 for its full length, and mLastBGMPath records it so that
        // resumeRecording continues it instead of loading it again.
        if (!TextUtils.isEmpty(mBGMPath)) {
            mBGMDuration = mTXCameraRecord.setBGM(mBGMPath);
            mTXCameraRecord.playBGMFromTime(0, mBGMDuration);
            mLastBGMPath = mBGMPath;

            Log.i("[smallvideo]", "music duration = " + mTXCameraRecord.getMusicDuration(mBGMPath));
        }
        // The music icon shows as disabled once recording starts; deleteLastPart2 restores it when
        // no parts remain.
        imgMusic.setImageResource(R.mipmap.list_icon_yinyue_disable);
        mRecording = true;
        mPause = false;
        requestAudioFocus();   //开始录制同时加入音频焦点管理
        setBottomBarVisible(false);
    }


    // 继续录制
    public final void resumeRecording() {
        // A failed resume returns before the UI or mPause change, so the session stays paused.
        if (mTXCameraRecord == null) return;
        int startResult = mTXCameraRecord.resumeRecord();
        if (startResult != TXRecordCommon.START_RECORD_OK) {
            Log.i("", "resumeRecord, startResult = " + startResult);
            if (startResult == TXRecordCommon.START_RECORD_ERR_NOT_INIT) {
                Log.w(TAG, "别着急，画面还没出来");

                requestPermissions();
            } else if (startResult == TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING) {
                Log.w(TAG, "还有录制的任务没有结束");
            }
            return;
        }
        if (!TextUtils.isEmpty(mBGMPath)) {
            // A track that changed since the last load, or one never loaded, is set and played
            // from 0; the same track continues from where it paused.
            if (mLastBGMPath == null || !mBGMPath.equals(mLastBGMPath)) {
                mBGMDuration = mTXCameraRecord.setBGM(mBGMPath);
                mTXCameraRecord.playBGMFromTime(0, mBGMDuration);
                mLastBGMPath = mBGMPath;
            } else {
                mTXCameraRecord.resumeBGM();
            }
        }
        setRecordingUi(true);
        mPause = false;
        requestAudioFocus();  //继续录制需要加入音频焦点管理
        setBottomBarVisible(false);
    }

    // 停止录制
    public final void stopRecording() {
        // Ends the whole session: music and recording stop, both flags are cleared and audio focus
        // is released, whether or not a recorder exists.
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopRecord();
        }

        setRecordingUi(false);
        mRecording = false;
        mPause = false;
        abandonAudioFocus();    //停止录制同时释放音频焦点
    }


    // 释放录制器
    public final void releaseRecorder() {
        // Listeners are detached before release so that no callbacks reach this fragment
        // afterwards, and all recorded parts are deleted. Without a recorder, only the progress
        // bar and audio focus are handled.
        if (rpv != null) {
            rpv.release();
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.setBGMNofify(null);
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord.setVideoRecordListener(null);
            mTXCameraRecord.getPartsManager().deleteAllParts();
            mTXCameraRecord.release();
            mTXCameraRecord = null;
            mCameraStarted = false;
        }
        abandonAudioFocus();
    }


    //PictureSelect================================================
    // 相册主题
    public int themeId = R.style.picture_WeChat_style;

    // 设置window模式下窗口动画
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    // 列表动画模式
    public int recyclerAnimationMode = -1;


    /**
     * ===================================本地视频处理相关==========================================================
     * 本地视频处理
     **/


    /**
     * 打开本地相册进行选择
     */
    public final void openLocalGallery() {
        LogUtil.log("进入本地");

        // Opens the gallery for a single video, listing only clips between 10 and 600 seconds,
        // with the camera entry, cropping and compression off.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(themeId)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(recyclerAnimationMode)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)// 选择的最大数
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(false)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(false)// 是否处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(false)
                .synOrAsy(false)
                .isMultipleSkipCrop(true)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .isOpenClickSound(false)
                .videoMinSecond(10)// 显示多少秒以内的视频或音频也可适用
                .videoMaxSecond(600)// 显示多少秒以内的视频或音频也可适用
                .recordVideoSecond(60)
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于多少(KB)不压
                .rotateEnabled(false) // 裁剪是否可旋转
                .videoQuality(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result is ignored. Otherwise the first video's real path
                        // goes to the preprocess screen, and this fragment stays open.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        VideoFileInfo fileInfo = new VideoFileInfo(); //本地导入的视频信息
                        fileInfo.setFilePath(result.get(0).getRealPath()); //视频地址
                        TCVideoPreprocessActivity.start(getActivity(), fileInfo);

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * openPreprocess reads the music id from here and sends "0" while it is null.
     */
    public MusicBean.DatalistBean selectedMusic;


}
