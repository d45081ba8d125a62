/*
 * Supplies app and device identifiers, extra JSON settings and a way to open a page by URL.
 */
package app.main;

import android.content.Context;

import org.json.JSONObject;

public interface ShareAppConfigProvider {
    String getAppId();

    String getDeviceId();

    JSONObject getExtraConfig();

    void openPage(Context context, String url);
}
