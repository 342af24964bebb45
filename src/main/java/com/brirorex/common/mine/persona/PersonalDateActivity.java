/*
 * Shows the signed-in user's profile (avatar, nickname, birthday, email, introduction) and lets
 * the user change each entry. Every time the screen resumes, it asks the presenter for account
 * data, and the presenter answers through showAccountInfo, which fills the views and keeps the
 * nickname, email and introduction so they can be passed to the editing screens opened through
 * ARouter. The birthday is edited on this screen with a date picker and is sent to the presenter
 * straight away. A new avatar goes through an action sheet, a permission request and a
 * PictureSelector camera or gallery session, then MediaResultListener, presenter.uploadAvatar, and
 * finally showUploadResult, which loads the stored image.
 */
package com.brirorex.common.mine.persona;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UserAccountinfoBean;
import com.brirorex.common.dialog.VerifiedDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import app.di2.ServiceModule;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.StringCallback;
import app.util.DateUtils;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.ActionSheetDialog;
import app.component.AppComponent;
import app.account.AccountView;
import app.account.AccountPresenter;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;
import app.lib.base.permission.PermissionRequest;

import java.io.File;
import java.util.List;

/**
 * ARouter opens this screen by the path below; the extras integer is stored with the route, where
 * route interceptors can read it.
 */
@Route(path = "/common/persona",extras = 10000)
public class PersonalDateActivity extends BaseActivity<AccountPresenter> implements AccountView {
    public LinearLayout toolbarBack;
    /**
     * The remaining views are bound by ButterKnife from R2 ids, because annotation values must be
     * compile-time constants; the click handler compares against the R ids of the same views.
     */
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R2.id.iv_image_head)
    public CircleImageView ivImageHead;
    @BindView(R2.id.iv_image3)
    public ImageView ivImage3;
    @BindView(R2.id.rl_nickname)
    public RelativeLayout rlNickname;
    @BindView(R2.id.tv_hearname)
    public TextView tvHearname;
    @BindView(R2.id.rl_birthday)
    public RelativeLayout rlBirthday;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.rl_mailbox)
    public RelativeLayout rlMailbox;
    @BindView(R2.id.tv_email)
    public TextView tvEmail;
    @BindView(R2.id.rl_nickjj)
    public LinearLayout rlNickjj;
    @BindView(R2.id.tv_nickjj)
    public TextView tvNickjj;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    /**
     * Birthday last picked in the date picker; showAccountInfo only sets the label, not this
     * field.
     */
    public String birthday;
    /**
     * Passed as the first argument of every birthday update below, ahead of the empty strings for
     * the fields that are not being changed.
     */
    public String updateType = "2";
    /**
     * Starts empty and is overwritten by every account load, so the nickname editor always gets
     * the latest username as its "name" extra.
     */
    public String nickname = "";
    /**
     * Starts empty and is replaced only when the server returns a non-empty email, so a blank
     * server value leaves the previous one in place.
     */
    public String email = "";
    /**
     * Same rule as email: kept until a non-empty introduction arrives, then passed to the profile
     * screen as its "jjss" extra.
     */
    public String introduction = "";
    /**
     * The fields from here down configure PictureSelector; init fills the theme and styles, and
     * both the camera and gallery launches read them.
     */
    public int themeResId;
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    public int recyclerAnimationMode = AnimationType.DEFAULT_ANIMATION;
    /**
     * Created once in init and shown whenever the verification row is tapped.
     */
    public VerifiedDialog verifiedDialog;

    public PersonalDateActivity() {
        PictureMimeType.ofAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_personal_date;
    }

    /**
     * Sets the network module from the base activity's component and a ServiceModule tied to this
     * activity, then builds the component and calls openPersonalDate with this screen; the builder
     * needs both modules before build is called.
     */
    @Override
    public void initView2() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openPersonalDate(this);
    }

    /**
     * 自定义样式
     */
    public final PictureParameterStyle createPictureStyle() {
        // 相册主题
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        pictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表右侧按钮未选中时字体颜色
        pictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表右侧按钮选中后字体颜色
        pictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未选择时背景色
        pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 已选择时背景色
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;

        // 选择相册按钮背景样式
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;

        // 相册列表勾选图片样式
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题背景
        pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式单选图片样式
        pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // Back arrow used by the WeChat-style header.
        pictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 可预览时字体颜色
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 不可预览时字体颜色
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 已完成时字体颜色
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未完成时字体颜色
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 预览界面删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // Hides the delete button when a picked image is previewed from outside the album.
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏颜色
        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 标题栏高度  单位dp
        pictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        // 标题栏右侧箭头左边距
        pictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        //裁剪
        cropStyle = new PictureCropParameterStyle(ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black), Color.parseColor("#393a3e"), ContextCompat.getColor(this, R.color.white),
                pictureParameterStyle.isChangeStatusBarFontColor);
        // Besides returning the album style, this method also assigns cropStyle, so it must run
        // before any selector launch reads that field.
        return pictureParameterStyle;
    }

    /**
     * Runs the setup that the click handlers depend on: the toolbar, the selector theme and
     * styles, and the verification dialog.
     */
    @Override
    public void init() {
        // The toolbar title comes from a string resource, and the status bar is then styled to
        // match the white toolbar.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s182));
        setStateBarWhite(toolbar);
        // The WeChat picture theme, handed to both camera and gallery launches through theme().
        themeResId = R.style.picture_WeChat_style;

        // Fills pictureStyle, and cropStyle as a side effect; both are null until this line runs.
        pictureStyle = createPictureStyle();

        PrefsStore.getLoginStore().getStringOrEmpty("phone");

        // Tapping the dialog's negative button only closes it; nothing else happens.
        verifiedDialog = new VerifiedDialog(this);
        verifiedDialog.setNoOnclickListener(() -> {
            verifiedDialog.dismiss();
        });
    }

    /**
     * The nickname, email and profile editors are opened without a result callback. Reloading the
     * account on every resume is what brings their saved changes onto this screen, and the first
     * load after creation also happens here.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadAccountInfo();
    }

    /**
     * One handler serves every editable row. The verification row, rl_rz, has no bound field and
     * is reached only through this annotation.
     */
    @OnClick({R2.id.rl_head, R2.id.rl_nickname, R2.id.rl_birthday, R2.id.rl_mailbox, R2.id.rl_nickjj, R2.id.rl_rz})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_head) {//换头像
            showDialog();
        } else if (view.getId() == R.id.rl_nickname) {//换昵称
            ARouter.getInstance()
                    .build("/common/mine/changenickname").withString("name", nickname)
                    .navigation();

        } else if (view.getId() == R.id.rl_birthday) {//生日
            // The picker receives tvTime, and the callback gets the chosen date as a string.
            DateUtils.showDatePicker(this, tvTime, new StringCallback() {
                @Override
                public void onResult(String result) {
                    // The label takes the darker text color once a date has been picked. The date
                    // is kept in birthday and sent immediately, so no separate save step is
                    // needed.
                    tvTime.setText(result);
                    tvTime.setTextColor(ContextCompat.getColor(PersonalDateActivity.this, R.color.color_666666));
                    birthday = result;
                    // Only the birthday slot is filled; the other two slots get empty strings. The
                    // server's reply comes back through onUpdateSuccess.
                    presenter.updateAccount(updateType, "", birthday, "");
                }
            });


        } else if (view.getId() == R.id.rl_mailbox) {//邮箱
            // The editor gets the last email loaded from the server, or an empty string if none
            // has arrived yet.
            ARouter.getInstance()
                    .build("/common/mine/changeemail").withString("email", email)
                    .navigation();

        } else if (view.getId() == R.id.rl_nickjj) {//简介
            // The profile editor receives the current introduction under the "jjss" key.
            ARouter.getInstance()
                    .build("/common/profile").withString("jjss", introduction).navigation();

        } else if (view.getId() == R.id.rl_rz) {//认证
            // The dialog was built in init, so this only shows it.
            verifiedDialog.show();

        }
    }

    /**
     * Builds an action sheet with two entries, camera and gallery. Each entry first asks for
     * runtime permissions and opens PictureSelector only once they are granted, so no selector
     * session starts while a permission is missing.
     */
    private void showDialog() {
        ActionSheetDialog dialogprice = new ActionSheetDialog(this);
        dialogprice.builder();
        dialogprice.setCancelable(true);
        dialogprice.setCanceledOnTouchOutside(true);
        // The first entry captures a new photo with the system camera, since the custom camera is
        // turned off.
        dialogprice.addSheetItem(AppUtil.getString2(this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //拍照
                String[] permissions = {Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // A new request is created for each tap. The listener must be set before request()
                // is called, because the grant or denial is reported through it.
                PermissionRequest permissionRequest = new PermissionRequest(PersonalDateActivity.this);
                permissionRequest.setPermissions(permissions);
                permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The camera session allows a single image, compresses it at quality 60
                        // without cropping, and hands the result to MediaResultListener. Glide
                        // thumbnails are loaded at 160x160 pixels.
                        PictureSelector.create(PersonalDateActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeResId)
                                .imageEngine(GlideImageEngine.getInstance())
                                .setPictureStyle(pictureStyle)
                                .setPictureCropStyle(cropStyle)
                                .setPictureWindowAnimationStyle(windowAnimationStyle)
                                .maxSelectNum(1)
                                .isUseCustomCamera(false)
                                .maxVideoSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .selectionMode(2)
                                .loadCacheResourcesCallback(CacheResourceLoader.create())
                                .isPreviewImage(true)// 是否可预览图片
                                .isPreviewVideo(true)// 是否可预览视频
                                .isEnablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .glideOverride(160, 160)// glide 加载宽高
                                .withAspectRatio(0, 0)// 裁剪比例
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框
                                .showCropGrid(true)// 是否显示裁剪矩形网格
                                .isOpenClickSound(false)// 是否开启点击声音
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(new MediaResultListener());
                    }

                    // A denial only hides any loading indicator; the avatar stays unchanged and no
                    // selector opens.
                    @Override
                    public void onDenied() {
                        dismissLoading();

                    }
                });
                // Starts the permission prompt. The camera or gallery opens only from onGranted.
                permissionRequest.request();

            }
        });
        // The second entry picks an existing image from the gallery, using the same permission
        // flow as the camera entry.
        dialogprice.addSheetItem(AppUtil.getString2(this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            // Silences lint about the raw orientation value passed to setRequestedOrientation
            // below.
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(int which) {
                //相册
                String[] permissions = {Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionRequest permissionRequest = new PermissionRequest(PersonalDateActivity.this);
                permissionRequest.setPermissions(permissions);
                permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The gallery runs in WeChat style with paged loading, four columns and a
                        // single selection. Because isReturnEmpty is false, the confirm button
                        // cannot return an empty list. Results go to the same listener as the
                        // camera.
                        PictureSelector.create(PersonalDateActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())
                                .theme(themeResId)
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义相册启动退出动画
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .isPageStrategy(true)// 是否开启分页策略
                                .setRecyclerAnimationMode(recyclerAnimationMode)// 列表动画效果
                                .isWithVideoImage(true)// 图片和视频是否可以同选
                                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                .setRequestedOrientation(-1)// 设置相册Activity方向
                                .isOriginalImageControl(true)// 是否显示原图控制按钮
                                .selectionMode(2)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览图片 true or false
                                .isPreviewVideo(true)// 是否可预览视频 true or false
                                .isEnablePreviewAudio(false) // 是否可播放音频 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .isEnableCrop(false)// 是否裁剪 true or false
                                .isCompress(true) // 是否压缩 true or false
                                .synOrAsy(false)// 同步或异步压缩
                                .withAspectRatio(0, 0)// 裁剪比例
                                .isGif(true)// 是否显示/过滤gif true or false
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                .showCropFrame(true)// 是否显示裁剪矩形边框
                                .showCropGrid(true)// 是否显示裁剪矩形网格
                                .isOpenClickSound(false)// 是否开启点击声音 true or false
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(new MediaResultListener());
                    }

                    @Override
                    public void onDenied() {
                        dismissLoading();

                    }
                });
                permissionRequest.request();


            }
        });
        // The dialog shows both entries and can be dismissed by tapping outside it.
        dialogprice.show();
    }

    /**
     * Receives the selector result for both camera and gallery. For each entry it chooses which
     * file to upload and passes that path to the presenter.
     */
    public class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // 结果回调
            for (LocalMedia media : result) {
                // The log lines below only record the selector's metadata for debugging; they do
                // not affect which file is uploaded.
                Log.i("TAG", "是否压缩:" + media.isCompressed());
                Log.i("TAG", "压缩:" + media.getCompressPath());
                Log.i("TAG", "原图:" + media.getPath());
                Log.i("TAG", "绝对路径:" + media.getRealPath());
                Log.i("TAG", "是否裁剪:" + media.isCut());
                Log.i("TAG", "裁剪:" + media.getCutPath());
                Log.i("TAG", "是否开启原图:" + media.isOriginal());
                Log.i("TAG", "原图路径:" + media.getOriginalPath());
                Log.i("TAG", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("TAG", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("TAG", "Size: " + media.getSize());
                // An entry with an empty path ends the whole loop with break, so neither it nor
                // any later entry is uploaded.
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    break;
                }

                media.getChooseModel();
                String path = "";
                // Picks the file to upload. A crop without compression uses the crop path; any
                // compressed image uses the compressed file; otherwise the original path is used.
                // For example, since cropping is turned off in both launches, a 2 MB photo comes
                // back with isCut false and isCompressed true, and the compressed path is chosen.
                // An image under 100 KB is left uncompressed, so its original path is used.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                Log.i("TAG", "原图地址::" + media.getPath());
                if (media.isCut()) {
                    Log.i("TAG", "裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                    Log.i("TAG", "压缩地址::" + media.getCompressPath());
                    // Integer division truncates to whole kilobytes. For example, a 150,000-byte
                    // file is logged as 146k.
                    Log.i("TAG", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    Log.i("TAG", "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    Log.i("TAG", "是否开启原图功能::" + true);
                    Log.i("TAG", "开启原图功能后地址::" + media.getOriginalPath());
                }

                // With maxSelectNum(1), this loop uploads at most one file. The new avatar is
                // shown only when the presenter reports success through showUploadResult.
                LogUtil.log(path);
                File file = new File( path);
                presenter.uploadAvatar(file.getPath());


            }
        }

        /**
         * Cancelling the selector only writes a log line; the avatar and the profile are
         * untouched.
         */
        @Override
        public void onCancel() {
            // 取消
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * Shows the server's message as a toast after an update, for example the birthday change sent
     * from the date picker.
     */
    @Override
    public void onUpdateSuccess(String message) {
        showToast(message);

    }

    /**
     * Fills the screen from the loaded account. The username is always applied, and the avatar is
     * loaded as a circle, falling back to placeholder or error images.
     */
    @Override
    public void showAccountInfo(UserAccountinfoBean bean) {
        tvHearname.setText(bean.getAccountinfo().getUsername());
        nickname = bean.getAccountinfo().getUsername();
       Glide.with(this).load(bean.getAccountinfo().getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_placeholder)
               .error(R.mipmap.iv_error_new)).into(ivImageHead);

        // Birthday, email and introduction are applied only when non-empty. An empty server value
        // therefore keeps whatever text and cached value were there before.
        if (EmptyUtils.isNotEmpty(bean.getAccountinfo().getBirthday())) {
            tvTime.setText(bean.getAccountinfo().getBirthday());
        }
        if (EmptyUtils.isNotEmpty(bean.getAccountinfo().getEmail())) {
            email = bean.getAccountinfo().getEmail();
            tvEmail.setText(bean.getAccountinfo().getEmail());

        }
        if (EmptyUtils.isNotEmpty(bean.getAccountinfo().getIntroduce())) {
            introduction = bean.getAccountinfo().getIntroduce();
            tvNickjj.setText(bean.getAccountinfo().getIntroduce());

        }

    }

    /**
     * Called after a successful avatar upload. The image address is built by joining the site
     * prefix and the relative image path; for example, "base/" and "img.png" give "base/img.png".
     */
    @Override
    public void showUploadResult(UpLoadBean bean) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH);

        // No CircleCrop is applied here, unlike in showAccountInfo; the CircleImageView draws the
        // picture round itself. High priority puts this load ahead of other pending Glide
        // requests.
        Glide.with(this)
                .load(bean.getSiteurl() + bean.getImgurl())
                .apply(options)
                .into(ivImageHead);
    }

    /**
     * Uses the base activity's loading indicator unchanged.
     */
    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Maps the view's hide call onto the base activity's dismissLoading.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Empty data from the presenter changes nothing on screen; the views keep their previous
     * contents.
     */
    public void onDataEmpty() {

    }


}
