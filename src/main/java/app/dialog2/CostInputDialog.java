/*
 * Shows a bottom-sheet dialog for choosing a tip amount, either from a three-column grid of preset
 * amounts or by typing a custom value. build() inflates the layout, wires every listener and
 * creates the Dialog, so it must run before showDialog(), which loads the presets and displays the
 * dialog. The grid click handler, the text watcher and the confirm button all share the fields
 * money and inputFocused. Whichever path last wrote money supplies the value passed to
 * OnCostConfirmListener when the user confirms.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.GridDividerDecoration;
import app.shop.adapter.TagTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小费金额选择弹框
 */
public class CostInputDialog {

    public Context context;
    public Dialog dialog;
    public EditText moneyInput;
    public InputMethodManager inputMethodManager;
    public TagTypeAdapter chooseAdapter;

    public OnCostConfirmListener listener;
    /**
     * True while the custom amount row is active. The confirm button then refuses an empty field,
     * and the text watcher uses it to pick the confirm button colour.
     */
    public boolean inputFocused;//判断是自定义输入焦点，还是模式选择选择

    /**
     * Amount handed to the listener on confirm. Grid clicks, every edit of the custom field and
     * showDialog (with the first preset) all overwrite it.
     */
    public String money = "0";

    public CostInputDialog(Context context) {
        this.context = context;
    }

    public void setOnDialogClickListener(OnCostConfirmListener listener) {
        this.listener = listener;
    }

    public RecyclerView typeRecycler;

    public View view;

    /**
     * Must be called once before showDialog or any click can happen, since dialog and
     * chooseAdapter are only assigned here. It returns this so it can be chained after the
     * constructor.
     */
    public CostInputDialog build() {
        view = LayoutInflater.from(context).inflate(R.layout.com_beltanex_tip_cost_dialog, null);
        // 设置宽度为屏宽, 靠近屏幕底部。
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        view.setMinimumWidth(width);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        typeRecycler = (RecyclerView) view.findViewById(R.id.recycle_type);
        TextView cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sureText = (TextView) view.findViewById(R.id.tv_sure);
        TextView moneyText = (TextView) view.findViewById(R.id.tv_money);
        TextView otherText = (TextView) view.findViewById(R.id.tv_other);
        moneyInput = (EditText) view.findViewById(R.id.et_cost);
        LinearLayout inputMoneyLayout = (LinearLayout) view.findViewById(R.id.ll_input_money);
        moneyText.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));

        otherText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the grid selection with -1 switches from preset mode to custom mode.
                // The "other" label is swapped for the input row, and confirm is tinted
                // color_999999 until text is typed.
                chooseAdapter.setSelectedPosition(-1);
                otherText.setVisibility(View.GONE);
                inputMoneyLayout.setVisibility(View.VISIBLE);
                moneyInput.hasFocus();
                moneyInput.setFocusableInTouchMode(true);
                moneyInput.requestFocus();
                sureText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                inputFocused = true;
                // toggleSoftInput flips the keyboard's current state, so it shows the keyboard
                // when it is hidden.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In custom mode with an empty field, the tap is ignored and the dialog stays
                // open. In preset mode, the money of the selected preset is sent.
                if (inputFocused && EmptyUtils.isEmpty2(moneyInput.getText().toString())) {
                    return;
                }
                // setOnDialogClickListener must have been called before confirm is tapped. The
                // listener runs before dismissal, and the view state is then reset so the next
                // showing opens in preset mode.
                listener.onCostConfirmed(money);
                dialog.dismiss();
                inputFocused = false;
                otherText.setVisibility(View.VISIBLE);
                inputMoneyLayout.setVisibility(View.GONE);
            }
        });

        moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputFocused && s.length() == 0) {
                    sureText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                } else {
                    sureText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                }
                // A leading zero clears the field, so input such as 05 cannot stay. setText
                // re-enters this watcher with empty text.
                if (s.toString().startsWith("0")) {
                    moneyInput.setText("");
                }
                money = s.toString().trim();
                try {
                    // Caps input at 200. For example, typing 250 gives length 3 and value 250, so
                    // both the field and money become 200. Text of two or fewer characters skips
                    // the check because it cannot exceed 99. Text that does not parse as a number
                    // is left in money as typed.
                    if (s.length() > 2 && Double.parseDouble(s.toString()) > 200) {
                        moneyInput.setText("200");
                        money = "200";
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });

        List<String> moneyList = new ArrayList<>();
        chooseAdapter = new TagTypeAdapter(R.layout.com_beltanex_item_goods_choose, moneyList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

        typeRecycler.setLayoutManager(gridLayoutManager);
        typeRecycler.setAdapter(chooseAdapter);
        int space = 10;
        typeRecycler.addItemDecoration(new GridDividerDecoration(3, space, false));

        chooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sureText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                chooseAdapter.setSelectedPosition(position);
                // Position 0 always confirms "0", whatever its cell shows. Any other position
                // confirms its label string itself, so a cell showing 5 sends "5".
                if (position == 0) {
                    money = "0";
                } else {
                    money = chooseAdapter.getData().get(position);
                }

                otherText.setVisibility(View.VISIBLE);
                inputMoneyLayout.setVisibility(View.GONE);
                inputFocused = false;
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y at 0 and the full screen width anchors the sheet along
        // the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * The adapter receives every entry except the last, so a list of four strings shows three
     * cells. money starts as the first entry, with cell 0 selected. An empty list shows the dialog
     * with whatever the grid last held.
     */
    public void showDialog(List<String> moneyList) {
        if (moneyList.size() > 0) {
            chooseAdapter.setNewData(moneyList.subList(0, moneyList.size() - 1));
            money = moneyList.get(0);
            chooseAdapter.setSelectedPosition(0);
        }
        dialog.show();
    }

    public interface OnCostConfirmListener {
        void onCostConfirmed(String money);
    }
}
