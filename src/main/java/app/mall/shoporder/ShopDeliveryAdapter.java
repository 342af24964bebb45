/*
 * Binds one card per shop on an order-confirmation list. Each card shows the shop name and
 * delivery badge, up to two delivery options, a goods list that collapses to three items, a
 * promotions list, a remark field and the shop's price lines. convert builds a card from a
 * Newshoplist, applies the option whose select flag is 1, then calls updateShopPrices, which
 * writes totals back into the item and posts an UpdateOrdeCountEvent. Option clicks rewrite the
 * item's select flags and default dates, post a SureOrderCheckEvent, and rerun
 * updateDeliveryLayouts and updateShopPrices. The fields psType, tv_old_price and et_content are
 * shared by all rows and hold whatever the latest bind or click set.
 */
package app.mall.shoporder;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brirorex.common.bean.Pstimelist;
import com.brirorex.mall.EventBean.SureOrderCheckEvent;
import com.brirorex.mall.EventBean.UpdateOrdeCountEvent;
import com.luck.picture.lib.tools.ToastUtils;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import org.greenrobot.eventbus.EventBus;
import app.select.util.KeyboardHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ShopDeliveryAdapter extends BaseQuickAdapter<PostOrderResultBean.Newshoplist, BaseViewHolder> {

    /**
     * Pstype of the option applied by the latest bind or click, whichever row that was; it is
     * parsed with Integer.parseInt, so it must hold digits when that runs.
     */
    public String psType;
    /**
     * Keyed by shop id; the shown code only ever writes 0.0, for self-pickup shops and shops with
     * free delivery.
     */
    public Map<String, Double> shopFeeMap;
    /**
     * Reassigned on every bind and before each option click, so updateShopPrices writes to the
     * view of the row being bound or clicked.
     */
    public TextView tv_old_price;
    /**
     * Repointed on every bind, so it refers to the remark field of the row bound most recently.
     */
    public EditText et_content;
    /**
     * True means the goods list is currently cut to three items. Each row's collapse/expand
     * listener keeps its own copy and mirrors it here.
     */
    public boolean flag_open;
    /**
     * The caller's map object itself is kept, so entries written by updateShopPrices are visible
     * to whoever passed it in.
     */
    public ShopDeliveryAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Newshoplist> data,Map<String, Double> shopFeeMap) {
        super(layoutResId, data);
        this.shopFeeMap = shopFeeMap;
    }

    /**
     * Acts only on et_content, the remark field of the most recently bound row, which need not be
     * the field that currently has focus.
     */
    public void clearRemarkFocus(boolean isRemarkFucus) {
        et_content.clearFocus();
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Newshoplist item) {
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_ps_type = helper.getView(R.id.tv_ps_type);
        TextView rb_ps_one = helper.getView(R.id.rb_ps_one);
        TextView rb_ps_two = helper.getView(R.id.rb_ps_two);
        ImageView iv_check_one = helper.getView(R.id.iv_check_one);
        ImageView iv_check_two = helper.getView(R.id.iv_check_two);
        RelativeLayout rg_one = helper.getView(R.id.rg_one);
        RelativeLayout rg_two = helper.getView(R.id.rg_two);

        LinearLayout ll_ps_time = helper.getView(R.id.ll_ps_time);
        LinearLayout ll_ps_money = helper.getView(R.id.ll_ps_money);
        LinearLayout ll_tip = helper.getView(R.id.ll_tip);
        TextView tv_ps_time = helper.getView(R.id.tv_ps_time);
        tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_free_ps = helper.getView(R.id.tv_free_ps);
        TextView tv_add_price = helper.getView(R.id.tv_add_price);
        et_content = helper.getView(R.id.et_content);
        ImageView iv = helper.getView(R.id.iv);
        RecyclerView goods_recycle = helper.getView(R.id.goods_recycle);
        TextView tv_number = helper.getView(R.id.tv_number);
        View view_goods = helper.getView(R.id.view_goods);
        RelativeLayout rl_btn = helper.getView(R.id.rl_btn);
        LinearLayout ll_zt_time = helper.getView(R.id.ll_zt_time);
        LinearLayout ll_zt_shop = helper.getView(R.id.ll_zt_shop);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        TextView tv_self_time = helper.getView(R.id.tv_self_time);
        RecyclerView recycle_view_redu = helper.getView(R.id.recycle_view_redu);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_dis = helper.getView(R.id.tv_dis);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_bz_content = helper.getView(R.id.tv_bz_content);
        // Clicks on the pickup-shop row and the delivery-time text go to the adapter's item-child
        // click listener instead of being handled in this class.
        helper.addOnClickListener(R.id.ll_zt_shop,R.id.tv_ps_time);

        // A new goods adapter is made on every bind, so the toggle listener below works on this
        // bind's adapter only.
        goods_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        PostOrderGoodsAdapter goodsAdapter;
        // Example: seven goods show the first three plus a count label built from 7; three or
        // fewer goods show all items and hide the expand button.
        if (item.getGoodslist().size() > 3) {
            List<PostOrderResultBean.Goodslist> goodslists = item.getGoodslist().subList(0, 3);
            goodsAdapter = new PostOrderGoodsAdapter(R.layout.mall_item_sure_order_good, goodslists);
            tv_number.setText(mContext.getResources().getString(R.string.s548)+item.getGoodslist().size()+mContext.getResources().getString(R.string.s304));
            view_goods.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            flag_open = true;
        } else {
            goodsAdapter = new PostOrderGoodsAdapter(R.layout.mall_item_sure_order_good, item.getGoodslist());
            view_goods.setVisibility(View.VISIBLE);
            rl_btn.setVisibility(View.GONE);
            flag_open = false;
        }
        goods_recycle.setAdapter(goodsAdapter);
        // Wrapped in an array because the anonymous listener below cannot reassign a captured
        // local variable.
        boolean[] rowOpen = {flag_open};
        // Listeners use this local reference rather than et_content, which later binds repoint to
        // other rows.
        EditText et = helper.getView(R.id.et_content);
        rl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.clearFocus();
                if (rowOpen[0]) {
                    goodsAdapter.setNewData(item.getGoodslist());
                    iv.setImageResource(R.mipmap.iv_mersj_shang);
                    rowOpen[0] = flag_open = false;
                } else {
                    // rl_btn is only visible when there are more than three goods, and a GONE view
                    // receives no clicks, so subList(0, 3) stays in range.
                    List<PostOrderResultBean.Goodslist> goodslists = item.getGoodslist().subList(0, 3);
                    goodsAdapter.setNewData(goodslists);
                    iv.setImageResource(R.mipmap.iv_mersj_xia);
                    rowOpen[0] = flag_open = true;
                }
            }
        });
        tv_shop_name.setText(item.getShopinfo().getShopname());

        tv_ps_type.setText(item.getShopinfo().getPsname());

        tv_ps_time.setText(item.getPsdatalist().getValue());

        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间线
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        // Only the exact string "0" counts as no old fee; a value such as "0.00" is still shown
        // struck through.
        if (EmptyUtils.isNotEmpty(item.getPsdatacost().getOldshopps()) && !"0".equals(item.getPsdatacost().getOldshopps())) {
            tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getPsdatacost().getOldshopps()));
        } else {
            tv_old_price.setText("");
        }
        tv_distance.setText(item.getPsdatazt().getValue());

        if (EmptyUtils.isNotEmpty(item.getPsdatazt().getTip())) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(item.getPsdatazt().getTip());
        } else {
            tv_tip.setVisibility(View.GONE);
        }
        // Pickup time shows the first pickup day's format, plus its first hour value when present;
        // with no pickup days the recycled view keeps its earlier text.
        if (EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist()) &&
                EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist().getPeisongFour())) {
            if(EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour()) && item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().size()>0
            && EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().get(0).getVal())){
                tv_self_time.setText(item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getFormat() + "  " + item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getHour().get(0).getVal());
            }else {
                tv_self_time.setText(item.getPsdatalist().getPstimelist().getPeisongFour().get(0).getFormat() + "  ");
            }
        }

        //门店促销
        ShopTotalAdapter shopTotalAdapter = new ShopTotalAdapter(R.layout.mall_item_sure_order_redu, item.getShoptotal());
        recycle_view_redu.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_view_redu.setAdapter(shopTotalAdapter);
        //默认第一种配送方式

        rb_ps_one.setText(item.getPsdata().getValue().get(0).getPsname());

        // The "2" branch below tolerates a null here; the "3" branch and the option-two listener
        // require it to be non-null.
        Pstimelist pstimelist = item.getPsdatalist().getPstimelist();
        if (item.getPsdata().getValue().get(0).getSelect() == 1) {
            rb_ps_one.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff86_r2));
            rb_ps_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            rb_ps_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_cccccc_r2));
            rb_ps_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            iv_check_one.setVisibility(View.VISIBLE);
            iv_check_two.setVisibility(View.GONE);
            psType = item.getPsdata().getValue().get(0).getPstype();
            // Layout visibility is applied before the tip handling, so option one's own tip has
            // the last word on ll_tip.
            updateDeliveryLayouts(item, ll_ps_money, ll_ps_time, ll_tip, ll_zt_shop, ll_zt_time, 0);

            //第一种 配送方式标签处理
            if (EmptyUtils.isNotEmpty(item.getPsdata().getValue().get(0).getTip())) {
                tv_add_price.setText(item.getPsdata().getValue().get(0).getTip());
                ll_tip.setVisibility(View.VISIBLE);
            } else {
                ll_tip.setVisibility(View.GONE);
            }

            // tv_price is only computed when option one is the selected one; when option two is
            // selected, it keeps its earlier text.
            switch (psType) {
                case "2":
                    double peisong_cost_time_realy = 0;
                    double attachcost = 0;
                    // Both costs come from the first day's first hour slot; a missing list or
                    // empty strings leave them at zero.
                    if (EmptyUtils.isNotEmpty(pstimelist) && EmptyUtils.isNotEmpty(pstimelist.getPeisong())
                            && EmptyUtils.isNotEmpty(pstimelist.getPeisong().get(0).getHour())) {
                        if (EmptyUtils.isNotEmpty(pstimelist.getPeisong().get(0).getHour().get(0).getTime_cost())) {
                            peisong_cost_time_realy = Double.parseDouble(pstimelist.getPeisong().get(0).getHour().get(0).getTime_cost());
                        }
                        if (EmptyUtils.isNotEmpty(pstimelist.getPeisong().get(0).getHour().get(0).getAttachcost())) {
                            attachcost = Double.parseDouble(pstimelist.getPeisong().get(0).getHour().get(0).getAttachcost());
                        }
                    }
                    //配送费用
                    if (ll_tip.getVisibility() != View.VISIBLE) {
                        //配送费模式文案加入
                        if (attachcost > 0) {
                            // The fee-mode tip is only added when no option tip is already visible
                            // and the attach cost is positive.
                            ll_tip.setVisibility(View.VISIBLE);
                            if (EmptyUtils.isNotEmpty(pstimelist.getPeisong()) && EmptyUtils.isNotEmpty(pstimelist.getPeisong().get(0).getHour())) {
                                tv_add_price.setText(pstimelist.getPeisong().get(0).getHour().get(0).getTip());
                            }
                        }
                    }
                    // Double.parseDouble throws if the base value is empty or not numeric.
                    // Example: value "5", time_cost "2" and attachcost "1" pass 5.0 and 3.0 to
                    // add2.
                    tv_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.add2(Double.parseDouble(item.getPsdatacost().getValue()), peisong_cost_time_realy + attachcost)));
                    break;
                case "3":
                    double peisong_cost_time_true = 0;
                    // A missing third-type day list or hour list leaves the time cost at zero.
                    if (EmptyUtils.isNotEmpty(pstimelist.getPeisongThree())) {
                        if (EmptyUtils.isNotEmpty(pstimelist.getPeisongThree().get(0).getHour())) {
                            //配送时间费用
                            peisong_cost_time_true = AppUtil.parseDoubleOrZero(pstimelist.getPeisongThree().get(0).getHour().get(0).getTime_cost());
                        }
                    }

                    tv_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.add2(AppUtil.parseDoubleOrZero(item.getPsdatacost().getValue()), peisong_cost_time_true)));
                    break;
            }
        }

        // A second option exists only when the list has exactly two entries; its select flag is
        // checked after option one's, so it wins when both are 1.
        if (item.getPsdata().getValue().size() == 2) {
            rb_ps_two.setText(item.getPsdata().getValue().get(1).getPsname());

            if (item.getPsdata().getValue().get(1).getSelect() == 1) {
                rb_ps_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff86_r2));
                rb_ps_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                iv_check_one.setVisibility(View.GONE);
                rb_ps_one.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_cccccc_r2));
                rb_ps_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                iv_check_two.setVisibility(View.VISIBLE);
                psType = item.getPsdata().getValue().get(1).getPstype();

                //第二种 配送方式标签处理
                if (EmptyUtils.isNotEmpty(item.getPsdata().getValue().get(1).getTip())) {

                    tv_add_price.setText(item.getPsdata().getValue().get(1).getTip());
                    ll_tip.setVisibility(View.VISIBLE);
                } else {
                    ll_tip.setVisibility(View.GONE);
                }
                // Here the tip is set before updateDeliveryLayouts, so the layout rules decide
                // ll_tip's final visibility, the reverse of option one's order.
                updateDeliveryLayouts(item, ll_ps_money, ll_ps_time, ll_tip, ll_zt_shop, ll_zt_time, 1);
            }
            rg_two.setVisibility(View.VISIBLE);
        } else {
            rg_two.setVisibility(View.GONE);
        }
        // If neither option has select 1, psType still holds the value left by the previous bind
        // or click, possibly from another shop; a null or non-numeric value makes parseInt throw.
        item.getPsdata().setSelect(Integer.parseInt(psType));
        // Only the default-date block is guarded; on failure a toast shows the exception text, and
        // any date not yet written stays as it was.
        try {
            //配送时间处理
            if ("4".equals(psType)) {
                if (EmptyUtils.isEmpty2(item.getPsdatalist().getPost_date()) && EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist())
                        && EmptyUtils.isNotEmpty(pstimelist.getPeisongFour())
                        && EmptyUtils.isNotEmpty(pstimelist.getPeisongFour().get(0).getHour())) {
                    item.getPsdatalist().setPost_date(pstimelist.getPeisongFour().get(0).getHour().get(0).getVal());
                }
                if (EmptyUtils.isEmpty2(item.getPsdatalist().getPost_day()) && EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist())
                        && EmptyUtils.isNotEmpty(pstimelist.getPeisongFour())) {
                    item.getPsdatalist().setPost_day(pstimelist.getPeisongFour().get(0).getString());
                }
            }
        } catch (Exception e) {
            ToastUtils.s(mContext,"配送时间返回异常"+e.toString());
        }
        //配送类型：2本地自配送3快递配送4商家自提
        switch (item.getShopinfo().getPstype()){
            case "2":
                //本地自配送
                //店铺标签处理
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_01cd88_4cd964_r5));
                tv_ps_type.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case "3":
                //快递配送
                //店铺标签处理
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_ff8600_fe5722_r5));
                tv_ps_type.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case "4":
                //商家自提
                //店铺标签处理
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_cccccc_r5));
                tv_ps_type.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                break;
        }
        rb_ps_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.clearFocus();
                // The shop-level cost tip takes priority over option one's own tip.
                if (EmptyUtils.isNotEmpty(item.getPsdatacost().getTip())) {

                    tv_add_price.setText(item.getPsdatacost().getTip());
                } else {
                    tv_add_price.setText(item.getPsdata().getValue().get(0).getTip());
                }
                updateDeliveryLayouts(item, ll_ps_money, ll_ps_time, ll_tip, ll_zt_shop, ll_zt_time, 0);
                rb_ps_one.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff86_r2));
                rb_ps_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                rb_ps_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rb_ps_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_cccccc_r2));
                rb_ps_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                rb_ps_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                iv_check_one.setVisibility(View.VISIBLE);
                // The check mark is INVISIBLE after a click but GONE at bind time, so after a
                // click it keeps its layout space.
                iv_check_two.setVisibility(View.INVISIBLE);
                // The item's flags are rewritten so that a later rebind applies option one again.
                psType = item.getPsdata().getValue().get(0).getPstype();
                item.getPsdata().setSelect(Integer.parseInt(psType));//选中配送方式
                item.getPsdata().getValue().get(0).setSelect(1);
                if (item.getPsdata().getValue().size() > 1) {
                    item.getPsdata().getValue().get(1).setSelect(0);
                }
                tv_old_price = helper.getView(R.id.tv_old_price);
                // The second argument joins the shop id and the type with "@"; for example, shop
                // "12" choosing type "2" posts "12@2".
                EventBus.getDefault().post(new SureOrderCheckEvent(item.getShopinfo().getId(), item.getShopinfo().getId() + "@" + psType));
                updateShopPrices(item, tv_free_ps, tv_discount, tv_dis, tv_count, psType);
            }
        });

        rb_ps_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.clearFocus();
                // When option two has no tip and is not self pickup, the tip text set earlier
                // stays unchanged.
                if (EmptyUtils.isNotEmpty(item.getPsdata().getValue().get(1).getTip())) {

                    tv_add_price.setText(item.getPsdata().getValue().get(1).getTip());
                } else if ("4".equals(item.getPsdata().getValue().get(1).getPstype())) {
                    tv_add_price.setText(AppUtil.getString2(mContext,R.string.mall_s220));
                }

                updateDeliveryLayouts(item, ll_ps_money, ll_ps_time, ll_tip, ll_zt_shop, ll_zt_time, 1);
                rb_ps_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff86_r2));
                rb_ps_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                rb_ps_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rb_ps_one.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_cccccc_r2));
                rb_ps_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                rb_ps_one.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                iv_check_one.setVisibility(View.INVISIBLE);
                iv_check_two.setVisibility(View.VISIBLE);
                psType = item.getPsdata().getValue().get(1).getPstype();
                item.getPsdata().setSelect(Integer.parseInt(psType));//选中配送方式
                item.getPsdata().getValue().get(1).setSelect(1);
                item.getPsdata().getValue().get(0).setSelect(0);
                //配送时间处理
                if (EmptyUtils.isEmpty2(item.getPsdatalist().getPost_date()) && item.getPsdatalist().getZtrange() == 1
                        && EmptyUtils.isNotEmpty(pstimelist.getPeisongFour())
                        && EmptyUtils.isNotEmpty(pstimelist.getPeisongFour().get(0).getHour())) {
                    item.getPsdatalist().setPost_date(pstimelist.getPeisongFour().get(0).getHour().get(0).getVal());
                }
                if (EmptyUtils.isEmpty2(item.getPsdatalist().getPost_day()) && item.getPsdatalist().getZtrange() == 1
                        && EmptyUtils.isNotEmpty(pstimelist.getPeisongFour())) {
                    item.getPsdatalist().setPost_day(pstimelist.getPeisongFour().get(0).getString());
                }
                tv_old_price = helper.getView(R.id.tv_old_price);
                EventBus.getDefault().post(new SureOrderCheckEvent(item.getShopinfo().getId(), item.getShopinfo().getId() + "@" + psType));
                updateShopPrices(item, tv_free_ps, tv_discount, tv_dis, tv_count, psType);
            }
        });
        TextView finalTv_bz_content = tv_bz_content;
        // Watchers survive view recycling, so the watcher from the previous bind is kept in the
        // view's tag and removed here; otherwise typing would also write into the earlier row's
        // item.
        if (et.getTag(R.id.et_content) instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag(R.id.et_content));
        }
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text is stored too, so clearing the field clears the remark in item and
                // in the label.
                item.setContent(s.toString());
                finalTv_bz_content.setText(s.toString());
            }
        };
        et.addTextChangedListener(remarkWatcher);
        et.setTag(R.id.et_content, remarkWatcher);

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action reveals the remark label, but returning true reports
                // every editor action as handled.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    finalTv_bz_content.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        // Tapping the label moves focus back to the field and opens the keyboard for further
        // editing.
        tv_bz_content.setOnClickListener(v -> {
            et.requestFocus();

            KeyboardHelper.showKeyboard(et, mContext);
        });
        // Runs on every bind, so an UpdateOrdeCountEvent is posted for each row bound, in addition
        // to one per option click.
        updateShopPrices(item, tv_free_ps, tv_discount, tv_dis, tv_count, psType);

    }

    /**
     * 显示处理
     */
    public final void updateDeliveryLayouts(PostOrderResultBean.Newshoplist item, LinearLayout ll_ps_money, LinearLayout ll_ps_time, LinearLayout ll_tip,
                                       LinearLayout ll_zt_shop, LinearLayout ll_zt_time, int i) {
        // Index i selects which option's pstype drives the layout. Self pickup shows the pickup
        // rows and hides delivery money, time and tip; without a pickup date, the tip replaces the
        // pickup time.
        if ("4".equals(item.getPsdata().getValue().get(i).getPstype())) {
            ll_ps_money.setVisibility(View.GONE);
            ll_ps_time.setVisibility(View.GONE);
            ll_tip.setVisibility(View.GONE);
            ll_zt_shop.setVisibility(View.VISIBLE);
            ll_zt_time.setVisibility(View.VISIBLE);
            if (EmptyUtils.isEmpty2(item.getPsdatalist().getZtpost_date())) {
                ll_zt_time.setVisibility(View.GONE);
                ll_tip.setVisibility(View.VISIBLE);
            }
        } else {
            // For delivery types, the tip starts visible only when range is "0"; the cases below
            // can turn it on again when time data is missing.
            if ("0".equals(item.getPsdatacost().getRange())) {
                //配送范围内
                ll_tip.setVisibility(View.VISIBLE);
            } else {
                ll_tip.setVisibility(View.GONE);
            }
            ll_ps_money.setVisibility(View.VISIBLE);
            ll_ps_time.setVisibility(View.VISIBLE);
            ll_zt_shop.setVisibility(View.GONE);
            ll_zt_time.setVisibility(View.GONE);
            // Types other than "2" and "3" keep the generic money and time rows as set above.
            switch (item.getPsdata().getValue().get(i).getPstype()) {
                case "2":
                    //智能送隐藏配送时间
                    if (!EmptyUtils.isNotEmpty(item.getPsdatalist().getPstimelist()) || EmptyUtils.isEmpty2(item.getPsdatalist().getPstimelist().getPeisong())) {
                        ll_ps_time.setVisibility(View.GONE);
                        //无时间数据时加载配送范围数据，即加载配送费文
                        ll_tip.setVisibility(View.VISIBLE);
                    }

                    break;
                case "3":
                    // Case "3" expects getPstimelist() to be non-null; only case "2" checks for
                    // that.
                    if (EmptyUtils.isEmpty2(item.getPsdatalist().getPstimelist().getPeisongThree())) {
                        ll_ps_time.setVisibility(View.GONE);

                        //无时间数据时加载配送范围数据，即加载配送费文
                        ll_tip.setVisibility(View.VISIBLE);
                    }

                    // A cost tip forces the tip row on, even when time data exists.
                    if (EmptyUtils.isNotEmpty(item.getPsdatacost().getTip())) {
                        ll_tip.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

    }

    /**
     * 更新店铺数据
     */
    public void updateShopPrices(PostOrderResultBean.Newshoplist item, TextView tv_free_ps, TextView tv_discount, TextView tv_dis,
                                 TextView tv_count, String pstype) {
        // pstype is the argument passed in, not necessarily the shared psType field. For self
        // pickup the total is the goods cost alone, and the shop's fee entry is set to 0.0.
        if ("4".equals(pstype)) {
            tv_count.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getShopcost()));
            // Only the strings "0" and "0.00" count as no discount; anything else is parsed as a
            // number.
            if ("0".equals(item.getYhcost()) || "0.00".equals(item.getYhcost())) {
                tv_discount.setText("");
                tv_dis.setText("");
            } else {
                // The self-pickup discount subtracts the old delivery fee from yhcost; for
                // example, yhcost "10" and oldshopps "4" pass 10.0 and 4.0 to subtract2.
                tv_discount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.subtract2(Double.valueOf(item.getYhcost()), AppUtil.parseDoubleOrZero(item.getPsdatacost().getOldshopps()))));
                tv_dis.setText(mContext.getResources().getString(R.string.mall_s20));
            }
            item.setShopTotal(DecimalCalc.stripTrailingZeros(item.getShopcost()));
            item.setShopYhTotal(DecimalCalc.stripTrailingZeros(item.getYhcost()));
            shopFeeMap.put(item.getShopinfo().getId(), 0.0D);
        } else {
            // The base total is delivery cost plus goods cost, then the attach cost; for example,
            // pscost "5", shopcost "30" and attachcost "1" pass 35.0 and 1.0 to add2. All three
            // must parse as numbers.
            double count = DecimalCalc.add2(Double.parseDouble(item.getPscost()) + Double.parseDouble(item.getShopcost()),Double.parseDouble(item.getAttachcost()));
            tv_count.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(""+count));
            if ("1".equals(item.getPsdatacost().getFreeps())) {
                // Free delivery: the waived fee is the old fee plus the time fee, rounded half up
                // to two places, so 3.333 plus 1 gives 4.33. It appears both in the free-fee text
                // and as the struck-through old price.
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(item.getPsdatacost().getOldshopps()) + Double.parseDouble(item.getPsdatacost().getTimepscost()));
                tv_free_ps.setText(mContext.getResources().getString(R.string.mall_s55) + DecimalCalc.stripTrailingZeros(""+bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + mContext.getResources().getString(R.string.mall_s57));
                // Writes to the shared tv_old_price, i.e. the view of the row being bound or clicked.
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" +bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                if ("0".equals(item.getYhcost()) || "0.00".equals(item.getYhcost())){
                    tv_discount.setText("");
                    tv_dis.setText("");
                }else {
                    // The waived time fee is added to the discount; this reads
                    // item.getTimepscost(), while the waived fee above reads psdatacost's
                    // timepscost.
                    tv_discount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.add2(Double.parseDouble(item.getYhcost()),Double.parseDouble(item.getTimepscost()))));
                    tv_dis.setText(mContext.getResources().getString(R.string.mall_s20));
                }

                // In this branch the total stays at the base count, without the time fee.
                shopFeeMap.put(item.getShopinfo().getId(), 0.0D);
                item.setShopYhTotal(DecimalCalc.stripTrailingZeros(""+(Double.parseDouble(item.getYhcost()) + Double.parseDouble(item.getTimepscost()))));
            } else {
                if ("0".equals(item.getYhcost()) || "0.00".equals(item.getYhcost())){
                    tv_discount.setText("");
                    tv_dis.setText("");
                }else {
                    tv_discount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getYhcost()));
                    tv_dis.setText(mContext.getResources().getString(R.string.mall_s20));
                }

                // Paid delivery adds the time fee to the total; for example, a base count of 36
                // with timepscost "2" passes 36.0 and 2.0 to add2.
                count = DecimalCalc.add2(count, Double.parseDouble(item.getTimepscost()));
                tv_count.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(""+count));
                tv_free_ps.setText(DecimalCalc.stripTrailingZeros(item.getPsdatacost().getContent()));
                item.setShopYhTotal(item.getYhcost());
                // With no waived fee, the struck-through old price is emptied.
                tv_old_price.setText("");
            }
            // shopTotal receives the same count that tv_count shows for delivery types.
            item.setShopTotal(DecimalCalc.stripTrailingZeros(""+count));
        }
        // Posted from both branches, carrying the type used for this computation.
        EventBus.getDefault().post(new UpdateOrdeCountEvent(pstype));
    }
}
