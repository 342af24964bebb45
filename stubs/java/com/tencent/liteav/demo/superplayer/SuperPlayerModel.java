// Stand-in for the Tencent player kit's SuperPlayerModel (com.tencent.liteav.demo.superplayer):
// what a SuperPlayerView is to play.
package com.tencent.liteav.demo.superplayer;

import java.util.List;

public class SuperPlayerModel {
    public String title;
    public String url;
    /** The URLs of the other qualities. */
    public List<String> multiURLs;
    public String placeholderImage;
    public String coverPictureUrl;
}
