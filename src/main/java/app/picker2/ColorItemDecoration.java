/*
 * Puts space pixels between items and padding pixels on every outer side, and paints the colour
 * resource behind the whole list. Only the first item gets padding on its left, only the last gets
 * padding on its right, and the rest get space on their left, so items are spaced side by side.
 * Drawing happens in onDraw, before the item views, so the colour shows in the gaps they leave.
 */
package app.picker2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the gaps of a list with one colour: space pixels between items and padding pixels around
 * the whole list, drawn in the colour resource color.
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final int padding;
    public final int color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorItemDecoration(int space, int padding, @ColorRes int color) {
        this.space = space;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With padding 8, space 4 and three items, the offsets are (8,8,0,8), (4,8,0,8) and
        // (4,8,8,8) as left, top, right, bottom.
        outRect.set(position == 0 ? padding : space, padding, position == state.getItemCount() - 1 ? padding : 0, padding);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The colour is a resource id, resolved against the list's context on each draw.
        paint.setColor(ContextCompat.getColor(parent.getContext(), color));
        c.drawRect(0, 0, parent.getWidth(), parent.getHeight(), paint);
    }
}
