/*
 * Builds the motion effects panel in code: one equally wide label for each entry of EFFECT_NAMES,
 * in a horizontal row. A tap appends effect type i+1 to the shared VideoEditManager.motionEffects
 * list. showApplied colours each label orange if its type is in that list, and white otherwise.
 * cancelEffects clears the list for every reader of the manager. The state lives in the manager,
 * not the fragment, so a recreated view shows the effects already applied.
 */
package app.core.video.ui.recording.edit.motion;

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
 * The motion effects panel of the video editor: a tap applies an effect to the video, and
 * cancelEffects takes them all off again. Taps work only in edit mode.
 */
public class MotionFragment extends Fragment {

    /**
     * Effect types are 1-based: the name at index i is type i+1, both when adding to motionEffects
     * and when checking it.
     */
    public static final int[] EFFECT_NAMES = {R.string.motion_effect_1, R.string.motion_effect_2,
            R.string.motion_effect_3, R.string.motion_effect_4};

    /**
     * Entries stay null until onCreateView runs, and showApplied skips null entries.
     */
    public final TextView[] effectViews = new TextView[EFFECT_NAMES.length];
    /**
     * Starts true. setEditMode may switch it at any time, and a tap reads it when it happens.
     */
    public boolean editMode = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < EFFECT_NAMES.length; i++) {
            // Copied into a final local so that each lambda keeps its own label's type; for
            // example, the third label adds 3.
            final int type = i + 1;
            TextView effect = new TextView(getContext());
            effect.setText(EFFECT_NAMES[i]);
            effect.setGravity(Gravity.CENTER);
            effect.setOnClickListener(v -> {
                if (editMode) {
                    // The list keeps duplicates, so tapping a label twice adds its type twice. The
                    // colour shows only whether the type is present.
                    VideoEditManager.getInstance().motionEffects.add(type);
                    showApplied();
                }
            });
            effectViews[i] = effect;
            // Width 0 with weight 1 splits the row equally among the labels.
            root.addView(effect, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Colours the new labels from the manager's current list.
        showApplied();
        return root;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void cancelEffects() {
        VideoEditManager.getInstance().motionEffects.clear();
        // The list is cleared before the repaint, so every existing label turns white.
        showApplied();
    }

    public final void showApplied() {
        for (int i = 0; i < effectViews.length; i++) {
            if (effectViews[i] != null) {
                boolean applied = VideoEditManager.getInstance().motionEffects.contains(i + 1);
                effectViews[i].setTextColor(applied ? Color.parseColor("#FF8600") : Color.WHITE);
            }
        }
    }
}
