/*
 * Bitmap load outcome: the bitmap on success, or a bare failure.
 */
package com.bytedance.ttgame.module.share.api.callback;

import android.graphics.Bitmap;

public interface TTImageBitmapCallback {
    void onSuccess(Bitmap bitmap);

    void onFailed();
}
