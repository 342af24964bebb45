/*
 * Declares the injection contract for the short-video screens: one inject overload per activity or
 * fragment type, each filling that screen's dependencies in place. DaggerShortVideoComponent
 * implements every overload by forwarding to its matching injectMembers method, which sets a
 * presenter and, for most screens, a progress dialog. Callers get an implementation from
 * DaggerShortVideoComponent.builder() and call inject with the screen itself.
 */
package app.shortvideo.di;

import com.brirorex.shortvideo.activity.discover.DiscoverVideoFragment;
import com.brirorex.shortvideo.activity.discover.ShortVideoFragment;
import com.brirorex.shortvideo.activity.discover.ShortVideoWithDataFragment;
import com.brirorex.shortvideo.activity.discover.city.CityShortVideoFragment;
import com.brirorex.shortvideo.activity.graphicdet.GraphicDetActivity;
import com.brirorex.shortvideo.activity.graphicdet.usercommentdetail.CommentDetActivity;
import com.brirorex.shortvideo.activity.graphicdet.yberror.YberrorActivity;
import com.brirorex.shortvideo.activity.main.StvideoMainActivity;
import com.brirorex.shortvideo.activity.publish.PublishActivity;
import com.brirorex.shortvideo.activity.publish.goodslist.GoodlistActivity;
import com.brirorex.shortvideo.activity.publish.shoplist.ShoplistActivity;
import com.brirorex.shortvideo.activity.publish.topiclist.TopiclistActivity;
import com.brirorex.shortvideo.activity.recording.RecordingActivity;
import com.brirorex.shortvideo.activity.recording.music.SmallVideoSearchMusicListActivity;
import com.brirorex.shortvideo.activity.recording.music.SmallVideoSelectMusicListActivity;
import com.brirorex.shortvideo.activity.recording.publish.SmallVideoPublishActivity;
import com.brirorex.shortvideo.activity.search.SearchActivity;
import com.brirorex.shortvideo.activity.search.goods.SearchGoodsFragment;
import com.brirorex.shortvideo.activity.search.shop.SearchShopFragment;
import com.brirorex.shortvideo.activity.search.user.SearchUserFragment;
import com.brirorex.shortvideo.activity.search.video.SearchVideoFragment;
import com.brirorex.shortvideo.activity.shopping.ShoppingFragment;
import com.brirorex.shortvideo.activity.shortvideohome.ShortVideoHomeFragment;
import com.brirorex.shortvideo.activity.topicdetail.TopicDetailActivity;
import com.brirorex.shortvideo.activity.videohome.VideohomeActivity;
import com.brirorex.shortvideo.activity.videohome.VideohomeFragment;
import com.brirorex.shortvideo.activity.videomine.UserCenterVideoFragment;
import com.brirorex.shortvideo.activity.videomine.VideoMineActivity;
import com.brirorex.shortvideo.activity.videomine.VideoUerCenterActivity;
import com.brirorex.shortvideo.activity.videomine.userlist.FocusOnFragment;
import com.brirorex.shortvideo.activity.videomine.userlist.UserListActivity;
import com.brirorex.shortvideo.activity.videosearch.VideoSearchActivity;
import com.brirorex.shortvideo.activity.watermark.RemoveWatermarkActivity;

/**
 * Overloads are chosen by the argument's compile-time type. A subclass of a listed screen, passed
 * as that screen's type, gets the listed screen's injection, and a type with no overload here will
 * not compile as an argument.
 */
public interface ShortVideoComponent {
    /**
     * To add a screen, declare an overload here and implement it in DaggerShortVideoComponent; the
     * implementing class will not compile until every declared overload has a body.
     */
    void inject(StvideoMainActivity activity);

    void inject(VideohomeActivity activity);

    void inject(VideohomeFragment fragment);

    void inject(CommentDetActivity activity);

    /**
     * Injected with the same presenter type as DiscoverVideoFragment, but the implementation gives
     * this fragment no progress dialog.
     */
    void inject(ShortVideoFragment fragment);

    void inject(CityShortVideoFragment fragment);

    void inject(GoodlistActivity activity);

    void inject(GraphicDetActivity activity);

    void inject(PublishActivity activity);

    void inject(VideoMineActivity activity);

    void inject(YberrorActivity activity);

    void inject(RemoveWatermarkActivity activity);

    /**
     * One of the fragments that the implementation injects with a presenter only; the other search
     * fragments, ShoppingFragment and UserCenterVideoFragment, follow the same pattern.
     */
    void inject(SearchGoodsFragment fragment);

    void inject(SearchActivity activity);

    void inject(SearchShopFragment fragment);

    void inject(ShoplistActivity activity);

    void inject(SearchUserFragment fragment);

    void inject(SearchVideoFragment fragment);

    void inject(ShoppingFragment fragment);

    void inject(ShortVideoHomeFragment fragment);

    void inject(RecordingActivity activity);

    void inject(SmallVideoSearchMusicListActivity activity);

    void inject(SmallVideoSelectMusicListActivity activity);

    void inject(SmallVideoPublishActivity activity);

    void inject(ShortVideoWithDataFragment fragment);

    void inject(TopicDetailActivity activity);

    void inject(TopiclistActivity activity);

    void inject(UserCenterVideoFragment fragment);

    void inject(FocusOnFragment fragment);

    void inject(UserListActivity activity);

    void inject(VideoSearchActivity activity);

    /**
     * Receives the same presenter type as VideoMineActivity.
     */
    void inject(VideoUerCenterActivity activity);

    /**
     * Every method returns void, so injection works only by setting fields on the screen that is
     * passed in.
     */
    void inject(DiscoverVideoFragment fragment);

}
