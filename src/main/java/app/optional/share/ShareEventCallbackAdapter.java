/*
 * Forwards share events to a TT event callback, converting each payload. Results become a
 * TTShareResult, content is converted to a TTShareModel, and state values are mapped by the
 * ShareEventCallbackImpl helpers. With a null callback, every event is dropped.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;

import app.main.ShareContentInfo;
import app.main.ShareDownloadState;
import app.main.SharePermissionState;
import app.main.ShareResultInfo;
import app.main.ShareResultListener;

public class ShareEventCallbackAdapter implements ShareResultListener {
    private TTShareEventCallback callback;

    public ShareEventCallbackAdapter(TTShareEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShareResult(ShareResultInfo shareResultInfo) {
        if (callback != null) {
            // The error code carries over unchanged, and the channel is converted to its TT item
            // type.
            TTShareResult ttShareResult = new TTShareResult(shareResultInfo.errorCode,
                    ShareItemTypeConverter.toTTShareItemType(shareResultInfo.shareChannel));
            // errorMsg, transaction, detailErrorCode and extraBundle are copied across field by
            // field.
            ttShareResult.errorMsg = shareResultInfo.errorMsg;
            ttShareResult.transaction = shareResultInfo.transaction;
            ttShareResult.detailErrorCode = shareResultInfo.detailErrorCode;
            ttShareResult.extraBundle = shareResultInfo.extraBundle;
            callback.onShareResultEvent(ttShareResult);
        }
    }

    @Override
    public void onPermissionGranted(SharePermissionState state, ShareContentInfo shareContentInfo, String permission) {
        if (callback != null) {
            // The permission stage is mapped to a TT permission type, while the permission name
            // passes through unchanged.
            callback.onPermissionGrantedEvent(ShareEventCallbackImpl.toSharePermissionType(state),
                    ShareModelConverter.toTTShareModel(shareContentInfo), permission);
        }
    }

    @Override
    public void onDownload(ShareDownloadState state, String url, ShareContentInfo shareContentInfo) {
        if (callback != null) {
            // The download state is mapped to a TT download status, and the URL passes through
            // unchanged.
            callback.onDownloadEvent(ShareEventCallbackImpl.toDownloadStatus(state), url,
                    ShareModelConverter.toTTShareModel(shareContentInfo));
        }
    }
}
