/*
 * Countdown listener tied to a ProductDetailsActivity. Each tick passes this listener and the
 * remaining milliseconds back to CountdownUtils.startCountdown. Finishing calls the activity's
 * finishRefreshing.
 */
package app.product.details;

import com.ixsanix.mall.activity.product.ProductDetailsActivity;

import app.ui.text.CountdownListener;
import app.ui.text.CountdownUtils;

public final class ProductDetailsCallback implements CountdownListener {
    private final ProductDetailsActivity activity;
    
    public ProductDetailsCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CountdownUtils.startCountdown(this,millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        activity.finishRefreshing();
    }
}
