// Stand-in for the socialbase downloader's listener.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IDownloadListener {
    void onPrepare(DownloadInfo downloadInfo);

    void onStart(DownloadInfo downloadInfo);

    void onRetry(DownloadInfo downloadInfo, BaseException e);

    void onRetryDelay(DownloadInfo downloadInfo, BaseException e);

    void onProgress(DownloadInfo downloadInfo);

    void onPause(DownloadInfo downloadInfo);

    void onSuccessed(DownloadInfo downloadInfo);

    void onFailed(DownloadInfo downloadInfo, BaseException e);

    void onFirstStart(DownloadInfo downloadInfo);

    void onFirstSuccess(DownloadInfo downloadInfo);

    void onCanceled(DownloadInfo downloadInfo);
}
