/*
 * Keeps a list of picked media and a cap. The item count is the list size, plus one add cell while
 * the list is under the cap. A position equal to the list size is the add cell. Every cell is a
 * square ImageView built in code; binding either shows the add icon or loads the picture through
 * Glide. getData returns the live list, so a caller that changes it must notify the adapter
 * itself.
 */
package app.shortvideo.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a post, in a row, followed by an add cell while fewer than the maximum
 * are picked. A tap on the add cell goes to the PhotoGridListener, a tap on a picture to the
 * OnItemClickListener with its position.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    public static final float CELL_DP = 80f;

    public final Context context;
    public final PhotoGridListener listener;
    public List<LocalMedia> data = new ArrayList<>();
    /**
     * The cap defaults to 9. setMaxSelectNum doesn't notify, so the add cell appears or disappears
     * only on the next refresh.
     */
    public int maxSelectNum = 9;
    public OnItemClickListener itemClickListener;

    public interface PhotoGridListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public PhotoGridAdapter(Context context, PhotoGridListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public void setNewData(List<LocalMedia> list) {
        // A null list becomes an empty one, so the count and type methods never meet null. A
        // non-null list is kept as the same object, not copied.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // With a cap of 9 and 3 pictures, the count is 4: positions 0 to 2 are pictures and 3 is
        // the add cell. With 9 pictures the count is 9 and there is no add cell.
        return data.size() < maxSelectNum ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, the count equals the list size, so no position reaches it and
        // every cell is a picture.
        return position == data.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = AppUtil.dpToPx(CELL_DP);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may have shown a picture, so the add icon and the click listener
            // overwrite both.
            image.setImageResource(R.mipmap.iv_add_hui);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick();
                }
            });
            return;
        }
        LocalMedia media = data.get(position);
        // The compressed file comes first, then the cropped one, and the original path only when
        // neither is present.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        Glide.with(context).load(path).placeholder(R.mipmap.iv_placeholder).into(image);
        image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at click time, so it stays current after moves. It can be
                // NO_POSITION if the item was removed before the next layout.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
