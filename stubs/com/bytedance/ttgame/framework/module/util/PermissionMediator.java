// Stand-in for the game SDK host's permission mediator: asks the activity and answers each request's callback.
package com.bytedance.ttgame.framework.module.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class PermissionMediator {
    private static final Map<Integer, Callback> CALLBACKS = new HashMap<>();
    private static int nextRequestCode = 1000;

    public interface Callback {
        void onResult(boolean granted);
    }

    public static void requestPermissions(Activity activity, String[] permissions, Callback callback) {
        int requestCode = nextRequestCode++;
        CALLBACKS.put(requestCode, callback);
        activity.requestPermissions(permissions, requestCode);
    }

    public static void dispatchPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = CALLBACKS.remove(requestCode);
        if (callback != null) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            callback.onResult(granted);
        }
    }
}
