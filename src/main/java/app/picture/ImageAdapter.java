/*
 * Backs a RecyclerView grid of picked media with an optional trailing add tile. getItemCount
 * appends that tile only while data holds fewer than maxCount items. getItemViewType marks the
 * position equal to data.size() as type 1, so onBindViewHolder draws the add icon there; every
 * other position binds a thumbnail with a remove control. Thumbnails load through Glide from the
 * cut, compressed or original path. Removing an item changes data in place before notifying the
 * adapter, while setData and setMaxCount do not notify it.
 */
package app.picture;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import app.util.RoundedCornersTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Tag for the Log.i path diagnostics written while binding.
     */
    private static final String TAG = "PictureSelector";
    /**
     * Backing list read directly by getItemCount, isAddPosition and the remove handler, so it must
     * not be null.
     */
    public List<LocalMedia> data = new ArrayList<>();
    public Context context;
    /**
     * Called when the add tile's image is clicked.
     */
    public OnDeleteListener deleteListener;
    /**
     * Optional; while null, thumbnails get no item click handler when bound.
     */
    public OnItemClickListener onItemClickListener;
    public LayoutInflater inflater;

    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * True for the index one past the last item, where the add tile sits. Example: with 3 items,
     * position 3 is the add tile. Once data.size() equals maxCount, getItemCount stops at
     * data.size(), so no bound position matches.
     */
    public final boolean isAddPosition(int position) {
        return position == data.size();
    }

    /**
     * Item limit above which the add tile is no longer offered; defaults to 9.
     */
    public int maxCount = 9;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ImageAdapter(Context context, OnDeleteListener deleteListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.deleteListener = deleteListener;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach the adapter; the
     * empty list is returned only when data is null.
     */
    public List<LocalMedia> getData() {
        return data != null ? data : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Example: with maxCount 9, 4 items give 5 rows (4 thumbnails plus the add tile) and 9
        // items give 9 rows with no add tile.
        if (data.size() < maxCount) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 2 a media item; onCreateViewHolder inflates the same
        // layout for both, so only binding tells them apart.
        return isAddPosition(position) ? 1 : 2;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            // The remove control is made INVISIBLE rather than GONE, so the add tile keeps the
            // same size as the media tiles.
            Glide.with(context).load(ContextCompat.getDrawable(context, R.mipmap.iv_ts_sc)).into(holder.image);
            holder.image.setOnClickListener(v ->deleteListener.onDelete());
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(v -> {
                // The index is read at click time because earlier removals shift positions after
                // this bind; the check skips holders that are no longer bound or point past the
                // list end.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && data.size() > adapterPosition) {
                    data.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Rebinds the rows from the removed index onward so their contents and clicks
                    // line up with the shifted list.
                    notifyItemRangeChanged(adapterPosition, data.size());
                }
            });
            LocalMedia media = data.get(position);
            // Binding stops here for an item without a path, so no image load and no item click
            // listener are set in this bind.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            // Picks the display path. Cut but not compressed uses the cut path, any compressed
            // item uses the compress path, and everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // The size is the file length divided by 1024 with integer division, e.g. 2560
                // bytes logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            // Audio shows a fixed placeholder; other types load through Glide, center-cropped and
            // then rounded with radius 4.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(4.0f));
                // A path that PictureMimeType.isContent accepts is parsed into a Uri only for
                // unprocessed media; cut and compressed paths are loaded as plain strings. The
                // color placeholder shows until the image arrives.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .placeholder(R.color.color_f5f5f5).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(holder.image);
            }

            // The listener is attached only if it was set before this bind, and the position is
            // read when the click happens.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getBindingAdapterPosition();
                    onItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public void setData(List<LocalMedia> data) {
        // Replaces the list reference without any notify call, so the caller must refresh the
        // adapter; null is not allowed because getItemCount calls data.size().
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use this one layout.
        View view = inflater.inflate(R.layout.com_ggfilter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the thumbnail image and the remove control, looked up by id in the item layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MyImageView image;
        public LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_tu);
            deleteLayout = itemView.findViewById(R.id.ll_delet);
        }
    }
}
