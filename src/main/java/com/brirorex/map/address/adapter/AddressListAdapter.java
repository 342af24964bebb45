/*
 * Shows a list of addresses in a RecyclerView and reports taps on a row or on its edit icon to a
 * listener. onCreateViewHolder inflates one row per holder and ViewHolder binds its views.
 * onBindViewHolder fills the name, the phone, the combined address, the tag label and the
 * main-address label from the entry at that position. The check mark depends on checkedPosition:
 * an explicit pick shows it on that row, and before any pick it shows on rows whose is_main is
 * "1". setCheckedPosition changes the pick and redraws every row.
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

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
  /**
   * Backing list, kept by reference. getItemCount and every bind read it, so changes made to it
   * elsewhere only appear after a notify call.
   */
  public List<AddresslistBean.AddressAddresslistBean> addresses;
  /**
   * -1 means nothing has been picked yet, which lets onBindViewHolder fall back to the is_main
   * default.
   */
  public int checkedPosition = -1; // 记录选中的位置
  public Context context;
  /**
   * May stay null; both click handlers check for null and then do nothing.
   */
  public OnItemClickListener2 itemClickListener;


  public AddressListAdapter(Context context,List<AddresslistBean.AddressAddresslistBean> addresses) {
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
    // The address and detaddress are joined by one space, so "A" and "B" give "A B".
    holder.tvDzxx.setText(addresses.get(position).getAddress() + " " + addresses.get(position).getDetaddress());
    // tvFig4 shows only when is_main is exactly "1". Calling equals on the literal also treats a
    // null is_main as not main.
    if ("1".equals(addresses.get(position).getIs_main())) {
      holder.tvFig4.setVisibility(View.VISIBLE);
    } else {
      holder.tvFig4.setVisibility(View.GONE);
    }
    // Exactly one of tvFig1, tvFig2 and tvFig3 shows tagname, chosen by tag "1", "2" or "3", and
    // any other tag hides all three. Every branch sets all three views because a recycled holder
    // keeps the visibility of the row it showed before. A null tag throws NullPointerException, as
    // any switch on a null String does.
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
    // A tap anywhere on the row passes the whole entry, not just its id.
    holder.llAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(position, addresses.get(position));
        }
      }
    });
    // Example: with checkedPosition -1 and the entry at position 2 having is_main "1", row 2 shows
    // the mark. After setCheckedPosition(0), only row 0 shows it. INVISIBLE keeps the icon's
    // space, so row content does not shift.
    if (checkedPosition == position) {
      holder.ivCheck.setVisibility(View.VISIBLE);
    } else if (checkedPosition == -1 && "1".equals(addresses.get(position).getIs_main())) { // 尚未选择时默认勾选 is_main 为 1 的地址
      holder.ivCheck.setVisibility(View.VISIBLE);
    } else {
      holder.ivCheck.setVisibility(View.INVISIBLE);
    }

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing parent with false applies the parent's layout params without attaching the row,
    // because RecyclerView attaches rows itself.
    View view = LayoutInflater.from(context).inflate(R.layout.com_item_list_address, parent, false);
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
      // Fills the annotated fields from itemView; they stay null until this runs.
      ButterKnife.bind(this, itemView);
    }
  }

  public void setCheckedPosition(int position) {
    checkedPosition = position;
    // A full refresh is used because the old checked row, the new one and any rows checked by the
    // is_main default must all redraw.
    notifyDataSetChanged(); // 刷新列表以更新显示
  }


  /**
   * onEditClick comes from the edit icon and onItemClick from the whole row.
   */
  public interface OnItemClickListener2 {
    // 定义点击回调方法
    void onEditClick(int position, String  id);
    void onItemClick(int position, AddresslistBean.AddressAddresslistBean  bean);
  }
}
