/*
 * Binds the profile editor's toolbar, text field and submit button into a ProfileActivity, and
 * routes clicks on the back area and the submit button to its onClick. The two clickable views are
 * also kept in this object so unbind can remove their listeners after clearing the activity's
 * fields. unbind throws if it is called a second time.
 */
package com.brirorex.common.mine.persona.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    public ProfileActivity target;
    public View toolbarBackView;
    public View btTijiaoView;

    @UiThread
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // Both listeners call the same onClick, which switches on the clicked view's id to either
        // finish the screen or submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etEdjj = Utils.findRequiredViewAsType(source, R.id.et_edjj, "field 'etEdjj'", EditText.class);
        // The button is found untyped and then cast to Button, so one lookup supplies both the
        // field and the listener target.
        view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onClick'");
        target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
        btTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.etEdjj = null;
        target.btTijiao = null;

        // Listeners are detached through the saved views because the activity's fields were nulled
        // above.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        btTijiaoView.setOnClickListener(null);
        btTijiaoView = null;
    }
}
