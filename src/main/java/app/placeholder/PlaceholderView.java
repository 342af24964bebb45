/*
 * Marks a view type that adds nothing to LoadingView's contract.
 */
package app.placeholder;

import app.base2.LoadingView;

public interface PlaceholderView extends LoadingView {
}
