/*
 * Binds store rows with a name, an address and a distance, and shows the tv_tip view only on the
 * first row. Both branches first pass the tip view through EmptyUtils.isNotEmpty before touching
 * it. Later rows hide the tip so that reused holders do not carry it over.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Fdshoplist;

import app.util.EmptyUtils;

import java.util.List;

public class ShopListAdapter2 extends BaseQuickAdapter<Fdshoplist, BaseViewHolder> {
    public ShopListAdapter2(int layoutResId, @Nullable List<Fdshoplist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Fdshoplist item) {
        helper.setText(R.id.tv_shop_name, item.getName())
                .setText(R.id.tv_shop_address, item.getAddress())
                .setText(R.id.tv_distance, item.getJuli());
        //显示提示
        if (helper.getLayoutPosition() == 0 && EmptyUtils.isNotEmpty(helper.getView(R.id.tv_tip))) {
            // Only the row at layout position 0 shows the tip.
            TextView textView = (TextView) helper.getView(R.id.tv_tip);
            textView.setVisibility(View.VISIBLE);
        } else if (EmptyUtils.isNotEmpty(helper.getView(R.id.tv_tip))) {
            // Every other row hides the tip, which undoes any visibility a reused first-row holder
            // still has.
            helper.getView(R.id.tv_tip).setVisibility(View.GONE);
        }
    }

}
