// Stand-in for the game SDK host's start-up hook, called once the SDK is configured.
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

import com.bytedance.ttgame.core.SdkConfig;

public interface InitHook {
    void onInit(Context applicationContext, SdkConfig sdkConfig);
}
