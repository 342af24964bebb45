/*
 * Shows a ranking list in a RecyclerView, with one row for each item of the list passed to the
 * constructor. onCreateViewHolder inflates the row layout, and its ViewHolder fills its annotated
 * view fields through ButterKnife. onBindViewHolder then fills those views from the item at the
 * given position. Ranks 1 to 3 show a badge image and one amount color, while every other rank
 * shows its number as text in a second color. The adapter keeps the caller's list reference, so
 * the row count follows that list.
 */
package cn.ralnoRex.mine.mydistribution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import de.hdodenhof.circleimageview.CircleImageView;

import app.merchant.data.DistribRankResponse;

import java.util.List;

public class MyDistriPhbListAdapter extends RecyclerView.Adapter<MyDistriPhbListAdapter.ViewHolder> {

    public List<DistribRankResponse.DistribRankData.RankItem> items;

    public Context context;

    /**
     * The list is stored as given, not copied, so later changes by the caller show up once the
     * adapter is notified. It must not be null, because getItemCount calls size on it.
     */
    public MyDistriPhbListAdapter(Context context, List<DistribRankResponse.DistribRankData.RankItem> data) {
        // 通过构造方法将数据传入
        this.items = data;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_distrilistph_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener2 {
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Every branch sets the visibility of both the badge image and the rank text, and also the
        // amount color, because holders are recycled. A holder that last showed rank 1 must hide
        // its image again when it is rebound to, for example, rank 7.
        if (1==items.get(i).getRanking()) {
            viewHolder.ivImgBiao.setVisibility(View.VISIBLE);
            viewHolder.tvBiao.setVisibility(View.GONE);
            viewHolder.ivImgBiao.setBackground(ContextCompat.getDrawable(context,R.mipmap.iv_fxphba));
            viewHolder.tvYonghuyj.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000));
        } else if (2==items.get(i).getRanking()) {
            viewHolder.ivImgBiao.setVisibility(View.VISIBLE);
            viewHolder.tvBiao.setVisibility(View.GONE);
            viewHolder.ivImgBiao.setBackground(ContextCompat.getDrawable(context,R.mipmap.iv_fxphbb));
            viewHolder.tvYonghuyj.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000));
        } else if (3==items.get(i).getRanking()) {
            viewHolder.ivImgBiao.setVisibility(View.VISIBLE);
            viewHolder.tvBiao.setVisibility(View.GONE);
            viewHolder.ivImgBiao.setBackground(ContextCompat.getDrawable(context,R.mipmap.iv_fxphbc));
            viewHolder.tvYonghuyj.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000));
        } else {
            viewHolder.ivImgBiao.setVisibility(View.GONE);
            viewHolder.tvBiao.setVisibility(View.VISIBLE);
            // Ranks outside 1 to 3 show as plain numbers, for example ranking 12 becomes the text
            // "12".
            viewHolder.tvBiao.setText(String.valueOf(items.get(i).getRanking()));
            viewHolder.tvYonghuyj.setTextColor(ContextCompat.getColor(context, R.color.color_04CC87));
        }
        // Glide circle-crops the logo, shows the placeholder while loading and the error image on
        // failure. Loading into the same view replaces any earlier request for a recycled row.
        Glide.with(context).load(items.get(i).getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_placeholder)
                        .error(R.mipmap.iv_error_new))
                .into(viewHolder.imgLogo);
        viewHolder.tvNamezi.setText(items.get(i).getUsername());
        // The text color of this view was already chosen by the rank branches above.
        viewHolder.tvYonghuyj.setText(items.get(i).getAccumulative());

    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size.
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_biao)
        public ImageView ivImgBiao;
        @BindView(R.id.tv_biao)
        public TextView tvBiao;
        @BindView(R.id.img_logo)
        public CircleImageView imgLogo;
        @BindView(R.id.tv_namezi)
        public TextView tvNamezi;
        @BindView(R.id.tv_yonghuyj)
        public TextView tvYonghuyj;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }

}
