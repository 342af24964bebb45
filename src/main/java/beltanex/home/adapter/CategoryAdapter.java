/*
 * Binds category rows: each row shows the item's name and image, and only the row whose binding
 * position equals selectedPosition gets a visible underline and the darker text colour. Callers
 * move the highlight through setSelectedPosition, which rebinds every row so the previously
 * highlighted row is cleared.
 */
package beltanex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.BeltaNexContentBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<BeltaNexContentBean.Catelist, BaseViewHolder> {


    public CategoryAdapter(int layoutId, @Nullable List<BeltaNexContentBean.Catelist> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BeltaNexContentBean.Catelist item) {
        ImageView cateIcon = (ImageView) holder.getView(R.id.iv_cate);
        TextView tvLine = (TextView) holder.getView(R.id.tv_line);
        holder.setText(R.id.tv_name,item.getName());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);

        // Glide shows the placeholder while loading, the fallback image when getImg() returns
        // null, and the error image when the load fails.
        Glide.with(mContext)
                .load(item.getImg())
                .apply(requestOptions)
                .into(cateIcon);

        // INVISIBLE rather than GONE keeps the underline's space, so a row's layout does not shift
        // when it is selected or deselected.
        if(selectedPosition == holder.getBindingAdapterPosition()){
            tvLine.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_333333));
        }else{
            tvLine.setVisibility(View.INVISIBLE);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_666666));
        }
    }

    /**
     * 当前点击的位置
     */
    public int selectedPosition;
    /**
     * Refreshes the whole list rather than two rows, so both the old and the new row are rebound.
     * As an int field, selectedPosition starts at 0, so the first row is highlighted until this is
     * called.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
