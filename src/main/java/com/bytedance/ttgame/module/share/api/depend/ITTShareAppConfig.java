/*
 * Gives the share module the app and device ids, extra JSON settings and a way to open a page by
 * URL.
 */
package com.bytedance.ttgame.module.share.api.depend;

import android.content.Context;

import org.json.JSONObject;

public interface ITTShareAppConfig {
    String getAppId();

    String getDeviceId();

    JSONObject getExtraConfig();

    void openPage(Context context, String url);
}
