/*
 * Collects a name and ID card number for identity verification and lets the user pick a photo
 * source from an action sheet. init wires every listener: two text watchers recompute nextEnabled
 * and recolor the next button whenever either field changes, and the next button checks that flag
 * before validating the card number format. PictureResultListener handles picker results by
 * logging each item's metadata and choosing one path per item to pass to FileUtils.
 */
package com.brirorex.common.mine.persona.verified;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.util.AppUtil;
import app.util.EmptyUtils;
import com.app.base.util.FileUtils;
import app.picker2.ActionSheetDialog;
import app.account.verify.VerifiedCameraClick;
import app.account.verify.VerifiedGalleryClick;

import java.io.File;
import java.util.List;

public class VerifiedActivity extends BaseActivity {

    /**
     * Shared tag for all log output in PictureResultListener.
     */
    private final static String TAG = "TAG";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rl_camera)
    public RelativeLayout rl_camera;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_card)
    public EditText et_card;
    @BindView(R.id.tv_next)
    public ShapeTextView tv_next;

    /**
     * Written only by the two text watchers and read by the next button's click handler; it starts
     * false, so tapping next before any edit does nothing.
     */
    public boolean nextEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_verified;
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s669));
        setStateBarWhite(toolbar);
        // A new ActionSheetDialog is built on every tap, so items added here never pile up across
        // taps.
        rl_camera.setOnClickListener(view -> {
            ActionSheetDialog sheet = new ActionSheetDialog(this);
            sheet.builder();
            sheet.setCancelable(true);
            sheet.setCanceledOnTouchOutside(true);
            // The camera entry is listed first and the gallery entry second; each click object is
            // given this activity.
            sheet.addSheetItem(AppUtil.getString2(this,R.string.com_016), ActionSheetDialog.SheetColor.Black,new VerifiedCameraClick(this));
            sheet.addSheetItem(AppUtil.getString2(this,R.string.com_017), ActionSheetDialog.SheetColor.Black,new VerifiedGalleryClick(this));
            sheet.show();
        });

        // Both fields need a watcher because editing either one can change the outcome; the card
        // watcher and the name watcher apply the same rule.
        et_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes only when the name is non-empty and the card text has more than 15
                // characters, for example 16 or 18 characters pass, while 15 characters fail and
                // take the else branch.
                if (EmptyUtils.isNotEmpty(et_name.getText())&& EmptyUtils.isNotEmpty(et_card.getText()) && et_card.getText().length()>15) {
                    ShapeDrawableBuilder shapeDrawableBuilder = tv_next.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(-31232);
                    // intoBackground applies the updated builder state to the button's background,
                    // so the new color shows.
                    shapeDrawableBuilder.intoBackground();
                    nextEnabled = true;
                } else {
                    nextEnabled = false;
                    ShapeDrawableBuilder shapeDrawableBuilder = tv_next.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(-3355444);
                    shapeDrawableBuilder.intoBackground();
                }
            }
        });

        // Mirrors the card watcher, so clearing the name also turns nextEnabled off even if the
        // card number is still long enough.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isNotEmpty(et_name.getText())&& EmptyUtils.isNotEmpty(et_card.getText())  && et_card.getText().length()>15) {
                    ShapeDrawableBuilder shapeDrawableBuilder = tv_next.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(-31232);
                    shapeDrawableBuilder.intoBackground();
                    nextEnabled = true;
                } else {
                    nextEnabled = false;
                    ShapeDrawableBuilder shapeDrawableBuilder = tv_next.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(-3355444);
                    shapeDrawableBuilder.intoBackground();
                }
            }
        });

        tv_next.setOnClickListener(view -> {
            // The button is never disabled as a view, so this flag check is what ignores taps
            // while the input rule is unmet.
            if (!nextEnabled) return;

            // Length alone is not enough: the text must also pass AppUtil.isIdCardNumber,
            // otherwise a toast is shown and the handler returns.
            if (!AppUtil.isIdCardNumber(et_card.getText().toString())) {
                showToast("身份证号码错误");
                return;
            }

        });
    }

    @Override
    public void initView2() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Receives the list of LocalMedia chosen in the picker and handles the items one at a time in
     * list order.
     */
    public class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "绝对路径:" + media.getRealPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());

                // 没有有效路径时停止处理后续结果
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    break;
                }
                media.getChooseModel();

                String path;
                // Path choice, for example: cut and not compressed gives the cut path; compressed,
                // whether cut or not, gives the compress path; neither cut nor compressed gives
                // the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }

                Log.i(TAG, "原图地址::" + media.getPath());

                if (media.isCut()) {
                    Log.i(TAG, "裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                    Log.i(TAG, "压缩地址::" + media.getCompressPath());
                    // Integer division by 1024 reports whole kilobytes, for example 2,560 bytes
                    // logs as 2k, and anything under 1,024 bytes logs as 0k.
                    Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    Log.i(TAG, "是否开启原图功能::" + true);
                    Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                }

                // Only the path chosen above is passed to FileUtils.handlePath; the other paths
                // are only logged.
                FileUtils.handlePath(path);
                new File(path);
            }
        }

        @Override
        public void onCancel() {
            // Cancelling only logs, and the activity's state is left unchanged.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
}
