/*
 * Shows each report reason string in one row of stvideo_powjb_item; a tap on the relati_jb view is
 * reported through the base adapter's child-click listener.
 */
package shortvideo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 举报条件列表适配器
 */
public class ReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportReasonAdapter(@Nullable List<String> listText) {
        super(R.layout.stvideo_powjb_item, listText);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_powjb, item)
                .addOnClickListener(R.id.relati_jb);
    }

}
