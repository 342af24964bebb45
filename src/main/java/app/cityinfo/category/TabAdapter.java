/*
 * Draws the recommended-category tabs, marking the one whose isSfxzfig flag is true with a visible
 * indicator and the color_FF8600 text color.
 */
package app.cityinfo.category;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.CityindexBean;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<CityindexBean.RecomCategorylistBean, BaseViewHolder> {

    public TabAdapter(List<CityindexBean.RecomCategorylistBean> data) {
        super(R.layout.icity_item_qh_tab, data);

    }

    @Override
    public void convert(BaseViewHolder holder, CityindexBean.RecomCategorylistBean  bean) {


        View view=holder.getView(R.id.view_item);
        TextView tvTab=holder.getView(R.id.tv_tab_item);
        tvTab.setText(bean.getName());
        if (bean.isSfxzfig()){
            view.setVisibility(View.VISIBLE);
            tvTab.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
        }else {
            // INVISIBLE rather than GONE keeps the indicator's space, and both branches set color
            // and visibility so a recycled row does not keep another tab's highlight.
            view.setVisibility(View.INVISIBLE);
            tvTab.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        }
        // Taps arrive as child clicks on ll_item; the flag is only read here, so a selection
        // change must update the beans and refresh the adapter to show.
        holder.addOnClickListener(R.id.ll_item);
    }
}
