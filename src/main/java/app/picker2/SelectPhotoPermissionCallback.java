/*
 * Handles the permission result for the gallery option of PhotoActionSheet. On denial it reports a
 * cancel and shows a toast, but only when the sheet has a callback. When granted, it opens the
 * picker's image gallery with multiple selection up to the sheet's maxSelectNum, compression on
 * and cropping off. The picked items go to a new PictureResultListener of the sheet.
 */
package app.picker2;

import android.content.pm.ActivityInfo;

import cn.ralnoRex.R;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.lib.common.picture.engine.GlideImageEngine;
import app.toast.ToastUtils2;

import java.util.List;

public class SelectPhotoPermissionCallback implements OnPermissionCallback {
    public final PhotoActionSheet owner;

    public SelectPhotoPermissionCallback(PhotoActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        // Without a callback, a denial does nothing visible: no cancel is reported and no toast is
        // shown.
        if(owner.callback != null){
            owner.callback.onCancel();
            ToastUtils2.show(R.string.baselib_permission_denied_Partially);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // The all flag is not checked, so the gallery also opens on a partial grant, unlike the
        // camera path.
        PictureSelector.create(owner.activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(owner.maxSelectNum)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(false)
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
