/*
 * Centered coupon dialog at 80% of the screen width. create() builds it around an empty list
 * adapter, and bindData() fills in the header image, colours, button image, tip text and coupon
 * rows, then shows it. Callers must call create() before bindData or either setter, since those
 * use the fields create() assigns. The listener must be set before the tv_get button is tapped,
 * because that handler calls it and then dismisses.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.HomeCodeBean;

import app.shop.adapter.CouponRegAdapter;
import app.util.AppUtil;
import app.util.ColorUtil;

import java.util.ArrayList;

public class HomeCodeDialog {
    private Context context;
    private Dialog dialog;
    private DialogClickListener clickListener;
    private ImageView closeBtn;
    private ImageView bg;
    private ImageView btn;
    private TextView moneyText;
    private RecyclerView recycleView;
    private View topView;
    private View root;
    private CouponRegAdapter rechargeAdapter;
    private RelativeLayout rlBottom;

    public HomeCodeDialog(Context context) {
        this.context = context;
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.clickListener = listener;
    }

    public HomeCodeDialog create() {
        root = LayoutInflater.from(context).inflate(R.layout.com_home_code_dialog, null);
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        root.setMinimumWidth(screenWidth);

        topView = root.findViewById(R.id.rl_top);
        recycleView = root.findViewById(R.id.recycle_view);
        bg = root.findViewById(R.id.iv_bg);
        closeBtn = root.findViewById(R.id.iv_close);
        btn = root.findViewById(R.id.tv_get);
        moneyText = root.findViewById(R.id.tv_money);
        rlBottom = root.findViewById(R.id.rc_bottom);
        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Notifies the listener first and only then dismisses, so the callback runs while the
        // dialog is still showing.
        btn.setOnClickListener(v -> {
            clickListener.onClick();
            dialog.dismiss();
        });
        // Starts empty. bindData later swaps in the real list through setNewData.
        ArrayList<HomeCodeBean.Juan_reg_juanlist> homeCodeBeans = new ArrayList<>();
        rechargeAdapter = new CouponRegAdapter(R.layout.com_item_home_code, homeCodeBeans);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Divides before multiplying, so the integer remainder is dropped first. For example, 1080
        // gives 108 × 8 = 864, and 1085 also gives 864.
        lp.width = screenWidth / 10 * 8;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public HomeCodeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public HomeCodeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Needs a non-null msg and coupon list, because both are dereferenced without checks.
     */
    public void bindData(HomeCodeBean homeCodeBean) {
        // An exact "1" uses the bundled gift background on the top view and skips title_img. Any
        // other value, including null, loads title_img into bg instead.
        if ("1".equals(homeCodeBean.getMsg().getJuan_reg_open())) {
            topView.setBackgroundResource(R.mipmap.iv_new_gift);
        } else {
            Glide.with(context).load(homeCodeBean.getMsg().getTitle_img()).into(bg);
        }
        // With more than 3 coupons the list is capped at 338dp, so the rows scroll. With 3 or
        // fewer it wraps its content. For example, 4 coupons give 338dp and 2 give wrap.
        if (homeCodeBean.getMsg().getJuan_reg_juanlist().size() > 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(338.0F));
            recycleView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            recycleView.setLayoutParams(params);
        }
        // Uses the same colour value for the list and the bottom bar, so the two areas match.
        recycleView.setBackgroundColor(ColorUtil.parseColorOrDefault(homeCodeBean.getMsg().getBackgroudcolor()));
        rlBottom.setBackgroundColor(ColorUtil.parseColorOrDefault(homeCodeBean.getMsg().getBackgroudcolor()));
        Glide.with(context).load(homeCodeBean.getMsg().getBtn_img()).into(btn);

        rechargeAdapter.setNewData(homeCodeBean.getMsg().getJuan_reg_juanlist());
        moneyText.setText(homeCodeBean.getMsg().getTiptitle());
        // Binding is also the show step, so each call refreshes the content and then opens the
        // dialog.
        dialog.show();
    }

    public interface DialogClickListener {
        void onClick();
    }
}
