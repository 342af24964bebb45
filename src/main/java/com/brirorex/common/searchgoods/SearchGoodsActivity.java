/*
 * Search entry screen that gets hot keywords for the current search scope from the presenter,
 * shows them and the stored search history as tag lists, and sends the chosen or typed term on to
 * a results screen. The "type" extra is the key for the presenter's search, for the history set in
 * the login prefs store and for routing. onDestroy adds the field's last trimmed text to that set,
 * and init reads it back the next time the screen opens. Hot tags, history tags and the keyboard
 * search all route the same way: "waimai" or "waimaiyu" with a shop id goes to the takeout in-shop
 * search, and anything else opens HomeSearchResultActivity.
 */
package com.brirorex.common.searchgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.Keyword;
import com.brirorex.common.homesearchresult.HomeSearchResultActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.component.AppComponent;
import app.search.KeywordSearchPresenter;
import app.search.KeywordView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品搜索
 */
@Route(path = "/common/searchgoods")
public class SearchGoodsActivity extends BaseActivity<KeywordSearchPresenter> implements KeywordView {

    @BindView(5943)
    public Toolbar        toolbar;
    @BindView(6445)
    public TextView       tv_title;
    @BindView(5946)
    public EditText       etText;
    @BindView(4926)
    public ImageView      ivHis;
    @BindView(4905)
    public ImageView      ivClear;
    @BindView(5877)
    public TagFlowLayout  flowLayout;
    @BindView(5875)
    public TagFlowLayout  flowLayoutHis;
    @BindView(5617)
    public RelativeLayout rlHis;
    @BindView(5618)
    public RelativeLayout rlHot;

    /**
     * tagAdapter holds this same list object, so showKeywords must change it in place rather than
     * assign a new list, or the hot tags would stop updating.
     */
    public List<Keyword.Keywords> keywords = new ArrayList<>();
    public TagAdapter             tagAdapter;
    /**
     * Read from the intent in init; it is the history key in onDestroy and in the history clear
     * button, and it is passed on to every search target.
     */
    public String                 type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the search term when the screen closes. The trimmed text is added to the stored
        // set for this type, so a term typed twice is kept once, and blank or whitespace-only text
        // leaves the history untouched. For example, "  rice " is stored as "rice".
        Set<String> stringSetOrEmpty2 = PrefsStore.getLoginStore().getStringSetOrEmpty(type);
        if (EmptyUtils.isNotEmpty(etText.getText().toString().trim())) {
            if (EmptyUtils.isNotEmpty(stringSetOrEmpty2)) {
                stringSetOrEmpty2.add(etText.getText().toString().trim());
            } else {
                // With no stored history a fresh set is created to hold the single term.
                stringSetOrEmpty2 = new HashSet<>();
                stringSetOrEmpty2.add(etText.getText().toString().trim());
            }
            PrefsStore.getLoginStore().putStringSet2(type, stringSetOrEmpty2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_search_goods;
    }

    @Override
    public void initView2() {
        AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(this))
                .build().openSearchGoods(this);
    }

    @Override
    public void init() {

        setStateBarWhite(toolbar);
        type = getIntent().getStringExtra("type");
        String value = getIntent().getStringExtra("value");
        String shopid = getIntent().getStringExtra("shopid");

        String id = getIntent().getStringExtra("id");
        String goodsid = getIntent().getStringExtra("goodsid");

        String shopinid = getIntent().getStringExtra("shopinid");
        // Without a shop id, the scope is the first non-empty of id, goodsid and shopinid, in that
        // order. For example, id empty and goodsid "g1" gives searchKeyword(type,
        // "searchgoodscat", "g1"). With none of them set, the search runs with an empty scope and
        // the value extra, or "" when that is empty.
        if (EmptyUtils.isEmpty2(shopid)) {
            if (EmptyUtils.isNotEmpty(id)) {
                presenter.searchKeyword(type, "searchshopcat", id);
            } else if (EmptyUtils.isNotEmpty(goodsid)) {
                presenter.searchKeyword(type, "searchgoodscat", goodsid);
            } else if (EmptyUtils.isNotEmpty(shopinid)) {
                presenter.searchKeyword(type, "searchinshop", shopinid);
            } else {
                presenter.searchKeyword(type, "", EmptyUtils.isEmpty2(value) ? "" : value);
            }
        } else {
            //如果是店铺内搜索
            presenter.searchKeyword(type, "searchinshop", shopid);
            // In-shop search: the hint depends on whether the type is "service", the title
            // changes, and the history section is hidden even when stored history exists.
            if ("service".equals(type)) {
                etText.setHint(AppUtil.getString2(this, R.string.com_s364));
            } else {
                etText.setHint(AppUtil.getString2(this, R.string.com_s200));
            }
            tv_title.setText(AppUtil.getString2(this, R.string.com_s201));
            rlHis.setVisibility(View.GONE);
        }

        // Pre-fills the field with the passed value and puts the cursor at its end.
        if (EmptyUtils.isNotEmpty(value)) {
            etText.setText(value);
            etText.setSelection(value.length());
        }

        // Each tag shows the keyword name at its position in the shared keywords list.
        tagAdapter = new TagAdapter<Keyword.Keywords>(keywords) {
            @Override
            public View getView(FlowLayout parent, int position, Keyword.Keywords o) {
                TextView tv = (TextView) LayoutInflater.from(SearchGoodsActivity.this)
                        .inflate(R.layout.com_item_tag_search, flowLayout, false);

                tv.setText(keywords.get(position).getName());
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // Puts the tag's name into the field, then searches with the field's trimmed text.
        // Returning false reports the click as not consumed.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            etText.setText(keywords.get(position).getName());
            // A "waimai" search inside a shop goes to the takeout in-shop search with range,
            // state, tips, ps and limitPs copied from this screen's intent, with 0 when a number
            // extra is missing.
            if ("waimai".equals(type)
                    && EmptyUtils.isNotEmpty(shopid)) {

                ARouter.getInstance().build("/common/shopinsearch/takeoutsearch")
                        .withString("shopid", shopid)
                        .withInt("range", getIntent().getIntExtra("range",0))
                        .withInt("state", getIntent().getIntExtra("state",0))
                        .withString("tips", getIntent().getStringExtra("tips"))
                        .withString("ps", getIntent().getStringExtra("ps"))
                        .withDouble("limitPs", getIntent().getDoubleExtra("limitPs",0))
                        .withString("value", etText.getText().toString().trim())
                        .navigation();
            } else if("waimaiyu".equals(type) && EmptyUtils.isNotEmpty(shopid)){
                // The "waimaiyu" route also carries the type, the shop name and the "dz" extra,
                // and closes this screen after navigating.
                ARouter.getInstance().build("/common/shopinsearch/takeoutsearch")
                        .withString("shopid", shopid)
                        .withString("type", type)
                        .withInt("range", getIntent().getIntExtra("range", 0))
                        .withInt("state", getIntent().getIntExtra("state", 0))
                        .withDouble("limitPs",getIntent().getDoubleExtra("limitPs",0))
                        .withString("value", etText.getText().toString().trim())
                        .withString("shopname", getIntent().getStringExtra("shopname"))
                        .withDouble("limitPs",getIntent().getDoubleExtra("limitPs",0))
                        .withSerializable("dz", getIntent().getSerializableExtra("dz"))
                        .navigation();
                finish();
            } else{
                // Every other case opens the general results screen; shopid is passed even when it
                // is null or empty.
                Intent intent = new Intent(this, HomeSearchResultActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("value", etText.getText().toString().trim());
                intent.putExtra("shopid", shopid);
                startActivity(intent);
            }

            return false;
        });

        // Copies the stored set into a list so tags can be read by position; the order is whatever
        // order the set iterates in.
        Set<String> stringSetOrEmpty = PrefsStore.getLoginStore().getStringSetOrEmpty(type);
        List<String> list = new ArrayList<>(stringSetOrEmpty);
        // With no stored history the history section is hidden and no adapter or click listener is
        // set.
        if (EmptyUtils.isNotEmpty(stringSetOrEmpty)) {
            TagAdapter<String> stringTagAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(SearchGoodsActivity.this)
                            .inflate(R.layout.com_item_tag_search, flowLayout, false);
                    tv.setText(list.get(position));
                    return tv;
                }
            };
            flowLayoutHis.setAdapter(stringTagAdapter);
            flowLayoutHis.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Same routing as a hot-tag click, using the history term now in the field.
                    etText.setText(list.get(position));

                    if ("waimai".equals(type)
                            && EmptyUtils.isNotEmpty(shopid)) {

                        ARouter.getInstance().build("/common/shopinsearch/takeoutsearch")
                                .withString("shopid", shopid)
                                .withInt("range", getIntent().getIntExtra("range",0))
                                .withInt("state", getIntent().getIntExtra("state",0))
                                .withString("tips", getIntent().getStringExtra("tips"))
                                .withString("ps", getIntent().getStringExtra("ps"))
                                .withDouble("limitPs", getIntent().getDoubleExtra("limitPs",0))
                                .withString("value", etText.getText().toString().trim())
                                .navigation();
                    } else if ("waimaiyu".equals(type) && EmptyUtils.isNotEmpty(shopid)) {
                        ARouter.getInstance().build("/common/shopinsearch/takeoutsearch")
                                .withString("shopid", shopid)
                                .withString("type", type)
                                .withInt("range", getIntent().getIntExtra("range", 0))
                                .withInt("state", getIntent().getIntExtra("state", 0))
                                .withDouble("limitPs",getIntent().getDoubleExtra("limitPs",0))
                                .withString("value", etText.getText().toString().trim())
                                .withString("shopname", getIntent().getStringExtra("shopname"))
                                .withDouble("limitPs",getIntent().getDoubleExtra("limitPs",0))
                                .withSerializable("dz", getIntent().getSerializableExtra("dz"))
                                .navigation();
                        finish();
                    }else{
                        Intent intent = new Intent(SearchGoodsActivity.this, HomeSearchResultActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("value", etText.getText().toString().trim());
                        intent.putExtra("shopid", shopid);
                        startActivity(intent);
                    }

                    return false;
                }
            });
        } else {
            rlHis.setVisibility(View.GONE);
        }

        // Deletes all stored history for this type and hides the section; terms saved later by
        // onDestroy start a new set.
        ivHis.setOnClickListener(v -> {
            PrefsStore.getLoginStore().remove2(type);
            rlHis.setVisibility(View.GONE);
        });

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows whenever the field holds any character, spaces included,
                // because this length check is not trimmed.
                if (s.toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hardware Enter reports IME_ACTION_UNSPECIFIED with a KeyEvent, while the
                // keyboard's search key reports IME_ACTION_SEARCH, so both run a search.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action comes without a KeyEvent and searches; a hardware
                    // Enter comes twice (key down, then up) and searches on the key down only.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return false;

                    // Both takeout routes close this screen after navigating; the results-screen
                    // route leaves it open underneath.
                    if ("waimai".equals(type) && EmptyUtils.isNotEmpty(shopid)) {
                        ARouter.getInstance().build("/common/shopinsearch/takeoutsearch")
                                .withString("shopid", shopid)
                                .withInt("range", getIntent().getIntExtra("range",0))
                                .withInt("state", getIntent().getIntExtra("state",0))
                                .withString("tips", getIntent().getStringExtra("tips"))
                                .withString("ps", getIntent().getStringExtra("ps"))
                                .withDouble("limitPs", getIntent().getDoubleExtra("limitPs",0))
                                .withString("value", etText.getText().toString().trim())
                                .navigation();
                        finish();
                    } else if ("waimaiyu".equals(type)
                            && EmptyUtils.isNotEmpty(shopid)) {
                        ARouter.getInstance().build("/common/shopinsearch/takeoutsearch")
                                .withString("shopid", shopid)
                                .withString("type",type)
                                .withInt("range", getIntent().getIntExtra("range", 0))
                                .withInt("state", getIntent().getIntExtra("state", 0))
                                .withDouble("limitPs",getIntent().getDoubleExtra("limitPs",0))
                                .withString("value", etText.getText().toString().trim())
                                .withString("shopname",getIntent().getStringExtra("shopname"))
                                .withDouble("limitPs",getIntent().getDoubleExtra("limitPs",0))
                                .withSerializable("dz",getIntent().getSerializableExtra("dz"))
                                .navigation();
                        finish();
                    } else {
                        Intent intent = new Intent(SearchGoodsActivity.this, HomeSearchResultActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("value", etText.getText().toString().trim());
                        intent.putExtra("shopid", shopid);
                        startActivity(intent);
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Focuses the field and opens the soft keyboard half a second after init, so the screen
        // has time to show before showSoftInput acts on the focused field.
        etText.postDelayed(new Runnable() {
            @Override
            public void run() {
                etText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(etText, 0);
                }
            }
        }, 500);
        // Hides the soft keyboard whenever the field loses focus.
        etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(
                                v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Handles the cancel text and the clear icon, told apart by view id.
     */
    @OnClick({6009, 4905})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Moving focus off the field, when the toolbar can take it, lets the focus listener
            // set in init hide the keyboard before the screen closes.
            toolbar.requestFocus();
            finish();
        } else if (id == R.id.iv_clear) {//清空
            // Emptying the field makes afterTextChanged hide the clear icon again.
            etText.setText("");
        }
    }

    @Override
    public void showKeywords(List<Keyword.Keywords> bean) {
        // A non-empty result replaces the shared keywords list in place and redraws the tags;
        // otherwise the hot-keyword section is hidden and any tags already shown are kept.
        if (EmptyUtils.isNotEmpty(bean)) {
            keywords.clear();
            keywords.addAll(bean);
            tagAdapter.notifyDataChanged();
        } else {
            rlHot.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
