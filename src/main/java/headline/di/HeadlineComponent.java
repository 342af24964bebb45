/*
 * Declares the injection targets of the headline feature: four activities and one list fragment.
 * Each receives its presenter and loading dialog through the overload chosen by the argument's
 * static type.
 */
package headline.di;

import com.brirorex.localheadlines.activity.main.HeadlineMainActivity;
import com.brirorex.localheadlines.activity.usercommentdetail.HeadlinecommentActivity;
import com.brirorex.localheadlines.activity.userindex.HeadlineUserindexActivity;
import com.brirorex.localheadlines.activity.usernewsdetail.HeadlineUsernewsdetailActivity;
import com.brirorex.localheadlines.fragment.NewsListFragment;

public interface HeadlineComponent {

    void inject(HeadlineMainActivity activity);

    void inject(HeadlineUserindexActivity activity);

    void inject(HeadlineUsernewsdetailActivity activity);

    void inject(HeadlinecommentActivity activity);

    void inject(NewsListFragment fragment );


}
