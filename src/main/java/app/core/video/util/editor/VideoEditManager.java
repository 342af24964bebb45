package app.core.video.util.editor;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The video being edited, shared by the editing screens: the SDK's editer with the video loaded,
 * its info, its thumbnails, the cut range and whether it plays reversed. The preview's progress
 * and end go to every VideoEditListener added.
 */
public class VideoEditManager {

    /**
     * How many thumbnails the timeline shows.
     */
    public static final int THUMBNAIL_COUNT = 10;

    public static VideoEditManager instance;

    public TXVideoEditer editer;
    public TXVideoEditConstants.TXVideoInfo videoInfo;
    public String videoPath;
    public final List<Bitmap> thumbnailList = new ArrayList<>();
    public final List<VideoEditListener> listeners = new ArrayList<>();
    public long cutStartTime;
    public long cutEndTime;
    public boolean reverse;
    /**
     * The motion effects applied, in the order they were applied.
     */
    public final List<Integer> motionEffects = new ArrayList<>();
    /**
     * The words laid over the video, null for none.
     */
    public String words;

    public interface VideoEditListener {
        void onPreviewProgressWrapper(int progress);

        void onPreviewFinishedWrapper();
    }

    public static synchronized VideoEditManager getInstance() {
        if (instance == null) {
            instance = new VideoEditManager();
        }
        return instance;
    }

    /**
     * Loads the video at videoPath: an editer for it, its info and its thumbnails. Returns false
     * when the file can't be read as a video.
     */
    public boolean load(Context context, String videoPath) {
        release();
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
        if (info == null) {
            return false;
        }
        this.videoPath = videoPath;
        videoInfo = info;
        editer = new TXVideoEditer(context);
        editer.setVideoPath(videoPath);
        editer.setTXVideoPreviewListener(new TXVideoEditer.TXVideoPreviewListener() {
            @Override
            public void onPreviewProgress(int timeMs) {
                for (VideoEditListener listener : new ArrayList<>(listeners)) {
                    listener.onPreviewProgressWrapper(timeMs);
                }
            }

            @Override
            public void onPreviewFinished() {
                for (VideoEditListener listener : new ArrayList<>(listeners)) {
                    listener.onPreviewFinishedWrapper();
                }
            }
        });
        thumbnailList.addAll(getThumbnails(0, info.duration));
        setCutTime(0, info.duration);
        return true;
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public List<Bitmap> getThumbnailList() {
        return thumbnailList;
    }

    /**
     * THUMBNAIL_COUNT frames spread evenly over startTime..endTime; frames that can't be read are
     * left out.
     */
    public List<Bitmap> getThumbnails(long startTime, long endTime) {
        List<Bitmap> thumbnails = new ArrayList<>();
        if (videoPath == null) {
            return thumbnails;
        }
        long step = Math.max(1, (endTime - startTime) / THUMBNAIL_COUNT);
        for (int i = 0; i < THUMBNAIL_COUNT; i++) {
            Bitmap frame = TXVideoInfoReader.getInstance().getSampleImage(startTime + i * step, videoPath);
            if (frame != null) {
                thumbnails.add(frame);
            }
        }
        return thumbnails;
    }

    public void setCutTime(long startTime, long endTime) {
        cutStartTime = startTime;
        cutEndTime = endTime;
    }

    public long getCutStartTime() {
        return cutStartTime;
    }

    public long getCutEndTime() {
        return cutEndTime;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void addListener(VideoEditListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(VideoEditListener listener) {
        listeners.remove(listener);
    }

    /**
     * Drops the editer, the video and its thumbnails, and resets the cut range and time effect.
     */
    public void release() {
        if (editer != null) {
            editer.release();
        }
        editer = null;
        videoInfo = null;
        videoPath = null;
        thumbnailList.clear();
        cutStartTime = 0;
        cutEndTime = 0;
        reverse = false;
        motionEffects.clear();
        words = null;
    }
}
