// Stand-in for the socialbase downloader's error.
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
    public BaseException(Throwable cause) {
        super(cause);
    }
}
