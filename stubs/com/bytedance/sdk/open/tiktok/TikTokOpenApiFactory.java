// Stand-in for the TikTok open SDK's factory.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {
    /**
     * The activity is ignored in this stub, unlike the SDK's factory, which ties the returned API
     * to the given activity.
     */
    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi();
    }
}
