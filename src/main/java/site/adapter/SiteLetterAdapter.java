/*
 * Lists area entries by name and shows a first-letter label only where the letter starts a new
 * group, assuming one header row before the data so that layout position minus one is the data
 * index.
 */
package site.adapter;

import android.view.View;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ApplyArealistBean;

import java.util.List;

public class SiteLetterAdapter extends BaseQuickAdapter<ApplyArealistBean.ArealistBean, BaseViewHolder> {

    public SiteLetterAdapter(List<ApplyArealistBean.ArealistBean> data) {
        super(R.layout.app_item_site, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyArealistBean.ArealistBean item) {
        if (helper.getLayoutPosition() - 1 == 0) {
            helper.getView(R.id.letter).setVisibility(View.VISIBLE);
        } else {
            String word = item.getFword();
            // Position minus two is the previous item; for letters A, A, B at positions 1, 2 and
            // 3, position 2 hides its label and position 3 shows B.
            String lastWord = mData.get(helper.getLayoutPosition() - 2).getFword();
            if (word.equals(lastWord)) {
                helper.getView(R.id.letter).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.letter).setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.letter, item.getFword());
        helper.setText(R.id.site_name, item.getName());
    }
}
