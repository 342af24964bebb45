/*
 * Handles the permission result for the take-photo option of PhotoActionSheet. A denial reports a
 * cancel and shows a toast when the sheet has a callback. A full grant opens the picker's camera
 * with the sheet's image and video limits and compression quality 60, and sends results to the
 * sheet's PictureResultListener.
 */
package app.picker2;

import cn.ralnoRex.R;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.lib.common.picture.engine.GlideImageEngine;
import app.toast.ToastUtils2;

import java.util.List;

public class TakePhotoPermissionCallback implements OnPermissionCallback {
    public final PhotoActionSheet owner;

    public TakePhotoPermissionCallback(PhotoActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        if(owner.callback != null){
            owner.callback.onCancel();
            ToastUtils2.show(R.string.baselib_permission_denied_Partially);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // On a partial grant nothing is opened and this method calls no callback, so the sheet's
        // SelectionCallback gets neither files nor a cancel from here.
        if(all){
            PictureSelector.create(owner.activity)

                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideImageEngine.getInstance())
                    .maxSelectNum(owner.maxSelectNum)
                    .isUseCustomCamera(false)
                    .maxVideoSelectNum(owner.maxVideoNum)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isEnablePreviewAudio(false)
                    .isCamera(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(60)
                    .withAspectRatio(0, 0)
                    .isGif(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .rotateEnabled(false)
                    .forResult(owner.new PictureResultListener());



       }
    }

}
