/*
 * Connects a TechnicianActivity to the views of its inflated layout. The constructor looks up each
 * view by id in source and stores it in a field of the activity. It also gives ten views a click
 * listener that forwards to the activity's single onClick(View). unbind undoes both steps,
 * clearing the activity's fields and those listeners. The constructor runs on the UI thread once
 * the layout exists, and unbind may run only once per binding.
 */
package com.brirorex.homeservice.technicianpage;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TechnicianActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind call is detected.
     */
    public TechnicianActivity target;

    /**
     * These hold the click-bound views only so unbind can remove their listeners. viewTvFirst,
     * viewIvBack, viewTvBack and viewTvLink have no matching field on the activity, so these are
     * the only references to them in this class.
     */
    public View viewIvTitleRight;
    public View viewRlShow;
    public View viewLlShop;
    public View viewLlRenzheng;
    public View viewLlServiceNumber;
    public View viewRlFooter;
    public View viewTvFirst;
    public View viewIvBack;
    public View viewTvBack;
    public View viewTvLink;

    @UiThread
    public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is first looked up untyped so the listener can
        // be attached to it, then cast for the activity's field.
        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent
        // from source. A layout without this view therefore fails here rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'iv_title_right' and method 'onClick'");
        // castView throws if the view is not an ImageView, and the message names the field.
        target.iv_title_right = Utils.castView(view, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
        viewIvTitleRight = view;
        // DebouncingOnClickListener ignores further clicks until the earlier one has been handled,
        // so a quick double tap reaches onClick once. doClick passes the clicked view, which
        // leaves the activity to tell the views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler go through findRequiredViewAsType, which finds and casts
        // in one step. It throws the same way if the id is missing or the type differs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_content_no = Utils.findRequiredViewAsType(source, R.id.tv_content_no, "field 'tv_content_no'", TextView.class);
        target.tv_error_reason = Utils.findRequiredViewAsType(source, R.id.tv_error_reason, "field 'tv_error_reason'", TextView.class);
        // Field and id names differ here: ll_no_net fills llNoNet, just as tag_layout fills
        // tagFlowLayout and rg_group fills radioGroup below.
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_service_count = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tv_service_count'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        // line2 and line3 are bound as plain View, so no cast is made and a view of any type with
        // these ids is accepted.
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        // Same pattern as iv_title_right: find the view, cast it to RelativeLayout, keep the raw
        // view for unbind, then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.rl_show, "field 'rl_show' and method 'onClick'");
        target.rl_show = Utils.castView(view, R.id.rl_show, "field 'rl_show'", RelativeLayout.class);
        viewRlShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'll_shop' and method 'onClick'");
        target.ll_shop = Utils.castView(view, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        viewLlShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tag_type = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tag_type'", TagFlowLayout.class);
        target.tv_no_service = Utils.findRequiredViewAsType(source, R.id.tv_no_service, "field 'tv_no_service'", TextView.class);
        target.service_number = Utils.findRequiredViewAsType(source, R.id.service_number, "field 'service_number'", TextView.class);
        target.tv_no_sun = Utils.findRequiredViewAsType(source, R.id.tv_no_sun, "field 'tv_no_sun'", TextView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_renzheng, "field 'll_renzheng' and method 'onClick'");
        target.ll_renzheng = Utils.castView(view, R.id.ll_renzheng, "field 'll_renzheng'", LinearLayout.class);
        viewLlRenzheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_service_number, "field 'll_service_number' and method 'onClick'");
        target.ll_service_number = Utils.castView(view, R.id.ll_service_number, "field 'll_service_number'", LinearLayout.class);
        viewLlServiceNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycle_sun = Utils.findRequiredViewAsType(source, R.id.recycle_sun, "field 'recycle_sun'", RecyclerView.class);
        target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RecyclerView.class);
        target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
        target.btn_all = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btn_all'", RadioButton.class);
        target.btn_good = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btn_good'", RadioButton.class);
        target.btn_bad = Utils.findRequiredViewAsType(source, R.id.btn_bad, "field 'btn_bad'", RadioButton.class);
        target.btn_img = Utils.findRequiredViewAsType(source, R.id.btn_img, "field 'btn_img'", RadioButton.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.ms_photo = Utils.findRequiredViewAsType(source, R.id.ms_photo, "field 'ms_photo'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.rl_footer, "field 'rl_footer' and method 'onClick'");
        target.rl_footer = Utils.castView(view, R.id.rl_footer, "field 'rl_footer'", RelativeLayout.class);
        viewRlFooter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        // From here on the views only get a listener. The activity has no field for them, so the
        // description names only the method and no cast is made.
        view = Utils.findRequiredView(source, R.id.tv_first, "method 'onClick'");
        viewTvFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_link, "method 'onClick'");
        viewTvLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicianActivity target = this.target;
        // A second call finds target already null and throws, so unbinding twice cannot pass
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means activity code that touches a view after unbind gets a
        // NullPointerException rather than a stale view.
        target.iv_title_right = null;
        target.toolbar = null;
        target.tv_content_no = null;
        target.tv_error_reason = null;
        target.llNoNet = null;
        target.tv_tip = null;
        target.tv_yy = null;
        target.tv_name = null;
        target.tv_shop_name = null;
        target.tv_des = null;
        target.tv_score = null;
        target.tv_service_count = null;
        target.tv_year = null;
        target.tv_age = null;
        target.line2 = null;
        target.line3 = null;
        target.rl_show = null;
        target.iv_avatar = null;
        target.tagFlowLayout = null;
        target.ll_shop = null;
        target.tag_type = null;
        target.tv_no_service = null;
        target.service_number = null;
        target.tv_no_sun = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.ll_renzheng = null;
        target.iv_go = null;
        target.ll_service_number = null;
        target.recycle_sun = null;
        target.recycle_list = null;
        target.image_list = null;
        target.radioGroup = null;
        target.btn_all = null;
        target.btn_good = null;
        target.btn_bad = null;
        target.btn_img = null;
        target.rl_empty = null;
        target.ms_photo = null;
        target.rl_footer = null;
        target.smart_refresh = null;

        // Each anonymous listener captures the activity through the constructor's final parameter,
        // so it is removed from its view before the reference is dropped. These fields are
        // non-null here because the constructor either sets all of them or throws.
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewRlShow.setOnClickListener(null);
        viewRlShow = null;
        viewLlShop.setOnClickListener(null);
        viewLlShop = null;
        viewLlRenzheng.setOnClickListener(null);
        viewLlRenzheng = null;
        viewLlServiceNumber.setOnClickListener(null);
        viewLlServiceNumber = null;
        viewRlFooter.setOnClickListener(null);
        viewRlFooter = null;
        viewTvFirst.setOnClickListener(null);
        viewTvFirst = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewTvLink.setOnClickListener(null);
        viewTvLink = null;
    }
}
