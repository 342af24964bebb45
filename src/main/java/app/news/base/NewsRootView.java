/*
 * Marker view type for news screens that adds nothing to LoadingView.
 */
package app.news.base;

import app.base2.LoadingView;

public interface NewsRootView extends LoadingView {
}
