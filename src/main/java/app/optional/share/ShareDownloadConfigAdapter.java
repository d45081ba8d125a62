/*
 * Bridges the app's ShareDownloadProvider calls to an ITTShareDownloadConfig. The wrapped
 * interface takes only file name, directory and URL, so the ShareContentInfo argument is dropped.
 * With a null config, both calls do nothing.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareDownloadConfig;

import app.main.ShareDownloadListener;
import app.main.ShareDownloadProvider;
import app.main.ShareContentInfo;

public class ShareDownloadConfigAdapter implements ShareDownloadProvider {

    private ITTShareDownloadConfig downloadConfig;

    public ShareDownloadConfigAdapter(ITTShareDownloadConfig downloadConfig) {
        // A null config is stored as is; each method checks it before use.
        this.downloadConfig = downloadConfig;
    }

    @Override
    public void downloadFile(ShareContentInfo shareContentInfo, String fileName, String fileDir, String downloadUrl, ShareDownloadListener listener) {
        if (downloadConfig != null) {
            // The app listener is wrapped in a DownloadListenerAdapter because the wrapped config
            // expects its own listener type.
            downloadConfig.onDownloadFile(fileName, fileDir, downloadUrl, new DownloadListenerAdapter(listener));
        }
    }

    @Override
    public void cancelDownload(ShareContentInfo shareContentInfo, String fileName, String fileDir, String downloadUrl) {
        if (downloadConfig != null) {
            // Cancellation passes the same name, directory and URL triple that downloadFile sends.
            downloadConfig.onCancelDownload(fileName, fileDir, downloadUrl);
        }
    }

}
