/*
 * Checks whether a package is installed by asking the package manager for its info;
 * NameNotFoundException means not installed.
 */
package app.main;

import android.content.pm.PackageManager;

public class ShareAppUtil {
    public static boolean isAppInstalled(String packageName) {
        try {
            // Needs ShareManager.application set before this is called.
            ShareManager.getInstance().application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
