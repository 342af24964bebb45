/*
 * Receives the keyword list that KeywordSearchPresenter fetches.
 */
package app.search;

import com.brirorex.common.bean.Keyword;

import app.base2.LoadingView;

import java.util.List;

public interface KeywordView extends LoadingView {
    void showKeywords(List<Keyword.Keywords> result);
}
