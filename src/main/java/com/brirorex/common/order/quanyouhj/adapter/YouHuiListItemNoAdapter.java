/*
 * Lists the coupons that cannot be used for the order, each with the reasons it is excluded.
 * onBindViewHolder fills a row from a NocanlistBean in the same way as the usable list, plus a
 * reason text built from the bean's noreason list. Rows have no click handling.
 */
package com.brirorex.common.order.quanyouhj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.brirorex.common.order.bean.UserOrderjuanlistBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.List;

public class YouHuiListItemNoAdapter extends RecyclerView.Adapter<YouHuiListItemNoAdapter.ViewHolder> {

    /**
     * Read only; the adapter never changes these beans.
     */
    public List<UserOrderjuanlistBean.NocanlistBean> items;
    public Context context;

    public YouHuiListItemNoAdapter(Context context, List<UserOrderjuanlistBean.NocanlistBean> data) {
        this.items = data;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvYouhuijin.setText(DecimalCalc.stripTrailingZeros(items.get(position).getCost()));
        // Currency sign from the login store key "moneysign", shown next to the amount.
        holder.tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));

        // Same threshold text as the usable-coupon list: a fixed s410 for maketype "1", otherwise
        // s411, limitcost, "moneyname" and s412.
        if("1".equals(items.get(position).getMaketype())){
            holder.tvJuantiao.setText(AppUtil.getString2(context, R.string.s410));
        }else{
            holder.tvJuantiao.setText(AppUtil.getString2(context, R.string.s411) +
                    DecimalCalc.stripTrailingZeros(items.get(position).getLimitcost())+PrefsStore.getLoginStore().getStringOrEmpty("moneyname")+AppUtil.getString2(context, R.string.s412));
        }

        holder.tvYouname.setText(items.get(position).getCard_title());
        if ("1".equals(items.get(position).getValidtype())){
            holder.tvYouxq.setText(items.get(position).getTipname());
        }else{
            holder.tvYouxq.setText(items.get(position).getTipname());
        }

        // Joins the reasons with a leading space before the first and a line break before each
        // later one; ["a", "b"] gives " a\nb". getNoreason must be non-null.
        String strReoad = "";
        for (int i=0;i<items.get(position).getNoreason().size();i++){
            if(i == 0){
                strReoad = strReoad + " " +items.get(position).getNoreason().get(i);
            }else{
                strReoad = strReoad + "\n"+items.get(position).getNoreason().get(i);
            }
        }
        // With an empty reason list the text stays empty. It is replaced by com_s355 followed by
        // com_s314, formatted with the coupon's cost.
        if(EmptyUtils.isEmpty2(strReoad)){
            strReoad = AppUtil.getString2(context,R.string.com_s355)+
                    String.format(AppUtil.getString2(context, R.string.com_s314), items.get(position).getCost());
        }
        holder.tvYouno.setText(strReoad);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the "no" row layout, whose ids include tv_youno and tv_jinefig, which the
        // usable-coupon layout binding does not look up.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_quanyouhj_no, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(YouHuiListItemNoAdapter.OnNoItemClickListener listener) {

    }

    public interface OnNoItemClickListener {

    }

    /**
     * ButterKnife.bind in the constructor fills these fields before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_youhuijin)
        public TextView tvYouhuijin;
        @BindView(R.id.tv_juantiao)
        public TextView tvJuantiao;
        @BindView(R.id.tv_youname)
        public TextView tvYouname;
        @BindView(R.id.tv_youxq)
        public TextView tvYouxq;
        @BindView(R.id.tv_youno)
        public TextView tvYouno;
        @BindView(R.id.tv_jinefig)
        public TextView tvJinefig;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
