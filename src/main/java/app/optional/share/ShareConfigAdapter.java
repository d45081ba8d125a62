/*
 * Exposes the SDK share config as an ITTShareConfig. The app config reads the app id and device id
 * from SdkCoreData and the extra config from the wrapped object. The key config returns the
 * wrapped keys.
 */
package app.optional.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareAppConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareKeyConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.json.JSONObject;

public class ShareConfigAdapter implements ITTShareConfig {
    private SdkConfig.ShareConfig shareConfig;

    public ShareConfigAdapter(SdkConfig.ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    @Override
    public ITTShareAppConfig getAppConfig() {
        // A new object is built on each call. Each getter reads its source at call time, so later
        // changes to SdkCoreData or to the wrapped config are seen.
        return new ITTShareAppConfig() {
            @Override
            public String getAppId() {
                return SdkCoreData.getInstance().getConfig().appId;
            }

            @Override
            public String getDeviceId() {
                return SdkCoreData.getInstance().getDeviceId();
            }

            @Override
            public JSONObject getExtraConfig() {
                return shareConfig.extra;
            }

            @Override
            public void openPage(Context context, String url) {
                // Opens the URL by starting an ACTION_VIEW intent from the given context.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        };
    }

    @Override
    public ITTShareKeyConfig getKeyConfig() {
        // The keys are read when getKeys is called, not when this method runs.
        return () -> shareConfig.keys;
    }
}
