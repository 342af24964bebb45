/*
 * A full-screen picker for a delivery or service time, with dates in the left list and the chosen
 * date's time slots in the right list. The caller feeds dates through updateData, which needs the
 * adapters built in onCreate, and Dialog runs that on its first show(). Tapping a date stamps its
 * hours with the date string and shows them on the right. Tapping an open slot reports its cost
 * and then its time through ChooseCallback, and asks the callback to close the dialog.
 * selectedIndex and lastState carry the tapped date and the previous fee style from one updateData
 * call to the next.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.bean.Pstimelist;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.shop.adapter.PeisongAdapter;
import app.shop.adapter.DeliveryHourAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceTimeChooseDialog extends Dialog {
    /**
     * Receives close, price and slot events; set it through setOnShopDialogClickListener before
     * the user can tap a slot, the title or the close icon.
     */
    private ChooseCallback listener;
    private Context mContext;
    private TextView tv_title;
    private ImageView iv_close;

    /**
     * Both adapters are created in initViews, so they stay null until the dialog has been shown
     * once.
     */
    private PeisongAdapter dateAdapter = null;
    private DeliveryHourAdapter timeAdapter = null;
    /**
     * Date string of the date whose hours are shown; it is copied into each Hour as its parent day
     * and is the default day passed to onTimeSelected.
     */
    private String day;

    public ServiceTimeChooseDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_layout_time_choose);

        setCanceledOnTouchOutside(true);

        initViews();
    }

    public void setOnShopDialogClickListener(ChooseCallback chooseCallback) {
        listener = chooseCallback;
    }

    @Override
    public void show() {
        super.show();
        // The attributes are written back after super.show(), so the created window fills the
        // screen with no decor padding and uses the popup animation.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setWindowAnimations(R.style.popupwindow_animation);
        getWindow().setAttributes(layoutParams);
    }

    private void initViews() {
        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        RecyclerView leftRv = findViewById(R.id.recycle_left);
        RecyclerView rightRv = findViewById(R.id.recycle_right);

        tv_title.setText(AppUtil.getString2(mContext, R.string.com_s345));
        leftRv.setLayoutManager(new LinearLayoutManager(mContext));
        //适配器
        List<Pstimelist.Peisong> leftList = new ArrayList<>();
        dateAdapter = new PeisongAdapter(R.layout.com_item_date, leftList);
        leftRv.setAdapter(dateAdapter);
        rightRv.setLayoutManager(new LinearLayoutManager(mContext));
        //适配器
        List<PostOrderResultBean.Hour> rightList = new ArrayList<>();
        timeAdapter = new DeliveryHourAdapter(R.layout.com_item_time, rightList);
        rightRv.setAdapter(timeAdapter);

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old slot selection belonged to the previous date, so it is cleared after the
                // swap, and the position is kept so updateData reloads this same date.
                dateAdapter.setSelectedPosition(position);
                day = dateAdapter.getData().get(position).getString();
                format = dateAdapter.getData().get(position).getFormat();
                for (PostOrderResultBean.Hour item : dateAdapter.getData().get(position).getHour()) {
                    item.setParentDay(day);
                }
                timeAdapter.setNewData(dateAdapter.getData().get(position).getHour());
                timeAdapter.setSelectedPosition(-1);
                selectedIndex = position;
            }
        });

        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Slots with is_limit 1 ignore taps: no selection and no callback.
                if (timeAdapter.getData().get(position).getIs_limit() == 1) {
                    return;
                }

                timeAdapter.setSelectedPosition(position);

                // lastState holds the fee style from the latest updateData; "0" gives cost mode 1
                // and anything else gives mode 0.
                if ("0".equals(lastState)) {
                    timeAdapter.setCostMode(1);
                } else {
                    timeAdapter.setCostMode(0);
                }

                // Callbacks fire in a fixed order: price, then close, then the chosen time.
                listener.onPriceSelected(timeAdapter.getData().get(position).getTime_cost(), timeAdapter.getData().get(position).getAttachcost());
                listener.onClose();
                // Labels default to the date's format and day; a slot with its own showtxt
                // replaces them with that text and the slot's own day.
                String slotFormat = format;
                String slotDay = day;
                if (EmptyUtils.isNotEmpty(timeAdapter.getData().get(position).getShowtxt())) {
                    slotFormat = timeAdapter.getData().get(position).getShowtxt();
                    slotDay = timeAdapter.getData().get(position).getDay();
                }
                // With an attach cost, the cost passed is attachcost plus time_cost, e.g. "2" and
                // "5" are added through DecimalCalc.add2. hasAttachCost is true only when the
                // attach cost is above zero, and both strings go through Double.parseDouble, so
                // they must be numeric.
                if (EmptyUtils.isNotEmpty(timeAdapter.getData().get(position).getAttachcost())) {
                    listener.onTimeSelected(slotFormat, slotDay, timeAdapter.getData().get(position).getVal(),
                            "" + DecimalCalc.add2(Double.parseDouble(timeAdapter.getData().get(position).getAttachcost()),
                                    Double.parseDouble(timeAdapter.getData().get(position).getTime_cost())),
                            timeAdapter.getData().get(position).getIs_bookorder(),
                            Double.parseDouble(timeAdapter.getData().get(position).getAttachcost()) > 0,
                            timeAdapter.getData().get(position).getTip()
                    );
                } else {
                    // Without an attach cost, the raw time_cost string is passed and hasAttachCost
                    // is false.
                    listener.onTimeSelected(slotFormat, slotDay, timeAdapter.getData().get(position).getVal(),
                            timeAdapter.getData().get(position).getTime_cost(), timeAdapter.getData().get(position).getIs_bookorder(), false
                            , timeAdapter.getData().get(position).getTip()
                    );
                }
            }
        });

        // The title and the close icon only notify the listener; the dialog itself does not call
        // dismiss here.
        tv_title.setOnClickListener(v -> listener.onClose());
        iv_close.setOnClickListener(v -> listener.onClose());
    }

    /**
     * lastState is null before the first updateData and then holds the previous fee style; format
     * is the format string of the shown date.
     */
    private String lastState;
    private String format;
    /**
     * Stays -1 until a date is tapped, then indexes the date list that updateData receives.
     */
    private int selectedIndex = -1;

    /**
     * pList must hold at least one entry while no date is tapped, and at least selectedIndex + 1
     * entries after a tap.
     */
    public void updateData(int currentIndex, String feeStyle, List<Pstimelist.Peisong> pList, String feeMsg, boolean showFeeMsg) {
        dateAdapter.setNewData(pList);

        // With no tapped date, the first date supplies the day, the format and the hours shown.
        if (selectedIndex == -1) {
            day = dateAdapter.getData().get(0).getString();
            format = dateAdapter.getData().get(0).getFormat();

            if (EmptyUtils.isNotEmpty(pList.get(0))) {
                for (PostOrderResultBean.Hour item : pList.get(0).getHour()) {
                    item.setParentDay(day);
                }
                timeAdapter.setNewData(pList.get(0).getHour());

                // cost display mode depends on the fee style
                if ("0".equals(feeStyle)) {
                    timeAdapter.setCostMode(1);
                } else {
                    timeAdapter.setCostMode(0);
                }
            }
        } else {
            // A tapped date is reloaded by index; day and format keep the values set by the tap.
            if (EmptyUtils.isNotEmpty(pList.get(selectedIndex))) {
                timeAdapter.setNewData(pList.get(selectedIndex).getHour());

                // cost display mode depends on the fee style
                if ("0".equals(feeStyle)) {
                    timeAdapter.setCostMode(1);
                } else {
                    timeAdapter.setCostMode(0);
                }
            }
        }


        // reset the selection when the fee style has changed
        if (EmptyUtils.isNotEmpty(lastState)) {
            // A changed fee style clears the slot selection and points day and format at the
            // date whose hours are shown.
            if (!lastState.equals(feeStyle)) {
                timeAdapter.setSelectedPosition(-1);
                // With no tapped date, -1 maps to index 0, so day and format follow the first
                // date.
                int shownIndex = selectedIndex == -1 ? 0 : selectedIndex;
                day = dateAdapter.getData().get(shownIndex).getString();
                format = dateAdapter.getData().get(shownIndex).getFormat();
            }
        }

        // Saved both for the next updateData call and for the cost mode chosen on a slot tap.
        lastState = feeStyle;

        if (showFeeMsg) {
            // showFeeMsg preselects the first slot, even right after the reset above.
            timeAdapter.setSelectedPosition(0);
        }
    }

    public interface ChooseCallback {
        void onClose();

        /**
         * format and day are the labels, value is the slot's val, and cost is a number string.
         */
        void onTimeSelected(String format, String day, String value, String cost, int isBookOrder, boolean hasAttachCost, String tip);

        void onPriceSelected(String timeCost, String attachCost);
    }
}
