/*
 * Holds a music list reply: a list of tracks and a search flag. Each track joins server fields
 * with local UI state, a selected flag and a play state, which screens change through the setters.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class MusicBean implements Serializable{

    public List<DatalistBean> datalist;
    public boolean is_search_ed;


    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public boolean isIs_search_ed() {
        return is_search_ed;
    }

    /**
     * Non-static inner class, so each track keeps a reference to its MusicBean. Creating one needs
     * an outer instance, and serializing a track also serializes that enclosing bean.
     */
    public class DatalistBean implements Serializable{

        //本地的参数，是否被选择
        public boolean isSelect = false;
        /**
         * New tracks start at 2, stopped, until setIsPlay moves them to 0 or 1.
         */
        public int isPlay = 2;//默认是停止  0播放中  1暂停中  2停止中

        public String id;
        public String title;
        public String subtitle;
        public String duration;
        public String link;
        public String enabled;
        public String createtime;
        public String deleted;
        public String thumb;

        public String getCreatetime() {
            return createtime;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getDuration() {
            return duration;
        }

        public String getEnabled() {
            return enabled;
        }

        public String getId() {
            return id;
        }

        public int getIsPlay() {
            return isPlay;
        }

        public String getLink() {
            return link;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIsPlay(int isPlay) {
            this.isPlay = isPlay;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
