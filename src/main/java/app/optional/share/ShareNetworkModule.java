/*
 * Loads an image URL on a new thread by opening the URL stream and decoding it with BitmapFactory,
 * then posts the outcome to the main thread.
 */
package app.optional.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.ttgame.module.share.api.callback.TTImageBitmapCallback;
import com.bytedance.ttgame.module.share.api.depend.ITTShareImageConfig;

import java.io.InputStream;
import java.net.URL;

public class ShareNetworkModule implements ITTShareImageConfig {
    @Override
    public void getImageBitmap(final String url, final TTImageBitmapCallback callback) {
        new Thread(() -> {
            Bitmap bitmap = null;
            // The stream is closed by try-with-resources, whether or not decoding succeeds.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // Any failure, or data BitmapFactory cannot decode, leaves bitmap null, which
                // turns into onFailed.
                e.printStackTrace();
            }
            final Bitmap result = bitmap;
            // Posting to the main looper makes both callbacks run on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed();
                }
            });
        }).start();
    }
}
