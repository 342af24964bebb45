package com.brirorex.common.mine.messagecore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.bean.Com_UserMsglistBean;

import java.util.List;

/**
 * Shows the activity's message list. The list is held by reference, so callers change it in place
 * and then notify.
 */
public class SystemMessageListAdapter extends RecyclerView.Adapter<SystemMessageListAdapter.ViewHolder> {
    public List<Com_UserMsglistBean.DatalistBean> datalist;
    public Context context;

    @Override
    public int getItemCount() {
        // datalist must be non-null.
        return datalist.size();
    }

    public SystemMessageListAdapter(Context context, List<Com_UserMsglistBean.DatalistBean> datalist) {
        this.datalist = datalist;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemTitle.setText(datalist.get(position).getTitle());
        holder.tvContent.setText(datalist.get(position).getAddtime());
        // Only the exact string "1" counts as read and hides the marker. null or any other value
        // shows it. Both branches set visibility because holders are reused.
        if ("1".equals(datalist.get(position).getIs_read())) {
            holder.tvColor.setVisibility(View.GONE);
        } else {
            holder.tvColor.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and reads the holder's current position and id when
        // clicked. The item listener is looked up at click time, so it may be set after binding.
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos, datalist.get(pos).getId());
                }
            }
        });
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_interaction_msg_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_image_head)
        public CircleImageView ivImageHead;
        @BindView(R2.id.rl_image)
        public RelativeLayout rlImage;
        @BindView(R2.id.tv_item_title)
        public TextView tvItemTitle;
        @BindView(R2.id.tv_content)
        public TextView tvContent;
        @BindView(R2.id.tv_color)
        public TextView tvColor;
        @BindView(R2.id.ll_view)
        public LinearLayout llView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnItemClickListener2 listener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener2 {
        void onItemClick(int position, String id);
    }
}
