// Stand-in for Facebook's video content.
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
    public static class Builder {
        private final ShareVideoContent content = new ShareVideoContent();

        public Builder setVideo(ShareVideo video) {
            content.extras.putParcelable("video", video.localUrl);
            return this;
        }

        /**
         * Each call returns the same instance; Facebook's build() makes a new one each time.
         */
        public ShareVideoContent build() {
            return content;
        }
    }
}
