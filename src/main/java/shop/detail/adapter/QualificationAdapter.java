/*
 * Binds qualification entries to rows, each showing a title and a vertical nested list of its
 * images drawn by ShopPhotoAdapter. Tapping an image opens the "/common/lookimg" route with that
 * entry's full image list and the tapped position.
 */
package shop.detail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.QualificationBean;

import java.util.ArrayList;
import java.util.List;

public class QualificationAdapter extends BaseQuickAdapter<QualificationBean.Zizhi, BaseViewHolder> {

    public QualificationAdapter(int layoutResId, @Nullable List<QualificationBean.Zizhi> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QualificationBean.Zizhi item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycle_view);
        // A new ShopPhotoAdapter and LinearLayoutManager are created on every bind, so a recycled
        // row never keeps the previous entry's images.
        ShopPhotoAdapter adapter = new ShopPhotoAdapter(R.layout.com_item_photo_q, item.getImg());
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        // The image list is passed by casting getData() to ArrayList, which holds only when the
        // list behind the nested adapter is an ArrayList. position indexes that same list, so the
        // viewer starts on the tapped image.
        adapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance().build("/common/lookimg")
                .withInt("currentPosition", position)
                .withStringArrayList("image", (ArrayList<String>) adapter.getData())
                .withInt("type", 0)
                .navigation());
    }

}
