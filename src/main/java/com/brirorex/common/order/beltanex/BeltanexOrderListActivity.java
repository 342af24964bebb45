/*
 * Hosts one FragmentOrder in the fl_content container under a toolbar given a white status bar and
 * a title from a string resource. The activity is reached through the ARouter path on the class.
 * The list, paging and payment logic all live in the fragment, and initView and onRetry do nothing
 * here.
 */
package com.brirorex.common.order.beltanex;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.util.AppUtil;

/**
 * 跑腿订单列表
 */
@Route(path = "/common/order/beltanex")
public class BeltanexOrderListActivity extends BaseActivity {


    /**
     * Bound by id from com_act_beltanex_order_list.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_beltanex_order_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_s361));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, FragmentOrder.newInstance());
        transaction.commit();
    }

    @Override
    public void onRetry() {

    }
}
