/*
 * Shows a form where the user types a request, helped by a banner, a horizontal category list and
 * tappable suggestion tags, then opens an order confirmation screen with that text. Arguments give
 * a type, which sets the hint and picks the next screen, and an area code. `initListeners` wires
 * the views and asks the presenter for content, and `showBeltaNexContent` fills the banner, the
 * categories and the tags from the result. Category clicks and the loaded content both refill one
 * shared suggestion list that backs the tag adapter.
 */
package com.brirorex.beltanex.main.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import app.base2.BaseFragment;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.di2.ServiceModule;
import beltanex.home.adapter.CategoryAdapter;
import beltanex.home.mvp.BeltaNexHomePresenter;
import beltanex.home.mvp.BeltaNexHomeView;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城代买
 */
@Route(path = "/beltanex/main/buyfragment")
public class SameCityBuyFragment extends BaseFragment<BeltaNexHomePresenter> implements BeltaNexHomeView {


    @BindView(R2.id.et_content)
    public EditText et_content;
    @BindView(R2.id.tagFlowLayout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R2.id.tv_order)
    public TextView tv_order;
    @BindView(R2.id.myBanner)
    public Banner myBanner;

    @BindView(R2.id.tv_top_title)
    public TextView tv_top_title;

    @BindView(R2.id.tv_title)
    public TextView tv_title;

    /**
     * Shared backing list of the tag adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the current entries after `notifyDataChanged`.
     */
    public List<String> recommendTexts = new ArrayList<String>();

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    public CategoryAdapter cateAdapter;

    /**
     * Taken from the arguments: 2 leads to `SureOrderActivity`, and any other value leads to
     * `SortSureOrderActivity`.
     */
    public int fragmentType;
    public TagAdapter tagAdapter;
    /**
     * Index of the category to highlight; it keeps its last value, starting at 0, when a load
     * marks no category as checked.
     */
    public int selectedCateIndex;
    /**
     * Reused buffer for building the edit text when a tag is tapped.
     */
    public StringBuilder contentBuilder = new StringBuilder();
    public String adcode;


    @Override
    public void initViews2() {
        // Builds the dependency component and injects this fragment.
        DaggerBeltanexComponent.builder().appComponent(getAppComponent()).beltanexModule(new ServiceModule(this)).build().injectSameCityBuy(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_same_city_buy;
    }



    @Override
    public void initListeners() {
        // Needs non-null arguments; a missing "type" reads as 0, which matches no case below, so
        // the hint from the layout stays.
        fragmentType = getArguments().getInt("type");
        adcode = getArguments().getString("adcode");
        switch (fragmentType) {
            case 2:
                et_content.setHint(AppUtil.getString2(getContext(),R.string.beltanex_012));
                break;
            case 3:
            case 4:
                et_content.setHint(AppUtil.getString2(getContext(),R.string.beltanex_199));
                break;
        }

        //根据屏幕宽度设置banner比例
        RelativeLayout.LayoutParams bannerLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , AppUtil.getScreenWidth(getContext()) / 100 * 35);
        myBanner.setLayoutParams(bannerLp);

        cateAdapter = new CategoryAdapter(R.layout.beltanex_item_cate, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(cateAdapter);
        // This lambda uses `tagAdapter`, which is assigned further down; that only works because
        // taps come after `initListeners` has returned.
        cateAdapter.setOnItemClickListener((adapter, view, position) -> {
            cateAdapter.setSelectedPosition(position);

            recommendTexts.clear();
            recommendTexts.addAll(cateAdapter.getData().get(position).getRecommendtextarr());
            // The suggestions header is shown only when the chosen category has at least one
            // suggestion.
            if(EmptyUtils.isNotEmpty(cateAdapter.getData().get(position).getRecommendtextarr()) && cateAdapter.getData().get(position).getRecommendtextarr().size() > 0){
                tv_title.setVisibility(View.VISIBLE);
            }else{
                tv_title.setVisibility(View.GONE);
            }
            tagAdapter.notifyDataChanged();
            // The category title then replaces any type-based hint set above.
            et_content.setHint(cateAdapter.getData().get(position).getTitle());

        });


        tagAdapter = new TagAdapter(recommendTexts) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView mTextView1 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.beltanex_item_tags,
                        tagFlowLayout, false);
                mTextView1.setText(recommendTexts.get(position));
                return mTextView1;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Appends the tapped tag and a space to the current text, for example an empty
                // field becomes "milk ", and a second tap gives "milk bread ".
                contentBuilder.setLength(0);
                contentBuilder.append(et_content.getText()).append(recommendTexts.get(position)).append(" ");
                et_content.setText(contentBuilder.toString());
                return false;
            }
        });

        tv_order.setOnClickListener(view -> {
            Intent intent = null;
            // Only the non-2 types pass the type and the argument area code on; every type passes
            // coordinates and the trimmed text.
            if(fragmentType == 2) {
                intent = new Intent(getContext(), SureOrderActivity.class);
            }else {
                intent = new Intent(getContext(), SortSureOrderActivity.class);
                intent.putExtra("paotuitype", fragmentType);
                intent.putExtra("adcode", adcode);
            }

            // Prefers the stored "clatitude" when it is non-empty and otherwise falls back to
            // "latitude"; longitude follows the same rule below.
            intent.putExtra("lat", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? "clatitude" : "latitude"));
            intent.putExtra("lng", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? "clongitude" : "longitude"));

            intent.putExtra("content", et_content.getText().toString().trim());
            startActivity(intent);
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
                // Text longer than 100 characters is cut back to 100 with a toast; the `setText`
                // call fires this watcher again, but at length 100 it stops there.
                if (editable.length() > 100) {
                    ToastUtils2.show(AppUtil.getString2(getContext(),R.string.beltanex_161));
                    et_content.setText(editable.toString().substring(0, 100));
                }
            }
        });

        //加载内容
        presenter.loadBeltaNexContent(PrefsStore.getLoginStore().getStringOrEmpty("adcode"),
                "", "", "", "", fragmentType + "", "");
    }

    @Override
    public void showMainpage(MainpageOneBean bean) {

    }

    @Override
    public void showCheckAddress(CheckAddressBean bean) {

    }

    @Override
    public void showBeltaNexContent(BeltaNexContentBean bean) {
        // Also sets up and starts the banner with the returned ad images, a rectangle indicator
        // with 4 dp spacing and square corners.
        tv_top_title.setText(bean.getDefualtinfo().getName());
        myBanner.setAdapter(new ImageBannerAdapter(DataBean.getData(bean.getDefualtinfo().getAdvimgsarr()), "1"));
        myBanner.setIndicator(new RectangleIndicator(getActivity()));
        myBanner.setIndicatorSpace(BannerUtils.dp2px(4));
        myBanner.setIndicatorRadius(0);
        myBanner.start();

        cateAdapter.setNewData(bean.getCatelist());

        //默认选中的index
        for (int i = 0; i < bean.getCatelist().size(); i++) {
            if (bean.getCatelist().get(i).getIs_check() == 1) {
                selectedCateIndex = i;
            }
        }
        cateAdapter.setSelectedPosition(selectedCateIndex);

        // With an empty list, the highlight is still set but the hint and tags are left as they
        // were.
        if(EmptyUtils.isNotEmpty(bean.getCatelist()) && bean.getCatelist().size() > 0) {
            et_content.setHint(bean.getCatelist().get(selectedCateIndex).getTitle());
            recommendTexts.clear();
            recommendTexts.addAll(bean.getCatelist().get(selectedCateIndex).getRecommendtextarr());
            tagAdapter.notifyDataChanged();

            if(EmptyUtils.isNotEmpty(bean.getCatelist().get(selectedCateIndex).getRecommendtextarr()) && bean.getCatelist().get(selectedCateIndex).getRecommendtextarr().size() > 0){
                tv_title.setVisibility(View.VISIBLE);
            }else{
                tv_title.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showNearestAddress(AddressBeltaNexBean bean) {

    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

}
