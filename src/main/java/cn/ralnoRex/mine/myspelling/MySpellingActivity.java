/*
 * Screen with a toolbar, three tab headers and a list of cost entries. initView sets the toolbar
 * title and status bar, attaches the list adapter to the RecyclerView and then fills the list with
 * fixed sample entries. A tab click sets exactly one of three selection flags, and updateTabs
 * redraws the tab label colors and indicator views from those flags.
 */
package cn.ralnoRex.mine.myspelling;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.myspelling.adapter.MySpellingListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.merchant.data.CostItem;

import app.util.AppUtil;
import app.picker2.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers this activity under this path so that it can be opened by the path string.
 */
@Route(path = "/gho2o/mine/spelling")
public class MySpellingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_tag1)
    public TextView tvTag1;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.linear_a)
    public LinearLayout linearA;
    @BindView(R.id.tv_tag2)
    public TextView tvTag2;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.linear_b)
    public LinearLayout linearB;
    @BindView(R.id.tv_tag3)
    public TextView tvTag3;
    @BindView(R.id.view3)
    public View view3;
    @BindView(R.id.linear_c)
    public LinearLayout linearC;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.linear_empty)
    public LinearLayout linearEmpty;
    /**
     * Created in setupRecyclerView, and it receives the spellingItems list.
     */
    public MySpellingListAdapter listAdapter;

    /**
     * This same list object is handed to the adapter in setupRecyclerView, and loadSampleData adds
     * to it.
     */
    public List<CostItem> spellingItems = new ArrayList<>();
    /**
     * All three flags start false. After any tab click exactly one of them is true.
     */
    public boolean isLinearATabSelected = false;
    public boolean isLinearBTabSelected = false;
    public boolean isLinearCTabSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // setupRecyclerView must run before loadSampleData, because loadSampleData calls
        // listAdapter.notifyDataSetChanged and listAdapter stays null until setupRecyclerView
        // creates it.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s221));
        setStateBarWhite(toolbar);
        setupRecyclerView();
        loadSampleData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_myspelling;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.linear_a, R.id.linear_b, R.id.linear_c})
    public void onViewClicked(View view) {
        // Each case sets its own flag and clears the other two, so the if-else chain in updateTabs
        // picks that tab. For example, a click on linear_b leaves only the B flag true, and tab 2
        // then gets color_333333 with view2 visible.
        switch (view.getId()) {
            case R.id.linear_a:
                isLinearATabSelected = true;
                isLinearBTabSelected = false;
                isLinearCTabSelected = false;
                updateTabs();
                break;
            case R.id.linear_b:
                isLinearBTabSelected = true;
                isLinearATabSelected = false;
                isLinearCTabSelected = false;
                updateTabs();
                break;
            case R.id.linear_c:
                isLinearCTabSelected = true;
                isLinearBTabSelected = false;
                isLinearATabSelected = false;
                updateTabs();
                break;
        }
    }

    /**
     * 设置列表
     */
    public final void setupRecyclerView() {
        // A vertical LinearLayoutManager lists the entries one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new MySpellingListAdapter(this, spellingItems);
        recyclerView.setAdapter(listAdapter);
        // 添加间距装饰器
        recyclerView.addItemDecoration(new SpaceItemDecoration(8));
    }

    /**
     * 加载示例数据
     */
    public final void loadSampleData() {
        // Ten fixed entries share the first, second and fourth values and differ in the third and
        // fifth arguments, with the fifth being "1" or "0".
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "100", "￥523.3", "1"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "320", "￥523.3", "1"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "100", "￥523.3", "0"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "111", "￥523.3", "1"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "200", "￥523.3", "0"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "100", "￥523.3", "1"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "150", "￥523.3", "1"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "300", "￥523.3", "0"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "120", "￥523.3", "1"));
        spellingItems.add(new CostItem("\u96c6\u7f8e\u6574\u5f62", "2019-12-24 12:12", "150", "￥523.3", "1"));
        // One full refresh after all ten adds tells the adapter the list has changed.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 根据选中的标签更新显示内容
     */
    public final void updateTabs() {
        // The flags are checked in A, B, C order. When all are false, as before the first click,
        // no branch runs and the tabs keep their layout styling.
        if (isLinearATabSelected) {
            // The selected tab's label gets color_333333 and the other two get color_808080. Only
            // the selected tab's indicator view is visible.
            tvTag1.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvTag2.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
            tvTag3.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        } else if (isLinearBTabSelected) {
            tvTag1.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
            tvTag2.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvTag3.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
        } else if (isLinearCTabSelected) {
            tvTag1.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
            tvTag2.setTextColor(ContextCompat.getColor(this, R.color.color_808080));
            tvTag3.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
        }
    }
}
