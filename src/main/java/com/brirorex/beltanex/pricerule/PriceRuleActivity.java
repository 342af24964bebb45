/*
 * Shows a price-rule screen built entirely from the launching Intent: "type" decides which
 * sections stay visible, "base" and "basetime" fill the base-cost texts, and the serialized "data"
 * PriceruleBean supplies the lists. The base cost is shown as the "base" extra followed by the
 * "moneyname" value from the login store. Type 4 hides the distance and weight sections, type 3
 * hides distance and fills the weight list with time entries, type 2 hides weight, and any other
 * type fills the weight list with weight entries. The distance and special-time lists are built
 * for every type.
 */
package com.brirorex.beltanex.pricerule;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.beltanex.bean.PriceruleBean;

import app.beltanex.adapter.DistanceRuleAdapter;
import app.beltanex.adapter.TimeRuleAdapter;
import app.beltanex.adapter.WeightRuleAdapter;
import app.util.AppUtil;
import app.util.PrefsStore;

public class PriceRuleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_base)
    public TextView tv_base;

    @BindView(R.id.tv_dis)
    public TextView tv_dis;

    @BindView(R.id.tv_weight)
    public TextView tv_weight;

    @BindView(R.id.tv_base_cost)
    public TextView tv_base_cost;

    @BindView(R.id.tv_snapdesc_cost)
    public TextView tv_snapdesc_cost;

    @BindView(R.id.recycle_dis)
    public RecyclerView recycle_dis;

    @BindView(R.id.recycle_weight)
    public RecyclerView recycle_weight;

    @BindView(R.id.recycle_special)
    public RecyclerView recycle_special;

    /**
     * Stays null for types 2 and 4, where the weight section is hidden. Type 3 fills it from the
     * time array and any other type from the weight array.
     */
    public WeightRuleAdapter costAdapter;

    public DistanceRuleAdapter distanceAdapter;

    public TimeRuleAdapter specialAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_price_rule;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_049));
        setStateBarWhite(toolbar);
        // A missing extra gives 0, which takes the final else branch and shows weight entries.
        int type = getIntent().getIntExtra("type", 0);
        String basetime = getIntent().getStringExtra("basetime");
        tv_base_cost.setText(getIntent().getStringExtra("base") + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        // Dereferenced after the branches for every type, so the caller must always send a "data"
        // extra.
        PriceruleBean data = (PriceruleBean) getIntent().getSerializableExtra("data");
        if (type == 4) {
            tv_dis.setVisibility(View.GONE);
            recycle_dis.setVisibility(View.GONE);
            tv_weight.setVisibility(View.GONE);
            recycle_weight.setVisibility(View.GONE);
        } else if (type == 3) {
            tv_dis.setVisibility(View.GONE);
            recycle_dis.setVisibility(View.GONE);
            tv_weight.setText(AppUtil.getString2(this, R.string.beltanex_191));
            costAdapter = new WeightRuleAdapter(R.layout.beltanex_item_cost, data.getTimearr());
            // Type 3 only: the base label gets basetime wrapped in two strings inside parentheses,
            // e.g. basetime "30" gives label(prefix30suffix).
            tv_base.setText(AppUtil.getString2(this, R.string.beltanex_069) + "(" + AppUtil.getString2(this, R.string.beltanex_207) + basetime + AppUtil.getString2(this, R.string.baselib_s1093) + ")");
        } else if (type == 2) {
            tv_weight.setVisibility(View.GONE);
            recycle_weight.setVisibility(View.GONE);
        } else {
            costAdapter = new WeightRuleAdapter(R.layout.beltanex_item_cost, data.getWeightarr());
        }
        tv_snapdesc_cost.setText(data.getSnapdesc());
        distanceAdapter = new DistanceRuleAdapter(R.layout.beltanex_item_cost, data.getJulirulearr());
        recycle_dis.setLayoutManager(new LinearLayoutManager(this));
        recycle_dis.setAdapter(distanceAdapter);
        specialAdapter = new TimeRuleAdapter(R.layout.beltanex_item_cost, data.getSpecialtimelist());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_special.setLayoutManager(manager);
        recycle_special.setAdapter(specialAdapter);
        LinearLayoutManager managerweigt = new LinearLayoutManager(this);
        managerweigt.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_weight.setLayoutManager(managerweigt);
        // For types 2 and 4 this sets a null adapter on a list that was already set to GONE.
        recycle_weight.setAdapter(costAdapter);
    }

}
