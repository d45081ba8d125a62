/*
 * Keeps one process-wide record of the most recently created or resumed activity. The record is
 * fed by application lifecycle callbacks once this instance is registered. Other code reads it
 * when it needs a window-bound context, for example to ask for a runtime permission.
 */
package app.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private Activity topActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the record only when the destroyed activity is the recorded one; destroying an
        // older activity beneath it leaves the record as it is.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
