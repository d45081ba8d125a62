/*
 * Pluggable network layer: a host, GET and POST calls returning strings, and mapping a thrown
 * error to an int code.
 */
package app.main;

import org.json.JSONObject;

public interface ShareNetworkProvider {
    String getHost();

    String executeGet(int flag, String url) throws Exception;

    String executePost(int flag, String url, JSONObject postData) throws Exception;

    int checkResponseException(Throwable e);
}
