/*
 * Shows a bottom-anchored, full-width dialog that lists score choices and reports the pick to a
 * listener. build must run first: it inflates the layout, creates the ScoreAdapter and the Dialog,
 * and wires the three click paths. Before that, the setters and showScores fail on a null dialog
 * or adapter. Picking a row or "no use" updates the adapter's selected position, calls the
 * listener, then dismisses; the close icon only dismisses.
 */
package order.confirm;

import android.app.Dialog;
import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

import app.util.AppUtil;
import order.confirm.adapter.ScoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScoreChooseDialog {
    public Context context;
    public Dialog dialog;
    public ImageView closeButton;
    public TextView noUseButton;
    public RecyclerView recyclerView;
    public View contentView;
    public ScoreAdapter adapter;
    /**
     * Must be set before any row or the no-use button is clicked, since both handlers call it
     * without a null check.
     */
    public OnDialogClickListener listener;

    public interface OnDialogClickListener{
        void onClick(int position);
        void onNoUse();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


    public ScoreChooseDialog(Context context) {
        this.context = context;
    }

    public ScoreChooseDialog build() {
        // 获取Dialog布局
        contentView = LayoutInflater.from(context).inflate(R.layout.com_layout_order_jifen_dialog, null);
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        // Screen width is applied both as the minimum width of the content and as the window width
        // below, so the sheet spans the screen.
        contentView.setMinimumWidth(width);
        // 获取自定义Dialog布局中的控件
        recyclerView =  contentView.findViewById(R.id.recycle_view);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        noUseButton = (TextView) contentView.findViewById(R.id.tv_no_use);

        // 默认点击关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves the current selection and the listener untouched.
                dialog.dismiss();
            }
        });
        noUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 matches no adapter position, so reopening the dialog shows no row ticked.
                adapter.setSelectedPosition(-1);
                listener.onNoUse();
                dialog.dismiss();
            }
        });
        // The list starts empty; showScores later replaces it with real data.
        List<CateUserOrderdeskBean.ScoredataBean.ScorechooselistBean> list = new ArrayList<>();
        adapter = new ScoreAdapter(R.layout.com_item_order_jifen_dh, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is named explicitly because the callback's adapter parameter
                // shadows it.
                ScoreChooseDialog.this.adapter.setSelectedPosition(position);
                listener.onClick(position);
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // With x and y set to 0 below, this pins the window to the bottom-left corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ScoreChooseDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ScoreChooseDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * The selection is kept across calls as an index: if row 2 was picked and the new list has
     * only two items, no row shows as ticked.
     */
    public void showScores(List<CateUserOrderdeskBean.ScoredataBean.ScorechooselistBean> listBeans) {
        adapter.setNewData(listBeans);
        dialog.show();
    }
}
