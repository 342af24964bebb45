/*
 * Bottom sheet that lists payment methods, lets the user pick one, and reports the pick to a
 * PayClickListener. build must run first, because it inflates the layout, creates the adapter and
 * the Dialog that every other method uses. showPayList then fills the shared payList, stamps each
 * bean with the total and member cost, optionally starts a countdown, and shows the sheet. The
 * item click handler keeps at most one bean flagged with setXuanzhong and records payType,
 * needReload and reloadUrl. The pay button reads those fields back and hands them to the listener.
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
import com.brirorex.common.bean.PaylistBean;
import com.brirorex.common.pay.PowPayItemAdapter;

import app.picker2.DividerItemDecoration2;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.MinuteSecondCountdownTimer;
import app.util.PrefsStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.toast.ToastUtils2;

public class PayDialog {
    private Context context;
    private Dialog dialog;
    private PayClickListener listener;
    /**
     * The adapter is built on this same list instance, so showPayList replaces its contents rather
     * than the list itself.
     */
    private List<PaylistBean> payList = new ArrayList<>();
    private PowPayItemAdapter adapter;
    /**
     * Null or empty means nothing is chosen, and the pay button then only shows a toast.
     */
    private String payType; //支付方式
    private TextView payButton, totalText, timeText;
    private LinearLayout timeLayout;
    /**
     * Both values come from the last tapped item, whatever branch the tap took, and are passed to
     * the listener unchanged.
     */
    private boolean needReload;
    private String reloadUrl;

    public PayDialog(Context context) {
        this.context = context;
    }

    public void setOnPayClickListener(PayClickListener listener) {
        this.listener = listener;
    }


    public interface PayClickListener {
        void onPayClick(String payType, boolean isreload, String reloadurl);
    }


    /**
     * This needs build to have run, since dialog is null before that. Passing true stops a tap
     * outside the sheet from cancelling it.
     */
    public PayDialog disableOutsideTouch(boolean flag) {
        dialog.setCanceledOnTouchOutside(!flag);
        return this;
    }

    /**
     * 构建Dialog
     */
    public PayDialog build() {
        // The content view is inflated with no parent, and the Dialog created near the end of
        // build takes it as its content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.com_layout_pay_dialog, null);

        int screenWidth = AppUtil.getScreenWidth(context);
        int screenHeight = AppUtil.getScreenHeight(context);

        // The full screen width, together with lp.width below, makes the sheet span the whole
        // screen.
        contentView.setMinimumWidth(screenWidth);

        ImageView imageView = (ImageView) contentView.findViewById(R.id.img_right);
        RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view_zf);
        payButton = (TextView) contentView.findViewById(R.id.tv_ljzf);
        totalText = (TextView) contentView.findViewById(R.id.tv_zfzj);
        timeText = contentView.findViewById(R.id.tv_time);
        timeLayout = contentView.findViewById(R.id.ll_time);
        TextView price_sign = contentView.findViewById(R.id.tv_price_sign);
        // The currency sign comes from the login store's "moneysign" entry; getStringOrEmpty gives
        // empty text when none is stored.
        price_sign.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PowPayItemAdapter(context, payList);
        recycleView.setAdapter(adapter);

        recycleView.addItemDecoration(new DividerItemDecoration2(1));

        adapter.setOnItemClickListener(new PowPayItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String code) {
                // Every other item is unflagged on each tap, which is what keeps the selection to
                // a single item.
                for (int i = 0; i < payList.size(); i++) {
                    if (position != i) {
                        payList.get(i).setXuanzhong(false);
                    } else {
                        // Tapping an already flagged item toggles it off and clears payType.
                        if (payList.get(i).isXuanzhong()) {
                            payList.get(i).setXuanzhong(false);
                            payType = "";
                            adapter.notifyDataSetChanged();
                        } else {
                            // Only "acountpay" is gated by comparing the member cost with the
                            // total that showPayList stamped on the bean.
                            if ("acountpay".equals(code)) {


                                // Double.valueOf throws NumberFormatException if either string is
                                // not a number, so showPayList must have supplied numeric strings.
                                BigDecimal memprice = new BigDecimal(Double.valueOf(payList.get(i).getMembercost()));
                                BigDecimal grandtotal = new BigDecimal(Double.valueOf(payList.get(i).getTotalPrice()));

                                // For example, a member cost of 50 against a total of 80 compares
                                // to −1: the item stays unflagged and payType is cleared. Costs of
                                // 80 or 120 compare to 0 or 1, and the item is selected.
                                int number = memprice.compareTo(grandtotal);
                                //bignumA.compareTo(bignumB) < 0    bignumA 小于 bignumB
                                //bignumA.compareTo(bignumB) == 0    bignumA 等于 bignumB
                                //bignumA.compareTo(bignumB) > 0    bignumA 大于 bignumB
                                if (number < 0) {

                                    LogUtil.log("tas", "sss1");
                                    payType = "";
                                    adapter.notifyDataSetChanged();

                                } else if (number == 0) {

                                    // The equal and greater cases do the same thing: flag the item
                                    // and take its code as payType.
                                    LogUtil.log("tas", "sss2");
                                    payList.get(i).setXuanzhong(true);
                                    payType = code;
                                    adapter.notifyDataSetChanged();

                                } else if (number > 0) {

                                    LogUtil.log("tas", "sss3");
                                    payList.get(i).setXuanzhong(true);
                                    payType = code;
                                    adapter.notifyDataSetChanged();

                                }
                            } else {
                                // Any method other than "acountpay" is selected with no balance
                                // check.
                                payList.get(i).setXuanzhong(true);
                                payType = code;

                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                // These are read for the tapped position even when the tap unselected the item or
                // was refused by the balance check.
                needReload = payList.get(position).isNeedreload();
                reloadUrl = payList.get(position).getReloadurl();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon opens a confirmation first, rather than closing the sheet
                // directly.
                BaseDialog noStartDialog = new BaseDialog(context);
                noStartDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // On confirm, "0x190" is passed to EventBus.getDefault().b, then both the confirm dialog
                        // and the sheet close. The countdown in showPayList gets the same string.
                        EventBus.getDefault().post("0x190");
                        noStartDialog.dismiss();
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling closes only the confirmation and leaves the payment sheet
                        // open.
                        noStartDialog.dismiss();
                    }
                });
                noStartDialog.setMessage(AppUtil.getString2(context, R.string.com_s311));
                noStartDialog.setButtonText(AppUtil.getString2(context, R.string.com_s312), AppUtil.getString2(context, R.string.com_s313));
                noStartDialog.show();
            }
        });


        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is centered before either branch below might show it.
                ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                // payType is taken again from the flagged item. If none is flagged, it keeps
                // whatever the last item click left, which is empty after an unselect or a refused
                // balance check.
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).isXuanzhong()) {
                        payType = payList.get(i).getCode();
                    }
                }

                if (!TextUtils.isEmpty(payType)) {

                    // The listener must be set before the user can pay, because there is no null
                    // check here. The sheet closes right after the listener returns.
                    listener.onPayClick(payType, needReload, reloadUrl);
                    dismiss();
                } else {
                    ToastUtils2.show(AppUtil.getString2(context, R.string.com_s205));
                }
            }
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();

        // With bottom-left gravity, zero offsets and full screen width, the sheet sits flush
        // against the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * This works only after build, since it uses the Dialog that build created.
     */
    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * 设置Dialog是否可取消
     */
    public PayDialog setCancelable(boolean cancel) {
        // This needs build first. Passing false also stops the back key from closing the sheet.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 显示Dialog
     */
    public void showPayList(List<PaylistBean> payList, String membercost, String grandtotal, String timeOut, String payBtnColor) {
        // The same total and member cost go on every bean, because the item click handler reads
        // them back per item for the "acountpay" check.
        for (PaylistBean bean : payList) {
            bean.setTotalPrice(grandtotal);
            bean.setMembercost(membercost);
        }
        // Clear plus addAll keeps the instance the adapter holds, so notifyDataSetChanged shows
        // the new entries.
        this.payList.clear();
        this.payList.addAll(payList);
        adapter.notifyDataSetChanged();
        totalText.setText(grandtotal);
        if (EmptyUtils.isNotEmpty(payBtnColor))
            payButton.setBackgroundColor(ColorUtil.parseColorOrDefault(payBtnColor));
        // The countdown runs only for a non-empty timeOut other than "0". A non-numeric value
        // makes Long.parseLong below throw NumberFormatException.
        if (EmptyUtils.isNotEmpty(timeOut) && !"0".equals(timeOut)) {
            timeLayout.setVisibility(View.VISIBLE);
            // timeOut is in seconds. For example, "900" becomes 900000 ms, counted down in 1000 ms
            // ticks.
            long time = Long.parseLong(timeOut) * 1000;
            LogUtil.log("sst", timeOut + "/" + time + "/");
            // Each call starts a new timer, and the timer is not kept in a field.
            new MinuteSecondCountdownTimer(context, time, 1000, timeText, "0x190", "pow").start();
        }
        // Showing comes last, so the list, total and timer are in place before the sheet appears.
        dialog.show();
    }


}
