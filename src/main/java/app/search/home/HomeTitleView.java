/*
 * Screen contract that receives the loaded search tab titles, on top of LoadingView.
 */
package app.search.home;

import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.LoadingView;

import java.util.List;

public interface HomeTitleView  extends LoadingView {

    void showTitles(List<HomePageTitle> titleList);




}
