package app.core.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shifts every item after the first by offset pixels along a horizontal list; a negative offset
 * makes the items overlap, e.g. a row of stacked avatars.
 */
public class OverlapItemDecoration extends RecyclerView.ItemDecoration {

    public final int offset;

    public OverlapItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = offset;
        }
    }
}
