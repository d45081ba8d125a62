// Stand-in for the game SDK host's core data: the host sets the context and config.
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.ttgame.core.SdkConfig;

public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();
    private Context appContext;
    private SdkConfig config;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
