/*
 * Supplies share keys as a JSON object; ShareConfigAdapter returns one.
 */
package com.bytedance.ttgame.module.share.api.depend;

import org.json.JSONObject;

public interface ITTShareKeyConfig {
    JSONObject getKeys();
}
