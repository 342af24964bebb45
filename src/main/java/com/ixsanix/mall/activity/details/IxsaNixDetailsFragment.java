/*
 * Shows a paged list of fund entries of one fund type, filtered by an income type and a month. The
 * fund type and the list of income types come from the arguments set by newInstance, and the first
 * income type and the current month are the starting filters. Each refresh resets the page to 1
 * and asks the presenter for it; showDetails advances the page whenever a non-empty batch arrives,
 * and load-more requests the page reached. Picking a new month or type updates the filter and
 * starts a refresh, and tapping an entry opens the detail screen for its id.
 */
package com.ixsanix.mall.activity.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di.AppComponentImpl;
import app.mall.details.DetailsListAdapter;
import app.mall.details.DetailsPresenter;
import app.mall.details.DetailsView;
import app.mall.details.DetailsViewUtils;
import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.payment.LabelPickerDialog;
import app.lib.common.widget.date.DatePickerDialog;
import app.util.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IxsaNixDetailsFragment extends BaseFragment<DetailsPresenter>
    implements DetailsView, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(5875)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(5840)
    public AppCompatTextView selectType;
    @BindView(5838)
    public AppCompatTextView selectDate;
    @BindView(4642)
    public RecyclerView mDetailsRecycler;
    public DetailsListAdapter adapter;

    public DatePickerDialog datePicker;

    public String addType;//资金类型
    public List<IncreaseOrDecreaseTypeBean.IncomeBean> incomeTypes;//明细分类

    /**
     * Next page to request; reset to 1 by onRefresh and advanced by showDetails after each
     * non-empty batch.
     */
    public int page = 1;//页码

    public IncreaseOrDecreaseTypeBean.IncomeBean selectedIncomeType;//当前选择收益类型
    /**
     * Month filter sent to the presenter in yyyyMM form, and compared as a string to detect a
     * change.
     */
    public String selectedMonth;//当前选择月份yyyyMM
    /**
     * Positions chosen in the type picker, created lazily as [0] to match the default first type.
     */
    public List<Integer> selectedTypePositions;//当前选择收益类型集合
    /**
     * Timestamp of the chosen month, used to preselect the date picker; starts at the fragment's
     * creation time.
     */
    public long selectedTime = System.currentTimeMillis();//当前选择月份时间戳

    /**
     * @param addType 资金类型
     * @param incomeTypes 收益类型
     */
    public static IxsaNixDetailsFragment newInstance(String addType,
        List<IncreaseOrDecreaseTypeBean.IncomeBean> incomeTypes) {
        IxsaNixDetailsFragment fragment = new IxsaNixDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("addType", addType);
        // The cast requires the caller's list to be Serializable, or it throws ClassCastException;
        // an ArrayList qualifies.
        bundle.putSerializable("Config", (Serializable) incomeTypes);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public int getLayoutId() {
        return R.layout.ixsanix_fragment_exchange_exchange_gold_details;
    }

    @Override public void initViews2() {
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setCommonComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override public void initListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            addType = bundle.getString("addType");
            // Unchecked cast back from the bundle; the list is whatever newInstance stored under
            // "Config".
            incomeTypes = (List<IncreaseOrDecreaseTypeBean.IncomeBean>) bundle.getSerializable("Config");
            // The starting type and month are set only when there is at least one income type;
            // otherwise selectedIncomeType and selectedMonth stay null.
            if (EmptyUtils.isNotEmpty(incomeTypes)) {
                selectedIncomeType = incomeTypes.get(0);
                //获取当前时间
                selectedMonth = DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMM");
                // Two formats of the same moment: yyyyMM for requests, and the year-month label
                // for the date view.
                String date = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy年MM月");
                selectDate.setText(date);
            }
        }

        adapter = new DetailsListAdapter(new ArrayList<>());
        adapter.setEmptyView(createEmptyView());
        adapter.setOnItemClickListener(this);
        adapter.setType(addType);
        mDetailsRecycler.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load through onRefresh, so the filters above must already be set when
        // this line runs.
        smartRefreshLayout.autoRefresh();
    }

    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.order_list_no, mDetailsRecycler, false);

        TextView emptyText = (TextView) view.findViewById(R.id.empty_text);
        ImageView emptyImage = (ImageView) view.findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.mipmap.icon_empty_commodity_view);
        emptyText.setText(AppUtil.getAppString(R.string.s306));

        return view;
    }

    @Override public void showLoading() {
        DetailsViewUtils.showLoading(this);
    }

    @Override public void hideLoading() {
        DetailsViewUtils.hideLoading(this);
    }

    @Override public void hideLoading3() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override public void showTypes(IncreaseOrDecreaseTypeBean typeBean) {
        DetailsViewUtils.showTypes(this, typeBean);
    }

    @Override public void showDetails(boolean isRefresh, List<DetailsBean.DetailsListBean> details) {
        // The page advances only when the batch has items. For example, onRefresh sets page to 1
        // and requests page 1; ten rows arrive, so page becomes 2 and the next onLoadMore requests
        // page 2. An empty batch leaves page unchanged, so the same page is asked for again.
        if (EmptyUtils.isNotEmpty(details)) {
            page++;
        }
        // A refresh replaces the list; a load-more appends to it.
        if (isRefresh) {
            adapter.setNewData(details);
        } else {
            adapter.addData(details);
        }
    }

    @Override public void showDetailInfo(List<DetailsInfoListBean.DetailsInfoBean> data) {
        DetailsViewUtils.showDetailInfo(this, data);
    }

    @Override public void onActivityOk() {
        super.onActivityOk();
        // Reloads from page 1 through onRefresh when the base class calls this hook.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({ 5840, 5838 })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.selectDate) {
            showDatePicker(AppUtil.getAppString(R.string.selection_period), "确定");
        } else if (id == R.id.selectType) {
            // addType "1" picks the reward title; any other value, null included, picks the spend
            // title.
            String title =
                "1".equals(addType) ? AppUtil.getAppString(R.string.select_reward_type)
                    : AppUtil.getAppString(R.string.select_spend_type);
            showTypePicker(title);
        }
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request makes every refresh start over from the first page.
        page = 1;
        presenter.loadDetailList(addType, String.valueOf(selectedIncomeType.getType()), selectedMonth,
            page);
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: it asks for page, which showDetails has already moved past the last
        // non-empty batch.
        presenter.loadDetailList(addType, String.valueOf(selectedIncomeType.getType()), selectedMonth,
            page);
    }

    /**
     * 显示时间选择弹出框
     */
    public final void showDatePicker(String title, String buttonText) {
        long minTimestamp;
        long maxTimestamp;

        Date reference = new Date();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        calendar.setTime(reference);
        // The lower bound is the same day three years back; formatting to yyyy-MM-dd keeps only
        // the calendar date before DateUtils parses it back to a timestamp.
        calendar.add(Calendar.YEAR, -3);
        String minString = simpleDateFormat.format(calendar.getTime());
        minTimestamp = DateUtils.parseDate(minString, false);

        // The calendar is reset to the reference moment because the previous add moved it; the
        // upper bound is today's date.
        calendar.setTime(reference);
        String maxString = simpleDateFormat.format(calendar.getTime());
        maxTimestamp = DateUtils.parseDate(maxString, false);

        datePicker = new DatePickerDialog(getContext(), title, buttonText, selectedDate -> {
            //更新下当前选择的日期
            String date = DateUtils.formatMillis(selectedDate, "yyyy年MM月");
            String month = DateUtils.formatMillis(selectedDate, "yyyyMM");
            // Only a different month changes state; picking any day in the current month leaves
            // the filter, the label and the list as they are.
            if (!month.equals(selectedMonth)) {
                selectedTime = selectedDate;
                selectedMonth = month;
                //重新加载下当前的数据
                selectDate.setText(date);
                smartRefreshLayout.autoRefresh();
            }
        }, minTimestamp, maxTimestamp);

        datePicker.setShowYear(false);
        datePicker.setShowMonth(false);
        datePicker.setShowDay(false);
        datePicker.setShowHour(false);
        datePicker.setShowMinute(false);
        // Preselects the last chosen month, which is the fragment's creation time until a month is
        // picked.
        datePicker.setSelectedDate(DateUtils.formatSelected(selectedTime, true));
    }

    public final void showTypePicker(String title) {
        // The picker opens only once a starting income type exists, which needs a non-empty type
        // list in the arguments.
        if (EmptyUtils.isNotEmpty(selectedIncomeType)) {
            if (selectedTypePositions == null) {
                selectedTypePositions = new ArrayList<>();
                selectedTypePositions.add(0);
            }
            LabelPickerDialog dialog = new LabelPickerDialog(getContext());
            dialog.setData(title, incomeTypes, selectedTypePositions);
            // setCancelable(false) blocks dismissal by the back key or a touch outside the dialog.
            dialog.setCancelable(false);
            dialog.setListener((types, positions) -> {
                // Empty results, or the same positions as before, are ignored, so picking the
                // current type again does not reload.
                if (EmptyUtils.isNotEmpty(types)
                    && EmptyUtils.isNotEmpty(positions)
                    && !positions.equals(selectedTypePositions)) {
                    selectedTypePositions = positions;

                    // Only the first returned type becomes the filter, even when several are
                    // picked.
                    selectedIncomeType = types.get(0);
                    selectType.setText(selectedIncomeType.getName());

                    //重新加载下数据
                    smartRefreshLayout.autoRefresh();
                }
            });
            dialog.show();
        }
    }

    /**
     * Opens the detail screen. The id goes under "mIxsaNixId", the key that screen reads.
     */
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is named because the parameter shadows the field; the id of the tapped
        // entry is sent.
        ARouter.getInstance()
            .build("/ixsanix/mall/activity/details/IxsaNixDetailsActivity")
            .withString("mIxsaNixId", this.adapter.getItem(position).getId())
            .navigation();
    }
}
