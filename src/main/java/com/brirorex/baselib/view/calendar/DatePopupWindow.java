/*
 * Builds the whole calendar in the constructor: one ItemGroup per month, starting at today's
 * month, where each SelectableItem's index is its position in the group, blank cells included. The
 * selection is held in four ints (start and end, each as a group and a child index, -1 for none).
 * onDayClick, setSelectedRange and selectDefaultRange change them, and markRange copies them into
 * the items' checked flags, rebinds the list and rewrites tv_time. MonthAdapter gives each month a
 * 7-column grid backed by a DayAdapter, whose clicks reach onDayClick as (group, position). The
 * confirm callback receives the same groups list and these index pairs.
 */
package com.brirorex.baselib.view.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.calendar.ItemGroup;
import app.calendar.SelectableItem;
import app.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 入住/离店日期选择弹窗。从今天所在的月份起列出 limitmonthnum 个月（空或非数字时为 1 个月），
 * 每月一组，组内先放星期对齐用的空位（不可见），再放当月每一天，标签为 yyyy-M-d。
 * 今天之前的日子不可选。第一次点选为入住日，之后点选更晚的一天为离店日，tv_time 显示入住、离店日期
 * 和晚数；点选不晚于入住日的一天则重新作为入住日。点确定（tv_ok）时，入住与离店都已选好才回调两者的
 * 位置和相差的晚数并关闭；img_gb 关闭。
 */
public class DatePopupWindow {

    public interface DateSelectListener {
        void onDateSelected(List<ItemGroup> groups, int startGroupIndex, int startChildIndex, int endGroupIndex, int endChildIndex, int days);
    }

    @BindView(R2.id.rv)
    public RecyclerView rv;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.tv_ok)
    public TextView tvOk;
    @BindView(R2.id.ll_qddd)
    public LinearLayout llQddd;
    @BindView(R2.id.img_gb)
    public ImageView imgGb;

    public Activity activity;
    public PopupWindow popupWindow;
    /**
     * One group per month in calendar order; children are numbered by position, blank cells
     * included.
     */
    public List<ItemGroup> groups = new ArrayList<>();
    public MonthAdapter monthAdapter;
    public DateSelectListener listener;
    /**
     * Only the group fields are tested against -1 to decide whether a start or an end exists; the
     * child fields are always set together with them.
     */
    public int startGroup = -1;
    public int startChild = -1;
    public int endGroup = -1;
    public int endChild = -1;
    /**
     * 今天在 groups 中的位置，之前的日子不可选。
     */
    public int todayGroup;
    /**
     * Child index of today, blank cells counted, so it matches the positions the day grid reports.
     */
    public int todayChild;

    public DatePopupWindow(Activity activity, String today, String limitmonthnum) {
        this.activity = activity;
        int months = 1;
        try {
            // A value below 1 becomes 1; a non-number or null throws and falls to the catch, for
            // example "3" gives 3 months and "0" gives 1.
            months = Math.max(1, Integer.parseInt(limitmonthnum));
        } catch (Exception e) {
            months = 1;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            // The pattern is zero-padded; if parsing fails, the calendar keeps the device's
            // current time.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The day of today is read before the calendar is moved to the 1st.
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Working from the 1st makes DAY_OF_WEEK the weekday of the month's first day and lets
        // add(MONTH, 1) land on the next 1st without any day-of-month overflow.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < months; m++) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            ItemGroup group = new ItemGroup();
            group.setTitle(String.format(AppUtil.getString2(activity, R.string.s_date_month_title), year, month));
            List<SelectableItem> items = new ArrayList<>();
            // 周日在第一列
            int blank = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < blank; i++) {
                SelectableItem item = new SelectableItem();
                // Blanks and days share one numbering; compare, markRange and the grid click all
                // rely on index matching the list position.
                item.setIndex(items.size());
                item.setLabel("");
                item.setKey("");
                item.setVisible(false);
                items.add(item);
            }
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                SelectableItem item = new SelectableItem();
                item.setIndex(items.size());
                // The label is an unpadded year-month-day string; nightsBetween and tv_time both
                // read it.
                item.setLabel(year + "-" + month + "-" + d);
                item.setKey(String.valueOf(d));
                item.setVisible(true);
                // Today can only fall in the first month built, so todayGroup is always 0.
                if (m == 0 && d == todayDay) {
                    todayGroup = m;
                    todayChild = items.size();
                }
                items.add(item);
            }
            group.setItems(items);
            groups.add(group);
            calendar.add(Calendar.MONTH, 1);
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.com_popup_date, null);
        ButterKnife.bind(this, contentView);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        monthAdapter = new MonthAdapter(groups);
        rv.setAdapter(monthAdapter);
        imgGb.setOnClickListener(v -> dismiss());
        tvOk.setOnClickListener(v -> confirm());
        // Full width and a fixed 450 dp height.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(450.0F));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable, with outside touches allowed and a background set, so a tap outside the
        // window or the back key dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setDateOnClickListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 恢复上次选中的入住、离店位置。
     */
    public void setSelectedRange(int startGroupIndex, int startChildIndex, int endGroupIndex, int endChildIndex) {
        // No checks are made: the indexes must point into groups, or the group values must be -1,
        // since markRange reads the labels at these positions.
        startGroup = startGroupIndex;
        startChild = startChildIndex;
        endGroup = endGroupIndex;
        endChild = endChildIndex;
        markRange();
    }

    /**
     * 默认入住今天、离店明天（今天是当月最后一天时为下月 1 号，只列一个月时不选离店日）。
     */
    public void selectDefaultRange() {
        startGroup = todayGroup;
        startChild = todayChild;
        // If today is the last cell of its month, the end moves to the first real day of the next
        // month; with only one month listed, no end day is set.
        if (todayChild + 1 < groups.get(todayGroup).getItems().size()) {
            endGroup = todayGroup;
            endChild = todayChild + 1;
        } else if (todayGroup + 1 < groups.size()) {
            endGroup = todayGroup + 1;
            endChild = firstDay(groups.get(endGroup));
        } else {
            endGroup = -1;
            endChild = -1;
        }
        markRange();
    }

    public void showAt(View anchor) {
        // Pinned to the bottom of the anchor's window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * 点选某天：按类注释的规则定入住或离店日。
     */
    public void onDayClick(int groupIndex, int childIndex) {
        SelectableItem item = groups.get(groupIndex).getItems().get(childIndex);
        // Blank cells and days before today ignore taps.
        if (!item.isVisible() || compare(groupIndex, childIndex, todayGroup, todayChild) < 0) {
            return;
        }
        // The tap becomes a new start when no start exists, when a full range is already chosen,
        // or when the tapped day is not after the start; for example, with the start at cell 10,
        // tapping cell 8 moves the start, and tapping cell 15 sets the end.
        if (startGroup == -1 || endGroup != -1 || compare(groupIndex, childIndex, startGroup, startChild) <= 0) {
            startGroup = groupIndex;
            startChild = childIndex;
            endGroup = -1;
            endChild = -1;
            markRange();
            return;
        }
        endGroup = groupIndex;
        endChild = childIndex;
        markRange();
    }

    /**
     * 确定：入住、离店都选好时回调并关闭。
     */
    public void confirm() {
        // Does nothing until both ends are chosen.
        if (startGroup == -1 || endGroup == -1) {
            return;
        }
        if (listener != null) {
            // The night count comes from the two labels, so an end on the day after the start
            // gives 1.
            listener.onDateSelected(groups, startGroup, startChild, endGroup, endChild, nightsBetween(labelAt(startGroup, startChild), labelAt(endGroup, endChild)));
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    public String labelAt(int groupIndex, int childIndex) {
        return groups.get(groupIndex).getItems().get(childIndex).getLabel();
    }

    /**
     * 两个 yyyy-M-d 日期之间的晚数，按日历日计，与时区和夏令时无关。
     */
    public static int nightsBetween(String checkIn, String checkOut) {
        // The unpadded pattern matches the labels built in the constructor.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        try {
            Calendar in = Calendar.getInstance();
            in.setTime(format.parse(checkIn));
            Calendar out = Calendar.getInstance();
            out.setTime(format.parse(checkOut));
            int nights = 0;
            // Steps one calendar day at a time, so a daylight-saving change inside the span does
            // not alter the count; an end that is not after the start gives 0, and a label that
            // fails to parse also gives 0.
            while (in.before(out)) {
                in.add(Calendar.DAY_OF_MONTH, 1);
                nights++;
            }
            return nights;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Orders by month first, then by cell; this holds because groups are in calendar order and
     * cell indexes grow with the day.
     */
    public int compare(int groupA, int childA, int groupB, int childB) {
        if (groupA != groupB) {
            return groupA < groupB ? -1 : 1;
        }
        return Integer.compare(childA, childB);
    }

    /**
     * Returns the index of the first visible cell, skipping the weekday blanks, or 0 when the
     * group has none.
     */
    public int firstDay(ItemGroup group) {
        for (SelectableItem item : group.getItems()) {
            if (item.isVisible()) {
                return item.getIndex();
            }
        }
        return 0;
    }

    /**
     * 入住日到离店日（含两端）标为选中，其余取消；tv_time 显示所选日期。
     */
    public void markRange() {
        for (int g = 0; g < groups.size(); g++) {
            for (SelectableItem item : groups.get(g).getItems()) {
                boolean checked = false;
                // Blank cells are never checked.
                if (item.isVisible() && startGroup != -1) {
                    if (endGroup == -1) {
                        checked = g == startGroup && item.getIndex() == startChild;
                    } else {
                        // The check is inclusive at both ends and can span months, for example
                        // from late in one month through the start of the next.
                        checked = compare(g, item.getIndex(), startGroup, startChild) >= 0 && compare(g, item.getIndex(), endGroup, endChild) <= 0;
                    }
                }
                item.setChecked(checked);
            }
        }
        if (monthAdapter != null) {
            // Rebinds every month, and each rebind gives its grid a fresh DayAdapter that reads
            // the new checked flags.
            monthAdapter.notifyDataSetChanged();
        }
        if (startGroup == -1) {
            tvTime.setText("");
        } else if (endGroup == -1) {
            tvTime.setText(labelAt(startGroup, startChild));
        } else {
            // The s619 format string receives the night count as its argument.
            tvTime.setText(labelAt(startGroup, startChild) + " - " + labelAt(endGroup, endChild) + " "
                    + String.format(AppUtil.getString2(activity, R.string.s619), nightsBetween(labelAt(startGroup, startChild), labelAt(endGroup, endChild))));
        }
    }

    public class MonthAdapter extends BaseQuickAdapter<ItemGroup, BaseViewHolder> {
        public MonthAdapter(List<ItemGroup> data) {
            super(R.layout.com_item_date_month, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ItemGroup item) {
            helper.setText(R.id.tv_month, item.getTitle());
            // Subtracting the header count keeps the group index aligned with groups when the list
            // has headers.
            int groupIndex = helper.getLayoutPosition() - getHeaderLayoutCount();
            RecyclerView recyclerView = helper.getView(R.id.recycle_days);
            // Seven columns, matching the Sunday-first blank cells.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
            DayAdapter dayAdapter = new DayAdapter(item.getItems(), groupIndex);
            recyclerView.setAdapter(dayAdapter);
            // The grid's data is the group's own item list, so the clicked position equals the
            // child index.
            dayAdapter.setOnItemClickListener((adapter, view, position) -> onDayClick(groupIndex, position));
        }
    }

    public class DayAdapter extends BaseQuickAdapter<SelectableItem, BaseViewHolder> {
        public int groupIndex;

        public DayAdapter(List<SelectableItem> data, int groupIndex) {
            super(R.layout.com_item_date_day, data);
            this.groupIndex = groupIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectableItem item) {
            TextView tvDay = helper.getView(R.id.tv_day);
            // The key is the day number; blank cells show an empty key.
            tvDay.setText(item.getKey());
            if (!item.isVisible()) {
                tvDay.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
            // Checked wins over the grey past style, so a range restored through setSelectedRange
            // shows even on past days.
            if (item.isChecked()) {
                tvDay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (compare(groupIndex, item.getIndex(), todayGroup, todayChild) < 0) {
                tvDay.setBackgroundColor(Color.TRANSPARENT);
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            } else {
                tvDay.setBackgroundColor(Color.TRANSPARENT);
                tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
        }
    }
}
