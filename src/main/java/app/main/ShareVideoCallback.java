/*
 * Receives a file path on success, or a failure with no details.
 */
package app.main;

public interface ShareVideoCallback {
    void onSuccess(String filePath);

    void onFailed();
}
