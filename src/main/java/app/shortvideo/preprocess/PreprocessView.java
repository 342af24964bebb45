/*
 * Preprocessing screen view; adds nothing beyond LoadingView.
 */
package app.shortvideo.preprocess;

import app.base2.LoadingView;

public interface PreprocessView extends LoadingView {

}
