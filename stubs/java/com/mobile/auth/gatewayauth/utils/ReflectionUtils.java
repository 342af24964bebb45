// Stand-in for the one-click login SDK's ReflectionUtils (com.mobile.auth.gatewayauth.utils): finds
// the activity in front through the framework's ActivityThread. When none can be found, the
// application is handed out instead, so callers that only need a Context still get one.
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {

    public static Context getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            if (thread == null) {
                return null;
            }
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(thread);
            if (activities != null) {
                for (Object record : activities.values()) {
                    Field pausedField = record.getClass().getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(record)) {
                        Field activityField = record.getClass().getDeclaredField("activity");
                        activityField.setAccessible(true);
                        Object activity = activityField.get(record);
                        if (activity != null) {
                            return (Context) activity;
                        }
                    }
                }
            }
            return (Context) threadClass.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
