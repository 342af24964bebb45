/*
 * Load-more row of item type 2 under a top-level comment. It links back to its MainCommendBean and
 * keeps the replies loaded for it in subList. Three flags carry its state: isLoading and isLoaded
 * start false, and isZheDie starts true.
 */
package com.brirorex.baselib.dialog.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载更多
 */
public class MoreCommendBean implements MultiItemEntity, Serializable {

    public boolean isLoading = false;
    public boolean isZheDie = true;
    public boolean isLoaded = false;


    public MainCommendBean mainCommendBean;
    /**
     * Starts as an empty list rather than null; setSubList can replace it with any list.
     */
    public List<ChildCommendBean> subList = new ArrayList<>();

    public MainCommendBean getMainCommendBean() {
        return mainCommendBean;
    }

    public List<ChildCommendBean> getSubList() {
        return subList;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean isZheDie() {
        return isZheDie;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setMainCommendBean(MainCommendBean mainCommendBean) {
        this.mainCommendBean = mainCommendBean;
    }

    public void setSubList(List<ChildCommendBean> subList) {
        this.subList = subList;
    }

    public void setZheDie(boolean zheDie) {
        isZheDie = zheDie;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
