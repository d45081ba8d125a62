// Stand-in for Facebook's photo.
package com.facebook.share.model;

import android.graphics.Bitmap;

public class SharePhoto {
    Bitmap bitmap;

    public static class Builder {
        private final SharePhoto photo = new SharePhoto();

        public Builder setBitmap(Bitmap bitmap) {
            photo.bitmap = bitmap;
            return this;
        }

        /**
         * Each call returns the same instance; Facebook's build() makes a new one each time.
         */
        public SharePhoto build() {
            return photo;
        }
    }
}
