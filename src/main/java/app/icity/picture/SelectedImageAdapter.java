/*
 * Shows picked media as a grid of thumbnails, each with a delete button, followed by an add tile
 * while fewer than maxCount items are held. The position equal to images.size() is the add tile
 * (view type 1) and calls OnAddClickListener. Other positions load the item's cut, compressed or
 * original file with Glide and show a video badge or an audio placeholder. Deleting removes the
 * item from images directly and notifies the RecyclerView. When a full grid drops below the limit,
 * the add tile comes back.
 */
package app.icity.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.ImageViewHolder> {


    public LayoutInflater inflater;
    public OnAddClickListener addListener;
    public List<LocalMedia> images = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    /**
     * With a limit of 9, three images give four rows (three plus the add tile), and nine images
     * give nine rows with no add tile.
     */
    public int maxCount = 9;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public SelectedImageAdapter(Context context, OnAddClickListener addListener) {
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.icity_filter_image, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * A null list yields a new empty list that is not stored back into images.
     */
    public List<LocalMedia> getData() {
        return images == null ? new ArrayList<>() : images;
    }

    @Override
    public void onBindViewHolder(SelectedImageAdapter.ImageViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            holder.image.setOnClickListener(v -> {
                addListener.onAddClick();
            });
            // INVISIBLE keeps the delete area's space, so the add tile lays out the same as image
            // tiles.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(v -> {
                // The position is read at tap time because earlier deletions shift this item's
                // index after it was bound.
                int index = holder.getBindingAdapterPosition();

                if (index != RecyclerView.NO_POSITION && images.size() > index) {
                    images.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add slot; it comes back at the end.
                    if (images.size() == maxCount - 1) {
                        notifyItemInserted(images.size());
                    }
                    // Rebinds the rows from index onward so their content and the add tile match
                    // the shortened list.
                    notifyItemRangeChanged(index, images.size());
                }
            });
            // Here position is below images.size(), because the add position was handled above.
            final LocalMedia media = images.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            final int mimeType = media.getChooseModel();
            final String path;
            // A cut-only image uses the cut path, any compressed image uses the compressed path,
            // and an untouched one uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i("PictureSelector", "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                // Integer division drops the remainder, so a 2560-byte file logs as 2k.
                Log.i("PictureSelector", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("PictureSelector", "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i("PictureSelector", "是否开启原图功能::" + true);
                Log.i("PictureSelector", "开启原图功能后地址::" + media.getOriginalPath());
            }

            // 视频显示播放图标
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }


            // Audio entries show a fixed placeholder instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(4.0F));
                // Only an untouched original whose path has a content scheme is parsed to a Uri;
                // cut or compressed outputs load from the path string.
                RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(
                        PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(path) : path).placeholder(R.color.color_f5f5f5);
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options).into(holder.image);
            }
            // The click listener is attached only when itemClickListener is already set at bind
            // time.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getBindingAdapterPosition();
                    itemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }



    }

    @Override
    public int getItemCount() {
        // While below maxCount, one extra row holds the add tile.
        if (images.size()<maxCount){
            return images.size()+1;
        }
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 1 : 2;
    }

    /**
     * Once the grid is full, getItemCount equals images.size(), so no row matches and no add tile
     * appears.
     */
    public final boolean isAddPosition(int position) {
        // 最后一位是添加按钮
        return position == images.size();
    }

    public void setData(List<LocalMedia> data) {
        // Stores the caller's list object itself without notifying. Deletions then change that
        // same list, and the caller must refresh the adapter.
        images = data;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public MyImageView image;
        public ImageView videoIcon;
        public LinearLayout deleteLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_tu);
            videoIcon =  itemView.findViewById(R.id.img_video);
            deleteLayout =  itemView.findViewById(R.id.ll_delet);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

}
