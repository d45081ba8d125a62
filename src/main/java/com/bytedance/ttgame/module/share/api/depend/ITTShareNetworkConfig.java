/*
 * Network hook: a host, GET and POST calls that take an int maxLength and return strings, and
 * mapping a throwable to an int.
 */
package com.bytedance.ttgame.module.share.api.depend;

import org.json.JSONObject;

public interface ITTShareNetworkConfig {
    String getHost();

    String executeGet(int maxLength, String url) throws Exception;

    String executePost(int maxLength, String url, JSONObject body) throws Exception;

    int checkResponseException(Throwable throwable);
}
