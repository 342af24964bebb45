package app.core.base.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.DataBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import cn.ralnoRex.R;

import java.util.List;

/**
 * Banner of images. With fill "1" an image fills its page and is cut to fit; with any other value
 * it shows whole inside the page.
 */
public class ImageBannerAdapter extends BannerImageAdapter<DataBean> {

    public final String fill;

    public ImageBannerAdapter(List<DataBean> datas, String fill) {
        super(datas);
        this.fill = fill;
    }

    @Override
    public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
        holder.imageView.setScaleType("1".equals(fill) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(holder.itemView).load(data.getImageUrl()).apply(options).into(holder.imageView);
    }
}
