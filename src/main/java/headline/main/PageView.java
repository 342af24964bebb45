/*
 * Screen contract that adds nothing beyond what LoadingView already declares.
 */
package headline.main;

import app.base2.LoadingView;

public interface PageView extends LoadingView {
}
