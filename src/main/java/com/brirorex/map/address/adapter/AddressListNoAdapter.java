/*
 * Shows addresses in a RecyclerView with the same row content as AddressListAdapter, but inflates
 * its own row layout. onCreateViewHolder inflates the row and ViewHolder binds its views.
 * onBindViewHolder fills the name, the phone, the combined address, the tag label and the
 * main-address label. The check mark shows only on the row at checkedPosition, with no default
 * taken from is_main. Taps on the edit icon go to a listener whose only callback is onEditClick.
 */
package com.brirorex.map.address.adapter;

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

public class AddressListNoAdapter extends RecyclerView.Adapter<AddressListNoAdapter.ViewHolder> {
  /**
   * Read by getItemCount and by every bind; a null list makes getItemCount throw
   * NullPointerException.
   */
  public List<AddresslistBean.AddressAddresslistBean> addresses;
  /**
   * The class has no setter, so this changes only through direct assignment. While it is -1, no
   * row matches and none shows the mark.
   */
  public int checkedPosition = -1; // 记录选中的位置
  public Context context;
  public OnItemClickListener2 itemClickListener;


  public AddressListNoAdapter(Context context,List<AddresslistBean.AddressAddresslistBean> addresses) {
    this.addresses = addresses;
    this.context=context;
  }

  @Override
  public int getItemCount() {
    return addresses.size();
  }

  public void setOnItemClickListener(OnItemClickListener2 listener) {
    this.itemClickListener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // 绑定数据到视图
    holder.tvName.setText(addresses.get(position).getContactname());
    holder.tvPhone.setText(addresses.get(position).getPhone());
    // The address and detaddress are joined by one space.
    holder.tvDzxx.setText(addresses.get(position).getAddress() + " " + addresses.get(position).getDetaddress());
    // tvFig4 shows only for is_main "1"; a null is_main counts as not main.
    if ("1".equals(addresses.get(position).getIs_main())) {
      holder.tvFig4.setVisibility(View.VISIBLE);
    } else {
      holder.tvFig4.setVisibility(View.GONE);
    }
    // One of the three tag views shows tagname, chosen by tag "1" to "3", and any other tag hides
    // all three. Each branch sets every view because holders are reused. A null tag throws, as a
    // switch on a null String does.
    switch (addresses.get(position).getTag()) {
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

    // 点击事件处理
    holder.ivXiugai.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          itemClickListener.onEditClick(position, addresses.get(position).getId());
        }
      }
    });
    holder.llAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {

        }
      }
    });
    // Example: with checkedPosition 3, only row 3 shows the mark. INVISIBLE keeps the icon's space
    // in the other rows.
    if (checkedPosition == position) {
      holder.ivCheck.setVisibility(View.VISIBLE);
    }
    else {
      holder.ivCheck.setVisibility(View.INVISIBLE);
    }

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The parent supplies the layout params, and attaching the row is left to the RecyclerView.
    View view = LayoutInflater.from(context).inflate(R.layout.com_item_list_address_no, parent, false);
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
    @BindView(R2.id.tv_fig4)
    public TextView tvFig4;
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
      // Binds the annotated fields to views under itemView.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Single callback, fired only from the edit icon.
   */
  public interface OnItemClickListener2 {
    // 定义点击回调方法
    void onEditClick(int position, String id);
  }
}
