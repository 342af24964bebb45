/*
 * Stand-in for BRVAH v2's MultiItemEntity (BaseRecyclerViewAdapterHelper, com.chad.library), which
 * no registry serves: an element that names its row type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
