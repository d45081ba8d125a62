/*
 * Default module that supplies a provider only for the FACEBOOK channel, built with the given
 * context; every other channel gets null.
 */
package app.optional.share;

import android.content.Context;

import app.main.ShareChannelUtil;
import app.main.ShareModule;
import app.main.ShareProvider;

public class DefaultShareModule implements ShareModule {
    @Override
    public ShareProvider getProvider(Context context, ShareChannelUtil channel) {
        return channel == ShareChannelUtil.FACEBOOK ? new FacebookShareProvider(context) : null;
    }
}
