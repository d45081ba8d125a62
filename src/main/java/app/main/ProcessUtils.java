/*
 * Reports whether the calling process is the app's main one by comparing the current process name
 * with the package name; needs API level 28.
 */
package app.main;

import android.app.Application;
import android.content.Context;

public class ProcessUtils {
    public static boolean isInMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
