package app.purchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppUtil;
import app.util.CartSync;
import app.util.EmptyUtils;
import app.route.LoginInterruptCallback;
import app.guard.CartAnimUtils;
import app.toast.ToastUtils2;

/**
 * 购买操作统一处理类
 */
public class BuyActionHandler {

    /**
     * 处理购买操作（立即购买 / 加入购物车）
     *
     * @param view       触发购买的 View（用于加入购物车时作为动画起点）
     * @param anim       动画父容器 ViewGroup
     * @param startlocal 起点坐标
     * @param adcode     地区码
     * @param stock      当前库存字符串
     * @param goodsid    商品 ID
     * @param goodsimg   商品图片
     * @param shopid     店铺 ID
     * @param stocked    提示中显示的第一个数量
     * @param qued       提示中显示的第二个数量
     * @param everynum   购买校验用的数量
     * @param speciid    规格 ID
     * @param buynum     购买数量
     * @param status     1=立即购买，2=加入购物车
     * @param context    当前上下文（用于 Toast / ARouter 导航）
     */
    public static void handleBuyAction(View view, ViewGroup anim, int[] startlocal,
                                       String adcode, String stock, String goodsid,
                                       String goodsimg, String shopid, int stocked,
                                       int qued, int everynum, String speciid,
                                       int buynum, int status, Context context) {
        // 库存为 0 时直接返回
        if (EmptyUtils.isNotEmpty(stock) && "0".equals(stock)) {
            // Only the exact text "0" stops here. Null, empty, or forms like "0.0" go on to the
            // checks below.
            ToastUtils2.show(AppUtil.getString2(context, R.string.com_079));
            return;
        }

        // The string is goodsid, an empty field, speciid, buynum, the fixed 1 and shopid, joined
        // by "|". For example, "12", "3", 2 and "7" give "12||3|2|1|7". Only the buy-now route
        // uses it.
        String cartParam = goodsid + "||" + speciid + "|" + buynum + "|" + 1 + "|" + shopid;

        // 超出最大库存提示
        if (qued < stocked || stocked == 0 || qued == 0) {
            // The limit toast below is shown only when both counts are nonzero and qued is at
            // least stocked. If either count is zero, the buy goes ahead to canBuy.
            if (CartSync.checkStock(context, goodsid, speciid, buynum, stocked, qued, everynum)) {
                // A status other than 1 or 2 does nothing, even after canBuy passes.
                if (status != 1) {
                    if (status == 2) {
                        CartSync.syncCart(goodsid, speciid, buynum, shopid);
                        // The item is already in the cart at this point. Without start
                        // coordinates, a toast replaces the fly animation.
                        if (EmptyUtils.isNotEmpty(startlocal)) {
                            CartAnimUtils.flyImageFromView(view, startlocal, context, goodsimg, anim);
                        } else {
                            ToastUtils2.show(AppUtil.getString2(context, R.string.com_s300));
                        }
                    }
                } else {
                    ARouter.getInstance()
                            .build("/mall/main/sureorder")
                            .withString("goodsValue", cartParam)
                            .withString("adcode", adcode)
                            .navigation(context, new LoginInterruptCallback());
                }
            }
        } else {
            // The message shows stocked first, then qued, each after its own string.
            ToastUtils2.show(AppUtil.getString2(context, R.string.com_s333)
                    + stocked + "，" + AppUtil.getString2(context, R.string.com_s336) + qued);
        }
    }
}
