/*
 * Finds activities that accept ACTION_SEND for any MIME type in the package named by
 * FacebookShareProvider.PACKAGE_NAME. The lookup goes through the application stored in
 * ShareManager, so that must be set first.
 */
package com.bytedance.ug.sdk.share.channel.facebook.helper;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.main.ShareManager;
import app.optional.share.FacebookShareProvider;

public class FacebookShareWrapper {
    public static List<ResolveInfo> getShareActivities() {
        // An empty result means no activity there takes the send intent, even if the package
        // itself is installed.
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(FacebookShareProvider.PACKAGE_NAME).setType("*/*");
        return ShareManager.getInstance().application.getPackageManager().queryIntentActivities(intent, 0);
    }
}
