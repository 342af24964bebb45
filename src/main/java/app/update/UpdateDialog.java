/*
 * Shows an app-update dialog listing change notes and drives the upgrade: the update button starts
 * a background download service, opens a browser, or launches the installer once a download has
 * finished. The caller constructs it and then calls initListeners, which builds and shows the
 * dialog before wiring the buttons. downloadState is shared between the click handler and
 * DownloadReceiver, which updates it from progress results. In mode 1 the dialog cannot be
 * cancelled and shows a progress bar; otherwise it can be dismissed.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import app.picker2.DividerItemDecoration2;
import app.picker2.TextListAdapter;
import app.util.AppUtil;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.view.update.DownloadService;

import app.toast.ToastUtils2;

import java.io.File;
import java.util.List;

public class UpdateDialog {
    public AlertDialog dialog;
    public TextView upButton;
    public TextView notUpButton;
    public ProgressBar progressBar;
    public TextListAdapter adapter;
    public String versionCode;
    public String title;
    public List<String> updateLogs;
    public String apkDir;
    public String downloadUrl;
    public String apkFilePath;
    public Context context;
    /**
     * Mode 1 removes the dismiss button, blocks cancelling, shows the progress bar and registers a
     * progress receiver; any other value allows dismissing.
     */
    public int updateMode = 0;
    /**
     * 0 means no download has been started from this dialog yet.
     */
    public int downloadState = 0;// 1下载中,2下载完成,3下载失败
    public UpdateDialog.OnPopClickListener popClickListener;

    public UpdateDialog(Context context, String title, List<String> updateLogs, String versionCode, int updateMode
            , String downloadUrl) {
        this.context = context;
        this.versionCode = versionCode;
        this.title = title;
        this.updateLogs = updateLogs;
        this.downloadUrl = downloadUrl;
        this.updateMode = updateMode;
    }

    /**
     * The listener is read at click time, so it may be set any time before a button is pressed.
     */
    public void setOnMiddlePopClickListener(UpdateDialog.OnPopClickListener listener) {
        this.popClickListener = listener;
    }

    public static void openBrowser(final Context context, final String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Launches only when some activity can handle the URL, avoiding ActivityNotFoundException;
        // otherwise a toast is shown.
        if (intent.resolveActivity(BaseApplication.getAppContext().getPackageManager()) != null) {
            intent.resolveActivity(BaseApplication.getAppContext().getPackageManager());
            context.startActivity(Intent.createChooser(intent, AppUtil.getAppString(R.string.baselib_s013)));
        } else {
            ToastUtils2.show(AppUtil.getAppString(R.string.baselib_s014));
        }
    }

    public void initListeners() {
        // Paths must be set before any click, since the install branch checks for the file;
        // versionCode "2.1" gives .../apk/exampleapp2.1.apk.
        apkDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Android/data/" + BaseApplication.getAppContext().getPackageName() + File.separator + "apk";
        apkFilePath = apkDir + File.separator + "exampleapp" + versionCode + ".apk";
        String fileName = "exampleapp" + versionCode + ".apk";
        // Must run before the listeners are set, because it binds upButton and notUpButton; it
        // also shows the dialog.
        createDialog();

        notUpButton.setOnClickListener(view -> {
            // Only a showing dialog is dismissed, and the listener is notified before it closes.
            if (dialog != null && dialog.isShowing()) {
                if (UpdateDialog.this.popClickListener != null) {
                    UpdateDialog.this.popClickListener.onDismiss();
                }
                dialog.dismiss();
            }

        });
        upButton.setOnClickListener(v -> {
            // Clicks during an active download are ignored so no second download service starts.
            if (downloadState == 1) return;
            File apkFile = new File(apkFilePath);
            // Installs only when the download finished and the file still exists; state 3 or a
            // missing file falls through to downloading again.
            if (downloadState == 2 && apkFile.exists()) {
                BaseApplication.getAppContext().startActivity(createInstallIntent(apkFilePath));
            } else {
                if (UpdateDialog.this.popClickListener != null) {
                    UpdateDialog.this.popClickListener.onDownloadStart(downloadUrl);
                }
                // A URL containing "apk" anywhere is downloaded in-app; any other URL is handed to
                // a browser.
                if (downloadUrl.contains("apk")) {
                    // Set before the service starts so repeated clicks are blocked from now on.
                    downloadState = 1;
                    Intent service = new Intent(context, DownloadService.class);
                    service.putExtra("mUpdateAPKUrl", downloadUrl);
                    service.putExtra("mVersionCode", versionCode);
                    // Only mode 1 passes a receiver; in other modes nothing moves downloadState
                    // off 1, so later clicks are ignored.
                    if (updateMode == 1) {
                        // The Handler binds to the calling thread's looper, so onReceiveResult
                        // runs on the UI thread and may touch views.
                        service.putExtra("receiver", new DownloadReceiver(new Handler()));
                    }
                    context.startService(service);
                } else {
                    openBrowser(context, downloadUrl);
                }
            }
        });
    }


    public final void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.baselib_UpdateDialogStyle);
        // The inflated layout must supply every id that bindViews looks up.
        View view = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.baselib_dialog_up, null);
        bindViews(view);
        builder.setView(view);
        dialog = builder.create();
        if (updateMode == 1) {
            dialog.setCanceledOnTouchOutside(false);
            notUpButton.setVisibility(View.GONE);
            // The key listener consumes Back presses, so Back cannot close the mandatory dialog.
            dialog.setOnKeyListener(keyListener);
            dialog.setCancelable(false);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
    }

    public final void bindViews(View view) {
        TextView tvVersion = (TextView) view.findViewById(R.id.tv_version);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_title);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);

        progressBar = (ProgressBar) view.findViewById(R.id.pb_update_progress);
        notUpButton = (TextView) view.findViewById(R.id.btn_not_up);
        upButton = (TextView) view.findViewById(R.id.btn_up);
        // DownloadReceiver checks this visibility before applying any result.
        progressBar.setVisibility(updateMode == 1 ? View.VISIBLE : View.GONE);
        tvVersion.setText("V" + versionCode);
        tvContent.setText(title);
        rv.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
        rv.addItemDecoration(new DividerItemDecoration2(LinearLayoutManager.VERTICAL));
        adapter = new TextListAdapter(R.layout.baselib_dialog_item_up_list, updateLogs, 0);
        rv.setAdapter(adapter);
    }


    public final Intent createInstallIntent(String filePath) {
        Intent installIntent = new Intent();
        installIntent.setAction(Intent.ACTION_VIEW);
        File apkFile = new File(filePath);

        Uri apkFileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            // 参数2 清单文件中provider节点里面的authorities ; 参数3  共享的文件,即apk文件
            String packageName = BaseApplication.getAppContext().getPackageName();
            apkFileUri = FileProvider.getUriForFile(BaseApplication.getAppContext(), packageName + ".fileprovider", apkFile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Older releases accept a plain file URI.
            apkFileUri = Uri.fromFile(apkFile);
        }
        // This MIME type lets the system package installer handle the intent.
        installIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        // Needed because the install intent is started from the application context, not an
        // activity.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return installIntent;
    }

    /**
     * Returns true, consuming the event, for Back key events with repeat count 0; other keys pass
     * through.
     */
    public DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;

    public interface OnPopClickListener {
        void onDismiss();

        void onDownloadStart(String mDownApkUrl);
    }

    /**
     * Receives progress from DownloadService and updates the bar, button label and downloadState.
     */
    public class DownloadReceiver extends ResultReceiver {
        public DownloadReceiver(Handler handler) {
            super(handler);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Results arriving after the dialog closes are dropped.
            if (dialog.isShowing()) {
                // Only result code 8344 is handled, and only while the progress bar is visible;
                // other codes are ignored.
                if (progressBar.getVisibility() == View.VISIBLE && resultCode == 8344) {
                    int progress = resultData.getInt("progress");
                    // -1 marks failure: state 3 lets the next click retry the download.
                    if (progress == -1) {
                        progressBar.setProgress(0);
                        downloadState = 3;
                        upButton.setText("下载失败，重新下载");
                    } else {
                        downloadState = 1;
                        upButton.setText("下载中");
                        progressBar.setProgress(progress);
                        // Only 100 marks completion, so the next click takes the install branch;
                        // 57, for example, just moves the bar.
                        if (progress == 100) {
                            downloadState = 2;
                            upButton.setText("安装");
                        }
                    }
                }

            }
        }
    }


}
