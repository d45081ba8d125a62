// Stand-in for Facebook's link content.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent extends ShareContent {
    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            content.extras.putParcelable("link", contentUrl);
            return this;
        }

        public Builder setQuote(String quote) {
            content.extras.putString("quote", quote);
            return this;
        }

        /**
         * Each call returns the same instance, so later setter calls change content already built;
         * Facebook's build() makes a new object each time.
         */
        public ShareLinkContent build() {
            return content;
        }
    }
}
