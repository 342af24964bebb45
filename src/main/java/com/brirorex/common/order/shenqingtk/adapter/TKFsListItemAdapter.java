/*
 * RecyclerView adapter that shows a list of UserFsBean entries as single-choice rows. Each row's
 * message is split at its first opening bracket into two text views, and the image shows whether
 * the bean's isError flag is set. That flag serves as the selection state. Tapping the image
 * clears every other bean's flag, toggles the tapped one, calls the OnItemClickListener2 callback
 * only when a row becomes selected, and redraws the whole list. The list passed to the constructor
 * is held by reference, so the adapter and its caller share the same beans and their flags.
 */
package com.brirorex.common.order.shenqingtk.adapter;

import android.annotation.SuppressLint;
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
import cn.ralnoRex.R2;

import com.brirorex.common.order.bean.UserFsBean;

import app.util.AppAvailability;
import app.util.EmptyUtils;

import java.util.List;

public class TKFsListItemAdapter extends RecyclerView.Adapter<TKFsListItemAdapter.ViewHolder> {

    /**
     * Shared with the caller, which sees the flag changes made by taps.
     */
    public List<UserFsBean> fsBeans;
    public Context context;
    public OnItemClickListener2 onItemClickListener;


    public TKFsListItemAdapter(Context context, List<UserFsBean> fsBeans) {
        this.fsBeans = fsBeans;

        this.context = context;

    }

    @Override
    public int getItemCount() {
        return fsBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // isError is the selected flag, so it picks the checked or unchecked image for each bind.
        if (fsBeans.get(position).isError()){
            holder.imgXuan.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_tkgou));
        }else{
            holder.imgXuan.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_tkungou));
        }
        String split;
        String split2;
        String msg = fsBeans.get(position).getMsg();
        // The split character depends on this check: ASCII "(" when it passes, full-width "（"
        // otherwise. For example, "abc(def)" gives "abc" in tvTgfs and "(def)" in tvTgjs, with the
        // bracket kept in the second part. A non-empty message must contain that bracket, because
        // indexOf returns -1 otherwise and substring(0, -1) throws. When the message is empty,
        // neither text view is set here.
        if(AppAvailability.isLanguageRouteAvailable(context)){
            if (EmptyUtils.isNotEmpty(msg)){
                split = msg.substring(0, msg.indexOf("("));
                split2 = msg.substring(msg.indexOf("("), msg.length());
                holder.tvTgfs.setText(split);
                holder.tvTgjs.setText(split2);
            }
        }else {
            if (EmptyUtils.isNotEmpty(msg)){
                split = msg.substring(0, msg.indexOf("（"));
                split2 = msg.substring(msg.indexOf("（"), msg.length());
                holder.tvTgfs.setText(split);
                holder.tvTgjs.setText(split2);
            }
        }

        holder.imgXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a tap changes no flag and redraws nothing.
                if(onItemClickListener != null){

                    // Keeps at most one bean flagged. Starting from [true, false, false], tapping
                    // row 1 gives [false, true, false] and calls onItemSelected(1). Tapping row 1
                    // again gives all false, and no callback runs.
                    for (int i = 0; i < fsBeans.size(); i++) {
                        if (i != position) {
                            fsBeans.get(i).setError(false);
                        } else {
                            if (fsBeans.get(position).isError()) {
                                fsBeans.get(i).setError(false);
                            } else {
                                fsBeans.get(i).setError(true);
                                onItemClickListener.onItemSelected(position);
                            }
                        }
                    }
                    // A full rebind is needed because the previously selected row, at any
                    // position, must show its image as unselected too.
                    notifyDataSetChanged();
                }
            }
        });



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tk_fs, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_tgfs)
        public TextView tvTgfs;
        @BindView(R2.id.tv_tgjs)
        public TextView tvTgjs;
        @BindView(R2.id.img_xuan)
        public ImageView imgXuan;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from this row view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the row that has just become selected. Deselecting a row
     * does not call it.
     */
    public interface OnItemClickListener2{ /*选中某一项*/
        void onItemSelected(int position);
    }



}
