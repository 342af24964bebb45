/*
 * A horizontal RecyclerView fills the frame and reads from the thumbnails list through an
 * anonymous adapter. Each item is a center-cropped ImageView, thumbnailWidth wide and full height.
 * setViewWidth sets the side padding, setThumbnailData replaces the bitmaps, and
 * setCustomThumbnailWidth resizes the items. getScrolledX and getContentWidth read the scroll
 * offset and the strip length back out.
 */
package com.brirorex.shortvideo.view.smallvideo.videotimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A video's thumbnails in a strip that scrolls sideways under a fixed middle line. The strip is
 * padded by half the view's width on both sides, so its start and end can reach the line.
 */
public class VideoProgressView extends FrameLayout {

    public final RecyclerView recyclerView;
    /**
     * Read directly by the adapter. setThumbnailData copies into it rather than keeping the
     * caller's list.
     */
    public final List<Bitmap> thumbnails = new ArrayList<>();
    public int viewWidth;
    public int thumbnailWidth;

    public VideoProgressView(@NonNull Context context) {
        this(context, null);
    }

    public VideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default width is 28dp in pixels; at density 2.0 that is 56 px per thumbnail.
        thumbnailWidth = (int) (28 * getResources().getDisplayMetrics().density);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Lets thumbnails draw inside the padding, so the strip stays visible across the whole
        // width while scrolled.
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new RecyclerView.LayoutParams(thumbnailWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Reset on every bind because recycled holders keep the width they were created
                // with. After setCustomThumbnailWidth rebinds, all items take the new width.
                holder.itemView.getLayoutParams().width = thumbnailWidth;
                ((ImageView) holder.itemView).setImageBitmap(thumbnails.get(position));
            }

            @Override
            public int getItemCount() {
                return thumbnails.size();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        // A 1080 px view gets 540 px on each side, so the first thumbnail's left edge can sit at
        // the middle line, and so can the last one's right edge.
        recyclerView.setPadding(viewWidth / 2, 0, viewWidth / 2, 0);
    }

    public void setCustomThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        // Rebinds every item so onBindViewHolder applies the new width.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setThumbnailData(List<Bitmap> data) {
        thumbnails.clear();
        // A null list leaves the strip empty.
        if (data != null) {
            thumbnails.addAll(data);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Back to the start of the strip.
     */
    public void reset() {
        recyclerView.scrollToPosition(0);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getScrolledX() {
        // The RecyclerView's own horizontal offset, in pixels.
        return recyclerView.computeHorizontalScrollOffset();
    }

    public int getContentWidth() {
        // Thumbnails only, without the padding: 20 thumbnails at 56 px give 1120 px.
        return thumbnails.size() * thumbnailWidth;
    }
}
