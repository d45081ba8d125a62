/*
 * Carries everything one share needs: the activity, the content, server lookup fields, flags and
 * an optional interceptor. The fields are filled in through a builder. ShareDispatcher reads them
 * when it fetches share info and launches the channel.
 */
package app.main;

import android.app.Activity;

import org.json.JSONObject;

public class ShareRequest {
    public Activity activity;
    public ShareContentInfo shareContent;
    public JSONObject requestData;
    public String panelId;
    public String resourceId;
    /**
     * When true, the share-info request is skipped and the content is shared as given.
     */
    public boolean disableGetShareInfo;
    /**
     * Sent as force_update in the share-info request body.
     */
    public boolean forceUpdate;
    public ShareInterceptor interceptor;

    public static class Builder {
        /**
         * The builder fills this one instance and build returns it, not a copy, so later setter
         * calls still change a built request.
         */
        private final ShareRequest request = new ShareRequest();

        public Builder(Activity activity) {
            request.activity = activity;
        }

        public Builder setRequestData(JSONObject requestData) {
            request.requestData = requestData;
            return this;
        }

        public Builder setPanelId(String panelId) {
            request.panelId = panelId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            request.resourceId = resourceId;
            return this;
        }

        public Builder setShareContent(ShareContentInfo shareContent) {
            request.shareContent = shareContent;
            return this;
        }

        public Builder setDisableGetShareInfo(boolean disableGetShareInfo) {
            request.disableGetShareInfo = disableGetShareInfo;
            return this;
        }

        public Builder setExtraData(JSONObject extraData) {
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            request.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setInterceptor(ShareInterceptor interceptor) {
            request.interceptor = interceptor;
            return this;
        }

        public ShareRequest build() {
            return request;
        }
    }
}
