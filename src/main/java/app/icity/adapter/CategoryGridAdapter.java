/*
 * Splits a flat category list into pages of ten, with one RecyclerView item per page. Each page is
 * drawn as a nested five-column grid. The constructor fixes the page count once from the list
 * size, so getItemCount stays the same even if the list is later changed. onBindViewHolder builds
 * a fresh grid adapter for the bound position and fills it with that page's slice. Tapping a cell
 * routes to the second-level category screen with that cell's id.
 */
package app.icity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.icity.bean.CategoryoneindexBean;

import java.util.List;

public class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.PageViewHolder> {

    public Context context;
    public List<CategoryoneindexBean.CategorylistBean> categories;
    public int pageCount;

    public CategoryGridAdapter(Context context, List<CategoryoneindexBean.CategorylistBean> categories) {
        this.context = context;
        this.categories = categories;
        // Rounds the page count up: 23 categories give 23 / 10 = 2 with remainder 3, so 3 pages.
        // Exactly 20 gives 2 pages, and an empty list gives 0 pages, so nothing is bound.
        if (categories.size() % 10 > 0) {
            pageCount = categories.size() / 10 + 1;
        } else {
            pageCount = categories.size() / 10;
        }
    }

    /**
     * 绑定每一页的数据
     *
     * @param holder
     * @param i
     */
    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int i) {
        // Five columns, so a full page of ten fills exactly two rows.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        holder.navigation.setLayoutManager(manager);
        // 每页显示10个，从pageIndex * 10开始
        CategoryAdapter adapter = new CategoryAdapter(categories);
        // The adapter starts with the whole list and is narrowed to this page's slice by
        // setNewData in the loop below.
        holder.navigation.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The id is read from adapter.getData(), which after setNewData is the page slice,
                // so position is relative to this page rather than to the full list.
                ARouter.getInstance().build("/icity/activity/classifytwohome")
                        .withString("categoryid", adapter.getData().get(position).getId())
                        .navigation();
            }
        });
        // Only the iteration where pageIndex equals the bound position does anything. For page 2
        // of 23 items, 23 > 30 is false, so the slice is subList(20, 23).
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            if (pageIndex == i) {
                // The strict comparison sends an exactly full last page to the else branch: with
                // 20 items and page 1, subList(10, 20) is the same slice either way.
                if (categories.size() > (pageIndex + 1) * 10) {
                    adapter.setNewData(categories.subList(pageIndex * 10, (pageIndex + 1) * 10));
                } else {
                    adapter.setNewData(categories.subList(pageIndex * 10, categories.size()));
                }
                break;
            }
        }
    }

    /**
     * 页数数量
     */
    @Override
    public int getItemCount() {
        return pageCount;
    }

    /**
     * 创建ViewHolder，相当于listview适配器中的getView方法中视图的创建
     */
    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.icity_graphic_fragment, viewGroup, false);
        return new PageViewHolder(rootView);
    }

    /**
     * 创建Holder
     */
    public class PageViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView navigation;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            navigation = itemView.findViewById(R.id.recycle_view_nav);
        }
    }

}
