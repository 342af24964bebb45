/*
 * Drives a category sidebar: each row shows a type name, an icon for ids "-1" and "0", a highlight
 * when its position equals selectedPosition, and a count badge. types is only assigned by setData,
 * so setData must run before selectPosition or selectByName. selectByName turns an incoming name
 * into a selection change and scroll, unless skipNextSync suppresses it. Badge counts keyed by
 * type id come in through updateBadges and are also copied into each item.
 */
package app.takeout.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.TypeBean;

import java.util.HashMap;
import java.util.List;

public class TypeListAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    public List<TypeBean> types;
    public int selectedPosition;
    /**
     * Compared with incoming names in selectByName; set by setData and selectPosition.
     */
    public String selectedName;
    /**
     * While true, selectByName changes nothing; it clears only when a call brings the currently
     * selected name.
     */
    public boolean skipNextSync;
    public HashMap<String, Integer> badgeCounts = new HashMap<>();

    public TypeListAdapter(int layoutResId, @Nullable List<TypeBean> data) {
        super(layoutResId, data);
    }

    public void updateBadges(HashMap<String, Integer> counts) {
        // Replaces the whole map and redraws every row so badges match the new counts.
        this.badgeCounts = counts;
        notifyDataSetChanged();
    }

    public void selectPosition(int index) {
        this.selectedPosition = index;
        // index must be valid in types.
        this.selectedName = types.get(index).getName();
        notifyDataSetChanged();
    }

    /**
     * Does not notify, reset selectedPosition or pass the list to the superclass; an empty or null
     * list leaves selectedName unchanged.
     */
    public void setData(List<TypeBean> list) {
        this.types = list;
        if (list != null && list.size() > 0) {
            this.selectedName = list.get(0).getName();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_name, item.getName()).setTag(R.id.item_main, item.getId());
        final ImageView ivSign = helper.getView(R.id.iv_sign);
        if ("-1".equals(item.getId())) {
            ivSign.setImageResource(R.mipmap.iv_takeout_good);
            ivSign.setVisibility(View.VISIBLE);
        } else if ("0".equals(item.getId())) {
            ivSign.setImageResource(R.mipmap.iv_takeout_sign);
            ivSign.setVisibility(View.VISIBLE);
        } else {
            ivSign.setVisibility(View.GONE);
        }
        if (helper.getBindingAdapterPosition() == selectedPosition) {
            helper.setBackgroundColor(R.id.item_main, Color.WHITE).setTextColor(R.id.tv_name,
                    ContextCompat.getColor(mContext, R.color.color_333333)).setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD);
        } else {
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext,
                    R.color.color_f5f5f5)).setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_666666))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT);
        }
        // A count found in the map is stored on the item with setSelect, so it outlives later maps
        // that lack that id.
        if (badgeCounts.containsKey(item.getId())) {
            item.setSelect(Integer.parseInt(badgeCounts.get(item.getId()) + ""));
            if (badgeCounts.get(item.getId()) > 0) {
                helper.setVisible(R.id.item_badge, true).setText(R.id.item_badge, String.valueOf(badgeCounts.get(item.getId())));
            } else {
                helper.setVisible(R.id.item_badge, false);
            }
        }else{
            helper.setVisible(R.id.item_badge, false);
        }
        // Ids "-1" and "0" never show a badge; for others a stored select above zero shows it,
        // e.g. an id missing from the map but with select 3 still shows "3".
        if ("-1".equals(item.getId()) || "0".equals(item.getId())) {
            helper.setVisible(R.id.item_badge, false);
        } else {
            if (item.getSelect() > 0) {
                helper.setVisible(R.id.item_badge, true).setText(R.id.item_badge, item.getSelect() + "");
            }
        }
    }

    public void selectByName(String name) {
        // Only the text before the first comma is used, e.g. "Drinks,cold" selects "Drinks".
        String cateName[] = name.split(",");
        if (skipNextSync) {
            skipNextSync = !cateName[0].equals(selectedName);
            return;
        }
        if (cateName[0].equals(selectedName))
            return;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getName().equals(cateName[0]) && i != selectedPosition) {
                selectPosition(i);
                scrollToItem(i);
                break;
            }
        }
    }

    /**
     * Requires a LinearLayoutManager; an index between the first and adjusted last visible
     * positions causes no scroll.
     */
    public final void scrollToItem(int index) {
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstItemPosition = manager.findFirstVisibleItemPosition();
        int lastItemPosition = manager.findLastVisibleItemPosition();
        // With more than five rows the last visible position is reduced by three, e.g. visible 0–9
        // becomes 0–6, so index 7 already triggers a scroll.
        if (getItemCount() > 5) {
            lastItemPosition -= 3;
        }
        if (index <= firstItemPosition) {
            getRecyclerView().scrollToPosition(index);
        } else if (index > lastItemPosition) {
            getRecyclerView().scrollToPosition(index);
            // move the target item to the top of the list
            int move = index - manager.findFirstVisibleItemPosition();
            if (move >= 0 && move < getRecyclerView().getChildCount()) {
                int top = getRecyclerView().getChildAt(move).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }
        }
    }

}
