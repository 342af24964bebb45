/*
 * Keeps a process-wide stack of activities so code without a context can reach the topmost one and
 * finish or drop activities by instance or by class. The list is a static field created lazily by
 * getInstance or pushActivity, and the other methods expect one of those to have run first. Pushes
 * go on top, and currentActivity reads the top.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    public static Stack<Activity> activities;

    public static ActivityStack instance = new ActivityStack();

    public static ActivityStack getInstance() {
        if (activities == null)
            activities = new Stack<>();
        return instance;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activities.remove(activity);
        }
    }

    public void pushActivity(Activity activity) {
        if (activities == null)
            activities = new Stack<>();
        activities.add(activity);
    }

    /**
     * Finishes only the first matching activity from the bottom of the stack; the break right
     * after the removal stops the iterator from advancing over a list that has just changed.
     */
    public void finishActivity(Class<?> cls) {
        if (activities == null || activities.isEmpty())
            return;
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Exact class match, so subclasses of cls do not match.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null)
            activities.remove(activity);
    }

    /**
     * Drops activities from the top without finishing them until one of class cls is on top; with
     * stack [A, B, C] and cls A, it removes C then B, and if nothing matches, the stack ends
     * empty.
     */
    public void popActivitiesUntil(Class<? extends Activity> cls)
    {
        while(true)
        {
            Activity activity=currentActivity();
            if(activity==null)
            {
                break;
            }
            if(activity.getClass().equals(cls))
            {
                break;
            }
            removeActivity(activity);
        }
    }

    public Activity currentActivity() {
        if (!activities.empty())
            return activities.lastElement();
        else
            return null;
    }
}
