/*
 * Base for fragments that inflate a subclass-given layout, bind it with ButterKnife, set up an
 * immersion status bar and load data lazily. loadData runs through loadDataIfNeeded only once the
 * activity is created and setUserVisibleHint has marked the fragment visible, and at most once per
 * view unless forced; destroying the view clears the flags so a new view loads again.
 */
package base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ralnoRex.MyApplication;

import com.gyf.immersionbar.ImmersionBar;

import app.toast.ToastUtils2;

public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public MyApplication app;
    public boolean isVisibleToUser;// 该Fragment是否显示在界面上
    public boolean isViewCreated;// 该Fragment是否加载完毕
    public boolean isDataLoaded; // 是否已加载数据
    public Unbinder unbinder;
    public ImmersionBar immersionBar;//沉浸式状态栏
    /**
     * Static, so shared by every fragment: it holds the simple class name of whichever fragment
     * most recently had its view created.
     */
    public static String pageName = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initImmersionBar();
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        app = MyApplication.getInstance();
        pageName = this.getClass().getSimpleName();
        // Binding comes before initView so subclasses can use their bound views there.
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    public void showToast(String msg) {
        ToastUtils2.show(msg);
    }

    //懒加载
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both this hook and setUserVisibleHint call lazyLoad because either may come last;
        // whichever arrives second finds both flags true and triggers the load. A fragment never
        // given a visible hint of true never loads.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public void lazyLoad() {
        loadDataIfNeeded(false);
    }

    /**
     * With forced true, data reloads even if loaded before, but still only while visible and
     * created; forced true while hidden does nothing.
     */
    public void loadDataIfNeeded(boolean forced) {
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || forced)) {
            loadData();
            // Set after loadData returns, so an exception from loadData leaves the flag false and
            // a later call retries.
            isDataLoaded = true;
        }
    }

    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .navigationBarWithKitkatEnable(false)  //是否可以修改安卓4.4和emui3导航栏颜色
                .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示时恢复沉浸式状态栏
        if (!hidden) {
            if (immersionBar != null)
                immersionBar.init();
        }
    }

    /**
     * 初始化页面view
     */
    public abstract void initView();

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * 加载数据
     * 只有当前Fragment可见时才会回调该方法
     */
    public abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
