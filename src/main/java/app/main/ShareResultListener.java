/*
 * Receives the share result plus permission and download events; ShareManager holds the one taken
 * from the current content.
 */
package app.main;

public interface ShareResultListener {
    void onShareResult(ShareResultInfo shareResultInfo);

    void onPermissionGranted(SharePermissionState state, ShareContentInfo shareContentInfo, String permission);

    void onDownload(ShareDownloadState state, String url, ShareContentInfo shareContentInfo);
}
