/*
 * Screen contract for the home page: receives the list of top titles.
 */
package app.shortvideo.home;

import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.LoadingView;

import java.util.List;

public interface HomeView extends LoadingView {

    /**
     * 顶部标题名称
     */
    void showTitles(List<HomePageTitle> titles);
}
