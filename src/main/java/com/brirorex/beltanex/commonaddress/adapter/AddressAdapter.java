/*
 * Draws the usable addresses as rows with contact name, phone, address text and at most one tag
 * label, and reports row taps and edit-icon taps to one listener. It reads from the list passed
 * in, which the owner refills in place and then signals with notifyDataSetChanged. Each bind sets
 * every view it touches, since rows are recycled, and registers both click listeners again for the
 * row's current position.
 */
package com.brirorex.beltanex.commonaddress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.map.bean.AddresslistBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference; the owner's changes to this list appear once the owner notifies the
     * adapter.
     */
    public List<AddresslistBean.AddressAddresslistBean> addresses;

    public AddressAdapter(Context context, List<AddresslistBean.AddressAddresslistBean> addresses) {
        this.addresses = addresses;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public OnAddressItemListener onItemClickListener;

    /**
     * Row whose check mark is shown; -1 matches no position, so every check mark stays hidden
     * until this is set.
     */
    public int selectedPosition = -1;


    /**
     * Only one listener is kept: a later call replaces it, and while it is null taps do nothing.
     */
    public void setOnItemClickListener(OnAddressItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(addresses.get(position).getContactname());
        holder.tvPhone.setText(addresses.get(position).getPhone());
        holder.tvDzxx.setText(addresses.get(position).getAddress()+" "+addresses.get(position).getDetaddress());
        // Tag "1", "2" or "3" picks which of the three label views shows the tag name; any other
        // tag hides all three. Every branch sets all three visibilities so a recycled row keeps no
        // label from its previous item.
        switch (addresses.get(position).getTag()){
            case "1":
                holder.tvFig1.setVisibility(View.VISIBLE);
                holder.tvFig1.setText(addresses.get(position).getTagname());
                holder.tvFig2.setVisibility(View.GONE);
                holder.tvFig3.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvFig1.setVisibility(View.GONE);
                holder.tvFig2.setVisibility(View.VISIBLE);
                holder.tvFig2.setText(addresses.get(position).getTagname());
                holder.tvFig3.setVisibility(View.GONE);
                break;
            case "3":
                holder.tvFig1.setVisibility(View.GONE);
                holder.tvFig2.setVisibility(View.GONE);
                holder.tvFig3.setVisibility(View.VISIBLE);
                holder.tvFig3.setText(addresses.get(position).getTagname());
                break;
            default:
                holder.tvFig1.setVisibility(View.GONE);
                holder.tvFig2.setVisibility(View.GONE);
                holder.tvFig3.setVisibility(View.GONE);
                break;

        }

        // The listener captures this bind's position and is replaced on each rebind, so after
        // notifyDataSetChanged a tap reports the row's new position.
        holder.ivXiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onEditClick(position,addresses.get(position).getId());
                }
            }
        });


        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选中地址
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position,addresses.get(position));
                }
            }
        });

        // The check mark is set on every bind so a recycled row never keeps the mark of the row it
        // showed before.
        if (selectedPosition == position) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so rows line up whether or
            // not they are selected.
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.beltanex_item_address, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_dzxx)
        public TextView tvDzxx;
        @BindView(R2.id.tv_fig1)
        public TextView tvFig1;
        @BindView(R2.id.tv_fig2)
        public TextView tvFig2;
        @BindView(R2.id.tv_fig3)
        public TextView tvFig3;
        @BindView(R2.id.tv_name)
        public TextView tvName;
        @BindView(R2.id.tv_phone)
        public TextView tvPhone;
        @BindView(R2.id.iv_xiugai)
        public ImageView ivXiugai;
        @BindView(R2.id.iv_check)
        public ImageView ivCheck;
        @BindView(R2.id.ll_address)
        public LinearLayout llAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below from itemView; onBindViewHolder relies on all of
            // them being set.
            ButterKnife.bind(this, itemView);
        }
    }







    /**
     * item is the adapter position at bind time; onItemClick gets the whole entry, onEditClick
     * only its id.
     */
    public interface OnAddressItemListener {
        void onItemClick(int item,AddresslistBean.AddressAddresslistBean bean);
        void onEditClick(int item,String id);
    }


}
