/*
 * Handles an action-sheet item by asking for confirmation in a BaseDialog, then removing one entry
 * from a shared list and refreshing the publish screen's photo adapter. The clicked sheet index is
 * ignored: the entry removed is the position captured at construction. Cancelling only dismisses
 * the dialog, and each click builds a new dialog.
 */
package app.shortvideo.presenter;

import android.annotation.SuppressLint;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.activity.publish.PublishActivity;

import app.picker2.ActionSheetDialog;
import app.util.AppUtil;

import java.util.List;

public class DeleteImageClickListener implements ActionSheetDialog.SheetItemClickListener {
    public final PublishActivity activity;
    public final List list;
    public final int position;

    public DeleteImageClickListener(PublishActivity currentActivity, List dataList, int i) {
        activity = currentActivity;
        list = dataList;
        position = i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(int i) {
        final BaseDialog dialog = new BaseDialog(activity);
        dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Removal must come before notifyDataSetChanged so the adapter redraws against the
                // shortened list; if the position no longer exists, List.remove throws
                // IndexOutOfBoundsException.
                list.remove(position);
                activity.photoAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.setMessage(AppUtil.getString2(activity, R.string.com_video_s5));
        dialog.show();
    }
}
