/*
 * Process-wide singleton holding the application, the share config and the state of the current
 * share. startShare records the content's result listener and channel. clearShareState drops them
 * together with the activity result handler. ShareResultInfo.notifyFailure reads that state and
 * then clears it.
 */
package app.main;

import android.app.Application;

public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();
    public Application application;
    public ShareConfig config;
    private ShareResultListener resultListener;
    private ShareChannelUtil currentChannel;
    public ShareActivityResultHandler activityResultHandler;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public ShareResultListener getResultListener() {
        return resultListener;
    }

    public ShareChannelUtil getCurrentChannel() {
        return currentChannel;
    }

    /**
     * Package-private. It overwrites the listener and channel of any earlier share.
     */
    void startShare(ShareContentInfo content) {
        resultListener = content.getEventCallback();
        currentChannel = content.getShareChannel();
    }

    public void clearShareState() {
        resultListener = null;
        currentChannel = null;
        activityResultHandler = null;
    }
}
