/*
 * Renders a list of PaylistBean entries, each a selectable option identified by a code string, and
 * reports which one is tapped. The code chooses each row's logo: four known codes use bundled
 * drawables, and any other code loads getImgurl with Glide. Only an acountpay row shows the extra
 * text line, built from a localized label, the stored moneysign value and getMembercost. The check
 * icon follows isXuanzhong, and an unselected acountpay row compares membercost with totalPrice to
 * pick its icon. A tap on the row container passes the position and the code to the registered
 * listener.
 */
package com.brirorex.common.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.common.bean.PaylistBean;

import app.util.AppUtil;
import app.util.LogUtil;
import app.util.PrefsStore;

import java.math.BigDecimal;
import java.util.List;

public class PowPayItemAdapter extends RecyclerView.Adapter<PowPayItemAdapter.ViewHolder> {
    public Context context;
    /**
     * The adapter uses this list as given. It must be non-null, and each entry's code decides how
     * its row looks.
     */
    public List<PaylistBean> items;
    public OnItemClickListener2 onItemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int position, String payCode);
    }

    public PowPayItemAdapter(Context context, List<PaylistBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(4835)
        public ImageView imgRigzf;
        @BindView(4862)
        public ImageView imgZflogo;
        @BindView(5100)
        public LinearLayout ll_item;
        @BindView(6515)
        public TextView tvYeje;
        @BindView(6543)
        public TextView tvZfmz;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener = onItemClickListener2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The click listener below captures this bean, so a tap reports the code of the item bound
        // here.
        final PaylistBean paylistBean = this.items.get(i);
        // Every branch sets tvYeje visibility because rows are recycled. Without this, a row once
        // used for account pay would keep showing the balance.
        Glide.with(this.context).clear(viewHolder.imgZflogo);
        // Clearing the Glide request cancels any image still loading from an earlier else-branch
        // bind. Nulling the drawable removes the old foreground, which would otherwise cover the
        // fixed logos that the known-code branches set as the background.
        viewHolder.imgZflogo.setImageDrawable(null);
        // The comparisons call equals on the constant, so a null code falls through to the final
        // branch instead of throwing.
        if ("appalipay".equals(paylistBean.getCode())) {
            viewHolder.tvYeje.setVisibility(View.GONE);
            viewHolder.imgZflogo.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.iv_zf_zfb));
            viewHolder.tvZfmz.setText(paylistBean.getName());
        } else if ("wxapppay".equals(paylistBean.getCode())) {
            viewHolder.tvYeje.setVisibility(View.GONE);
            viewHolder.imgZflogo.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.iv_zf_wxzf));
            viewHolder.tvZfmz.setText(paylistBean.getName());
        } else if ("acountpay".equals(paylistBean.getCode())) {
            viewHolder.imgZflogo.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.iv_zf_yezf));
            viewHolder.tvZfmz.setText(paylistBean.getName());
            // The text is the label, then ": ", then moneysign, then membercost. For example,
            // label L, sign S and membercost "12.50" give "L: S12.50".
            String str = AppUtil.getString2(this.context, R.string.s534) + ": " + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + paylistBean.getMembercost();
            viewHolder.tvYeje.setVisibility(View.VISIBLE);
            viewHolder.tvYeje.setText(str);
        } else if ("paypal".equals(paylistBean.getCode())) {
            viewHolder.tvYeje.setVisibility(View.GONE);
            viewHolder.imgZflogo.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.paypal));
            viewHolder.tvZfmz.setText(paylistBean.getName());
        } else {
            viewHolder.tvYeje.setVisibility(View.GONE);
            Glide.with(this.context).load(paylistBean.getImgurl()).apply(new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new)).into(viewHolder.imgZflogo);
            viewHolder.tvZfmz.setText(paylistBean.getName());
        }
        // A selected row always shows the checked icon, whatever its code; only unselected
        // acountpay rows look at the amounts.
        if (paylistBean.isXuanzhong()) {
            viewHolder.imgRigzf.setImageResource(R.mipmap.iv_cart_check);
        } else if ("acountpay".equals(paylistBean.getCode())) {
            // Compare the account balance with the total price to pick the check icon
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(paylistBean.getMembercost()));
            BigDecimal bigDecimal2 = new BigDecimal(Double.parseDouble(paylistBean.getTotalPrice()));
            // Both strings must parse as doubles, or parseDouble throws. Only membercost below
            // totalPrice picks iv_no_check; equal or greater picks iv_zf_nogou, the same icon as
            // other unselected rows. For example, "30" against "45.5" gives iv_no_check, while
            // "45.5" against "45.5" gives iv_zf_nogou.
            if (bigDecimal.compareTo(bigDecimal2) < 0) {
                LogUtil.log("tas", "sss1");
                viewHolder.imgRigzf.setImageResource(R.mipmap.iv_no_check);
            } else if (bigDecimal.compareTo(bigDecimal2) == 0) {
                LogUtil.log("tas", "sss2");
                viewHolder.imgRigzf.setImageResource(R.mipmap.iv_zf_nogou);
            } else if (bigDecimal.compareTo(bigDecimal2) > 0) {
                LogUtil.log("tas", "sss3");
                viewHolder.imgRigzf.setImageResource(R.mipmap.iv_zf_nogou);
            }
        } else {
            viewHolder.imgRigzf.setImageResource(R.mipmap.iv_zf_nogou);
        }
        // The captured i is the position at bind time; the handler does nothing until
        // setOnItemClickListener has been called.
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i, paylistBean.getCode());
                }
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row; the parent is passed so the
        // row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.com_item_popw_zffs, viewGroup, false));
    }
}
