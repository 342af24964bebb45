/*
 * Runs the short-video search screen: a keyword box, a flow of history chips kept in preferences,
 * and a tabbed pager of result pages whose titles come from the presenter. init wires the input
 * listeners and asks the presenter for titles. showTitles then builds the tab indicator and the
 * pager adapter, after which performSearch can pass keywords to that adapter. History lives in
 * searchHistory and is stored as one comma-joined string under the "video_search_word" key of the
 * login store; showSearchHistory reads it back and saveSearchHistory writes it. Submitting a
 * search, tapping a chip or tapping clear switches between the history bar and the result pager.
 */
package com.brirorex.shortvideo.activity.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import cn.ralnoRex.R2;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.zhy.view.flowlayout.FlowLayout;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.search.home.HomeTitlePresenter;
import app.search.home.HomeTitleView;
import app.search.home.SearchPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Registers this activity with ARouter under the given path, so other modules can open it by that
 * string.
 */
@Route(path = "/shortvideo/activity/search/activity")
public class SearchActivity extends BaseActivity<HomeTitlePresenter> implements HomeTitleView {
    /**
     * Stays null until showTitles runs. onDestroy, performSearch and the text watcher check it for
     * null; the page listener uses it only for page events once the pager has this adapter.
     */
    public SearchPagerAdapter resultAdapter;

    @BindView(R2.id.edt_search)
    public ClearEditText edtSearch;

    @BindView(R2.id.flow)
    public FlowLayout flow;

    @BindView(R2.id.iv_back)
    public ImageView ivBack;

    @BindView(R2.id.ll_history_search_bar)
    public LinearLayout llHistorySearchBar;

    @BindView(R2.id.ll_search)
    public LinearLayout llSearch;

    @BindView(R2.id.viewPager)
    public ViewPager mViewPager;

    @BindView(R2.id.magicIndicator)
    public MagicIndicator magicIndicator;
    /**
     * In-memory copy of the history; it is rebuilt from preferences by showSearchHistory and
     * written back by saveSearchHistory.
     */
    public List<String> searchHistory = new ArrayList();

    /**
     * Reads the stored string, splits it on commas and removes duplicates through a HashSet, so
     * chip order follows the set's iteration order rather than the saved order. For example,
     * "a,b,a" becomes two chips, a and b. If the stored string is empty, searchHistory is left as
     * it was. In that case isQuery true shows the pager, and isQuery false leaves every visibility
     * untouched.
     */
    public final void showSearchHistory(boolean isQuery) {
        String queryHistory = PrefsStore.getLoginStore().getString("video_search_word", "");
        if (EmptyUtils.isNotEmpty(queryHistory)) {
            List<String> asList = Arrays.asList(queryHistory.split(","));
            this.searchHistory.clear();
            this.searchHistory.addAll(new HashSet(asList));
            // Stored history always replaces the pager with the history bar, whatever isQuery is.
            this.llHistorySearchBar.setVisibility(View.VISIBLE);
            this.mViewPager.setVisibility(View.GONE);
            this.magicIndicator.setVisibility(View.GONE);
        } else if (isQuery) {
            this.llHistorySearchBar.setVisibility(View.GONE);
            this.mViewPager.setVisibility(View.VISIBLE);
            this.magicIndicator.setVisibility(View.VISIBLE);
        }
        // The margins are in pixels, and one params object is shared by every chip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 5);
        FlowLayout flowLayout = this.flow;
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }

        // Builds one chip per entry. The tag carries the word, so a click uses the tag rather than
        // the displayed text.
        int i = 0;
        while (true) {
            if (i >= this.searchHistory.size()) {
                return;
            }
            final TextView textView = new TextView(getBaseContext());
            textView.setPadding(20, 6, 20, 6);
            textView.setText(this.searchHistory.get(i));
            // Ten ems and a single line keep long words from widening a chip past that width.
            textView.setMaxEms(10);
            textView.setSingleLine();
            textView.setTag(this.searchHistory.get(i));
            textView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_666666));
            textView.setBackgroundResource(R.drawable.bg_edt_stroke_f5f5f5);
            textView.setLayoutParams(layoutParams);
            // Tapping a chip copies its word into the box, hides the keyboard and the history bar,
            // shows the back arrow and searches for that word.
            textView.setOnClickListener(view -> {
                SearchActivity.this.edtSearch.setText("" + view.getTag());
                SearchActivity searchActivity = SearchActivity.this;
                searchActivity.hideKeyboard(searchActivity.edtSearch, 0);
                SearchActivity.this.llHistorySearchBar.setVisibility(View.GONE);
                SearchActivity.this.ivBack.setVisibility(ivBack.VISIBLE);
                SearchActivity.this.performSearch(textView.getTag().toString());
            });
            this.flow.addView(textView, layoutParams);
            i++;
        }
    }

    @Override
    public void showTitles(List<HomePageTitle> list) {
        initMagicIndicator(list);
        initViewPager(list);
    }

    @Override
    public void initView() {
        // Fills this activity's injected members through a component built from the app component
        // and a ServiceModule bound to this activity.
        DaggerShortVideoComponent.builder().setAppModule(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        this.mViewPager.setOffscreenPageLimit(3);
        setStateBarWhite(this.llSearch);
        // Passing false means that with no saved history, the history bar, pager and indicator
        // keep the visibility the layout gives them.
        showSearchHistory(false);

        // Handles only the keyboard's search action. Non-empty trimmed text is added to history
        // and saved. The keyboard is then hidden and a search runs. The chips are not rebuilt
        // here, so the new word shows after the next showSearchHistory call.
        this.edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String trim = SearchActivity.this.edtSearch.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(trim)) {
                    // Caps history at 20 by dropping the entry at index 0 before adding, so a 21st
                    // word still leaves 20. After showSearchHistory has run, index 0 is whatever
                    // the HashSet yielded first.
                    if (searchHistory.size() >= 20) {
                        searchHistory.remove(0);
                    }

                    // A word already in the list is appended again. The copy collapses the next
                    // time showSearchHistory reads the saved string back.
                    searchHistory.add(SearchActivity.this.edtSearch.getText().toString().trim());
                    SearchActivity.this.saveSearchHistory(SearchActivity.this.searchHistory);
                }

                SearchActivity searchActivity = SearchActivity.this;
                searchActivity.hideKeyboard(searchActivity.edtSearch, 0);
                llHistorySearchBar.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                // Runs even when the trimmed text is empty. The pager is shown and the empty
                // keyword goes to the adapter if one exists.
                SearchActivity.this.performSearch(trim);
                // Returning true consumes the search action; every other action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });

        this.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Clearing the box brings back the history view and pauses any playing result
                // videos. Partial edits do nothing.
                if (charSequence.length() == 0) {
                    SearchActivity.this.showSearchHistory(false);
                    if (SearchActivity.this.resultAdapter != null) {
                        SearchActivity.this.resultAdapter.pauseVideos();
                    }
                }
            }
        });

        // resultAdapter is assigned only when showTitles runs. performSearch and the text watcher
        // skip it until the titles have been delivered.
        this.presenter.loadTitles();
    }

    /**
     * The back arrow hides the keyboard and closes the screen. Clear wipes the chips, the stored
     * string and the in-memory list, then hides the history bar.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_clear})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            hideKeyboard(this.edtSearch, 0);
            finish();
        } else if (id == R.id.iv_clear) {
            this.flow.removeAllViews();
            PrefsStore.getLoginStore().putString2("video_search_word", "");
            this.searchHistory.clear();
            this.llHistorySearchBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Result fragments are cleared before super.onDestroy, while the adapter still holds them.
        SearchPagerAdapter searchPagerAdapter = this.resultAdapter;
        if (searchPagerAdapter != null) {
            searchPagerAdapter.clearFragments();
        }
        super.onDestroy();
    }

    /**
     * Creates a fresh adapter on the support fragment manager each call. This replaces any adapter
     * an earlier showTitles call set on the pager.
     */
    public final void initViewPager(@NonNull List<HomePageTitle> list) {
        this.resultAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        this.resultAdapter.setTitles(list);
        this.mViewPager.setAdapter(this.resultAdapter);
    }

    /**
     * Builds the tab strip from the same list the pager uses. The count and titles are read from
     * that list, and a title tap moves the pager to its index.
     */
    public final void initMagicIndicator(final List<HomePageTitle> list) {
        CommonNavigator commonNavigator = new CommonNavigator(getBaseContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The fixed-width mode keeps the line 15dp wide whatever the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // UIUtil.dip2px converts the 15dp width to pixels for the current screen density.
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 15.0d));
                linePagerIndicator.setColors(SearchActivity.this.getResources().getColor(R.color.color_4691EE));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(SearchActivity.this.getResources().getColor(R.color.color_909090));
                colorTransitionPagerTitleView.setSelectedColor(SearchActivity.this.getResources().getColor(R.color.color_4A4A4A));
                colorTransitionPagerTitleView.setText(list.get(i).getTitle());
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                // The 22dp padding on each side is converted through AppUtil.dpToPxSystem, not the
                // context passed in.
                colorTransitionPagerTitleView.setPadding(AppUtil.dpToPxSystem(22.0f), 0, AppUtil.dpToPxSystem(22.0f), 0);
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    SearchActivity.this.mViewPager.setCurrentItem(i);
                });
                return colorTransitionPagerTitleView;
            }
        });

        this.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Mode 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers go only between titles. The
        // drawable's 15dp intrinsic width sets the gap between them.
        titleContainer.setShowDividers(2);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SearchActivity.this.getBaseContext(), 15.0d);
            }
        });
        // Forwards pager scroll events so the indicator line follows swipes. onPageSelected also
        // tells the adapter which page is now current.
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
                magicIndicator.onPageScrolled(i, f, i2);
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);
                resultAdapter.onPageChanged(i);
            }
        });
    }

    /**
     * Shows the pager and indicator even before the titles arrive. The keyword reaches the results
     * only once resultAdapter exists.
     */
    public final void performSearch(String keyword) {
        this.magicIndicator.setVisibility(View.VISIBLE);
        this.mViewPager.setVisibility(View.VISIBLE);
        if (this.resultAdapter != null) {
            this.resultAdapter.setKeyword(keyword);
        }
    }

    /**
     * Uses the given view's window token, so the view must be attached for the keyboard to be
     * hidden.
     */
    public void hideKeyboard(View view, int flags) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    /**
     * Joins the trimmed entries with commas and no leading comma; [" a ", "b"] is saved as "a,b".
     * An empty list stores an empty string, and a null list writes nothing. A word containing a
     * comma is read back as two entries.
     */
    public final void saveSearchHistory(List<String> list) {
        if (list != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                String trim = list.get(i).trim();
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(trim);
                } else {
                    stringBuffer.append("," + trim);
                }
            }
            PrefsStore.getLoginStore().putString2("video_search_word", stringBuffer.toString());
        }
    }

    /**
     * The presenter's loading callbacks are accepted but change nothing on screen.
     */
    @Override
    public void showLoading() {
    }

    public void showLoading4() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for this activity; its ids must match those the binding class looks
        // up.
        return R.layout.short_video_search;
    }
}
