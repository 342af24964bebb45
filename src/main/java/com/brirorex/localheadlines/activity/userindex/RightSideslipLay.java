/*
 * A side-drawer panel that inflates its own layout and shows channel names in a three-column grid.
 * The constructor inflates the layout, finds the title and list views, then sets up the grid. A
 * tap on an item's tv_item_fl view reports that item's position through CloseMenuCallback. The
 * callback must be set before the first tap, because the click handler calls it without a null
 * check.
 */
package com.brirorex.localheadlines.activity.userindex;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.picker2.SpaceItemDecoration3;
import headline.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧滑栏控件
 */
public class RightSideslipLay extends LinearLayout {

    public Context context;
    public RecyclerView recyclerView;
    public TextView titleView;
    public CategoryAdapter adapter;
    public List<String> typeNames = new ArrayList<>();
    public CloseMenuCallback closeMenuCallback;//关闭菜单的接口方法

    /**
     * Keeps the caller's list object itself, so the grid shows that list as passed.
     */
    public RightSideslipLay(Activity context,List<String> typeNames) {
        super(context);
        this.context = context;
        this.typeNames = typeNames;
        initView();
    }

    public final void setupRecyclerView() {
        adapter = new CategoryAdapter(typeNames);
        // Three columns per row, e.g. 7 names fill 3 rows, the last holding one name.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration3(this.context));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's tv_item_fl child are reported. position is the index in
                // typeNames.
                if (view.getId() == R.id.tv_item_fl) {
                    closeMenuCallback.onChannelSelected(position);
                }
            }
        });
    }

    public void setCloseMenuCallBack(CloseMenuCallback closeMenuCallback) {
        this.closeMenuCallback = closeMenuCallback;
    }

    /**
     * 关闭菜单的回调
     */
    public interface CloseMenuCallback {
        /**
         * Receives the index of the tapped name in the list given to the constructor.
         */
        void onChannelSelected(int position);
    }



    public final void initView() {
        // Inflating with this as the root attaches the layout's views as children, which lets the
        // findViewById calls below find them.
        inflate(this.context, R.layout.headline_include_right_sideslip_layout,this);
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        setupRecyclerView();
    }
}
