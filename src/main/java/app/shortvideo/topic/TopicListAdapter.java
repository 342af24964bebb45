/*
 * Binds each topic entry to a row by writing its title and content into two text views. Taps on
 * ll_item are registered as child clicks, so the host's item-child click listener receives them.
 * Unlike the goods and shop rows, no image is loaded.
 */
package app.shortvideo.topic;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserTopiclistBean;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<UserTopiclistBean.ListBean, BaseViewHolder> {

    public TopicListAdapter(@Nullable List<UserTopiclistBean.ListBean> data) {
        super(R.layout.stvideo_topiclist_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserTopiclistBean.ListBean item) {
        helper.addOnClickListener(R.id.ll_item);
        TextView tv_ht = helper.getView(R.id.tv_item_httitle);
        TextView tv_content = helper.getView(R.id.tv_item_htcontent);

        tv_ht.setText(item.getTitle());
        tv_content.setText(item.getContent());
    }
}
