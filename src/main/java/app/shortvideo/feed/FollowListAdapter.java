/*
 * Binds each entry of a follow feed into one row, choosing an image-and-text layout or a
 * video-cover layout from the entry's type. It then fills a shop section and the comment and like
 * counters. convert runs on every bind of a recycled holder, so each branch sets the visibility of
 * both alternatives and a row never keeps views from its previous item. When an entry has two or
 * more goods, a nested horizontal RecyclerView gets a new GoodsAdapter. Taps on that list's cards
 * are forwarded through the OnFollowItemClickListener set by setOnFollowItemClickListener,
 * together with the outer row's layout position.
 */
package app.shortvideo.feed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserfollowlistBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DecimalCalc;
import shortvideo.adapter.GoodsListAdapter;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration;

import java.util.List;

public class FollowListAdapter extends BaseQuickAdapter<UserfollowlistBean.FollowinfoBean.FollowlistBean,BaseViewHolder>{


    /**
     * Every row inflates stvideo_follow_item; the list passed in becomes the adapter's data.
     */
    public FollowListAdapter(@Nullable List<UserfollowlistBean.FollowinfoBean.FollowlistBean> data) {
        super(R.layout.stvideo_follow_item,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserfollowlistBean.FollowinfoBean.FollowlistBean item) {
        LinearLayout llItem=holder.getView(R.id.ll_item);
        LinearLayout llName=holder.getView(R.id.ll_name);
        CircleImageView imgMylogo=holder.getView(R.id.img_mylogo);
        TextView tvMyname=holder.getView(R.id.tv_myname);
        TextView tvMytime=holder.getView(R.id.tv_mytime);
        TextView tvGzBt=holder.getView(R.id.tv_gz_bt);
        TextView tvGzNr=holder.getView(R.id.tv_gz_nr);
        TextView tvHt=holder.getView(R.id.tv_ht);
        RelativeLayout relativeLayoutSp=holder.getView(R.id.relativeLayout_sp);
        ImageView imgVertu=holder.getView(R.id.img_vertu);
        ImageView imgSpzt=holder.getView(R.id.img_spzt);
        RelativeLayout relativeLayoutTw=holder.getView(R.id.relativeLayout_tw);
        ImageView imgOne=holder.getView(R.id.img_one);
        ImageView imgTwo=holder.getView(R.id.img_two);
        ImageView imgThree=holder.getView(R.id.img_three);
        TextView tvTpsl=holder.getView(R.id.tv_tpsl);
        LinearLayout llYou=holder.getView(R.id.ll_youdptj);
        TextView tvDpname=holder.getView(R.id.tv_dpname);
        TextView tvDpszsq=holder.getView(R.id.tv_dpszsq);
        TextView tvDpszjl=holder.getView(R.id.tv_dpszjl);
        RecyclerView recycleViewDptjsp=holder.getView(R.id.recycle_view_dptjsp);
        LinearLayout llWu=holder.getView(R.id.ll_wudptj);
        ImageView imgDplogo=holder.getView(R.id.img_dplogo);
        TextView tvWudpname=holder.getView(R.id.tv_wudpname);
        TextView tvWudplx=holder.getView(R.id.tv_wudplx);
        TextView tvWudpqy=holder.getView(R.id.tv_wudpqy);
        TextView tvWudpjl=holder.getView(R.id.tv_wudpjl);
        LinearLayout llFx=holder.getView(R.id.ll_fx);
        LinearLayout llPlsl=holder.getView(R.id.ll_plsl);
        TextView tvPlsl=holder.getView(R.id.tv_plsl);
        ImageView imgDz=holder.getView(R.id.img_dz);
        TextView tvDzsl=holder.getView(R.id.tv_dzsl);
        LinearLayout llGoodsItem=holder.getView(R.id.ll_googitem);
        ImageView imgSplogo=holder.getView(R.id.img_splogo);
        TextView tvSpname=holder.getView(R.id.tv_spname);
        TextView tvSpnewjg=holder.getView(R.id.tv_spnewjg);
        TextView tvSpoldjg=holder.getView(R.id.tv_spoldjg);
        // Taps on these ids are reported to the item-child click listener the owner sets on this
        // adapter, not handled here; the nested goods list is the only click handled in this
        // class.
        holder.addOnClickListener(R.id.ll_name,R.id.tv_ht,R.id.ll_item,R.id.img_one,R.id.img_two,R.id.img_three,R.id.tv_tpsl,R.id.ll_dpname,R.id.ll_wudptj,R.id.ll_googitem,R.id.ll_fx,R.id.ll_plsl,R.id.img_dz);

        // Shows the placeholder while loading, the fallback when the logo URL is null, and the
        // error image when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getUserlogo()).apply(options).into(imgMylogo);
        tvMyname.setText(item.getUsername());
        tvMytime.setText(item.getTimetip());
        // The topic line is set to GONE, not left as is, so a recycled row does not show the
        // previous item's topic or keep its space.
        if (EmptyUtils.isNotEmpty(item.getTopiccontent())){
            tvHt.setVisibility(View.VISIBLE);
            tvHt.setText(item.getTopiccontent());
        }else{
            tvHt.setVisibility(View.GONE);
        }

        // Only the exact string "1" selects the image-and-text layout; any other value, including
        // null, goes to the video branch.
        if ("1".equals(item.getType())){
            //图文
            relativeLayoutSp.setVisibility(View.GONE);
            relativeLayoutTw.setVisibility(View.VISIBLE);
            tvGzBt.setVisibility(View.VISIBLE);
            tvGzBt.setText(item.getTitle());
            tvGzNr.setText(item.getContent());
            // The image count picks the layout: three or more gives three square tiles plus a
            // count label, exactly two gives two square tiles, and anything else gives one wide
            // 4:3 tile. The last branch reads index 0, so the list needs at least one image.
            if(item.getImg().size()>2){
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.VISIBLE);
                imgThree.setVisibility(View.VISIBLE);
                tvTpsl.setVisibility(View.VISIBLE);

                // Width comes from the system display metrics in pixels, so the subtracted 38 is
                // also in pixels; for 1080 px, (1080-38)/3 = 347 after integer division, and with
                // t = 1 the height is also 347.
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int itemWidth = (screenWidth-38)/3;
                float t=1;
                int height = (int) (itemWidth/t);
                ViewGroup.LayoutParams lp=imgOne.getLayoutParams();
                lp.width=itemWidth;
                lp.height=height;
                imgOne.setLayoutParams(lp);
                ViewGroup.LayoutParams lp1=imgTwo.getLayoutParams();
                lp1.width=itemWidth;
                lp1.height=height;
                imgTwo.setLayoutParams(lp1);
                ViewGroup.LayoutParams lp2=imgThree.getLayoutParams();
                lp2.width=itemWidth;
                lp2.height=height;
                imgThree.setLayoutParams(lp2);
                RequestOptions optionsSxO = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(4f));
                Glide.with(mContext).load(item.getImg().get(0).getImg()).apply(optionsSxO).into(imgOne);
                Glide.with(mContext).load(item.getImg().get(1).getImg()).apply(optionsSxO).into(imgTwo);
                Glide.with(mContext).load(item.getImg().get(2).getImg()).apply(optionsSxO).into(imgThree);
                // The label gets the total image count as text through format string s1502, so a
                // post with five images shows 5 while only three tiles are drawn.
                tvTpsl.setText(String.format(AppUtil.getString2(mContext,R.string.s1502),item.getImg().size()+""));
            }else if(item.getImg().size()>1){
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.VISIBLE);
                imgThree.setVisibility(View.GONE);
                tvTpsl.setVisibility(View.GONE);

                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // Two tiles split the width after removing 34 px; for 1080 px each tile is
                // (1080-34)/2 = 523 square.
                int itemWidth = (screenWidth-34)/2;
                float t=1;
                int height = (int) (itemWidth/t);
                ViewGroup.LayoutParams lp=imgOne.getLayoutParams();
                lp.width=itemWidth;
                lp.height=height;
                imgOne.setLayoutParams(lp);
                ViewGroup.LayoutParams lp1=imgTwo.getLayoutParams();
                lp1.width=itemWidth;
                lp1.height=height;
                imgTwo.setLayoutParams(lp1);

                RequestOptions optionsSxO = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(4f));
                Glide.with(mContext).load(item.getImg().get(0).getImg()).apply(optionsSxO).into(imgOne);
                Glide.with(mContext).load(item.getImg().get(1).getImg()).apply(optionsSxO).into(imgTwo);

            }else{
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.GONE);
                imgThree.setVisibility(View.GONE);
                tvTpsl.setVisibility(View.GONE);

                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // One image spans the width minus 30 px at 4:3; for 1080 px that is 1050 wide and
                // 1050/1.3333334 = 787.49 cast down to 787 high.
                int itemWidth = screenWidth-30;
                float t=4.0f/3.0f;
                int height = (int) (itemWidth/t);
                ViewGroup.LayoutParams lp=imgOne.getLayoutParams();
                lp.width=itemWidth;
                lp.height=height;
                imgOne.setLayoutParams(lp);

                // Each branch uses the same options: center crop first, then 4f rounded corners,
                // at high priority.
                RequestOptions optionsSxO = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(4f));
                Glide.with(mContext).load(item.getImg().get(0).getImg()).apply(optionsSxO).into(imgOne);

            }
        }else{
            //视频
            relativeLayoutSp.setVisibility(View.VISIBLE);
            relativeLayoutTw.setVisibility(View.GONE);
            tvGzBt.setVisibility(View.GONE);
            // The title view is hidden here but the content text is still shown under the video
            // cover.
            tvGzNr.setText(item.getContent());
            // The ratio arrives as text on the first image; a null value throws
            // NullPointerException and non-numeric text throws NumberFormatException. The list
            // must also hold at least one entry.
            float whscale= Float.parseFloat(item.getImg().get(0).getWhscale());
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int itemWidth = screenWidth - 30;
            float t = 4.0f / 3.0f;
            int height = (int) (itemWidth / t);
            // The video container is always a 4:3 box of screen width minus 30, matching the
            // single-image case.
            ViewGroup.LayoutParams lp = relativeLayoutSp.getLayoutParams();
            lp.width = itemWidth;
            lp.height = height;
            relativeLayoutSp.setLayoutParams(lp);
            // 1.3333334f is the float nearest 4/3, so only ratios above 4:3 stretch the cover to
            // fill the whole box. For example, 1.78 fills 1050x787 on a 1080 px screen, while 0.56
            // keeps the view's saved size.
            if (whscale > 1.3333334f) {
                ViewGroup.LayoutParams lp1=imgVertu.getLayoutParams();
                // The tag is keyed by the view's own id and written only once, so it keeps the
                // size the view had before its first stretch. Later binds never overwrite it with
                // an already stretched size.
                if (imgVertu.getTag(R.id.img_vertu)==null) {
                    imgVertu.setTag(R.id.img_vertu,new int[]{lp1.width,lp1.height});
                }
                lp1.width=itemWidth;
                lp1.height=height;
                imgVertu.setLayoutParams(lp1);
                RequestOptions optionsSxO = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(4f));
                Glide.with(mContext).load(item.getImg().get(0).getImg()).apply(optionsSxO).into(imgVertu);
            }else{
                // A recycled view may still carry a stretch from an earlier item, so the saved
                // size is put back. If the view was never stretched there is no tag and its params
                // are left alone.
                Object vertuSize=imgVertu.getTag(R.id.img_vertu);
                if (vertuSize instanceof int[]) {
                    ViewGroup.LayoutParams lp1=imgVertu.getLayoutParams();
                    lp1.width=((int[]) vertuSize)[0];
                    lp1.height=((int[]) vertuSize)[1];
                    imgVertu.setLayoutParams(lp1);
                }
                RequestOptions optionsSxO = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(4f));
                Glide.with(mContext).load(item.getImg().get(0).getImg()).apply(optionsSxO).into(imgVertu);
            }

        }
        // The goods list must not be null. With goods, the shop-with-goods section is shown;
        // otherwise the shop-only section appears when a shop name exists.
        if(item.getGoodslist().size()>0){
            llWu.setVisibility(View.GONE);
            llYou.setVisibility(View.VISIBLE);
            tvDpname.setText(item.getShopname());
            tvDpszsq.setText(item.getShopcatname());
            tvDpszjl.setText(item.getJuli());

            // Exactly one good uses the inline card views; two or more switch to the nested
            // horizontal list.
            if (item.getGoodslist().size()<2){

                llGoodsItem.setVisibility(View.VISIBLE);
                recycleViewDptjsp.setVisibility(View.GONE);
                RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(2f));
                Glide.with(mContext).load(item.getGoodslist().get(0).getGoodsimg()).apply(options1).into(imgSplogo);
                tvSpname.setText(item.getGoodslist().get(0).getGoodsname());
                // The price is prefixed with the moneysign value read from the login store, and
                // trailing zeros are stripped from the cost.
                tvSpnewjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getGoodslist().get(0).getGoodscost()));
                // oldcost may be null, empty or decimal text. Only values above zero show a
                // struck-through old price.
                if (GoodsListAdapter.isPositivePrice(item.getGoodslist().get(0).getOldcost())) {
                    tvSpoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(item.getGoodslist().get(0).getOldcost()));
                    // setFlags replaces all paint flags with strike-through plus anti-alias.
                    tvSpoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                    tvSpoldjg.setVisibility(View.VISIBLE);
                } else {
                    tvSpoldjg.setVisibility(View.GONE);
                }
            }else{
                llGoodsItem.setVisibility(View.GONE);
                recycleViewDptjsp.setVisibility(View.VISIBLE);

                // A new adapter and layout manager are created on every bind, so the nested list
                // is rebuilt each time this row is bound.
                GoodsAdapter goodsAdapter1 = new GoodsAdapter(item.getGoodslist());
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleViewDptjsp.setLayoutManager(linearLayoutManager1);
                recycleViewDptjsp.setHasFixedSize(true);
                // recycled holders already carry the spacing decoration
                if (recycleViewDptjsp.getItemDecorationCount() == 0) {
                    recycleViewDptjsp.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(5f)));
                }
                recycleViewDptjsp.setAdapter(goodsAdapter1);

                // The listener captures this holder and item. The outer position is read from
                // holder.getLayoutPosition() at tap time, and position indexes the same goodslist
                // that was handed to GoodsAdapter.
                goodsAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()){
                            // ll_item is the only id GoodsAdapter registers for child clicks.
                            case R.id.ll_item:
                                // The listener is null until set, and taps are dropped while it
                                // is.
                                if (itemClickListener!=null){
                                    itemClickListener.onGoodsClick(holder.getLayoutPosition(),position,item.getGoodslist().get(position).getId()+"");
                                }
                                break;
                        }
                    }
                });

            }
        }else{
            llYou.setVisibility(View.GONE);
            // This section shows the shop's own logo, category, address and distance instead of
            // goods.
            if(EmptyUtils.isNotEmpty(item.getShopname())){
                llWu.setVisibility(View.VISIBLE);
                RequestOptions optionsSetPh = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(2f));
                Glide.with(mContext).load(item.getShoplogo()).apply(optionsSetPh).into(imgDplogo);
                tvWudpname.setText(item.getShopname());
                tvWudplx.setText(item.getShopcatname());
                tvWudpqy.setText(item.getAddress());
                tvWudpjl.setText(item.getJuli());
            }else{
                llWu.setVisibility(View.GONE);
            }
        }
        // Appending "" turns the counts into text for setText.
        tvPlsl.setText(item.getCommentnum()+"");
        tvDzsl.setText(item.getZannum()+"");
        // 0 loads iv_svideo_nodz with text color color_999999; any other value loads
        // iv_svideo_yesdz with color_FF8600. Loading through Glide replaces any request still
        // pending on imgDz from an earlier bind.
        if (item.getIs_zan()==0){
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_svideo_nodz)).into(imgDz);
            tvDzsl.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        }else{
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_svideo_yesdz)).into(imgDz);
            tvDzsl.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
        }

    }

    /**
     * itemPosition is the outer row's layout position, position is the index within that row's
     * goodslist, and goodsid is the good's id as text.
     */
    public interface OnFollowItemClickListener{
        void onGoodsClick(int itemPosition, int position, String goodsid);
    }
    /**
     * Public and null until set; onGoodsClick is skipped while it is null.
     */
    public OnFollowItemClickListener itemClickListener;
    public void setOnFollowItemClickListener(OnFollowItemClickListener listener){
        this.itemClickListener=listener;
    }
}
