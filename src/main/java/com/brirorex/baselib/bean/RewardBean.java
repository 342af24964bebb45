/*
 * Serializable reward option: the amount text plus a selection flag that a list can toggle.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

/**
 * @Description:打赏bean
 */

public class RewardBean implements Serializable {
    public String reward;

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Starts unselected for every new instance.
     */
    public boolean isSelect=false;
}
