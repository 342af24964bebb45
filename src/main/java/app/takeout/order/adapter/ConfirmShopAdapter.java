/*
 * Binds each shop block of the order confirmation: shop name, a delivery-type label and a nested
 * list of the shop's goods drawn by ConfirmGoodsAdapter. A shop with more than three goods first
 * shows three of them and a toggle that swaps between the full list and those three. The selected
 * delivery type is read from the first two psdata entries; for type "4" the pickup date and day
 * are written back into the item's psdatalist before applyPsType styles the label. tv_ps_type and
 * expanded are fields shared by all rows and overwritten on every bind, so afterwards they refer
 * to the last row bound or clicked.
 */
package app.takeout.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.PostOrderResultBean;

import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.List;

public class ConfirmShopAdapter extends BaseQuickAdapter<PostOrderResultBean.Newshoplist,BaseViewHolder> {

    /**
     * True while a row shows only its first three goods and false while it shows all of them;
     * every bind and click overwrites it.
     */
    public boolean expanded;
    /**
     * Reassigned on each bind, so applyPsType styles whichever row's label was bound last.
     */
    public TextView tv_ps_type;
    public ConfirmShopAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Newshoplist> data, TextView tv_ps_price, TextView tv_total_price, TextView tv_coupon_price) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Newshoplist item) {
        TextView tv_shop_name=helper.getView(R.id.tv_shop_name);
        tv_ps_type=helper.getView(R.id.tv_ps_type);
        ImageView iv=helper.getView(R.id.iv);
        RecyclerView goods_recycle=helper.getView(R.id.goods_recycle);
        TextView tv_number=helper.getView(R.id.tv_number);
        View view_goods=helper.getView(R.id.view_goods);
        RelativeLayout rl_btn=helper.getView(R.id.rl_btn);
        // A new layout manager and a new goods adapter are created on every bind, so nothing
        // carries over from the row this view showed before.
        goods_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        //对一个商家下的商品进行点击
        ConfirmGoodsAdapter isonlyAdapter;
        // With 5 goods, the first three are shown, tv_number reads s548 + "5" + s304, the divider
        // is hidden and the toggle appears with the down arrow.
        if(item.getGoodslist().size()>3){
            // subList returns a view of goodslist rather than a copy, so it reflects that list's
            // current contents.
            isonlyAdapter=new ConfirmGoodsAdapter(R.layout.com_takeout_item_sure_order_good, item.getGoodslist().subList(0,3));
            tv_number.setText(mContext.getResources().getString(R.string.s548)+ item.getGoodslist().size()+mContext.getResources().getString(R.string.s304));
            view_goods.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.iv_mersj_xia);
            expanded=true;
        }else{
            isonlyAdapter=new ConfirmGoodsAdapter(R.layout.com_takeout_item_sure_order_good, item.getGoodslist());
            view_goods.setVisibility(View.VISIBLE);
            rl_btn.setVisibility(View.GONE);
            expanded=false;
        }
        goods_recycle.setAdapter(isonlyAdapter);
        // While this row shows only part of its goods, a click shows every item and the up arrow. Otherwise it goes
        // back to the first three and the down arrow.
        rl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's state is taken from its own adapter's size, since the shared expanded
                // field may belong to another row.
                if(isonlyAdapter.getData().size()<item.getGoodslist().size()){
                    isonlyAdapter.setNewData(item.getGoodslist());
                    iv.setImageResource(R.mipmap.iv_mersj_shang);
                    expanded=false;
                }else{
                    isonlyAdapter.setNewData(item.getGoodslist().subList(0,3));
                    iv.setImageResource(R.mipmap.iv_mersj_xia);
                    expanded=true;
                }
            }
        });
        // Shop name and psname are set first; applyPsType may later replace the label text.
        tv_shop_name.setText(item.getShopinfo().getShopname());
        tv_ps_type.setText(item.getShopinfo().getPsname());
        // psType stays "" unless the first entry, or the second when exactly two exist, has select
        // 1. For example, entries [select 0, select 1 with type "3"] give "3", while three entries
        // whose first is unselected give "". get(0) throws on an empty value list.
        String psType="";
        if(item.getPsdata().getValue().get(0).getSelect()==1){
            psType=item.getPsdata().getValue().get(0).getPstype();
        }else{
            if(item.getPsdata().getValue().size()==2){
                if(item.getPsdata().getValue().get(1).getSelect()==1){
                    psType=item.getPsdata().getValue().get(1).getPstype();
                }
            }else{
                psType="";
            }
        }
        // For type "4", post_date and post_day are seeded from the first day and first hour of
        // pstimelist when the zt values and the pickup days exist. This throws if a day has no hours.
        if("4".equals(psType)){
            if(EmptyUtils.isNotEmpty(item.getPsdatalist().getZtpost_date())&&EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist())&&EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist().getPeisongFour())){
                // The values are stored on the item's bean, so anything that later reads
                // psdatalist sees the seeded date and day.
                item.getPsdatalist().setPost_date(item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().get(0).getVal());
            }
            if(EmptyUtils.isNotEmpty(item.getPsdatalist().getZtpost_day())&&EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist())&&EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist().getPeisongFour())){
                item.getPsdatalist().setPost_day(item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getString());
            }
        }
        // At this point tv_ps_type holds this row's label.
        applyPsType(psType);
    }

    /**
     * Gives types "2", "3" and "4" their own background, text color and string; any other value,
     * including "", leaves the label with psname and whatever styling the view already had.
     */
    public void applyPsType(String psType) {
        switch (psType){
            case "2":
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_01cd88_r5_top_left));
                tv_ps_type.setTextColor(ContextCompat.getColor(mContext,R.color.color_01CD88));
                tv_ps_type.setText(AppUtil.getString2(mContext,R.string.takeout_s97));
                break;
            case "3":
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_f8600_r5_top_left));
                tv_ps_type.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
                tv_ps_type.setText(AppUtil.getString2(mContext,R.string.takeout_s98));
                break;
            case "4":
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_cccccc_r5));
                tv_ps_type.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_ps_type.setText(AppUtil.getString2(mContext,R.string.takeout_s102));
                break;
        }
    }

}
