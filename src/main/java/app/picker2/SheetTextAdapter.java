/*
 * Shows each string of the list as the text of one baselib_item_text row. Only textView is bound,
 * so the layout decides all styling.
 */
package app.picker2;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One text row per choice of an action sheet.
 */
public class SheetTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SheetTextAdapter(@Nullable List<String> data) {
        super(R.layout.baselib_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textView, item);
    }
}
