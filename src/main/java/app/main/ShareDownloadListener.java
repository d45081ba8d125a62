/*
 * Receives a download's start, progress, success, failure with its exception, and cancellation.
 */
package app.main;

public interface ShareDownloadListener {
    void onStart();

    void onProgress(int progress);

    void onSuccessed();

    void onFailed(Exception e);

    void onCanceled();
}
