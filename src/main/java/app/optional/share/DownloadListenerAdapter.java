/*
 * Adapts the TT download listener interface onto ShareDownloadListener, forwarding all five events
 * unchanged. A null wrapped listener is accepted, and every event is then dropped silently.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.OnTTDownloadListener;

import app.main.ShareDownloadListener;

public class DownloadListenerAdapter implements OnTTDownloadListener {
    /**
     * May be null; each forwarding method checks it before calling.
     */
    private ShareDownloadListener listener;

    public DownloadListenerAdapter(ShareDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onProgress(int progress) {
        if (listener != null) {
            // The progress value passes through without range checks.
            listener.onProgress(progress);
        }
    }

    @Override
    public void onSuccessed() {
        if (listener != null) {
            listener.onSuccessed();
        }
    }

    @Override
    public void onFailed(Exception e) {
        if (listener != null) {
            listener.onFailed(e);
        }
    }

    @Override
    public void onCanceled() {
        if (listener != null) {
            listener.onCanceled();
        }
    }
}
