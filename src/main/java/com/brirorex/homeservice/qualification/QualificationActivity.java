/*
 * Shows the qualification entries for the id passed in the "uid" intent extra. init sets up the
 * toolbar and an adapter with an empty list, then asks the presenter to load the data. The
 * presenter is the one injected by initView. The presenter reports back through showQualification,
 * which keeps only the entries that have images before handing them to the adapter.
 */
package com.brirorex.homeservice.qualification;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.QualificationBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import shop.detail.adapter.QualificationAdapter;
import homeservice.di.HomeServiceComponentImpl;
import app.qualification.presenter.QualificationPresenter;
import app.qualification.presenter.QualificationView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  资质
 */
public class QualificationActivity extends BaseActivity<QualificationPresenter> implements QualificationView {

    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Starts with an empty list and gets its items only through setNewData in showQualification.
     */
    public QualificationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.home_serviceactivity_qualification;
    }

    @Override
    public void init() {
        // May be null if the caller set no "uid" extra; it is passed to the presenter unchecked.
        String uid = getIntent().getStringExtra("uid");
        initToolbar(toolbar, AppUtil.getString2(this, R.string.home_service_s124));
        setStateBarWhite(toolbar);
        adapter = new QualificationAdapter(R.layout.home_service_item_zizhi, new ArrayList<>());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The result comes back asynchronously through showQualification, not as a return value.
        presenter.loadQualification(uid);
    }

    @Override
    public void initView() {
        // Builds the component with the app-level network component and a ServiceModule for this
        // activity, then injects this activity's fields, including the presenter used in init.
        HomeServiceComponentImpl.builder().setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build().injectQualificationActivity(this);
    }

    @Override
    public void showQualification(QualificationBean qualificationBean) {
        // If the bean is empty, or its list has no entries, the adapter keeps whatever data it
        // already showed.
        if (EmptyUtils.isNotEmpty(qualificationBean)) {
            if (qualificationBean.getZizhilist().size() > 0) {
                List<QualificationBean.Zizhi> beans = new ArrayList<>();
                // Filters out entries without images; for example, entries with 2, 0 and 1 images
                // leave a list of the first and third.
                for (int i = 0; i < qualificationBean.getZizhilist().size(); i++) {
                    if (qualificationBean.getZizhilist().get(i).getImglist().size() > 0) {
                        beans.add(qualificationBean.getZizhilist().get(i));
                        // Copies the image list of the entry just added into its img property, so
                        // the item layout can read it there.
                        beans.get(beans.size() - 1).setImg(beans.get(beans.size() - 1).getImglist());
                    }
                }
                adapter.setNewData(beans);
            }
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
    }

}
