/*
 * Renders one attribute value as a tag showing its name, an optional promotion label, a faded look
 * when tracked stock is zero, and an orange bold style when selected. GoodsAttrAdapter places
 * these tags in a three-column grid and changes the select flags when a tag is tapped.
 */
package app.shop.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Det;

import app.util.EmptyUtils;

import java.util.List;

public class DetAdapter extends BaseQuickAdapter<Det, BaseViewHolder> {
    public DetAdapter(int layoutResId, @Nullable List<Det> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Det item) {
        TextView tvDet = (TextView) helper.getView(R.id.tv_det);
        TextView tv_discount = (TextView) helper.getView(R.id.tv_discount);
        // The promotion label is shown only when cxlabel is non-empty, and in every other case it
        // is removed from the layout.
        if (EmptyUtils.isNotEmpty(item.getCxlabel())) {
            tv_discount.setText(item.getCxlabel());
            tv_discount.setVisibility(View.VISIBLE);
        } else {
            tv_discount.setVisibility(View.GONE);
        }
        // The alpha is reset first, because a reused holder may still be faded from an
        // out-of-stock row.
        tvDet.setAlpha(1f);
        // Only type 1 values track stock. A count of 0 dims the tag to 40%, while type 1 with
        // stock and every other type stay fully opaque.
        if (item.getType() == 1) {
            if (item.getCount() == 0) {
                tvDet.setAlpha(0.4f);
            }
        }
        tvDet.setText(item.getName());
        // A select flag of 1 gives orange text on a light tint in bold. Any other value gives grey
        // text on grey in the regular typeface.
        if (item.getSelect() == 1) {
            tvDet.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvDet.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFF3E5));
            tvDet.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvDet.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvDet.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f2f2));
            tvDet.getPaint().setTypeface(Typeface.DEFAULT);
        }
    }

}
