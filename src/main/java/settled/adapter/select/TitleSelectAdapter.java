/*
 * Shows a list of title strings and shows the tv_line view only on the row whose layout position
 * equals selectedPosition.
 */
package settled.adapter.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TitleSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Left at Java's default of 0, so the first row is marked before any selection is made, unlike
     * the -1 used by the other select adapters.
     */
    public int selectedPosition;

    public TitleSelectAdapter(@Nullable List<String> data) {
        super(R.layout.settled_title_adapter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        if(selectedPosition == helper.getLayoutPosition()){
            helper.setVisible(R.id.tv_line,true);
        }else{
            helper.setVisible(R.id.tv_line,false);
        }
    }
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is needed so the old row hides its line again.
        notifyDataSetChanged();
    }
}
