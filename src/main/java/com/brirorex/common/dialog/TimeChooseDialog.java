/*
 * Full-screen dialog for choosing a day from a left list and a time slot for that day from a right
 * list. Callers show or create it, set the listener, then call refreshData to fill the days.
 * Tapping a day swaps in that day's hours. Tapping an hour reports its costs and display fields
 * through OnTimeChooseListener and asks the caller to close. The chosen day position, date, format
 * and last day key carry over between refreshData calls.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import app.shop.adapter.DeliveryTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimeChooseDialog  extends Dialog {
    public Context context;
    public TextView titleView;
    public PeisongAdapter dayAdapter = null;//日期
    public DeliveryTimeAdapter hourAdapter = null;//时间
    public ImageView closeView;
    public OnTimeChooseListener timeChooseListener;
    /**
     * Day key from the previous refreshData call; when a non-empty key changes, the hour selection
     * is cleared.
     */
    public String lastDayKey;
    public String selectedDate;//选中的日期
    /**
     * Display format of the chosen day, passed as the first argument of onTimeSelected unless the
     * tapped hour has its own showtxt.
     */
    public String selectedFormat;
    /**
     * Stays -1 until a day is tapped; while it is -1, refreshData treats the first day as the
     * selection.
     */
    public int selectedDayPosition = -1;

    public TimeChooseDialog(Context mContext) {
        super(mContext, R.style.custom_dialog_style);
        this.context = mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only from here on, and Dialog runs onCreate on the first show or create
        // call, so refreshData needs the dialog to have been shown or created first.
        setContentView(R.layout.com_layout_time_choose);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * Every click handler calls this listener without a null check, so it must be set before the
     * user can tap anything.
     */
    public void setOnShopDialogClickListener(OnTimeChooseListener localOnShopDialogClickListener) {
        this.timeChooseListener = localOnShopDialogClickListener;
    }

    @Override
    public void show() {
        super.show();
        // Attributes are applied after super.show() so the window exists; it fills the screen with
        // no decor padding and uses the popup animation.
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setWindowAnimations(R.style.popupwindow_animation);
        getWindow().setAttributes(localLayoutParams);
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.iv_close);
        RecyclerView recycleLeft = findViewById(R.id.recycle_left);
        RecyclerView recycleRight = findViewById(R.id.recycle_right);
        titleView.setText(AppUtil.getString2(context, R.string.com_046));
        //初始化日期列表
        recycleLeft.setLayoutManager(new LinearLayoutManager(context));
        // Both lists start empty and are filled by refreshData or by a day tap.
        List<Pstimelist.Peisong> dayList = new ArrayList<>();
        dayAdapter = new PeisongAdapter(R.layout.com_item_date, dayList);
        recycleLeft.setAdapter(dayAdapter);
        //时间列表
        recycleRight.setLayoutManager(new LinearLayoutManager(context));
        List<PostOrderResultBean.Hour> timeList = new ArrayList<>();
        hourAdapter = new DeliveryTimeAdapter(R.layout.com_item_time, timeList);
        recycleRight.setAdapter(hourAdapter);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a day stores its date and format, stamps each of its hours with that
                // date as parent day, shows those hours and clears any hour selection, since a
                // slot picked under the previous day no longer applies.
                dayAdapter.setSelectedPosition(position);
                selectedDate = dayAdapter.getData().get(position).getString();
                selectedFormat = dayAdapter.getData().get(position).getFormat();
                List<PostOrderResultBean.Hour> timeList = dayAdapter.getData().get(position).getHour();
                for (PostOrderResultBean.Hour hourbean : timeList) {
                    hourbean.setParentDay(selectedDate);
                }
                hourAdapter.setNewData(dayAdapter.getData().get(position).getHour());
                hourAdapter.setSelectedPosition(-1);
                selectedDayPosition = position;
            }
        });
        hourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hourAdapter.setSelectedPosition(position);
                // The hour's time cost and attach cost go to onDaySelected first, then the caller
                // is asked to close, and only then is onTimeSelected called.
                timeChooseListener.onDaySelected(hourAdapter.getData().get(position).getTime_cost(),hourAdapter.getData().get(position).getAttachcost());
                timeChooseListener.onClose();

                // An hour with its own showtxt overrides the day-level format and date with its
                // showtxt and day, for this selection only.
                String hourFormat = selectedFormat;
                String hourDate = selectedDate;
                if (EmptyUtils.isNotEmpty(hourAdapter.getData().get(position).getShowtxt())) {
                    hourFormat =  hourAdapter.getData().get(position).getShowtxt();
                    hourDate = hourAdapter.getData().get(position).getDay();
                }
                // With a non-empty attach cost, the fourth argument is attach cost plus time cost
                // summed by DecimalCalc.add2 as a string, and the flag is attach cost above zero;
                // for example 2.5 and 10 pass the add2 sum of 12.5 with true, while 0 passes
                // false. Without one, time cost fills both the fourth and fifth slots and the flag
                // is false. A cost that does not parse as a number throws NumberFormatException.
                if (EmptyUtils.isNotEmpty(hourAdapter.getData().get(position).getAttachcost()))
                    timeChooseListener.onTimeSelected(hourFormat, hourDate,
                            hourAdapter.getData().get(position).getVal(),
                            DecimalCalc.add2(Double.parseDouble(hourAdapter.getData().get(position).getAttachcost()), Double.parseDouble(hourAdapter.getData().get(position).getTime_cost())) + "",
                            hourAdapter.getData().get(position).getTime_cost(),
                            hourAdapter.getData().get(position).getIs_bookorder(),
                            Double.parseDouble(hourAdapter.getData().get(position).getAttachcost()) > 0,
                            hourAdapter.getData().get(position).getTip(),
                            hourAdapter.getData().get(position).getName());
                else timeChooseListener.onTimeSelected(hourFormat, hourDate,
                            hourAdapter.getData().get(position).getVal(),
                            hourAdapter.getData().get(position).getTime_cost(),
                            hourAdapter.getData().get(position).getTime_cost(),
                            hourAdapter.getData().get(position).getIs_bookorder(),
                            false,
                            hourAdapter.getData().get(position).getTip(),
                            hourAdapter.getData().get(position).getName());
            }
        });
        // The title and the close icon only ask the listener to close; the dialog does not dismiss
        // itself here.
        titleView.setOnClickListener(v -> timeChooseListener.onClose());
        closeView.setOnClickListener(v -> timeChooseListener.onClose());
    }

    /**
     * type picks the title: 0, -1, 3 and 4 each have their own string and any other value uses a
     * default. dayList must not be empty while no day has been tapped, and must reach past
     * selectedDayPosition once one has.
     */
    public void refreshData(int type, String dayKey, List<Pstimelist.Peisong> dayList, String dayString, boolean timePostion) {

        if(type == 0) titleView.setText(AppUtil.getString2(context, R.string.com_046));
        else if (type == -1) titleView.setText(AppUtil.getString2(context, R.string.com_mall_s127));
        else if (type == 3) titleView.setText(AppUtil.getString2(context, R.string.com_s357));
        else if (type == 4) titleView.setText(AppUtil.getString2(context, R.string.com_s358));
        else titleView.setText(AppUtil.getString2(context, R.string.com_047));
        dayAdapter.setNewData(dayList);
        // With no tapped day, the first day acts as the selection: its date and format are stored
        // and its hours, stamped with that date, are shown.
        if (selectedDayPosition == -1) {
            selectedDate = dayAdapter.getData().get(0).getString();
            selectedFormat = dayAdapter.getData().get(0).getFormat();
            if (EmptyUtils.isNotEmpty(dayList.get(0))) {
                List<PostOrderResultBean.Hour> timeList = dayList.get(0).getHour();
                for (PostOrderResultBean.Hour hourbean : timeList) {
                    hourbean.setParentDay(selectedDate);
                }
                hourAdapter.setNewData(dayList.get(0).getHour());
            }
        } else {
            // Otherwise the hours at the remembered day position are reloaded from the new list.
            if (EmptyUtils.isNotEmpty(dayList.get(selectedDayPosition)))
                hourAdapter.setNewData(dayList.get(selectedDayPosition).getHour());
        }
        //日期标识变化时重置时间选择
        if (EmptyUtils.isNotEmpty(lastDayKey)) {
            if (!lastDayKey.equals(dayKey)) {
                hourAdapter.setSelectedPosition(-1);
                selectedDate = dayAdapter.getData().get(Math.max(selectedDayPosition, 0)).getString();
                selectedFormat = dayAdapter.getData().get(Math.max(selectedDayPosition, 0)).getFormat();
            }
        }
        lastDayKey = dayKey;
        // Runs after the reset, so preselecting the first hour wins over the cleared selection.
        if(timePostion){
            hourAdapter.setSelectedPosition(0);
        }

    }

    /**
     * Each hour tap fires onDaySelected, onClose and onTimeSelected in that order; the title and
     * close icon fire only onClose.
     */
    public interface OnTimeChooseListener {
        void onClose();

        void onDaySelected(String dayKey, String dayString);

        void onTimeSelected(String name, String tip, String bookdate, String timeStamp, String attachCost, int activityCode, boolean attach, String totalFee, String originalFeeStr);
    }

}
