/*
 * A two-pane menu view with a category list on the left and a goods list on the right, kept in
 * step in both directions. Tapping a category finds the first goods item whose type matches that
 * row's tag and scrolls the goods list to it. Scrolling the goods list reads the content
 * description of the top child into the sticky header and highlights the matching category. A jump
 * to an off-screen item sets pendingScroll, and the scroll listener finishes the move on the next
 * scroll callback. The goods adapter, its listeners and the scroll sync only exist after
 * setAddClick runs, which builds the adapter from whatever goodsList holds at that moment.
 */
package com.brirorex.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.TypeBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.takeout.adapter.FoodListAdapter;
import app.takeout.adapter.TypeListAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class ListContainer extends LinearLayout {

    public RecyclerView typeRecycler;
    public RecyclerView goodsRecycler;
    public TypeListAdapter typeAdapter;
    public FoodListAdapter goodsAdapter;
    /**
     * The category tap handler scans this list. setAddClick hands it to the goods adapter.
     */
    public List<GoodsList> goodsList = new ArrayList<>();
    public List<TypeBean> typeList = new ArrayList<>();
    /*吸顶头部*/
    public View stickHeader;
    public TextView headerText;
    public TextView desText;
    /*记录目标项位置*/
    public int targetPosition;
    /*目标项不在当前屏幕时置为 true，滚动后再修正位置*/
    public boolean pendingScroll;
    /*修正位置时目标项上方保留的距离*/
    private int pendingOffset;
    public LinearLayoutManager goodsLayoutManager;
    public Context context;
    public OnGoodsChildClickListener goodsClickListener;
    public String shopType = "";
    public LinearLayout emptyView;
    /**
     * Static, so the one-second click debounce is shared by every ListContainer instance, not kept
     * per view.
     */
    public static long lastClickTime;

    public ListContainer(Context context) {
        super(context);
    }

    /**
     * Inflates the layout and looks up the child views. The goods RecyclerView is found further
     * down, after the category tap listener is added, but that listener only reads it when a tap
     * happens.
     */
    public ListContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.com_takeout_view_listcontainer, this);
        emptyView = findViewById(R.id.ll_no_goods);
        stickHeader = findViewById(R.id.stick_header);
        headerText = findViewById(R.id.tv_header);
        desText = findViewById(R.id.tv_des);

        typeRecycler = findViewById(R.id.recycler1);
        typeRecycler.setLayoutManager(new LinearLayoutManager(context));

        // The category column is a fifth of the screen width, e.g. 1080 px gives 216 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtil.getScreenWidth(context) / 5, RelativeLayout.LayoutParams.MATCH_PARENT);
        typeRecycler.setLayoutParams(layoutParams);

        typeAdapter = new TypeListAdapter(R.layout.com_item_type, typeList);

        View footerView = new View(context);
        // Gives the category list 150 dp of blank space after its last row.
        footerView.setMinimumHeight(AppUtil.dpToPxWithContext(context, 150));
        headerText.setText(AppUtil.getString2(context, R.string.com_080));
        typeAdapter.addFooterView(footerView);
        typeAdapter.bindToRecyclerView(typeRecycler);
        typeRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) typeRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        typeRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while the goods list is still moving, whether flinging or
                // scrolling by code, so a new target cannot interrupt a jump in progress.
                if (goodsRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    return;
                typeAdapter.skipNextSync = true;
                //更新选中项
                typeAdapter.selectPosition(position);
                //滚动右侧列表
                String type = view.getTag().toString();
                for (int i = 0; i < goodsList.size(); i++) {
                    if (("" + goodsList.get(i).getType()).equals(type)) {
                        targetPosition = i;
                        scrollToPosition(targetPosition);
                        return;
                    }
                }

            }
        });

        goodsRecycler = findViewById(R.id.recycler2);
        goodsLayoutManager = new LinearLayoutManager(context);
        goodsRecycler.setLayoutManager(goodsLayoutManager);
        goodsRecycler.setItemAnimator(null);
    }

    /**
     * Builds the goods adapter and attaches every goods-list listener. Call it once after
     * construction, and after setGoods if a different list is meant to back the adapter.
     */
    public void setAddClick(AddWidget.AddClickListener listener) {
        goodsAdapter = new FoodListAdapter(goodsList, listener);
        View view = new View(context);
        view.setMinimumHeight(AppUtil.dpToPxWithContext(context, 50));
        goodsAdapter.addFooterView(view);
        goodsAdapter.bindToRecyclerView(goodsRecycler);
        // Any touch on the goods list clears skipNextSync, the flag a category tap sets. Returning
        // false leaves the touch to the RecyclerView.
        goodsRecycler.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                typeAdapter.skipNextSync = false;
                return false;
            }
        });
        goodsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pendingScroll) {
                    pendingScroll = false;
                    int offset = pendingOffset;
                    pendingOffset = 0;
                    // This is the first scroll after a jump to an off-screen item. The target's
                    // child index is its distance from the first visible item, e.g. target 12 with
                    // first visible 9 gives child 3. Scrolling by that child's top, less any
                    // requested gap, brings it to the top of the list.
                    int pos = targetPosition - goodsLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= pos && pos < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(pos).getTop();
                        recyclerView.smoothScrollBy(0, top - offset);
                    }
                } else {
                    //取RecyclerView顶部的第一个View
                    View firstVisibleView = recyclerView.findChildViewUnder(stickHeader.getMeasuredWidth() / 2, 5);
                    //获取当前第一个View的信息
                    if (!(firstVisibleView == null || firstVisibleView.getContentDescription() == null)) {
                        String title = String.valueOf(firstVisibleView.getContentDescription());
                        // The description is read as "title,des". For example, "Drinks,Cold" shows
                        // Drinks and Cold. A value with no comma, or with more than one comma,
                        // clears the description line.
                        String[] split = title.split(",");
                        headerText.setText(split[0]);
                        if (split.length == 2) {
                            desText.setText(split[1]);
                        } else {
                            desText.setText("");
                        }
                        //滚动type跟随
                        typeAdapter.selectByName(String.valueOf(firstVisibleView.getContentDescription()));
                    }

                    //取吸顶头部下方的View
                    View bottomVisibleView = recyclerView.findChildViewUnder(stickHeader.getMeasuredWidth() / 2, stickHeader.getMeasuredHeight() + 1);
                    if (!(bottomVisibleView == null || bottomVisibleView.getTag() == null)) {
                        int lastTag = (int) bottomVisibleView.getTag();
                        int lastTop = bottomVisibleView.getTop();
                        int headerHeight = stickHeader.getMeasuredHeight();

                    }


                }
            }
        });
        goodsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_choose_attr:
                    // The attribute chooser is only passed on when the item has attributes;
                    // otherwise a toast is shown.
                    if (EmptyUtils.isNotEmpty(goodsAdapter.getData().get(position).getGoodsattr())){
                        goodsClickListener.onGoodsChildClick(goodsAdapter.getData().get(position));
                    }else {
                        ToastUtils2.show(AppUtil.getString2(context, R.string.com_s368));
                    }
                    break;
            }
        });

        goodsAdapter.setOnItemClickListener((adapter, view12, position) -> {
            // A second tap within one second of the previous one is dropped.
            if (!isClickAllowed())return;
            // An empty shop type goes to the takeout detail route with a popup transition, and any
            // other value goes to the catering route. Both routes pass the food id, shop id,
            // selected count, total and adapter position.
            if (EmptyUtils.isEmpty2(shopType)) {
                ARouter.getInstance().build("/takeout/activity/takeoutdet")
                        .withString("food", goodsAdapter.getData().get(position).getId())
                        .withString("id", goodsAdapter.getData().get(position).getShopId())
                        .withInt("select", goodsAdapter.getData().get(position).getSelectCount())
                        .withInt("count", goodsAdapter.getData().get(position).getTotal())
                        .withInt("position", position)
                        .withTransition(R.anim.popupwindow_enter, R.anim.popup_window_out)
                        .navigation(context);
            } else {
                ARouter.getInstance().build("/catering/activity/catefood")
                        .withString("food", goodsAdapter.getData().get(position).getId())
                        .withString("id", goodsAdapter.getData().get(position).getShopId())
                        .withInt("select", goodsAdapter.getData().get(position).getSelectCount())
                        .withInt("count", goodsAdapter.getData().get(position).getTotal())
                        .withInt("position", position)
                        .navigation();
            }
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        });
    }

    /**
     * Only replaces the field. The goods adapter keeps the list it was given in setAddClick.
     */
    public void setGoods(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOnGoodsChildClickListener(OnGoodsChildClickListener onGoodsChildClickListener) {
        this.goodsClickListener = onGoodsChildClickListener;
    }

    public void setShopType(String value) {
        shopType = value;
    }

    public void setTypes(List<TypeBean> list) {
        typeAdapter.setNewData(list);
        typeAdapter.setData(list);
    }

    public interface OnGoodsChildClickListener {
        void onGoodsChildClick(GoodsList goods);
    }

    /**
     * Brings the item to 35 dp below the top. For example, with 4 to 10 visible: target 7 is child
     * 3 and scrolls by its top minus 35 dp. Target 2 jumps there and then scrolls up 35 dp. Target
     * 15 jumps so it sits at the bottom, then sets pendingScroll with a 35 dp offset so the scroll
     * listener lifts it to the top.
     */
    public void scrollToPositionWithHeader(int position, String header, String des) {
        int firstItemPosition = goodsLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = goodsLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItemPosition) {
            goodsRecycler.scrollToPosition(position);
            goodsRecycler.smoothScrollBy(0, -AppUtil.dpToPx(35));
        } else if (position <= lastItemPosition) {
            // An on-screen target's child index is its distance from the first visible position.
            int top = goodsRecycler.getChildAt(position - firstItemPosition).getTop();
            goodsRecycler.scrollBy(0, top - AppUtil.dpToPx(35));
        } else {
            goodsRecycler.scrollToPosition(position);
            goodsRecycler.smoothScrollBy(0, -AppUtil.dpToPx(35));
            targetPosition = position;
            pendingOffset = AppUtil.dpToPx(35);
            pendingScroll = true;
        }

        headerText.setText(header);
        desText.setText(des);
    }

    /**
     * Works like scrollToPositionWithHeader but with no top gap and no header text. The off-screen
     * case relies on pendingOffset having been reset to 0.
     */
    public void scrollToPosition(int position) {
        int firstItemPosition = goodsLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = goodsLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItemPosition) {
            goodsRecycler.scrollToPosition(position);
        } else if (position <= lastItemPosition) {
            int top = goodsRecycler.getChildAt(position - firstItemPosition).getTop();
            goodsRecycler.scrollBy(0, top);
        } else {
            goodsRecycler.scrollToPosition(position);
            pendingScroll = true;
        }
    }

    /**
     * Only the empty view and the category list change visibility; the goods list keeps its
     * visibility.
     */
    public void setViewVisibility(boolean isempty) {
        if (isempty) {
            emptyView.setVisibility(VISIBLE);
            typeRecycler.setVisibility(GONE);
        } else {
            emptyView.setVisibility(GONE);
            typeRecycler.setVisibility(VISIBLE);
        }
    }

    /**
     * Records every attempt, including rejected ones, so rapid tapping keeps blocking. For
     * example, taps at 0, 600 and 1200 ms: the second is 600 ms after the first and the third is
     * 600 ms after the second, so both are rejected.
     */
    public static boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        boolean isAllowed = (currentClickTime - lastClickTime) >= 1000;  // 距上次点击是否已满1秒
        lastClickTime = currentClickTime;
        return isAllowed;
    }

}
