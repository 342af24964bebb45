/*
 * Runs a search screen with two tabs, notes and users, that share one keyword, one page counter
 * and one pull-to-refresh layout. Pressing search on the keyboard, tapping a tab or tapping the
 * right title text calls onRefresh. onRefresh resets pageNum to 1, shows the list for the active
 * tab and asks the presenter for the first page. The presenter answers through showNoteList or
 * showUserList, which fill the list and advance pageNum. onLoadMore asks for the next page only
 * while the stored page content says more results exist. Taps on list items open other routes
 * through ARouter, passing the share info read from the launching intent.
 */
package com.brirorex.shortvideo.activity.videosearch;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.UserRecommendlistBean;
import com.brirorex.common.view.videoview.StaggeredGridLayoutManagerss;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserSearchuserBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.picker2.GridDividerDecoration;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.search.NoteAdapter;
import app.shortvideo.search.SearchView;
import app.shortvideo.search.UserSearchAdapter;
import app.shortvideo.search.UserSearchPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * ARouter opens this screen by this path; the caller may pass share info under "mSbean", which
 * init reads.
 */
@Route(path = "/shortvideo/activity/videosearch")
public class VideoSearchActivity extends BaseActivity<UserSearchPresenter>implements SearchView, OnRefreshLoadMoreListener {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.rl_title)
    public LinearLayout rlTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_bjan)
    public TextView tvBjan;
    @BindView(R.id.view_bj)
    public View viewBj;
    @BindView(R.id.tv_scan)
    public TextView tvScan;
    @BindView(R.id.view_sc)
    public View viewSc;
    @BindView(R.id.ll_tap)
    public LinearLayout llTap;
    @BindView(R.id.recycle_view_bj)
    public RecyclerView recycleViewBj;
    @BindView(R.id.recycle_view_yh)
    public RecyclerView recycleViewYh;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Selects the active tab: false for notes, true for users. Both result callbacks and
     * onLoadMore check it, so it must change before onRefresh is called.
     */
    public boolean isUserTab;
    /**
     * Sent with every request; it stays "0" unless the login store says the user is logged in.
     */
    public String uid = "0";
    public String adCode = "";
    public String noteType = "";

    public String keyword = "";
    /**
     * Next page to request. onRefresh sets it to 1, and each result callback adds 1 after filling
     * its list, so once page 1 arrives it is 2 and onLoadMore asks for page 2.
     */
    public int pageNum = 1;

    public NoteAdapter noteAdapter;
    public UserSearchAdapter userAdapter;
    /**
     * Paging info from the latest note response; while it is null, onLoadMore reports no more
     * data.
     */
    public UserNotelistBean.PagecontentBean notePageContent;
    public UserSearchuserBean.PagecontentBean userPageContent;
    /**
     * The item click handlers index these lists by adapter position; the result callbacks refill
     * them alongside the adapter data.
     */
    public List<UserNotelistBean.NotelistBean> noteList = new ArrayList<>();
    public List<UserSearchuserBean.DatalistBean> userList = new ArrayList<>();
    public UserRecommendlistBean.SdshareinfoBean shareInfo;
    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void showMessage(String s) {
        // Shows the message, then reloads page 1 of the active tab through onRefresh.
        showToast2(s);
        onRefresh(smartRefresh);
    }


    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, then injects this activity's fields, including presenter.
        DaggerShortVideoComponent
                .builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Empty view for the notes list, with the add button hidden and the shared no-results text and
     * image set. It is inflated against recycleViewBj without being attached, and the adapter
     * attaches it.
     */
    public final View createNoteEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.stvideo_layout_emptys, recycleViewBj, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        TextView empty_person = emptyView.findViewById(R.id.empty_addfb);
        empty_person.setVisibility(View.GONE);
        emptyText.setText(AppUtil.getString2(this, R.string.s1547));
        imageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_search_no));
        return emptyView;
    }


    /**
     * Same view as createNoteEmptyView but inflated against the users list, so each adapter gets
     * its own instance.
     */
    public final View createUserEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.stvideo_layout_emptys, recycleViewYh, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        TextView empty_person = emptyView.findViewById(R.id.empty_addfb);
        empty_person.setVisibility(View.GONE);
        emptyText.setText(AppUtil.getString2(this, R.string.s1547));
        imageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_search_no));
        return emptyView;
    }
    public final void initRecyclerViews(){

        noteAdapter = new NoteAdapter(noteList);
        // Two-column staggered grid with its own scrolling turned off.
        StaggeredGridLayoutManagerss staggeredGridLayoutManagers = new StaggeredGridLayoutManagerss(2,
                StaggeredGridLayoutManagerss.VERTICAL);
        staggeredGridLayoutManagers.setScrollEnabled(false);
        recycleViewBj.setLayoutManager(staggeredGridLayoutManagers);
        recycleViewBj.setHasFixedSize(true);
        // Adds the divider only when the list has no decoration at index 0, so running this again
        // does not stack a second divider.
        if(recycleViewBj.getItemDecorationCount()>0){
            if (null == recycleViewBj.getItemDecorationAt(0)) {
                recycleViewBj.addItemDecoration(new GridDividerDecoration(2, AppUtil.dpToPxSystem(8.0F), false));
            }

        }else {
            recycleViewBj.addItemDecoration(new GridDividerDecoration(2, AppUtil.dpToPxSystem(8.0F), false));
        }

        recycleViewBj.setAdapter(noteAdapter);

        noteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.img_bof||view.getId()==R.id.img_vertu){
                    // Notes of type "2" open the discover route with the keyword and a source tag
                    // of "6"; every other type opens the graphic detail route. Both pass the note
                    // id and shareInfo.
                    if ("2".equals(noteList.get(position).getType() )){
                        ARouter.getInstance()
                                .build("/shortvideo/activity/discover/activity")
                                .withString("detid",noteList.get(position).getId())
                                .withSerializable("mSbean",shareInfo)
                                .withString("fromtyle","6")
                                .withString("fromcontent",keyword)
                                .navigation();
                    }else {
                        ARouter.getInstance()
                                .build("/shortvideo/activity/graphicdet")
                                .withString("detid",noteList.get(position).getId())
                                .withSerializable("mSbean",shareInfo)
                                .navigation();
                    }

                }else if (view.getId()==R.id.img_fblogo){
                    // The publisher logo opens that user's profile page by uid.
                    ARouter.getInstance()
                            .build("/shortvideo/activity/videomine")
                            .withString("figuid",noteList.get(position).getUid())
                            .withSerializable("mSbean",shareInfo)
                            .navigation();
                }
            }
        });




        userAdapter = new UserSearchAdapter(userList);
        recycleViewYh.setLayoutManager(new LinearLayoutManager(this));
        recycleViewYh.setHasFixedSize(true);
        if(recycleViewYh.getItemDecorationCount()>0){
            if (null == recycleViewYh.getItemDecorationAt(0)) {
                recycleViewYh.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
            }

        }else {
            recycleViewYh.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1.0F)));
        }

        recycleViewYh.setAdapter(userAdapter);
        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_ygz){
                    // The follow button sends "1" when is_followed is 0 and "2" for any other
                    // value.
                    if (userList.get(position).getIs_followed()==0){
                        presenter.followUser(userList.get(position).getUid(),"1");
                    }else {
                        presenter.followUser(userList.get(position).getUid(),"2");
                    }


                }else if (view.getId()==R.id.img_logo){
                    // The avatar opens the user's profile; unlike the note list, it passes no
                    // shareInfo.
                    ARouter.getInstance()
                            .build("/shortvideo/activity/videomine")
                            .withString("figuid",userList.get(position).getUid())
                            .navigation();
                }
            }
        });
    }

    /**
     * Bolds and darkens the active tab's label and shows only its underline. The other label goes
     * normal weight and lighter, and its underline becomes invisible so the row keeps its layout.
     */
    public void updateTabStyle(){
        if (isUserTab){
            tvBjan.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tvScan.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            tvBjan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvScan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBj.setVisibility(View.INVISIBLE);
            viewSc.setVisibility(View.VISIBLE);
        }else {
            tvBjan.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            tvScan.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tvBjan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvScan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBj.setVisibility(View.VISIBLE);
            viewSc.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);

        // Prefers the "cadcode" value from the login store and falls back to "adcode" when it is
        // empty.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))){
            adCode=PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        }else {
            adCode=PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        // Null when the launching intent has no "mSbean" extra; the item click handlers pass it
        // along as is.
        shareInfo= (UserRecommendlistBean.SdshareinfoBean) getIntent().getSerializableExtra("mSbean");

        if (PrefsStore.getLoginStore().getBoolean("islogin",false)){
            uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        }else {
            uid ="0";
        }


        // Focuses the search box on open so the delayed keyboard request below targets it.
        edtSearch.setFocusable(true);
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.requestFocus();
        smartRefresh.setOnRefreshLoadMoreListener(this);

        // Shows the keyboard 200 ms after the focus request. Asked at once, before the window is
        // ready, the request can be ignored.
        edtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtSearch, 0);
            }
        }, 200);

        updateTabStyle();

        initRecyclerViews();


        // Only the search action is consumed. A blank or whitespace-only query is ignored but
        // still returns true. Otherwise the trimmed text becomes the keyword, the keyboard closes,
        // the results area becomes visible and page 1 is requested.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){

                if (EmptyUtils.isNotEmpty(edtSearch.getText().toString().trim())){
                    keyword = edtSearch.getText().toString().trim();
                    hideSoftInput(edtSearch,0);
                    smartRefresh.setVisibility(View.VISIBLE);
                    onRefresh(smartRefresh);

                }

                return true;
            }

            return false;
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_videosearch;
    }


    @OnClick({R.id.iv_back, R.id.tv_title_right, R.id.tv_bjan, R.id.tv_scan})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back){
            finish();
        }
        else if (view.getId() == R.id.tv_title_right){
             onRefresh(smartRefresh);
        }
        else if (view.getId() == R.id.tv_bjan){
             isUserTab = false;
             updateTabStyle();

             onRefresh(smartRefresh);
        }
        else if (view.getId() == R.id.tv_scan){
             isUserTab = true;

             updateTabStyle();
             onRefresh(smartRefresh);
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isUserTab){
            if (userPageContent!=null){
                // More pages exist when the total exceeds page times pagesize. With num 45, page 2
                // and pagesize 20, 45 > 40, so page pageNum is requested; with num 40 nothing is
                // requested. The footer is finished at once either way, before any response.
                if (userPageContent.getNum()>userPageContent.getPage()*userPageContent.getPagesize()){
                    presenter.searchUsers(keyword,uid,""+pageNum);
                }
                refreshLayout.finishLoadMore();
            }else {
                // No response has come for this tab yet, so loading more is marked finished with
                // no more data.
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            if (notePageContent!=null){
                if (notePageContent.getNum()>notePageContent.getPage()*notePageContent.getPagesize()){
                    presenter.loadNoteList(adCode, "" + pageNum,
                            noteType, keyword,uid);
                }
                refreshLayout.finishLoadMore();
            }else {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    public void onLoadFinish() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the result callback replace the list instead of appending to it.
        pageNum =1;
        if (isUserTab){

            recycleViewBj.setVisibility(View.GONE);
            recycleViewYh.setVisibility(View.VISIBLE);
            presenter.searchUsers( keyword,uid,""+pageNum);
        }else {
            noteType = "7";
            recycleViewBj.setVisibility(View.VISIBLE);
            recycleViewYh.setVisibility(View.GONE);
            presenter.loadNoteList(adCode, "" + pageNum,
                    noteType, keyword,uid);
        }
        // The refresh header closes at once rather than when results arrive. The no-more-data flag
        // set by onLoadMore is cleared so paging can resume.
        refreshLayout.finishRefresh();

        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
    //隐藏软件盘
    public void hideSoftInput(View view,int flag) {
        // Uses the view's window token, so the view must be attached for the keyboard to close.
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),flag);
    }

    public ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull final Runnable r) {
            return new Thread() {
                @Override
                public void run() {
                    r.run();
                }
            };
        }
    };

    @Override
    public void showUserList(UserSearchuserBean userSearchuserBean) {
        // Paging info is stored before the tab check. A response for the inactive tab therefore
        // still updates it and shows the tab row, but leaves the list and pageNum alone.
        userPageContent =userSearchuserBean.getPagecontent();

        llTap.setVisibility(View.VISIBLE);
        if (!isUserTab) {
            return;
        }

        List<UserSearchuserBean.DatalistBean> datalist = userSearchuserBean.getDatalist();
        int size = 0;
        if (datalist != null) {
            size = datalist.size();
        }

        // The empty view is created once, on the first response for this tab.
        if (userAdapter.getEmptyView() == null) {
            userAdapter.setEmptyView(createUserEmptyView());
        }
        // On page 1, an empty result clears the adapter so its empty view shows, and a non-empty
        // one replaces both the list and the adapter data. Later pages append to both.
        if (pageNum == 1) {
            if (size < 1) {
                userAdapter.setNewData(null);
            } else {
                userList.clear();
                userList.addAll(datalist);
                userAdapter.setNewData(datalist);
            }
        } else {
            userList.addAll(datalist);
            userAdapter.addData(datalist);
        }

        // Advances only after a response for the active tab.
        pageNum++;

    }

    @Override
    public void showNoteList(UserNotelistBean userNotelistBean) {
        // Mirrors showUserList for the notes tab: it returns early when the users tab is active.
        notePageContent = userNotelistBean.getPagecontent();

        llTap.setVisibility(View.VISIBLE);
        if (isUserTab) {
            return;
        }

        List<UserNotelistBean.NotelistBean> datalist = userNotelistBean.getNotelist();
        int size = 0;
        if (datalist != null) {
            size = datalist.size();
        }

        if (noteAdapter.getEmptyView() == null) {
            noteAdapter.setEmptyView(createNoteEmptyView());
        }
        if (pageNum == 1) {
            if (size < 1) {
                noteAdapter.setNewData(null);
            } else {
                noteList.clear();
                noteList.addAll(datalist);
                noteAdapter.setNewData(datalist);
            }
        } else {
            noteList.addAll(datalist);
            noteAdapter.addData(datalist);
        }

        pageNum++;

    }
}
