/*
 * Shows a payment sheet along the bottom of the screen, lists payment methods, lets the user pick
 * one, and reports the choice or a timeout through PayClickListener. buildDialog inflates the
 * views and wires the list, close and pay handlers. It must run before show, dismiss,
 * setCancelable or setCancelOnTouchOutside, because those use the dialog and views it creates.
 * show fills the shared payList from a GotopayBean, copies the order total and member balance onto
 * each item, and may start a countdown that ticks once a second. Selection state lives on the
 * PaylistBean items, while payCode, needReload and reloadUrl hold the latest choice for the pay
 * button.
 */
package app.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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

import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PaylistBean;
import com.brirorex.common.pay.PowPayItemAdapter;

import app.picker2.DividerItemDecoration2;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DateUtils;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;

import app.toast.ToastUtils2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayDialog2 {
    public Context context;
    public Dialog dialog;
    public TextView payButton;
    public PowPayItemAdapter payAdapter;
    /**
     * The adapter receives this same list instance in buildDialog, so the list is refilled in
     * place rather than reassigned.
     */
    public List<PaylistBean> payList = new ArrayList<>();
    /**
     * Code of the chosen method. It is set to "" when a selection is cleared or refused, and is
     * null until the first choice; the pay button treats both as no choice.
     */
    public String  payCode;
    public TextView totalText;
    public boolean  needReload;//是否需要重新加载
    public String   reloadUrl;//重新加载地址

    public TextView         timeText;
    /**
     * Must be set before the user taps pay or confirms closing, and before a countdown can finish,
     * since those paths call it without a null check.
     */
    public PayClickListener listener;
    /**
     * The running countdown subscription, if any. It is disposed on dismiss, on cancel and before
     * a new countdown starts, so only one timer updates timeText.
     */
    public Disposable       countdown;
    public LinearLayout     timeLayout;

    public PayDialog2(Context context) {
        this.context = context;
    }

    public void setOnPayClickListener(PayClickListener listener) {
        this.listener = listener;
    }

    /**
     * dialog is null until buildDialog has run, so this and setCancelable must be called after it.
     */
    public PayDialog2 setCancelOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PayDialog2 buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.com_layout_pay_dialog, null);
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        view.setMinimumWidth(screenWidth);
        ImageView            imgDialog  = (ImageView) view.findViewById(R.id.img_right);
        RecyclerView         recyclerView = view.findViewById(R.id.recycle_view_zf);
        payButton = (TextView) view.findViewById(R.id.tv_ljzf);
        totalText = (TextView) view.findViewById(R.id.tv_zfzj);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        timeLayout = (LinearLayout) view.findViewById(R.id.ll_time);
        TextView tv_price_sign = view.findViewById(R.id.tv_price_sign);
        tv_price_sign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(payAdapter = new PowPayItemAdapter(context, payList));
        recyclerView.addItemDecoration(new DividerItemDecoration2(1));
        // Keeps at most one item selected: every other row is cleared, and tapping the selected
        // row clears it. For type "acountpay" the row is selected only if the member balance
        // covers the total. For example, membercost "50" against totalPrice "80.5" compares 50 <
        // 80.5, so nothing ends up selected and payCode becomes "".
        payAdapter.setOnItemClickListener(new PowPayItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String type) {
                for (int i = 0; i < payList.size(); i++) {
                    if (position != i) {
                        payList.get(i).setXuanzhong(false);
                    } else {
                        if (payList.get(i).isXuanzhong()){
                            payList.get(i).setXuanzhong(false);
                            payCode="";
                            payAdapter.notifyDataSetChanged();
                        }else {
                            if ("acountpay".equals(type)){
                                // Both strings are the values show copied onto every item; a null
                                // or non-numeric value makes parsing throw here.
                                BigDecimal memberCost = new BigDecimal(Double.parseDouble(payList.get(i).getMembercost()));
                                BigDecimal totalPrice = new BigDecimal(Double.parseDouble(payList.get(i).getTotalPrice()));
                                if (memberCost.compareTo(totalPrice)<0){
                                    LogUtil.log("tas","sss1");
                                    payCode="";
                                    payAdapter.notifyDataSetChanged();
                                }else if (memberCost.compareTo(totalPrice)==0){
                                    LogUtil.log("tas","sss2");
                                    payList.get(i).setXuanzhong(true);
                                    payCode=type;
                                    payAdapter.notifyDataSetChanged();
                                }else if (memberCost.compareTo(totalPrice)>0){
                                    LogUtil.log("tas","sss3");
                                    payList.get(i).setXuanzhong(true);
                                    payCode=type;
                                    payAdapter.notifyDataSetChanged();
                                }
                            }else {
                                payList.get(i).setXuanzhong(true);
                                payCode=type;
                                payAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                // Taken from the tapped row whether the tap selected, cleared or refused it.
                needReload=payList.get(position).isNeedreload();
                reloadUrl=payList.get(position).getReloadurl();
            }
        });

        // Asks for confirmation first. Only on confirm is onCountdownFinished reported and both
        // dialogs closed, the same callback a finished countdown gives.
        imgDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭支付
                BaseDialog baseDialog = new BaseDialog(context);
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        listener.onCountdownFinished(); //回调弹窗消失
                        baseDialog.dismiss();
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }
                });
                baseDialog.setMessage(AppUtil.getString2(context,R.string.com_s311));
                baseDialog.setButtonText(AppUtil.getString2(context,R.string.com_s312),AppUtil.getString2(context,R.string.com_s313));
                baseDialog.show();
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                // Rechecks the items so that payCode, needReload and reloadUrl come from the first
                // row still flagged selected; if no row is selected, payCode keeps its earlier
                // value.
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).isXuanzhong()){
                        payCode= payList.get(i).getCode();
                        needReload=payList.get(i).isNeedreload();
                        reloadUrl=payList.get(i).getReloadurl();
                        break;
                    }
                }
                // With a code, the listener receives it and the sheet closes; otherwise a toast
                // asks the user to choose and the sheet stays open.
                if (!TextUtils.isEmpty(payCode)){
                    listener.onPay(payCode, needReload,reloadUrl);
                    dismiss();
                }else {
                    ToastUtils2.show(AppUtil.getString2(context,R.string.com_s205));
                }
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // A back press or outside touch cancels through here, so the timer stops and cannot call
        // onCountdownFinished after the sheet is gone.
        dialog.setOnCancelListener(d -> {
            if (EmptyUtils.isNotEmpty(countdown)) {
                countdown.dispose();
            }
        });
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with screen width and zero offsets makes the window span the full
        // width along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Dialog.dismiss does not call the cancel listener, so the countdown is disposed here as well.
     */
    public void dismiss() {
        dialog.dismiss();
        if(EmptyUtils.isNotEmpty(countdown)){
            countdown.dispose();
        }
    }

    public PayDialog2 setCancelable(boolean b) {
        dialog.setCancelable(b);
        return this;
    }

    /**
     * ptotalPrice is shown as the total and copied onto every item along with gotopayBean's
     * membercost, which the "acountpay" check compares. Requires buildDialog to have run.
     */
    public void show(GotopayBean gotopayBean, String ptotalPrice, String mColor) {
        List<PaylistBean> dpayList = gotopayBean.getPaylist();
        String      membercost = gotopayBean.getMembercost();
        for (PaylistBean paylistBean : dpayList) {
            paylistBean.setTotalPrice(ptotalPrice);
            paylistBean.setMembercost(membercost);
        }
        // Cleared and refilled rather than replaced, so the adapter, which holds this same list,
        // sees the new items.
        payList.clear();
        payList.addAll(dpayList);
        payAdapter.notifyDataSetChanged();
        totalText.setText(ptotalPrice);
        if (EmptyUtils.isNotEmpty(mColor)) {
            payButton.setBackgroundColor(ColorUtil.parseColorOrDefault(mColor));
        }
        //is_payclose为1且自动取消时间大于0时，显示倒计时
        if (EmptyUtils.isNotEmpty(gotopayBean.getIs_payclose()) && "1".equals(gotopayBean.getIs_payclose()) && Long.parseLong(gotopayBean.getAutocancle_m()) > 0) {
            timeLayout.setVisibility(View.VISIBLE);
            if (Long.parseLong(gotopayBean.getAutocancle_m()) > 0) {
                startCountdown(Long.parseLong(gotopayBean.getAutocancle_m()));
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * Emits limitTime down to 0, one value per second, starting at once; take(limitTime + 1) keeps
     * exactly that many ticks. For limitTime 90, the first tick formats 90000 ms and the 91st
     * formats 0 after 90 seconds, then completion calls onCountdownFinished. interval ticks on a
     * background scheduler, so observeOn moves setText and the callback to the main thread.
     */
    public final void startCountdown(long limitTime) {
        if (EmptyUtils.isNotEmpty(countdown)) {
            countdown.dispose();
        }
        countdown = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(limitTime + 1)
                .map(aLong -> limitTime - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> timeText.setText(DateUtils.formatMillis(time * 1000, new SimpleDateFormat("mm:ss"))))
                .doOnComplete(() -> listener.onCountdownFinished())
                .doOnSubscribe(subscription -> {
                })
                .subscribe();
    }

    /**
     * Callbacks to the owner of the sheet. onCountdownFinished fires both when the timer runs out
     * and when the user confirms closing.
     */
    public interface PayClickListener {
        void onPay(String payCode, boolean  needReload, String reloadurl);

        void onCountdownFinished();
    }

}
