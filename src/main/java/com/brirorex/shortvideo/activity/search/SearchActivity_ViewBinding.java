/*
 * Binds SearchActivity's annotated views from the inflated root and sends taps on the back arrow
 * and the clear control to its onClick through debouncing listeners. Both clickable views are kept
 * in this object so that unbind can detach their listeners after clearing the activity's fields.
 * unbind may run only once per binding.
 */
package com.brirorex.shortvideo.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;
    public View viewIvBack;
    public View viewIvClear;

    /**
     * Throws IllegalStateException if any listed id is missing under view or is not of the
     * expected class.
     */
    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity searchActivity, View view) {
        this.target = searchActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        searchActivity.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onClick(view2);
            }
        });
        searchActivity.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        searchActivity.llHistorySearchBar = Utils.findRequiredViewAsType(view, R.id.ll_history_search_bar, "field 'llHistorySearchBar'", LinearLayout.class);
        searchActivity.flow = Utils.findRequiredViewAsType(view, R.id.flow, "field 'flow'", FlowLayout.class);
        searchActivity.edtSearch = Utils.findRequiredViewAsType(view, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        searchActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        searchActivity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        // iv_clear has no activity field. It is looked up only to attach the click listener, and
        // viewIvClear is the only reference kept for removing that listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_clear, "method 'onClick'");
        this.viewIvClear = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity searchActivity = this.target;
        if (searchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchActivity.ivBack = null;
        searchActivity.llSearch = null;
        searchActivity.llHistorySearchBar = null;
        searchActivity.flow = null;
        searchActivity.edtSearch = null;
        searchActivity.mViewPager = null;
        searchActivity.magicIndicator = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvClear.setOnClickListener(null);
        this.viewIvClear = null;
    }
}
