/*
 * Lets the user pick a day, a time slot, a party size and a table for a shop booking, then either
 * opens the booking screen or returns the chosen positions to the caller. The booking data comes
 * from the launching intent or from the presenter, which calls back into showOrderDesk. Both paths
 * end in renderOrderDesk, which fills four shared lists and binds one horizontal adapter to each.
 * Each choice is a "1"/"0" select flag on the list items, and the click listeners change those
 * flags before calling updateSummary. updateSummary rebuilds the summary text and the four string
 * indices that the submit button checks.
 */
package com.brirorex.catering.activity.catedzxz;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.dialog.adapter.ChanDayAdapter;
import com.brirorex.common.dialog.adapter.ChanItmeAdapter;
import com.brirorex.common.dialog.adapter.ChanRSAdapter;
import com.brirorex.common.dialog.adapter.ChanZWAdapter;

import app.di2.ServiceModule;
import app.picker2.SpaceItemDecoration;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DateUtils;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.ObjectCloner;
import app.util.PrefsStore;
import app.catering.orderdesk.OrderDeskView;
import app.catering.orderdesk.OrderDeskPresenter;
import catering.di.DaggerCateComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Routed screen with two modes, chosen by the "fig" extra: "new" loads data by shop id and
 * forwards to the booking route, while any other value reads a serialized bean from the intent and
 * replies through setResult.
 */
@Route(path = "/catering/activity/catedzxz", extras = 10000)
public class CateDzXzActivity extends BaseActivity<OrderDeskPresenter> implements OrderDeskView {

    @BindView(R2.id.img_left_fan)
    public ImageView imgLeftFan;
    @BindView(R2.id.iv_contact)
    public ImageView iv_contact;
    @BindView(R2.id.ll_no_xz)
    public LinearLayout llNoXz;
    @BindView(R2.id.relative_layout_tab)
    public RelativeLayout relativeLayoutTab;
    @BindView(R2.id.ll_parent)
    public LinearLayout llParent;
    @BindView(R2.id.ll_tz)
    public LinearLayout llTz;
    @BindView(R2.id.ll_qipao)
    public LinearLayout llQipao;
    @BindView(R2.id.ll_ljdz)
    public LinearLayout llLjdz;
    @BindView(R2.id.ll_xzzw)
    public LinearLayout llXzzw;
    @BindView(R2.id.tv_tzxx)
    public TextView tvTzxx;
    @BindView(R2.id.tv_mddj)
    public TextView tvMddj;
    @BindView(R2.id.tv_kedixiao)
    public TextView tvKedixiao;

    @BindView(R2.id.tv_ljdznr)
    public TextView tvLjdznr;
    @BindView(R2.id.tv_lijidz)
    public TextView tvLijidz;

    @BindView(R2.id.tv_title)
    public TextView tvTitle;


    @BindView(R2.id.recycler_view_rs)
    public RecyclerView recyclerViewRs;
    @BindView(R2.id.recycler_view_zw)
    public RecyclerView recyclerViewZw;
    @BindView(R2.id.recycler_view_day)
    public RecyclerView recyclerViewDay;
    @BindView(R2.id.recycler_view_item)
    public RecyclerView recyclerViewItem;

    /**
     * Current booking data, replaced on each presenter reply; the contact button and the submit
     * path read it at click time.
     */
    public CateUserOrderdeskBean orderDeskBean;
    public String shopId;
    public String titBar;
    public String figType;
    /**
     * Chosen positions are kept as decimal strings, and an empty string means nothing is chosen.
     * selectedTimeIndex starts at "0", so the submit handler has a parseable index before any slot
     * is flagged.
     */
    public String selectedDay = "";//选中的天
    public String selectedNumIndex = "";//选中的就餐人数
    public String selectedDeskIndex = "";//选中的桌位
    public String selectedTimeIndex = "0";//选中的时间

    public ChanRSAdapter numAdapter;
    public ChanItmeAdapter timeAdapter;
    public ChanDayAdapter dayAdapter;
    public ChanZWAdapter deskAdapter;

    /**
     * Party size of the flagged number entry. The number-click handler compares it with each
     * table's capacity to decide which tables can be clicked.
     */
    public String selectedNum;//选中的餐位数
    /**
     * These lists back the adapters, so they are cleared and refilled in place rather than
     * replaced, which keeps the adapters bound to the same list objects.
     */
    public List<DeskinfoBean.NumlistBean> numList = new ArrayList<>();
    public List<DeskinfoBean.DaylistBean> dayList = new ArrayList<>();
    public List<DeskinfoBean.TimelistBean> timeList = new ArrayList<>();
    public List<DeskinfoBean.DesklistBean> deskList = new ArrayList<>();

    /**
     * Cached by renderOrderDesk so the minimum-spend dialog can show them later without touching
     * the bean.
     */
    public String limitDeskCost;
    public String canRebackTime;

    /**
     * Starts true. When the day list is empty the check loop never runs, so the field keeps
     * whatever value it already had.
     */
    public boolean allDaysBooked = true;//全部日期都已预定


    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_catedzxz;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showLoading() {
        super.cancelLoading();
    }

    /**
     * Builds the Dagger component and injects this activity, which supplies the presenter used by
     * init and by the submit handler.
     */
    @Override
    public void initView2() {
        DaggerCateComponent
                .builder()
                .setDependencies(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the shop id, title and mode from the intent. The mode decides whether the data is
     * fetched over the network or taken from the serialized "beansf" extra.
     */
    @Override
    public void init() {
        setStateBarWhite(relativeLayoutTab);
        shopId = getIntent().getStringExtra("shopid");
        titBar = getIntent().getStringExtra("titbar");
        figType = getIntent().getStringExtra("fig");

        tvTitle.setText(titBar);

        // In "new" mode nothing is drawn until showOrderDesk delivers the data. The other mode
        // renders at once from the extra.
        if ("new".equals(figType)) {
            presenter.loadOrderDesk(shopId);
        } else {
            orderDeskBean = (CateUserOrderdeskBean) getIntent().getSerializableExtra("beansf");
            renderOrderDesk();
        }

        // The lambda reads orderDeskBean when it is clicked, not now, so it always uses the latest
        // bean from either source.
        iv_contact.setOnClickListener(view -> ChatRouter.openChat(orderDeskBean.getShopid(), orderDeskBean.getShopname()));
    }

    /**
     * Rebuilds the whole picker from orderDeskBean and does nothing while it is null. It decides
     * whether booking is possible at all, shows the notice and minimum-spend rows, then binds the
     * four lists with their click handlers and draws the first summary. It runs again after each
     * reload.
     */
    public final void renderOrderDesk() {
        if (orderDeskBean != null) {
            dayList.clear();
            dayList.addAll(orderDeskBean.getDeskinfo().getDaylist());
            orderDeskBean.getYhjurl();
            // The last day flagged "1" wins. For example, if days 0 and 2 were both flagged,
            // selectedDay would be "2".
            for (int i = 0; i < dayList.size(); i++) {
                if ("1".equals(dayList.get(i).getSelect())) {
                    selectedDay = i + "";
                }
            }
            // Only falls back to "-1" when no day is flagged and no earlier render left a value in
            // the field.
            if (EmptyUtils.isEmpty2(selectedDay)) {
                selectedDay = "-1";
            }
            timeList.clear();
            timeList.addAll(orderDeskBean.getDeskinfo().getTimelist());
            for (int i = 0; i < timeList.size(); i++) {
                if ("1".equals(timeList.get(i).getSelect())) {
                    selectedTimeIndex = i + "";
                }
            }
            /**
             * 显示是否可以选座
             */
            for (int i = 0; i < dayList.size(); i++) {
                // Any day whose is_book is not "1" makes the screen bookable. Only when every day
                // is "1" does the last pass set the flag true and show the "no booking" panel
                // instead of the picker.
                if (!"1".equals(dayList.get(i).getIs_book())) {
                    allDaysBooked = false;
                    break;
                } else {
                    if (i == dayList.size() - 1) {
                        allDaysBooked = true;
                    }
                }
            }
            if (allDaysBooked) {
                llNoXz.setVisibility(View.VISIBLE);
                llXzzw.setVisibility(View.GONE);
                llParent.setVisibility(View.GONE);
                return;
            } else {
                // Counts days marked "0". With at most one such day, the panel is also hidden when
                // no time slot has click "1". An empty time list leaves timeFlag false, so the
                // picker still shows.
                int dayCount = 0;//可预定的天数
                for (int i = 0; i < dayList.size(); i++) {
                    if ("0".equals(dayList.get(i).getIs_book())) {
                        dayCount++;
                    }
                }
                boolean timeFlag = false;//没有可选的时间
                if (dayCount <= 1) {//只有当天能选的情况下
                    for (int i = 0; i < timeList.size(); i++) {
                        if ("1".equals(timeList.get(i).getClick())) {
                            timeFlag = false;
                            break;
                        } else {
                            if (i == timeList.size() - 1) {
                                timeFlag = true;
                            }
                        }
                    }
                }
                if (timeFlag) {
                    llNoXz.setVisibility(View.VISIBLE);
                    llXzzw.setVisibility(View.GONE);
                    llParent.setVisibility(View.GONE);
                } else {
                    llNoXz.setVisibility(View.GONE);
                    llXzzw.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.VISIBLE);
                }
            }
            //温馨提示
            if (TextUtils.isEmpty(orderDeskBean.getDeskinfo().getNoticecontent())) {
                // The tips row is shown only when the notice text is non-empty.
                llTz.setVisibility(View.GONE);
            } else {
                llTz.setVisibility(View.VISIBLE);
                tvTzxx.setText(orderDeskBean.getDeskinfo().getNoticecontent());
            }
            // A limit of "0" hides the minimum-spend row. Any other value is shown with the money
            // sign from the login preferences.
            limitDeskCost = orderDeskBean.getDeskinfo().getLimitdeskcost();
            if ("0".equals(orderDeskBean.getDeskinfo().getLimitdeskcost())) {
                llQipao.setVisibility(View.GONE);
            } else {
                llQipao.setVisibility(View.VISIBLE);
                tvMddj.setText(String.format(AppUtil.getString2(this, R.string.cate_s21), PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(orderDeskBean.getDeskinfo().getLimitdeskcost())));
                // canrebacktime must be an integer string here, because Integer.parseInt throws on
                // anything else. Values above zero fill the count into cate_s22, and zero or less
                // shows cate_s25.
                if (Integer.parseInt(orderDeskBean.getCanrebacktime()) > 0) {
                    tvKedixiao.setText(String.format(AppUtil.getString2(this, R.string.cate_s22), orderDeskBean.getCanrebacktime()));
                } else {
                    tvKedixiao.setText(AppUtil.getString2(this, R.string.cate_s25));
                }
            }
            canRebackTime = orderDeskBean.getCanrebacktime();

            LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(this);
            mLinearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewRs.setLayoutManager(mLinearLayoutManager1);
            numList.clear();
            numList.addAll(orderDeskBean.getDeskinfo().getNumlist());
            for (int i = 0; i < numList.size(); i++) {
                if ("1".equals(numList.get(i).getSelect())) {
                    selectedNum = numList.get(i).getValue();
                }
            }
            deskList.clear();
            deskList.addAll(orderDeskBean.getDeskinfo().getDesklist());
            numAdapter = new ChanRSAdapter(this, numList);
            // Adds the spacing decoration only when the view has none yet, so renders after a
            // reload do not stack extra gaps.
            if (recyclerViewRs.getItemDecorationCount() > 0) {
                if (recyclerViewRs.getItemDecorationAt(0) == null) {
                    recyclerViewRs.addItemDecoration(new SpaceItemDecoration(5));
                }
            } else {
                recyclerViewRs.addItemDecoration(new SpaceItemDecoration(5));
            }
            recyclerViewRs.setAdapter(numAdapter);
            // Picking a party size flags only that entry, then rechecks every table. Tables with
            // capacity up to the chosen size become clickable, and larger ones are cleared.
            numAdapter.setOnItemClickListener(new ChanRSAdapter.RSItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    for (int i = 0; i < numList.size(); i++) {
                        if (position == i) {
                            numList.get(i).setSelect("1");
                            selectedNum = numList.get(i).getValue();
                        } else {
                            numList.get(i).setSelect("0");
                        }
                    }
                    numAdapter.notifyDataSetChanged();
                    // Each fitting table in turn becomes the only selected one, so after the loop
                    // the last fitting table stays selected. For example, with capacities 2, 4, 8
                    // and size 4, tables 0 and 1 are clickable, table 1 is selected, and table 2
                    // is cleared.
                    for (int i = 0; i < deskList.size(); i++) {
                        if (Integer.parseInt(deskList.get(i).getNum()) <= Integer.parseInt(selectedNum)) {
                            deskList.get(i).setClick("1");
                            for (int j = 0; j < deskList.size(); j++) {
                                if (j == i) {
                                    deskList.get(j).setSelect("1");
                                } else {
                                    deskList.get(j).setSelect("0");
                                    selectedDeskIndex = "";
                                }
                            }
                        } else {
                            deskList.get(i).setClick("0");
                            deskList.get(i).setSelect("0");
                            selectedDeskIndex = "";
                        }
                    }
                    // updateSummary runs after the table flags change, so it sets
                    // selectedDeskIndex again from whichever table is still flagged.
                    deskAdapter.notifyDataSetChanged();
                    updateSummary();
                }
            });

            LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(this);
            mLinearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewDay.setLayoutManager(mLinearLayoutManager2);
            dayAdapter = new ChanDayAdapter(this, dayList);
            if (recyclerViewDay.getItemDecorationCount() > 0) {
                if (recyclerViewDay.getItemDecorationAt(0) == null) {
                    recyclerViewDay.addItemDecoration(new SpaceItemDecoration(5));
                }
            } else {
                recyclerViewDay.addItemDecoration(new SpaceItemDecoration(5));
            }
            recyclerViewDay.setAdapter(dayAdapter);
            dayAdapter.setOnItemClickListener(new ChanDayAdapter.DayItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A booked day ignores the tap and keeps the current selection and time list.
                    if ("1".equals(dayList.get(position).getIs_book())) {
                        // 已预定的日期不可选
                    } else {
                        for (int i = 0; i < dayList.size(); i++) {
                            if (position == i) {
                                if ("0".equals(dayList.get(i).getIs_book())) {
                                    dayList.get(i).setSelect("1");
                                }
                            } else {
                                dayList.get(i).setSelect("0");
                            }
                        }
                        dayAdapter.notifyDataSetChanged();

                        // The time list is rebuilt before the summary, so the summary and
                        // selectedTimeIndex reflect the slot that reloadTimeList picked for the
                        // new day.
                        reloadTimeList(position);
                        updateSummary();
                    }
                }
            });

            LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(this);
            mLinearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewItem.setLayoutManager(mLinearLayoutManager3);
            timeAdapter = new ChanItmeAdapter(this, timeList);
            if (recyclerViewItem.getItemDecorationCount() > 0) {
                if (recyclerViewItem.getItemDecorationAt(0) == null) {
                    recyclerViewItem.addItemDecoration(new SpaceItemDecoration(5));
                }
            } else {
                recyclerViewItem.addItemDecoration(new SpaceItemDecoration(5));
            }
            recyclerViewItem.setAdapter(timeAdapter);
            // Scrolls to the flagged slot from the data, or to slot 0 when none was flagged.
            recyclerViewItem.smoothScrollToPosition(Integer.parseInt(selectedTimeIndex));
            // Flags only the tapped slot. This handler does not check the slot's click flag.
            timeAdapter.setOnItemClickListener(new ChanItmeAdapter.ItmeItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    for (int i = 0; i < timeList.size(); i++) {
                        timeList.get(i).setSelect("0");
                    }
                    timeList.get(position).setSelect("1");
                    timeAdapter.notifyDataSetChanged();
                    updateSummary();
                }
            });

            LinearLayoutManager mLinearLayoutManager4 = new LinearLayoutManager(this);
            mLinearLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewZw.setLayoutManager(mLinearLayoutManager4);
            deskAdapter = new ChanZWAdapter(this, deskList);
            if (recyclerViewZw.getItemDecorationCount() > 0) {
                if (recyclerViewZw.getItemDecorationAt(0) == null) {
                    recyclerViewZw.addItemDecoration(new SpaceItemDecoration(5));
                }
            } else {
                recyclerViewZw.addItemDecoration(new SpaceItemDecoration(5));
            }
            recyclerViewZw.setAdapter(deskAdapter);
            // Only tables with click "1" change. Tapping a table that is not clickable clears the
            // selection on every clickable table, and the other tables keep their flags.
            deskAdapter.setOnItemClickListener(new ChanZWAdapter.ZWItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tables that are not clickable keep whatever select flag the party-size
                    // handler gave them.
                    for (int i = 0; i < deskList.size(); i++) {
                        if ("1".equals(deskList.get(i).getClick())) {
                            if (position == i) {
                                deskList.get(i).setSelect("1");
                            } else {
                                deskList.get(i).setSelect("0");
                            }
                        }
                    }
                    deskAdapter.notifyDataSetChanged();
                    updateSummary();
                }
            });
            // The first summary also sets the index fields from the flags in the data, before the
            // user taps anything.
            updateSummary();
        }
    }

    /**
     * Joins the flagged day's date, time value, party size with its unit, and table name, each
     * followed by a comma except the table. It also stores each flagged position as a string. If a
     * list has no flagged item, its index field keeps its earlier value. For example, with flags
     * on day 1, time 3 and number 0, the fields become "1", "3" and "0".
     */
    public final void updateSummary() {
        StringBuffer stringBuffer = new StringBuffer();
        // If several items in one list are flagged, each adds its text, and the index ends on the
        // last one.
        for (int i = 0; i < dayList.size(); i++) {
            if ("1".equals(dayList.get(i).getSelect())) {
                stringBuffer.append(dayList.get(i).getDate() + ",");
                selectedDay = i + "";
            }
        }
        for (int i = 0; i < timeList.size(); i++) {
            if ("1".equals(timeList.get(i).getSelect())) {
                stringBuffer.append(timeList.get(i).getValue() + ",");
                selectedTimeIndex = i + "";
            }
        }
        for (int i = 0; i < numList.size(); i++) {
            if ("1".equals(numList.get(i).getSelect())) {
                stringBuffer.append(numList.get(i).getValue() + AppUtil.getString2(this, R.string.s572) + ",");
                selectedNumIndex = i + "";
            }
        }
        for (int i = 0; i < deskList.size(); i++) {
            if ("1".equals(deskList.get(i).getSelect())) {
                stringBuffer.append(deskList.get(i).getName());
                selectedDeskIndex = i + "";
            }
        }
        tvLjdznr.setText(stringBuffer.toString());
    }

    /**
     * Handles the back arrow, the minimum-spend row (opens a dialog with the cached limit and
     * refund time) and the confirm row.
     */
    @OnClick({R2.id.img_left_fan, R2.id.ll_qipao, R2.id.ll_ljdz})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_left_fan) {
            CateDzXzActivity.this.finish();
        } else if (id == R.id.ll_qipao) {
            CateQipaoDialog dialog = new CateQipaoDialog(CateDzXzActivity.this);
            dialog.setData(limitDeskCost, canRebackTime);
            dialog.setNoOnclickListener(new CateQipaoDialog.OnNoClickListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.ll_ljdz) {
            // The time value at selectedTimeIndex is parsed as hour:minute. When day 0 is chosen
            // and DateUtils.diffFromNow returns a negative value, the code shows cate_s2 and
            // reloads the desk data instead of submitting.
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
            long diffTime = DateUtils.diffFromNow(timeList.get(Integer.parseInt(selectedTimeIndex)).getValue(), df, 1);
            // selectedDay must parse as an integer here. The "-1" fallback from renderOrderDesk
            // passes this check and continues to the field test below.
            if (Integer.parseInt(selectedDay) == 0 && diffTime < 0) {
                showToast(AppUtil.getString2(this, R.string.cate_s2));
                presenter.loadOrderDesk(shopId);
            } else {
                // Submits only when all four index strings are non-empty, and otherwise shows
                // cate_s24.
                if (EmptyUtils.isNotEmpty(selectedDay) && EmptyUtils.isNotEmpty(selectedNumIndex) && EmptyUtils.isNotEmpty(selectedTimeIndex) && EmptyUtils.isNotEmpty(selectedDeskIndex)) {
                    if ("new".equals(figType)) {
                        // "new" mode passes the whole bean on and closes the picker. A day other
                        // than today picked its time on a copy, so that choice goes into the bean
                        // first. In the other mode, the caller gets the positions as string extras
                        // with result code 1.
                        for (int i = 0; i < timeList.size(); i++) {
                            orderDeskBean.getDeskinfo().getTimelist().get(i).setSelect(timeList.get(i).getSelect());
                        }
                        ARouter.getInstance().build("/catering/activity/catedz")
                                .withString("id", shopId)
                                .withString("dingtype", "1")
                                .withString("titbar", titBar)
                                .withSerializable("beansf", orderDeskBean)
                                .navigation();
                        CateDzXzActivity.this.finish();
                    } else {
                        // The reply carries the four positions as decimal strings, with result
                        // code 1, for the caller to apply to its own copy of the data.
                        Intent intent = new Intent();
                        intent.putExtra("dayposition", selectedDay);
                        intent.putExtra("timeposition", selectedTimeIndex);
                        intent.putExtra("numposition", selectedNumIndex);
                        intent.putExtra("desposition", selectedDeskIndex);
                        setResult(1, intent);
                        CateDzXzActivity.this.finish();
                    }

                } else {
                    showToast(AppUtil.getString2(this, R.string.cate_s24));
                }
            }
        }
    }

    /**
     * 重新加载Time列表
     */
    public final void reloadTimeList(int position) {
        // Clearing the list first matters because both branches refill it from a new source.
        timeList.clear();
        // For day 0 the list holds the bean's own time items, so flag changes here are also
        // written into orderDeskBean. selectedTimeIndex is left for the following updateSummary to
        // set.
        if (position == 0) {//如果是当天,使用原始时间列表
            timeList.addAll(orderDeskBean.getDeskinfo().getTimelist());
            for (int i = 0; i < timeList.size(); i++) {
                timeList.get(i).setSelect("0");
            }
            for (int i = 0; i < timeList.size(); i++) {
                // Selects the first clickable slot. If none is clickable, nothing is selected.
                // Earlier select flags on other items are cleared just above.
                if ("1".equals(timeList.get(i).getClick())) {
                    timeList.get(i).setSelect("1");
                    recyclerViewItem.smoothScrollToPosition(i);
                    break;
                }
            }
        } else {//如果不是当天,都可以选
            // Other days work on a deep copy, so marking every slot clickable and moving the
            // selection does not change the slots stored in the bean.
            CateUserOrderdeskBean data = ObjectCloner.deepCopy(orderDeskBean);
            timeList.addAll(data.getDeskinfo().getTimelist());
            int start = 0;
            for (int i = 0; i < timeList.size(); i++) {
                timeList.get(i).setClick("1");
                if ("1".equals(timeList.get(i).getSelect())) {
                    timeList.get(i).setSelect("0");
                }
            }
            // Always selects slot 0 and sets the index directly. The time list must not be empty
            // here, or get(0) throws.
            timeList.get(start).setSelect("1");
            selectedTimeIndex = start + "";
            recyclerViewItem.smoothScrollToPosition(start);
        }
        // A single refresh after either branch redraws the list with the new items and flags.
        timeAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback: stores the new bean, shows the contact icon only when the bean has IM
     * settings and they allow showing it, and then redraws the whole picker.
     */
    @Override
    public void showOrderDesk(CateUserOrderdeskBean data) {
        orderDeskBean = data;
        if (EmptyUtils.isNotEmpty(data.getImset()) && data.getImset().isCanshow()) {
            iv_contact.setVisibility(View.VISIBLE);
        } else {
            iv_contact.setVisibility(View.GONE);
        }
        renderOrderDesk();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

}
