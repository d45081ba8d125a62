// Stand-in for the socialbase downloader's progress record.
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
    public volatile long curBytes;
    public volatile long totalBytes;

    public long getCurBytes() {
        return curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
