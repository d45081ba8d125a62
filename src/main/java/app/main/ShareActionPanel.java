/*
 * Assembles a share panel description. The builder stores the cancel text and the two panel
 * callbacks directly on a panel object. Every content, id and request-data setter is passed on to
 * a ShareRequest builder, and build() turns that builder into the panel's request.
 */
package app.main;

import android.app.Activity;

import org.json.JSONObject;

public class ShareActionPanel {
    public ShareRequest request;
    public String cancelText;
    public PanelActionCallback panelActionCallback;
    public PanelItemsCallback panelItemsCallback;

    public static class Builder {
        /**
         * One panel instance per builder: build() hands out this same object, so setters called
         * after build() still change it.
         */
        private final ShareActionPanel panel = new ShareActionPanel();
        private final ShareRequest.Builder request;

        public Builder(Activity activity) {
            request = new ShareRequest.Builder(activity);
        }

        public Builder setCancelText(String cancelText) {
            panel.cancelText = cancelText;
            return this;
        }

        public Builder setDisableGetShareInfo(boolean disableGetShareInfo) {
            request.setDisableGetShareInfo(disableGetShareInfo);
            return this;
        }

        public Builder setPanelActionCallback(PanelActionCallback panelActionCallback) {
            panel.panelActionCallback = panelActionCallback;
            return this;
        }

        public Builder setShareContent(ShareContentInfo shareContent) {
            request.setShareContent(shareContent);
            return this;
        }

        public Builder setPanelId(String panelId) {
            request.setPanelId(panelId);
            return this;
        }

        public Builder setResourceId(String resourceId) {
            request.setResourceId(resourceId);
            return this;
        }

        public Builder setRequestData(JSONObject requestData) {
            request.setRequestData(requestData);
            return this;
        }

        public Builder setPanelItemsCallback(PanelItemsCallback panelItemsCallback) {
            panel.panelItemsCallback = panelItemsCallback;
            return this;
        }

        /**
         * Each call rebuilds the request from the accumulated settings and replaces the panel's
         * request field, while repeated calls return the same panel.
         */
        public ShareActionPanel build() {
            panel.request = request.build();
            return panel;
        }
    }
}
