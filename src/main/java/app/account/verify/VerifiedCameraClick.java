/*
 * Handles an action-sheet tap on the verification screen by asking for camera and storage
 * permissions and, once they are granted, opening the camera through PictureSelector to take one
 * image. The photo comes back to VerifiedActivity's PictureResultListener, and a denial only
 * dismisses the activity's loading state. The which index is not read, so any sheet item wired to
 * this listener behaves the same way.
 */
package app.account.verify;

import android.Manifest;

import com.brirorex.common.mine.persona.verified.VerifiedActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.lib.base.permission.PermissionRequest;
import app.picker2.ActionSheetDialog;
import app.lib.common.picture.engine.GlideImageEngine;

public class VerifiedCameraClick implements ActionSheetDialog.SheetItemClickListener {
    public final VerifiedActivity activity;

    public VerifiedCameraClick(VerifiedActivity activity) {
        this.activity = activity;
    }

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
                activity.dismissLoading();
            }

            @Override
            public void onGranted() {
                // Only one image can be taken, with cropping disabled and compression on at
                // quality 60.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideImageEngine.getInstance())
                        .maxSelectNum(1)
                        .isUseCustomCamera(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .compressQuality(60)
                        .withAspectRatio(0, 0)
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .isOpenClickSound(false)
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .rotateEnabled(false)
                        .forResult(activity.new PictureResultListener());
            }
        });
        // Nothing opens until request() runs, and the listener is set before this call so the
        // outcome has somewhere to go.
        permissionRequest.request();




    }
}
