/*
 * Wraps a SharePermissionCallback as a TTPermissionCallback, forwarding grant and denial
 * unchanged; with a null wrapped callback, both are ignored.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.TTPermissionCallback;

import app.main.SharePermissionCallback;

public class PermissionCallbackAdapter implements TTPermissionCallback {
    private SharePermissionCallback callback;

    public PermissionCallbackAdapter(SharePermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        if (callback != null) {
            callback.onGranted();
        }
    }

    @Override
    public void onDenied() {
        if (callback != null) {
            callback.onDenied();
        }
    }
}
