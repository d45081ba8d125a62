// Stand-in for the game SDK host's configuration: the fields the share module reads.
package com.bytedance.ttgame.core;

import org.json.JSONObject;

public class SdkConfig {
    public String appId;
    public String channel;
    public ShareConfig shareConfig;

    public static class ShareConfig {
        public boolean enable;
        public String panelId;
        public JSONObject keys;
        public JSONObject extra;
    }
}
