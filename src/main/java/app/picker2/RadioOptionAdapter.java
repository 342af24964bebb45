/*
 * Binds strings to rows that each hold a radio button. Each row shows its string and reports
 * clicks on the button as child clicks. The button is checked only when the string equals
 * selected.
 */
package app.picker2;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RadioOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String selected;

    public RadioOptionAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, String selected) {
        super(layoutResId,data);
        this.selected = selected;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.rb,item)
                .addOnClickListener(R.id.rb);
        // selected must not be null. Both branches set the state, because a recycled row would
        // otherwise keep the checked state of the item it showed before.
        if(selected.equals(item))
            helper.setChecked(R.id.rb,true);
        else
            helper.setChecked(R.id.rb,false);
    }


}
