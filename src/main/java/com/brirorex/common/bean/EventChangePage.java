/*
 * Carries one page index, set at construction and changeable afterwards through the public field
 * or the setter.
 */
package com.brirorex.common.bean;

/**
 * EventBus 事件：切换到第 position 个页面
 */
public class EventChangePage {

    public int position;

    public EventChangePage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
