/*
 * Process-wide singleton that keeps one CallbackManager for later readers. getCallbackManager
 * returns null before setCallbackManager is called and again after clear.
 */
package app.optional.share;

import com.facebook.CallbackManager;

public class FacebookCallbackHolder {
    private static final FacebookCallbackHolder INSTANCE = new FacebookCallbackHolder();
    private CallbackManager callbackManager;

    public static FacebookCallbackHolder getInstance() {
        return INSTANCE;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    public void clear() {
        callbackManager = null;
    }
}
