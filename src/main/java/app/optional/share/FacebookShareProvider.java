/*
 * Describes the Facebook share target to the share framework. It creates the channel and the
 * activity-result handler, and supplies the panel icon and localized label. It also reports
 * whether the Facebook app package is installed. The constructor's context is kept only for the
 * label lookup, while createChannel uses the context passed to it.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareActivityResultHandler;
import app.main.ShareAppUtil;
import app.main.ShareChannelInterface;
import app.main.ShareProvider;

public class FacebookShareProvider implements ShareProvider {
    /**
     * Package name returned by getPackageName and checked by isNotInstalled.
     */
    public static final String PACKAGE_NAME = "com.facebook.katana";
    private Context mContext;

    public FacebookShareProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public ShareChannelInterface createChannel(Context context) {
        return new FacebookShareChannel(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.share_sdk_share_icon_facebook;
    }

    @Override
    public String getShareName() {
        return mContext.getString(R.string.share_sdk_action_facebook_share);
    }

    @Override
    public ShareActivityResultHandler createActivityResultHandler() {
        return new FacebookActivityResultHandler();
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

    @Override
    public boolean isNotInstalled() {
        // Inverts the installed check, so true means the package was not found on the device.
        return !ShareAppUtil.isAppInstalled(PACKAGE_NAME);
    }
}
