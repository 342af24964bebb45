/*
 * Product search screen that keeps recent search terms in the login preference store, as one
 * comma-joined string under "integral_search_word", and shows them as tappable chips. Submitting
 * from the keyboard or tapping a chip hides the history bar and starts a refresh, which asks
 * RedeemPresenter for page 1 of the current text. onLoadMore requests pageNum, which showProducts
 * advances after each non-empty page, while results either replace or append to the adapter.
 * Emptying the search field reloads the history view, and hideLoading5 ends both refresh and
 * load-more spinners.
 */
package com.ixsanix.mall.activity.home.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.ProductInformation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;

import app.home.redeem.RedeemPresenter;
import app.home.redeem.RedeemView;
import app.home.redeem.RedeemViewHelper;
import app.home.tab.TabAdapter;
import app.di.AppComponentImpl;
import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.ColorSpaceDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

@Route(path = "/ixsanix/mall/activity/home/search/ExSearchActivity")
public class ExSearchActivity extends BaseActivity<RedeemPresenter> implements
        RedeemView, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R2.id.ll_history_search_bar)
    public LinearLayout llHistorySearchBar;
    @BindView(R2.id.flow)
    public FlowLayout flow;
    @BindView(R2.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.product_list)
    public RecyclerView mProductList;
    @BindView(R2.id.no_products_yet)
    public TextView mNoProductsYet;

    public TabAdapter adapter;
    /**
     * The next page number to request: onRefresh and showSearchHistory reset it to 1, and
     * showProducts is the only place that increments it.
     */
    public int pageNum = 1;
    /**
     * In-memory copy of the stored terms, oldest first; the search handler caps it at 20 before
     * appending.
     */
    public List<String> searchHistory = new ArrayList<>();

    @Override
    public void initView() {
        // Dependencies for this activity are injected here through a component built with a
        // ServiceModule bound to this activity.
        AppComponentImpl.builder().setCommonComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build().inject(this);
    }

    /**
     * 展示搜索历史界面
     *
     * @param isOnClickClearOrLoadingCompletion 为true且没有搜索历史时隐藏历史搜索栏
     */
    public final void showSearchHistory(boolean isOnClickClearOrLoadingCompletion) {
        String word = PrefsStore.getLoginStore().getString("integral_search_word", "");
        if (EmptyUtils.isNotEmpty(word)) {
            String[] hits = word.split(",");
            List<String> hitsList = Arrays.asList(hits);
            // The LinkedHashSet drops duplicates and keeps the saved order, so chip order and the
            // entry at index 0 (the oldest) follow the order terms were first searched.
            LinkedHashSet<String> stringHashSet = new LinkedHashSet<>(hitsList);
            // Replaces the in-memory list with the deduplicated stored terms, so duplicates saved
            // by repeated searches disappear on reload.
            searchHistory.clear();
            searchHistory.addAll(stringHashSet);
            llHistorySearchBar.setVisibility(View.VISIBLE);
            // Showing history also resets paging and empties the results. Clearing the search
            // field therefore discards any products on screen.
            pageNum = 1;
            mNoProductsYet.setVisibility(View.GONE);
            adapter.setNewData(new ArrayList<>());
        } else if (isOnClickClearOrLoadingCompletion) {
            llHistorySearchBar.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins and padding here are raw pixels, not dp.
        params.setMargins(10, 5, 10, 5);


        if (flow != null) {
            flow.removeAllViews();
        }

        for (int i = 0; i < searchHistory.size(); i++) {
            TextView txt = new TextView(getBaseContext());
            txt.setPadding(20, 6, 20, 6);
            txt.setText(searchHistory.get(i));
            txt.setMaxEms(10);
            txt.setSingleLine();
            txt.setTag(searchHistory.get(i));
            txt.setTextColor(AppUtil.getColorById(R.color.color_666666));
            txt.setBackgroundResource(R.drawable.bg_edt_stroke_f5f5f5);
            txt.setLayoutParams(params);
            // The tag holds the chip's term; setting it as the field text lets onRefresh read it
            // as the query. A chip search is not appended to the history again.
            txt.setOnClickListener(v -> {
                edtSearch.setText("" + v.getTag());
                //设置光标位置在文本末尾
                edtSearch.setSelection(edtSearch.getText().length());
                hideKeyboard(edtSearch, 0);
                llHistorySearchBar.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                smartRefresh.autoRefresh();
            });
            flow.addView(txt, params);
        }
    }

    /**
     * 刷新搜索历史
     *
     * @param isOnClickClear 为true且没有搜索历史时隐藏历史搜索栏
     */
    public static void refreshHistory(ExSearchActivity userListFragment, boolean isOnClickClear) {
        // Static wrapper that forwards to showSearchHistory; the text watcher calls it with false.
        userListFragment.showSearchHistory(isOnClickClear);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_search;
    }

    @Override
    public void init() {
        setStateBarWhite(llSearch);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        adapter = new TabAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        mProductList.setLayoutManager(new GridLayoutManager(this, 2));
        mProductList.addItemDecoration(new ColorSpaceDecoration(AppUtil.dpToPx(8.0F), AppUtil.getColorById(R.color.transparent)));
        mProductList.setAdapter(adapter);

        // Called with false so stored history is shown on open, while an empty history leaves the
        // bar's layout default untouched.
        showSearchHistory(false);

        //搜索记录
        edtSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the IME search action is handled; returning false for other actions lets the
            // default handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (EmptyUtils.isNotEmpty((edtSearch.getText().toString().trim()))) {
                    // When the list already holds 20 or more terms, the oldest at index 0 is
                    // dropped. For example, with 20 stored, searching "tea" removes the first
                    // entry and the list stays at 20. A term already in the list is appended again
                    // and only deduplicated on the next reload.
                    if (searchHistory.size() >= 20) {
                        searchHistory.remove(0);
                    }
                    searchHistory.add(edtSearch.getText().toString().trim());
                    saveSearchHistory(searchHistory);
                }
                // A blank query is not saved but still hides the history and triggers a refresh
                // with empty text.
                hideKeyboard(edtSearch, 0);
                llHistorySearchBar.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                smartRefresh.autoRefresh();
                return true;
            }
            return false;
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a transition to empty text reloads history, which is what happens after the
                // field is cleared or erased. Typing does not rebuild the chips.
                if (s.length() == 0) {
                    refreshHistory(ExSearchActivity.this, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.iv_clear})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            hideKeyboard(edtSearch, 0);
            finish();
        } else if (v.getId() == R.id.iv_clear) {
            // Clear removes the chips, the stored string and the in-memory list, then hides the
            // bar. The product results are left as they are.
            flow.removeAllViews();
            PrefsStore.getLoginStore().putString2("integral_search_word", "");
            searchHistory.clear();
            llHistorySearchBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void showLoading() {
        RedeemViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        RedeemViewHelper.hideLoading(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position is looked up in this activity's adapter field, not the adapter
        // parameter.
        ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                .withString("productId", this.adapter.getData().get(position).getId())
                .navigation();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum was already advanced by showProducts after the last non-empty page, so this
        // requests the following page.
        presenter.loadProducts(edtSearch.getText().toString().trim(), pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.loadProducts(edtSearch.getText().toString().trim(), pageNum);
    }

    /**
     * 保存输入记录
     */
    public final void saveSearchHistory(List<String> list) {
        if (list != null) {
            // Joins trimmed terms with commas and no leading separator, so ["a","b"] is saved as
            // "a,b" and an empty list is saved as "".
            StringBuffer buffer = new StringBuffer();
            for (int i = 0, len = list.size(); i < len; i++) {
                String sText = list.get(i).trim();
                if (buffer.length() == 0) {
                    buffer.append(sText);
                } else {
                    buffer.append("," + sText);
                }
            }
            PrefsStore.getLoginStore().putString2("integral_search_word", buffer.toString());
        }
    }

    /**
     * @param edit     输入框
     * @param flag     隐藏键盘的方式
     */
    public void hideKeyboard(View edit, int flag) {
        ((InputMethodManager) edit.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(edit.getWindowToken(), flag);
    }

    @Override
    public void showProducts(boolean isRefresh, List<ProductInformation> products, boolean isShowProducts) {
        // Visibility of the empty-state text follows isShowProducts from the presenter,
        // independently of whether this page had items.
        mNoProductsYet.setVisibility(isShowProducts ? View.GONE : View.VISIBLE);
        if (EmptyUtils.isNotEmpty(products)) {
            // An empty page does not advance pageNum, so the next load-more asks for the same page
            // again.
            pageNum++;
        }
        if (isRefresh) {
            adapter.setNewData(products);
        } else {
            adapter.addData(products);
        }
    }

    @Override
    public void hideLoading5() {
        // Both spinners are finished whichever one was running. The null check covers a call
        // arriving after the bindings were cleared.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }
}
