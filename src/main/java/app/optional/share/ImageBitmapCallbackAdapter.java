/*
 * Wraps an ImageLoadCallback as a TTImageBitmapCallback, forwarding success with its bitmap and
 * failure unchanged. With a null wrapped callback, both events do nothing.
 */
package app.optional.share;

import android.graphics.Bitmap;

import com.bytedance.ttgame.module.share.api.callback.TTImageBitmapCallback;

import app.main.ImageLoadCallback;

public class ImageBitmapCallbackAdapter implements TTImageBitmapCallback {
    private ImageLoadCallback callback;

    public ImageBitmapCallbackAdapter(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        if (callback != null) {
            callback.onSuccess(bitmap);
        }
    }

    @Override
    public void onFailed() {
        if (callback != null) {
            callback.onFailed();
        }
    }
}
