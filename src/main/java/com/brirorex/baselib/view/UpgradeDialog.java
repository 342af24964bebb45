/*
 * Holds the views and click handling of an upgrade dialog whose fields are bound through
 * ButterKnife annotations. Cancel reports onClose; confirm reports selectedVersion and opens url
 * in an app chooser; a child click in the list reports that item's string as the chosen version.
 * Every handler ends by dismissing the static dialog. The callback and context must be set before
 * any click reaches these handlers.
 */
package com.brirorex.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.AppUtil;
import app.toast.ToastUtils2;

public class UpgradeDialog implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Static, so every instance shows and dismisses the same dialog.
     */
    public static Dialog dialog;
    @BindView(R2.id.rv)
    public RecyclerView rv;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.btn_not_up)
    public Button btnNotUp;
    @BindView(R2.id.btn_up)
    public Button btnUp;
    @BindView(R2.id.tv_version)
    public TextView tvVersion;

    public String url;
    public String selectedVersion;

    /**
     * When no activity can handle the ACTION_VIEW intent, a toast is shown and the method returns,
     * since startActivity would throw ActivityNotFoundException.
     */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils2.show(AppUtil.getString2(context, R.string.baselib_s014));
            return;
        }
        intent.resolveActivity(context.getPackageManager());
        context.startActivity(Intent.createChooser(intent, AppUtil.getString2(context, R.string.baselib_s013)));
    }


    /**
     * 取消
     */
    @OnClick(R2.id.btn_not_up)
    public void onClickClose() {
        callback.onClose();
        dismissDialog();
    }

    /**
     * 升级
     */
    @OnClick(R2.id.btn_up)
    public void onClickConfirm(View view) {
        // selectedVersion stays null unless a list item was clicked earlier.
        callback.onVersionSelected(selectedVersion);
        openLink(context, url);
        dismissDialog();
    }

    public Context context;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's items to be Strings.
        selectedVersion = (String) adapter.getItem(position);
        callback.onVersionSelected(selectedVersion);
        dismissDialog();
    }


    public interface UpgradeCallback {
        void onVersionSelected(String version);

        void onClose();
    }

    public UpgradeCallback callback;

    public void setOnMiddlePopClickListener(UpgradeCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns without effect when no dialog exists or it is not showing.
     */
    public void dismissDialog() {
        if (dialog == null) return;
        if (dialog.isShowing() && dialog != null) {
            dialog.dismiss();
        }
    }
}
