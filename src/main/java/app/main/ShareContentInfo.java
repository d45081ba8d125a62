/*
 * Describes one share. It carries an optional in-memory bitmap; image, QR code, link and video
 * URLs; title and text; a content kind and extra parameters; the target channel, a strategy and a
 * result listener. Instances come from the builder, which writes fields in place, and most fields
 * also have setters for changes made afterwards. ShareManager.startShare reads the channel and
 * listener from it. ImageShareHelper takes the bitmap over imageUrl whenever both are present.
 */
package app.main;

import android.graphics.Bitmap;

public class ShareContentInfo {
    /**
     * ImageShareHelper passes this on unchanged when it is non-null; imageUrl is loaded only when
     * this is null.
     */
    private Bitmap image;
    private String hiddenImageUrl;
    private String imageUrl;
    private String qrcodeImageUrl;
    private String targetUrl;
    private String title;
    private String videoUrl;
    private String text;
    /**
     * Defaults to ALL. Only the builder can change it, because the instance has a getter but no
     * setter.
     */
    private ShareContentKind shareContentType = ShareContentKind.ALL;
    /**
     * Only the builder can set this; it wraps a single untyped extra object.
     */
    private ShareExtraParams extraParams;
    /**
     * startShare copies this into ShareManager's current channel, and failure results reported
     * through notifyFailure carry that channel.
     */
    private ShareChannelUtil shareChannel;
    private ShareStrategy shareStrategy;
    /**
     * Only the builder can set this. startShare installs it as ShareManager's result listener,
     * which then receives the share result and the permission and download events.
     */
    private ShareResultListener eventCallback;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getHiddenImageUrl() {
        return hiddenImageUrl;
    }

    public void setHiddenImageUrl(String hiddenImageUrl) {
        this.hiddenImageUrl = hiddenImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getQrcodeImageUrl() {
        return qrcodeImageUrl;
    }

    public void setQrcodeImageUrl(String qrcodeImageUrl) {
        this.qrcodeImageUrl = qrcodeImageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ShareContentKind getShareContentType() {
        return shareContentType;
    }

    public ShareExtraParams getExtraParams() {
        return extraParams;
    }

    public ShareChannelUtil getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(ShareChannelUtil shareChannel) {
        this.shareChannel = shareChannel;
    }

    public ShareStrategy getShareStrategy() {
        return shareStrategy;
    }

    public void setShareStrategy(ShareStrategy shareStrategy) {
        this.shareStrategy = shareStrategy;
    }

    public ShareResultListener getEventCallback() {
        return eventCallback;
    }

    public static class Builder {
        /**
         * The builder owns one instance, and build() returns it rather than a copy. Setters called
         * after build() therefore alter the content already handed out, and repeated build() calls
         * return the same object.
         */
        private final ShareContentInfo content = new ShareContentInfo();

        public Builder setImage(Bitmap image) {
            content.image = image;
            return this;
        }

        public Builder setHiddenImageUrl(String hiddenImageUrl) {
            content.hiddenImageUrl = hiddenImageUrl;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            content.imageUrl = imageUrl;
            return this;
        }

        public Builder setQrcodeImageUrl(String qrcodeImageUrl) {
            content.qrcodeImageUrl = qrcodeImageUrl;
            return this;
        }

        public Builder setTargetUrl(String targetUrl) {
            content.targetUrl = targetUrl;
            return this;
        }

        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            content.videoUrl = videoUrl;
            return this;
        }

        public Builder setText(String text) {
            content.text = text;
            return this;
        }

        /**
         * Passing null replaces the ALL default with null.
         */
        public Builder setShareContentType(ShareContentKind shareContentType) {
            content.shareContentType = shareContentType;
            return this;
        }

        public Builder setExtraParams(ShareExtraParams extraParams) {
            content.extraParams = extraParams;
            return this;
        }

        public Builder setShareChannel(ShareChannelUtil shareChannel) {
            content.shareChannel = shareChannel;
            return this;
        }

        public Builder setShareStrategy(ShareStrategy shareStrategy) {
            content.shareStrategy = shareStrategy;
            return this;
        }

        public Builder setEventCallback(ShareResultListener eventCallback) {
            content.eventCallback = eventCallback;
            return this;
        }

        public ShareContentInfo build() {
            return content;
        }
    }
}
