/*
 * Shows each goods attribute group as a title above a TagFlowLayout of its values, and the value
 * flagged select 1 gets orange text and a stroked background. Tapping a tag sets that value's
 * select flag to 1 and all others in the group to 0, redraws the tags and passes the tapped Det to
 * the registered OnDetSelectedListener.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodsattr;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GoodsAttrTagAdapter extends BaseQuickAdapter<Goodsattr, BaseViewHolder> {
    public OnDetSelectedListener listener;

    public GoodsAttrTagAdapter(int layoutResId, @Nullable List<Goodsattr> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Goodsattr item) {
        helper.setText(R.id.tv_title, item.getName());
        TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.fl_content);
        // A one-element array, so the anonymous TagAdapter can record the selected position for
        // the setSelectedList call below.
        final int[] select = new int[1];
        TagAdapter adapter = new TagAdapter<Det>(item.getDet()) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, Det det) {
                TextView tag_txt = (TextView) LayoutInflater.from(mContext).inflate(R.layout.com_item_flowlayout, flowLayout, false);
                tag_txt.setText(det.getName());
                // Unselected tags need no reset, because every getView call inflates a new view.
                if (det.getSelect() == 1){
                    select[0] = position;
                    tag_txt.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                    tag_txt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff8600_fff3e5_r13));
                }
                return tag_txt;
            }
        };
        flowLayout.setAdapter(adapter);
        // The position stored in select[0] is passed to the flow layout as its preselected tag.
        adapter.setSelectedList(select);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                //默认属性处理
                for (Det indet : item.getDet()) {
                    // Values are matched by id rather than by index, so every Det that shares the
                    // tapped id is marked selected.
                    if (indet.getId().equals(item.getDet().get(position).getId())) {
                        indet.setSelect(1);
                    } else {
                        indet.setSelect(0);
                    }
                }
                //刷新实际下
                adapter.notifyDataChanged();
                // This is reached after the flags are rewritten, so the listener sees the tapped
                // Det already flagged select 1.
                listener.onSelected(item.getDet().get(position));
                return false;
            }
        });
    }

    /**
     * It must be set before the first tag tap, because onTagClick calls listener without a null
     * check.
     */
    public void setListener(OnDetSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 选中属性值的回调
     */
    public interface OnDetSelectedListener {
        /**
         * Receives the tapped value after its group's select flags have been updated.
         */
        void onSelected(Det det);
    }

}
