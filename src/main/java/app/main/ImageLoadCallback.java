/*
 * Callback for a bitmap load: success carries the bitmap, failure carries nothing.
 */
package app.main;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onSuccess(Bitmap bitmap);

    void onFailed();
}
