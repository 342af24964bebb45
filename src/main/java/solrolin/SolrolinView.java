package solrolin;

import app.base2.LoadingView;

/**
 * Adds no methods, so only the LoadingView contract applies.
 */
public interface SolrolinView extends LoadingView {
}
