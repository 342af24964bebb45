/*
 * Looks up the activity's six annotated views by id under a source view, assigns them to its
 * fields, and nulls them again on unbind. Each lookup is required, so a missing id or a view of
 * the wrong type fails at bind time with an error naming the field.
 */
package com.brirorex.mall.main.shopgoodslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null here means the bindings are already cleared.
     */
    public ShopGoodsListActivity target;

    @UiThread
    public ShopGoodsListActivity_ViewBinding(ShopGoodsListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvCartNumber'", TextView.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_goods_cart, "field 'ivCart'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'",  LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopGoodsListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view references so the activity no longer holds its views after unbinding.
        target.recyclerView = null;
        target.toolbar = null;
        target.tvCartNumber = null;
        target.ivCart = null;
        target.smartRefreshLayout = null;
        target.ll_bg =null;

    }
}
