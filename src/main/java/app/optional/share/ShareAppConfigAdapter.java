/*
 * Adapts an ITTShareAppConfig to the app's ShareAppConfigProvider by forwarding each call to the
 * wrapped object. Without a wrapped config, the getters return null and openPage does nothing, so
 * callers must handle null results.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.api.depend.ITTShareAppConfig;

import app.main.ShareAppConfigProvider;

import org.json.JSONObject;

public class ShareAppConfigAdapter implements ShareAppConfigProvider {

    private ITTShareAppConfig appConfig;

    /**
     * A null argument leaves appConfig at its default null, which each method checks before
     * delegating instead of throwing.
     */
    public ShareAppConfigAdapter(ITTShareAppConfig appConfig) {
        if (appConfig != null) {
            this.appConfig = appConfig;
        }
    }

    @Override
    public String getAppId() {
        if (appConfig != null) {
            return appConfig.getAppId();
        } else {
            return null;
        }
    }

    @Override
    public String getDeviceId() {
        if (appConfig != null) {
            return appConfig.getDeviceId();
        } else {
            return null;
        }
    }

    @Override
    public JSONObject getExtraConfig() {
        if (appConfig != null) {
            return appConfig.getExtraConfig();
        } else {
            return null;
        }
    }

    /**
     * Only forwards the call; opening the page is left entirely to the wrapped config.
     */
    @Override
    public void openPage(Context context, String url) {
        if (appConfig != null) {
            appConfig.openPage(context, url);
        }
    }
}
