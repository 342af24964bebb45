/*
 * Shows a bottom-sheet dialog where the user picks one option per attribute group of a goods item,
 * sets a quantity and adds it to the cart. setGoodsList loads the goods and the default selection,
 * and setGoodsAttr applies detail data such as stock, promotion and the spec id. onClick rebuilds
 * the selection, and getLinkID turns it into the key for mapCount and for the stored cart lookup
 * in checkStockAdd. The quantity buttons and the buy button share count, stock and goodsList, and
 * report back through OnAttrDialogClickListener. The set methods use views created in initView,
 * which runs from onCreate, so the dialog must be shown before they are called.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.Goodsattr;

import app.shop.adapter.GoodsAttrAdapter;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品属性弹窗
 */
public class GoodsDetailAttrDialog extends Dialog {
    /**
     * Quantity shown in the stepper; it is reset from mapCount or buyLimitCount by refreshCount
     * and changed by the add and remove buttons.
     */
    public int count = 1;
    public TextView noBuyTv,tvRemove,tvAdd,tvLimit,tvCount,tvNameAttr,tvStart,tvOldPrice,tvNum,priceTv,buyTv;
    public ImageView ivGoods;
    public TextView tvName,tvActivity;
    public Map<String,String> mapName = new LinkedHashMap<>();//多规格的数据
    /**
     * Selected option id per attribute group id, kept in the same key order as mapName so the two
     * builders line up.
     */
    public Map<String,String> mapId = new LinkedHashMap<>();
    /**
     * Holds the com_059 prefix followed by each selected name plus a comma; readers strip the
     * trailing comma.
     */
    public StringBuilder builderNames = new StringBuilder();
    /**
     * Each selected option id followed by a comma; getLinkID and onClick strip the last comma, so
     * it must hold at least one id before they run.
     */
    public StringBuilder builderIds = new StringBuilder();
    public String goodId,isDet;
    public GoodsList goodsList;
    public GoodsAttrAdapter attrAdapter;
    public Context context;
    public String cost,oldCost,shopId;

    /**
     * Quantity already stored for this spec, as read by checkStockAdd; it is added to count for
     * selectCount and reset to "0" after a purchase.
     */
    public String stock = "0";
    public String unit;

    public int limitCount = 0;//限购数量
    /**
     * Keys are the strings built by getLinkID, so each spec combination keeps its own quantity.
     */
    public LinkedHashMap<String,Integer> mapCount = new LinkedHashMap<>();//选中商品的数量
    public String ggid = "";//规格id
    public boolean isHaved = false;//选中的规格的购物车数量是否存在
    public String attrKey = "";//拼接的属性id，用于判断是否存在
    public List<String> cxLabelId = new ArrayList<>();//带促销标签的属性id
    public OnAttrDialogClickListener listener;//回调接口
    public int cxType;

    public GoodsDetailAttrDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * initView must follow setContentView, because findViewById only finds views once the layout
     * is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_takeout_layout_goods_attr);
        setCanceledOnTouchOutside(true);
        initView();
    }

    public void setOnAttrDialogClickListener(OnAttrDialogClickListener listIsListener) {
        listener = listIsListener;
    }

    /**
     * The window attributes are changed after super.show(), so the sheet sits at the bottom-left
     * at full screen width with the decor padding removed.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);

        getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);// 消除边距
        params.width = width;
        params.x = 0 ;
        params.y = 0 ;
        getWindow().setAttributes(params);
    }

    /**
     * In the shown code this is only reset to 0 when the add button is pressed.
     */
    public int cachesCount = 0;

    //刷新选择后的数量
    public void refreshCount(){
        // isHaved is never cleared here, so callers set it to false first; otherwise a previous
        // match would make mapCount.get return null for a new key.
        String endName = getLinkID();
        for (String key : mapCount.keySet()) {
            if(endName.equals(key)){
                isHaved = true;
                break;
            }
        }

        // A spec already in mapCount restores its saved quantity; a new one starts at the minimum
        // order, or 1 when buyLimitCount is 0 or less.
        if(isHaved&&mapCount.size()>0){
            count = mapCount.get(endName);
        }else{
            count = buyLimitCount<=0?1:buyLimitCount;
        }
        tvCount.setText(count+"");
        // The remove button is only dimmed here, never brightened; tvAdd restores its alpha.
        if(count<=1){
            tvRemove.setAlpha(0.2f);
        }
    }

    /**
     * Builds the header views and a footer holding the quantity stepper, attaches the footer to
     * the attribute list, and wires every button.
     */
    public final void initView(){
        ivGoods = findViewById(R.id.iv_goods);
        ImageView ivClose = findViewById(R.id.iv_close);
        tvName = findViewById(R.id.tv_name);
        tvNameAttr = findViewById(R.id.tv_attr);
        tvActivity = findViewById(R.id.tv_activity);
        priceTv = findViewById(R.id.tv_price);
        buyTv = findViewById(R.id.tv_buy);
        tvOldPrice = findViewById(R.id.tv_old_price);
        tvNum = findViewById(R.id.tv_number);
        noBuyTv = findViewById(R.id.tv_no_buy);
        TextView tvSign = findViewById(R.id.tv_price_sign);
        tvSign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        // The stepper lives in a footer of the attribute list, so it scrolls below the last
        // attribute group.
        View foot = LayoutInflater.from(context).inflate(R.layout.com_takeout_layout_goods_detail_attr_footer,null);
        tvRemove = foot.findViewById(R.id.tv_remove);
        tvAdd = foot.findViewById(R.id.tv_add);
        tvLimit = foot.findViewById(R.id.tv_limit);
        tvCount = foot.findViewById(R.id.tv_count);
        tvStart = foot.findViewById(R.id.tv_start);
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        List<Goodsattr> attrList = new ArrayList<>();
        // The adapter receives this dialog and starts with an empty list that setGoodsList fills.
        attrAdapter = new GoodsAttrAdapter(R.layout.com_takeout_item_goods_attr,attrList,this);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        attrAdapter.addFooterView(foot);
        recycleView.setAdapter(attrAdapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the listener, so the listener must be set before the user
                // can tap close.
                listener.onClose();
            }
        });

        //加
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count is raised first and rolled back if a check fails, so the checks below see
                // the new value.
                count++;
                cachesCount = 0;
                // This only warns: it fires once, when count first goes past a promotion limit of
                // cxType 20 or 3; for example limitCount 2 toasts at count 3, and the add still
                // continues.
                if(limitCount>0&&count==limitCount+1&&(cxType==20||cxType==3)){
                    ToastUtils2.show(String.format(AppUtil.getString2(context,R.string.com_s356),limitCount+unit));

                }
                // goodsList.getCount() is the stock from setGoodsAttr, or 99999 when the count is
                // not limited.
                if(count>goodsList.getCount()){
                    ToastUtils2.show(AppUtil.getString2(context,R.string.com_057));
                    count--;
                    return;
                }
                tvRemove.setAlpha(1);
                String linkID = getLinkID();
                // Also refreshes stock with the quantity already stored for this spec, which the
                // setSelectCount call below uses.
                if(checkStockAdd(count)){//不能大于库存
                    count--;
                    return;
                }
                tvRemove.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(count+"");
                // Saves the quantity under the current spec key, so refreshCount restores it when
                // the user comes back to this spec.
                mapCount.put(linkID,count);
                // Drops the first three characters and the trailing comma of builderNames, leaving
                // the comma-separated selected names.
                GoodsDetailAttrDialog.this.goodsList.setSubcontent(builderNames.toString().substring(3,(builderNames.toString().length()-1)));
                GoodsDetailAttrDialog.this.goodsList.setSelectCount(count+Integer.parseInt(stock));
            }
        });

        //减
        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with buyLimitCount 3: count 4 becomes 3, matches minCount, is clamped to
                // 3 and the button is dimmed.
                count--;
                // Clamps to the minimum order, or 1 when buyLimitCount is 0 or less.
                int minCount = buyLimitCount<=0?1:buyLimitCount;
                if(count<=minCount){
                    tvRemove.setAlpha(0.2f);
                    count = minCount;
                }
                tvCount.setText(count+"");
                String endName = getLinkID();

                // Unlike add, remove runs no stock check; it only stores the lowered quantity.
                mapCount.put(endName,count);

                GoodsDetailAttrDialog.this.goodsList.setSubcontent(builderNames.toString().substring(3,(builderNames.toString().length()-1)));
                GoodsDetailAttrDialog.this.goodsList.setSelectCount(count+Integer.parseInt(stock));
            }
        });

        //拦截点击，不做处理
        noBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link key is built before the stock check because getLinkID also refreshes
                // attrKey, which checkStockAdd searches for.
                String endName = getLinkID();
                if(checkStockAdd(count)){//不能大于库存
                    return;
                }
                // Total grows by the chosen quantity, while selectCount becomes the stored
                // quantity plus the new one.
                goodsList.setTotal(goodsList.getTotal()+count);
                goodsList.setSelectCount(count+Integer.parseInt(stock));
                //加入购物车
                listener.onAddToCart(goodsList,oldCost,cost,endName,count);
                // The dialog closes only through the listener, after onAddToCart has run.
                listener.onClose();//调用一次closed
                // Clearing stock keeps the next selectCount from reusing this stored quantity.
                stock = "0";
            }
        });
    }

    /**
     * Minimum order quantity; values of 1 or less mean the stepper starts at 1.
     */
    public int buyLimitCount;//起订数量

    //加入的数量是否超过库存
    public boolean checkStockAdd(int count){
        // The stored string is read under the key "takeout_goodsValue+" plus shopId, with a
        // literal plus sign inside the key.
        String customerId = PrefsStore.getLoginStore().getStringOrEmpty("takeout_goodsValue+" + shopId);
        // The check only applies when the string contains this spec's ggid and attrKey, and, for
        // an is_det of "0", also "0|" plus attrKey; otherwise it returns false and stock is left
        // as it was.
        if(customerId.contains(ggid+"|"+attrKey)&&(!"0".equals(goodsList.getIs_det())||customerId.contains("0|"+attrKey))){
            String[] data = null;
            if(EmptyUtils.isNotEmpty(ggid)){
                data=customerId.split(ggid+"\\|"+attrKey);
            }else{
                data=customerId.split("0\\|"+attrKey);
            }
            // The text before the first match is split on "|" with trailing empty parts dropped,
            // so length-2 is the field two places before the key; for "p|4|q|7|22_33" with ggid 7
            // and attrKey 22_33 it yields "4".
            String[] dataResult = data[0].split("\\|");
            // Example: 4 stored plus a count of 3 against a stock of 6 gives 7 > 6, so the toast
            // is shown and true makes callers reject the change; a non-numeric field makes
            // parseInt throw.
            if(dataResult.length>1&&(count+Integer.parseInt(dataResult[dataResult.length-2]))>goodsList.getCount()){
                ToastUtils2.show(AppUtil.getString2(context,R.string.com_057));
                return true;
            }else{
                if(dataResult.length>1){
                    // Stock remembers the stored quantity even when the check passes.
                    stock = dataResult[dataResult.length-2];
                }else{
                    stock = "0";
                }
                return false;
            }
        }
        return false;
    }


    /**
     *  选中属性后更新选中的名称和id
     */
    public void onClick(int type,String goodsattrId,String id,String name){
        // Both builders are rebuilt from scratch from the maps, so the previous selection text
        // never piles up.
        builderNames.setLength(0);
        builderIds.setLength(0);
        builderNames.append(AppUtil.getString2(context,R.string.com_059));
        // Only an attribute group already in mapName is updated; an unknown goodsattrId changes
        // nothing but the rebuild. Putting an existing key does not change the map's structure, so
        // the loop can keep iterating.
        for (String key : mapName.keySet()) {
            if(key.equals(goodsattrId)){
                mapName.put(key,name);
                mapId.put(key,id);
            }
            builderIds.append(mapId.get(key)).append(",");
            builderNames.append(mapName.get(key)).append(",");
        }
        // Shows the prefix plus the names, without the last comma.
        tvNameAttr.setText(builderNames.toString().substring(0,(builderNames.toString().length()-1)));
        // Any other type updates only the shown names and the quantity, not price or stock.
        if(type == 1){//触发查询属性价格和数量
            listener.onAttrChanged(goodId,isDet,builderIds.toString().substring(0,builderIds.toString().length()-1));
        }
        // Cleared so refreshCount can check the new spec key from a clean state.
        isHaved = false;
        refreshCount();
    }

    //组装对应的mapKey
    public final String getLinkID(){
        // Example with ggid 7 and builderIds "11,22,33,": link "7_11_22_33", attrKey "22_33",
        // result "7_22_33". Without ggid, goodId 5 and "11,22,": attrKey "11_22", result "511_22".
        StringBuilder link = new StringBuilder();
        if(EmptyUtils.isNotEmpty(ggid)){
            link.append(ggid);
            link.append("_");
            link.append(builderIds.substring(0,builderIds.toString().length()-1).replace(",","_"));

            String[] data = builderIds.substring(0,builderIds.toString().length()-1).replace(",","_").split("_");
            StringBuilder key2 = new StringBuilder();
            // Starting at index 1 skips the first attribute id when attrKey is built; with one id
            // key2 stays empty and attrKey keeps its previous value.
            for (int i = 1; i < data.length; i++) {
                key2.append(data[i]).append("_");
            }
            if(key2.length()>1){
                attrKey = key2.substring(0,key2.toString().length()-1);
            }
        }else{
            // Without a spec id, attrKey covers every selected id.
            attrKey = builderIds.substring(0,builderIds.toString().length()-1).replace(",","_");
            link.append(builderIds.substring(0,builderIds.toString().length()-1).replace(",","_"));
        }

        String[] links = link.toString().split("_");
        link.setLength(0);
        for (int i = 0; i < links.length; i++) {
            // With a spec id, part 1 (the first attribute id) is left out of the key.
            if(EmptyUtils.isNotEmpty(ggid)){//有规格
                if(i!=1){
                    link.append(links[i]);
                    link.append("_");
                }
            }else{//无规格
                // goodId is joined directly to the first id, with no separator between them.
                if(i==0){
                    link.append(goodId+links[i]);
                    link.append("_");
                }else{
                    link.append(links[i]);
                    link.append("_");
                }
            }
        }
        // Removes the trailing underscore added after the last part.
        return link.toString().substring(0,link.length()-1);
    }

    /**
     * 设置商品详情数据
     */
    public void setGoodsAttr(ComGoodsDetailBean data) {
        // A countlimit of "0" means the stock is limited and shown; any other value is treated as
        // a 99999 cap.
        if("0".equals(data.getGoodsinfo().getCountlimit())){
            tvNum.setText(AppUtil.getString2(context,R.string.s74)+data.getGoodsinfo().getCount());
            goodsList.setCount(Integer.parseInt(data.getGoodsinfo().getCount()));
        }else{
            goodsList.setCount(99999);
            tvNum.setText("");
        }
        // A promotion name switches the label, the price, the buy limit and cxType to the
        // promotion values; without one, cost is shown instead.
        if(EmptyUtils.isNotEmpty(data.getGoodcxinfoxx().getCxname())){
            tvActivity.setText(data.getGoodcxinfoxx().getCxlabel());
            if(EmptyUtils.isNotEmpty(data.getGoodcxinfoxx().getCxcost()))
            priceTv.setText(DecimalCalc.stripTrailingZeros(data.getGoodcxinfoxx().getCxcost()));
            tvActivity.setVisibility(View.VISIBLE);
            limitCount = Integer.parseInt(data.getGoodcxinfoxx().getLimitedbuy());
            cxType = Integer.parseInt(data.getGoodcxinfoxx().getCxtype());
        }else{
            if(EmptyUtils.isNotEmpty(data.getGoodsinfo().getCost()))
            priceTv.setText(DecimalCalc.stripTrailingZeros(data.getGoodsinfo().getCost()));
            tvActivity.setVisibility(View.INVISIBLE);
        }
        // cost and oldCost come from goodsinfo even when a promotion price is displayed; they are
        // passed to onAddToCart.
        cost = data.getGoodsinfo().getCost();
        oldCost = data.getGoodsinfo().getOldcost();
        // parseInt throws if limitcount is not a number; unit comes from setGoodsList, so that
        // must run first.
        if(Integer.parseInt(data.getGoodsinfo().getLimitcount())>0){
            tvLimit.setText(AppUtil.getString2(context,R.string.com_060)+data.getGoodsinfo().getLimitcount()+
                    unit+ AppUtil.getString2(context,R.string.com_061));
        }else{
            tvLimit.setText("");
        }
        tvName.setText(data.getGoodsinfo().getName());
        // count is only moved to the minimum order when it is above 1; otherwise refreshCount
        // below sets it.
        buyLimitCount = data.getGoodsinfo().getBuylimitcount();
        if(buyLimitCount>1){
            tvStart.setText(String.format("("+AppUtil.getString2(context,R.string.com_s444)+")",buyLimitCount));
            tvCount.setText(buyLimitCount+"");
            count = buyLimitCount;
        }
        Glide.with(context).load(data.getGoodsinfo().getImg()).into(ivGoods);
        // Only "0" and "0.00" hide the old price; any other text shows it struck through.
        if("0".equals(data.getGoodsinfo().getOldcost())||"0.00".equals(data.getGoodsinfo().getOldcost())){
            tvOldPrice.setVisibility(View.GONE);
        }else{
            tvOldPrice.setVisibility(View.VISIBLE);
        }
        tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(data.getGoodsinfo().getOldcost()));
        // ggid must be set before refreshCount, because getLinkID builds a different key with and
        // without it.
        ggid = data.getGoodsinfo().getGg_id();
        isHaved = false;
        refreshCount();
    }

    /**
     * 设置商品和默认选中的属性
     */
    public void setGoodsList(GoodsList goodsList,LinkedHashMap<String,Integer> maps) {
        // goodsList is replaced but ggid is not reset here; getLinkID keeps using the previous
        // value until setGoodsAttr sets a new one.
        this.goodsList = goodsList;
        goodId = goodsList.getId();
        isDet = goodsList.getIs_det();
        // Clears the per-spec quantities, so stored quantities from another goods item cannot
        // match.
        mapCount.clear();
        shopId = goodsList.getShopId();
        unit = goodsList.getUinit();
        goodsList.getType();
        Glide.with(context).load(goodsList.getImg()).into(ivGoods);
        builderNames.setLength(0);
        builderNames.append(AppUtil.getString2(context,R.string.com_059));
        mapName.clear();
        mapId.clear();
        builderIds.setLength(0);
        cxLabelId.clear();
        // Promotion limit and type start from the list data; setGoodsAttr may replace them later.
        limitCount = goodsList.getLimitnum();
        cxType = goodsList.getCxtype();
        if(EmptyUtils.isNotEmpty(goodsList.getGoodsattr())&&goodsList.getGoodsattr().size()>0){
            for (int i = 0; i < goodsList.getGoodsattr().size(); i++) {
                // For options of type 2 the first option is forced on and the rest off; other
                // types keep the select value they arrived with.
                for (int j = 0; j < goodsList.getGoodsattr().get(i).getDet().size(); j++) {
                    Det det = goodsList.getGoodsattr().get(i).getDet().get(j);
                    if(j==0){
                        if(det.getType()==2){
                            det.setSelect(1);
                        }
                    }else{
                        if(det.getType()==2){
                            det.setSelect(0);
                        }
                    }
                    // A selected option is written into the maps by group id and appended to both
                    // builders; several selected options in one group leave the last one in the
                    // maps but all of them in the builders.
                    if(1==det.getSelect()){//选中的属性
                        mapName.put(goodsList.getGoodsattr().get(i).getId(),det.getName());
                        mapId.put(goodsList.getGoodsattr().get(i).getId(),det.getId());
                        builderNames.append(det.getName()).append(",");
                        builderIds.append(det.getId()).append(",");
                    }
                    // Every option with a promotion label is collected, whether or not it is
                    // selected.
                    if(EmptyUtils.isNotEmpty(det.getCxlabel())){
                        cxLabelId.add(det.getId());
                    }
                }
                goodsList.getGoodsattr().get(i).getType();
            }

            // The adapter is only refilled when there are attribute groups; otherwise it keeps its
            // old list.
            attrAdapter.setNewData(goodsList.getGoodsattr());
        }
        // Price and old price start from the list data until setGoodsAttr supplies detail values.
        priceTv.setText(DecimalCalc.stripTrailingZeros(goodsList.getCost()));
        cost = goodsList.getCost();
        if("0".equals(goodsList.getOldcost())||"0.00".equals(goodsList.getOldcost())){
            tvOldPrice.setVisibility(View.GONE);
        }else{
            tvOldPrice.setVisibility(View.VISIBLE);
        }
        tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsList.getOldcost()));
        tvNum.setText("");
        // Uses the first attribute group. An empty list leaves no options to scan.
        List<Det> det1 = EmptyUtils.isNotEmpty(goodsList.getGoodsattr())?goodsList.getGoodsattr().get(0).getDet():new ArrayList<Det>();
        for (Det det : det1) {
            if(det.getSelect()==1){
                if(EmptyUtils.isNotEmpty(det.getCxlabel())){
                    tvActivity.setText(det.getCxlabel());
                    tvActivity.setVisibility(View.VISIBLE);
                }else{
                    tvActivity.setVisibility(View.INVISIBLE);
                }
            }
        }
        tvName.setText(goodsList.getName());
        buyLimitCount = goodsList.getBuylimitcount();
        // As in setGoodsAttr, a minimum order of 1 or less leaves count as it was.
        if(buyLimitCount>1){
            tvStart.setText(String.format("("+AppUtil.getString2(context,R.string.com_s444)+")",buyLimitCount));
            tvCount.setText(buyLimitCount+"");
            count = buyLimitCount;
        }
        // builderNames always holds at least the prefix, so removing one character is only safe if
        // that prefix is not empty.
        tvNameAttr.setText(builderNames.toString().substring(0,(builderNames.toString().length()-1)));

         // The limit text is shown only for promotion types 20 and 3 with a positive limit, the
         // same condition the add button uses for its warning.
         if(goodsList.getLimitnum()>0&&(cxType==20||cxType==3)){
            tvLimit.setText(AppUtil.getString2(context,R.string.com_060)+goodsList.getLimitnum()+
                    unit+ AppUtil.getString2(context,R.string.com_061));}else{
            tvLimit.setText("");
        }
    }

    /**
     * Callbacks raised by the dialog; onClose is the only path by which the dialog's own buttons
     * close it.
     */
    public interface OnAttrDialogClickListener {
        /**
         * The parameter named type receives the getLinkID key of the chosen spec, and count is the
         * quantity being added.
         */
        void onAddToCart(GoodsList goodsList,String oldCost,String cost,String type,int count);


        /**
         * 属性发生改变
         */
        void onAttrChanged(String goodsid, String isDet, String attrId);

        /**
         * 关闭弹窗
         */
        void onClose();

    }
}
