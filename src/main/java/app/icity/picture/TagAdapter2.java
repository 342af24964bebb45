/*
 * Binds each tag bean to a row that shows its text. A selected tag (isXzfig true) gets one text
 * color and background, and any other tag gets a second pair.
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
public class TagAdapter2 extends BaseQuickAdapter<BiaoQianBean, BaseViewHolder> {

    public TagAdapter2(@Nullable List<BiaoQianBean> data) {
        super(R.layout.icity_item_powduox, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BiaoQianBean item) {
        helper.setText(R.id.tv_powduox, item.getItemstr());
        // Registers relati_duox as a child click target, so taps arrive through the adapter's
        // item-child click listener, not its item click listener.
        helper.addOnClickListener(R.id.relati_duox);
        TextView tv= helper.getView(R.id.tv_powduox);
        // Both branches set both color and background because row views are reused. Setting them
        // only on selection would leave a recycled row still looking selected.
        if (item.isXzfig()){
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
            tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_fff5eb_r2));
        }else {
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
            tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_f5f5f5_r2));
        }
    }

}
