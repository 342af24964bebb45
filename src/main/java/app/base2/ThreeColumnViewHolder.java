/*
 * RecyclerView view holder that sets each item's width to a third of the screen width after
 * subtracting 40 dp, and lets the height wrap its content.
 */
package app.base2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.util.AppUtil;

public class ThreeColumnViewHolder extends BaseViewHolder {
    public ThreeColumnViewHolder(View view) {
        super(view);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Integer division of the remaining width. For example, a 1080 px screen where 40 dp is
        // 120 px gives (1080 - 120) / 3 = 320 px.
        layoutParams.width = (AppUtil.getScreenWidth(itemView.getContext()) - AppUtil.dpToPx(40.0f)) / 3;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.setLayoutParams(layoutParams);
    }
}
