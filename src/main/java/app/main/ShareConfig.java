/*
 * Bundles the providers the share layer depends on: app info, download, keys, network, image
 * loading, permissions, plus a default module. ShareManager keeps one as its config, and
 * ImageShareHelper reads imageConfig from it. The builder fills a single instance in place, and
 * any field left unset stays null.
 */
package app.main;

public class ShareConfig implements ShareInitParams {
    public ShareAppConfigProvider appConfig;
    public ShareDownloadProvider downloadConfig;
    public ShareKeyProvider keyConfig;
    public ShareNetworkProvider networkConfig;
    /**
     * ImageShareHelper uses this to fetch bitmaps when content has no in-memory image.
     */
    public ShareImageLoader imageConfig;
    public ShareModule defaultModule;
    public SharePermissionProvider permissionConfig;

    public static class Builder {
        /**
         * build() returns this same object rather than a copy, so setter calls made after build()
         * change an already built config.
         */
        private final ShareConfig config = new ShareConfig();

        public Builder setAppConfig(ShareAppConfigProvider appConfig) {
            config.appConfig = appConfig;
            return this;
        }

        public Builder setDownloadConfig(ShareDownloadProvider downloadConfig) {
            config.downloadConfig = downloadConfig;
            return this;
        }

        public Builder setKeyConfig(ShareKeyProvider keyConfig) {
            config.keyConfig = keyConfig;
            return this;
        }

        public Builder setNetworkConfig(ShareNetworkProvider networkConfig) {
            config.networkConfig = networkConfig;
            return this;
        }

        public Builder setImageConfig(ShareImageLoader imageConfig) {
            config.imageConfig = imageConfig;
            return this;
        }

        public Builder setDefaultModule(ShareModule defaultModule) {
            config.defaultModule = defaultModule;
            return this;
        }

        public Builder setPermissionConfig(SharePermissionProvider permissionConfig) {
            config.permissionConfig = permissionConfig;
            return this;
        }

        public ShareConfig build() {
            return config;
        }
    }
}
