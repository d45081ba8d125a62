/*
 * Share service contract: initialise it with the application and a config, show a panel or share a
 * model from an activity, and feed activity results and permission-request results back in through
 * the two forwarding methods.
 */
package com.bytedance.ttgame.module.share.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bytedance.ttgame.module.share.api.depend.ITTShareConfig;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;

public interface IShareService {
    void init(Application application, ITTShareConfig config);

    void showPanel(Activity activity, TTPanelContent panelContent);

    void share(Activity activity, TTShareModel shareModel);

    void handleShareResultOnActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
