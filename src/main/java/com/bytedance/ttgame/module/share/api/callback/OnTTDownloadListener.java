/*
 * Callbacks for one file download: start, progress, success, failure with its exception, and
 * cancel.
 */
package com.bytedance.ttgame.module.share.api.callback;

public interface OnTTDownloadListener {
    void onStart();

    void onProgress(int progress);

    void onSuccessed();

    void onFailed(Exception e);

    void onCanceled();
}
