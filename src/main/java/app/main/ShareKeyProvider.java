/*
 * Returns the share keys as a JSON object.
 */
package app.main;

import org.json.JSONObject;

public interface ShareKeyProvider {
    JSONObject getShareKeys();
}
