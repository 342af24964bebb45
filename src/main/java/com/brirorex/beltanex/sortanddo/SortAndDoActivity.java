/*
 * Entry screen for composing an errand order. init resolves adcode, sets the title and hint by
 * paotuitype, and wires the banner, a horizontal category list, a tag flow of recommended phrases
 * and the order button. It then asks the presenter for content. showBeltaNexContent fills the
 * banner and categories and selects the checked category. Selecting a category or tapping a tag
 * refreshes recommendTexts or the edit text. The order button passes the trimmed text and
 * coordinates to SureOrderActivity for type 2, to SortSureOrderActivity otherwise, and to the
 * login route when the user is not logged in.
 */
package com.brirorex.beltanex.sortanddo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.BeltaNexContentBean;
import com.brirorex.beltanex.sortsureorder.SortSureOrderActivity;
import com.brirorex.beltanex.sureorder.SureOrderActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.core.base.adapter.ImageBannerAdapter;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.di2.ServiceModule;
import beltanex.home.adapter.CategoryAdapter;
import beltanex.home.mvp.BeltaNexHomeView;
import beltanex.home.mvp.BeltaNexHomePresenter;
import app.net.BaseResultObserver.ErrorType;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the "/beltanex/sortanddo" route. It reads the "paotuitype" extra (default 2) plus
 * "adcode", "lat" and "lng".
 */
@Route(path = "/beltanex/sortanddo")
public class SortAndDoActivity extends BaseActivity<BeltaNexHomePresenter> implements BeltaNexHomeView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tablayout)
    public TagFlowLayout tagFlowLayout;

    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_order)
    public TextView tv_order;

    @BindView(R.id.et_content)
    public EditText et_content;


    @BindView(R.id.banner)
    public Banner myBanner;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    public CategoryAdapter categoryAdapter;

    /**
     * Index of the last category with is_check == 1. It keeps its previous value, 0 at first, when
     * none is checked.
     */
    public int checkedIndex;

    /**
     * Built in init after the category click listener is registered. No click can reach it before
     * it exists.
     */
    public TagAdapter tagAdapter;

    /**
     * Backs tagAdapter by reference, so it is cleared and refilled in place and then
     * notifyDataChanged is called.
     */
    public List<String> recommendTexts = new ArrayList<>();

    /**
     * Reused scratch buffer for building the text after a tag tap.
     */
    public StringBuilder contentBuilder = new StringBuilder();

    public int paotuitype;

    public String adcode;

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_act_sort_and_do;
    }

    @Override
    public void initView2() {
        // Injects the presenter that init uses for the loadBeltaNexContent request.
        DaggerBeltanexComponent.builder().appComponent(getAppComponent()).beltanexModule(new ServiceModule(this)).build().injectSortAndDo(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void init() {
        paotuitype = getIntent().getIntExtra("paotuitype", 2);
        adcode = getIntent().getStringExtra("adcode");
        String lati = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        // An empty adcode extra falls back to the stored "cadcode" when that is non-empty, else to
        // the stored "adcode". For example, extra "", cadcode "" and adcode "X" give "X".
        if (EmptyUtils.isEmpty2(adcode)) {
            if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")))
                adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            else
                adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        // Any other paotuitype sets neither the hint nor the toolbar title.
        switch (paotuitype) {
            case 4:
                et_content.setHint(AppUtil.getString2(this, R.string.beltanex_199));
                initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_160));
                break;
            case 3:
                et_content.setHint(AppUtil.getString2(this, R.string.beltanex_012));
                initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_159));
                break;
            case 2:
                initToolbar(toolbar, AppUtil.getString2(this, R.string.beltanex_002));
                et_content.setHint(AppUtil.getString2(this, R.string.beltanex_012));
                break;

        }
        setStateBarWhite(toolbar);
        // Integer division runs first: a 1080 px wide screen gives 1080 / 100 = 10, then 10 * 35 =
        // 350 px tall.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(this) / 100 * 35);
        myBanner.setLayoutParams(params);
        // Starts empty. showBeltaNexContent fills it once the content arrives.
        categoryAdapter = new CategoryAdapter(R.layout.beltanex_item_cate, new ArrayList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(categoryAdapter);
        // Mirrors the selection step in showBeltaNexContent. It marks the row, swaps in that
        // category's phrases, shows tv_title only if there are phrases, and uses the category
        // title as the hint.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectedPosition(position);
            recommendTexts.clear();
            recommendTexts.addAll(categoryAdapter.getData().get(position).getRecommendtextarr());
            if (EmptyUtils.isNotEmpty(categoryAdapter.getData().get(position).getRecommendtextarr()) && categoryAdapter.getData().get(position).getRecommendtextarr().size() > 0)
                tv_title.setVisibility(View.VISIBLE);
            else tv_title.setVisibility(View.GONE);
            // Needed because recommendTexts was changed in place and the tag view does not observe
            // it.
            tagAdapter.notifyDataChanged();
            et_content.setHint(categoryAdapter.getData().get(position).getTitle());
        });
        tagAdapter = new TagAdapter<String>(recommendTexts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SortAndDoActivity.this).inflate(R.layout.beltanex_item_tags,
                        tagFlowLayout, false);
                tv.setText(recommendTexts.get(position));
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击添加
                contentBuilder.setLength(0);
                contentBuilder.append(et_content.getText()).append(recommendTexts.get(position)).append(" ");
                // This setText also runs the length watcher, so repeated tag taps are cut back to
                // 100 characters.
                et_content.setText(contentBuilder.toString());
                return false;
            }
        });
        tv_order.setOnClickListener(view -> {
            // Only login is checked, so empty content still goes on to the order screen.
            if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                if (paotuitype == 2) {
                    Intent intent = new Intent(this, SureOrderActivity.class);
                    intent.putExtra("content", et_content.getText().toString().trim());
                    // Only lat is tested. When it is empty, each coordinate comes from the stored
                    // "clatitude"/"clongitude" if non-empty, else from "latitude"/"longitude".
                    // Otherwise both extras are passed through as given.
                    if (EmptyUtils.isEmpty2(lati)) {

                        intent.putExtra("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clatitude") : PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
                        intent.putExtra("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clongitude") : PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
                    } else {
                        intent.putExtra("lat", lati);
                        intent.putExtra("lng", lng);
                    }
                    startActivity(intent);
                } else {
                    // Every type except 2 also forwards paotuitype and the resolved adcode.
                    Intent intent = new Intent(this, SortSureOrderActivity.class);
                    intent.putExtra("content", et_content.getText().toString().trim());
                    if (EmptyUtils.isEmpty2(lati)) {
                        intent.putExtra("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clatitude") : PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
                        intent.putExtra("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clongitude") : PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
                    } else {
                        intent.putExtra("lat", lati);
                        intent.putExtra("lng", lng);
                    }
                    intent.putExtra("paotuitype", paotuitype);
                    intent.putExtra("adcode", adcode);
                    startActivity(intent);
                }
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Truncate to 100 characters; the truncated text no longer triggers this branch
                if (editable.length() > 100) {
                    ToastUtils2.show(AppUtil.getString2(SortAndDoActivity.this, R.string.beltanex_161));
                    et_content.setText(editable.toString().substring(0, 100));
                }
            }
        });
        // The response arrives in showBeltaNexContent, which fills the banner, categories and tags.
        presenter.loadBeltaNexContent(adcode, "", "", "", "", "" + paotuitype, "");
    }

    @Override
    public void showLoading() {
        // A loading request from the presenter calls cancelLoading here instead of showing a
        // loader.
        cancelLoading();
    }


    @Override
    public void showError(ErrorType type) {

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMainpage(MainpageOneBean data) {

    }

    @Override
    public void showNearestAddress(AddressBeltaNexBean data) {

    }

    @Override
    public void showBeltaNexContent(BeltaNexContentBean bean) {
        // Rebuilds the banner from the default info's advimgsarr, with a rectangle indicator, 4 dp
        // spacing and zero corner radius.
        myBanner.setAdapter(new ImageBannerAdapter(DataBean.getData(bean.getDefualtinfo().getAdvimgsarr()), "1"));
        myBanner.setIndicator(new RectangleIndicator(this));
        myBanner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
        myBanner.setIndicatorRadius(0);
        myBanner.start();
        categoryAdapter.setNewData(bean.getCatelist());
        // Scans the whole list, so when several categories are checked the last one wins.
        for (int i = 0; i < bean.getCatelist().size(); i++) {
            if (bean.getCatelist().get(i).getIs_check() == 1) {
                checkedIndex = i;
            }
        }
        categoryAdapter.setSelectedPosition(checkedIndex);
        // With a non-empty list this repeats the click handler's work for checkedIndex: it sets
        // the hint, replaces the phrases and sets tv_title visibility.
        if (EmptyUtils.isNotEmpty(bean.getCatelist()) && bean.getCatelist().size() > 0) {
            et_content.setHint(bean.getCatelist().get(checkedIndex).getTitle());
            recommendTexts.clear();
            recommendTexts.addAll(bean.getCatelist().get(checkedIndex).getRecommendtextarr());

            tagAdapter.notifyDataChanged();
            if (EmptyUtils.isNotEmpty(bean.getCatelist().get(checkedIndex).getRecommendtextarr()) && bean.getCatelist().get(checkedIndex).getRecommendtextarr().size() > 0)
                tv_title.setVisibility(View.VISIBLE);
            else tv_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCheckAddress(CheckAddressBean data) {

    }


}
