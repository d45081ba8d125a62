/*
 * Receives the outcome of a permission request: granted or denied.
 */
package app.main;

public interface SharePermissionCallback {
    void onGranted();

    void onDenied();
}
