/*
 * Shows a full-screen goods attribute sheet where the user picks attribute tags, sets a purchase
 * quantity and then buys or adds to cart. Goods arrive through EventBus: while the dialog is
 * started, updateData receives each MallGoodsAttrEventBean on the main thread, and bindGoods fills
 * the image, tags, prices and stock text. bindGoods also sets the inStock and buyLimit fields that
 * the footer's plus and minus buttons read on every tap. Tag picks from GoodsAttrTagAdapter and
 * the close, buy and cart taps go out through the AttrDialogListener. That listener and a bound
 * goodsData must both exist before any of those taps, and before updateActionButtons, because each
 * one dereferences them directly.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.MallGoodsAttrEventBean;

import app.shop.adapter.GoodsAttrTagAdapter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallGoodsAttrDialog extends Dialog implements GoodsAttrTagAdapter.OnDetSelectedListener {

    /**
     * Kept for resources, drawables, toasts, Glide loading and inflating the footer.
     */
    public Context context;
    public ImageView goodsImage;
    public TextView activityText, priceText, joinCartText, buyText, oldPriceText, numberText, noBuyText, shopRestText;
    public GoodsAttrTagAdapter attrAdapter;
    public AttrDialogListener listener;
    public MallGoodsAttrEventBean goodsData;
    public TextView limitText,removeText, addText;
    /**
     * Gates both quantity buttons: while false, plus and minus taps do nothing. bindGoods and
     * updateStock set it false for shop status 1 or 2, zero stock or a used-up limit, and true
     * otherwise.
     */
    public boolean inStock;
    /**
     * Remaining units this user may still buy, with -1 meaning uncapped. It is derived from
     * limitid, or from limitedbuy for cxtype "20".
     */
    public int buyLimit;
    /**
     * Starts at 1, and the minus button never takes it below 1. bindGoods does not reset it, so
     * the value carries over from one bound bean to the next and is passed unchanged to onBuy and
     * onAddToCart.
     */
    public int quantity = 1;

    public MallGoodsAttrDialog(@NonNull Context context) {
        // Applies the custom_dialog_style theme to the dialog window.
        super(context, R.style.custom_dialog_style);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_layout_goods_attr);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must run after setContentView, because every findViewById in initViews looks up views in
        // that layout.
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes only while the dialog is started. The isRegistered guard is needed because
        // EventBus throws if the same subscriber registers twice, and onStart can run again after
        // onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, beans posted while the dialog is stopped are not delivered. Because the
        // subscription is not sticky, a bean posted before onStart is also never received.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public void setOnAttrDialogClickListener(AttrDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Stretches the window to full screen and clears the decor padding so the layout reaches
        // every edge. It also sets the popup animation for showing and hiding.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setWindowAnimations(R.style.popupwindow_animation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Runs on the main thread, as bindGoods requires, since it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(MallGoodsAttrEventBean goodsData) {
        bindGoods(goodsData);
    }

    public final void initViews() {
        goodsImage = findViewById(R.id.iv_goods);
        ImageView close = findViewById(R.id.iv_close);
        activityText = findViewById(R.id.tv_activity);
        priceText = findViewById(R.id.tv_price);
        joinCartText = findViewById(R.id.tv_join_cart);
        buyText = findViewById(R.id.tv_buy);
        oldPriceText = findViewById(R.id.tv_old_price);
        numberText = findViewById(R.id.tv_number);
        noBuyText = findViewById(R.id.tv_no_buy);
        shopRestText = findViewById(R.id.tv_shop_rest);
        RelativeLayout bg = findViewById(R.id.rl_bg);
        TextView priceSign = findViewById(R.id.tv_price_sign);
        // Reads the currency sign from the login prefs under "moneysign". bindGoods uses the same
        // key again to prefix the old price.
        priceSign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        oldPriceText.getPaint().setAntiAlias(true);      //防止边缘锯齿

        // The footer holds the limit text and the quantity stepper. Adding it to the adapter as a
        // footer places it after the attribute rows in the same scrolling list.
        View footer = LayoutInflater.from(context).inflate(R.layout.com_layout_goods_detail_attr_footer, null);
        limitText = footer.findViewById(R.id.tv_limit);
        removeText = footer.findViewById(R.id.tv_remove);
        addText = footer.findViewById(R.id.tv_add);
        // Local, but the plus and minus click handlers capture it to show the current quantity.
        TextView count = footer.findViewById(R.id.tv_count);

        RecyclerView recycleView = findViewById(R.id.recycle_view);

        // The adapter starts empty; bindGoods swaps in the bean's attribute list with setNewData.
        List<Goodsattr> attrList = new ArrayList<>();
        attrAdapter = new GoodsAttrTagAdapter(R.layout.com_item_goods_attr, attrList);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        attrAdapter.addFooterView(footer);  //添加加购数量样式
        recycleView.setAdapter(attrAdapter);
        // The adapter calls onSelected whenever a tag is picked.
        attrAdapter.setListener(this);

        // The close icon and the background both only call listener.onClose. The dialog does not
        // dismiss itself, so closing is up to the listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClose();
            }
        });
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClose();
            }
        });
        // Quantity is raised first and rolled back if it passes buyLimit. A buyLimit of -1 means
        // no cap. Example: limitid "5" and overbuy 2 give buyLimit 3, so a tap at 3 goes to 4,
        // falls back to 3 and shows the toast; with nothing left (buyLimit 0) no tap raises it.
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inStock) {  //有库存
                    quantity ++;
                    // Any quantity above 1 can be lowered, so the minus button shows its active
                    // icon.
                    if (quantity > 1) {
                        removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_reduce));
                    }
                    if (buyLimit >= 0) {     //有限购
                        if (quantity > buyLimit) {
                            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
                            quantity --;
                            Toast.makeText(context, context.getResources().getString(R.string.s1075) + buyLimit + context.getResources().getString(R.string.s304), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_add));
                        }
                    }
                    count.setText("" + quantity);
                }
            }
        });
        removeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inStock) {  //有库存
                    // At quantity 1 a tap shows a toast and keeps the value. Otherwise the
                    // quantity drops by one, for example from 3 to 2, and the minus icon dims
                    // again on reaching 1.
                    if (quantity == 1) {
                        Toast.makeText(context, context.getResources().getString(R.string.s1070), Toast.LENGTH_SHORT).show();
                        removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_reduce));
                    } else {
                        removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_reduce));
                        quantity --;
                        count.setText("" + quantity);
                        if (quantity == 1) {
                            removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_reduce));
                        }
                    }
                    // Lowering the quantity always leaves room below buyLimit, so the plus icon is
                    // set back to active.
                    addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_add));
                }
            }
        });
        noBuyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the shop id, goods id and current quantity. The chosen attribute is not
                // included here; it is reported separately through onAttrSelected.
                listener.onBuy(goodsData.getGoodsinfo().getShopid(), goodsData.getGoodsinfo().getId(), quantity);
            }
        });
        joinCartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddToCart(goodsData.getGoodsinfo().getShopid(), goodsData.getGoodsinfo().getId(), quantity);
            }
        });

    }

    /**
     * Later steps override earlier ones. The shop status block sets inStock false, but the cxtype
     * switch can set it true again, which is why shop status is checked a second time afterwards.
     * The limitcount block runs last and can disable buying once more.
     */
    public void bindGoods(MallGoodsAttrEventBean bean) {
        this.goodsData = bean;
        Glide.with(context).load(bean.getGoodsinfo().getImg()).into(goodsImage);
        // Tags are replaced only when the bean carries a non-empty list; otherwise the previously
        // shown tags stay.
        if (EmptyUtils.isNotEmpty(bean.getGoodsattr())) {
            if (bean.getGoodsattr().size() > 0)
                attrAdapter.setNewData(bean.getGoodsattr());
        }

        // Shop status 1 and 2 show different messages from shopRestText, but both hide the buy and
        // cart buttons and dim both stepper icons.
        if (bean.getShopStatus() == 1) {
            shopRestText.setText(context.getResources().getString(R.string.com_s334));
            shopRestText.setVisibility(View.VISIBLE);
            buyText.setVisibility(View.GONE);
            joinCartText.setVisibility(View.GONE);
            inStock = false;
            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
            removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_reduce));
        } else if (bean.getShopStatus() == 2) {
            shopRestText.setText(context.getResources().getString(R.string.com_s332));
            shopRestText.setVisibility(View.VISIBLE);
            buyText.setVisibility(View.GONE);
            joinCartText.setVisibility(View.GONE);
            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
            removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_reduce));
            inStock = false;
        }

        priceText.setText(DecimalCalc.stripTrailingZeros(bean.getGoodsinfo().getCost()));
        // Only the exact strings "0" and "0.00" hide the old price; another zero form such as
        // "0.0" stays visible. The text is set in either case.
        if ("0".equals(bean.getGoodsinfo().getOldcost()) || "0.00".equals(bean.getGoodsinfo().getOldcost())) {
            oldPriceText.setVisibility(View.GONE);
        } else {
            oldPriceText.setVisibility(View.VISIBLE);
        }
        oldPriceText.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getGoodsinfo().getOldcost()));
        // cxtype "0" and "3" use the same stock and limit logic from goodsinfo and differ only in
        // the activity label. "20" takes stock and limit from the activity data through
        // updateStock. Any other value leaves buyLimit, inStock and the stock text as the previous
        // bean left them.
        switch (bean.getGoodcxinfoxx().getCxtype()) {
            case "0":                           //普通商品
                // Remaining allowance is the per-user limit minus what was already bought, e.g.
                // limitid "5" and overbuy 2 give 3, and 0 once the limit is used up; limitid "0"
                // (no limit) gives -1. parseInt throws NumberFormatException if limitid or count
                // is not a plain integer.
                buyLimit = Integer.parseInt(bean.getGoodsinfo().getLimitid()) > 0 ? Math.max(Integer.parseInt(bean.getGoodsinfo().getLimitid()) - bean.getGoodsinfo().getOverbuy(), 0) : -1;
                // A count of 0 marks the item sold out: plus is dimmed, noBuyText is shown and the
                // limit line is hidden. The limitcount block further down makes the limit line
                // visible again whenever limitcount is not "0".
                if (Integer.parseInt(bean.getGoodsinfo().getCount()) == 0) {
                    numberText.setText(context.getResources().getString(R.string.s1073));
                    numberText.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                    addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
                    inStock = false;
                    noBuyText.setVisibility(View.VISIBLE);
                    limitText.setVisibility(View.INVISIBLE);
                } else {
                    numberText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_add));
                    numberText.setText(context.getResources().getString(R.string.s74) + bean.getGoodsinfo().getCount());
                    inStock = true;
                    noBuyText.setVisibility(View.GONE);
                    limitText.setVisibility(View.VISIBLE);
                }
                // Plain goods carry no activity label, so any label from a previous bean is
                // cleared.
                activityText.setText("");
                break;
            case "3":
                activityText.setText(context.getResources().getString(R.string.s1076));
                buyLimit = Integer.parseInt(bean.getGoodsinfo().getLimitid()) > 0 ? Math.max(Integer.parseInt(bean.getGoodsinfo().getLimitid()) - bean.getGoodsinfo().getOverbuy(), 0) : -1;
                if (Integer.parseInt(bean.getGoodsinfo().getCount()) == 0) {
                    numberText.setText(context.getResources().getString(R.string.s1073));
                    numberText.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                    addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
                    inStock = false;
                    noBuyText.setVisibility(View.VISIBLE);
                    limitText.setVisibility(View.INVISIBLE);
                } else {
                    numberText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_add));
                    numberText.setText(context.getResources().getString(R.string.s74) + bean.getGoodsinfo().getCount());
                    inStock = true;
                    noBuyText.setVisibility(View.GONE);
                    limitText.setVisibility(View.VISIBLE);
                }
                break;
            // Stock is goods_num minus sold from the activity data rather than goodsinfo's count.
            case "20":
                activityText.setText(context.getResources().getString(R.string.s1077));
                updateStock(bean);
                break;
        }
        // Repeats the shop status rule, because the switch above may have set inStock back to
        // true.
        if (bean.getShopStatus() == 1 || bean.getShopStatus() == 2) {
            inStock = false;
            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
        }

        // A limitcount of "0" hides the limit line. Otherwise the line shows limitcount, plus
        // overbuy in parentheses once something has been bought. When overbuy reaches limitcount,
        // buying is disabled: for example, limitcount "3" with overbuy 3 shows noBuyText, while
        // overbuy 1 only adds the note. parseInt throws if limitcount is not a plain integer.
        if ("0".equals(bean.getGoodsinfo().getLimitcount())) {
            limitText.setVisibility(View.INVISIBLE);
        } else {
            limitText.setVisibility(View.VISIBLE);
            if (bean.getGoodsinfo().getOverbuy() == 0) {
                limitText.setText(context.getResources().getString(R.string.s1071) + bean.getGoodsinfo().getLimitcount() + context.getResources().getString(R.string.s304));
            } else if (bean.getGoodsinfo().getOverbuy() < Integer.parseInt(bean.getGoodsinfo().getLimitcount())) {
                limitText.setText(context.getResources().getString(R.string.s1071) + bean.getGoodsinfo().getLimitcount() + context.getResources().getString(R.string.s304) + "(" + context.getResources().getString(R.string.s1078) + bean.getGoodsinfo().getOverbuy() + context.getResources().getString(R.string.s304) + ")");
            } else {
                noBuyText.setVisibility(View.VISIBLE);
                inStock = false;
                addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
                removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_reduce));
                limitText.setText(context.getResources().getString(R.string.s1071) + bean.getGoodsinfo().getLimitcount() + context.getResources().getString(R.string.s304) + "(" + context.getResources().getString(R.string.s1078) + bean.getGoodsinfo().getOverbuy() + context.getResources().getString(R.string.s304) + ")");
            }
        }
    }

    /**
     * Type 0 shows only the cart button and type 1 only the buy button, each with the com_014
     * text. Any other type shows both with their own labels. Shop status 1 or 2 then hides both,
     * whatever the type.
     */
    public void updateActionButtons(int type) {
        switch (type) {
            case 0: //加入购物车
                buyText.setVisibility(View.GONE);
                joinCartText.setVisibility(View.VISIBLE);
                joinCartText.setText(AppUtil.getString2(context, R.string.com_014));
                break;
            case 1: //立即购买
                buyText.setVisibility(View.VISIBLE);
                joinCartText.setVisibility(View.GONE);
                buyText.setText(AppUtil.getString2(context, R.string.com_014));
                break;
            default://加入购物车和立即购买
                joinCartText.setText(AppUtil.getString2(context, R.string.s1060));
                joinCartText.setVisibility(View.VISIBLE);
                buyText.setText(AppUtil.getString2(context, R.string.s386));
                buyText.setVisibility(View.VISIBLE);
                break;
        }

        //店铺状态为1或2时，隐藏加入购物车和立即购买
        if (goodsData.getShopStatus() == 1 || goodsData.getShopStatus() == 2) {
            joinCartText.setVisibility(View.GONE);
            buyText.setVisibility(View.GONE);
        }
    }

    /**
     * 活动商品库存及限购
     */
    public final void updateStock(MallGoodsAttrEventBean goodsData) {
        // Remaining activity stock is goods_num minus sold; for example, 10 and 4 show 6. Only an
        // exact 0 counts as sold out.
        if ((goodsData.getGoodcxinfoxx().getGoods_num() - goodsData.getGoodcxinfoxx().getSold()) == 0) {
            numberText.setText(context.getResources().getString(R.string.s1073));
            numberText.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            inStock = false;
            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_add));
            removeText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_no_goods_reduce));
            noBuyText.setVisibility(View.VISIBLE);
        } else {
            numberText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            addText.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_goods_add));
            numberText.setText(
                    context.getResources().getString(R.string.com_s335) +
                    (goodsData.getGoodcxinfoxx().getGoods_num() - goodsData.getGoodcxinfoxx().getSold()) +
                    context.getResources().getString(R.string.s304));
            inStock = true;
            noBuyText.setVisibility(View.GONE);
        }

        // Uses the activity's limitedbuy minus goodsinfo's overbuy. For example, "2" with overbuy
        // 1 gives 1, and "0" gives -1 (uncapped). This runs after the stock branch, so it sets
        // buyLimit in both cases.
        buyLimit = Integer.parseInt(goodsData.getGoodcxinfoxx().getLimitedbuy()) > 0 ? Math.max(Integer.parseInt(goodsData.getGoodcxinfoxx().getLimitedbuy()) - goodsData.getGoodsinfo().getOverbuy(), 0) : -1;
    }

    @Override
    public void onSelected(Det det) {
        // Passes the bound goods ids together with the picked Det's parent_id and id as parentTag
        // and subTag.
        listener.onAttrSelected(goodsData.getGoodsinfo().getShopid(), goodsData.getGoodsinfo().getId(), det.getParent_id(), det.getId());
    }

    /**
     * Implemented by the host screen. Every callback is invoked without a null check, so an
     * implementation must be set before the dialog is used.
     */
    public interface AttrDialogListener {
        void onClose();

        void onBuy(String shopId, String goodsId, int quantity);

        void onAttrSelected(String shopId, String goodsId, String parentTag, String subTag);

        void onAddToCart(String shopId, String goodsId, int quantity);
    }

}
