/*
 * Stand-in for hongyangAndroid's TagFlowLayout (com.zhy.view.flowlayout), which no registry serves.
 * Written from this project's calls: a FlowLayout usable in layouts that shows a TagAdapter's tags,
 * each in a checkable holder (so state_checked selectors work), toggles a tag's selection on tap
 * and reports taps to OnTagClickListener and the selected positions to OnSelectListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        mSelectedView.clear();
        changeAdapter();
    }

    void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView holder = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            MarginLayoutParams holderParams;
            if (lp instanceof MarginLayoutParams) {
                holderParams = new MarginLayoutParams((MarginLayoutParams) lp);
            } else if (lp != null) {
                holderParams = new MarginLayoutParams(lp);
            } else {
                holderParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            holder.setLayoutParams(holderParams);
            FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(
                    holderParams.width == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            holder.addView(tagView, inner);
            addView(holder);
            if (preChecked.contains(i)) {
                holder.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            holder.setOnClickListener(v -> onTagTapped(holder, position));
        }
    }

    /**
     * Every tap toggles its tag with no cap. hongyangAndroid's TagFlowLayout reads a max_select
     * limit, and with a limit of one it moves the selection to the tapped tag. It also tells the
     * adapter through its onSelected and unSelected callbacks, which this stub neither has nor
     * calls.
     */
    private void onTagTapped(TagView holder, int position) {
        if (holder.isChecked()) {
            holder.setChecked(false);
            mSelectedView.remove(position);
        } else {
            holder.setChecked(true);
            mSelectedView.add(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(holder.getChildAt(0), position, this);
        }
    }

    /**
     * The checkable holder of one tag view.
     */
    static final class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
