/*
 * Binds each image group to a row showing its name with an image count and a nested two-column
 * grid of that group's images. Each row's inner RecyclerView gets its own ChanAlbumImgAdapter
 * built from the group's image list and id.
 */
package app.shop.imageclass.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.order.bean.UserImgclassifyBean;
import com.brirorex.common.order.merchantalbum.adapter.ChanAlbumImgAdapter;

import app.picker2.SpaceItemDecoration3;

import java.util.List;

public class ImageClassAdapter extends BaseQuickAdapter<UserImgclassifyBean.EnvshoplistBean, BaseViewHolder> {

    public ImageClassAdapter(@Nullable List<UserImgclassifyBean.EnvshoplistBean> data) {
        super(R.layout.com_item_merchant_album, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserImgclassifyBean.EnvshoplistBean item) {
        // The label is the group name followed by the image count in parentheses; for example, a
        // group named Lobby with 3 images shows Lobby(3). getImglists() must not return null, or
        // size() throws.
        helper.setText(R.id.tv_xcmzsl,item.getGroupname()+"("+item.getImglists().size()+")");

        RecyclerView recyclerView = helper.getView(R.id.recycle_view_cilde);
        // A new layout manager and adapter are set on every bind, replacing any left on a recycled
        // row.
        recyclerView.setLayoutManager( new GridLayoutManager(mContext,2));
        ChanAlbumImgAdapter chanAlbumImgAdapter = new ChanAlbumImgAdapter(mContext, item.getImglists(),
                item.getId());
        recyclerView.setAdapter(chanAlbumImgAdapter);

        // 复用的条目已有分隔装饰时不再重复添加
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new SpaceItemDecoration3(mContext, 10, R.color.white));
            }
        } else {
            recyclerView.addItemDecoration(new SpaceItemDecoration3(mContext, 10, R.color.white));
        }
    }


}
