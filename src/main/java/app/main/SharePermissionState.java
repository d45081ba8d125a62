/*
 * Permission stages reported through ShareResultListener.onPermissionGranted.
 */
package app.main;

public enum SharePermissionState {
    DENIED, GRANTED, SHOW
}
