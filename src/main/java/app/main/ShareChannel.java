/*
 * Base for share channels, keeping the construction context and a ShareHandler field for
 * subclasses.
 */
package app.main;

import android.content.Context;

public abstract class ShareChannel implements ShareChannelInterface {
    protected Context context;
    protected ShareHandler shareHandler;

    public ShareChannel(Context context) {
        this.context = context;
    }
}
