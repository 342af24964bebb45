// Stand-in for the Tencent video SDK's ITXVodPlayListener (com.tencent.rtmp): the events and
// network status of an on-demand player.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
