/*
 * Per-channel plug-in supplying a channel object, icon, display name, activity result handler,
 * package name and an installed check.
 */
package app.main;

import android.content.Context;

public interface ShareProvider {
    ShareChannelInterface createChannel(Context context);

    int getIconResId();

    String getShareName();

    ShareActivityResultHandler createActivityResultHandler();

    String getPackageName();

    boolean isNotInstalled();
}
