/*
 * A full-screen, single-choice class picker that opens over the filter panel. build() inflates the
 * layout, wires the list adapter and the two header buttons, then creates a dialog sized to the
 * screen. It must run before showClasses or any tap, because those use the adapter and dialog it
 * creates. Item taps keep at most one item checked and hold its code in sb. The back button hands
 * that code to the listener, while the other button only closes.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.common.index.bean.Childlist;

import app.shop.adapter.ChildlistAdapter;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类弹框
 */

public class ClassFilterDialog {
    public Activity activity;
    public Dialog dialog;
    public View view;
    public OnClassSelectListener listener;
    public ClassFilterDialog(Activity activity) {
        this.activity = activity;
    }
    public ChildlistAdapter adapter;
    /**
     * Holds the code of the single checked item, or stays empty when nothing is checked. It is
     * rebuilt on every tap and is not cleared by showClasses, so a code chosen on an earlier
     * opening is still handed on by back.
     */
    public StringBuilder sb = new StringBuilder();
    public ClassFilterDialog build() {
        view = LayoutInflater.from(activity).inflate(R.layout.com_all_class_dialog, null);
        int w = AppUtil.getScreenWidth(activity);
        int h = AppUtil.getScreenHeight(activity);
        view.setMinimumWidth(w);
        RecyclerView rvFilter =view.findViewById(R.id.recycle_view);
        ImageView ivBack =view.findViewById(R.id.iv_back);
        TextView tvNo=view.findViewById(R.id.tv_no);
        tvNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ivBack.setOnClickListener(v -> {
            // Back with nothing checked only closes. The listener gets called only with a
            // non-empty code, and it must already be set through setOnDialogClickListener.
            if (sb.length()>0 ){
                listener.onClassSelected(sb.toString());
            }
            dialog.dismiss();
        });
        adapter = new ChildlistAdapter(R.layout.com_all_class_item, new ArrayList<>());
        rvFilter.setLayoutManager(new LinearLayoutManager(activity));
        rvFilter.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The tapped item toggles and every item with another code is unchecked. For example,
            // with A checked and B unchecked, tapping B unchecks A, checks B and leaves sb = "B".
            // Tapping B again unchecks it and leaves sb empty.
            sb.setLength(0);
            for (Childlist childlist : this.adapter.getData()){

                if (childlist.getCode().equals(this.adapter.getData().get(position).getCode())){

                    if (this.adapter.getData().get(position).getChecked()){
                        this.adapter.getData().get(position).setChecked(false);
                    }else {
                        this.adapter.getData().get(position).setChecked(true);
                        sb.append(childlist.getCode());
                    }
                }else {
                    childlist.setChecked(false);
                }
            }
            this.adapter.notifyDataSetChanged();
        });
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With START gravity and the width and height set to the screen size below, the window
        // covers the whole screen from the leading edge.
        dialogWindow.setGravity(Gravity.START);
        dialogWindow.setWindowAnimations(R.style.filter_animation); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = w ;
        lp.height = h ;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void setOnDialogClickListener(OnClassSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter shows the caller's Childlist objects, so checks made here toggle the same
     * objects the caller holds.
     */
    public void showClasses(List<Childlist> fliters) {
        adapter.setNewData(fliters);
        dialog.show();
    }
    public interface OnClassSelectListener {
        void onClassSelected(String selectedClassCode);
    }
}
