/*
 * Adapts a list of goods entries to an AdapterView, showing each entry's image. Row views are
 * reused through the convertView argument, with a holder kept in the view's tag.
 */
package app.shortvideo.videofeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.brirorex.baselib.bean.UserVideodetalBean;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    public final List<UserVideodetalBean.DetailBean.GoodslistBean> goods;
    public final Context context;

    public GoodsListAdapter(Context context, List<UserVideodetalBean.DetailBean.GoodslistBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // goods must not be null, since its size is the row count.
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered, and its holder is
            // stored in the tag for reuse.
            convertView = View.inflate(context, R.layout.horizontal_list_item, null);
            holder = new GoodsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        String url = goods.get(position).getImg();
        // Glide fills the image from the entry's URL with center crop, showing shop_default until
        // it loads.
        Glide.with(context).load(url).placeholder(R.mipmap.shop_default).centerCrop().into(holder.image);
        return convertView;
    }

    public class GoodsViewHolder {
        public ImageView image;
        public LinearLayoutCompat layout;

        public GoodsViewHolder(View itemView) {
            image = (ImageView) itemView.findViewById(R.id.image);
            layout = (LinearLayoutCompat) itemView.findViewById(R.id.linear);
        }
    }
}
