package app.base2;

/**
 * Loading View
 */
public abstract interface LoadingView {
    /**
     * Show loading view
     */
    void showLoading();

    /**
     * Hide loading view
     */
    void hideLoading();
}
