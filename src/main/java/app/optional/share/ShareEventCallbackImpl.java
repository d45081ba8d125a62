/*
 * Receives share SDK events and converts them into the app's own types before passing them to a
 * ShareResultListener. Share results become a ShareResultInfo with the channel resolved from the
 * share type. Permission and download events carry a ShareContentInfo built by ShareModelConverter
 * from the SDK share model. Static helpers translate the permission and download enums in both
 * directions by matching same-named constants. When no listener was given, every event is ignored.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareDownloadStatus;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTSharePermissionType;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import app.main.ShareChannelUtil;
import app.main.ShareContentInfo;
import app.main.ShareDownloadState;
import app.main.SharePermissionState;
import app.main.ShareResultInfo;
import app.main.ShareResultListener;

public class ShareEventCallbackImpl implements TTShareEventCallback {

    private ShareResultListener listener;

    public ShareEventCallbackImpl(ShareResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShareResultEvent(TTShareResult ttShareResult) {
        if (listener != null) {
            // The channel is found in two steps: TTShareItemType.getChannel maps the SDK share
            // type to an SDK channel, then ShareChannelUtil.fromChannel turns that into the app's
            // channel. errorCode and channel go to the constructor, and the remaining fields are
            // copied one by one.
            ShareResultInfo shareResultInfo = new ShareResultInfo(ttShareResult.errorCode,
                    ShareChannelUtil.fromChannel(TTShareItemType.getChannel(ttShareResult.shareType)));
            shareResultInfo.errorMsg = ttShareResult.errorMsg;
            shareResultInfo.transaction = ttShareResult.transaction;
            shareResultInfo.detailErrorCode = ttShareResult.detailErrorCode;
            shareResultInfo.extraBundle = ttShareResult.extraBundle;
            listener.onShareResult(shareResultInfo);
        }
    }

    @Override
    public void onPermissionGrantedEvent(TTSharePermissionType ttSharePermissionType, TTShareModel ttShareModel, String permission) {
        if (listener != null) {
            ShareContentInfo shareContentInfo = ShareModelConverter.toShareContent(ttShareModel);
            // The permission type is translated with toPermissionState, so an unmatched SDK
            // constant reaches the listener as null.
            listener.onPermissionGranted(toPermissionState(ttSharePermissionType), shareContentInfo, permission);
        }
    }

    @Override
    public void onDownloadEvent(TTShareDownloadStatus ttShareDownloadStatus, String url, TTShareModel ttShareModel) {
        if (listener != null) {
            ShareContentInfo shareContentInfo = ShareModelConverter.toShareContent(ttShareModel);
            listener.onDownload(toDownloadState(ttShareDownloadStatus), url, shareContentInfo);
        }
    }


    /**
     * Maps DENIED, GRANTED and SHOW to the same-named app constant, and the default branch returns
     * null for any other constant. A null argument throws NullPointerException, because a switch
     * on an enum dereferences it.
     */
    public static SharePermissionState toPermissionState(TTSharePermissionType type) {
        switch (type) {
            case DENIED:
                return SharePermissionState.DENIED;
            case GRANTED:
                return SharePermissionState.GRANTED;
            case SHOW:
                return SharePermissionState.SHOW;
            default:
                return null;
        }
    }

    /**
     * Inverse of toPermissionState, with the same null rules.
     */
    public static TTSharePermissionType toSharePermissionType(SharePermissionState state) {
        switch (state) {
            case DENIED:
                return TTSharePermissionType.DENIED;
            case GRANTED:
                return TTSharePermissionType.GRANTED;
            case SHOW:
                return TTSharePermissionType.SHOW;
            default:
                return null;
        }
    }

    /**
     * Maps the four app download states to the same-named SDK status. Unmatched constants yield
     * null, and a null argument throws.
     */
    public static TTShareDownloadStatus toDownloadStatus(ShareDownloadState state) {
        switch (state) {
            case CANCELED:
                return TTShareDownloadStatus.CANCELED;
            case FAILED:
                return TTShareDownloadStatus.FAILED;
            case START:
                return TTShareDownloadStatus.START;
            case SUCCESS:
                return TTShareDownloadStatus.SUCCESS;
            default:
                return null;
        }
    }

    public static ShareDownloadState toDownloadState(TTShareDownloadStatus status) {
        switch (status) {
            case CANCELED:
                return ShareDownloadState.CANCELED;
            case FAILED:
                return ShareDownloadState.FAILED;
            case START:
                return ShareDownloadState.START;
            case SUCCESS:
                return ShareDownloadState.SUCCESS;
            default:
                return null;
        }
    }
}
