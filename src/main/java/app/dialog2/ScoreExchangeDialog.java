/*
 * Bottom-sheet list for choosing a score option. create() builds it around an empty adapter, and
 * setData() swaps in the options and shows the dialog. Tapping a row marks it selected in the
 * adapter, reports its position to the listener and dismisses. The no-use button clears the
 * selection with -1 and calls onNoUse instead. The listener must be set before any tap, because
 * both handlers call it directly.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.Scoredata;

import app.shop.adapter.ScoreChooseAdapter;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreExchangeDialog {
    private Context context;
    private Dialog dialog;
    private ExchangeListener listener;
    private ImageView closeBtn;
    private RecyclerView recycleView;
    private ScoreChooseAdapter orderJifenDhAdapter;
    private View root;
    private TextView noUse;

    public ScoreExchangeDialog(Context context) {
        this.context = context;
    }

    public void setOnDialogClickListener(ExchangeListener listener) {
        this.listener = listener;
    }

    public ScoreExchangeDialog create() {
        root = LayoutInflater.from(context).inflate(R.layout.com_layout_order_jifen_dialog, null);
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        root.setMinimumWidth(screenWidth);
        recycleView = root.findViewById(R.id.recycle_view);
        closeBtn = root.findViewById(R.id.iv_close);
        noUse = root.findViewById(R.id.tv_no_use);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection before the listener runs, so any code that reads the
                // adapter from onNoUse sees no row selected.
                orderJifenDhAdapter.setSelectedPosition(-1);
                listener.onNoUse();
                dialog.dismiss();
            }
        });
        ArrayList<Scoredata.Scorechoose> list = new ArrayList<>();
        orderJifenDhAdapter = new ScoreChooseAdapter(R.layout.com_item_order_jifen_dh, list);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(orderJifenDhAdapter);

        orderJifenDhAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Marks the row before notifying. The position is the index into the list last
                // passed to setData.
                orderJifenDhAdapter.setSelectedPosition(position);
                listener.onClick(position);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.baselib_dialogWindowAnim); //添加动画
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);


        return this;
    }

    public ScoreExchangeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ScoreExchangeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void setData(List<Scoredata.Scorechoose> dhlist) {
        // More than 7 options caps the list at 400dp so it scrolls. There is no else branch, so
        // once the cap is set it stays. For example, 8 options give 400dp, and a later call with 5
        // still leaves the list at 400dp.
        if (dhlist.size() > 7) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(400.0F));
            recycleView.setLayoutParams(params);
        }

        // Replaces the adapter's list with the given one. The same dialog is reused on every call.
        orderJifenDhAdapter.setNewData(dhlist);
        // Setting the data is also the show step, so create() must already have run.
        dialog.show();

    }

    public interface ExchangeListener {
        void onClick(int position);
        void onNoUse();
    }
}
