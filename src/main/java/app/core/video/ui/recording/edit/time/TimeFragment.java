/*
 * Builds the time effects panel in code: two equally wide labels, normal and reverse. A tap on
 * either calls choose, which stores the choice as VideoEditManager's reverse flag and then
 * repaints. showChoice reads the flag back and colours the chosen label orange and the other
 * white. The flag lives in the shared manager, so a new view starts from the choice already made.
 * VideoEditManager.release sets it back to normal.
 */
package app.core.video.ui.recording.edit.time;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.ralnoRex.R;

import app.core.video.util.editor.VideoEditManager;

/**
 * The time effects panel of the video editor: the video plays as recorded or reversed.
 */
public class TimeFragment extends Fragment {

    /**
     * Both labels are created in onCreateView, and showChoice uses both. So choose and showChoice
     * must not run before the view exists.
     */
    public TextView normalView;
    public TextView reverseView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        normalView = new TextView(getContext());
        normalView.setText(R.string.time_effect_none);
        normalView.setGravity(Gravity.CENTER);
        normalView.setOnClickListener(v -> choose(false));
        reverseView = new TextView(getContext());
        reverseView.setText(R.string.time_effect_reverse);
        reverseView.setGravity(Gravity.CENTER);
        reverseView.setOnClickListener(v -> choose(true));
        root.addView(normalView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(reverseView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Colours the labels from the stored flag, so a recreated panel shows the earlier choice.
        showChoice();
        return root;
    }

    public final void choose(boolean reverse) {
        // The manager is written first, so the repaint shows exactly what was stored.
        VideoEditManager.getInstance().setReverse(reverse);
        showChoice();
    }

    public final void showChoice() {
        boolean reverse = VideoEditManager.getInstance().isReverse();
        // Exactly one label is orange: normal when the flag is false, reverse when it is true.
        normalView.setTextColor(reverse ? Color.WHITE : Color.parseColor("#FF8600"));
        reverseView.setTextColor(reverse ? Color.parseColor("#FF8600") : Color.WHITE);
    }
}
