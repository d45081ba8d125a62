/*
 * Supplies the share module with its API host and with GET and POST calls made through the app's
 * Retrofit service, which is obtained from ServiceManager. The host depends on build flavor and
 * region. Each request builds a new Retrofit for the given URL and returns the response body as a
 * string.
 */
package app.optional.share;

import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.ttgame.framework.module.network.IRetrofitService;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.module.share.api.depend.ITTShareNetworkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.network.TTHttpApi;
import com.bytedance.ttgame.sdk.module.utils.I18nUtils;

import org.json.JSONObject;

public class ShareNetworkConfigImpl implements ITTShareNetworkConfig {

    private static final String VA_HOST = "https://us.social-api.example";
    private static final String SG_HOST = "https://asia.social-api.example";
    private static final String DEFAULT_HOST = "https://main.social-api.example";

    @Override
    public String getHost() {
        // International builds pick the American host when I18nUtils reports America and the other
        // regional host otherwise; other builds use the default host.
        if (FlavorUtilKt.isI18nFlavor()) {
            return I18nUtils.isAmerica() ? VA_HOST : SG_HOST;
        } else {
            return DEFAULT_HOST;
        }
    }

    @Override
    public String executeGet(int maxLength, String url) throws Exception {
        // Any exception here is printed and becomes a null return, so callers get null rather than
        // an exception despite the throws clause.
        try {
            IRetrofitService retrofitService =
                    ServiceManager.get().getService(IRetrofitService.class);
            return retrofitService.createNewRetrofit(url).create(
                    TTHttpApi.class
            ).get(false, url, null, null, null).execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String executePost(int maxLength, String url, JSONObject body) throws Exception {
        // Unlike executeGet, failures here propagate to the caller. The body is encoded with the
        // platform default charset and sent with a null MIME type.
        byte[] bytes = body.toString().getBytes();
        IRetrofitService retrofitService =
                ServiceManager.get().getService(IRetrofitService.class);
        return retrofitService.createNewRetrofit(url).create(
                TTHttpApi.class
        ).doPost(url, null,
                new TypedByteArray(null, bytes)).execute().body();
    }

    @Override
    public int checkResponseException(Throwable throwable) {
        // The throwable is printed and 0 is returned for every input.
        throwable.printStackTrace();
        return 0;
    }
}
