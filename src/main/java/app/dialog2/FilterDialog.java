/*
 * A full-screen product filter panel with a tag grid, a class grid, a brand grid, any number of
 * extra attribute grids, and a price range. The caller builds first, which creates the views, the
 * adapters and the nested ClassFilterDialog. Data then comes through setFilterData or
 * setBrandData, and show(text) opens the panel. Selections live on the Childlist checked flags.
 * The confirm button collects the checked codes into comma-joined strings, validates the price
 * range and passes everything with the stored text to onFilterConfirmed. A class choice, whether
 * from the grid or from the nested dialog, is also reported at once through onClassCodeSelected.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.index.bean.Childlist;
import com.brirorex.common.index.bean.Filter;

import app.picker2.SpaceItemDecoration;
import app.shop.adapter.ChildlistImageAdapter;
import app.toast.ToastUtils2;
import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog implements ClassFilterDialog.OnClassSelectListener {
    public Activity activity;
    public Dialog dialog;
    public View view;
    public FilterCallback callback;
    public RecyclerView classRecycler,brandRecycler,tagRecycler;
    public ChildlistImageAdapter classAdapter,brandAdapter,tagAdapter;
    /**
     * Each flag is true while its grid shows the expanded list, and is flipped by the matching
     * arrow image.
     */
    public boolean brandAdapterState,classAdapterState;
    /**
     * These are the full lists. The class and brand adapters often hold only a leading sublist of
     * the same objects.
     */
    public List<Childlist> classChildlists, brandChildlists;
    /**
     * Holds the attribute groups after the first three from setFilterData, or attrlist from
     * setBrandData. Its checked items become the last callback argument.
     */
    public List<Filter> filterlist;
    /**
     * Set by show() and passed back unchanged as the first argument of onFilterConfirmed.
     */
    public String text;
    /**
     * A field because the class grid tap, onClassSelected and the confirm button all use it.
     */
    public StringBuilder sbClass = new StringBuilder();
    public StringBuilder sbOther = new StringBuilder();
    public ImageView classImg,brandImg;
    public ClassFilterDialog classFilterDialog;
    public LinearLayout llPP,llOther;

    public FilterDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(FilterCallback callback) {
        this.callback = callback;
    }

    public FilterDialog build() {
        view = LayoutInflater.from(activity).inflate(R.layout.com_filter_dialog, null);
        int w = AppUtil.getScreenWidth(activity);
        int h = AppUtil.getScreenHeight(activity);
        view.setMinimumWidth(w);
        // The nested class dialog is built once, with this dialog as its listener, so its back
        // button lands in onClassSelected.
        classFilterDialog = new ClassFilterDialog(activity).build();
        classFilterDialog.setOnDialogClickListener(this);
        View view1 = view.findViewById(R.id.view);
        classRecycler = view.findViewById(R.id.recycle_view);
        brandRecycler = view.findViewById(R.id.recycle_pp);
        TextView tvRest = view.findViewById(R.id.tv_rest);
        TextView tvNo = view.findViewById(R.id.tv_no);
        tagRecycler = view.findViewById(R.id.tag_ps);
        EditText minPrice = view.findViewById(R.id.et_min_price);
        EditText maxPrice = view.findViewById(R.id.et_max_price);
        classImg = view.findViewById(R.id.iv_class_down);
        brandImg = view.findViewById(R.id.iv_pp_down);
        TextView tvGet = view.findViewById(R.id.tv_get);
        llPP = view.findViewById(R.id.ll_pp);
        llOther = view.findViewById(R.id.ll_other);
        // The spacer gets the status-bar height because the window is made translucent below, and
        // content would otherwise start under the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getStatusBarHeight(activity));
        view1.setLayoutParams(params);
        // sbTag and sbBrand are used only by the reset and confirm lambdas, which capture them.
        StringBuilder sbTag = new StringBuilder();
        StringBuilder sbBrand = new StringBuilder();
        // Reset clears both prices and every checked flag, attribute groups included, and empties
        // the tag, class and brand buffers. It then hides the brand section and removes the
        // attribute rows. Those come back only when setFilterData or setBrandData runs again.
        tvRest.setOnClickListener(v -> {
            minPrice.setText("");
            maxPrice.setText("");
            for (Childlist childlist : tagAdapter.getData()) {
                childlist.setChecked(false);
            }
            tagAdapter.notifyDataSetChanged();
            for (Childlist childlist : classAdapter.getData()) {
                childlist.setChecked(false);
            }
            classAdapter.notifyDataSetChanged();
            for (Childlist childlist : brandAdapter.getData()) {
                childlist.setChecked(false);
            }
            brandAdapter.notifyDataSetChanged();
            sbTag.setLength(0);
            sbClass.setLength(0);
            sbBrand.setLength(0);
            if (EmptyUtils.isNotEmpty(filterlist)){
                for (Filter filter : filterlist){
                    for (Childlist childlist : filter.getChildlist()){
                        childlist.setChecked(false);
                    }
                }
            }
            brandRecycler.setVisibility(View.GONE);
            llPP.setVisibility(View.GONE);
            llOther.removeAllViews();


        });
        // Confirm rebuilds each buffer from the checked flags as "code," pieces and then drops the
        // final character. For example, tags X and Y checked give "X,Y," and pass on as "X,Y". The
        // class code is taken from sbClass rather than from the flags.
        tvGet.setOnClickListener(v -> {
            sbTag.setLength(0);
            sbOther.setLength(0);
            sbBrand.setLength(0);
            for (Childlist childlist : tagAdapter.getData()) {

                if (childlist.getChecked()) {
                    sbTag.append(childlist.getCode());
                    sbTag.append(",");
                }
            }
            for (Childlist childlist : brandAdapter.getData()) {

                if (childlist.getChecked()) {
                    sbBrand.append(childlist.getCode());
                    sbBrand.append(",");
                }
            }
            if(EmptyUtils.isNotEmpty(filterlist)){
                for (Filter filter : filterlist){
                    for (Childlist childlist : filter.getChildlist()){
                        if (childlist.getChecked()){
                            sbOther.append(childlist.getCode()).append(",");
                        }
                    }
                }
            }
            // The range is checked only when both fields are filled. Max below min shows a toast
            // and returns, so nothing is sent and the dialog stays open. For example, min 100 with
            // max 50 is rejected, while equal values pass.
            if (EmptyUtils.isNotEmpty(maxPrice.getText().toString()) && EmptyUtils.isNotEmpty(minPrice.getText().toString()) &&
            Double.parseDouble(maxPrice.getText().toString()) < Double.parseDouble(minPrice.getText().toString())){
                ToastUtils2.show(AppUtil.getString2(activity, R.string.com_s331));
                return;
            }
            callback.onFilterConfirmed(text,
                    EmptyUtils.isNotEmpty(sbTag.toString()) ? sbTag.toString().substring(0, sbTag.toString().length() - 1) : "",
                    minPrice.getText().toString(),
                    maxPrice.getText().toString(),
                    EmptyUtils.isNotEmpty(sbClass.toString()) ? sbClass.toString().substring(0, sbClass.toString().length() - 1) : "",
                    EmptyUtils.isNotEmpty(sbBrand.toString()) ? sbBrand.toString().substring(0, sbBrand.toString().length() - 1) : "",
                    EmptyUtils.isNotEmpty(sbOther.toString()) ? sbOther.toString().substring(0, sbOther.toString().length() - 1) : "");
            dialog.dismiss();
        });
        minPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //监听开始前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //正在监听中
            }

            // A leading "0" empties the field, so "0" or "05" cannot stay. A value above 999999 is
            // replaced by "999999". setText fires this watcher again, but "" and "999999" trigger
            // neither rule, so it stops.
            @Override
            public void afterTextChanged(Editable s) {
                //监听完成后
                if (s.toString().length() > 0 && s.toString().startsWith("0")) {
                    minPrice.setText("");
                }
                if (s.toString().length() > 0 && Double.parseDouble(s.toString()) > 999999) {
                    minPrice.setText("999999");
                }
            }
        });
        maxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //监听开始前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //正在监听中
            }

            // The max field follows the same leading-zero and 999999 rules as the min field.
            @Override
            public void afterTextChanged(Editable s) {
                //监听完成后
                if (s.toString().length() > 0 && s.toString().startsWith("0")) {
                    maxPrice.setText("");
                }
                if (s.toString().length() > 0 && Double.parseDouble(s.toString()) > 999999) {
                    maxPrice.setText("999999");
                }
            }
        });
        // A pseudo item with the com_077 label and no code. It is appended after the first 8
        // classes when the list is longer, and a tap is recognised by its name. For example, with
        // 12 classes the grid shows 3 collapsed, 8 plus this item expanded, and all 12 in the
        // nested dialog.
        Childlist all = new Childlist();
        all.setName(AppUtil.getString2(activity, R.string.com_077));
        // The class arrow switches between the first 3 classes and up to 8. It needs
        // classChildlists to have been set by setFilterData.
        classImg.setOnClickListener(v -> {
            if (classAdapterState) {
                classAdapterState = false;
                classAdapter.setNewData(classChildlists.subList(0, 3));
                classImg.setImageResource(R.mipmap.iv_heixia);
            } else {
                classAdapterState = true;
                if (classChildlists.size()>8){
                    classAdapter.setNewData(classChildlists.subList(0, 8));
                    classAdapter.addData(all);
                }else {
                    classAdapter.setNewData(classChildlists);
                }
                classImg.setImageResource(R.mipmap.iv_heishang);
            }
        });
        // The brand arrow switches between the first 6 brands and the full list.
        brandImg.setOnClickListener(v -> {
            if (brandAdapterState) {
                brandAdapterState = false;
                brandAdapter.setNewData(brandChildlists.subList(0, 6));
                brandImg.setImageResource(R.mipmap.iv_heixia);
            } else {
                brandAdapterState = true;
                brandAdapter.setNewData(brandChildlists);
                brandImg.setImageResource(R.mipmap.iv_heishang);
            }
        });
        tagAdapter = new ChildlistImageAdapter(R.layout.com_item_filter_class, new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        tagRecycler.setLayoutManager(gridLayoutManager);
        tagRecycler.addItemDecoration(new SpaceItemDecoration(15));
        tagRecycler.setAdapter(tagAdapter);
        // Tags are multi-select: a tap flips only the tapped item.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tagAdapter.getData().get(position).getChecked()){
                tagAdapter.getData().get(position).setChecked(false);
            }else {
                tagAdapter.getData().get(position).setChecked(true);
            }
            tagAdapter.notifyDataSetChanged();
        });

        classAdapter = new ChildlistImageAdapter(R.layout.com_item_filter_class, new ArrayList<>());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 3);
        classRecycler.setLayoutManager(gridLayoutManager1);
        classRecycler.addItemDecoration(new SpaceItemDecoration(15));
        classRecycler.setAdapter(classAdapter);
        // Class choice is single: the tapped code toggles and all other items are unchecked.
        // sbClass takes the tapped code in either case. The callback runs after both branches
        // whenever sbClass is non-empty, so tapping the all item also re-reports a class chosen
        // earlier.
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AppUtil.getString2(activity,R.string.com_077).equals(classAdapter.getData().get(position).getName())){
                classFilterDialog.showClasses(classChildlists);
            }else {
                for (Childlist childlist : classAdapter.getData()){
                    if (classAdapter.getData().get(position).getCode().equals(childlist.getCode())){
                        childlist.setChecked(!childlist.getChecked());
                    }else {
                        childlist.setChecked(false);
                    }
                }
                classAdapter.notifyDataSetChanged();
                sbClass.setLength(0);
                sbClass.append(classAdapter.getData().get(position).getCode());
            }
            if (EmptyUtils.isNotEmpty(sbClass.toString())){
                callback.onClassCodeSelected(sbClass.toString());
            }
        });

        brandAdapter = new ChildlistImageAdapter(R.layout.com_item_filter_class, new ArrayList<>());
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 3);
        brandRecycler.setLayoutManager(gridLayoutManager2);
        brandRecycler.addItemDecoration(new SpaceItemDecoration(15));
        brandRecycler.setAdapter(brandAdapter);
        // Brands are multi-select like tags.
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (brandAdapter.getData().get(position).getChecked()){
                brandAdapter.getData().get(position).setChecked(false);
            }else {
                brandAdapter.getData().get(position).setChecked(true);
            }
            brandAdapter.notifyDataSetChanged();
        });
        tvNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The window fills the screen. On API 19 and later, translucent status and navigation bars
        // let the content draw behind them, which the spacer above compensates for. Older versions
        // use plain fullscreen.
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.filter_animation); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT < 19) {
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Each Filter gets an inflated row with a title, a three-column grid and an arrow. Groups with
     * more than 6 entries start with 6 shown and the arrow visible. Items toggle independently on
     * the Filter's own Childlist objects, so confirm reads them from filterlist. Old rows are
     * removed first, so repeated calls do not stack rows. A null or empty list hides the
     * container.
     */
    public final void showOtherFilter(List<Filter> list) {
        if (EmptyUtils.isNotEmpty(list) &&list.size() >0){
            llOther.setVisibility(View.VISIBLE);

            llOther.removeAllViews();
            for (Filter filter : list){
                View view  = activity.getLayoutInflater().inflate(R.layout.com_other_filter,null);
                llOther.addView(view);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                RecyclerView rvOther = view.findViewById(R.id.recycle_other);
                ChildlistImageAdapter childlistImageAdapter = new ChildlistImageAdapter(R.layout.com_item_filter_class,new ArrayList<>());
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(activity, 3);
                rvOther.addItemDecoration(new SpaceItemDecoration(15));
                rvOther.setLayoutManager(gridLayoutManager3);
                rvOther.setAdapter(childlistImageAdapter);

                // A one-element array, because the arrow lambda can only capture effectively final
                // locals yet must flip each row's expanded state.
                boolean[] flag = {false};
                if (filter.getChildlist().size() > 6){
                    ivDown.setVisibility(View.VISIBLE);
                    childlistImageAdapter.setNewData(filter.getChildlist().subList(0, 6));
                } else {
                    ivDown.setVisibility(View.GONE);
                    childlistImageAdapter.setNewData(filter.getChildlist());
                }

                ivDown.setOnClickListener(view12 -> {
                    if (flag[0]) {
                        flag[0] = false;
                        childlistImageAdapter.setNewData(filter.getChildlist().subList(0, 6));
                        ivDown.setImageResource(R.mipmap.iv_heixia);
                    } else {
                        flag[0] = true;
                        childlistImageAdapter.setNewData(filter.getChildlist());
                        ivDown.setImageResource(R.mipmap.iv_heishang);
                    }
                });
                childlistImageAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    if (childlistImageAdapter.getData().get(position).getChecked()) {
                        childlistImageAdapter.getData().get(position).setChecked(false);
                    } else {
                        childlistImageAdapter.getData().get(position).setChecked(true);
                    }
                    childlistImageAdapter.notifyDataSetChanged();
                });
                tvTitle.setText(filter.getName());
            }
        }else {
            llOther.setVisibility(View.GONE);
            llOther.removeAllViews();
        }
    }

    /**
     * Stores the text for the confirm callback and then shows the dialog, which build() must
     * already have created.
     */
    public void show(String s) {
        text = s;
        dialog.show();
    }

    /**
     * Must follow build(), since the dialog is created there.
     */
    public FilterDialog setCancelOnOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Positions are fixed: 0 is tags, 1 is classes, 2 is brands, and 3 onward are extra attribute
     * rows. For example, 5 groups give tags, classes, brands and 2 attribute rows. More than 3
     * classes start collapsed to 3 with the arrow shown, and more than 6 brands start at 6. The
     * list needs at least one element.
     */
    public void setFilterData(List<Filter> list) {
        tagAdapter.setNewData(list.get(0).getChildList());
        if (list.size() > 1){
            classChildlists = list.get(1).getChildlist();
            if (EmptyUtils.isNotEmpty(classChildlists) && classChildlists.size()>3){
                classAdapter.setNewData(classChildlists.subList(0, 3));
                classImg.setVisibility(View.VISIBLE);
            }else {
                classAdapter.setNewData(classChildlists);
                classImg.setVisibility(View.GONE);
            }
            if (list.size() > 2){
                brandChildlists = list.get(2).getChildlist();
                if (brandChildlists.size() > 6){
                    brandAdapter.setNewData(brandChildlists.subList(0, 6));
                    brandImg.setVisibility(View.VISIBLE);
                }else {
                    brandAdapter.setNewData(brandChildlists);
                    brandImg.setVisibility(View.GONE);
                }
                brandRecycler.setVisibility(View.VISIBLE);
                llPP.setVisibility(View.VISIBLE);
            }
            if (list.size() > 3){
                filterlist = list.subList(3, list.size());
                showOtherFilter(filterlist);
            }
        }
    }
    /**
     * Replaces the brand grid and attribute rows with the data for one class. The brand section
     * shows only when brandlist and its children are non-empty. attrlist always replaces
     * filterlist, and an empty one hides the attribute area.
     */
    public void setBrandData(ClassChildListBean classChildListBean){
        if (EmptyUtils.isNotEmpty(classChildListBean.getBrandlist())
                && EmptyUtils.isNotEmpty(classChildListBean.getBrandlist().getChildlist())
                && EmptyUtils.isNotEmpty(classChildListBean.getBrandlist().getChildlist().size()>0)){

            brandChildlists = classChildListBean.getBrandlist().getChildlist();
            if (brandChildlists.size() > 6){
                brandAdapter.setNewData(brandChildlists.subList(0, 6));
                brandImg.setVisibility(View.VISIBLE);
            }else {
                brandAdapter.setNewData(brandChildlists);
                brandImg.setVisibility(View.GONE);
            }
            brandRecycler.setVisibility(View.VISIBLE);
            llPP.setVisibility(View.VISIBLE);

        }else {
            brandRecycler.setVisibility(View.GONE);
            llPP.setVisibility(View.GONE);
        }
        filterlist = classChildListBean.getAttrlist();
        showOtherFilter(filterlist);
    }

    /**
     * Called by the nested dialog's back button. It stores the code, checks only the matching
     * entries in the full class list, reports the code and refreshes the grid. The refresh shows
     * the change because the grid holds a sublist of the same objects. An empty code is ignored.
     */
    @Override
    public void onClassSelected(String selectedClassCode) {
        if (EmptyUtils.isNotEmpty(selectedClassCode)&& selectedClassCode.length()>0){
            sbClass.setLength(0);
            sbClass.append(selectedClassCode).append(",");
            for (Childlist childlist : classChildlists){
                childlist.setChecked(selectedClassCode.equals(childlist.getCode()));
            }
            callback.onClassCodeSelected(selectedClassCode);
            classAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The code arguments are comma-joined, or "" when nothing is chosen. min and max are passed as
     * typed.
     */
    public interface FilterCallback {
        void onFilterConfirmed(String text,String code, String min, String max,String selectedClassCode, String selectedBrandCode, String otherCodes);
        void onClassCodeSelected(String selectedClassCode);
    }
}
