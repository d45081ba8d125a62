/*
 * Receives share events: the final TTShareResult, permission stages with the model and permission
 * name, and download stages with the URL and model. ShareEventCallbackAdapter feeds it from
 * ShareResultListener events, and ShareLinkResolver reports permission stages to it directly.
 */
package com.bytedance.ttgame.module.share.api.callback;

import com.bytedance.ttgame.module.share.api.entity.TTShareDownloadStatus;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTSharePermissionType;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;

public interface TTShareEventCallback {
    void onShareResultEvent(TTShareResult ttShareResult);

    void onPermissionGrantedEvent(TTSharePermissionType ttSharePermissionType, TTShareModel ttShareModel, String permission);

    void onDownloadEvent(TTShareDownloadStatus ttShareDownloadStatus, String url, TTShareModel ttShareModel);
}
