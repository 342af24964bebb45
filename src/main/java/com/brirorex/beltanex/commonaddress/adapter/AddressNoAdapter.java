/*
 * Lists the unusable addresses with contact name, phone, address text and a notice line, and
 * offers only an edit action on each row. It reads the list passed in by reference, which the
 * owner refills and then signals with notifyDataSetChanged. Tapping the edit icon reports the
 * row's position and id to the single registered listener.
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

public class AddressNoAdapter extends RecyclerView.Adapter<AddressNoAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference; the owner's changes to this list appear once the owner notifies the
     * adapter.
     */
    public List<AddresslistBean.AddressAddresslistBean> addresses;

    public AddressNoAdapter(Context context, List<AddresslistBean.AddressAddresslistBean> addresses) {
        this.addresses = addresses;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Only one listener is kept: a later call replaces it, and while it is null edit taps do
     * nothing.
     */
    public OnAddressEditListener onEditListener;

    public void setOnItemClickListener(OnAddressEditListener onItemClickListener) {
        this.onEditListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(addresses.get(position).getContactname());
        holder.tvPhone.setText(addresses.get(position).getPhone());
        // The notice line shows use_title, a field only these rows display.
        holder.tv_notice.setText(addresses.get(position).getUse_title());
        // Address and detail are joined with a space, as in the usable list.
        holder.tvDzxx.setText(addresses.get(position).getAddress()+" "+addresses.get(position).getDetaddress());

        // The listener captures this bind's position and is replaced on each rebind, so after
        // notifyDataSetChanged a tap reports the row's new position and id.
        holder.ivXiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditListener != null) {
                    onEditListener.onEditClick(position, addresses.get(position).getId());
                }
            }
        });



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.beltanex_item_address_no, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_dzxx)
        public TextView tvDzxx;
        @BindView(R2.id.tv_name)
        public TextView tvName;
        @BindView(R2.id.tv_phone)
        public TextView tvPhone;
        @BindView(R2.id.iv_xiugai)
        public ImageView ivXiugai;
        @BindView(R2.id.ll_address)
        public LinearLayout llAddress;
        @BindView(R2.id.tv_notice)
        public TextView tv_notice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields above from itemView; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * item is the adapter position at bind time and id is that row's address id.
     */
    public interface OnAddressEditListener {
        void onEditClick(int item,String id);
    }
}
