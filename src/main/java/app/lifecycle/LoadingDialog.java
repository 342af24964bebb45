/*
 * Shows a full-screen loading dialog, with an animated progress image and an optional message, on
 * whichever activity is on top of ActivityStack. The dialog and its views are built on the first
 * show and then reused, so later calls show the same dialog bound to that first activity. Creation
 * and dismissal lock on the class, and show and dismiss start and stop the animation together with
 * the dialog.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;

public class LoadingDialog {
    public TextView messageView;
    public ImageView progressView;
    public AnimationDrawable animation;

    public Dialog dialog;


    /**
     * Only this method makes the message visible; show() leaves the message view as it was last
     * set.
     */
    public void showWithMessage(String message) {
        createAndShow();
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    public final void createAndShow() {
        synchronized (LoadingDialog.class) {
            if (dialog == null) {
                // The context is the top of ActivityStack, so an activity must have been pushed
                // before the first show.
                Activity mContext = ActivityStack.getInstance().currentActivity();
                View v = LayoutInflater.from(mContext).inflate(R.layout.baselib_loading_view, null);
                messageView = (TextView) v.findViewById(R.id.message);
                progressView = (ImageView) v.findViewById(R.id.iv_loading_progress);
                // The cast requires R.drawable.progressbar to be an animation-list drawable.
                animation = (AnimationDrawable) ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.progressbar);
                if (progressView != null) {
                    progressView.setImageDrawable(animation);//动画资源文件
                }
                dialog = new Dialog(mContext, R.style.baselib_MyDialogStyle);//dialog的样式文件


                dialog.setCancelable(true);
                // The back key can close the dialog, but taps outside it cannot.
                dialog.setCanceledOnTouchOutside(false);
                LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                );


                dialog.setContentView(v, loadingParams);
            }
        }
        // Shows and starts the animation only when not already visible, so repeated calls do
        // nothing extra.
        if (!dialog.isShowing()){
            dialog.show();
            animation.start();
        }
    }

    public void show() {
        createAndShow();
    }

    public void dismiss() {
        synchronized (LoadingDialog.class) {
            // Does nothing if the dialog was never created or is already hidden; the dialog object
            // is kept for reuse.
            if (dialog != null && dialog.isShowing()) {
                if (animation != null)
                    animation.stop();
                dialog.dismiss();
            }
        }
    }



}
