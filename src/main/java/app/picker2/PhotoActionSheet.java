/*
 * Shows a bottom action sheet with two options, take a photo or pick from the gallery, and reports
 * the chosen files through a SelectionCallback. The constructor builds the dialog at once, so
 * show() can follow directly. setCallback should be called before the sheet is used, because the
 * cancel button, back key and result paths call callback without checking for null. Each option
 * requests the same permissions through a callback object that holds this sheet and reads its
 * activity, limits and callback. That object gives the picker an inner PictureResultListener,
 * which rebuilds files and passes it to callback.
 */
package app.picker2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.util.AppUtil;
import app.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoActionSheet {

    private static final String TAG = "TAG";

    public Activity          activity;
    public Dialog            dialog;
    /**
     * Replaced by a new list on each picker result, so a list already handed to onFilesSelected is
     * not changed afterwards.
     */
    public List<File>        files      = new ArrayList<>();
    /**
     * Both permission callbacks read this limit; maxVideoNum is read only by the camera path.
     */
    public int               maxSelectNum;
    public int               maxVideoNum;
    public SelectionCallback callback;

    /**
     * The dialog is built here, while callback stays null until setCallback runs.
     */
    public PhotoActionSheet(Activity activity, int maxSelectNum, int maxVideoNum) {
        this.activity = activity;
        this.maxVideoNum = maxVideoNum;
        this.maxSelectNum = maxSelectNum;
        build();
    }

    public PhotoActionSheet setCallback(SelectionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        dialog.show();
    }


    /**
     * Each call creates a new Dialog and replaces the one that show() uses.
     */
    public PhotoActionSheet build() {
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.base_dialog_actionsheet, null);
        // The minimum width of one screen width makes the content span the full width of the
        // bottom-anchored window.
        view.setMinimumWidth(AppUtil.getScreenWidth(activity));
        dialog.setContentView(view);

        RecyclerView contentView = view.findViewById(R.id.sLayout_content);
        TextView     tv_title    = view.findViewById(R.id.txt_title);
        TextView     tv_cancel   = view.findViewById(R.id.txt_cancel);
        String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCancel runs before dismiss, so the receiver hears about the cancel while the
                // dialog is still up.
                callback.onCancel();
                dialog.dismiss();
            }
        });

        List<String> list = new ArrayList<String>();
        list.add(AppUtil.getAppString(R.string.base_take_photo));
        list.add(AppUtil.getAppString(R.string.base_select_photo));
        BaseQuickAdapter adapter = new SheetTextAdapter(list);
        contentView.setAdapter(adapter);
        // Position 0 is the take-photo entry and any other position opens the gallery, which
        // matches the two-entry list built above.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(position == 0) {
                XXPermissions.with(activity)
                        .permission(permissions)
                    .request(new TakePhotoPermissionCallback(this));
            } else
                XXPermissions.with(activity)
                    .permission(permissions)
                    .request(new SelectPhotoPermissionCallback(this));
            // The sheet closes as soon as the request starts; the picker opens later from the
            // permission callback, after the dialog is gone.
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with full screen width and zero x and y offsets pins the sheet flush
        // to the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = AppUtil.getScreenWidth(activity);
        p.x = 0;
        p.y = 0;
        dialogWindow.setAttributes(p);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Reporting only on ACTION_UP keeps one back press from firing onCancel twice,
                // once for down and once for up.
                if(event.getAction() == KeyEvent.ACTION_UP)
                    callback.onCancel();
            }
            // Returning false lets the dialog still handle the back key and cancel itself.
            return false;
        });

        dialogWindow.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_OUTSIDE events are consumed without a report; other touches that land
                // outside the view's bounds report a cancel.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE)
                    return true;
                else if (callback != null && isOutside(view, motionEvent))
                    callback.onCancel();
                // Returning false leaves the touch to the dialog, so cancel-on-touch-outside still
                // dismisses it.
                return false;
            }
        });

        return this;
    }

    /**
     * The coordinates are relative to the view, so a negative value or one past the size is
     * outside. With a width of 1080, x = 1100 is outside and x = 1080 is inside.
     */
    private static boolean isOutside(View view, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        return x < 0 || y < 0 || x > view.getWidth() || y > view.getHeight();
    }

    public interface SelectionCallback{
        void onFilesSelected(List<File> files);
        void onCancel();
    }

    /**
     * As an inner class it writes the owning sheet's files and reports to that sheet's callback.
     */
    public class PictureResultListener implements OnResultCallbackListener<LocalMedia>{

        @Override
        public void onResult(List<LocalMedia> result) {
            files = new ArrayList<>();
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
                // An item with an empty path ends onResult early: files keeps the items added
                // before it and onFilesSelected is not called for this result.
                if(media == null || TextUtils.isEmpty(media.getPath()))
                    return;
                String path = "";
                media.getChooseModel();
                // The path is chosen in this order. A cropped but uncompressed item uses the crop
                // path. Any compressed item uses the compress path; for example, isCut true with
                // isCompressed true fails the first test and passes the second. Otherwise the
                // original path is used.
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
                Log.i(TAG, "原图地址::" + media.getPath());
                if (media.isCut()) {
                    Log.i(TAG, "裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                    Log.i(TAG, "压缩地址::" + media.getCompressPath());
                    // Integer division truncates, so a compressed file of 150000 bytes logs as
                    // 146k.
                    Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    Log.i(TAG, "是否开启原图功能::" + true);
                    Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                }

                LogUtil.log(path);
                File file = new File(path);
                files.add(file);
            }
            // Called once, after the loop, with every file collected from this result.
            callback.onFilesSelected(files);

        }

        @Override
        public void onCancel() {
            callback.onCancel();
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
}
