/*
 * Counts activity start, stop, resume and pause callbacks in static fields that any code can read
 * once an instance is registered with the Application; for example, startCount minus stopCount
 * gives how many activities are currently started. The created, save-state and destroyed callbacks
 * do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleCounter implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so counts are shared by every instance, and each registered instance adds to the
     * same fields.
     */
    public static int startCount = 0;
    public static int stopCount = 0;

    public static int resumeCount = 0;
    public static int pauseCount = 0;



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startCount++;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumeCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pauseCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopCount++;



    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
