/*
 * Handles an action-sheet tap on the verification screen by asking for camera and storage
 * permissions and, once they are granted, opening PictureSelector's gallery to pick a single
 * image. The chosen picture goes to VerifiedActivity's PictureResultListener, the same receiver
 * that VerifiedCameraClick uses, so both sheet items end in one result path. The which index is
 * not read.
 */
package app.account.verify;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;

import com.brirorex.common.mine.persona.verified.VerifiedActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.lib.base.permission.PermissionRequest;
import app.picker2.ActionSheetDialog;
import app.lib.common.picture.engine.GlideImageEngine;

public class VerifiedGalleryClick implements ActionSheetDialog.SheetItemClickListener {
    public final VerifiedActivity activity;

    public VerifiedGalleryClick(VerifiedActivity activity) {
        this.activity = activity;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(int which) {

        String[] arr= new String[]{ Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionRequest permissionRequest=new PermissionRequest(activity);
        permissionRequest.setPermissions(arr);
        permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
            @Override
            public void onDenied() {
                // On denial no picker opens; only the loading state is cleared.
                activity.dismissLoading();
            }

            @Override
            public void onGranted() {
                // Unlike the camera path, this opens the WeChat-style gallery with four thumbnails
                // per row and page-by-page loading, and isCamera(true) still offers a camera tile
                // inside it.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageEngine.getInstance())
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .isPageStrategy(true)
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .isReturnEmpty(false)
                        .isAndroidQTransform(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isEnablePreviewAudio(false)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .synOrAsy(false)
                        .withAspectRatio(0, 0)
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .isOpenClickSound(false)
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .rotateEnabled(false)
                        .forResult(activity.new PictureResultListener());

            }
        });
        // request() starts the permission flow, and the gallery opens only from onGranted once the
        // user has answered.
        permissionRequest.request();

    }
}
