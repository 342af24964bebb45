/*
 * Abstract base fragment that delays initData until the view exists and the fragment is visible.
 * Visibility arrives through setUserVisibleHint or onHiddenChanged, and both route to onVisible2
 * or onInvisible2. onCreateView marks the view prepared and also tries lazyLoad, so whichever
 * condition becomes true last triggers the load. needLoad allows one load per view creation,
 * forceLoad allows one extra load, and onDestroyView unbinds, clears viewPrepared and tears down
 * the presenter.
 */
package app.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirorex.baselib.base.BaseApplication;
import com.gyf.immersionbar.ImmersionBar;

import app.di.component.AppComponent;
import app.util.LogUtil;

/**
 * 主要用于ViewPager和Fragment的懒加载，外部类使用getAppComponent()，
 * <p/>
 * 例如 {@link #initData()} 是第一次可见的时候才会执行
 */
public abstract class LazyBaseFragment<P extends BasePresenter> extends Fragment {

    public Unbinder unbinder;
    public P presenter;

    /**
     * Fragment当前状态是否可见
     */
    public boolean fragmentVisible;
    /**
     * 标志位，标志已经初始化完成
     */
    public boolean viewPrepared;
    /**
     * 是否已被加载过一次，第二次就不再去请求数据了
     */
    public boolean needLoad = true;
    /**
     * Callers set this to make the next qualifying lazyLoad run initData even when needLoad is
     * already false; lazyLoad resets it.
     */
    public boolean forceLoad = false;

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    public boolean isViewPrepared() {
        return viewPrepared;
    }

    /**
     * 控制显示隐藏时的懒加载
     */
    public void lazyLoad() {
        // fragmentVisible starts false, so initData waits for setUserVisibleHint(true) or
        // onHiddenChanged(false) even after the view is prepared.
        LogUtil.log("lazyLoad", "isPrepared():" + isViewPrepared() + "---isFragmentVisible--" + isFragmentVisible());
        //这一行判断一定要
        if (!isViewPrepared() || !isFragmentVisible())
            return;
        //防止重复加载数据
        if (forceLoad || isNeedLoad()) {
            forceLoad = false;
            // Both flags are reset before initData runs, so a lazyLoad reached from inside
            // initData does not load a second time.
            needLoad = false;
            initData();
        }
    }

    public void onInvisible2() {
        LogUtil.log("lazyLoad", "onInvisible():" + isFragmentVisible());
        fragmentVisible = false;
    }

    public void onVisible2() {
        LogUtil.log("lazyLoad", "onVisible():" + isFragmentVisible());
        fragmentVisible = true;
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // initArguments is skipped when there are no arguments or the bundle is empty.
        if (bundle != null && bundle.size() > 0) {
            initArguments(bundle);
        }
    }

    public void initArguments(Bundle args) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Resetting needLoad on every view creation means a recreated view loads its data again
        // once it is visible.
        needLoad = true;
        LogUtil.log("lazyLoad", "onCreateView():" + isNeedLoad());
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        viewPrepared = true;
        initView();
        // lazyLoad runs after initView but before setupViews, so initData can use initialized
        // views but not anything set up in setupViews.
        lazyLoad();
        setupViews(savedInstanceState);
        return view;
    }

    public AppComponent getAppComponent() {
        return BaseApplication.getInstance().getAppComponent();
    }

    //初始化 controller UI相关初始化操作、的数据, 这个是在 view 创建的时候回调
    public abstract void initView();

    public void setupViews(Bundle savedInstanceState) {

    }


    /**
     * 数据请求之类的操作一定要写在该方法中，
     * 防止重复请求数据，这里注意，只会执行一次
     */
    public abstract void initData();

    public abstract int getLayoutId();

    public boolean isNeedLoad() {
        return needLoad;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.log("lazyLoad", "getUserVisibleHint():" + getUserVisibleHint());
        // Reads the hint back through getUserVisibleHint instead of using the argument. A repeated
        // true still reaches lazyLoad, where needLoad blocks a second load.
        if (getUserVisibleHint()) {
            onVisible2();
        } else {
            onInvisible2();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("lazyLoad", "hidden():" + hidden);
        if (!hidden) {
            onVisible2();
        } else {
            onInvisible2();
        }
    }

    @Override
    public void onDestroyView() {
        if (null != unbinder)
            unbinder.unbind();
        // Clearing viewPrepared stops later visibility changes from loading into a destroyed view
        // until onCreateView runs again.
        viewPrepared = false;
        if (presenter != null) {
            presenter.onDestroy2();
        }
        // The presenter is torn down and nulled before the super call, and ImmersionBar state tied
        // to this fragment is released.
        ImmersionBar.destroy(this);
        presenter = null;
        super.onDestroyView();
    }
}
