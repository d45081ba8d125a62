/*
 * Result record for a share, carrying error codes, the channel, a message, a transaction and extra
 * bundles. notifyFailure builds one from an error code and reports it.
 */
package app.main;

import android.os.Bundle;

public class ShareResultInfo {
    public int errorCode;
    public ShareChannelUtil shareChannel;
    public String errorMsg;
    public String transaction;
    public int detailErrorCode;
    public Bundle extraBundle;
    public int platformErrorCode;
    public Bundle platformExtras;

    public ShareResultInfo(int errorCode, ShareChannelUtil shareChannel) {
        this.errorCode = errorCode;
        this.shareChannel = shareChannel;
    }

    /**
     * The channel comes from ShareManager's current state, not from shareContent. The state is
     * cleared even when no listener is registered, so a second call reports nothing.
     */
    public static void notifyFailure(int errorCode, ShareContentInfo shareContent) {
        ShareResultListener listener = ShareManager.getInstance().getResultListener();
        if (listener != null) {
            listener.onShareResult(new ShareResultInfo(errorCode, ShareManager.getInstance().getCurrentChannel()));
        }
        ShareManager.getInstance().clearShareState();
    }
}
