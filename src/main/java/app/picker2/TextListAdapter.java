/*
 * Binds each string to the tv_msg view of its row and registers that view for child clicks, so a
 * tap reaches the adapter's child click listener rather than its item click listener.
 */
package app.picker2;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TextListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TextListAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, int state) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_msg, item)
                .addOnClickListener(R.id.tv_msg);
    }
}
