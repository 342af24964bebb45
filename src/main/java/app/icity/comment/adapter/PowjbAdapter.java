/*
 * Binds a list of strings into rows of the icity_item_powjb_item layout. Each string goes into
 * tv_powjb, and relati_jb is registered as a child click target so the adapter's item-child click
 * listener receives taps on it.
 */
package app.icity.comment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PowjbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PowjbAdapter(@Nullable List<String> powItems) {
        super(R.layout.icity_item_powjb_item, powItems);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_powjb, item).addOnClickListener(R.id.relati_jb);
    }
}
