/*
 * Base presenter that holds a CompositeDisposable. onDestroy2 clears the disposables unless
 * isRetained reports true, and in either case drops the reference.
 */
package app.base2;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter  {

    public CompositeDisposable disposables;

    public BasePresenter(){
        String tagName = getClass().getSimpleName();
        init2();
    }

    public void init2() {

    }

    public void onDestroy2() {
        // Cleared only if isRetained() returns false.
        if (!isRetained()) {
            clearDisposables();
        }
        disposables = null;
    }

    /**
     * Returns false here, so the base presenter always clears its disposables on destroy; a
     * subclass overrides this to keep them.
     */
    public boolean isRetained(){
        return false;
    }

    public void clearDisposables() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }
}
