/*
 * Connects ShopFragment's view fields to the views in its inflated layout and later releases them.
 * The constructor looks up each id in source, casts it to the field's type and stores it straight
 * into target's public fields. unbind clears the same fields and the target reference, so it can
 * succeed only once.
 */
package com.brirorex.common.shopmessage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyHorizontalScrollView;

public class ShopFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as a second call.
     */
    public ShopFragment target;

    @UiThread
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent from source or the view is not of the
        // given class, naming the quoted field in its message, so the layout must contain every id
        // listed here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_photo, "field 'recyclerView'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
        target.tvZH = Utils.findRequiredViewAsType(source, R.id.tv_zhpf, "field 'tvZH'", TextView.class);
        target.tvPjNum = Utils.findRequiredViewAsType(source, R.id.tv_pj_num, "field 'tvPjNum'", TextView.class);
        target.tvPjL = Utils.findRequiredViewAsType(source, R.id.tv_pj_l, "field 'tvPjL'", TextView.class);
        target.tvNoMess = Utils.findRequiredViewAsType(source, R.id.tv_no_mess, "field 'tvNoMess'", TextView.class);
        target.llYh = Utils.findRequiredViewAsType(source, R.id.ll_yh, "field 'llYh'", LinearLayout.class);
        target.ll_ps = Utils.findRequiredViewAsType(source, R.id.ll_ps, "field 'll_ps'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycle_activity, "field 'recyclerActivity'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_shop, "field 'webView'", WebView.class);
        // llPhoto is cast to MyHorizontalScrollView, so the layout's ll_photo must be that view or
        // a subclass.
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", MyHorizontalScrollView.class);
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
        target.tvZZ = Utils.findRequiredViewAsType(source, R.id.tv_look_zz, "field 'tvZZ'", TextView.class);
        target.tv_phone_name = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tv_phone_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to its views, so it does not hold a
        // destroyed hierarchy; this list must match the one in the constructor.
        target.recyclerView = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.iv_phone = null;
        target.tvTime = null;
        target.tvTips = null;
        target.tvPs = null;
        target.tvZH = null;
        target.tvPjNum = null;
        target.tvPjL = null;
        target.tvNoMess = null;
        target.llYh = null;
        target.ll_ps = null;
        target.ll_phone = null;
        target.recyclerActivity = null;
        target.webView = null;
        target.llPhoto = null;
        target.rlFooter = null;
        target.tvZZ = null;
        target.tv_phone_name = null;
    }
}
