/*
 * Pages a navigation menu: each page holds one or two inner grids, and each grid receives a slice
 * of the nav lists. The constructor fixes spanCount items per page, sets columns to half of
 * spanCount and computes the page count. On bind, fresh NavMenuAdapters are filled with that
 * page's slice, and item taps open the item's link through LinkRouter. The "graphic_nav2" style
 * puts subNavList in the top grid and navList in a second grid below it.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.common.index.bean.Navdata;

import app.util.LinkRouter;

import java.util.ArrayList;
import java.util.List;

public class NavGridAdapter extends RecyclerView.Adapter<NavGridAdapter.NavPageHolder> {

    public Context context;
    public List<Navdata> navList;
    public List<Navdata> subNavList;
    public String secondTag;
    public int columns;
    public int pageCount;
    public int spanCount;
    public String firstTag;
    public String navStyle;


    /**
     * spanCount arrives as a string and must parse to a positive integer: a non-number throws
     * NumberFormatException, and zero makes the division below throw ArithmeticException.
     */
    public NavGridAdapter(Context context, List<Navdata> dataList, List<Navdata> subDataList, String spanCount, String tag, String secondTag, String navStyle) {
        this.context = context;
        this.navList = dataList;
        this.subNavList = subDataList;
        this.spanCount = Integer.parseInt(spanCount);
        this.columns = this.spanCount / 2;
        // Pages round up: 10 items with spanCount 8 give num 1 and remainder 2, so pageCount is 2;
        // 16 items give exactly 2.
        int num = navList.size() / this.spanCount;
        if (navList.size() % this.spanCount > 0) {
            pageCount = num + 1;
        } else {
            pageCount = num;
        }
        this.secondTag = secondTag;
        this.firstTag = tag;
        this.navStyle = navStyle;

    }

    @NonNull
    @Override
    public NavPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavPageHolder(LayoutInflater.from(context).inflate(R.layout.com_graphic_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NavPageHolder holder, final int position) {
        // Each bind builds fresh layout managers and inner adapters, so nothing from a recycled
        // page carries over.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columns);

        holder.recycleViewNav.setLayoutManager(gridLayoutManager);

        NavMenuAdapter adapter = new NavMenuAdapter(R.layout.com_item_navigation_two, new ArrayList<>(), columns, firstTag, secondTag, navStyle);

        holder.recycleViewNav.setAdapter(adapter);
        holder.recycleViewNav.setNestedScrollingEnabled(false);
        holder.recycleViewNav.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            LinkRouter.openLink(context, adapter.getData().get(position1).getLink_shoptype(), adapter.getData().get(position1).getLink_linktype(), adapter.getData().get(position1).getLink_value(),adapter.getData().get(position1).getLink_extend(),"all");
        });
        //二级
        NavMenuAdapter adapterTwo = new NavMenuAdapter(R.layout.com_item_navigation_two, new ArrayList<>(), 0, firstTag, secondTag, "graphic_nav1");

        // The second grid's adapter is created on every bind, but it is attached, with its own
        // click routing, only in the two-layer style.
        if ("graphic_nav2".equals(navStyle)) {

            holder.recycleNavTwo.setVisibility(View.VISIBLE);

            GridLayoutManager gridLayoutManagerTwo = new GridLayoutManager(context, columns);

            holder.recycleNavTwo.setLayoutManager(gridLayoutManagerTwo);



            holder.recycleNavTwo.setAdapter(adapterTwo);
            holder.recycleNavTwo.setNestedScrollingEnabled(false);
            holder.recycleNavTwo.setOverScrollMode(View.OVER_SCROLL_NEVER);

            adapterTwo.setOnItemClickListener((adapter12, view, position12) -> {
                LinkRouter.openLink(context, adapterTwo.getData().get(position12).getLink_shoptype(), adapterTwo.getData().get(position12).getLink_linktype(), adapterTwo.getData().get(position12).getLink_value(),adapterTwo.getData().get(position12).getLink_extend(),"all");
            });
        }

        // The loop acts only where i equals position, so a position at or past pageCount leaves
        // both grids with their empty starting lists.
        for (int i = 0; i < pageCount; i++) {
            if (i == position) {
                if ("graphic_nav2".equals(navStyle)) {
                    /*导航分两层的样式*/
                    if (subNavList.size() > spanCount / 2 * (i + 1)) {
                        // The top grid takes spanCount/2 sub items per page. With spanCount 8,
                        // page 1 gets indices 4 to 8 when more than 8 exist, and otherwise 4 to
                        // the end; Math.min keeps the start inside the list, so a short list
                        // yields an empty slice.
                        adapter.setNewData(subNavList.subList(spanCount / 2 * i, spanCount / 2 * (i + 1)));
                    } else {
                        adapter.setNewData(subNavList.subList(Math.min(spanCount / 2 * i, subNavList.size()), subNavList.size()));
                    }
                    // The second grid takes full pages of navList: spanCount 8 and 10 items give
                    // page 0 indices 0 to 8 and page 1 indices 8 to 10.
                    if (navList.size() > spanCount * (i + 1)) {
                        adapterTwo.setNewData(navList.subList(i * spanCount, spanCount * (i + 1)));
                    } else {
                        adapterTwo.setNewData(navList.subList(i * spanCount, navList.size()));
                    }
                } else {
                    // Single-layer styles use the same full-page slicing of navList in the top
                    // grid.
                    if (navList.size() > spanCount * (i + 1)) {
                        adapter.setNewData(navList.subList(i * spanCount, spanCount * (i + 1)));
                    } else {
                        adapter.setNewData(navList.subList(i * spanCount, navList.size()));
                    }
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    public class NavPageHolder extends RecyclerView.ViewHolder {
        public RecyclerView recycleViewNav;

        public RecyclerView recycleNavTwo;

        public NavPageHolder(@NonNull View itemView) {
            super(itemView);

            recycleViewNav = itemView.findViewById(R.id.recycle_view_nav);
            recycleNavTwo = itemView.findViewById(R.id.recycle_nav_two);
        }
    }
}
