/*
 * Binds each CommentTypeBean to a row by writing its name into the view with id textView. The
 * caller supplies the row layout and the starting list; ItemPickerBuilder passes baselib_item_text
 * and an empty list.
 */
package app.ui.picker;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.CommentTypeBean;

import java.util.List;

public final class PickerAdapter extends BaseQuickAdapter<CommentTypeBean, BaseViewHolder> {


    public PickerAdapter(int layoutResId, @Nullable List<CommentTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentTypeBean item) {
        // The row layout passed to the constructor must contain a TextView with id textView.
        TextView textView = helper.getView(R.id.textView);
        textView.setText(item.getName());

    }
}
