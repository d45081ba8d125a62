/*
 * Image hook that fetches a bitmap for a URL; ShareNetworkModule implements it.
 */
package com.bytedance.ttgame.module.share.api.depend;

import com.bytedance.ttgame.module.share.api.callback.TTImageBitmapCallback;

public interface ITTShareImageConfig {
    void getImageBitmap(String url, TTImageBitmapCallback callback);
}
