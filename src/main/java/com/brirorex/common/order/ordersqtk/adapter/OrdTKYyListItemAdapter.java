/*
 * Shows refund reasons from CateUserRefundapplyBean.RebackreasonBean as rows with a text, a check
 * image driven by the bean's tkyyfig flag, and an edit box shown only for the checked row whose
 * text matches a fixed label. A TextWatcher kept on the holder copies text typed in that box into
 * the bean. Taps on the image only report the position to the listener. The adapter never changes
 * the flags itself, so the caller must update them and refresh the list.
 */
package com.brirorex.common.order.ordersqtk.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.catering.bean.CateUserRefundapplyBean;

import app.util.EmptyUtils;

import java.util.List;

public class OrdTKYyListItemAdapter  extends RecyclerView.Adapter<OrdTKYyListItemAdapter.ViewHolder> {
    public List<CateUserRefundapplyBean.RebackreasonBean> list;
    public Context context;

    public OrdTKYyListItemAdapter(Context context, List<CateUserRefundapplyBean.RebackreasonBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        /**
         * 展示方式
         */
        holder.tvTgjm.setText(list.get(position).getStringf());
        if (list.get(position).isTkyyfig()){
            holder.imgXuan.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_tkgou));
            // The label is compared against getStringf, the same text shown in tvTgjm, so the box
            // appears only when that exact label is checked.
            if ("其他原因".equals(list.get(position).getStringf())){
                holder.editQita.setVisibility(View.VISIBLE);
            }else {
                holder.editQita.setVisibility(View.GONE);
            }
        }else {
            holder.imgXuan.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_tkungou));
            // Unchecked rows always hide the edit box, since the view may be recycled.
            holder.editQita.setVisibility(View.GONE);
        }
        // The previous watcher is replaced on every bind. It writes to the position captured at bind time.
        if (holder.qitaWatcher != null) {
            // Without this removal, a recycled holder would carry watchers from earlier binds,
            // each writing into the bean at its old position.
            holder.editQita.removeTextChangedListener(holder.qitaWatcher);
        }
        holder.qitaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-blank trimmed text is stored, so clearing the box leaves the last
                // non-blank value in the bean. Typing ab and then deleting both letters leaves a
                // stored.
                if (EmptyUtils.isNotEmpty(holder.editQita.getText().toString().trim())){
                    list.get(position).setStringedit(holder.editQita.getText().toString().trim());
                }
            }
        };
        holder.editQita.addTextChangedListener(holder.qitaWatcher);
        /**
         * 点击
         */
        holder.imgXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Selection state is left to the listener, and this adapter does not touch
                    // tkyyfig on tap.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tk_tgj, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_tgjm)
        public TextView tvTgjm;
        @BindView(R2.id.img_xuan)
        public ImageView imgXuan;
        @BindView(R2.id.edit_qita)
        public EditText editQita;
        /**
         * This is null until the first bind, and it lets onBindViewHolder find and remove the
         * watcher it added last time.
         */
        TextWatcher qitaWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
