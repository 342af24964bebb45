/*
 * Feeds a RecyclerView of video items whose views come from a FeedViewPool. onBindViewHolder only
 * tags each view with its position. onViewAttachedToWindow reads that tag, binds the data and the
 * shared PlayerController, and attaches the item to the stored RecyclerView, while detaching stops
 * the player. FeedViewHolder turns taps into itemListener calls, and setData either replaces or
 * appends to the list.
 */
package app.shortvideo.videofeed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.activity.search.video.FeedListItemView;

import app.feed.player.PlayerController;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.event.DeferredTaskBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {
    /**
     * Holds the caller's list itself, so later clears and appends change that list; null means no
     * items.
     */
    public List<UserVideodetalBean> data = null;
    public FeedListItemView.FeedItemCallback itemListener = null;
    public PlayerController playerManager = null;
    public int itemHeight = 0;
    public RecyclerView recyclerView;
    public final FeedViewPool viewPool;

    public FeedAdapter(Context context, FeedListItemView.FeedItemCallback listener, PlayerController videoPlayer) {
        this.itemListener = listener;
        this.playerManager = videoPlayer;

        int itemWidth = context.getResources().getDisplayMetrics().widthPixels;
        // At 1080 px wide and density 3, 20 dp is 60.5 px, and the compound subtraction truncates
        // 1019.5 to 1019.
        itemWidth -= dpToPx(context, 10 * 2);
        // Then 1019 * 9 / 16 in integer math is 573, plus 225.5 for 75 dp gives 798 after the
        // cast, and the next line makes it 1698.
        itemHeight = (int) ((itemWidth * 9 / 16) + dpToPx(context, 75));
        itemHeight += 900;

        viewPool = new FeedViewPool(context, itemHeight, 12);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Lets the pool call preparePlayer on every view it handed out and then forget them.
        viewPool.releaseAll();
    }

    public void setData(List<UserVideodetalBean> input, boolean isRefresh) {
        if (isRefresh) {
            // On refresh the old list is emptied before being swapped for input, so input must not
            // be that same list; a null input gives zero items.
            if (data != null) {
                data.clear();
            }
            data = input;
            notifyDataSetChanged();
        } else if (input != null && input.size() > 0) {
            if (data == null) {
                data = new ArrayList<>();
            }
            int preInsertPosition = data.size();
            data.addAll(input);
            notifyItemRangeInserted(preInsertPosition, getItemCount() - preInsertPosition);
        }
    }

    public int getItemHeight() {
        return itemHeight;
    }

    @NonNull
    @Override
    public FeedAdapter.FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(viewPool.acquireView());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FeedViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The tag from onBindViewHolder is the only position source here, so binding waits until
        // the view is shown.
        int position = (int) holder.itemView.getTag();
        holder.feedView.bind(data.get(position), itemListener, position);
        holder.feedView.getFeedPlayerView().setFeedPlayerManager(playerManager);
        if (recyclerView != null) {
            holder.feedView.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull FeedViewHolder holder) {
        super.onViewRecycled(holder);
        holder.feedView.autoPlay();

        if (recyclerView != null) {
            holder.feedView.detachFromRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FeedViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.feedView.stopPlayer();
        if (recyclerView != null) {
            holder.feedView.detachFromRecyclerView(recyclerView);
        }
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FeedListItemView feedView;
        public TextView likeText;
        public TextView relationText;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            // The pool hands out only FeedListItemView, so for holders made by this adapter
            // feedView and both text fields are set.
            if (itemView instanceof FeedListItemView) {
                feedView = (FeedListItemView) itemView;
                feedView.findViewById(R.id.iv_user_head).setOnClickListener(this);
                likeText = feedView.findViewById(R.id.tv_do_like);
                likeText.setOnClickListener(this);
                feedView.findViewById(R.id.tv_comment).setOnClickListener(this);
                feedView.findViewById(R.id.tv_local_video).setOnClickListener(this);
                relationText = feedView.findViewById(R.id.btnRelationship);
                relationText.setOnClickListener(this);
                feedView.findViewById(R.id.shopLocation).setOnClickListener(this);
                feedView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the position tagged at bind time; any tap not matched below, including one on
            // the item itself, reaches the final else.
            int position = (int) feedView.getTag();
            UserVideodetalBean feedData = data.get(position);
            UserVideodetalBean.DetailBean bean = feedData.getDetail();
            if (v.getId() == R.id.iv_user_head) {
                //点击头像
                itemListener.onVideoActionRequested(position, feedData.getUid());
            } else if (v.getId() == R.id.btnRelationship) {
                // Only acts when not yet following: it flips is_followrecord between 0 and 1,
                // calls the listener with 0, and shows the followed text and background right
                // away.
                if (!feedData.isFollow()) {
                    feedData.setIs_followrecord(feedData.isIs_followrecord() == 0 ? 1 : 0);
                    itemListener.onPageChanged(position, feedData.getUid(), 0);
                    relationText.setText("你的关注");
                    relationText.setBackground(v.getContext().getResources().getDrawable(R.drawable.bg_has_follow));
                }
            } else if (v.getId() == R.id.tv_do_like) {
                //点赞
                if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    // When logged in, the like state and count flip together, so is_zan 0 with 7
                    // likes becomes is_zan 1 with 8, and then the icon and number are redrawn.
                    bean.setIs_zan(bean.getIs_zan() == 1 ? 0 : 1);
                    int likeNum = bean.getZannum() + (bean.getIs_zan() == 1 ? 1 : -1);
                    bean.setZannum(likeNum);
                    int resId = bean.getIs_zan() == 1 ? R.mipmap.search_list_item_dolike_d : R.mipmap.search_list_item_dolike;
                    Drawable drawable = v.getContext().getResources().getDrawable(resId);
                    likeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeText.setCompoundDrawablePadding(AppUtil.dpToPxSystem(8.0F));
                    likeText.setText(String.valueOf(likeNum));
                } else {
                    // When not logged in, the local state is left alone and a DeferredTaskBean(1)
                    // is posted on the default EventBus; the listener call below still runs.
                    EventBus.getDefault().post(new DeferredTaskBean(1));
                }

                itemListener.onVideoPageRequested(position, bean.getId(), bean.getIs_zan());
            } else if (v.getId() == R.id.tv_comment) {
                itemListener.onDetailAction(feedView, position, bean.getId(), bean);
            } else if (v.getId() == R.id.tv_local_video) {
                itemListener.onDetailSelected(feedData.getUsername(), bean);
            } else if (v.getId() == R.id.shopLocation) {
                itemListener.onUserFollowRequested(bean.getShopinfo().getShoptype(), bean.getShopinfo().getShopid());
            } else {
                itemListener.onListRequested(feedView, data, position);
            }
        }
    }

    public final float dpToPx(Context context, float dp) {
        // The added 0.5 rounds once callers truncate: 15 dp at density 1.5 is 22.5, and adding 0.5
        // gives 23.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
