/*
 * Maps the reply shown in the class comment in three levels: ret at the top, data with a string
 * code and message, and data.info with video, cover, text, image and audio lists and an error
 * message. It extends BaseResult and adds these fields beside whatever that base holds.
 */
package com.brirorex.shortvideo.bean;

import com.brirorex.baselib.bean.BaseResult;

import java.io.Serializable;

public class RemoveWatermarkData extends BaseResult implements Serializable {

    /**
     * "data": {
     *         "code": "200",
     *         "msg": "解析成功",
     *         "info": {
     *           "video": "...",
     *           "imgs": [],
     *           "audio": [],
     *           "text": "#热门歌曲 #音乐推荐站",
     *           "cover": "...",
     *           "error_msg": ""
     *         }
     *       },
     *       "ret": 1,
     */

    public int ret;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public static class DataBean implements Serializable {
        /**
         *         "code": "200",
         *         "msg": "解析成功",
         */

        public String code;
        public String msg;
        public InfoBean info;

        /**
         * Returns the code as text, for example "200", so callers compare strings rather than
         * ints.
         */
        public String getCode() {
            return code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getMsg() {
            return msg;
        }

        public static class InfoBean implements Serializable {
            /**
             *           "video": "...",
             *           "imgs": [],
             *           "audio": [],
             *           "text": "#热门歌曲 #音乐推荐站",
             *           "cover": "...",
             *           "error_msg": ""
             */

            public String video;
            /**
             * Declared as Object, as is audio, while the sample reply shows arrays. The runtime
             * type depends on how the reply is parsed, so callers need an instanceof check before
             * casting.
             */
            public Object imgs;
            public Object audio;
            public String text;
            public String cover;
            public String error_msg;

            public Object getAudio() {
                return audio;
            }

            public String getCover() {
                return cover;
            }

            public String getError_msg() {
                return error_msg;
            }

            public Object getImgs() {
                return imgs;
            }

            public String getText() {
                return text;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}
