/*
 * Lets the user pick a service date, a time slot and a technician for an order, then returns the
 * choice to the caller as an activity result. Starting values come from the intent: order id,
 * worker uid, date, time and the "chuo" slot value. They are sent to loadTechnicians, and
 * onTechniciansLoaded fills the three lists and reselects the starting date and time where they
 * are still allowed. Date, time, technician and rl_pt clicks all write into the shared fields
 * date, time, timeSlot, workerUid, workerName and workerLogo, which tv_sure puts into the result.
 * rl_pt is a separate option that clears the technician selection and sets the worker uid to "0".
 */
package com.brirorex.homeservice.choosetechnician;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.homeservice.bean.ChooseDateBean;
import com.brirorex.homeservice.bean.TechnicianListBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.homeservice.technician.TechnicianAdapter;
import homeservice.di.HomeServiceComponentImpl;
import service.technician.DateAdapter;
import service.technician.TechnicianPresenter;
import service.technician.TechnicianView;
import service.technician.TimeAdapter;

import java.util.ArrayList;

public class ChooseTechnicianActivity extends BaseActivity<TechnicianPresenter> implements TechnicianView {

    @BindView(6051)
    public Toolbar toolbar;

    @BindView(5577)
    public RecyclerView recycle_date;
    @BindView(5595)
    public RecyclerView recycle_time;
    @BindView(5593)
    public RecyclerView recycle_tech;

    @BindView(6585)
    public TextView tv_sure;
    @BindView(4985)
    public ImageView iv_selsect;
    @BindView(6621)
    public TextView tv_title;
    @BindView(6152)
    public TextView tv_content;
    @BindView(6426)
    public TextView tv_person;
    @BindView(6615)
    public TextView tv_time;
    @BindView(5107)
    public LinearLayout ll_data;
    @BindView(5742)
    public RelativeLayout rl_pt;
    @BindView(6188)
    public TextView tv_empty;

    public DateAdapter dateAdapter;
    public TimeAdapter timeAdapter;
    public TechnicianAdapter technicianAdapter;
    /**
     * Name of the chosen date entry. An empty or null value blocks tv_sure.
     */
    public String date;
    public String time;
    /**
     * The getChuo() value of the chosen slot, returned as the "chuo" extra. It is always cleared
     * together with time.
     */
    public String timeSlot;
    public String orderId;
    /**
     * Either the getUid() of a technician or "0" for the rl_pt option.
     */
    public String workerUid;
    public String workerName;
    public String workerLogo;

    @Override
    public int getLayoutId() {
        return R.layout.home_service_choose_technician;
    }

    @Override
    public void initView() {
        HomeServiceComponentImpl
                .builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectChooseTechnicianActivity(this);
    }

    @Override
    public void init() {
        // These intent values seed the current selection and are passed to loadTechnicians. Date
        // and time may be absent.
        orderId = getIntent().getStringExtra("id");
        workerUid = getIntent().getStringExtra("worker_uid");
        date = getIntent().getStringExtra("date");
        time = getIntent().getStringExtra("time");
        timeSlot = getIntent().getStringExtra("chuo");
        getIntent().getStringExtra("shopid");
        initToolbar(toolbar, AppUtil.getString2(this, R.string.home_service_s126));
        setStateBarWhite(toolbar);
        // Shows the incoming date and time, joined by a space, before the lists load.
        if (EmptyUtils.isNotEmpty(date)) {
            tv_time.setText(date + " " + time);
        }
        // 日期列表
        LinearLayoutManager linearLayoutManagerDate = new LinearLayoutManager(this);
        linearLayoutManagerDate.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_date.setLayoutManager(linearLayoutManagerDate);
        dateAdapter = new DateAdapter(R.layout.home_service_item_choose_date, new ArrayList<>());
        recycle_date.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only dates whose getIs_man() is 0 respond to a tap; other taps are ignored.
                if (dateAdapter.getData().get(position).getIs_man() == 0) {
                    dateAdapter.setSelectedPosition(position);
                    // Time is reset first, so a date with no selectable slot leaves time empty and
                    // tv_sure refuses to finish.
                    time = "";
                    timeSlot = "";
                    date = dateAdapter.getData().get(position).getName();
                    timeAdapter.setNewData(dateAdapter.getData().get(position).getList());
                    // Selects the first slot whose getIs_man() is 0. For flags [1, 0, 0], index 1
                    // is chosen and shown in tv_time.
                    for (int i = 0; i < timeAdapter.getData().size(); i++) {
                        ChooseDateBean.TimeList timeList = timeAdapter.getData().get(i);
                        if (timeList.getIs_man() == 0) {
                            timeAdapter.setSelectedPosition(i);
                            time = timeList.getDiantext();
                            timeSlot = timeList.getChuo();
                            tv_time.setText(date + " " + time);
                            break;
                        }
                    }
                }
            }
        });

        // 时间列表
        LinearLayoutManager linearLayoutManagerTime = new LinearLayoutManager(this);
        linearLayoutManagerTime.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_time.setLayoutManager(linearLayoutManagerTime);
        timeAdapter = new TimeAdapter(R.layout.home_service_item_choose_time, new ArrayList<>());
        recycle_time.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseDateBean.TimeList timeList = timeAdapter.getData().get(position);
                // Slots follow the same rule as dates: a tap on a slot whose getIs_man() is not 0
                // changes nothing.
                if (timeList.getIs_man() == 0) {
                    timeAdapter.setSelectedPosition(position);
                    time = timeAdapter.getData().get(position).getDiantext();
                    timeSlot = timeAdapter.getData().get(position).getChuo();
                    tv_time.setText(date + " " + time);
                }
            }
        });
        // 技师列表
        technicianAdapter = new TechnicianAdapter(R.layout.com_home_service_item_technician, new ArrayList<>(), true);
        recycle_tech.setLayoutManager(new LinearLayoutManager(this));
        recycle_tech.setAdapter(technicianAdapter);
        technicianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records uid, name and logo from the tapped row, so these replace the "0" uid of
                // the rl_pt option.
                technicianAdapter.setSelectedPosition(position);
                tv_person.setText(technicianAdapter.getData().get(position).getUsername());
                workerUid = technicianAdapter.getData().get(position).getUid();
                workerName = technicianAdapter.getData().get(position).getUsername();
                workerLogo = technicianAdapter.getData().get(position).getLogo();
                // Choosing a listed technician switches the rl_pt indicator to its unselected
                // image.
                iv_selsect.setImageResource(R.mipmap.iv_select_no);
            }
        });
        rl_pt.setOnClickListener(v -> {
            iv_selsect.setImageResource(R.mipmap.iv_select);
            technicianAdapter.setSelectedPosition(-1); // -1 表示没有选中项;
            workerUid = "0";
            // The name is whatever tv_title currently shows; onTechniciansLoaded sets it from
            // getHang().getTit().
            workerName = tv_title.getText().toString();
            workerLogo = "";
            tv_person.setText(workerName);
        });
        tv_sure.setOnClickListener(v -> {
            // Only date and time are required. The worker fields are returned as they stand.
            if (EmptyUtils.isNotEmpty(date) && EmptyUtils.isNotEmpty(time)) {
                Intent intent = new Intent();
                intent.putExtra("worker_uid", workerUid);
                intent.putExtra("name", workerName);
                intent.putExtra("url", workerLogo);
                intent.putExtra("date", date);
                intent.putExtra("time", time);
                intent.putExtra("chuo", timeSlot);
                // The result extras use the same keys the intent was read with, plus "name" and
                // "url".
                setResult(RESULT_OK, intent);
                finish();

            } else {
                showToast(AppUtil.getString2(this, R.string.home_service_s034));
            }
        });
        // Prefers the stored "clatitude" and "clongitude" and falls back to "latitude" and
        // "longitude" when either is empty. Each coordinate falls back on its own.
        presenter.loadTechnicians(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"), EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"), orderId, workerUid, timeSlot);

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onTechniciansLoaded(TechnicianListBean data) {
        // Dates are shown only when the reply has a non-empty date list. Otherwise the branch
        // below hides both pickers.
        if (!EmptyUtils.isEmpty2(data.getDatelist())) {
            dateAdapter.setNewData(data.getDatelist());
            for (int i = 0; i < data.getDatelist().size(); i++) {
                // Looks for the incoming date. If it is found but its getIs_man() is not 0, date
                // is cleared, yet that date's time list is still loaded.
                if (EmptyUtils.isNotEmpty(date) && date.equals(data.getDatelist().get(i).getName())) {
                    if (data.getDatelist().get(i).getIs_man() == 0) {
                        dateAdapter.setSelectedPosition(i);
                    } else {
                        date = "";
                    }
                    timeAdapter.setNewData(data.getDatelist().get(i).getList());
                    for (int j = 0; j < data.getDatelist().get(i).getList().size(); j++) {
                        // Times match on getDiantext(). A match that is not allowed clears both
                        // time and timeSlot. If no time matches, time keeps its incoming value.
                        if (data.getDatelist().get(i).getList().get(j).getDiantext().equals(time)) {
                            if (data.getDatelist().get(i).getList().get(j).getIs_man() == 0) {
                                timeAdapter.setSelectedPosition(j);
                            } else {
                                time = "";
                                timeSlot = "";
                            }
                            break;
                        }
                    }
                    // Stops at the first matching date. If no date matches, the time list stays
                    // empty.
                    break;
                }
            }
        } else {
            // With both pickers hidden, tv_sure can succeed only if date and time came in the
            // intent.
            recycle_date.setVisibility(View.GONE);
            recycle_time.setVisibility(View.GONE);
        }
        // The rl_pt card needs a non-empty date list, a hang object and getIs_show() == 1.
        if (EmptyUtils.isNotEmpty(data.getDatelist()) && EmptyUtils.isNotEmpty(data.getHang()) && data.getHang().getIs_show() == 1) {
            tv_title.setText(data.getHang().getTit());
            tv_content.setText(data.getHang().getCon());
            rl_pt.setVisibility(View.VISIBLE);
        } else {
            rl_pt.setVisibility(View.GONE);
        }
        // The reply may leave out getHang(). The empty state shows only when there are no
        // technicians and there is no hang object or getIs_show() == 0.
        if (EmptyUtils.isEmpty2(data.getClerklist()) && (data.getHang() == null || data.getHang().getIs_show() == 0)) {
            tv_empty.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
        }
        technicianAdapter.setNewData(data.getClerklist());
        if (data.getHang() != null) {
            // The hang title is shown first. The branch below replaces it with the first
            // technician's name unless getIs_check() is 1.
            tv_person.setText(data.getHang().getTit());
        }
        // Default pick: the rl_pt option when getIs_check() is 1, otherwise the first technician,
        // which replaces any worker_uid from the intent. If neither applies, the worker fields
        // keep their earlier values.
        if (data.getHang() != null && data.getHang().getIs_check() == 1) {
            technicianAdapter.setSelectedPosition(-1); // -1 表示没有选中项
            workerUid = "0";
            workerLogo = "";
            workerName = tv_title.getText().toString();
            iv_selsect.setImageResource(R.mipmap.iv_select);
        } else if (EmptyUtils.isNotEmpty(data.getClerklist())) {
            tv_person.setText(data.getClerklist().get(0).getUsername());
            technicianAdapter.setSelectedPosition(0);
            workerUid = data.getClerklist().get(0).getUid();
            workerName = data.getClerklist().get(0).getUsername();
            workerLogo = data.getClerklist().get(0).getLogo();
        }
    }
}
