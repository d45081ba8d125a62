/*
 * Carries out file downloads requested by the share module through the Downloader library and
 * forwards its events to the caller's listener. onDownloadFile builds one download task from the
 * app context held by SdkCoreData and starts it, with callbacks delivered on the main thread.
 * onCancelDownload finds that task again from its URL and directory and cancels it. The directory
 * passed to cancel must therefore match the save path given when downloading.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.OnTTDownloadListener;
import com.bytedance.ttgame.module.share.api.depend.ITTShareDownloadConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class ShareDownloadConfigImpl implements ITTShareDownloadConfig {
    @Override
    public void onDownloadFile(String fileName, String filePath, String url, OnTTDownloadListener listener) {
        // The task is set to retry up to five times and is reported under the TTShare monitor
        // scene.
        Downloader.with(SdkCoreData.getInstance().getAppContext())
                .url(url)
                .name(fileName)
                .savePath(filePath)
                .retryCount(5)
                .needSDKMonitor(true)
                .monitorScene("TTShare")
                .mainThreadListener(new IDownloadListener() {
                    // Callbacks with empty bodies are not forwarded to the listener.
                    @Override
                    public void onPrepare(DownloadInfo downloadInfo) {

                    }

                    @Override
                    public void onStart(DownloadInfo downloadInfo) {
                        // The caller may pass a null listener; every forwarding callback checks
                        // it, so the download still runs with no one notified.
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onRetry(DownloadInfo downloadInfo, BaseException e) {

                    }

                    @Override
                    public void onRetryDelay(DownloadInfo downloadInfo, BaseException e) {

                    }

                    @Override
                    public void onProgress(DownloadInfo downloadInfo) {
                        long curBytes = downloadInfo.getCurBytes();
                        long totalBytes = downloadInfo.getTotalBytes();
                        // The percentage is computed in long arithmetic before the cast, and
                        // integer division truncates it. An unknown or zero total reports 0.
                        // Example: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                        // 25.
                        int progress = totalBytes > 0 ? (int) (curBytes * 100 / totalBytes) : 0;
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onPause(DownloadInfo downloadInfo) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccessed(DownloadInfo downloadInfo) {
                        if (listener != null) {
                            listener.onSuccessed();
                        }
                    }

                    @Override
                    public void onFailed(DownloadInfo downloadInfo, BaseException e) {
                        if (listener != null) {
                            // The downloader's exception is handed on unchanged, so the listener
                            // sees the original failure cause.
                            listener.onFailed(e);
                        }
                    }

                    @Override
                    public void onFirstStart(DownloadInfo downloadInfo) {

                    }

                    @Override
                    public void onFirstSuccess(DownloadInfo downloadInfo) {

                    }

                    @Override
                    public void onCanceled(DownloadInfo downloadInfo) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }
                })
                .download();
    }

    @Override
    public void onCancelDownload(String fileName, String fileDir, String downloadUrl) {
        // The id is looked up from URL and directory rather than kept from onDownloadFile, and the
        // fileName argument takes no part in the lookup.
        int id = Downloader.getInstance(SdkCoreData.getInstance().getAppContext()).getDownloadId(downloadUrl, fileDir);
        Downloader.getInstance(SdkCoreData.getInstance().getAppContext()).cancel(id);
    }
}
