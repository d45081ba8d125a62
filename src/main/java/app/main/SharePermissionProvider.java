/*
 * Pluggable permission layer: checks one permission, and requests several for given content,
 * answering through SharePermissionCallback.
 */
package app.main;

import android.app.Activity;
import android.content.Context;

public interface SharePermissionProvider {
    boolean hasPermission(Context context, String permission);

    void requestPermissions(Activity activity, String[] permissions, ShareContentInfo contentInfo, SharePermissionCallback callback);
}
