/*
 * Shows a bottom sheet of comments for one video, with an optional shop bar and a horizontal goods
 * strip filled from the fragment arguments. onViewCreated reads the arguments, builds the views
 * and loads the first page; later pages arrive through the adapter's load-more hook, and each
 * top-level comment that has replies is flattened into rows for itself, its first reply and a
 * trailing "more" row. Replies, likes and deletes go through CommentApi, and their results patch
 * three structures by hand: the adapter's flat row list, each main comment's sub-item list, and
 * the more bean's reply cache. commentCount holds the total shown in the header and is handed to
 * the PositionCallback when the sheet is dismissed. Typing happens in a separate
 * CommentInputDialog, and the activity's soft-input mode is swapped for the sheet's lifetime and
 * restored when its view is destroyed.
 */
package app.comment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.dialog.comment.CommendMentionEditText;
import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;
import com.brirorex.baselib.dialog.comment.bean.CommendLevelBean;
import com.brirorex.baselib.dialog.comment.bean.CommendResultBean;
import com.brirorex.baselib.dialog.comment.bean.MainCommendBean;
import com.brirorex.baselib.dialog.comment.bean.MoreCommendBean;
import com.brirorex.baselib.dialog.comment.bean.Pagecontent;

import de.hdodenhof.circleimageview.CircleImageView;

import comment.callback.ChildCommendCallback;
import comment.callback.ChildCommendActionListener;
import comment.callback.CommendResultCallback;
import comment.callback.CommendViewCallback;
import comment.callback.CompletionCallback;
import comment.callback.MainCommendCallback;
import comment.callback.PositionCallback;
import comment.callback.SuccessCallback;
import app.dialog.MessageDialog;
import app.util.LogUtil;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.LoginGuard;
import app.util.RequestParams;
import app.picker2.SpaceItemDecoration;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;
import app.route.LoginInterruptCallback;
import commodity.CommodityAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 * Use the {@link CommentDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CommentDialog extends BottomSheetDialogFragment implements CommendViewCallback, View.OnClickListener, ChildCommendActionListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Issues every comment request made here; it is created in onViewCreated, so no method that
     * uses it may run before the view exists.
     */
    private CommentApi api;
    private String videoId;
    private String commentId;
    private CommentAdapter adapter;
    private CommentInputDialog inputDialog;
    private View emptyView;
    /**
     * Next comment page to request. It returns to 1 on a reload and advances only after a
     * non-empty page, so it stays 1 until a page with items has arrived; onLoadMoreRequested
     * relies on that.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private RecyclerView recyclerView;
    private TextView commentCountText;
    private RecyclerView goodsRecycler;
    private View businessView;
    private TextView shopNameText;
    private TextView distanceText;
    private CircleImageView shopAvatar;
    private ImageView locationButton;
    private ImageView phoneButton;
    private TextView inviteText;
    private ImageView faceButton;
    private ImageView sendButton;
    private View moreGroups;
    private CommendMentionEditText inputEdit;
    /**
     * Total shown in the header. It is -1 until the first page or a cancelled first load sets it,
     * and -1 is what the dismiss listener reports if the sheet closes before then.
     */
    private int commentCount = -1;
    /**
     * Receives commentCount when the dialog is dismissed; it may stay null, in which case nothing
     * is reported.
     */
    private PositionCallback positionCallback;
    private CommodityAdapter goodsAdapter;
    /**
     * Activity soft-input mode saved in onActivityCreated; null means there is nothing to restore,
     * so onDestroyView restores it at most once.
     */
    private Integer activitySoftInputMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commend_msg_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        api = new CommentApi();
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoId = bundle.getString("mVideoId");
            commentId = bundle.getString("commentId");
            // Both casts assume newInstance stored these types; the keys are absent when the
            // caller passed empty values, which leaves these fields null.
            shopInfo = (UserVideodetalBean.DetailBean.ShopinfoBean) bundle.getSerializable("shopInfo");
            goodsList = (List<UserVideodetalBean.DetailBean.GoodslistBean>) bundle.getSerializable("goodsList");
            LogUtil.log("goodsList:", GsonHolder.getGson().toJson(goodsList));
        }
        // initView must run before loadComments, because the result callback writes into adapter
        // and commentCountText.
        initView(view);
        loadComments(true);
    }

    /**
     * Fetches one page; the callback's init flag decides between replacing the list and total or
     * appending. For example, after pages 1 and 2 of 20 have loaded, pageNum is 3; if page 3 comes
     * back empty, loadMoreEnd is called and pageNum stays 3.
     */
    private void loadComments(boolean clear) {
        if (clear) {
            pageNum = 1;
        }
        api.getCommentList(clear, pageNum, pageSize, videoId, commentId, new CommendResultCallback() {
            @Override
            public void onCommendResult(boolean init, CommendResultBean.CommendBean bean) {
                // Flattening happens before the branch, so first and later pages both get their
                // reply rows.
                List<MultiItemEntity> items = buildItems(bean.getDatalist());
                if (init) {
                    adapter.setNewData(items);
                    commentCount = bean.getSumNumber();
                    updateCommentCount(commentCount);
                } else {
                    adapter.addData(items);
                }
                // Expands every main comment, so its first reply and its more row appear as
                // separate rows in the flat list.
                adapter.expandAll();
                adapter.loadMoreComplete();
                // An empty page stops further load-more requests; pageNum moves on only past a
                // page that had items.
                if (EmptyUtils.isEmpty2(items)) {
                    adapter.loadMoreEnd();
                } else {
                    pageNum++;
                }
            }

            @Override
            public void onResultCancel() {
                // A cancelled first load shows the empty view with a zero total, while a cancelled
                // later page keeps what is already shown. In both cases paging stops.
                if (clear) {
                    commentCount = 0;
                    updateCommentCount(commentCount);
                    adapter.setNewData(new ArrayList<>());
                }
                adapter.loadMoreEnd();
            }
        });
    }

    private void initView(View v) {
        // Inflated without a parent because the adapter hosts it as its empty view whenever the
        // list has no rows.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.comment_no, null, false);
        TextView tv = emptyView.findViewById(R.id.empty_text);
        tv.setText(AppUtil.getAppString(R.string.s1514));
        tv.setTextSize(14);
        recyclerView = v.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentCountText = v.findViewById(R.id.number_of_comments);
        goodsRecycler = v.findViewById(R.id.productInformationRecycler);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        goodsRecycler.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPx(8)));
        goodsRecycler.setNestedScrollingEnabled(false);
        initBusinessView(v);
        inviteText = v.findViewById(R.id.mIinvite);
        inviteText.setOnClickListener(this);
        // This fragment is registered for reply clicks, comment actions and load-more, so the
        // listener methods below are driven by taps on adapter rows.
        adapter = new CommentAdapter(new ArrayList<>());
        adapter.setReplyListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setCommendListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);

        faceButton = v.findViewById(R.id.face_btn);
        sendButton = v.findViewById(R.id.send_btn);
        inputEdit = v.findViewById(R.id.chat_message_input);
        moreGroups = v.findViewById(R.id.more_groups);
        faceButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // The input field can take neither focus nor keys, so a tap only reaches onClick, which
        // opens CommentInputDialog where the actual typing happens.
        inputEdit.setFocusable(false);
        inputEdit.setFocusableInTouchMode(false);
        inputEdit.setOnClickListener(this);
        inputEdit.setKeyListener(null);
    }

    /**
     * Runs once the dialog exists. It clears the sheet container's background and stops both the
     * activity window and the dialog window from resizing for the keyboard.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        // The activity's current mode is saved so onDestroyView can put it back; without this, the
        // host screen would keep ADJUST_NOTHING after the sheet closes.
        activitySoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Dismissal reports the current total to positionCallback before removing the fragment
        // without a state check.
        getDialog().setOnDismissListener(dialog -> {
            if (positionCallback != null) {
                positionCallback.onPositionChanged(commentCount);
            }
            dismissAllowingStateLoss();
        });
    }


    /**
     * Each matched control opens the reply dialog for a new top-level comment; only the type value
     * differs: 2 for the invite text, 1 for the face button, 0 for the input field.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIinvite) {
            showReplyDialog(null, null, 2);
        }
        if (id == R.id.face_btn) {
            showReplyDialog(null, null, 1);
        }
        if (id == R.id.chat_message_input) {
            showReplyDialog(null, null, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Closes any open input dialog and restores the saved activity soft-input mode. Both fields
     * are then cleared, so a repeated call does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inputDialog != null) {
            inputDialog.dismissDialog();
            inputDialog = null;
        }
        if (activitySoftInputMode != null && getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(activitySoftInputMode);
            activitySoftInputMode = null;
        }
    }

    /**
     * pageNum is still 1 only when no non-empty page has arrived yet, so that case reloads from
     * scratch instead of appending.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNum != 1) {
            loadComments(false);
        } else {
            loadComments(true);
        }
    }

    /**
     * Turns each main comment into an expandable item. When it has replies, the first reply
     * becomes its first sub item, and a MoreCommendBean holding all replies (the first one
     * included) plus a link back to the main comment is added last. For example, replies A, B and
     * C give sub items [A, more], with more caching [A, B, C]; later code depends on the more bean
     * being the last sub item.
     */
    private List<MultiItemEntity> buildItems(List<MainCommendBean> datalist) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (MainCommendBean item : datalist) {
            // Items that fail this check are still listed, just without reply rows.
            if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.getLevels().getDatalist())) {
                item.addSubItem(item.getLevels().getDatalist().get(0));
                MoreCommendBean moreCommendBean = new MoreCommendBean();
                for (ChildCommendBean child : item.getLevels().getDatalist()) {
                    moreCommendBean.getSubList().add(child);
                }
                moreCommendBean.setMainCommendBean(item);
                item.addSubItem(moreCommendBean);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Tapping a reply opens the input dialog aimed at that reply and its main comment.
     */
    @Override
    public void onChildClick(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean) {
        showReplyDialog(childCommendBean, mainCommendBean, 0);
    }

    /**
     * Deletes a main comment when childCommendBean is empty, otherwise the single reply. Local
     * state is patched only after the server reports success.
     */
    @Override
    public void onChildLongClick(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean) {
        String commendId = EmptyUtils.isEmpty2(childCommendBean) ? mainCommendBean.getComments_id() : childCommendBean.getComments_id();
        api.deleteComment(commendId, (SuccessCallback) () -> {
            if (EmptyUtils.isEmpty2(childCommendBean)) {
                // The row may already be gone, for example after a second delete of the same
                // comment; in that case nothing changes.
                if (adapter.getData().indexOf(mainCommendBean) == -1) {
                    return;
                }
                adapter.getData().remove(mainCommendBean);
                // Shown replies and the more row are separate rows in the flat list, so each one
                // is removed as well.
                if (EmptyUtils.isNotEmpty(mainCommendBean.getSubItems())) {
                    for (MultiItemEntity subItem : mainCommendBean.getSubItems()) {
                        adapter.getData().remove(subItem);
                    }

                }
                // When nothing is left, the total is forced to 0 rather than reduced, and the
                // adapter is reset so the empty view shows.
                if (EmptyUtils.isEmpty2(adapter.getData())) {
                    commentCount = 0;
                    updateCommentCount(commentCount);
                    adapter.setNewData(new ArrayList<>());
                    return;
                }
                // The main comment plus its reply total from pagecontent leaves the count. For
                // example, a pagecontent num of 3 lowers commentCount by 4.
                int levelsCount = 1;
                if (EmptyUtils.isNotEmpty(mainCommendBean.getLevels()) && EmptyUtils.isNotEmpty(mainCommendBean.getLevels().getPagecontent())) {
                    levelsCount += mainCommendBean.getLevels().getPagecontent().getNum();
                }
                commentCount -= levelsCount;
                adapter.notifyDataSetChanged();
            } else {
                // A reply is removed from the more bean's cache (the last sub item), from the main
                // comment's sub items and from the flat rows, and the main comment's reply counter
                // is lowered, so expanding the thread later does not bring it back.
                int childIndex = adapter.getData().indexOf(childCommendBean);
                if (childIndex == -1) {
                    return;
                }
                ((MoreCommendBean) mainCommendBean.getSubItems().get(mainCommendBean.getSubItems().size() - 1)).getSubList().remove(childCommendBean);
                mainCommendBean.getSubItems().remove(childCommendBean);
                mainCommendBean.DeleteChildNumber();
                adapter.remove(childIndex);
                commentCount--;
            }
            // Both non-empty paths reach this line to refresh the header.
            updateCommentCount(commentCount);
        });
    }

    /**
     * Formats the header from a string resource that takes the total as its argument; the
     * parameter shadows the field, so callers pass in the value to show.
     */
    public void updateCommentCount(int commentCount) {
        commentCountText.setText(String.format(AppUtil.getAppString(R.string.baselib_number_of_comments), commentCount));
    }

    /**
     * Like action, allowed only after the login check passes. Once the server confirms, setYouLike
     * updates the bean, and if the row currently has a view, its icon and count are redrawn in
     * place; when getViewByPosition returns null, only the bean changes.
     */
    @Override
    public void onChildAction(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean) {
        if (!LoginGuard.getInstance().checkLogin(getActivity())) {
            return;
        }
        String commendId = EmptyUtils.isEmpty2(childCommendBean) ? mainCommendBean.getComments_id() : childCommendBean.getComments_id();
        api.likeComment(commendId, (CompletionCallback) () -> {
            if (EmptyUtils.isEmpty2(childCommendBean)) {
                int position = adapter.getData().indexOf(mainCommendBean);
                mainCommendBean.setYouLike();
                TextView tvLike = (TextView) adapter.getViewByPosition(position, R.id.tvCommentLike);
                if (tvLike != null) {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(mainCommendBean.isLike(), null, null, null);
                    tvLike.setText(mainCommendBean.getLikes());
                }
            } else {
                int childPosition = adapter.getData().indexOf(childCommendBean);
                childCommendBean.setYouLike();
                TextView tvLike = (TextView) adapter.getViewByPosition(childPosition, R.id.tvCommentLike);
                if (tvLike != null) {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(childCommendBean.isLike(), null, null, null);
                    tvLike.setText(childCommendBean.getLikes());
                }
            }
        });
    }

    /**
     * Dials the phone number held in shopInfo. The phone button that leads here is wired only when
     * shopInfo and its shop id are present.
     */
    public void callPhone(BaseDialog dialog) {
        RequestParams.callPhone(getContext(), shopInfo.getPhone());
    }

    /**
     * "1,2" and "2,1" open the same page as "2". Types without a case, and calls refused by
     * AppUtil.isClickAllowed(), do nothing. Types 6 and 8 navigate without
     * LoginInterruptCallback.
     */
    public void openShop(String type, String shopId) {
        if (EmptyUtils.isEmpty2(type) || !AppUtil.isClickAllowed()) return;
        switch (type) {
            // The argument key differs per route: types 5 and 1 pass shopid, and the others pass
            // id.
            case "2":
            case "1,2":
            case "2,1":
                ARouter.getInstance().build("/catering/activity/catechandet")
                        .withString("id", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4":
                ARouter.getInstance().build("/homeservice/shophome")
                        .withString("id", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "5":
                ARouter.getInstance().build("/mall/main/shopdetail")
                        .withString("shopid", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "6":
                ARouter.getInstance().build("/soldalin/activity/merchandet")
                        .withString("id", shopId)
                        .navigation(getActivity());
                break;
            case "8":
                ARouter.getInstance().build("/hotel/activity/hoteldetails")
                        .withString("id", shopId)
                        .navigation();
                break;
            case "1":
                ARouter.getInstance().build("/takeout/activity/takeoutshop")
                        .withString("shopid", shopId)
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
        }
    }

    /**
     * Handles a tap on a more row. Sub items hold the shown replies plus the more bean, so size
     * minus 1 is the shown count. If the cache holds more replies than that, cached ones are
     * revealed; otherwise the next page is fetched. For example, sub items [A, more] with cache
     * [A, B, C] give 1 < 3, so B and C are revealed; with cache [A], 1 < 1 is false, so page
     * levelsPage + 1 is loaded.
     */
    @Override
    public void onViewAction(View itemView, ProgressBar loadMore, MoreCommendBean moreCommendBean, MainCommendBean mainCommendBean) {
        int childrenCount = mainCommendBean.getSubItems().size();
        int moreBeanCount = moreCommendBean.getSubList().size();
        if (childrenCount - 1 < moreBeanCount) {
            showMoreChildren(moreCommendBean, mainCommendBean);
        } else {
            loadMoreChildren(moreCommendBean, mainCommendBean, itemView, loadMore);
        }
    }

    /**
     * Fetches the next page of replies and keeps three lists aligned: the replies join the levels
     * data list, the more bean's cache, and the main comment's sub items just before the more
     * bean. While loading, the more row's label is hidden and the spinner shown, until success or
     * cancel.
     */
    private void loadMoreChildren(MoreCommendBean moreCommendBean, MainCommendBean mainCommendBean, View itemView, ProgressBar loadMore) {
        setLoadingState(true, itemView, loadMore, moreCommendBean);
        api.getReplyList(moreCommendBean.getMainCommendBean().getComments_id(), mainCommendBean.getLevelsPage() + 1, videoId, new ChildCommendCallback() {
            @Override
            public void onSuccess(List<ChildCommendBean> children) {
                moreCommendBean.getMainCommendBean().getLevels().getDatalist().addAll(children);
                moreCommendBean.getSubList().addAll(children);
                for (ChildCommendBean child : children) {
                    mainCommendBean.addSubItem(mainCommendBean.getSubItems().size() - 1, child);
                }
                mainCommendBean.setLevelsPage(mainCommendBean.getLevelsPage() + 1);

                // Rows are inserted at the more row's old position, which pushes it down by the
                // page size. For example, with the more row at 7 and 3 replies, the replies land
                // at 7, 8 and 9, and the more row, now at 10, is refreshed.
                int moreBeanPosition = adapter.getData().indexOf(moreCommendBean);
                adapter.addData(moreBeanPosition, children);
                adapter.notifyItemChanged(moreBeanPosition + children.size());
                setLoadingState(false, itemView, loadMore, moreCommendBean);
            }

            @Override
            public void onCancel() {
                setLoadingState(false, itemView, loadMore, moreCommendBean);
            }
        });
    }

    /**
     * Reveals cached replies without a request. count is the number of replies shown; the first
     * reveal stops once 5 replies are shown in total, and no call inserts more than 5 rows. For
     * example, count 1 with a cache of 12 inserts indexes 1 to 4, leaving 5 shown; the next call
     * starts at index 5 and adds indexes 5 to 9.
     */
    private void showMoreChildren(MoreCommendBean moreCommendBean, MainCommendBean mainCommendBean) {
        int moreBeanPosition = adapter.getData().indexOf(moreCommendBean);
        int count = mainCommendBean.getSubItems().size() - 1;
        int index = count;
        int next = moreBeanPosition;
        for (; index < moreCommendBean.getSubList().size(); index++) {
            if (count < 5 && index == 5) {
                break;
            }
            if (next >= moreBeanPosition + 5) {
                break;
            }
            // index is below the sub-item size, so each reply goes in before the more bean, which
            // stays last. Likewise, next inserts just above the more row, which shifts down by one
            // each time.
            mainCommendBean.addSubItem(index, moreCommendBean.getSubList().get(index));
            adapter.addData(next, moreCommendBean.getSubList().get(index));
            next++;
        }
        next++;
        adapter.notifyItemRangeChanged(moreBeanPosition, next);
    }

    /**
     * Collapses a thread back to its first reply. Rows strictly between the first reply and the
     * more row are removed from the bottom up, so the indexes above stay valid. For example, with
     * the main comment at 3, the first reply at 4, replies at 5 and 6, and the more row at 7, next
     * starts at 6 and removes 6, then 5. The more bean is then flagged through setZheDie.
     */
    @Override
    public void onTextAction(TextView itemView, ProgressBar loadMore, MoreCommendBean moreCommendBean, MainCommendBean mainCommendBean) {
        int moreBeanPosition = adapter.getData().indexOf(moreCommendBean);
        int mainPosition = adapter.getData().indexOf(mainCommendBean);
        int next = moreBeanPosition - 1;
        int end = mainPosition + 1;
        while (next > end) {
            adapter.remove(next);
            next--;
        }
        moreCommendBean.setZheDie(true);
    }

    /**
     * Swaps the more row's label for the spinner while loading and back again afterwards; the
     * bean's isLoading field mirrors the same state.
     */
    private void setLoadingState(boolean loading, View itemView, ProgressBar loadMore, MoreCommendBean moreCommendBean) {
        if (loading) {
            itemView.setVisibility(View.GONE);
            loadMore.setVisibility(View.VISIBLE);
            moreCommendBean.isLoading = true;
        } else {
            itemView.setVisibility(View.VISIBLE);
            loadMore.setVisibility(View.GONE);
            moreCommendBean.isLoading = false;
        }
    }

    /**
     * Opens at most one input dialog: if one is already up, the call is ignored, along with its
     * target and type. The hint names the reply's author, else the main comment's author, else an
     * empty name. The listener captures both beans, so onSend posts to the target chosen when the
     * dialog opened, and onDismiss clears the field so the next tap builds a new dialog.
     */
    private void showReplyDialog(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean, int type) {
        if (!LoginGuard.getInstance().checkLogin(getActivity())) {
            return;
        }
        if (inputDialog == null) {
            String hintText = String.format(AppUtil.getAppString(R.string.replys), EmptyUtils.isNotEmpty(childCommendBean) ? childCommendBean.getUsername().getUsername() : EmptyUtils.isNotEmpty(mainCommendBean) ? mainCommendBean.getUsername().getUsername() : "");
            inputDialog = CommentInputDialog.newInstance(hintText, null, type);
            inputDialog.setListener(new CommentInputDialog.InputListener() {

                @Override
                public void onSend(String content, String mentions) {
                    sendReply(childCommendBean, mainCommendBean, content, mentions);
                }


                @Override
                public void onInputChanged(String content) {

                }

                @Override
                public void onDismiss() {
                    inputDialog = null;
                }
            });
            inputDialog.show(getChildFragmentManager(), inputDialog.getTag());
        }
    }

    /**
     * Posts the text in one of three ways: as a reply to a reply, as a new top-level comment when
     * both beans are null, or as a reply to a main comment. Empty text only shows a toast. Each
     * success closes the input dialog, inserts the new bean locally and adds 1 to commentCount.
     */
    private void sendReply(ChildCommendBean childCommendBean, MainCommendBean mainCommendBean, String content, String mentions) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show("数据不能为空");
            return;
        }
        if (childCommendBean != null) {
            api.addReply(videoId, mentions, content, childCommendBean.getComments_id(), data -> {
                if (inputDialog != null) {
                    inputDialog.dismissDialog();
                    inputDialog = null;
                }
                // The new reply goes right after the one being answered, in the flat rows, the sub
                // items and the more bean's cache; the more bean is found as the last sub item.
                // For example, answering the reply at row 8 puts the new reply at row 9.
                int childPosition = adapter.getData().indexOf(childCommendBean) + 1;
                mainCommendBean.addSubItem(mainCommendBean.getSubItems().indexOf(childCommendBean) + 1, data);
                MoreCommendBean moreCommendBean = (MoreCommendBean) mainCommendBean.getSubItems().get(mainCommendBean.getSubItems().size() - 1);
                mainCommendBean.addChildNumber();
                int insertIndex = moreCommendBean.getSubList().indexOf(childCommendBean) + 1;
                moreCommendBean.getSubList().add(insertIndex, data);

                adapter.addData(childPosition, data);
                int moreCommentPosition = adapter.getData().indexOf(moreCommendBean);
                if (moreCommentPosition != -1) {
                    adapter.notifyItemChanged(moreCommentPosition);
                }
                commentCount += 1;
                updateCommentCount(commentCount);
            });
        } else {
            if (mainCommendBean == null) {
                api.addComment(videoId, mentions, content, new MainCommendCallback() {
                    @Override
                    public void onMainCommend(MainCommendBean bean) {
                        if (inputDialog != null) {
                            inputDialog.dismissDialog();
                            inputDialog = null;
                        }
                        // A new top-level comment goes to the top of the list, and the list
                        // scrolls there.
                        adapter.addData(0, bean);
                        recyclerView.smoothScrollToPosition(0);
                        commentCount += 1;
                        updateCommentCount(commentCount);
                    }
                });
            } else {
                api.addReply(videoId, mentions, content, mainCommendBean.getComments_id(), data -> {
                    if (inputDialog != null) {
                        inputDialog.dismissDialog();
                        inputDialog = null;
                    }
                    // If the main comment already has replies, its last sub item is the more bean,
                    // and the reply goes to the front of its cache. Otherwise the reply structure
                    // is built from scratch, matching buildItems: a levels holder with num 0, and
                    // a more bean caching only this reply, added both as the only sub item and as
                    // the row right after the main comment.
                    MoreCommendBean moreCommendBean = new MoreCommendBean();
                    if (EmptyUtils.isNotEmpty(mainCommendBean.getSubItems())) {
                        moreCommendBean = (MoreCommendBean) mainCommendBean.getSubItems().get(mainCommendBean.getSubItems().size() - 1);
                        moreCommendBean.getSubList().add(0, data);
                    } else {
                        CommendLevelBean levels = new CommendLevelBean();
                        List<ChildCommendBean> children = new ArrayList<>();
                        children.add(data) ;
                        Pagecontent pagecontent = new Pagecontent();
                        pagecontent.setNum(0);
                        levels.setPagecontent(pagecontent);
                        levels.setDatalist(children);
                        mainCommendBean.setLevel(levels);
                        moreCommendBean.setMainCommendBean(mainCommendBean);
                        moreCommendBean.setSubList(new ArrayList<>(children));
                        mainCommendBean.addSubItem(moreCommendBean);

                        int moreCommentPosition = adapter.getData().indexOf(mainCommendBean) + 1;
                        adapter.addData(moreCommentPosition, moreCommendBean);
                    }
                    mainCommendBean.addChildNumber();
                    // In both cases the reply then becomes the first sub item and the row right
                    // after the main comment, ahead of earlier replies and the more row, which
                    // keeps the shape buildItems produces.
                    mainCommendBean.addSubItem(0, data);
                    int childPosition = adapter.getData().indexOf(mainCommendBean) + 1;
                    adapter.addData(childPosition, data);
                    int moreCommentPosition = adapter.getData().indexOf(moreCommendBean);
                    if (moreCommentPosition != -1) {
                        adapter.notifyItemChanged(moreCommentPosition);
                    }
                    commentCount += 1;
                    updateCommentCount(commentCount);
                });
            }
        }
    }



    public void setPositionCallback(PositionCallback positionCallback) {
        this.positionCallback = positionCallback;
    }

    /**
     * Only non-empty values are stored, so onViewCreated reads missing keys as null. The goods
     * list is cast to Serializable, so the list passed in must be serializable at runtime. This
     * overload also carries commentId, which is forwarded to the comment list request.
     */
    public static CommentDialog newInstance(String videoId, UserVideodetalBean.DetailBean.ShopinfoBean shopinfo, List<UserVideodetalBean.DetailBean.GoodslistBean> goodslist, String commentId) {
        CommentDialog f = new CommentDialog();
        Bundle args = new Bundle();
        args.putString("mVideoId", videoId);
        if (EmptyUtils.isNotEmpty(shopinfo)) {
            args.putSerializable("shopInfo", shopinfo);
        }
        if (EmptyUtils.isNotEmpty(goodslist)) {
            args.putSerializable("goodsList", (Serializable) goodslist);
        }
        if (EmptyUtils.isNotEmpty(commentId)) {
            args.putString("commentId", commentId);
        }
        LogUtil.log("goodsList:", GsonHolder.getGson().toJson(goodslist));
        f.setArguments(args);
        return f;
    }

    /**
     * Same as the overload above but without commentId, so commentId stays null when the list is
     * requested.
     */
    public static CommentDialog newInstance(String videoId, UserVideodetalBean.DetailBean.ShopinfoBean shopinfo, List<UserVideodetalBean.DetailBean.GoodslistBean> goodslist) {
        CommentDialog f = new CommentDialog();
        Bundle args = new Bundle();
        args.putString("mVideoId", videoId);
        if (EmptyUtils.isNotEmpty(shopinfo)) {
            args.putSerializable("shopInfo", shopinfo);
        }
        if (EmptyUtils.isNotEmpty(goodslist)) {
            args.putSerializable("goodsList", (Serializable) goodslist);
        }
        LogUtil.log("goodsList:", GsonHolder.getGson().toJson(goodslist));
        f.setArguments(args);
        return f;
    }

    /**
     * Shop and goods data from the arguments. Either may be null, and initBusinessView reads both
     * right after onViewCreated sets them.
     */
    private UserVideodetalBean.DetailBean.ShopinfoBean shopInfo;
    private List<UserVideodetalBean.DetailBean.GoodslistBean> goodsList;

    /**
     * Fills the shop bar and the goods strip. Without a shop or a shop id, the bar is hidden and
     * the method returns before touching the goods strip, so goods are only set up alongside a
     * shop.
     */
    private void initBusinessView(View v) {
        businessView = v.findViewById(R.id.businessInformationView);
        businessView.setVisibility(EmptyUtils.isEmpty2(shopInfo) || EmptyUtils.isEmpty2(shopInfo.getShopid()) ? View.GONE : View.VISIBLE);
        if (EmptyUtils.isEmpty2(shopInfo) || EmptyUtils.isEmpty2(shopInfo.getShopid())) {
            return;
        }
        businessView.setOnClickListener(v1 -> openShop(shopInfo.getShoptype(), shopInfo.getShopid()));
        shopAvatar = v.findViewById(R.id.imgShopAvatar);
        shopNameText = v.findViewById(R.id.shopName);
        distanceText = v.findViewById(R.id.distance);
        locationButton = v.findViewById(R.id.commend_location);
        phoneButton = v.findViewById(R.id.commend_phone);
        Glide.with(getContext()).load(shopInfo.getShoplogo()).error(R.mipmap.iv_mine_logo).into(shopAvatar);
        shopNameText.setText(shopInfo.getShopname());
        distanceText.setText(shopInfo.getJuli());
        // The phone and map buttons show only when their data is present.
        phoneButton.setVisibility(EmptyUtils.isEmpty2(shopInfo.getPhone()) ? View.GONE : View.VISIBLE);
        locationButton.setVisibility(EmptyUtils.isEmpty2(shopInfo.getBlat()) || EmptyUtils.isEmpty2(shopInfo.getBlng()) ? View.GONE : View.VISIBLE);
        locationButton.setOnClickListener(v12 -> {
            ARouter.getInstance().build("/map/route")
                    .withString("shoplat", shopInfo.getBlat())
                    .withString("shoplng", shopInfo.getBlng())
                    .navigation();
        });
        // The call goes through a MessageDialog first, built with this fragment wrapped as its
        // listener.
        phoneButton.setOnClickListener(v13 -> {
            new MessageDialog(getContext())
                    .setTitle(R.string.s322)
                    .setMessageRes(R.string.s1173)
                    .setConfirm(R.string.s417)
                    .setCancel(R.string.s191)
                    .setCancelable(false)
                    .setListener(new DialogCallbackWrapper(this))
                    .show();
        });

        goodsRecycler.setVisibility(EmptyUtils.isEmpty2(goodsList) ? View.GONE : View.VISIBLE);
        if (EmptyUtils.isEmpty2(goodsList)) {
            return;
        }
        goodsAdapter = new CommodityAdapter(goodsList);
        goodsAdapter.setSelectedPosition(-1);
        goodsRecycler.setAdapter(goodsAdapter);
        // Each tap opens the detail page of the tapped goods item through openGoodsDetail.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            openGoodsDetail(goodsAdapter.getItem(position));
        });
    }

    /**
     * Routes by the goods item's shop type in the same way as openShop: empty goods, a refused
     * click, or a type without a case does nothing. Types 2 (including "1,2" and "2,1"), 6 and 8
     * share one order-details route keyed by groupon id, with the type passed as shoptype. Types 4
     * and 5 navigate without LoginInterruptCallback, and type 1 opens the takeout shop with the
     * goods id.
     */
    private void openGoodsDetail(UserVideodetalBean.DetailBean.GoodslistBean goods) {
        if (EmptyUtils.isEmpty2(goods) || !AppUtil.isClickAllowed()) return;
        switch (goods.getShoptype()) {
            case "2":
            case "1,2":
            case "2,1":
                ARouter.getInstance().build("/common/order/mergooddetails")
                        .withString("id", goods.getGrouponid())
                        .withString("shoptype", "2")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "4":
                ARouter.getInstance().build("/homeservice/servicedetail")
                        .withString("id", goods.getId())
                        .navigation();
                break;
            case "5":
                ARouter.getInstance().build("/mall/main/goodsdetail")
                        .withString("id", goods.getId())
                        .navigation();
                break;
            case "6":
                ARouter.getInstance().build("/common/order/mergooddetails")
                        .withString("id", goods.getGrouponid())
                        .withString("shoptype", "6")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "8":
                //此处要传递 8 类型
                ARouter.getInstance().build("/common/order/mergooddetails")
                        .withString("id", goods.getGrouponid())
                        .withString("shoptype", "8")
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
            case "1":
                ARouter.getInstance().build("/takeout/activity/takeoutshop")
                        .withString("shopid", goods.getShopid())
                        .withString("goodsid", goods.getId())
                        .navigation(getActivity(), new LoginInterruptCallback());
                break;
        }
    }
}
