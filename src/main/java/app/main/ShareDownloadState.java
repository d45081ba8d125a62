/*
 * Download stages reported through ShareResultListener.onDownload.
 */
package app.main;

public enum ShareDownloadState {
    CANCELED, FAILED, START, SUCCESS
}
