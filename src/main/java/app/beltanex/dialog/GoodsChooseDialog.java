/*
 * Lets the user pick one goods category and one weight from two three-column grids at the bottom
 * of the screen, then reports both to a GoodsChooseListener. create() builds empty adapters, the
 * grids and the Dialog. showWithData later fills the grids, restores a previous choice by category
 * id and weight in kg, and shows the dialog. Taps on grid items update the selection fields, which
 * the confirm button reads. Those fields live on the instance, so a choice persists across calls
 * to showWithData unless a new match overwrites it.
 */
package app.beltanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.beltanex.bean.CategoryBean;
import com.brirorex.beltanex.bean.WeightarrBean;

import app.toast.ToastUtils2;
import app.picker2.GridDividerDecoration;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.beltanex.timepicker.adapter.CategoryAdapter;
import app.beltanex.timepicker.adapter.WeightAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsChooseDialog {

    public Context context;

    public RecyclerView categoryRecycler;
    public RecyclerView weightRecycler;

    public CategoryAdapter categoryAdapter;
    public WeightAdapter weightAdapter;
    public TextView cancelText;
    public TextView sureText;

    /**
     * Selection state shared by the item click handlers, showWithData and the confirm button.
     */
    public String weightName;
    public String weightKg;
    public String categoryName;

    /**
     * Position of the chosen weight in its grid, kept as text; for example, "2" means the third
     * item.
     */
    public String weightIndex;
    public String categoryId;

    public interface GoodsChooseListener {
        /**
         * The name argument is the chosen category's name, and weightIndex is the weight's grid
         * position as text.
         */
        void onGoodsChosen(String name, String weightKg, String weightName, String categoryId, String weightIndex);
    }

    public GoodsChooseListener listener;

    public GoodsChooseDialog(Context context) {
        this.context = context;
    }

    public void setOnDialogClickListener(GoodsChooseListener listener) {
        this.listener = listener;
    }

    public View rootView;
    public Dialog dialog;


    public GoodsChooseDialog create() {
        rootView = LayoutInflater.from(context).inflate(R.layout.beltanex_goods_choose_dialog, null);
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        rootView.setMinimumWidth(width);

        weightRecycler = rootView.findViewById(R.id.recycle_view);
        categoryRecycler = rootView.findViewById(R.id.recycle_type);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        sureText = rootView.findViewById(R.id.tv_sure);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm requires a category; without one a toast is shown and the dialog stays
                // open. Weight is not checked, because showWithData preselects the first weight.
                if (EmptyUtils.isEmpty2(categoryName)) {
                    ToastUtils2.show(AppUtil.getString2(context, R.string.beltanex_116));
                    return;
                }
                listener.onGoodsChosen(categoryName, weightKg, weightName, categoryId, weightIndex);
                dialog.dismiss();
            }
        });


        // 物品种类
        List<CategoryBean> categoryBeans = new ArrayList<>();
        // Starts with an empty list; showWithData swaps in the real data.
        categoryAdapter = new CategoryAdapter(R.layout.com_beltanex_item_goods_choose, categoryBeans);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

        categoryRecycler.setLayoutManager(gridLayoutManager);
        categoryRecycler.setAdapter(categoryAdapter);
        categoryRecycler.addItemDecoration(new GridDividerDecoration(3, 10, false));


        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter marks the tapped item, and the fields take its name and id; a later
                // tap replaces both.
                categoryAdapter.setSelectedPosition(position);
                categoryName = categoryAdapter.getData().get(position).getName();
                categoryId = categoryAdapter.getData().get(position).getId();
            }
        });

        // 物品重量
        List<WeightarrBean> weightarrBeans = new ArrayList<>();
        weightAdapter = new WeightAdapter(R.layout.com_beltanex_item_goods_choose, weightarrBeans);

        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);

        weightRecycler.setLayoutManager(gridLayoutManager2);
        weightRecycler.setAdapter(weightAdapter);
        weightRecycler.addItemDecoration(new GridDividerDecoration(3, 10, false));


        weightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                weightAdapter.setSelectedPosition(position);
                weightName = weightAdapter.getData().get(position).getName();
                weightKg = weightAdapter.getData().get(position).getWeightkg();
                // Position is stored as text to match the listener's weightIndex parameter.
                weightIndex = "" + position;
            }
        });


        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = width;
        params.x = 0;
        params.y = 0;
        dialogWindow.setAttributes(params);
        return this;
    }


    /**
     * Expects a non-empty weight list, since the first weight is read as the default. If
     * categoryId is empty, no category is preselected; if weightKg is empty, the first weight
     * stays chosen.
     */
    public void showWithData(List<CategoryBean> categoryBeans, List<WeightarrBean> weightarrBeans, String categoryId, String weightKg) {
        categoryAdapter.setNewData(categoryBeans);
        weightAdapter.setNewData(weightarrBeans);
        // Weight defaults to index 0 until a matching weightKg is found below.
        weightName = weightAdapter.getData().get(0).getName();
        this.weightKg = weightAdapter.getData().get(0).getWeightkg();
        this.weightIndex = "0";
        if (EmptyUtils.isNotEmpty(categoryId)) {
            // The first category whose id equals categoryId is marked; with no match, categoryName
            // and categoryId keep any earlier value.
            for (int i = 0; i < categoryBeans.size(); i++) {
                if (categoryId.equals(categoryBeans.get(i).getId())) {
                    categoryAdapter.setSelectedPosition(i);
                    this.categoryName = categoryAdapter.getData().get(i).getName();
                    this.categoryId = categoryAdapter.getData().get(i).getId();
                    break;
                }
            }
        }
        if (EmptyUtils.isNotEmpty(weightKg)) {
            // Weights are matched by their kg text. For example, with weights "5" and "10" and
            // weightKg "10", index 1 is selected and weightIndex becomes "1"; "10.0" would not
            // match.
            for (int i = 0; i < weightarrBeans.size(); i++) {
                if (weightarrBeans.get(i).getWeightkg().equals(weightKg)) {
                    weightAdapter.setSelectedPosition(i);
                    this.weightKg = weightAdapter.getData().get(i).getWeightkg();
                    this.weightName = weightAdapter.getData().get(i).getName();
                    this.weightIndex = "" + i;
                    break;
                }
            }
        }



        // create() must have run first, as it builds the dialog.
        dialog.show();
    }
}
