/*
 * Shows buyer avatars and names in a list that scrolls without end, because getItemCount reports
 * Integer.MAX_VALUE and each position wraps onto buyers with modulo. Binding sets the name
 * directly and loads the logo with Picasso into a Target kept on the holder. The avatar's tag
 * records the URL last requested for that holder, and the Target callbacks compare it with the
 * item at the holder's current position before touching the image. Recycling cancels Picasso work
 * tied to the avatar view.
 */
package app.goods.detail.buyers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.order.bean.UserShowGoodBean;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.List;

public class BuyersAdapter extends RecyclerView.Adapter<BuyersAdapter.BuyerViewHolder> {


    /**
     * Not copied, so the adapter reads the caller's list on every bind and image callback.
     */
    private List<UserShowGoodBean.BuyuserlistBean> buyers;
    private Context context;

    public BuyersAdapter(List<UserShowGoodBean.BuyuserlistBean> buyers, Context context) {
        this.buyers = buyers;
        this.context = context;

    }



    /**
     * 创建View，被LayoutManager所用
     */
    @NonNull
    @Override
    public BuyerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_ad, parent, false);
        return new BuyerViewHolder(view);
    }


    /**
     * 数据的绑定显示
     */
    @Override
    public void onBindViewHolder(@NonNull final BuyerViewHolder holder, int position) {
        // With an empty list nothing is bound, which also keeps the modulo below from dividing by
        // zero. The holder keeps whatever it showed before.
        if (buyers.size() != 0) {
            // Wraps the position onto the list: with 3 buyers, position 7 gives 7 % 3 = 1, the
            // second buyer.
            String imgUrl = buyers.get(position % buyers.size()).getLogo();
            String name = buyers.get(position % buyers.size()).getContactname();
            // This tag is the key the Target callbacks check to confirm that the holder still
            // shows this URL.
            holder.avatar.setTag(imgUrl);
            holder.nameView.setText(name);
            RequestCreator imageRequest = Picasso.get().load(imgUrl);

            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.error(R.mipmap.ic_launcher);

            // The callback may arrive after the holder was rebound or recycled.
            // getBindingAdapterPosition() then returns NO_POSITION (-1) or another item, and the
            // guard below rejects both.
            // The holder keeps the target, since Picasso only holds it weakly.
            holder.avatarTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmapBytes, Picasso.LoadedFrom from) {
                    // only set the bitmap if the holder still shows the item it was requested for
                    if (holder.getBindingAdapterPosition() >=  0 &&  buyers.get(holder.getBindingAdapterPosition() % buyers.size()).getLogo().equals(holder.avatar.getTag())) {
                        holder.avatar.setImageBitmap(bitmapBytes);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    // Applied without the position check, since it is delivered as the request
                    // starts rather than after the download.
                    holder.avatar.setImageDrawable(placeHolderDrawable);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    if (holder.getBindingAdapterPosition() >=  0 &&  buyers.get(holder.getBindingAdapterPosition() % buyers.size()).getLogo().equals(holder.avatar.getTag())) {
                        holder.avatar.setImageDrawable(errorDrawable);
                    }
                }
            };
            imageRequest.into(holder.avatarTarget);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void onViewRecycled(@NonNull BuyerViewHolder holder) {
        // Runs before the holder is reused and asks Picasso to cancel work tied to the avatar
        // view, then lets RecyclerView finish recycling.
        Picasso.get().cancelRequest(holder.avatar);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // Makes the list scroll without end; onBindViewHolder maps each position back into buyers.
        return Integer.MAX_VALUE;
    }

    public class BuyerViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nameView;
        /**
         * Kept for as long as the holder's current request runs; each bind replaces it.
         */
        private Target avatarTarget;

        private BuyerViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.img_gm_logo);
            nameView = view.findViewById(R.id.tv_gm_name);
        }
    }


}
