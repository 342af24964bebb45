/*
 * Runs a bottom-sheet dialog for choosing friends to mention, with a strip of current picks, a row
 * of recommended contacts, a paged list of all friends and a paged search result list.
 * onViewCreated restores the starting picks from the arguments, builds the views in initView and
 * requests page one of the unfiltered list. Each CommentApi response arrives in onAtResult, which
 * advances a page counter and fills either the all-friends list or the search list. Every tap on a
 * friend goes through toggleFriendSelection, which edits selectedFriends and then re-syncs the
 * checked flag of every loaded item. Confirm hands selectedFriends to the FriendListCallback,
 * while back and dialog dismissal report onDismiss.
 */
package app.comment.mention;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brirorex.baselib.dialog.comment.bean.CommendAtBean;
import com.brirorex.baselib.dialog.comment.bean.FriendInformationBean;
import com.brirorex.baselib.dialog.comment.bean.Pagecontent;
import com.brirorex.baselib.view.ClearEditText;

import app.comment.dialog.CommentApi;
import comment.callback.CommendAtCallback;
import comment.callback.FriendListCallback;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements RequestLoadMoreListener so both paged adapters share one onLoadMoreRequested, which
 * picks the list to extend by the search section's visibility.
 */
public class AtFriendDialogFragment extends BottomSheetDialogFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Receives the final selection or a dismissal; it may be null, and every call site checks it
     * first.
     */
    public FriendListCallback callback;
    /**
     * Never null once onViewCreated has run; confirm passes this same list, not a copy, to the
     * callback.
     */
    public List<FriendInformationBean> selectedFriends;
    public ClearEditText searchEdit;
    public ImageView backButton;
    public TextView confirmButton;
    public TextView selectFriendsText;
    public RecyclerView selectFriendsList;
    public SelectedFriendAdapter selectFriendsAdapter;
    public LinearLayout selectFriendsView;

    public TextView recentContactsText;
    public RecyclerView recentContactsList;
    public RecentContactAdapter recentContactsAdapter;

    public TextView allText;
    public RecyclerView allList;
    public AtAllFriendAdapter allAdapter;

    public LinearLayout searchResultsView;
    public TextView searchResultsText;
    public RecyclerView searchResultsList;
    public AtAllFriendAdapter searchResultsAdapter;
    public TextView searchButton;

    /**
     * Next page number to request for the full list and for search; each starts at 1, is reset on
     * a refresh and advances only when a response arrives, so 1 means no page has loaded yet.
     */
    public int page = 1, searchPage = 1;

    /**
     * Keyword of the last search that was started; load-more pages this keyword, not the
     * text currently typed.
     */
    private String searchKeyword = "";

    /**
     * Created in onViewCreated before the first request, so requestFriends cannot run earlier.
     */
    public CommentApi requestModel;


    /**
     * The cast throws ClassCastException if the given List class is not Serializable; a null list
     * passes and is later replaced by an empty one.
     */
    public static AtFriendDialogFragment newInstance(List<FriendInformationBean> selectFriendsList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mSelectFriendsList", (Serializable) selectFriendsList);
        AtFriendDialogFragment fragment = new AtFriendDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after selectedFriends is set, because the picks adapter and refreshSelectedState
     * read it here.
     */
    public final void initView(View view) {
        backButton = view.findViewById(R.id.btn_back_black);
        searchEdit = view.findViewById(R.id.et_at_search);
        searchButton = view.findViewById(R.id.search);
        confirmButton = view.findViewById(R.id.button_at);
        // Back reports onDismiss, then closes the sheet without waiting for state to be saved.
        backButton.setOnClickListener((View v) -> {
            if (callback != null) {
                callback.onDismiss();
            }
            dismissAllowingStateLoss();
        });
        // 已选择的好友
        selectFriendsView = view.findViewById(R.id.select_friends_view);
        selectFriendsText = view.findViewById(R.id.select_friends_text);
        selectFriendsList = view.findViewById(R.id.select_friends);
        selectFriendsList.setNestedScrollingEnabled(false);
        // 横向
        selectFriendsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectFriendsAdapter = new SelectedFriendAdapter(selectedFriends);
        selectFriendsList.setAdapter(selectFriendsAdapter);
        // Shows or hides the picks strip and enables confirm according to the starting selection.
        refreshSelectedState();
        // 推荐联系人
        recentContactsText = view.findViewById(R.id.recent_contacts_text);
        recentContactsList = view.findViewById(R.id.recent_contacts);
        recentContactsList.setNestedScrollingEnabled(false);
        // 横向
        recentContactsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recentContactsAdapter = new RecentContactAdapter(new ArrayList<>());
        recentContactsList.setAdapter(recentContactsAdapter);
        // The recommended section starts hidden and is filled later from the first unfiltered
        // response.
        updateRecentContacts(new ArrayList<>());

        // 所有联系人
        allText = view.findViewById(R.id.all_text);
        allList = view.findViewById(R.id.all);
        // 纵向
        allList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        allAdapter = new AtAllFriendAdapter(new ArrayList<>());
        // Both paged adapters register this fragment for load-more; onLoadMoreRequested decides
        // which one is served.
        allAdapter.setOnLoadMoreListener(this, allList);
        allList.setAdapter(allAdapter);
        // 搜索结果
        searchResultsView = view.findViewById(R.id.search_results_view);
        searchResultsText = view.findViewById(R.id.search_results_text);
        searchResultsList = view.findViewById(R.id.search_results);
        // 纵向
        searchResultsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        searchResultsAdapter = new AtAllFriendAdapter(new ArrayList<>());
        // The empty view is attached only to search results, so a search with no hits shows an
        // image and message instead of a blank area.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.comment_no, null, false);
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(AppUtil.getAppString(R.string.s1514));
        emptyView.findViewById(R.id.empty_image).setBackground(AppUtil.getDrawableById(R.mipmap.empty_sarch_image));
        searchResultsAdapter.setEmptyView(emptyView);
        searchResultsAdapter.setOnLoadMoreListener(this, searchResultsList);
        searchResultsList.setAdapter(searchResultsAdapter);
        // All three lists route taps to the same toggle, so a friend picked in one list also shows
        // as checked in the others.
        searchResultsAdapter.setOnItemClickListener((adapter, view1, position) -> toggleFriendSelection(searchResultsAdapter.getItem(position)));
        recentContactsAdapter.setOnItemClickListener((adapter, view1, position) -> toggleFriendSelection(recentContactsAdapter.getItem(position)));
        allAdapter.setOnItemClickListener((adapter, view1, position) -> toggleFriendSelection(allAdapter.getItem(position)));
        // The button is visible only while the field has text; that text starts a new search from
        // page one.
        searchButton.setOnClickListener(v -> {
            hideKeyboard();
            requestFriends(true, searchEdit.getText().toString());
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // Hiding the search section here also switches load-more back to the full list.
                if (editable.length() == 0) {
                    // 输入为空时隐藏并清空搜索结果
                    searchResultsView.setVisibility(View.GONE);
                    searchResultsAdapter.setNewData(new ArrayList<>());
                }
            }
        });
        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Blank input is consumed without a request.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (EmptyUtils.isEmpty2(searchEdit.getText().toString())) {
                    return true;
                }
                hideKeyboard();
                requestFriends(true, searchEdit.getText().toString());
                return true;
            }
            return false;
        });
        // Confirm is enabled only while selectedFriends is non-empty, as set by
        // refreshSelectedState.
        confirmButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onFriendsLoaded(selectedFriends);
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog there is nothing to listen on, so setup stops here.
        if (getDialog() == null) {
            return;
        }
        // 监听 dismiss 事件
        getDialog().setOnDismissListener(dialog -> {
            // Dismissal by any route, not only the back button, notifies the callback and also
            // removes the fragment.
            if (callback != null) {
                callback.onDismiss();
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the bottom-sheet theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baselib_fragment_commend_at_dialog, container, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page != 1 checks block load-more until the first page's response has advanced the
        // counter.
        if (searchResultsView.getVisibility() == View.VISIBLE) {
            if (searchPage != 1) {
                requestFriends(false, searchKeyword);
            }
        } else {
            if (page != 1) {
                requestFriends(false, "");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestModel = new CommentApi();
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedFriends = (List<FriendInformationBean>) bundle.getSerializable("mSelectFriendsList");
        }
        // When EmptyUtils.isEmpty2 reports the argument list empty, a new ArrayList replaces it,
        // so initView and later toggles have a list they can add to.
        if (EmptyUtils.isEmpty2(selectedFriends)) {
            selectedFriends = new ArrayList<>();
        }
        initView(view);
        // Loads page one of the unfiltered list; the recommended contacts are taken from this same
        // response.
        requestFriends(true, "");
    }

    public void setCallback(FriendListCallback callback) {
        this.callback = callback;
    }

    /**
     * 加在朋友列表数据
     *
     * @param isRefresh 是否是刷新
     * @param friends   好友列表
     * @param pagecontent 记录数
     */
    public final void loadSearchResults(boolean isRefresh, List<FriendInformationBean> friends, Pagecontent pagecontent) {
        // 搜索，列表仅显示搜索结果
        if (isRefresh && EmptyUtils.isEmpty2(friends)) {
            // An empty first page hides the results title and clears old hits, letting the
            // adapter's empty view show.
            searchResultsText.setVisibility(View.GONE);
            searchResultsAdapter.setNewData(new ArrayList<>());
        } else {
            if (isRefresh) {
                searchResultsText.setVisibility(View.VISIBLE);
                // Each bean's checked flag is recomputed by id against selectedFriends, so a
                // friend already picked shows its highlighted border.
                for (FriendInformationBean data : friends) {
                    data.setChecked(EmptyUtils.isNotEmpty(selectedFriends) && indexOfFriend(selectedFriends, data) != -1);
                }
                searchResultsAdapter.setNewData(friends);
            } else {
                searchResultsText.setVisibility(View.VISIBLE);
                for (FriendInformationBean data : friends) {
                    data.setChecked(EmptyUtils.isNotEmpty(selectedFriends) && indexOfFriend(selectedFriends, data) != -1);
                }
                searchResultsAdapter.addData(friends);
                // Ends the load-more spinner after appending; whether more pages remain is decided
                // afterwards in onAtResult.
                searchResultsAdapter.loadMoreComplete();
            }
        }
    }
    /**
     * Works like loadSearchResults, but an empty first page hides the title and list entirely, and
     * every non-empty page rewrites the title with pagecontent.getNum(), so pagecontent must not
     * be null then.
     */
    public final void loadAllResults(boolean isRefresh, List<FriendInformationBean> friends, Pagecontent pagecontent) {
        // 正常，列表显示所有联系人
        if (isRefresh && EmptyUtils.isEmpty2(friends)) {
            allText.setVisibility(View.GONE);
            allList.setVisibility(View.GONE);
            allAdapter.setNewData(new ArrayList<>());
        } else {
            if (isRefresh) {
                allText.setVisibility(View.VISIBLE);
                allText.setText(String.format(AppUtil.getAppString(R.string.alls), pagecontent.getNum()));
                allList.setVisibility(View.VISIBLE);
                for (FriendInformationBean data : friends) {
                    data.setChecked(EmptyUtils.isNotEmpty(selectedFriends) && indexOfFriend(selectedFriends, data) != -1);
                }
                allAdapter.setNewData(friends);
            } else {
                allText.setVisibility(View.VISIBLE);
                allText.setText(String.format(AppUtil.getAppString(R.string.alls), pagecontent.getNum()));
                allList.setVisibility(View.VISIBLE);
                for (FriendInformationBean data : friends) {
                    data.setChecked(EmptyUtils.isNotEmpty(selectedFriends) && indexOfFriend(selectedFriends, data) != -1);
                }
                allAdapter.addData(friends);
                allAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 更新推荐联系人列表
     *
     * @param friendInformationBeans 推荐联系人列表
     */
    public final void updateRecentContacts(List<FriendInformationBean> friendInformationBeans) {
        if (EmptyUtils.isEmpty2(friendInformationBeans)) {
            recentContactsText.setVisibility(View.GONE);
            recentContactsList.setVisibility(View.GONE);
            recentContactsAdapter.setNewData(new ArrayList<>());
        } else {
            for (FriendInformationBean data : friendInformationBeans) {
                // The checked flag is only raised here, from an id match in selectedFriends; later
                // toggles keep it in step afterwards.
                data.setRecommend(true);
                if (EmptyUtils.isNotEmpty(selectedFriends) && indexOfFriend(selectedFriends, data) != -1) {
                    data.setChecked(true);
                }
            }
            recentContactsText.setVisibility(View.VISIBLE);
            recentContactsText.setText(AppUtil.getAppString(R.string.recent_contacts));
            recentContactsList.setVisibility(View.VISIBLE);
            recentContactsAdapter.setNewData(friendInformationBeans);
        }
    }

    /**
     * 隐藏键盘
     * 第一个参数：要隐藏软件盘的目标页面的View视图
     * 第二个参数：隐藏软件盘的请求标志
     */
    public void hideKeyboard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The search field supplies the window token; flags 0 requests no special hide options.
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }


    /**
     * 刷新选择列表状态
     */
    public final void refreshSelectedState() {
        // With no picks the strip is hidden and confirm disabled; otherwise the chosens format
        // string gets the current size, e.g. 3 after three picks.
        if (EmptyUtils.isEmpty2(selectedFriends)) {
            selectFriendsView.setVisibility(View.GONE);
            confirmButton.setEnabled(false);
        } else {
            selectFriendsView.setVisibility(View.VISIBLE);
            confirmButton.setEnabled(true);
            selectFriendsText.setText(String.format(AppUtil.getAppString(R.string.chosens), selectedFriends.size()));
        }
    }

    /**
     * 点击选择的好友，选中和取消选中
     *
     * @param data 点击的好友数据
     */
    public final void toggleFriendSelection(FriendInformationBean data) {
        // The limit test runs first: with 10 already picked (size > 9) a new friend is refused
        // with a toast, but a picked friend can still be removed, so taps never grow the selection
        // past 10.
        if (EmptyUtils.isNotEmpty(selectedFriends) && selectedFriends.size() > 9 && indexOfFriend(selectedFriends, data) == -1) {
            ToastUtils2.show("最多@10个人");
            return;
        }
        // 已选适配器与已选列表共用同一个列表，增删会同步到已选列表
        if (EmptyUtils.isEmpty2(selectedFriends) || indexOfFriend(selectedFriends, data) == -1) {
            selectFriendsAdapter.addData(data);
        } else {
            // The index in selectedFriends doubles as the adapter position because both hold the
            // same list.
            selectFriendsAdapter.remove(indexOfFriend(selectedFriends, data));
        }
        // 修改后面的列表状态
        if (EmptyUtils.isNotEmpty(allAdapter.getData())) {
            // Each loaded bean's flag is brought in line with selectedFriends and only beans whose
            // flag flips are redrawn; each check scans the picks by id, so a pass costs loaded
            // items times picks, and it repeats for the recommended and search lists.
            for (FriendInformationBean bean : allAdapter.getData()) {
                if (indexOfFriend(selectedFriends, bean) != -1 && !bean.isChecked()) {
                    bean.setChecked(true);
                    allAdapter.notifyItemChanged(allAdapter.getData().indexOf(bean));
                }
                else if (indexOfFriend(selectedFriends, bean) == -1 && bean.isChecked()) {
                    bean.setChecked(false);
                    allAdapter.notifyItemChanged(allAdapter.getData().indexOf(bean));
                }
            }
        }
        if (EmptyUtils.isNotEmpty(recentContactsAdapter.getData())) {
            for (FriendInformationBean bean : recentContactsAdapter.getData()) {
                if (indexOfFriend(selectedFriends, bean) != -1 && !bean.isChecked()) {
                    bean.setChecked(true);
                    recentContactsAdapter.notifyItemChanged(recentContactsAdapter.getData().indexOf(bean));
                }
                else if (indexOfFriend(selectedFriends, bean) == -1 && bean.isChecked()) {
                    bean.setChecked(false);
                    recentContactsAdapter.notifyItemChanged(recentContactsAdapter.getData().indexOf(bean));
                }
            }
        }
        if (EmptyUtils.isNotEmpty(searchResultsAdapter.getData())) {
            for (FriendInformationBean bean : searchResultsAdapter.getData()) {
                if (indexOfFriend(selectedFriends, bean) != -1 && !bean.isChecked()) {
                    bean.setChecked(true);
                    searchResultsAdapter.notifyItemChanged(searchResultsAdapter.getData().indexOf(bean));
                }
                else if (indexOfFriend(selectedFriends, bean) == -1 && bean.isChecked()) {
                    bean.setChecked(false);
                    searchResultsAdapter.notifyItemChanged(searchResultsAdapter.getData().indexOf(bean));
                }
            }
        }
        // Runs last so the count and confirm state reflect the add or remove above.
        refreshSelectedState();
    }

    /**
     * 检查 id 是否存在选中列表
     *
     * @param selectFriendsData 选中列表
     * @param data              传入 user
     * @return 在选中列表中的下标，不存在时返回 -1
     */
    public int indexOfFriend(List<FriendInformationBean> selectFriendsData, FriendInformationBean data) {
        // Matches by getId() with equals and returns the first hit; entries in the list must have
        // non-null ids.
        if (EmptyUtils.isEmpty2(selectFriendsData)) {
            return -1;
        }
        for (int index = 0; index < selectFriendsData.size(); index++) {
            if (selectFriendsData.get(index).getId().equals(data.getId())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 查询朋友列表
     *
     * @param isRefresh 是否为刷新
     */
    public final void requestFriends(boolean isRefresh, String keyword) {
        // A refresh without a keyword restarts the full list at page 1, a refresh with one records
        // it as searchKeyword, and either kind resets searchPage to 1.
        if (isRefresh) {
            if (EmptyUtils.isEmpty2(keyword)) {
                page = 1;
            } else {
                searchKeyword = keyword;
            }
            searchPage = 1;
        }
        requestModel.searchFriends(isRefresh, EmptyUtils.isEmpty2(keyword) ? page : searchPage, keyword, new CommendAtCallback() {
            // The isRefresh used here is the one CommentApi passes back, which shadows the method
            // parameter.
            @Override
            public void onAtResult(boolean isRefresh, CommendAtBean.Msg msg) {
                // The branch follows the keyword captured for this request, not the current field
                // text.
                if (EmptyUtils.isNotEmpty(keyword)) {
                    searchPage++;
                    // Showing the search section here also points load-more at the search list.
                    searchResultsView.setVisibility(View.VISIBLE);
                    loadSearchResults(isRefresh, msg.getList().getFollow_list(), msg.getPagecontent());
                    if (searchPage > msg.getPagecontent().getSumpage()) {
                        searchResultsAdapter.loadMoreEnd();
                    }
                }
                else {
                    page++;
                    loadAllResults(isRefresh, msg.getList().getFollow_list(), msg.getPagecontent());
                    // Recommended contacts come from friend_list only on a refresh while that row
                    // is still empty, so once filled they are not replaced.
                    if (isRefresh && EmptyUtils.isEmpty2(recentContactsAdapter.getData())) {
                        updateRecentContacts(msg.getList().getFriend_list());
                    }
                    // page has already advanced to the next page; with sumpage 3, responses for
                    // pages 1, 2 and 3 leave page at 2, 3 and 4, and only the third triggers
                    // loadMoreEnd.
                    if (page > msg.getPagecontent().getSumpage()) {
                        allAdapter.loadMoreEnd();
                    }
                }
            }

            // A cancelled request leaves counters and lists as they were.
            @Override
            public void onAtCancel() {
            }
        });
    }
}
