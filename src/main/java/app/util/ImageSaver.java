/*
 * Downloads an image from a URL on a background thread, saves it to the device gallery, and
 * reports the outcome in a toast. The image can also be written to a camera folder or an app
 * folder on external or internal storage. fetchImageAndShow stores the caller's context and URL in
 * static fields, shows a progress dialog and starts fetchTask. fetchTask decodes the bitmap, saves
 * it through saveBitmapCompat, records a success or failure string in message, and then posts to
 * handler. The handler dismisses the dialog and toasts that string. Because all of this state is
 * static, only one fetch at a time can use it without another overwriting it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.net.SslHelper;

import cn.ralnoRex.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * 对于APP内部图片的保存或者下载
 */
public class ImageSaver {

    /**
     * URL read by fetchTask and set by fetchImageAndShow before the thread starts.
     */
    public static String imageUrl;
    /**
     * Last decoded bitmap; fetchTask saves whatever is here, even when it downloaded nothing this
     * run.
     */
    public static Bitmap bitmap;
    /**
     * Context shared by fetchTask, the handler and saveToCameraDir; it stays null until
     * fetchImageAndShow has run.
     */
    public static Context context;
    /**
     * Passed by fetchTask as the file or display name of the saved image, so each save uses this
     * same name.
     */
    public static String appKey = "sshs";
    /**
     * Result text written by fetchTask and read by the handler for its log line and toast.
     */
    public static String message;
    /**
     * Dialog opened by fetchImageAndShow and dismissed by the handler once fetchTask posts its
     * message.
     */
    public static ProgressDialog progressDialog;

    public static String getImageUrl() {
        return imageUrl;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getMessage() {
        return message;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the bitmap in the shared static field and returns the same reference.
     */
    public static Bitmap setBitmap(Bitmap bit) {
        bitmap = bit;
        return bitmap;
    }

    /**
     * Stores the result text for the handler and returns it.
     */
    public static String setMessage(String msg) {
        message = msg;
        return message;
    }

    /**
     * 根据传入的图片URL访问网络获取bitmap资源,并保存到SD卡
     *
     * @param context 上下文
     * @param imgURL  图片地址
     * @param title   进度框标题
     * @param msg     进度框内容
     */
    public static void fetchImageAndShow(Context context, final String imgURL, String title, String msg) {
        // The static fields must be set before the thread starts, because fetchTask reads them
        // rather than taking arguments.
        ImageSaver.context = context;
        imageUrl = imgURL;
        // The dialog is indeterminate; it stays up until the handler dismisses it.
        progressDialog = ProgressDialog.show(context, title, msg, true);
        new Thread(fetchTask).start();
    }

    /**
     * fetchImageAndShow() 启动的下载保存任务，结束后通知handler
     */
    public static Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            // Every outcome ends at the sendMessage below, because both catch blocks only set the
            // failure text and log.
            try {
                // With an empty or null URL the download is skipped and the previously stored
                // bitmap is saved instead.
                if (!TextUtils.isEmpty(getImageUrl())) {
                    URL url = new URL(getImageUrl());
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // For https URLs the connection is cast so that SslHelper's socket factory and
                    // hostname verifier apply to this request.
                    if (getImageUrl().startsWith("https")) {
                        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                        httpsURLConnection.setSSLSocketFactory(SslHelper.getSslSocketFactory());
                        httpsURLConnection.setHostnameVerifier(SslHelper.getHostnameVerifier());
                    }
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setConnectTimeout(8000);
                    urlConnection.setReadTimeout(8000);
                    urlConnection.connect();
                    InputStream is = urlConnection.getInputStream();
                    // decodeStream returns null for data it cannot decode; saving a null bitmap
                    // then fails, and the failure text is shown.
                    setBitmap(BitmapFactory.decodeStream(is));
                    is.close();
                    urlConnection.disconnect();
                }
                // The boolean result picks between the success and failure strings; an exception
                // thrown here is handled by the catch blocks.
                if (saveBitmapCompat(getContext(), getBitmap(), getAppKey())) {
                    setMessage(AppUtil.getString2(getContext(), R.string.s2300));
                }
                else {
                    setMessage(AppUtil.getString2(getContext(), R.string.s2301));
                }
            } catch (IOException e) {
                // IO failures and other exceptions both set the failure text and are logged.
                setMessage(AppUtil.getString2(getContext(), R.string.s2301));
                e.printStackTrace();
            } catch (Exception e) {
                setMessage(AppUtil.getString2(getContext(), R.string.s2301));
                e.printStackTrace();
            }
            // Posts an empty message so the handler closes the dialog and shows the message text.
            getHandler().sendMessage(getHandler().obtainMessage());
        }
    };

    /**
     * 保存文件到相机目录并更新相册
     */
    public static void saveToCameraDir(Bitmap bitmap, String bitName) throws IOException {
        File sdCardDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!sdCardDir.exists()) {
            sdCardDir.mkdir();
        }
        // Wall-clock milliseconds as the name.
        String fileName = System.currentTimeMillis() + ".jpg";
        // Builds the path DCIM/Camera/<millis>.jpg; that folder is not created here, so opening
        // the stream fails if it is missing.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        writeJpeg(bitmap, file);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        // Uses the static context, so fetchImageAndShow must have set it first or this call
        // throws.
        context.sendBroadcast(intent);
    }

    /**
     * Writes the bitmap as a JPEG at quality 80; the finally block closes the stream even when
     * compress or flush throws.
     */
    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }

    /**
     * 存储图片到内存和相册
     */
    public static String saveBitmapToStorage(Bitmap bitmap, Context mContext) {
        // Uses the gh/o2o folder on external storage when it is mounted, otherwise the same
        // relative folder under the data directory.
        boolean sdCardExist = ImageSaver.isExternalStorageMounted();
        File storageDir = null;
        if (sdCardExist) {
            storageDir = new File(Environment.getExternalStorageDirectory(), "gh/o2o/");
        } else {
            storageDir = new File(Environment.getDataDirectory(), "gh/o2o/");
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File myCaptureFile = new File(storageDir, fileName);
        // The file name is the current time in milliseconds, so a clash is possible only within
        // the same millisecond; an existing file is removed before writing.
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        // A failed write is logged and null is returned, without the gallery insert or the
        // broadcast.
        try {
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Also inserts the saved file into the MediaStore images table; a missing file is only
            // logged, and the broadcast and returned path still follow.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), myCaptureFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
// 通知相册更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(myCaptureFile.getPath()))));
        return myCaptureFile.getPath();
    }

    /**
     * 保存图片到相册
     */
    public static boolean saveBitmapCompat(Context context, Bitmap bitmap, String fileName) throws IOException {
        // Reads the device brand, which is used only on the pre-Q path to log it and pick a
        // folder.
        String brand = android.os.Build.BRAND;
        //根据不同SDK进行保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!writeBitmapToMediaStore(context, fileName, bitmap)) {
                return false;
            }
        } else {
            LogUtil.log("saveBitmap brand", "" + brand);
            String path = "";
            // Every brand branch builds the same DCIM/Camera path, and fileName is used unchanged
            // as the file name.
            if ("xiaomi".equals(brand)) {
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else if ("Huawei".equalsIgnoreCase(brand)) {
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else {
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            }
            // A write failure here throws IOException to the caller instead of returning false.
            writeJpeg(bitmap, new File(path));
            //更新相册
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        }
        // Returns false when the MediaStore write fails; otherwise true whenever no exception
        // escapes.
        return true;
    }

    /**
     * android10以上适配
     */
    public static void saveBitmapToMediaStore(Context context, String fileName, Bitmap bitmap) {
        // Discards the success flag; use saveBitmapCompat when the caller needs to know the
        // result.
        writeBitmapToMediaStore(context, fileName, bitmap);
    }

    /**
     * Inserts a MediaStore row, then streams the JPEG into it; returns the compress result, and
     * false if the insert or stream is null or anything throws.
     */
    private static boolean writeBitmapToMediaStore(Context context, String fileName, Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // On Q and later the image is placed under DCIM/ by relative path; on older versions
            // the DATA column is set to the public Pictures directory path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream fos = context.getContentResolver().openOutputStream(uri);
                if (fos != null) {
                    // Quality 90 here, against 80 in the file-based writers.
                    boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                    return saved;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * A Handler built with no looper argument binds to the looper of the thread that initializes
     * this class, and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dismisses the dialog first, then logs and toasts the text that fetchTask stored.
            getProgressDialog().dismiss();
            Log.d("ImageActivity", getMessage());
            Toast.makeText(getContext(), getMessage(), Toast.LENGTH_SHORT).show();
        }
    };
}
