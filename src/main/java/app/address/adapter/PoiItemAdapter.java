/*
 * Binds PoiItem search results to list rows. BaseQuickAdapter builds each row from the layout
 * given to the constructor, then calls convert for each item, which fills two text views.
 */
package app.address.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Places near a position: each row shows the place's name and its address.
 */
public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * The layout must contain tv_title and tv_message, because convert sets text on both ids.
     */
    public PoiItemAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_message, item.getSnippet());
    }
}
