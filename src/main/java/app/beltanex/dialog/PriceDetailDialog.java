/*
 * Shows an itemised price breakdown in a full-width bottom dialog, with a total, a distance, and
 * buttons for the pricing rules and for confirming. create() finds every row and text, wires the
 * three buttons to the PriceDetailListener or to dismiss, and builds the Dialog. The chainable
 * setters and showPrices need create() to have run first. showPrices fills each fee row, hiding
 * those whose value is zero, and shows the dialog. Fee amounts get the login store's moneyname
 * value appended, and the total is prefixed with its moneysign value.
 */
package app.beltanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

public class PriceDetailDialog {

    public TextView yfCostText;
    public TextView baseCostText;
    public TextView disCostText;
    public TextView weightCostText;
    public TextView tipCostText;
    public TextView specialCostText;
    public TextView timeCostText;
    public TextView priceText;
    public TextView distanceText;
    public TextView timeLongCostText;
    public Context context;

    public PriceDetailListener listener;

    /**
     * Each row wraps one fee's text; showPrices toggles the row rather than the text, except for
     * the yf fee.
     */
    public LinearLayout baseLayout;

    public LinearLayout disLayout;
    public LinearLayout weightLayout;
    public LinearLayout tipLayout;
    public LinearLayout specialLayout;
    public LinearLayout timeLayout;
    public LinearLayout timeLongLayout;
    public LinearLayout yfLayout;

    public interface PriceDetailListener {

        void onRuleClick();

        void onSureClick();
    }

    public PriceDetailDialog(Context context) {
        this.context = context;
    }


    public void setListener(PriceDetailListener listener) {
        this.listener = listener;
    }

    public View rootView;
    public Dialog dialog;

    public PriceDetailDialog create() {
        rootView = LayoutInflater.from(context).inflate(R.layout.beltanex_money_deatil_dialog, null);
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        rootView.setMinimumWidth(width);

        yfCostText = rootView.findViewById(R.id.tv_yf_cost);
        baseCostText = rootView.findViewById(R.id.tv_base_cost);
        disCostText = rootView.findViewById(R.id.tv_dis_cost);
        weightCostText = rootView.findViewById(R.id.tv_weight_cost);
        tipCostText = rootView.findViewById(R.id.tv_tip_cost);
        specialCostText = rootView.findViewById(R.id.tv_special_cost);
        timeCostText = rootView.findViewById(R.id.tv_time_cost);
        timeLongCostText = rootView.findViewById(R.id.tv_time_long_cost);
        priceText = rootView.findViewById(R.id.tv_price);
        distanceText = rootView.findViewById(R.id.tv_distance);

        baseLayout = rootView.findViewById(R.id.ll_base);

        timeLongLayout = rootView.findViewById(R.id.ll_time_long);

        disLayout = rootView.findViewById(R.id.ll_dis);

        weightLayout = rootView.findViewById(R.id.ll_weight);

        tipLayout = rootView.findViewById(R.id.ll_tip);

        specialLayout = rootView.findViewById(R.id.ll_special);

        timeLayout = rootView.findViewById(R.id.ll_ls);

        yfLayout = rootView.findViewById(R.id.ll_yf);

        TextView ruleText = rootView.findViewById(R.id.tv_rule);
        TextView sureText = rootView.findViewById(R.id.tv_sure_order);
        TextView detailText = rootView.findViewById(R.id.tv_detail);


        // Rule taps only notify the listener; the dialog stays open.
        ruleText.setOnClickListener(v -> {
            listener.onRuleClick();
        });

        // The detail text acts as a close button and does not notify the listener.
        detailText.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The listener runs before dismissal, while the dialog is still showing.
        sureText.setOnClickListener(v -> {
            listener.onSureClick();
            dialog.dismiss();
        });

        //定义底部标签的弹出框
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
     * Chainable; valid only after create(), which builds the dialog.
     */
    public PriceDetailDialog setCanceledOnTouch(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    public PriceDetailDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    /**
     * Parameter ls fills the timeLayout row, and timecost fills the timeLongLayout row. Amounts
     * are compared as text, so only "0" and "0.00" count as zero; "0.0" would still show a row.
     */
    public void showPrices(String basecost, String dis_cost, String weightcost, String tipcost, String specialcost, String ls, String price, String distance, String yfcost, String timecost) {

        // A zero base cost hides its row; otherwise an amount such as "8.00" is shown followed by
        // the stored moneyname value.
        if ("0".equals(basecost) || "0.00".equals(basecost)) {
            baseLayout.setVisibility(View.GONE);
        } else {
            baseCostText.setText(basecost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            baseLayout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(dis_cost) || "0.00".equals(dis_cost)) {
            disLayout.setVisibility(View.GONE);
        } else {
            disCostText.setText(dis_cost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            disLayout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(weightcost) || "0.00".equals(weightcost)) {
            weightLayout.setVisibility(View.GONE);
        } else {
            weightCostText.setText(weightcost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            weightLayout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(tipcost) || "0.00".equals(tipcost)) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipCostText.setText(tipcost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            tipLayout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(specialcost) || "0.00".equals(specialcost)) {
            specialLayout.setVisibility(View.GONE);
        } else {
            specialCostText.setText(specialcost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            specialLayout.setVisibility(View.VISIBLE);
        }
        if ("0".equals(ls) || "0.00".equals(ls)) {
            timeLayout.setVisibility(View.GONE);
        } else {
            timeCostText.setText(ls + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            timeLayout.setVisibility(View.VISIBLE);
        }

        if ("0".equals(timecost) || "0.00".equals(timecost)) {
            timeLongLayout.setVisibility(View.GONE);
        } else {
            timeLongCostText.setText(timecost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            timeLongLayout.setVisibility(View.VISIBLE);
        }

        // The yf fee hides or shows its text view. yfLayout is only made visible, when a non-empty
        // amount arrives, and otherwise keeps whatever visibility it had.
        if ("0".equals(yfcost) || "0.00".equals(yfcost)) {
            yfCostText.setVisibility(View.GONE);
        } else {
            if (EmptyUtils.isNotEmpty(yfcost)) {
                yfCostText.setText(yfcost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
                yfCostText.setVisibility(View.VISIBLE);
                yfLayout.setVisibility(View.VISIBLE);
            } else {
                yfCostText.setVisibility(View.GONE);
            }
        }

        // The currency sign is drawn at 70% size over characters 0 up to the sign's length; for
        // example, sign "$" and price "12.50" give "$12.50" with a smaller "$".
        SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + price);
        spannableString.setSpan(new RelativeSizeSpan(0.7F), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceText.setText(spannableString);
        // Distance is shown exactly as passed, with no unit added.
        distanceText.setText(distance);

        dialog.show();
    }
}
