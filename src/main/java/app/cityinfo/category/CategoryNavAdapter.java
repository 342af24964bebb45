/*
 * Splits a category list into pages of ten and shows each page as one row holding a five-column
 * grid. The constructor computes the page count once from the list size, and getItemCount returns
 * it. Each bind puts the matching ten-item slice into a fresh NavigationAdapter, whose item taps
 * route to the classify-home screen with the tapped category's id.
 */
package app.cityinfo.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.icity.bean.CityindexBean;

import java.util.List;

public class CategoryNavAdapter extends RecyclerView.Adapter<CategoryNavAdapter.NavViewHolder> {
    /**
     * Held by reference, and pageCount is computed only in the constructor, so later size changes
     * to this list are not reflected in the row count.
     */
    public List<CityindexBean.CategorylistBean> categories;

    public int pageCount; // 页数
    public Context context;

    public CategoryNavAdapter(Context context, List<CityindexBean.CategorylistBean> categories) {
        this.context = context;
        this.categories = categories;

        // Ceiling division: 23 categories give 2 plus a remainder of 3, so 3 pages; 20 give
        // exactly 2; an empty list gives 0 pages and no rows.
        pageCount = categories.size() / 10; // 每10个数据一页
        if (categories.size() % 10 > 0) { // 如果有余数，则页数加1
            pageCount++;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NavViewHolder holder, int position) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        holder.navRecycler.setLayoutManager(gridLayoutManager);
        // The adapter starts with the full list, but the loop below replaces its data with just
        // this page's slice.
        NavigationAdapter navigationAdapter = new NavigationAdapter(categories);
        holder.navRecycler.setAdapter(navigationAdapter);

        // position1 is an index within the page slice, because getData returns the data set by
        // setNewData below.
        navigationAdapter.setOnItemClickListener((adapter, view, position1) ->
                ARouter.getInstance().build("/icity/activity/classifyhome")
                        .withString("categoryid", navigationAdapter.getData().get(position1).getId())
                        .navigation());
        // 根据position获取相应范围的数据
        for (int i = 0; i < pageCount; i++) {
            if (i == position) {
                // For 23 categories, page 0 gets subList(0,10), since 23 > 10; page 2 gets
                // subList(20,23), since 23 > 30 is false. subList is a view backed by categories.
                if (categories.size()>(i + 1) * 10){
                    navigationAdapter.setNewData(categories.subList(i * 10, (i + 1) * 10));
                }else {
                    navigationAdapter.setNewData(categories.subList(i * 10, categories.size()));
                }
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public CategoryNavAdapter.NavViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavViewHolder(LayoutInflater.from(context).inflate(R.layout.icity_graphic_fragment, parent, false));

    }

    public class NavViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView navRecycler;

        public NavViewHolder(@NonNull View itemView) {
            super(itemView);
            navRecycler = (RecyclerView) itemView.findViewById(R.id.recycle_view_nav);
        }

    }
}
