/*
 * Permission hook that checks one permission and requests several for a share model, answering
 * through TTPermissionCallback. ShareLinkResolver implements it with platform calls and event
 * reporting.
 */
package com.bytedance.ttgame.module.share.api.depend;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.module.share.api.callback.TTPermissionCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

public interface ITTSharePermissionConfig {
    boolean hasPermission(Context context, String permission);

    void requestPermissions(Activity activity, String[] permissions, TTShareModel shareModel, TTPermissionCallback callback);
}
