// Stand-in for Facebook's video.
package com.facebook.share.model;

import android.net.Uri;

public class ShareVideo {
    Uri localUrl;

    public static class Builder {
        private final ShareVideo video = new ShareVideo();

        public Builder setLocalUrl(Uri localUrl) {
            video.localUrl = localUrl;
            return this;
        }

        /**
         * Each call returns the same instance; Facebook's build() makes a new one each time.
         */
        public ShareVideo build() {
            return video;
        }
    }
}
