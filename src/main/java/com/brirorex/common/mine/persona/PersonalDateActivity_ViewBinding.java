/*
 * Binds the views of the personal-data screen into a PersonalDateActivity, wires six layout rows
 * to its onViewClicked handler, and undoes both on unbind. The constructor looks up each id in the
 * source view and stores typed views into the activity's fields. It also keeps the clickable rows
 * in this object's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are cleared. The constructor runs once before unbind, and unbind may run only
 * once, since a second call finds target null and throws.
 */
package com.brirorex.common.mine.persona;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalDateActivity_ViewBinding implements Unbinder {
    public PersonalDateActivity target;

    /**
     * Clickable row views are kept here only so unbind can remove their listeners; these six
     * fields pair one-to-one with the listeners set in the constructor.
     */
    public View rlHeadView;
    public View rlNicknameView;
    public View rlBirthdayView;
    public View rlMailboxView;
    public View rlNickjjView;
    public View rlRzView;

    @UiThread
    public PersonalDateActivity_ViewBinding(final PersonalDateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception carrying the quoted description if the id
        // is missing from source or the view has another type. A layout edit that drops or retypes
        // one of these ids therefore breaks binding when the screen starts.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivImageHead = Utils.findRequiredViewAsType(source, R.id.iv_image_head, "field 'ivImageHead'", CircleImageView.class);
        target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
        // Rows that are both a field and a click target are looked up once untyped and then cast,
        // so the same view object fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
        target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        rlHeadView = view;
        // Every row forwards to the one target.onViewClicked and passes the clicked view, so the
        // activity must tell the rows apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHearname = Utils.findRequiredViewAsType(source, R.id.tv_hearname, "field 'tvHearname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onViewClicked'");
        target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
        rlNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        rlBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mailbox, "field 'rlMailbox' and method 'onViewClicked'");
        target.rlMailbox = Utils.castView(view, R.id.rl_mailbox, "field 'rlMailbox'", RelativeLayout.class);
        rlMailboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNickjj = Utils.findRequiredViewAsType(source, R.id.tv_nickjj, "field 'tvNickjj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_nickjj, "field 'rlNickjj' and method 'onViewClicked'");
        // Unlike the other rows, this one is cast to LinearLayout, so the layout element with this
        // id and the activity field must both be that type.
        target.rlNickjj = Utils.castView(view, R.id.rl_nickjj, "field 'rlNickjj'", LinearLayout.class);
        rlNickjjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This row has no activity field and is bound only for its click, so rlRzView is the sole
        // reference to it.
        view = Utils.findRequiredView(source, R.id.rl_rz, "method 'onViewClicked'");
        rlRzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalDateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind hit the check above instead of touching
        // the fields again.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.ivImageHead = null;
        target.ivImage3 = null;
        target.rlHead = null;
        target.tvHearname = null;
        target.rlNickname = null;
        target.tvTime = null;
        target.rlBirthday = null;
        target.tvEmail = null;
        target.rlMailbox = null;
        target.tvNickjj = null;
        target.rlNickjj = null;

        // Listeners are removed through the saved views rather than the activity fields, which are
        // already null here; rlRzView has no activity field at all.
        rlHeadView.setOnClickListener(null);
        rlHeadView = null;
        rlNicknameView.setOnClickListener(null);
        rlNicknameView = null;
        rlBirthdayView.setOnClickListener(null);
        rlBirthdayView = null;
        rlMailboxView.setOnClickListener(null);
        rlMailboxView = null;
        rlNickjjView.setOnClickListener(null);
        rlNickjjView = null;
        rlRzView.setOnClickListener(null);
        rlRzView = null;
    }
}
