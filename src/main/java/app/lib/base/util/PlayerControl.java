package app.lib.base.util;

import android.media.MediaPlayer;

/**
 * The background sound of a web page. The page asks for it to play; the screen pauses it while
 * it is in the background and releases it when it closes.
 */
public final class PlayerControl {

    public static MediaPlayer player;

    public static void play() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
