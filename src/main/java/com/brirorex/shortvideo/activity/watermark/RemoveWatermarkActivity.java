/*
 * Takes a pasted short-video share link, asks the presenter to resolve it, and turns the answer
 * into a downloaded video plus a saved cover image before opening the publish screen. A click
 * checks login, a non-empty link and storage permissions, then calls presenter.removeWatermark,
 * and the result comes back through showInfo. showInfo starts two independent jobs, a Glide bitmap
 * load of the cover and an EasyHttp download of the video. They meet through the shared fields
 * videoPath, imagePath and saved. If the download completes before any cover is saved, a frame
 * taken from the video becomes the cover. Once both paths exist, SmallVideoPublishActivity is
 * opened with them and the caption, and this activity finishes.
 */
package com.brirorex.shortvideo.activity.watermark;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.SlideSwitch;
import com.brirorex.shortvideo.activity.recording.publish.SmallVideoPublishActivity;
import com.brirorex.shortvideo.bean.RemoveWatermarkData;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import app.di2.ServiceModule;
import app.net.GlideHelper;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.ImageUrlHelper;
import app.util.LoginGuard;
import app.util.MediaUtils;
import app.util.PrefsStore;
import app.video.watermark.RemoveWatermarkPresenter;
import app.video.watermark.RemoveWatermarkView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import app.toast.ToastUtils2;

@Route(path = "/shortvideo/activity/removeWatermark")
 public    class RemoveWatermarkActivity extends BaseActivity<RemoveWatermarkPresenter> implements RemoveWatermarkView {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_remove_watermark)
    public TextView mRemoveWatermark;

    @BindView(R.id.et_video_link)
    public ClearEditText mShortVideoLink;

    @BindView(R.id.et_video_content)
    public EditText mVideoCopy;

    @BindView(R.id.tv_content_count)
    public TextView mContentCount ;

    @BindView(R.id.iv_video_cover)
    public ImageView mVideoPicture;

    @BindView(R.id.tv_location)
    public TextView mLocation;

    @BindView(R.id.ss_location)
    public SlideSwitch mSlideSwitch;

    /**
     * Holds the cover URL from the latest showInfo call; it is only used to load the preview.
     */
    public String coverUrl;
    /**
     * Set only when the download completes; saveCoverToGallery reads it to decide whether the
     * publish screen can open yet.
     */
    public String videoPath;
    public String imagePath;


    /**
     * Set true by saveCoverToGallery after a cover has been handled; onComplete checks it to
     * choose between opening the publish screen and saving a video frame as the cover.
     */
    public boolean saved=false;
    /**
     * Filled in init; both the click handler and onActivityResult require every entry to be
     * granted before calling the presenter.
     */
    public   String[] permissions = null;
    @Override
    public void showLoading() {
        cancelLoading();
    }
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_remove_watermark;
    }

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, then injects this activity's dependencies.
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getAppString(R.string.one_click_watermark_removal));
        setStateBarWhite(toolbar);

        permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        mVideoCopy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the caption length against a 60-character limit, so 12 typed characters
                // display as 12/60字; this watcher only displays the count.
                mContentCount .setText(String.format("%s/60字",s.toString().length()));
            }
        });

        // The location label is built from the city saved in the login store, and the location
        // switch starts switched on.
        mLocation.setText(String.format("所在位置—%s", PrefsStore.getLoginStore().getStringOrEmpty("city")));
        mSlideSwitch.setState(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 is handled as a return from a permission screen; the removal request
        // is resent without another click, but only when every permission is now granted.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, permissions)) {
                presenter.removeWatermark(mShortVideoLink.getText().toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferred with post so the check runs after the current resume pass rather than inside
        // it.
        getWindow().getDecorView().post(() -> {
            String shareContent=ImageUrlHelper.getText(getApplicationContext());
            // Text from ImageUrlHelper that contains http anywhere is taken as a share link,
            // copied into the field and cleared, so the next resume does not paste it again; other
            // text is left alone.
            if(!EmptyUtils.isEmpty2(shareContent)){
                if(shareContent.contains("http")){
                    mShortVideoLink.setText(shareContent);
                    ImageUrlHelper.clear(getApplicationContext());
                }

            }
        });

    }

    @OnClick({R.id.tv_remove_watermark})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_remove_watermark) {
            String shortVideoLink = mShortVideoLink.getText().toString();
            // Login is checked before the empty-link check, so a logged-out user never sees the
            // empty-link toast.
            if(!LoginGuard.getInstance().checkLogin(this)) {
                return;
            }
            if (TextUtils.isEmpty(shortVideoLink)) {
                ToastUtils2.show("短视频链接为空");
                return;
            }

            // With permissions already granted the request goes straight out, and unlike the grant
            // callback below, the button stays enabled.
            if (XXPermissions.isGranted(this, permissions)) {
                presenter.removeWatermark(mShortVideoLink.getText().toString());
            } else {
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted; a
                                // partial grant shows a toast and sends nothing.
                                if (all) {
                                    // The button is disabled only on this path. showInfo
                                    // re-enables it when no video URL comes back, and a failed
                                    // download re-enables it too.
                                    mRemoveWatermark.setEnabled(false);
                                    presenter.removeWatermark(mShortVideoLink.getText().toString());
                                } else {
                                    ToastUtils2.show("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtils2.show("被永久拒绝授权，请手动授予储存文件");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(RemoveWatermarkActivity.this, permissions);
                                } else {
                                    ToastUtils2.show("获取储存文件权限失败");
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void showInfo(RemoveWatermarkData.DataBean.InfoBean infoBean) {
        // The caption from the response fills the field only when the user left it blank,
        // whitespace counting as blank, so typed text is kept.
        if(EmptyUtils.isEmpty2(mVideoCopy.getText().toString().trim())){
            mVideoCopy.setText(infoBean.getText());
        }

        coverUrl=infoBean.getCover();
        // The radius comes from AppUtil.pxToDp(40) with a margin of 0, and MultiTransformation
        // applies CenterCrop first, so the corners are cut from the already cropped image.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(AppUtil.pxToDp(40.0F),0);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        GlideHelper.with(this).load(coverUrl)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(mVideoPicture);
        if(!TextUtils.isEmpty(infoBean.getCover())){
            // A second load of the same URL without transformations fetches the full bitmap for
            // saving; if it fails nothing is saved here, and the download's completion falls back
            // to a video frame.
            Glide.with(this).asBitmap().load(infoBean.getCover()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    saveCoverToGallery( resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                }
            });
        }

        // A response without a video URL ends the flow with a toast and re-enables the button,
        // even though the cover may already have been saved.
        if(!TextUtils.isEmpty(infoBean.getVideo())){
            downloadVideo(infoBean.getVideo());
        }else{
            ToastUtils2.show("去水印失败");
            mRemoveWatermark.setEnabled(true);
        }

    }

    /**
     * Downloads into MediaUtils' save directory under a name made of the current milliseconds plus
     * .mp4, showing a horizontal progress dialog that touches outside cannot dismiss.
     */
    public final void downloadVideo(String url) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        EasyHttp.downLoad(url)
                .savePath(MediaUtils.getSaveDirectory(getApplicationContext()))
                .saveName(System.currentTimeMillis() + ".mp4")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Progress is measured in raw bytes, with both values cast to int on every
                        // update.
                        progressDialog.setMax((int) contentLength);
                        progressDialog.setProgress((int) bytesRead);
                    }

                    @Override
                    public void onStart() {
                        progressDialog.show();
                        progressDialog.setMessage("下载中...");
                    }

                    @Override
                    public void onComplete(String path) {
                        videoPath=path;
                        // The media scan broadcast makes the new mp4 visible to gallery apps.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                        progressDialog.dismiss();
                        // 封面还未保存时，取视频中的一帧作为封面
                        if(!saved){
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(videoPath);
                            Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            runOnUiThread(()->mVideoPicture.setImageBitmap(bitmap));
                            saveCoverToGallery( bitmap);
                        }else{
                            // The cover was saved before the download finished, so both paths
                            // exist and the publish screen can open directly.
                            SmallVideoPublishActivity.start(RemoveWatermarkActivity.this,"",
                                    videoPath, imagePath,mVideoCopy.getText().toString());
                            finish();

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Closing the dialog and re-enabling the button lets the user retry with
                        // the same link.
                        hideLoading();
                        progressDialog.dismiss();
                        mRemoveWatermark.setEnabled(true);
                        ToastUtils2.show("视频下载失败");
                    }
                });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to a new path from MediaUtils.newSavePath, adds it
     * to MediaStore and triggers a media scan, then records imagePath and saved. It is
     * synchronized because both the cover load and the download completion call it, and both paths
     * write imagePath and saved.
     */
    public    synchronized void saveCoverToGallery(Bitmap bitmap){
        String filenaame= MediaUtils.newSavePath(this)+".jpg";
        File file = new File(filenaame);
        if (!file.exists()) {
            // Parent directories are created before createNewFile; a failure here only prints the
            // stack trace, and the write below is still attempted.
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imagePath=file.getAbsolutePath();
        Log.e("tag",imagePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // insertImage places a further copy in the system image store, using the full file
            // path as its title.
            MediaStore.Images.Media.insertImage( getContentResolver(),file.getAbsolutePath(), filenaame, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        saved=true;
        // The publish screen opens here only if the download has already finished; otherwise
        // onComplete opens it once it sees saved.
        runOnUiThread(()->{
            // 视频已下载完成时直接进入发布页
            if(EmptyUtils.isNotEmpty(videoPath)){
                SmallVideoPublishActivity.start(RemoveWatermarkActivity.this,"",
                        videoPath,imagePath,mVideoCopy.getText().toString());
                finish();
            }
        });

    }




}
