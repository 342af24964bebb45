/*
 * Handles an action-sheet item by opening the PictureSelector gallery for images, set up for
 * multi-select with cropping and compression and pre-seeded with the already chosen items. Theme,
 * picture and crop styles, window animation, recycler animation mode and the maximum count are
 * read from the publish activity's fields at click time, so changes to them apply from the next
 * opening. Results do not come back to this listener but to a PictureResultCallback inner instance
 * of the activity, bound to its photo adapter. The clicked sheet index is ignored.
 */
package app.shortvideo.presenter;

import android.content.pm.ActivityInfo;

import com.brirorex.shortvideo.activity.publish.PublishActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;

import app.lib.common.picture.engine.GlideImageEngine;
import app.picker2.ActionSheetDialog;

import java.util.List;

public class GalleryPickListener implements ActionSheetDialog.SheetItemClickListener {
    public final PublishActivity activity;
    /**
     * Only the reference is kept, so whatever the list holds at click time is what the gallery
     * shows as pre-selected.
     */
    public final List selectedList;


    public GalleryPickListener(PublishActivity currentActivity, List seleList) {

        activity = currentActivity;
        selectedList = seleList;

    }

    @Override
    public void onClick(int i) {
        // A new selector is built on every click. Because minSelectNum is 1 and isReturnEmpty is
        // false, confirming needs at least one picked item. The video width/height flag gets true
        // only when SdkVersionUtils.checkedAndroid_Q() reports false. Crop output quality is 90,
        // and images under 100 KB skip compression.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(activity.themeId)
                .setPictureStyle(activity.pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(activity.cropStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(activity.windowAnimationStyle)// 自定义相册启动退出动画
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略
                .setRecyclerAnimationMode(activity.animationMode)// RecyclerView 动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(activity.maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对换宽高
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)//单选 or 多选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .isMultipleSkipCrop(true)// 多图裁剪时是否支持跳过
                .hideBottomControls(false)// uCrop工具栏是否隐藏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectedList)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(activity.new PictureResultCallback(activity.photoAdapter));//结果回调


    }
}
