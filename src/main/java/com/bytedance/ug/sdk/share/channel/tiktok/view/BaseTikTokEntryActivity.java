/*
 * Receives the TikTok open-platform callback after a share and hands the intent to TikTokOpenApi,
 * passing itself as the handler for onReq, onResp and onErrorIntent; it then finishes at once.
 * onResp turns a share response into a ShareResultInfo, passes it to the result listener held by
 * ShareManager, and then clears ShareManager's share state. When this activity is the root of its
 * task, it also starts the host app's launch intent after finishing.
 */
package com.bytedance.ug.sdk.share.channel.tiktok.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

import app.main.ShareChannelUtil;
import app.main.ShareManager;
import app.main.ShareResultInfo;
import app.main.ShareResultListener;

public class BaseTikTokEntryActivity extends Activity implements IApiEventHandler {
    public TikTokOpenApi mTTOpenApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTTOpenApi = TikTokOpenApiFactory.create(this);
        mTTOpenApi.handleIntent(getIntent(), this);

        Intent intent = null;
        if (isTaskRoot()) {
            //the activity is taskRoot, need back to launcher.
            intent = getLaunchIntentForPackage(this, getPackageName());
        }
        // finish() comes before the launch intent is started; if starting it throws, the error is
        // swallowed and the activity just closes.
        finish();
        if (null != intent) {
            try {
                startActivity(intent);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only responses of type 4 are cast to Share.Response and handled; other types are
        // ignored.
        if (resp.getType() == 4) {
            Share.Response response = (Share.Response) resp;
            ShareResultListener resultListener = ShareManager.getInstance().getResultListener();
            // With no registered listener, the result is dropped and the share state is not
            // cleared.
            if (null == resultListener) {
                finish();
                return;
            }
            ShareChannelUtil shareChannelUtil = ShareManager.getInstance().getCurrentChannel();
            // Starts with code 10014 and the current channel; every branch below then overwrites
            // errorCode. Platform code 0 maps to 10000, -2 maps to 10001, and any other value, for
            // example -1, maps to 10002.
            ShareResultInfo shareResultInfo = new ShareResultInfo(10014, shareChannelUtil);
            if (response.errorCode == 0) {
                shareResultInfo.errorCode = 10000;
            } else if (response.errorCode == -2) {
                shareResultInfo.errorCode = 10001;
            } else {
                shareResultInfo.errorCode = 10002;
            }
            // The raw platform code, extras and message are kept alongside the mapped code.
            shareResultInfo.platformErrorCode = response.errorCode;
            shareResultInfo.platformExtras = response.extras;
            shareResultInfo.errorMsg = response.errorMsg;

            resultListener.onShareResult(shareResultInfo);
            // Share state is cleared only after the listener has received the result.
            ShareManager.getInstance().clearShareState();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {

    }

    /**
     * Returns null when the package has no launch intent. Otherwise it adds the launcher category
     * if missing, clears the explicit package, and adds FLAG_ACTIVITY_RESET_TASK_IF_NEEDED so the
     * app's existing task is brought forward.
     */
    private Intent getLaunchIntentForPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return intent;
        }
        if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        intent.setPackage(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }
}
