// Stand-in for the socialbase downloader: fetches a URL into savePath/name on a background thread.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();

    public static Task with(Context context) {
        return new Task();
    }

    public static Downloader getInstance(Context context) {
        return INSTANCE;
    }

    public int getDownloadId(String url, String savePath) {
        return (url + savePath).hashCode();
    }

    public void cancel(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            task.canceled = true;
        }
    }

    public static class Task {
        private String url;
        private String name;
        private String savePath;
        private int retryCount;
        private IDownloadListener listener;
        private volatile boolean canceled;

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task name(String name) {
            this.name = name;
            return this;
        }

        public Task savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Task retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Task needSDKMonitor(boolean needSDKMonitor) {
            return this;
        }

        public Task monitorScene(String monitorScene) {
            return this;
        }

        public Task mainThreadListener(IDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public int download() {
            final int id = INSTANCE.getDownloadId(url, savePath);
            INSTANCE.tasks.put(id, this);
            final Handler main = new Handler(Looper.getMainLooper());
            final DownloadInfo info = new DownloadInfo();
            main.post(() -> listener.onStart(info));
            new Thread(() -> {
                BaseException error = null;
                for (int attempt = 0; attempt <= retryCount && !canceled; attempt++) {
                    try {
                        fetch(info, main);
                        error = null;
                        break;
                    } catch (IOException e) {
                        error = new BaseException(e);
                    }
                }
                INSTANCE.tasks.remove(id);
                final BaseException failure = error;
                main.post(() -> {
                    if (canceled) {
                        listener.onCanceled(info);
                    } else if (failure != null) {
                        listener.onFailed(info, failure);
                    } else {
                        listener.onSuccessed(info);
                    }
                });
            }).start();
            return id;
        }

        private void fetch(final DownloadInfo info, Handler main) throws IOException {
            URLConnection connection = new URL(url).openConnection();
            info.totalBytes = connection.getContentLengthLong();
            info.curBytes = 0;
            new File(savePath).mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(savePath, name))) {
                byte[] buffer = new byte[8192];
                int read;
                while (!canceled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.curBytes += read;
                    if (info.totalBytes > 0) {
                        main.post(() -> listener.onProgress(info));
                    }
                }
            }
        }
    }
}
