/*
 * getItemOffsets reserves height pixels below each row, and onDraw fills that gap with a rectangle
 * running between the list's left and right padding. Both methods skip the last adapter item and
 * any view with no adapter position, so the gaps and the lines always match. Until setDividerColor
 * is called, the paint keeps Paint's default colour.
 */
package app.lib.base.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of height pixels under every row of a vertical list but the last, in the colour set
 * with setDividerColor.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    public final int height;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorDividerDecoration(Context context, int height) {
        this.height = height;
    }

    public void setDividerColor(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views that are being removed or are not yet bound. For example, with
        // 5 items, positions 0 to 3 get a bottom gap and position 4 gets none.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            // The rectangle runs from the child's bottom edge down by height pixels, exactly
            // filling the gap that getItemOffsets reserved.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
