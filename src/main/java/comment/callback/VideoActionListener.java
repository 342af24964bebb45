/*
 * Declares a listener that receives one of three VideoAction values: pin a video, cancel pinning
 * it, or delete it.
 */
package comment.callback;

/**
 * @description: 动态操作
 */
public interface VideoActionListener {
    void onVideoAction(VideoAction videoAction);

    enum VideoAction {
        /**
         * 置顶
         */
        ACTION_TOPING_VIDEO,
        /**
         * 取消置顶
         */
        ACTION_CANCEL_TOPING_VIDEO,
        /**
         * 删除视频
         */
        ACTION_DELE_VIDEO;
    }
}
