// Stand-in for Facebook's ShareDialog: starts the Facebook app for result, carrying the content.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    public static final int REQUEST_CODE = 0xface;
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback);
    }

    /**
     * Any non-null content passes here; Facebook's ShareDialog also checks that some share mode
     * can show it.
     */
    public boolean canShow(ShareContent content) {
        return content != null;
    }

    public void show(ShareContent content) {
        Intent intent = new Intent("com.facebook.platform.PLATFORM_ACTIVITY")
                .setPackage("com.facebook.katana")
                .putExtras(content.extras);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
