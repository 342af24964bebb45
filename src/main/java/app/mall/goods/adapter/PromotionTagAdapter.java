/*
 * Renders promotion tag rows. The name label gets a background chosen by cxtype, and the content
 * text gets a trailing arrow drawable when presenttype is "1". Both branches of each check set a
 * value, so a reused row never keeps the previous item's arrow or background.
 */
package app.mall.goods.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Goodcxlist;

import java.util.List;

public class PromotionTagAdapter extends BaseQuickAdapter<Goodcxlist, BaseViewHolder> {
    public PromotionTagAdapter(int layoutResId, @Nullable List<Goodcxlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Goodcxlist item) {
        TextView textView = helper.getView(R.id.tv_name);

        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.getContent());
        // Only type "1" gets the end arrow; other types have the drawables cleared.
        if ("1".equals(item.getPresenttype())) {
            // The relative "end" slot puts the arrow after the text: on the right in left-to-right
            // layouts and on the left in right-to-left ones.
            tv_content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.iv_mer_right), null);
        } else {
            tv_content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        textView.setText(item.getName());
        // Putting the literal "1" first means a null cxtype simply takes the else branch and gets
        // the fe5722/ff9600 background.
        if ("1".equals(item.getCxtype())) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
        } else {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
        }


    }
}
