/*
 * Injection entry points for the three news screens, implemented by DaggerNewsComponent.
 */
package app.news.di;

import com.brirorex.news.main.NewsMainActivity;
import com.brirorex.news.main.detail.NewsDetailActivity;
import com.brirorex.news.main.newslist.NewsListFrag;

public interface NewsComponent {

    void injectMain(NewsMainActivity activity);

    void injectList(NewsListFrag frag);

    void injectDetail(NewsDetailActivity activity);
}
