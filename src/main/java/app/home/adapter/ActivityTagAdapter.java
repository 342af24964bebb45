/*
 * Binds HomeListDataBean.Cx entries as tags: a colored title box holding the entry's code, beside
 * the entry's name.
 */
package app.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.util.ColorUtil;

import java.util.List;

public class ActivityTagAdapter extends BaseQuickAdapter<HomeListDataBean.Cx, BaseViewHolder> {

    public ActivityTagAdapter(int layoutResId, @Nullable List<HomeListDataBean.Cx> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeListDataBean.Cx item) {

        // The item's color string, parsed by ColorUtil.parseColorOrDefault, fills the title's
        // background rather than its text; the calls can chain because each BaseViewHolder setter
        // returns the holder.
        helper.setText(R.id.tv_title,item.getCode()).setBackgroundColor(R.id.tv_title, ColorUtil.parseColorOrDefault(item.getColor())).setText(R.id.tv_free,item.getName());
    }



}
