/*
 * Binds one goods attribute row: its title and a TagFlowLayout of its Det options, with the det
 * flagged select == 1 shown in the color_FF8600 style. Clicking a tag rewrites the select flags on
 * the item's Det list in place, so the choice lives in the bean itself. The redraw and the
 * EventBus post then let the layout and any subscriber re-read it.
 */
package app.homeservice.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Det;
import com.brirorex.homeservice.bean.ServiceDetailBean;
import com.brirorex.homeservice.bean.UpdateChooseEventBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GoodsAttrAdapter extends BaseQuickAdapter<ServiceDetailBean.Goodsattr, BaseViewHolder> {
    public GoodsAttrAdapter(int layoutResId, @Nullable List<ServiceDetailBean.Goodsattr> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceDetailBean.Goodsattr item) {
        helper.setText(R.id.tv_title, item.getName());
        TagFlowLayout flowLayout = helper.getView(R.id.fl_content);
        // A one-element array lets the anonymous getView write back a position, since a captured
        // local must be effectively final. It starts at 0, so with no det flagged the first tag is
        // the one marked.
        final int[] selectedIndex = {0};
        TagAdapter adapter = new TagAdapter<Det>(item.getDet()) {

            @Override
            public View getView(FlowLayout parent, int position, Det det) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.home_service_item_flowlayout, flowLayout, false);
                tv.setText(det.getName());
                // Only a flagged det gets the highlight color and stroke background; the others
                // keep the inflated layout's look. When several are flagged, selectedIndex ends at
                // the last one drawn.
                if (det.getSelect() == 1) {
                    selectedIndex[0] = position;
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                    tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff8600_fff3e5_r13));
                }
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
        // Passes the one-element array as the varargs selection, so at most one position is
        // marked.
        adapter.setSelectedList(selectedIndex);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selection goes by id, not position: every det whose id equals the clicked det's
                // id gets select 1. For ids [a, b, a] with position 2 clicked, positions 0 and 2
                // both end up selected.
                for (int i = 0; i < item.getDet().size(); i++) {
                    if (item.getDet().get(i).getId().equals(item.getDet().get(position).getId())) {
                        item.getDet().get(i).setSelect(1);
                    } else {
                        item.getDet().get(i).setSelect(0);
                    }
                }
                // Redraws the tags from the updated flags, then posts an UpdateChooseEventBean
                // through EventBus.
                adapter.notifyDataChanged();
                EventBus.getDefault().post(new UpdateChooseEventBean());
                return false;
            }
        });
    }
}
