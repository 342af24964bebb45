/*
 * Connects an EditAddressActivity to the views of its inflated layout and later takes that
 * connection down. The constructor looks up each required view by id and stores the typed ones in
 * the activity's fields. Eight of those views get a click listener that forwards to the activity's
 * single onViewClicked method. The clicked views are also kept in this binding's own fields,
 * because unbind must reach them to detach the listeners; iv_xuandz and tv_save are held only
 * here. unbind clears everything once and rejects any later call.
 */
package com.brirorex.beltanex.editaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public EditAddressActivity target;
    /**
     * Each viewXxx field keeps a view that was given a listener, so that unbind can remove it;
     * nothing else here reads these fields.
     */
    public View viewIvXuandz;
    public View viewTvBiao1;
    public View viewTvBiao2;
    public View viewTvXuandz;
    public View viewTvBiao3;
    public View viewTvSave;
    public View viewTvDel;
    public View viewTvCodeCountry;

    /**
     * Every lookup searches the given root view, so this must run on the main thread after the
     * layout exists. A missing id or a view of the wrong class makes Utils throw at once, with the
     * description string such as "field 'tv_del'" in the message.
     */
    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity editAddressActivity, View view) {
        this.target = editAddressActivity;
        editAddressActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // tv_del is both a field and a click target, so it is found once as a plain View, cast for
        // the field, and the same object is kept for the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
        editAddressActivity.tv_del = Utils.castView(findRequiredView, R.id.tv_del, "field 'tv_del'", TextView.class);
        this.viewTvDel = findRequiredView;
        // All eight listeners call the same onViewClicked, so the activity must tell them apart by
        // the clicked view, for instance by its id. DebouncingOnClickListener drops clicks that
        // arrive before its re-enable step has run on the main thread, which keeps a double tap
        // from running the handler twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        editAddressActivity.ll_address_list = Utils.findRequiredViewAsType(view, R.id.ll_address_list, "field 'll_address_list'", LinearLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_xuandz, "field 'tv_xuandz' and method 'onViewClicked'");
        editAddressActivity.tv_xuandz = Utils.castView(findRequiredView2, R.id.tv_xuandz, "field 'tv_xuandz'", TextView.class);
        this.viewTvXuandz = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        // etShouXiangxi is typed as ClearEditText while the other two inputs are plain EditText;
        // the cast fails if the layout uses another class for that id.
        editAddressActivity.etShouXiangxi = Utils.findRequiredViewAsType(view, R.id.et_shou_xiangxi, "field 'etShouXiangxi'", ClearEditText.class);
        editAddressActivity.etShouName = Utils.findRequiredViewAsType(view, R.id.et_shou_name, "field 'etShouName'", EditText.class);
        editAddressActivity.etShouPhone = Utils.findRequiredViewAsType(view, R.id.et_shou_phone, "field 'etShouPhone'", EditText.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_biao1, "field 'tvBiao1' and method 'onViewClicked'");
        editAddressActivity.tvBiao1 = Utils.castView(findRequiredView3, R.id.tv_biao1, "field 'tvBiao1'", TextView.class);
        this.viewTvBiao1 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_biao2, "field 'tvBiao2' and method 'onViewClicked'");
        editAddressActivity.tvBiao2 = Utils.castView(findRequiredView4, R.id.tv_biao2, "field 'tvBiao2'", TextView.class);
        this.viewTvBiao2 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_biao3, "field 'tvBiao3' and method 'onViewClicked'");
        editAddressActivity.tvBiao3 = Utils.castView(findRequiredView5, R.id.tv_biao3, "field 'tvBiao3'", TextView.class);
        this.viewTvBiao3 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_code_country, "field 'tv_code_country' and method 'onViewClicked'");
        editAddressActivity.tv_code_country = Utils.castView(findRequiredView6, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
        this.viewTvCodeCountry = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        editAddressActivity.recycle_view_use = Utils.findRequiredViewAsType(view, R.id.recycle_view_use, "field 'recycle_view_use'", RecyclerView.class);
        // iv_xuandz and tv_save are only click targets and no activity field receives them, so the
        // description names just the method.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.iv_xuandz, "method 'onViewClicked'");
        this.viewIvXuandz = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_save, "method 'onViewClicked'");
        this.viewTvSave = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editAddressActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EditAddressActivity editAddressActivity = this.target;
        if (editAddressActivity != null) {
            // target is cleared before anything else so that the null check above fails on any
            // later call.
            this.target = null;
            editAddressActivity.toolbar = null;
            editAddressActivity.tv_del = null;
            editAddressActivity.ll_address_list = null;
            editAddressActivity.tv_xuandz = null;
            editAddressActivity.etShouXiangxi = null;
            editAddressActivity.etShouName = null;
            editAddressActivity.etShouPhone = null;
            editAddressActivity.tvBiao1 = null;
            editAddressActivity.tvBiao2 = null;
            editAddressActivity.tvBiao3 = null;
            editAddressActivity.tv_code_country = null;
            editAddressActivity.recycle_view_use = null;
            // Each listener holds the activity through its captured parameter. It is removed
            // before the view field is dropped, so a view that outlives the activity can neither
            // keep it reachable nor call into it.
            this.viewTvDel.setOnClickListener(null);
            this.viewTvDel = null;
            this.viewTvXuandz.setOnClickListener(null);
            this.viewTvXuandz = null;
            this.viewTvBiao1.setOnClickListener(null);
            this.viewTvBiao1 = null;
            this.viewTvBiao2.setOnClickListener(null);
            this.viewTvBiao2 = null;
            this.viewTvBiao3.setOnClickListener(null);
            this.viewTvBiao3 = null;
            this.viewTvCodeCountry.setOnClickListener(null);
            this.viewTvCodeCountry = null;
            this.viewIvXuandz.setOnClickListener(null);
            this.viewIvXuandz = null;
            this.viewTvSave.setOnClickListener(null);
            this.viewTvSave = null;
            return;
        }
        // Reached on any call after the first, because the constructor always sets target and only
        // unbind clears it.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
