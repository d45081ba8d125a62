/*
 * Supplies share keys to the framework by reading them from an injected ITTShareKeyConfig. When no
 * config was given it returns null, so callers must cope with missing keys.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareKeyConfig;

import app.main.ShareKeyProvider;

import org.json.JSONObject;

/**
 * 适配 key config 到 ShareKeyProvider 接口
 */
public class KeyConfigAdapter implements ShareKeyProvider {
    private ITTShareKeyConfig keyConfig;
    
    public KeyConfigAdapter(ITTShareKeyConfig keyConfig) {
        this.keyConfig = keyConfig;
    }
    
    @Override
    public JSONObject getShareKeys() {
        if (keyConfig != null) {
            return keyConfig.getKeys();
        }
        return null;
    }
}
