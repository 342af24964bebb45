/*
 * Binds each tag bean to a row that shows its text. Only the text color changes between selected
 * (isXzfig true) and unselected tags, and no background is set.
 */
package app.icity.picture;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.BiaoQianBean;

import java.util.List;

/*
 * Tag
 * */
public class TagSimpleAdapter extends BaseQuickAdapter<BiaoQianBean, BaseViewHolder> {

    public TagSimpleAdapter(@Nullable List<BiaoQianBean> data) {
        super(R.layout.icity_item_powjb_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BiaoQianBean item) {
        helper.setText(R.id.tv_powjb, item.getItemstr());
        // Taps on relati_jb reach the adapter's item-child click listener, with the row position
        // identifying the tag.
        helper.addOnClickListener(R.id.relati_jb);

        TextView tv= helper.getView(R.id.tv_powjb);
        // The else branch resets the color because rows are recycled. Without it, a reused row
        // would keep the selected color.
        if (item.isXzfig()){
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
        }else {
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
        }
    }

}
