/*
 * Tracks the single FeedPlayerView bound to a list position and pauses the old player when another
 * position is bound. pause records whether playback was running, so a later resume restarts it
 * only in that case. reset and releaseAt drop the binding without touching the player, while
 * release stops and releases the player first.
 */
package app.feed.player;

import android.widget.ListView;

import com.brirorex.shortvideo.feed.player.FeedPlayerView;

public class PlayerController {
    // 暂停时正在播放，恢复时需要继续播放
    public boolean resumePending = false;
    public FeedPlayerView player = null;
    public int position = ListView.INVALID_POSITION;

    public void setPlayer(FeedPlayerView player, int position) {
        // Binding the same position again is ignored, even if a different view is passed.
        if (this.position == position) return;
        if (this.player != null) {
            this.player.pause();
        }
        this.position = position;
        this.player = player;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            resumePending = true;
        }
        player.pause();
    }

    public void resume() {
        if (!resumePending) {
            return;
        }
        if (player == null) return;

        resumePending = false;
        player.resume();
    }

    public void reset() {
        resumePending = false;
        position = ListView.INVALID_POSITION;
        player = null;
    }

    public void releaseAt(int position) {
        // Clears the binding only when the given position is the bound one. The player is not
        // paused or released here.
        if (this.position == position) {
            resumePending = false;
            this.position = ListView.INVALID_POSITION;
            player = null;
        }
    }

    public void release() {
        if (player != null) {
            player.stop();
            player.release();
        }
        reset();
    }

}
