/*
 * Binds plain strings to list rows. BaseQuickAdapter builds each row from the layout given to the
 * constructor, and convert puts each string into that row's text view.
 */
package app.bullet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list of text lines, each shown after a bullet.
 */
public class BulletListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BulletListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The layout must contain tv_content, the only view this adapter fills.
        helper.setText(R.id.tv_content, item);
    }
}
