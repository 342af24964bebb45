/*
 * Holds one static method, onVideoEvent, which takes a video event and a unique id; its body is
 * empty, so a call has no effect.
 */
package app.video.mvp;

import com.brirorex.shortvideo.activity.discover.ShortVideoView;

public final class VideoUtils {
  public static void onVideoEvent(ShortVideoView.VideoEvent videoEvent,
                                  String uniqueId) {
  }
}
