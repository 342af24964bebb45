/*
 * Links a countdown to the home screen. Each tick passes this listener and the remaining
 * milliseconds back to CountdownUtils.startCountdown. When the countdown finishes, it calls the
 * fragment's hideActivity with the stored home data.
 */
package app.home.main;

import com.ixsanix.mall.activity.home.HomeFragment;
import com.ixsanix.mall.activity.home.bean.HomeDataBean;

import app.ui.text.CountdownListener;
import app.ui.text.CountdownUtils;

public final class HomeDataCountdown implements CountdownListener {
    private final HomeFragment fragment;
    private final HomeDataBean homeData;

    public HomeDataCountdown(HomeFragment fragment, HomeDataBean homeData) {
        this.fragment = fragment;
        this.homeData = homeData;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CountdownUtils.startCountdown(this, millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        fragment.hideActivity(homeData);
    }
}
