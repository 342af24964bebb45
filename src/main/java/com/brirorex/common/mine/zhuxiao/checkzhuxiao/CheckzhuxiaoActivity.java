/*
 * Shows a list of reasons carried in a CheckzhuxiaoBean passed in the intent, together with a
 * title and a phone number. init reads the bean and copies its reasons into reasonList, which
 * backs a CancelReasonAdapter. A tap on an item's child view picks a route from that reason's type
 * code. A tap on the phone text opens a confirm dialog that dials the number. All data come from
 * the intent, and the shown code never calls the presenter.
 */
package com.brirorex.common.mine.zhuxiao.checkzhuxiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.CheckzhuxiaoBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.RequestParams;
import app.picker2.SpaceItemDecoration2;
import app.cancel.reason.CancelReasonAdapter;
import app.cancel.reason.CancelReasonView;
import app.cancel.reason.CheckzhuxiaoPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/checkzhuxiao")
public class CheckzhuxiaoActivity extends BaseActivity<CheckzhuxiaoPresenter> implements CancelReasonView {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_wt_tit)
    public TextView tvWtTit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.tv_kfdh)
    public TextView tvKfdh;
    /**
     * The adapter holds this same list and the child-click handler indexes into it by adapter
     * position, so both must stay in step.
     */
    public List<CheckzhuxiaoBean.ReasonlistBean> reasonList = new ArrayList<>();
    /**
     * Set once in init; onClick reads it again to dial the phone number.
     */
    public CheckzhuxiaoBean checkzhuxiaoBean;
    public CancelReasonAdapter adapter;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(CheckzhuxiaoActivity.this))
                .build()
                .openCheckzhuxiao(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_checkzhuxiao;
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s1832));
        setStateBarWhite(toolbar);
        // The extra must be present and hold a CheckzhuxiaoBean. If it is null, the next line
        // throws.
        checkzhuxiaoBean = (CheckzhuxiaoBean) getIntent().getSerializableExtra("checkzhuxiaobean");
        // The check only skips an empty list. getReasonlist must not return null, or size()
        // throws.
        if (checkzhuxiaoBean.getReasonlist().size() > 0) {
            reasonList.addAll(checkzhuxiaoBean.getReasonlist());
        }
        tvWtTit.setText(checkzhuxiaoBean.getReasontit());
        tvKfdh.setText(checkzhuxiaoBean.getSitephone());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new CancelReasonAdapter(reasonList);
        recycleView.addItemDecoration(new SpaceItemDecoration2(2));
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        // The handler ignores its adapter parameter and looks up reasonList with the clicked
        // position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The String switch maps codes to routes. "1" and "2" both open /common/allorder,
                // with "2" adding point=4. "3", "4" and "5" open the wallet, commission and
                // account routes. Any other code does nothing, and a null type throws.
                switch (reasonList.get(position).getType()) {
                    case "1":
                        ARouter.getInstance().build("/common/allorder").navigation(CheckzhuxiaoActivity.this, new LoginInterruptCallback());
                        break;
                    case "2":
                        ARouter.getInstance().build("/common/allorder").withInt("point", 4).navigation(CheckzhuxiaoActivity.this, new LoginInterruptCallback());
                        break;
                    case "3":
                        ARouter.getInstance().build("/gho2o/mine/wallet").navigation(CheckzhuxiaoActivity.this, new LoginInterruptCallback());
                        break;
                    case "4":
                        ARouter.getInstance().build("/gho2o/mine/commission").navigation(CheckzhuxiaoActivity.this, new LoginInterruptCallback());
                        break;
                    case "5":
                        ARouter.getInstance().build("/common/mine/account").navigation(CheckzhuxiaoActivity.this, new LoginInterruptCallback());
                        break;
                }
            }
        });


    }

    /**
     * Left empty: there is no load to repeat, since everything shown comes from the intent.
     */
    @Override
    public void onRetry() {

    }

    /**
     * One handler serves both bound ids and switches on the clicked view's id.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_kfdh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_kfdh:
                // A new dialog is built on each tap, and its listener closes over this instance.
                BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Dials the same number shown in tvKfdh, then closes the dialog.
                        RequestParams.callPhone(CheckzhuxiaoActivity.this, checkzhuxiaoBean.getSitephone());
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                dialog.show();
                break;
        }
    }
}
