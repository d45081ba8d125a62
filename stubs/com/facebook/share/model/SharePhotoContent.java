// Stand-in for Facebook's photo content.
package com.facebook.share.model;

public class SharePhotoContent extends ShareContent {
    public static class Builder {
        private final SharePhotoContent content = new SharePhotoContent();

        /**
         * Unlike Facebook's, this keeps only the last photo.
         */
        public Builder addPhoto(SharePhoto photo) {
            content.extras.putParcelable("photo", photo.bitmap);
            return this;
        }

        public SharePhotoContent build() {
            return content;
        }
    }
}
