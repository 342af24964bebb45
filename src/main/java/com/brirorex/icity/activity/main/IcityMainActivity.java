/*
 * Shows one of four fragments (HomeSecondFragment, IcityFragment, MessageFragment, MineFragment)
 * in the ll_content frame and switches between them on taps of the bottom tab rows, or on a
 * matching string posted through EventBus. Each fragment is cached in a field, created and added
 * the first time it is needed, and only hidden or shown after that. Every switch opens a
 * transaction, hides all cached fragments, shows or adds the chosen one, then commits. The fab row
 * asks the injected presenter for info; the presenter's showInfo callback opens a popup anchored
 * to that row.
 */
package com.brirorex.icity.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.index.fragment.HomeSecondFragment;
import com.brirorex.common.mine.MineFragment;
import cn.ralnoRex.R2;
import com.brirorex.icity.activity.main.icityfra.IcityFragment;
import com.brirorex.icity.activity.main.icityfra.MessageFragment;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.cityinfo.InfoView;
import app.cityinfo.InfoPresenter;
import app.icity.popup.CategoryPopup;
import icity.di.DaggerIcityComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path rather
 * than by class.
 */
@Route(path = "/icity/activity/main")
public class IcityMainActivity extends BaseActivity<InfoPresenter> implements InfoView {

    @BindView(R2.id.ll_content)
    public FrameLayout llContent;
    @BindView(R2.id.img_home)
    public ImageView imgHome;
    @BindView(R2.id.tv_home)
    public TextView tvHome;
    @BindView(R2.id.relat_home)
    public RelativeLayout relatHome;
    @BindView(R2.id.img_xinxi)
    public ImageView imgXinxi;
    @BindView(R2.id.tv_xinxi)
    public TextView tvXinxi;
    @BindView(R2.id.relat_xinxi)
    public RelativeLayout relatXinxi;
    @BindView(R2.id.relat_fff)
    public RelativeLayout relatFff;
    @BindView(R2.id.relat_fab)
    public RelativeLayout relatFab;
    @BindView(R2.id.img_xiaoxx)
    public ImageView imgXiaoxx;
    @BindView(R2.id.tv_xiaoxx)
    public TextView tvXiaoxx;
    @BindView(R2.id.relat_xiaoxx)
    public RelativeLayout relatXiaoxx;
    @BindView(R2.id.img_xingm)
    public ImageView imgXingm;
    @BindView(R2.id.tv_xingm)
    public TextView tvXingm;
    @BindView(R2.id.relat_xingm)
    public RelativeLayout relatXingm;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Cached tab fragments. A null field means that fragment has never been added, so the next
     * switch to it creates and adds it instead of showing it.
     */
    public MineFragment mineFragment;
    public IcityFragment icityFragment;
    public MessageFragment messageFragment;
    /**
     * Assigned only in init. Every tab switch and the EventBus handler use it, so init must run
     * before any of them.
     */
    public FragmentManager fragmentManager;
    public HomeSecondFragment homeFragment;
    /**
     * Holds only the most recent transaction. Each switch overwrites it after beginning a new one,
     * so it is never reused across switches.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Region code sent to presenter.loadInfo when the fab row is tapped. It is read once in init
     * and not refreshed afterwards.
     */
    public String adCode;
    public InfoBeforecreatBean infoBean;

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_main;
    }

    @Override
    public void initView2() {
        // Dagger injection fills the presenter field, which the fab click uses. A tap before this
        // runs would find no presenter.
        DaggerIcityComponent.builder().appComponent(getAppComponent()).serviceModule(new ServiceModule(IcityMainActivity.this)).build().inject(IcityMainActivity.this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through the generated
        // IcityMainActivity_ViewBinding, which throws if a required view is missing from the
        // layout.
        ButterKnife.bind(this);
        // Registration makes Itemss receive String events. The matching unregister is in
        // onDestroy, so the event bus does not keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // Prefers the "cadcode" entry. Only when EmptyUtils.isEmpty2 reports it empty does adCode
        // fall back to the "adcode" entry.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores fragments that were added
        // before. Picking them up here stops the tab handlers from adding a second copy of each
        // into the same frame.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeSecondFragment) {
                homeFragment = (HomeSecondFragment) fragment;
            } else if (fragment instanceof MineFragment) {
                mineFragment = (MineFragment) fragment;
            } else if (fragment instanceof IcityFragment) {
                icityFragment = (IcityFragment) fragment;
            } else if (fragment instanceof MessageFragment) {
                messageFragment = (MessageFragment) fragment;
            }
        }
        // The IcityFragment tab is shown at startup, matching the orange highlight that the xinxi
        // tab gets when it is selected.
        showIcityFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view and fragment calls below are made on the UI
     * thread. Strings that do not match the fixed token are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String data) {
        // On a match this does the same as tapping the xinxi row: it highlights that tab, greys
        // the others and shows IcityFragment.
        if (TextUtils.equals("0x1230", data)) {
            imgHome.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_home));
            imgXinxi.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_yesinfo));
            imgXiaoxx.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nonew));
            imgXingm.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nomy));
            tvHome.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXinxi.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_FF8600));
            tvXiaoxx.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXingm.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            if (icityFragment == null) {
                icityFragment = IcityFragment.newInstance();
                fragmentTransaction.add(R.id.ll_content, icityFragment);
            } else {
                fragmentTransaction.show(icityFragment);
            }
            // Unlike the tap handlers, this commits with commitAllowingStateLoss, so an event
            // arriving after the activity state is saved does not throw. The switch can then be
            // lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * 显示逻辑
     */
    public final void showIcityFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        // On the first call after a fresh start, icityFragment is null, so it is created and
        // added. After a restore, init has already found it, so it is only shown.
        if (icityFragment == null) {
            icityFragment = IcityFragment.newInstance();
            fragmentTransaction.add(R.id.ll_content, icityFragment);
        } else {
            fragmentTransaction.show(icityFragment);
        }
        // A plain commit throws if the activity state has already been saved. That is why this
        // path runs from init and not from an event.
        fragmentTransaction.commit();
    }

    @OnClick({R2.id.relat_home, R2.id.relat_xinxi, R2.id.relat_fab, R2.id.relat_xiaoxx, R2.id.relat_xingm})
    public void onClick(View view) {
        // Each tap allocates a bundle, but only the home branch uses it, and only when that
        // fragment is first created.
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.relat_home) {
            imgHome.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.icon_home_check));
            imgXinxi.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_noinfo));
            imgXiaoxx.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nonew));
            imgXingm.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nomy));

            tvHome.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_FF8600));
            tvXinxi.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXiaoxx.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXingm.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            // The "type" argument is set only when the fragment is created. A restored or cached
            // homeFragment keeps whatever arguments it was given then.
            if (homeFragment == null) {
                homeFragment = HomeSecondFragment.newInstance();
                bundle.putString("type", "all");
                homeFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.ll_content, homeFragment);
            } else {
                fragmentTransaction.show(homeFragment);
            }
            fragmentTransaction.commit();

        } else if (view.getId() == R.id.relat_xinxi) {
            imgHome.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_home));
            imgXinxi.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_yesinfo));
            imgXiaoxx.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nonew));
            imgXingm.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nomy));
            tvHome.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXinxi.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_FF8600));
            tvXiaoxx.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXingm.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            if (icityFragment == null) {
                icityFragment = IcityFragment.newInstance();
                fragmentTransaction.add(R.id.ll_content, icityFragment);
            } else {
                fragmentTransaction.show(icityFragment);
            }
            fragmentTransaction.commit();
        } else if (view.getId() == R.id.relat_fab) {
            // Changes no tab highlight or fragment. The presenter's answer arrives later through
            // showInfo.
            presenter.loadInfo(adCode);
        } else if (view.getId() == R.id.relat_xiaoxx) {
            imgHome.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_home));
            imgXinxi.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_noinfo));
            imgXiaoxx.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_yesnews));
            imgXingm.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nomy));
            tvHome.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXinxi.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXiaoxx.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_FF8600));
            tvXingm.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            if (messageFragment == null) {
                messageFragment = MessageFragment.newInstance();
                fragmentTransaction.add(R.id.ll_content, messageFragment);
            } else {
                fragmentTransaction.show(messageFragment);
            }
            fragmentTransaction.commit();
        } else if (view.getId() == R.id.relat_xingm) {
            imgHome.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_home));
            imgXinxi.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_noinfo));
            imgXiaoxx.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_nonew));
            imgXingm.setBackground(ContextCompat.getDrawable(IcityMainActivity.this, R.mipmap.iv_icity_yesmy));
            tvHome.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXinxi.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXiaoxx.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_808080));
            tvXingm.setTextColor(ContextCompat.getColor(IcityMainActivity.this, R.color.color_FF8600));
            fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            if (mineFragment == null) {
                // MineFragment is created with false. Its meaning is defined by MineFragment and
                // is not shown here.
                mineFragment = MineFragment.newInstance(false);
                fragmentTransaction.add(R.id.ll_content, mineFragment);
            } else {
                fragmentTransaction.show(mineFragment);
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * 这里是隐藏方法
     */
    public final void hideFragments(FragmentTransaction transaction) {
        // Hides every cached fragment, including the one about to be shown. Callers then call show
        // or add on their target in the same transaction, so only the target ends up visible. A
        // null field means that fragment was never added, so it is skipped.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (icityFragment != null) {
            transaction.hide(icityFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN acts once per press. Returning true consumes the key, so
        // super.onKeyDown and its default back handling are not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key closes the whole screen with RESULT_OK rather than switching tabs back.
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showInfo(InfoBeforecreatBean infoBean) {
        // The bean is kept on the activity after the popup is shown. This is the only place
        // infoBean is written.
        this.infoBean = infoBean;
        CategoryPopup.getInstance().show(IcityMainActivity.this, relatFab, this.infoBean);
    }

    /**
     * Empty, so loadInfo shows no progress indicator on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
