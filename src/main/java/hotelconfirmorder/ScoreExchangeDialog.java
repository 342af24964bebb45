/*
 * Builds a bottom sheet that lists score choices from the order page data and lets the user pick
 * one or decline. build must run first because it creates the content view, adapter and Dialog
 * that every other method uses; showItems then fills the list and shows the sheet. Picking a row
 * or tapping the no-use text records the choice in the adapter, calls the listener and dismisses
 * the sheet.
 */
package hotelconfirmorder;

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
import com.brirorex.hotel.bean.HotelUserpaydosubBean;

import app.hotel.adapter.order.ScoreChooseAdapter;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreExchangeDialog {
    public Context context;
    public Dialog dialog;
    public ImageView closeView;
    public RecyclerView recyclerView;
    public ScoreChooseAdapter adapter;
    public TextView noUseView;

    public View contentView;
    public ClickListener listener;

    public ScoreExchangeDialog(Context context) {
        this.context = context;
    }

    /**
     * The listener is called without a null check on every pick or no-use tap, so set it before
     * showItems.
     */
    public void setOnDialogClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public ScoreExchangeDialog build() {
        // Inflated with a null parent, so the minimum width and the window's layout parameters
        // below set the sheet's width.
        contentView = LayoutInflater.from(context).inflate(R.layout.com_layout_order_jifen_dialog, null);
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        contentView.setMinimumWidth(screenWidth);


        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        noUseView = (TextView) contentView.findViewById(R.id.tv_no_use);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        noUseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 marks that no row is selected before the listener hears onNoUse.
                adapter.setSelectedPosition(-1);
                listener.onNoUse();
                dialog.dismiss();
            }
        });

        // The adapter starts empty; rows arrive only through showItems.
        List<HotelUserpaydosubBean.ScoredataBean.ScorechooselistBean> list = new ArrayList<>();
        adapter = new ScoreChooseAdapter(R.layout.com_item_order_jifen_dh, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The choice is stored in the adapter before the listener gets the position, and
                // the dialog closes after both.
                adapter.setSelectedPosition(position);

                listener.onClick(position);
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Anchored bottom-left with zero offsets and full screen width, so the sheet spans the
        // screen's bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (screenWidth); // 设置宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public ScoreExchangeDialog setCancelOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ScoreExchangeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Replaces any rows from an earlier call, then shows the dialog. Calling it before build
     * throws NullPointerException.
     */
    public void showItems(List<HotelUserpaydosubBean.ScoredataBean.ScorechooselistBean> list) {
        adapter.setNewData(list);
        dialog.show();
    }

    public interface ClickListener {
        void onClick(int position);

        void onNoUse();//不用积分
    }
}
