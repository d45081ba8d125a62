/*
 * Routes the share framework's host lookup, GET and POST requests and exception classification to
 * an injected ITTShareNetworkConfig. Each method passes its arguments through unchanged, and any
 * exception the config throws reaches the caller.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareNetworkConfig;

import app.main.ShareNetworkProvider;

import org.json.JSONObject;

/**
 * 适配 network config 到 ShareNetworkProvider 接口
 */
public class NetworkConfigAdapter implements ShareNetworkProvider {
    private ITTShareNetworkConfig networkConfig;
    
    public NetworkConfigAdapter(ITTShareNetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }
    
    @Override
    public String getHost() {
        if (networkConfig != null) {
            return networkConfig.getHost();
        }
        // Without a config, the host is null and both request methods below also return null
        // instead of throwing, so callers receive an empty response rather than an error.
        return null;
    }
    
    @Override
    public String executeGet(int flag, String url) throws Exception {
        if (networkConfig != null) {
            return networkConfig.executeGet(flag, url);
        }
        return null;
    }
    
    @Override
    public String executePost(int flag, String url, JSONObject postData) throws Exception {
        if (networkConfig != null) {
            return networkConfig.executePost(flag, url, postData);
        }
        return null;
    }
    
    @Override
    public int checkResponseException(Throwable e) {
        if (networkConfig != null) {
            return networkConfig.checkResponseException(e);
        }
        // When no config exists to classify the throwable, zero is returned.
        return 0;
    }
}
