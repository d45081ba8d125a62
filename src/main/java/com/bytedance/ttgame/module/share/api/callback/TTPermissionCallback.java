/*
 * Permission request outcome: granted or denied, with no details.
 */
package com.bytedance.ttgame.module.share.api.callback;

public interface TTPermissionCallback {
    void onGranted();

    void onDenied();
}
