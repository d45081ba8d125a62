/*
 * Forwards activity results to the Facebook callback manager held by the FacebookCallbackHolder
 * singleton, so the Facebook SDK can complete a share it started; when no manager is set, the
 * result is ignored.
 */
package app.optional.share;

import android.content.Intent;

import com.facebook.CallbackManager;

import app.main.ShareActivityResultHandler;

public class FacebookActivityResultHandler implements ShareActivityResultHandler {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = FacebookCallbackHolder.getInstance().getCallbackManager();
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
