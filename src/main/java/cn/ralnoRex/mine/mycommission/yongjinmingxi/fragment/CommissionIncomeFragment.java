/*
 * Shows one month of commission income as a paged list, filtered by a reward type taken from the
 * list given to newInstance. initView loads the type list and defaults, builds the list and
 * requests page 1. Refresh, load-more and both pickers update page or a filter and call loadData4.
 * Each request carries a sequence number, so that only the newest response updates page or the
 * list. showList replaces the rows on page 1 and appends them otherwise, and a tapped row opens
 * its detail screen.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinDetActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import base.ui.BaseFragment;
import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.ContentPageResponse;
import app.merchant.data.FundDetailResponse;
import app.picker.TagPickerDialog;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import lib.common.widget.picker.time.DateFormatUtils;
import lib.common.widget.picker.time.DatePickerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommissionIncomeFragment extends BaseFragment implements CommissionListAdapter.OnItemClickListener2 {

    /**
     * Rows shown by the adapter; showList only clears and refills this list in place.
     */
    public List<ContentPageResponse.ContentPageData.ContentItem> items = new ArrayList<>();
    public ShopApi presenter;
    /**
     * One-based page of the newest request. Load-more raises it before requesting, and a failure
     * of the newest request can lower it.
     */
    public int page = 1;
    /**
     * Raised once per loadData4 call. A callback whose captured number no longer equals it belongs
     * to a superseded request and is ignored. For example, load-more sends page 3 as seq 5, then a
     * refresh sends page 1 as seq 6. A late reply to seq 5 neither appends rows nor moves page off
     * 1.
     */
    private int requestSeq;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    public View empty;
    public CommissionListAdapter adapter;

    @BindView(R.id.selectType)
    public AppCompatTextView selectType;
    @BindView(R.id.selectDate)
    public AppCompatTextView selectDate;

    public DatePickerView datePicker;
    public String selectedMonth;
    /**
     * Millis of the last confirmed month, which the date picker reopens on. It starts at now to
     * match initData.
     */
    public long selectedTime = System.currentTimeMillis();
    public TagPickerDialog typePicker;
    /**
     * Positions last confirmed in the type picker. It is null until the picker first opens, then
     * defaults to [0], matching the first type chosen in initData.
     */
    public List<Integer> selectedTypePositions;
    public List<FundDetailResponse.FundItem> typeList;
    public FundDetailResponse.FundItem selectedType;

    /**
     * Stores the type list under "Config" for initData. The cast throws ClassCastException if the
     * list's runtime class is not Serializable.
     */
    public static CommissionIncomeFragment newInstance(List<FundDetailResponse.FundItem> config) {
        CommissionIncomeFragment fragment = new CommissionIncomeFragment();
        Bundle b = new Bundle();
        b.putSerializable("Config", (Serializable) config);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_commission_income;
    }

    /**
     * Left empty; this class requests through loadData4 instead.
     */
    @Override
    public void loadData() {
    }

    /**
     * Requests page `page` for selectedType and selectedMonth, with credentials from the login
     * store. presenter, selectedType and selectedMonth must already be set, as initView ensures.
     * The page and sequence number are captured now, so that callbacks act on this request's
     * values rather than on fields that later calls may have changed.
     */
    public final void loadData4() {
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(pageName, "loginuid" + loginuid + "/logintype" + logintype);
        // The page this request asked for. The rollback below uses it instead of the field, so a
        // failed page 3 sets page to 2 even if page has since moved.
        final int requestPage = page;
        final int seq = ++requestSeq;
        presenter.getIncomeLogByMonth(loginuid, loginpwd, logintype, "0", "1", page,
                String.valueOf(selectedType.getType()), selectedMonth, new DefaultCallback() {
                    @Override
                    public void onException(ApiException e) {
                        LogUtil.log(pageName, e.getMessage());
                        // Only logs, with no toast. page rolls back only when this is still the
                        // newest request and it asked for a page above 1.
                        if (seq == requestSeq && requestPage > 1) page = requestPage - 1;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        showToast(errorMessage);
                        if (seq == requestSeq && requestPage > 1) page = requestPage - 1;
                    }

                    @Override
                    public void onSuccess(String json) {
                        // A stale reply is dropped, so an older response cannot overwrite or
                        // append to the rows of a newer one. It is still logged.
                        if (seq == requestSeq) showList(json);
                        LogUtil.log(pageName, json);
                    }
                });
    }

    /**
     * Refresh sets page to 1 so that showList replaces the rows, and load-more increments before
     * requesting. Both indicators close after fixed delays, not when the reply arrives.
     */
    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommissionListAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        normalView.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(2000);
            page = 1;
            loadData4();
        });
        //加载更多指示器
        normalView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData4();
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Month-only picker covering three years back up to today. It reloads page 1 only when the
     * chosen yyyyMM differs from selectedMonth, so picking another day of the same month does
     * nothing.
     */
    public final void showDatePicker(String title, String titleUnit) {
        Date curDate = new Date();
        final Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Months can be picked from three years back up to today
        calendar.setTime(curDate);
        calendar.add(Calendar.YEAR, -3);
        // Formatting to yyyy-MM-dd drops the time of day before the bound is parsed back.
        long startTime = DateFormatUtils.parseTime(sdf.format(calendar.getTime()), false);
        // Resets the calendar to now after the three-year step back.
        calendar.setTime(curDate);

        long endTime = DateFormatUtils.parseTime(sdf.format(calendar.getTime()), false);

        datePicker =
                new DatePickerView(getContext(), title, titleUnit, timeMillis -> {
                    // The first form labels the header; the second is what the request sends and
                    // what is compared with selectedMonth.
                    String dateString = DateFormatUtils.formatTime(timeMillis, "yyyy年MM月");
                    String serverDateString = DateFormatUtils.formatTime(timeMillis, "yyyyMM");
                    if (!serverDateString.equals(selectedMonth)) {
                        selectedTime = timeMillis;
                        selectedMonth = serverDateString;
                        selectDate.setText(dateString);
                        page = 1;
                        loadData4();
                    }
                }, startTime, endTime);
        datePicker.setCancelable(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setDayVisible(false);
        datePicker.show(DateFormatUtils.formatDateTime(selectedTime, true));
    }

    /**
     * Opens only when typeList has entries. A confirmed choice with different positions becomes
     * selectedType (the first selected item) and reloads from page 1. Confirming the same
     * positions again is ignored.
     */
    public final void showTypePicker(String title, String titleUnit) {
        if (EmptyUtils.isNotEmpty(typeList)) {
            if (selectedTypePositions == null) {
                selectedTypePositions = new ArrayList<>();
                selectedTypePositions.add(0);
            }
            typePicker = new TagPickerDialog(getContext(), title, titleUnit, (selectedList, locations) -> {
                if (EmptyUtils.isNotEmpty(selectedList) && EmptyUtils.isNotEmpty(locations) && !locations
                        .equals(selectedTypePositions)) {
                    selectedTypePositions = locations;
                    selectedType = selectedList.get(0);
                    selectType.setText(selectedType.getName());
                    page = 1;
                    loadData4();
                }
            }, typeList, selectedTypePositions);
            typePicker.setCancelable(false);
            typePicker.show();
        }
    }

    /**
     * When the arguments hold a non-empty type list, defaults to its first type and the current
     * month and shows the month label.
     */
    public final void initData() {
        Bundle b = getArguments();
        if (b != null) {
            typeList = (List<FundDetailResponse.FundItem>) b.getSerializable("Config");
            if (EmptyUtils.isNotEmpty(typeList)) {
                selectedType = typeList.get(0);
                selectedMonth = DateFormatUtils.formatTime(System.currentTimeMillis(), "yyyyMM");
                String dateString = DateFormatUtils.formatTime(System.currentTimeMillis(), "yyyy年MM月");
                selectDate.setText(dateString);
            }
        }
    }

    @Override
    public void initView() {
        // Must run before loadData4 below, which reads selectedType and selectedMonth.
        initData();
        // empty is not bound by annotation, so it is looked up here before showList toggles it.
        empty = getView().findViewById(R.id.empty);
        emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        emptyText.setText(AppUtil.getString2(activity, R.string.s306));
        setupList();
        // Created before the first loadData4, which calls it directly.
        presenter = new ShopApi();
        loadData4();
    }

    /**
     * Both headers route here, and each opens its picker with a localized title and confirm label.
     */
    @OnClick({
            R.id.selectDate, R.id.selectType
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectDate:
                String title1 = getContext().getString(R.string.selection_period);
                String titleUnit1 = getContext().getString(R.string.make_sure);
                showDatePicker(title1, titleUnit1);
                break;
            case R.id.selectType:
                String title = getContext().getString(R.string.select_reward_type);
                String titleUnit = getContext().getString(R.string.make_sure);
                showTypePicker(title, titleUnit);
                break;
        }
    }

    /**
     * Leaves everything unchanged when parsing yields null. Page 1 replaces items and other pages
     * append. The empty view shows only when the combined list is empty.
     */
    @SuppressLint("SetTextI18n")
    public final void showList(String json) {
        ContentPageResponse response = GsonHelper.fromJson(json, ContentPageResponse.class);
        if (response != null) {
            if (page == 1) items.clear();
            items.addAll(response.getMsg().getList());
            if (items.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the tapped row's id under "id"; position indexes items, the list the adapter was
     * built with.
     */
    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(app, YongJinDetActivity.class).putExtra("id", items.get(position).getId()));
    }
}
