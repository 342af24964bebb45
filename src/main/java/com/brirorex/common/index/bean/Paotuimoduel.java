/*
 * Holds the errand-service switches and labels for the home page: one int flag and one display
 * name for each of five services. Flags and names are separate fields with no link between them,
 * so a caller pairs pt_song with pt_song_name, and likewise for the others.
 */
package com.brirorex.common.index.bean;

public class Paotuimoduel {


    /**
     * Primitive ints, so a service missing from the data reads as 0. Nothing here says which
     * nonzero value means the service is on.
     */
    public int pt_song;// 帮我送
    public int pt_buy;// 帮我买
    public int pt_pick;// 帮我取
    public int pt_queue;// 帮排队
    public int pt_help;// 获取跑腿须知

    /**
     * The names are nullable strings; no default label is supplied here.
     */
    public String pt_song_name;// 送
    public String pt_buy_name;// 买
    public String pt_pick_name;// 取
    public String pt_queue_name;// 排队
    public String pt_help_name;// 帮助

    public int getPt_buy() {
        return pt_buy;
    }

    public int getPt_help() {
        return pt_help;
    }

    public int getPt_pick() {
        return pt_pick;
    }

    public int getPt_queue() {
        return pt_queue;
    }

    public int getPt_song() {
        return pt_song;
    }

    public void setPt_buy(int pt_buy) {
        this.pt_buy = pt_buy;
    }

    public void setPt_help(int pt_help) {
        this.pt_help = pt_help;
    }

    public void setPt_pick(int pt_pick) {
        this.pt_pick = pt_pick;
    }

    public void setPt_queue(int pt_queue) {
        this.pt_queue = pt_queue;
    }

    public void setPt_song(int pt_song) {
        this.pt_song = pt_song;
    }

    public String getPt_buy_name() {
        return pt_buy_name;
    }

    public String getPt_pick_name() {
        return pt_pick_name;
    }

    public String getPt_queue_name() {
        return pt_queue_name;
    }

    public String getPt_song_name() {
        return pt_song_name;
    }

    public void setPt_buy_name(String pt_buy_name) {
        this.pt_buy_name = pt_buy_name;
    }

    public void setPt_pick_name(String pt_pick_name) {
        this.pt_pick_name = pt_pick_name;
    }

    public void setPt_queue_name(String pt_queue_name) {
        this.pt_queue_name = pt_queue_name;
    }

    public void setPt_song_name(String pt_song_name) {
        this.pt_song_name = pt_song_name;
    }

    /**
     * Sits apart from the other name accessors but behaves the same way.
     */
    public String getPt_help_name() {
        return pt_help_name;
    }

    public void setPt_help_name(String pt_help_name) {
        this.pt_help_name = pt_help_name;
    }
}
