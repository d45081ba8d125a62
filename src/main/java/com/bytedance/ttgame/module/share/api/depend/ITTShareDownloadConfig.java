/*
 * Download hook: starts a file download that reports to an OnTTDownloadListener, and cancels one
 * named by file, directory and URL.
 */
package com.bytedance.ttgame.module.share.api.depend;

import com.bytedance.ttgame.module.share.api.callback.OnTTDownloadListener;

public interface ITTShareDownloadConfig {
    void onDownloadFile(String fileName, String filePath, String url, OnTTDownloadListener listener);

    void onCancelDownload(String fileName, String fileDir, String downloadUrl);
}
