/*
 * Binds JifenTijiaoActivity's view fields to views found in the given source hierarchy, and routes
 * clicks on four of them to onViewClicked. Each lookup is required: a missing id or a wrong view
 * type fails with the quoted field description. The four clickable views are also kept here, so
 * that unbind can remove their listeners after clearing the activity's fields.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class JifenTijiaoActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and that null is what makes a second unbind throw.
     */
    public JifenTijiaoActivity target;

    /**
     * The four clickable views are held separately, because unbind has already nulled the
     * activity's fields before it removes their listeners.
     */
    public View tvXuandzView;
    public View ivXuandzView;
    public View tvQurenView;
    public View tvCodeCountryView;

    @UiThread
    public JifenTijiaoActivity_ViewBinding(final JifenTijiaoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivImgShop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'ivImgShop'", ImageView.class);
        target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
        target.tvShopJifen = Utils.findRequiredViewAsType(source, R.id.tv_shop_jifen, "field 'tvShopJifen'", TextView.class);
        target.etShouName = Utils.findRequiredViewAsType(source, R.id.et_shou_name, "field 'etShouName'", EditText.class);
        target.etShouPhone = Utils.findRequiredViewAsType(source, R.id.et_shou_phone, "field 'etShouPhone'", EditText.class);
        // Looked up as a plain View first, so the same object can be cast into the field, stored
        // for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_xuandz, "field 'tvXuandz' and method 'onViewClicked'");
        target.tvXuandz = Utils.castView(view, R.id.tv_xuandz, "field 'tvXuandz'", TextView.class);
        tvXuandzView = view;
        // The debouncing listener collapses clicks that arrive in quick succession into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, whose id picks the case in onViewClicked's switch.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xuandz, "field 'ivXuandz' and method 'onViewClicked'");
        target.ivXuandz = Utils.castView(view, R.id.iv_xuandz, "field 'ivXuandz'", ImageView.class);
        ivXuandzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etShouXiangxi = Utils.findRequiredViewAsType(source, R.id.et_shou_xiangxi, "field 'etShouXiangxi'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_quren, "field 'tvQuren' and method 'onViewClicked'");
        target.tvQuren = Utils.castView(view, R.id.tv_quren, "field 'tvQuren'", TextView.class);
        tvQurenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onViewClicked'");
        target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
        tvCodeCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // et_address is bound with no click handling.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JifenTijiaoActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivImgShop = null;
        target.tvShopname = null;
        target.tvShopJifen = null;
        target.etShouName = null;
        target.etShouPhone = null;
        target.tvXuandz = null;
        target.ivXuandz = null;
        target.etShouXiangxi = null;
        target.tvQuren = null;
        target.tv_code_country = null;
        target.et_address = null;

        // Removing the listeners drops the views' references to the activity through the click
        // callbacks.
        tvXuandzView.setOnClickListener(null);
        tvXuandzView = null;
        ivXuandzView.setOnClickListener(null);
        ivXuandzView = null;
        tvQurenView.setOnClickListener(null);
        tvQurenView = null;
        tvCodeCountryView.setOnClickListener(null);
        tvCodeCountryView = null;
    }
}
