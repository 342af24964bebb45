/*
 * Binds each StringFigBean into a sort tab. Its xzstring becomes the label, and its selection flag
 * sets the text colour and whether the underline view shows.
 */
package app.icity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.StringFigBean;

import java.util.List;

/**
 * The sort tabs of a category page; the selected one (xzfig) is orange and underlined.
 */
public class TabAdapter extends BaseQuickAdapter<StringFigBean, BaseViewHolder> {

    public TabAdapter(List<StringFigBean> data) {
        super(R.layout.icity_item_qh_tab, data);
    }

    @Override
    public void convert(BaseViewHolder holder, StringFigBean bean) {
        View view = holder.getView(R.id.view_item);
        TextView tvTab = holder.getView(R.id.tv_tab_item);
        tvTab.setText(bean.getXzstring());
        if (bean.isXzfig()) {
            view.setVisibility(View.VISIBLE);
            tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            // INVISIBLE rather than GONE keeps the underline's space, so selected and unselected
            // tabs stay the same height.
            view.setVisibility(View.INVISIBLE);
            tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }
        // Taps on the ll_item row are reported through the adapter's item-child click listener,
        // together with the tab's position.
        holder.addOnClickListener(R.id.ll_item);
    }
}
