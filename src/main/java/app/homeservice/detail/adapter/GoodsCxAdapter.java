/*
 * Binds one promotion row: the content text, with an optional trailing arrow, and the name label.
 * The label gets one of two backgrounds depending on the promotion's cxtype.
 */
package app.homeservice.detail.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Goodcxlist;

import java.util.List;

/**
 * 商家活动
 **/
public class GoodsCxAdapter extends BaseQuickAdapter<Goodcxlist, BaseViewHolder> {
    public GoodsCxAdapter(int layoutResId, @Nullable List<Goodcxlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Goodcxlist item) {
        TextView name = (TextView) helper.getView(R.id.tv_name);
        TextView content = (TextView) helper.getView(R.id.tv_content);
        content.setText(item.getContent());
        // Present type "1" adds an end-side arrow drawable. Every other value clears the compound
        // drawables.
        if ("1".equals(item.getPresenttype())) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.iv_mer_right);
            content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else {
            content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        name.setText(item.getName());
        // Comparing from the "1" literal keeps a null cxtype from throwing; null falls to the
        // second background, like any value other than "1".
        if ("1".equals(item.getCxtype())) {
            name.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
        } else {
            name.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
        }
    }
}
