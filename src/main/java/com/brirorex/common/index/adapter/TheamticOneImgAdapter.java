/*
 * Shows a list of Navdata items as one image per row in a RecyclerView. onCreateViewHolder
 * inflates the row layout, and the ViewHolder's constructor runs ButterKnife to fill imgTheamtic.
 * Each time a row is bound, onBindViewHolder sizes the image according to styleType, loads the
 * item's image with Glide (rounded when roundedFlag is "1"), and sets a click listener. The
 * listener passes the item's link fields and the adapter's chValue to LinkRouter. The list and the
 * flags are public fields read on every bind, so changes show up when rows are next bound.
 */
package com.brirorex.common.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.common.index.bean.Navdata;

import app.util.AppUtil;
import app.util.LinkRouter;

import java.util.List;

public class TheamticOneImgAdapter extends RecyclerView.Adapter<TheamticOneImgAdapter.ViewHolder> {


    public List<Navdata> items;
    public Context context;
    public String roundedFlag, styleType, chValue;

    public TheamticOneImgAdapter(Context context,
                                 List<Navdata> items,
                                 String roundedFlag,
                                 String styleType,
                                 String chValue) {
        this.items = items;
        this.context = context;
        this.roundedFlag = roundedFlag;
        this.styleType = styleType;
        this.chValue = chValue;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; there is no null guard here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TheamticOneImgAdapter.ViewHolder holder, int position) {


        // Switching on a String throws NullPointerException when styleType is null. Any other key
        // leaves the layout's own size. Height is screen width minus a margin, scaled with integer
        // math. For example, with a 1080 px width and dpToPx(48) giving 144, the height is
        // 936*42/200 = 196 px after truncation.
        switch (styleType) {
            case "them_setting1":
                holder.imgTheamtic.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48.0F))
                        * 42 / 200));
                break;
            // The same pattern with a smaller margin and a taller ratio. If dpToPx(24) gives 72 on
            // a 1080 px screen, the height is 1008*69/200 = 347 px.
            case "them_setting2":
                holder.imgTheamtic.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24.0F))
                        * 69 / 200));
                break;
        }
        // Only the exact string "1" turns rounding on. A null value or any other string loads the
        // image square.
        if ("1".equals(roundedFlag)) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4));
            Glide.with(context).load(items.get(position).getImg()).apply(options).into(holder.imgTheamtic);
        } else {
            Glide.with(context).load(items.get(position).getImg()).into(holder.imgTheamtic);
        }

        // A fresh listener replaces the old one on every bind. It reads the item at the position
        // captured at bind time, so it uses whatever sits at that index when the tap happens.
        holder.imgTheamtic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkRouter.openLink(context,
                        items.get(position).getLink_shoptype(),
                        items.get(position).getLink_linktype(),
                        items.get(position).getLink_value(),
                        items.get(position).getLink_extend(), chValue);
            }
        });
    }

    @NonNull
    @Override
    public TheamticOneImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets the parent supply layout params, while the
        // RecyclerView itself adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_theamtic_oneimg, parent, false);
        return new TheamticOneImgAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_theamtic)
        public ImageView imgTheamtic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
