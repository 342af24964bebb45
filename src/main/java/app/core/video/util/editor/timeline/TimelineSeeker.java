/*
 * Maps between a video time and the horizontal scroll of a VideoProgressView's list, with the
 * content width standing for the whole duration. bindView adds a scroll listener. While the user
 * drags, each scroll turns getScrolledX into a time through timeAt and reports it as
 * onVideoProgressSeek. When the drag settles to idle, it reports onVideoProgressSeekFinish with
 * the last time. updateCurrentTime goes the other way: it scrolls the strip to the time playback
 * reached, except during a drag, and only after bindView.
 */
package app.core.video.util.editor.timeline;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.shortvideo.view.smallvideo.videotimeline.VideoProgressView;

/**
 * Ties a video's time to the scroll of its thumbnail strip: dragging the strip seeks the video,
 * and the playing video moves the strip. The strip's width stands for the whole duration.
 */
public class TimelineSeeker {

    public final long durationMs;
    public VideoProgressView progressView;
    public SeekListener seekListener;
    public int viewWidth;
    public long currentTimeMs;
    /**
     * True from the start of a drag until the list goes idle, including any fling after release.
     * Scrolls made by updateCurrentTime happen only while it is false, so they never come back as
     * seeks.
     */
    public boolean dragging;

    public interface SeekListener {
        void onVideoProgressSeek(long currentTimeMs);

        void onVideoProgressSeekFinish(long currentTimeMs);
    }

    public TimelineSeeker(long durationMs) {
        this.durationMs = durationMs;
    }

    public void bindView(VideoProgressView view) {
        progressView = view;
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragging = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragging) {
                    dragging = false;
                    if (seekListener != null) {
                        seekListener.onVideoProgressSeekFinish(currentTimeMs);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!dragging) {
                    return;
                }
                currentTimeMs = timeAt(progressView.getScrolledX());
                if (seekListener != null) {
                    seekListener.onVideoProgressSeek(currentTimeMs);
                }
            }
        });
    }

    public void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    /**
     * Moves the strip to timeMs, unless the user is dragging it.
     */
    public void updateCurrentTime(long timeMs) {
        // Stored before the checks, so currentTimeMs follows playback even while the strip cannot
        // move.
        currentTimeMs = timeMs;
        if (progressView == null || dragging || durationMs <= 0) {
            return;
        }
        // Multiplies before dividing to keep precision. For example, content width 2000 at 3000 of
        // 10000 ms gives 600, and the strip scrolls by the difference from its current position.
        int target = (int) (progressView.getContentWidth() * timeMs / durationMs);
        progressView.getRecyclerView().scrollBy(target - progressView.getScrolledX(), 0);
    }

    public final long timeAt(int scrolledX) {
        int content = progressView.getContentWidth();
        // Before layout the content width can be 0, which would break the division, so the time is
        // 0.
        if (content <= 0) {
            return 0;
        }
        // For example, duration 10000 ms, content width 2000 and scrolledX 500 give 2500 ms.
        // Over-scroll past either end is clamped to 0..durationMs.
        return Math.max(0, Math.min(durationMs, durationMs * scrolledX / content));
    }
}
