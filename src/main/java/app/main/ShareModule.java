/*
 * Factory giving the ShareProvider for a channel; DefaultShareModule returns null for channels it
 * does not handle.
 */
package app.main;

import android.content.Context;

public interface ShareModule {
    ShareProvider getProvider(Context context, ShareChannelUtil channel);
}
