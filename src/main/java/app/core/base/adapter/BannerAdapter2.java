package app.core.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.DataBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.youth.banner.adapter.BannerAdapter;

import cn.ralnoRex.R;

import app.viewholder.ImageHolder;
import app.viewholder.PlayerHolder;

import java.util.List;

/**
 * Banner of images and videos. An item of view type 2 is a video and gets a player page; any
 * other is an image. In browse mode images show whole; otherwise they fill their page. The holder
 * bound at each position is kept, so screens can pause and release the players.
 */
public class BannerAdapter2 extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    public static final int TYPE_VIDEO = 2;

    public final boolean browse;
    public final SparseArray<RecyclerView.ViewHolder> viewHolders = new SparseArray<>();

    public BannerAdapter2(boolean browse, List<DataBean> datas) {
        super(datas);
        this.browse = browse;
    }

    @Override
    public int getItemViewType(int position) {
        return getRealData(position).getViewType() == TYPE_VIDEO ? TYPE_VIDEO : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            SuperPlayerView player = new SuperPlayerView(parent.getContext());
            player.setId(R.id.player);
            page.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PlayerHolder(page);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(browse ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        viewHolders.put(position, holder);
        if (holder instanceof ImageHolder) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            Glide.with(holder.itemView).load(data.getImageUrl()).apply(options).into(((ImageHolder) holder).image);
        }
    }

    /**
     * The holder last bound at each real position.
     */
    public SparseArray<RecyclerView.ViewHolder> getViewHolders() {
        return viewHolders;
    }

    public void clearViewHolders() {
        viewHolders.clear();
    }
}
