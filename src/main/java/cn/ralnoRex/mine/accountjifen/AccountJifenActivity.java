/*
 * Screen that shows the user's score and three tabbed fragments, registered as an ARouter route.
 * BaseActivity.onCreate calls initView, which reads the login uid, password and logintype from
 * PrefsStore, requests getUserIndex through ShopApi, and builds the ViewPager. The score arrives
 * asynchronously, and parseScore writes it into tvScore. View fields are filled by the generated
 * AccountJifenActivity_ViewBinding, which also routes the two clickable views to onViewClicked.
 */
package cn.ralnoRex.mine.accountjifen;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.accountjifen.fragment.ExpenditureFragment;
import cn.ralnoRex.mine.accountjifen.fragment.IncomeFragment;
import cn.ralnoRex.mine.accountjifen.fragment.WholeFragment;
import cn.ralnoRex.mine.accountjifen.jfexchange.JifenShopActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.MemberResponse;
import app.net.api.ShopApi;

import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.picker2.PendingSettlementPagerAdapter;

import java.util.ArrayList;

@Route(extras = 10000, path = "/gho2o/mine/account")
public class AccountJifenActivity extends BaseActivity {

  @BindView(R.id.iv_zhanghu)
  public ImageView ivZhanghu;
  @BindView(R.id.ll_head)
  public LinearLayout llHead;
  @BindView(R.id.mTabLayout)
  public SlidingTabLayout mTabLayout;
  @BindView(R.id.ll_tab)
  public LinearLayout llTab;
  @BindView(R.id.vp_pager)
  public ViewPager vpPager;
  @BindView(R.id.tv_score)
  public TextView tvScore;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.ll_zhanghu)
  public LinearLayout llZhanghu;
  @BindView(R.id.tv_title_right)
  public TextView tvTitleRight;
  @BindView(R.id.tv_my_zhanghu)
  public TextView tvMyZhanghu;
  public String userId;
  public String password;
  public String loginType;
  public ShopApi presenter;

  /**
   * Adds nothing to BaseActivity.onCreate, which performs all of the setup.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.app_activity_account_jifen;
  }

  @Override
  public void initView() {
    initToolbar(toolbar, AppUtil.getString2(this, R.string.s270));
    initStatusBar(toolbar, R.color.color_FF8000);
    // The right-hand title text is shown at 15 sp. Because BaseActivity pins fontScale to 1.0,
    // this stays the same size whatever the system font setting is.
    tvTitleRight.setVisibility(View.VISIBLE);

    toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.mine_head_org_bg));
    tvTitleRight.setText(AppUtil.getString2(this, R.string.s70));
    tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);


    // The presenter and credentials must be set before loadScore, which reads all four fields.
    presenter = new ShopApi();
    userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
    password = PrefsStore.getLoginStore().getStringOrEmpty("password");
    loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");

    loadScore();
    setupViewPager();
  }

  public final void loadScore() {
    // Results come back through DefaultCallback. On success the body is parsed and then logged
    // raw, an error message is shown as a toast, and an ApiException is only logged.
    presenter.getUserIndex(userId, password, loginType, new DefaultCallback() {
      @Override
      public void onSuccess(String data) {
        parseScore(data);
        LogUtil.log(className,data);
      }

      @Override
      public void onError(String message) {
        showToast(message);
      }

      @Override
      public void onException(ApiException e) {
        LogUtil.log(className, e.getMessage());
      }
    });
  }

  public final void setupViewPager() {
    // Titles and fragments are matched by index: tab 0 (s131) shows WholeFragment, tab 1 (s268)
    // IncomeFragment and tab 2 (s269) ExpenditureFragment. Reordering one list without the other
    // mislabels the tabs.
    String[] mTabTitles = {AppUtil.getString2(this, R.string.s131),
        AppUtil.getString2(this, R.string.s268),
        AppUtil.getString2(this, R.string.s269)};


    ArrayList<Fragment> mFragments = new ArrayList<>();

    mFragments.add(WholeFragment.newInstance());
    mFragments.add(IncomeFragment.newInstance());
    mFragments.add(ExpenditureFragment.newInstance());

    PendingSettlementPagerAdapter mPendingSettlementPagerAdapter =
        new PendingSettlementPagerAdapter(getSupportFragmentManager());
    mPendingSettlementPagerAdapter.setData(mTabTitles, mFragments);
    vpPager.setAdapter(mPendingSettlementPagerAdapter);

    // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are both
    // within two positions.
    vpPager.setOffscreenPageLimit(2);//预加载
    // Passing the same titles array lets the tab strip label its tabs from it.
    mTabLayout.setViewPager(vpPager, mTabTitles);
  }

  @Override
  public void onRetry() {

  }

  @Override
  public void initData() {

  }

  /**
   * Both ids are wired by the binding class through debouncing listeners, on top of BaseActivity's
   * 500 ms touch filter.
   */
  @OnClick({R.id.ll_zhanghu, R.id.tv_title_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_zhanghu:
        startActivity(new Intent(this, JifenShopActivity.class));
        break;
      case R.id.tv_title_right:
        startActivity(new Intent(this, RuleWebViewActivity.class));
        break;
    }
  }

  public final void parseScore(String data) {
    MemberResponse result = GsonHelper.fromJson(data, MemberResponse.class);
    // A null parse result leaves the current score text untouched.
    if (result != null) {
      tvScore.setText(result.getMsg().getMember().getScore());
    }

  }

}
