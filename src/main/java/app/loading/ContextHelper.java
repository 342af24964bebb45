package app.loading;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the video players of the short video pages, one set for the whole app. A video page asks
 * it for its player; a page that finds players held can resume instead of starting over.
 */
public class ContextHelper {

    public static ContextHelper instance;

    public final Context context;
    public final List<VodPlayer> dataList = new ArrayList<>();

    public ContextHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ContextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ContextHelper(context);
        }
        return instance;
    }

    /**
     * A video screen starts without players left from the one before.
     */
    public void init() {
        clear();
    }

    /**
     * A new player, held until clear().
     */
    public VodPlayer obtainPlayer() {
        VodPlayer player = new VodPlayer(context);
        dataList.add(player);
        return player;
    }

    public List<VodPlayer> getDataList() {
        return dataList;
    }

    /**
     * Releases and drops every player held.
     */
    public void clear() {
        for (VodPlayer player : dataList) {
            player.release();
        }
        dataList.clear();
    }

    /**
     * Pauses every player held, so no video page plays unseen.
     */
    public void hide() {
        for (VodPlayer player : dataList) {
            player.onLoadingStart();
        }
    }
}
