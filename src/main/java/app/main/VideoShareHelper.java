/*
 * Brings a content's video into the external cache before it is shared. It checks the storage
 * permission through the permission config and asks for it on the tracked top activity when
 * missing. It then downloads through the download config. Download states go to the content's
 * event listener, while the final file path or the failure goes to the caller's callback.
 */
package app.main;

import android.Manifest;

import java.io.File;

public class VideoShareHelper {
    public void fetchVideo(final ShareContentInfo shareContent, final ShareVideoCallback callback) {
        ShareManager manager = ShareManager.getInstance();
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // When the permission is already held, the download starts at once and no request is
        // shown.
        if (manager.config.permissionConfig.hasPermission(manager.application, permission)) {
            download(shareContent, callback);
            return;
        }
        // Needs a live top activity from ActivityTracker, so initApplication must already have
        // registered the tracker.
        manager.config.permissionConfig.requestPermissions(ActivityTracker.getInstance().getTopActivity(),
                new String[]{permission}, shareContent, new SharePermissionCallback() {
                    @Override
                    public void onGranted() {
                        download(shareContent, callback);
                    }

                    @Override
                    public void onDenied() {
                        callback.onFailed();
                    }
                });
    }

    private void download(final ShareContentInfo shareContent, final ShareVideoCallback callback) {
        final String url = shareContent.getVideoUrl();
        final ShareResultListener listener = shareContent.getEventCallback();
        // Derives the file name from the URL's hash code, so the same URL always maps to the same
        // file; a hash of 255 gives "ff.mp4" and a hash of -1 gives "ffffffff.mp4". The video URL
        // must be non-null.
        String fileName = Integer.toHexString(url.hashCode()) + ".mp4";
        String fileDir = ShareManager.getInstance().application.getExternalCacheDir().getPath();
        final File file = new File(fileDir, fileName);
        ShareManager.getInstance().config.downloadConfig.downloadFile(shareContent, fileName, fileDir, url,
                new ShareDownloadListener() {
                    private void report(ShareDownloadState state) {
                        if (listener != null) {
                            listener.onDownload(state, url, shareContent);
                        }
                    }

                    @Override
                    public void onStart() {
                        report(ShareDownloadState.START);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccessed() {
                        report(ShareDownloadState.SUCCESS);
                        callback.onSuccess(file.getPath());
                    }

                    @Override
                    public void onFailed(Exception e) {
                        report(ShareDownloadState.FAILED);
                        callback.onFailed();
                    }

                    // A cancellation is reported only to the listener; the callback gets neither
                    // success nor failure.
                    @Override
                    public void onCanceled() {
                        report(ShareDownloadState.CANCELED);
                    }
                });
    }
}
