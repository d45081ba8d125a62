/*
 * Facebook share channel that hands every share to a FacebookShareHandler created in the
 * constructor, and always reports itself as enabled.
 */
package app.optional.share;

import android.content.Context;

import app.main.ShareChannel;
import app.main.ShareContentInfo;

/**
 *  facebook share
 *
 */
public class FacebookShareChannel extends ShareChannel {
    public FacebookShareChannel(Context context) {
        super(context);
        // shareContent calls this handler with no null check, so it must be set before any share.
        shareHandler = new FacebookShareHandler(context);
    }

    @Override
    public boolean shareContent(ShareContentInfo shareModel) {
        return shareHandler.share(shareModel);
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
