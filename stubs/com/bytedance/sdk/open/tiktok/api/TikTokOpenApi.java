// Stand-in for the TikTok open SDK's API: reads TikTok's share answer from the intent's extras.
package com.bytedance.sdk.open.tiktok.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class TikTokOpenApi {
    public static final String EXTRA_ERROR_CODE = "tiktok_error_code";
    public static final String EXTRA_ERROR_MSG = "tiktok_error_msg";
    public static final String EXTRA_EXTRAS = "tiktok_extras";

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        // Any intent with an error code becomes a share response here, whereas the TikTok SDK
        // builds the response type that the intent names.
        if (intent == null || !intent.hasExtra(EXTRA_ERROR_CODE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        Share.Response response = new Share.Response();
        response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
        response.extras = intent.getBundleExtra(EXTRA_EXTRAS);
        handler.onResp(response);
        return true;
    }
}
