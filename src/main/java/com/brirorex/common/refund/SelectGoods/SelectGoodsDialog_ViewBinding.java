/*
 * Connects SelectGoodsDialog to its layout. The constructor finds each required view and stores it
 * in the dialog's fields. It sends taps on the close icon, the select-all box and the confirm
 * button to onClickClose, onClickAll and onClickConfirm. Those three views are also kept so unbind
 * can remove their listeners. unbind then clears every field and throws if called a second time.
 */
package com.brirorex.common.refund.SelectGoods;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class SelectGoodsDialog_ViewBinding implements Unbinder {
    public SelectGoodsDialog target;

    /**
     * One reference per clickable view, needed only so unbind can detach its listener.
     */
    public View viewClose;
    public View viewAll;
    public View viewConfirm;

    @UiThread
    public SelectGoodsDialog_ViewBinding(final SelectGoodsDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        // The select-all box uses a plain click listener, so onClickAll runs after the CheckBox
        // has already toggled its checked state.
        view = Utils.findRequiredView(source, R.id.chb_all, "field 'chbAll' and method 'onClickAll'");
        target.chbAll = Utils.castView(view, R.id.chb_all, "field 'chbAll'", CheckBox.class);
        viewAll = view;
        // Debouncing ignores taps that follow too closely on a handled one, so a fast double tap
        // toggles select-all only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickConfirm();
            }
        });
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.rvGoods = null;
        target.chbAll = null;
        target.btnConfirm = null;
        target.tvSelectNum = null;

        // Each stored view loses its listener, so it no longer holds the dialog through the
        // anonymous handler.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
