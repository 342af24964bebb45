/*
 * Renders a list of titles, each with a name, an optional description, an underline view and a
 * divider, and highlights the row whose layout position equals selectedPosition. The style string
 * picks between two highlight looks, and the type string can suppress the description.
 * hidePosition names one row whose divider is hidden. Callers move the highlight through
 * setSelectedPosition, which rebinds every row.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.ListdataBean;

import app.util.EmptyUtils;

import java.util.List;

public class TitleListAdapter extends BaseQuickAdapter<ListdataBean.ListdataFragmentBean, BaseViewHolder> {

    /**
     * Compared with each row's layout position during convert; a value matching no row leaves
     * every row unhighlighted.
     */
    public int selectedPosition;

    public String type;
    public String style;
    public int hidePosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the new one must be
        // redrawn.
        notifyDataSetChanged();
    }


    public TitleListAdapter(int layoutResId, @Nullable List<ListdataBean.ListdataFragmentBean> data,String type,String style,String div_id,int hidePosition) {
        super(layoutResId, data);
        this.type=type;
        this.style=style;
        this.hidePosition=hidePosition;
    }

    @Override
    public void convert(BaseViewHolder helper, ListdataBean.ListdataFragmentBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tv_line = helper.getView(R.id.tv_line);
        RelativeLayout rl_title = helper.getView(R.id.rl_title);

        tvName.setText(item.getName());
        tvTitle.setText(item.getFrag_desc());
        // Type "2" hides the description on every row, whatever its text.
        if ("2".equals(type)){
            tvTitle.setVisibility(View.GONE);
            RelativeLayout.LayoutParams mp=new RelativeLayout.LayoutParams(tv_line.getLayoutParams());
            mp.addRule(RelativeLayout.CENTER_IN_PARENT);
            tvTitle.setLayoutParams(mp);
        }else {
            if (EmptyUtils.isNotEmpty(item.getFrag_desc())){
                tvTitle.setVisibility(View.VISIBLE);
            }else {
                tvTitle.setVisibility(View.GONE);
            }
        }
        if (hidePosition==helper.getLayoutPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
        // This block runs after the divider was set, so for any style other than "1" the divider
        // ends up hidden on every row, not only at hidePosition.
        if ("1".equals(style)){
            if (selectedPosition == helper.getLayoutPosition()) {
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                tvTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff8600_r18));
            } else {
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                tvTitle.setBackground(null);
            }
        }else {
              tvTitle.setVisibility(View.GONE);
            helper.setVisible(R.id.view,false);
            if (selectedPosition == helper.getLayoutPosition()) {
                tvName.setTypeface(null, Typeface.BOLD);
                tv_line.setVisibility(View.VISIBLE);
            } else {
                tvName.setTypeface(null, Typeface.NORMAL);
                tv_line.setVisibility(View.GONE);
            }
            // setPadding takes pixels, so this is 20 px of top padding, not 20 dp.
            rl_title.setPadding(0,20,0,0);
        }
    }

}
