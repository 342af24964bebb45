/*
 * A dialog built in code, with a horizontal progress bar from 0 to 100 and a stop icon.
 * setProgress stores the value and shows it on the bar once the bar exists. onCreateView starts
 * the bar from the stored value, so progress set before the dialog is shown is not lost. A tap on
 * the stop icon goes to the listener given to setOnClickStopListener; with none set, the tap does
 * nothing.
 */
package app.core.video.util.editor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Shows how far a video is generated, with a stop button.
 */
public class ProgressDialog extends DialogFragment {

    public ProgressBar progressBar;
    public View.OnClickListener stopListener;
    /**
     * The last value set, kept for a bar that may not exist yet. ProgressBar clamps values outside
     * 0..100 when showing them.
     */
    public int progress;

    public void setOnClickStopListener(View.OnClickListener stopListener) {
        this.stopListener = stopListener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Before onCreateView the bar is null, so only the field is updated.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels; at density 2 this is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // The horizontal style gives a bar that shows a set amount, instead of a spinner.
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        root.addView(progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView stop = new ImageView(getContext());
        stop.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The listener is looked up at tap time, so setOnClickStopListener works before or after
        // the view is made.
        stop.setOnClickListener(v -> {
            if (stopListener != null) {
                stopListener.onClick(v);
            }
        });
        root.addView(stop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
