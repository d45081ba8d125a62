/*
 * Pluggable file downloader: starts a download into a named file and directory, reporting to a
 * listener, and cancels a download given the same arguments.
 */
package app.main;

public interface ShareDownloadProvider {
    void downloadFile(ShareContentInfo shareContentInfo, String fileName, String fileDir, String downloadUrl, ShareDownloadListener listener);

    void cancelDownload(ShareContentInfo shareContentInfo, String fileName, String fileDir, String downloadUrl);
}
