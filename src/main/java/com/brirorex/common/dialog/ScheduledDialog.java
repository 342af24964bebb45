/*
 * Runs a full-screen booking dialog in which the user picks a party size, a day, a time slot and a
 * table from four horizontal lists built from one DeskinfoBean. loadData fills list fields that
 * the adapters share, takes the first choices from items flagged "1", and decides whether to show
 * the booking area or the no-booking notice. Each item click changes the select or click flags in
 * place, notifies its adapter, then calls refresh. refresh rebuilds the summary text and the index
 * strings that the confirm button checks. loadData uses views found in initView, so it has to run
 * after onCreate, which runs on the first show() or create().
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.dialog.adapter.ChanDayAdapter;
import com.brirorex.common.dialog.adapter.ChanItmeAdapter;
import com.brirorex.common.dialog.adapter.ChanRSAdapter;
import com.brirorex.common.dialog.adapter.ChanZWAdapter;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.ObjectCloner;
import app.picker2.SpaceItemDecoration;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe : 预约点餐弹框
 */
public class ScheduledDialog extends Dialog {
    public ScheduledDialog(Context context) {
        // Applies the custom_dialog_style theme; views are only looked up later, in onCreate.
        super(context, R.style.custom_dialog_style);
        mContext = context;
    }

    public Context mContext;
    public LinearLayout chanzwll, llnobooking;
    public RecyclerView chanrRecyclerView, chandRecyclerView, chanitemRecyclerView, chanzwRecyclerView;
    public ChanRSAdapter rsAdapter;
    public ChanDayAdapter dayAdapter;
    public ChanItmeAdapter itmeAdapter;
    public ChanZWAdapter zwAdapter;

    /**
     * Lists handed to the adapters; loadData fills them with addAll from the bean's lists, and
     * item clicks change the flags of those elements in place.
     */
    public List<DeskinfoBean.NumlistBean> numlist = new ArrayList<>();
    public List<DeskinfoBean.DaylistBean> daylist = new ArrayList<>();
    public List<DeskinfoBean.TimelistBean> timelist = new ArrayList<>();
    public List<DeskinfoBean.DesklistBean> desklist = new ArrayList<>();
    /**
     * Bean passed to loadData; it is submitted as is for day index 0 and is the source that
     * setDatemif copies for other days.
     */
    public DeskinfoBean bean;
    /**
     * Comma-separated summary of the current choices, rebuilt by refresh and passed as the second
     * argument of submitSchedule.
     */
    public StringBuilder builder = new StringBuilder();
    // nume holds the selected party size value, cf the index of the selected party size
    public String nume, day, time, cf, zw;
    /**
     * Copy of bean made by setDatemif when a day other than index 0 is clicked; it stays null
     * until then.
     */
    public DeskinfoBean daybean;
    /**
     * Index, as text, of the last time slot flagged selected at load; loadData scrolls the time
     * list to it, and it stays "0" if no slot is flagged.
     */
    public String beforetime = "0";
    /**
     * Set by loadData: true when every day is flagged is_book "1", and also when the day list is
     * empty, because the field starts true.
     */
    public boolean is_nowday_no_booking = true;
    public OnShopDialogClickListener mListener;

    public void setOnShopDialogClickListener(OnShopDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * The confirm button calls submitSchedule first and onConfirm after it, and only once all four
     * choices are set.
     */
    public interface OnShopDialogClickListener {
        void onConfirm();
        void submitSchedule(DeskinfoBean deskinfoBean, String s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_layout_scheduled_dialog);
        setCanceledOnTouchOutside(false);
        // initView must follow setContentView, since it looks up views in that layout.
        initView();
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first display, so the views and window exist before the
        // attributes below are changed.
        super.show();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog fills the screen in both directions.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;                    //设置弹框的宽度为手机屏幕宽度
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);    //消除边距
        getWindow().setWindowAnimations(R.style.popupwindow_animation);
        getWindow().setAttributes(layoutParams);
    }

    public final void initView() {
        chanzwll = findViewById(R.id.ll_xzzw);
        TextView text_sure = findViewById(R.id.tv_start);

        chanrRecyclerView = findViewById(R.id.recyclerView_rs);
        chandRecyclerView = findViewById(R.id.recyclerView_day);
        chanitemRecyclerView = findViewById(R.id.recyclerView_item);
        chanzwRecyclerView = findViewById(R.id.recyclerView_zw);
        llnobooking = findViewById(R.id.ll_no_xz);

        chanzwll.setVisibility(View.VISIBLE);

        // Each list scrolls horizontally with a SpaceItemDecoration(5) gap, and each needs its own
        // layout manager because a RecyclerView cannot share one.
        LinearLayoutManager rsLayoutManager = new LinearLayoutManager(mContext);
        rsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chanrRecyclerView.setLayoutManager(rsLayoutManager);
        chanrRecyclerView.addItemDecoration(new SpaceItemDecoration(5));

        LinearLayoutManager dayLayoutManager = new LinearLayoutManager(mContext);
        dayLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chandRecyclerView.setLayoutManager(dayLayoutManager);
        chandRecyclerView.addItemDecoration(new SpaceItemDecoration(5));

        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(mContext);
        itemLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chanitemRecyclerView.setLayoutManager(itemLayoutManager);
        chanitemRecyclerView.addItemDecoration(new SpaceItemDecoration(5));

        LinearLayoutManager zwLayoutManager = new LinearLayoutManager(mContext);
        zwLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chanzwRecyclerView.setLayoutManager(zwLayoutManager);
        chanzwRecyclerView.addItemDecoration(new SpaceItemDecoration(5));

        // Checks party size, day, time and table in that order and shows the toast for the first
        // one missing; mListener is called without a null check, so it must be set before the user
        // confirms.
        text_sure.setOnClickListener(view -> {
            if (EmptyUtils.isEmpty2(cf)) {
                ToastUtils2.show(AppUtil.getString2(mContext, R.string.com_062));
                return;
            }
            if (EmptyUtils.isEmpty2(day)) {
                ToastUtils2.show(AppUtil.getString2(mContext, R.string.com_063));
                return;
            }
            if (EmptyUtils.isEmpty2(time)) {
                ToastUtils2.show(AppUtil.getString2(mContext, R.string.com_064));
                return;
            }
            if (EmptyUtils.isEmpty2(zw)) {
                ToastUtils2.show(AppUtil.getString2(mContext, R.string.com_065));
                return;
            }
            if (EmptyUtils.isNotEmpty(day) && EmptyUtils.isNotEmpty(time) && EmptyUtils.isNotEmpty(cf) && EmptyUtils.isNotEmpty(zw)) {
                // Index 0, or a day not chosen by click, submits the bean as loaded. Other days
                // submit the copy made in setDatemif, with the current party size and table choices.
                if (Integer.parseInt(day) == 0 || daybean == null) {
                    mListener.submitSchedule(bean, builder.toString());
                } else {
                    daybean.getNumlist().clear();
                    daybean.getNumlist().addAll(numlist);
                    daybean.getDesklist().clear();
                    daybean.getDesklist().addAll(desklist);
                    mListener.submitSchedule(daybean, builder.toString());
                }
                mListener.onConfirm();
            }
        });
    }

    /**
     * Appends the bean's lists to the fields, attaches adapters and click listeners, and ends with
     * refresh to set the first summary and indices.
     */
    public void loadData(DeskinfoBean deskInfoBean) {
        bean = deskInfoBean;
        daylist.addAll(deskInfoBean.getDaylist());

        timelist.clear();

        // day takes the index of the last day flagged "1"; the refresh at the end of loadData
        // replaces it with the first such index.
        for (int i = 0; i < daylist.size(); i++) {
            if ("1".equals(daylist.get(i).getSelect())) {
                day = i + "";
            }
        }

        timelist.clear();   //清空时间数据
        timelist.addAll(bean.getTimelist());

        for (int i = 0; i < timelist.size(); i++) {
            if ("1".equals(timelist.get(i).getSelect())) {
                beforetime = i + "";
            }
        }

        // Stops at the first day whose is_book is not "1"; for example, flags "1","0" set false at
        // index 1. The i == size - 1 branch only runs when every day up to there was "1".
        for (int i = 0; i < daylist.size(); i++) {
            if (!"1".equals(daylist.get(i).getIs_book())) {
                is_nowday_no_booking = false;
                break;
            }
            if (i == daylist.size() - 1) {
                is_nowday_no_booking = true;
            }
        }

        if (is_nowday_no_booking) {
            //当天无可预约时间
            llnobooking.setVisibility(View.VISIBLE);
            chanzwll.setVisibility(View.GONE);
        } else {
            // Counts days flagged is_book "0"; values other than "0" and "1" count toward neither
            // test.
            int dayNum = 0;
            for (int i = 0; i < daylist.size(); i++) {
                if ("0".equals(daylist.get(i).getIs_book())) {
                    dayNum++;
                }
            }

            if (dayNum <= 1) {   //可预约时间少于等于1天  判断就当天时间是否需要显示
                // With at most one bookable day, the booking area shows only if some time slot has
                // click "1". For example, click flags "0","1" set showNodate true at index 0, then
                // false with a break at index 1. An empty time list leaves it false, so the area
                // shows.
                boolean showNodate = false;
                for (int i = 0; i < timelist.size(); i++) {
                    if ("1".equals(timelist.get(i).getClick())) {
                        showNodate = false;
                        break;
                    }
                    showNodate = true;
                }

                if (showNodate) {
                    //当天无可预约时间
                    llnobooking.setVisibility(View.VISIBLE);
                    chanzwll.setVisibility(View.GONE);
                } else {
                    //当天有可预约时间
                    llnobooking.setVisibility(View.GONE);
                    chanzwll.setVisibility(View.VISIBLE);
                }
            } else {
                llnobooking.setVisibility(View.GONE);
                chanzwll.setVisibility(View.VISIBLE);
            }
        }

        // nume takes the value of the last party size flagged "1" and stays null if none is.
        numlist.addAll(deskInfoBean.getNumlist());
        for (int i = 0; i < numlist.size(); i++) {
            if ("1".equals(numlist.get(i).getSelect())) {
                nume = numlist.get(i).getValue();
            }
        }
        desklist.addAll(deskInfoBean.getDesklist());

        rsAdapter = new ChanRSAdapter(mContext, numlist);
        chanrRecyclerView.setAdapter(rsAdapter);

        dayAdapter = new ChanDayAdapter(mContext, daylist);
        chandRecyclerView.setAdapter(dayAdapter);

        itmeAdapter = new ChanItmeAdapter(mContext, timelist);
        chanitemRecyclerView.setAdapter(itmeAdapter);
        // beforetime comes from the index loop above, so parseInt always gets digits here.
        chanitemRecyclerView.smoothScrollToPosition(Integer.parseInt(beforetime));

        zwAdapter = new ChanZWAdapter(mContext, desklist);
        chanzwRecyclerView.setAdapter(zwAdapter);

        rsAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < numlist.size(); i++) {
                if (position == i) {
                    numlist.get(i).setSelect("1");
                    nume = numlist.get(i).getValue();
                } else {
                    numlist.get(i).setSelect("0");
                }
            }
            rsAdapter.notifyDataSetChanged();

            // Each table whose num is at most the party size becomes clickable and clears every
            // other table's select, so the last fitting table ends up selected. For example, party
            // size 4 and nums 2, 4, 6 leave tables 0 and 1 clickable, table 1 selected and table 2
            // disabled. If none fits, none is selected and refresh leaves zw null.
            for (int i = 0; i < desklist.size(); i++) {
                if (Integer.parseInt(desklist.get(i).getNum()) <= Integer.parseInt(nume)) {
                    desklist.get(i).setClick("1");
                    for (int k = 0; k < desklist.size(); k++) {
                        if (k == i) {
                            desklist.get(k).setSelect("1");
                        } else {
                            desklist.get(k).setSelect("0");
                        }
                    }
                } else {
                    desklist.get(i).setClick("0");
                    desklist.get(i).setSelect("0");
                }
            }
            zwAdapter.notifyDataSetChanged();

            refresh();
        });

        dayAdapter.setOnItemClickListener(position -> {
            // Days flagged is_book "1" ignore clicks. The clicked day is selected only if its
            // is_book is "0", and every other day is cleared either way.
            if ("1".equals(daylist.get(position).getIs_book())) {
                return;
            }
            for (int i = 0; i < daylist.size(); i++) {
                if (position == i) {
                    if ("0".equals(daylist.get(i).getIs_book())) {
                        daylist.get(i).setSelect("1");
                    }
                } else {
                    daylist.get(i).setSelect("0");
                }
            }
            dayAdapter.notifyDataSetChanged();

            setDatemif(position);    //设置可预约时间

            refresh();
        });

        itmeAdapter.setOnItemClickListener(position -> {
            // Clears every time flag first so that only the clicked slot stays selected; the click
            // flag is not checked here.
            for (int i = 0; i < timelist.size(); i++) {
                timelist.get(i).setSelect("0");
            }
            timelist.get(position).setSelect("1");
            itmeAdapter.notifyDataSetChanged();

            refresh();
        });

        zwAdapter.setOnItemClickListener(position -> {
            // Only tables that the party-size rule marked clickable respond.
            if (!"1".equals(desklist.get(position).getClick())) {
                return;
            }
            for (int i = 0; i < desklist.size(); i++) {
                if (position == i) {
                    desklist.get(i).setSelect("1");
                } else {
                    desklist.get(i).setSelect("0");
                }
            }
            zwAdapter.notifyDataSetChanged();

            refresh();
        });

        // Sets the first summary and the day, time, cf and zw indices from the loaded flags.
        refresh();
    }

    /**
     * Refills the shared time list for the clicked day before refresh reads it. Day 0 gets bean's
     * own time items and selects the first one with click "1"; if none has it, nothing is selected
     * and refresh keeps the previous time index.
     */
    public final void setDatemif(int position) {
        timelist.clear();
        if (position == 0) {
            //选择当天
            timelist.addAll(bean.getTimelist());
            for (int i = 0; i < timelist.size(); i++) {
                timelist.get(i).setSelect("0");
            }
            for (int i = 0; i < timelist.size(); i++) {
                if ("1".equals(timelist.get(i).getClick())) {
                    timelist.get(i).setSelect("1");
                    chanitemRecyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
            itmeAdapter.notifyDataSetChanged();

            return;
        }

        // Other days take their time items from the copy, so clicks change flags on daybean, which
        // the confirm button submits. Every slot becomes clickable and slot 0 is selected, which
        // needs a non-empty time list.
        daybean = ObjectCloner.deepCopy(bean);
        timelist.addAll(daybean.getTimelist());
        for (int i = 0; i < timelist.size(); i++) {
            timelist.get(i).setClick("1");
            if ("1".equals(timelist.get(i).getSelect())) {
                timelist.get(i).setSelect("0");
            }
        }
        timelist.get(0).setSelect("1");
        time = "0";
        chanitemRecyclerView.smoothScrollToPosition(0);
        itmeAdapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds the summary as date, time value, party size followed by the s572 text, and table
     * name, joined by commas. For example, date D, time T, size 4 and table A give "D,T,4" + s572
     * + ",A". Each index string takes the position of the first selected item.
     */
    public final void refresh() {
        builder.setLength(0);
        for (int i = 0; i < daylist.size(); i++) {
            if ("1".equals(daylist.get(i).getSelect())) {
                builder.append(daylist.get(i).getDate()).append(",");
                day = i + "";
                break;
            }
        }

        for (int i = 0; i < timelist.size(); i++) {
            if ("1".equals(timelist.get(i).getSelect())) {
                builder.append(timelist.get(i).getValue()).append(",");
                time = i + "";
                break;
            }
        }

        for (int i = 0; i < numlist.size(); i++) {
            if ("1".equals(numlist.get(i).getSelect())) {
                builder.append(numlist.get(i).getValue() + AppUtil.getString2(mContext, R.string.s572)).append(",");
                cf = i + "";
                break;
            }
        }

        // zw is cleared before the scan, so having no table selected blocks confirm; day, time and
        // cf keep their old values when nothing in their list is selected.
        zw = null;
        for (int i = 0; i < desklist.size(); i++) {
            if ("1".equals(desklist.get(i).getSelect())) {
                builder.append(desklist.get(i).getName());
                zw = i + "";
                break;
            }
        }

    }

}
