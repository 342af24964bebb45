/*
 * Binds a CodeLoginActivity to the views of its inflated layout. The constructor looks up each
 * required view by id in the given source view, checks it against the field's declared type and
 * stores it on the activity. On thirteen of those views it installs a debouncing click listener
 * that forwards to the activity's single onViewClicked handler. The raw clickable views are also
 * kept here, so that unbind can detach their listeners after it has cleared every field it set on
 * the activity. The constructor must run before any of those fields is read, and unbind may run
 * only once.
 */
package com.brirorex.login.codelogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;

/**
 * Holds the bound activity only until unbind, and a null target marks the bindings as cleared.
 */
public class CodeLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses that null to detect a second call.
     */
    public CodeLoginActivity target;

    /**
     * Each of these fields keeps the untyped view that received a click listener. unbind nulls the
     * activity's typed fields first, so these copies are still there when it removes the
     * listeners.
     */
    public View toolbarBackView;
    public View tvTitleRightView;
    public View tvCodeCountryView;
    public View tvFasyzmView;
    public View tvDengluView;
    public View tvMimadlView;
    public View linearWeixinView;
    public View linearQqView;
    public View tvYhxieyiView;
    public View tvYinshiView;
    public View cbTextView;
    public View tvYhxieyiOneView;
    public View tvYinshiOneView;

    /**
     * Must run on the main thread because it touches views. Every lookup is required, so a layout
     * lacking any of these ids, or holding one of another type, makes the constructor throw
     * partway through, with the fields bound so far already set on the activity.
     */
    @UiThread
    public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // The assignment inside the call keeps the found view in the local variable, so the same
        // object can be stored below and given a listener. castView then checks it against
        // LinearLayout before the activity field is set. The quoted text only names the field and
        // method in the error raised when the id is missing.
        target.toolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'"), R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // step has run on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All clickable views share this one handler, so the activity must tell them apart
                // by the view passed in, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler go through findRequiredViewAsType, which does the lookup and
        // the type check in one call and keeps no extra reference here.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'"), R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivImglogo = Utils.findRequiredViewAsType(source, R.id.iv_imglogo, "field 'ivImglogo'", ImageView.class);
        target.tvCodeCountry = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tvCodeCountry' and method 'onViewClicked'"), R.id.tv_code_country, "field 'tvCodeCountry'", TextView.class);
        tvCodeCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both input fields are bound as the ClearEditText subtype, so the check fails if the
        // layout declares either as a plain EditText.
        target.etShouJi = Utils.findRequiredViewAsType(source, R.id.et_shou_ji, "field 'etShouJi'", ClearEditText.class);
        target.etShouYan = Utils.findRequiredViewAsType(source, R.id.et_shou_yan, "field 'etShouYan'", ClearEditText.class);
        target.tvFasyzm = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_fasyzm, "field 'tvFasyzm' and method 'onViewClicked'"), R.id.tv_fasyzm, "field 'tvFasyzm'", TextView.class);
        tvFasyzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDenglu = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onViewClicked'"), R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
        tvDengluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMimadl = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_mimadl, "field 'tvMimadl' and method 'onViewClicked'"), R.id.tv_mimadl, "field 'tvMimadl'", TextView.class);
        tvMimadlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
        target.linearWeixin = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_weixin, "field 'linearWeixin' and method 'onViewClicked'"), R.id.linear_weixin, "field 'linearWeixin'", LinearLayout.class);
        linearWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgQq = Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'imgQq'", ImageView.class);
        target.linearQq = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_qq, "field 'linearQq' and method 'onViewClicked'"), R.id.linear_qq, "field 'linearQq'", LinearLayout.class);
        linearQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llDsfdl = Utils.findRequiredViewAsType(source, R.id.ll_dsfdl, "field 'llDsfdl'", LinearLayout.class);
        target.tvYhxieyi = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yhxieyi, "field 'tvYhxieyi' and method 'onViewClicked'"), R.id.tv_yhxieyi, "field 'tvYhxieyi'", TextView.class);
        tvYhxieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvYinshi = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yinshi, "field 'tvYinshi' and method 'onViewClicked'"), R.id.tv_yinshi, "field 'tvYinshi'", TextView.class);
        tvYinshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The box itself gets no listener from this binding; only its label cbText, bound next, is
        // wired to onViewClicked.
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.cbText = Utils.castView(view = Utils.findRequiredView(source, R.id.cb_text, "field 'cbText' and method 'onViewClicked'"), R.id.cb_text, "field 'cbText'", TextView.class);
        cbTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvYhxieyiOne = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yhxieyi_one, "field 'tvYhxieyiOne' and method 'onViewClicked'"), R.id.tv_yhxieyi_one, "field 'tvYhxieyiOne'", TextView.class);
        tvYhxieyiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvYinshiOne = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yinshi_one, "field 'tvYinshiOne' and method 'onViewClicked'"), R.id.tv_yinshi_one, "field 'tvYinshiOne'", TextView.class);
        tvYinshiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'll_bottom_view'", LinearLayout.class);
    }

    /**
     * An override must call this method. Clearing runs in two stages: first the activity's fields
     * are nulled so it no longer holds the views, then each stored clickable view loses its
     * listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        CodeLoginActivity target = this.target;
        // A second call finds target already null and throws here, before touching anything, so a
        // double unbind is reported rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-field work, so a repeat call fails at the check above instead of
        // running the clearing again.
        this.target = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.ivImglogo = null;
        target.tvCodeCountry = null;
        target.etShouJi = null;
        target.etShouYan = null;
        target.tvFasyzm = null;
        target.tvDenglu = null;
        target.tvMimadl = null;
        target.imgWx = null;
        target.linearWeixin = null;
        target.imgQq = null;
        target.linearQq = null;
        target.llDsfdl = null;
        target.tvYhxieyi = null;
        target.tvYinshi = null;
        target.cb = null;
        target.cbText = null;
        target.tvYhxieyiOne = null;
        target.tvYinshiOne = null;
        target.llDesc = null;
        target.llBottom = null;
        target.ll_bottom_view = null;
        // Removing the listener breaks the link from the view to the activity that the anonymous
        // listener captured, so a view that outlives the activity does not keep it reachable.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvCodeCountryView.setOnClickListener(null);
        tvCodeCountryView = null;
        tvFasyzmView.setOnClickListener(null);
        tvFasyzmView = null;
        tvDengluView.setOnClickListener(null);
        tvDengluView = null;
        tvMimadlView.setOnClickListener(null);
        tvMimadlView = null;
        linearWeixinView.setOnClickListener(null);
        linearWeixinView = null;
        linearQqView.setOnClickListener(null);
        linearQqView = null;
        tvYhxieyiView.setOnClickListener(null);
        tvYhxieyiView = null;
        tvYinshiView.setOnClickListener(null);
        tvYinshiView = null;
        cbTextView.setOnClickListener(null);
        cbTextView = null;
        tvYhxieyiOneView.setOnClickListener(null);
        tvYhxieyiOneView = null;
        tvYinshiOneView.setOnClickListener(null);
        tvYinshiOneView = null;
    }
}
