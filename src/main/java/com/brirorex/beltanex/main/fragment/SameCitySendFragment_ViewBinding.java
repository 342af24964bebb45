/*
 * Binds a SameCitySendFragment's view fields by resource id, and wires twenty-one clickable views
 * to the fragment's single onClick(View) through debouncing listeners. Eleven of those clickable
 * views are also stored in fragment fields; the other ten are kept only in this class's own
 * fields. unbind reverses both steps: it nulls the fragment fields, then detaches every listener
 * and drops the kept views. The constructor must run before unbind, and unbind may run only once.
 */
package com.brirorex.beltanex.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.amap.api.maps.MapView;
import com.hjq.shape.layout.ShapeLinearLayout;

public class SameCitySendFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment; unbind sets it to null, and a second unbind treats that as already
     * cleared.
     */
    public SameCitySendFragment target;

    /**
     * Each of these twenty-one fields keeps one view that got a click listener, so unbind can
     * remove the listener later. For ten of them, from tvSwitchView onward, this is the only
     * reference kept, because the fragment has no field for that view.
     */
    public View tvCityView;
    public View ivLocationView;
    public View tvAddressView;
    public View tvSendPhoneView;
    public View tvGetPhoneView;
    public View tvToAddressView;
    public View rbBuyView;
    public View tvSortView;
    public View tvDoView;
    public View llBgView;
    public View ivMessageView;
    public View tvSwitchView;
    public View tvOpenView;
    public View llMessView;
    public View llScView;
    public View llGrView;
    public View llHomeView;
    public View ivCloseView;
    public View ivMoreView;
    public View tvUseView;
    public View tvUseTwoView;

    /**
     * Binds all views and listeners in one pass, and every lookup is required. A missing id or a
     * view of the wrong type throws, so the fragment never gets a partly bound layout. The target
     * parameter is final because each anonymous listener captures it.
     */
    @UiThread
    public SameCitySendFragment_ViewBinding(final SameCitySendFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // One local variable is reused for each clickable view: it is found, optionally cast into
        // a fragment field, stored in its own field, and given a listener.
        View view;
        // The description names both the field and the method because this one view serves both;
        // the library puts that text into the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
        // castView checks the already-found view against TextView and throws if it is not one. The
        // same object is then kept in tvCityView for unbind.
        target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        tvCityView = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still being handled, so fast repeated taps reach the fragment once. Its doClick runs in
        // place of onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, so one shared fragment handler receives
                // all twenty-one kinds of click and gets the source view each time.
                target.onClick(v);
            }
        });
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
        // The map view is only stored here. Nothing in this class touches its lifecycle, and
        // unbind only nulls the field.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onClick'");
        target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_my_location = Utils.findRequiredViewAsType(source, R.id.iv_my_location, "field 'iv_my_location'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        target.ll_distance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'll_distance'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_phone, "field 'tv_send_phone' and method 'onClick'");
        target.tv_send_phone = Utils.castView(view, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
        tvSendPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_phone, "field 'tv_get_phone' and method 'onClick'");
        target.tv_get_phone = Utils.castView(view, R.id.tv_get_phone, "field 'tv_get_phone'", TextView.class);
        tvGetPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_address, "field 'tv_to_address' and method 'onClick'");
        target.tv_to_address = Utils.castView(view, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
        tvToAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rg_send_get = Utils.findRequiredViewAsType(source, R.id.rg_send_get, "field 'rg_send_get'", RadioGroup.class);
        target.card_market = Utils.findRequiredViewAsType(source, R.id.card_market, "field 'card_market'", ShapeLinearLayout.class);
        target.rb_send = Utils.findRequiredViewAsType(source, R.id.rb_send, "field 'rb_send'", RadioButton.class);
        target.rb_get = Utils.findRequiredViewAsType(source, R.id.rb_get, "field 'rb_get'", RadioButton.class);
        // The id is rb_buy, but the field is bound as a TextView, and castView accepts any view
        // that is a TextView or one of its subclasses.
        view = Utils.findRequiredView(source, R.id.rb_buy, "field 'rb_buy' and method 'onClick'");
        target.rb_buy = Utils.castView(view, R.id.rb_buy, "field 'rb_buy'", TextView.class);
        rbBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onClick'");
        target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        tvSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_do' and method 'onClick'");
        target.tv_do = Utils.castView(view, R.id.tv_do, "field 'tv_do'", TextView.class);
        tvDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // card_menu and ll_more are both bound as RelativeLayout, so the layout must declare a
        // RelativeLayout or a subclass at these ids, or binding throws.
        target.card_menu = Utils.findRequiredViewAsType(source, R.id.card_menu, "field 'card_menu'", RelativeLayout.class);
        target.recycle_view_mod = Utils.findRequiredViewAsType(source, R.id.recycle_view_mod, "field 'recycle_view_mod'", RecyclerView.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        // The id ll_bg is stored in the fragment field llTopMenu, while the listener field is
        // named llBgView after the id. A search by either name alone finds only half of this
        // binding.
        view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llTopMenu' and method 'onClick'");
        target.llTopMenu = Utils.castView(view, R.id.ll_bg, "field 'llTopMenu'", LinearLayout.class);
        llBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
        target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
        target.ll_no_city = Utils.findRequiredViewAsType(source, R.id.ll_no_city, "field 'll_no_city'", LinearLayout.class);
        target.constraint_bg = Utils.findRequiredViewAsType(source, R.id.constraint_bg, "field 'constraint_bg'", ConstraintLayout.class);
        // The id rg_group binds to the field radioGroup, separate from rg_send_get above. Neither
        // radio group gets a listener here.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
        // From here on the views get only a click listener and no fragment field, so the
        // description names just the method. The id must still exist, or findRequiredView throws.
        view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onClick'");
        tvSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as tv_switch: the clicked view goes to the shared handler, and the view is
        // kept only in tvOpenView.
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mess, "method 'onClick'");
        llMessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onClick'");
        llScView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gr, "method 'onClick'");
        llGrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
        llHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_more and iv_close also go through the shared handler, so each of them is told apart
        // only by the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use, "method 'onClick'");
        tvUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last of the twenty-one listeners. Every clickable view bound in this
        // constructor has a matching field that unbind detaches and clears.
        view = Utils.findRequiredView(source, R.id.tv_use_two, "method 'onClick'");
        tvUseTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the bindings in two phases: first the fragment's view fields, then the listeners on
     * the kept views. Calling it twice throws, so the second phase never runs on fields that are
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SameCitySendFragment target = this.target;
        // This check is also what keeps the setOnClickListener calls below from hitting a null
        // field, since only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to its views, so the fragment keeps
        // none of them after this returns. The views found only for a listener have no fragment
        // field and are released below instead.
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_city = null;
        target.iv_title = null;
        target.map = null;
        target.iv_location = null;
        target.iv_my_location = null;
        target.tv_title = null;
        target.tv_content = null;
        target.ll_content = null;
        target.ll_button = null;
        target.ll_distance = null;
        target.tv_address = null;
        target.tv_send_phone = null;
        target.tv_get_phone = null;
        target.tv_to_address = null;
        target.rg_send_get = null;
        target.card_market = null;
        target.rb_send = null;
        target.rb_get = null;
        target.rb_buy = null;
        target.tv_sort = null;
        target.tv_do = null;
        target.card_menu = null;
        target.recycle_view_mod = null;
        target.nsv = null;
        target.llTopMenu = null;
        target.ll_more = null;
        target.iv_message = null;
        target.tv_title_two = null;
        target.ll_no_city = null;
        target.constraint_bg = null;
        // Only fields that the constructor assigned on the fragment are nulled here, so views
        // bound only for clicks leave the fragment untouched.
        target.radioGroup = null;

        // Removing the listener breaks the link from the view back to the fragment, because each
        // anonymous listener captured target. Nulling only the field would leave the view still
        // calling into the fragment when clicked.
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvSendPhoneView.setOnClickListener(null);
        tvSendPhoneView = null;
        tvGetPhoneView.setOnClickListener(null);
        tvGetPhoneView = null;
        tvToAddressView.setOnClickListener(null);
        tvToAddressView = null;
        rbBuyView.setOnClickListener(null);
        rbBuyView = null;
        tvSortView.setOnClickListener(null);
        tvSortView = null;
        tvDoView.setOnClickListener(null);
        tvDoView = null;
        // llBgView is the same view the fragment held as llTopMenu. That field was already nulled
        // above, so this detaches the listener from a view the fragment no longer references.
        llBgView.setOnClickListener(null);
        llBgView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        // These ten views, tvSwitchView through tvUseTwoView, were never stored on the fragment,
        // so this is the only step that releases them and their listeners.
        tvSwitchView.setOnClickListener(null);
        tvSwitchView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        llMessView.setOnClickListener(null);
        llMessView = null;
        llScView.setOnClickListener(null);
        llScView = null;
        llGrView.setOnClickListener(null);
        llGrView = null;
        llHomeView.setOnClickListener(null);
        llHomeView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        tvUseView.setOnClickListener(null);
        tvUseView = null;
        // This is the last detach. After it returns, this binding holds no view and no fragment,
        // and any further unbind throws at the target check.
        tvUseTwoView.setOnClickListener(null);
        tvUseTwoView = null;
    }
}
