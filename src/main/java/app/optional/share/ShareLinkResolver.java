/*
 * Implements the TT permission hooks with platform calls. A check uses
 * Context.checkSelfPermission. A request goes through PermissionMediator and reports SHOW, then
 * GRANTED or DENIED, to the share model's event callback.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.ttgame.framework.module.util.PermissionMediator;
import com.bytedance.ttgame.module.share.api.callback.TTPermissionCallback;
import com.bytedance.ttgame.module.share.api.callback.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.depend.ITTSharePermissionConfig;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTSharePermissionType;

public class ShareLinkResolver implements ITTSharePermissionConfig {
    @Override
    public boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, final TTShareModel shareModel,
                                   final TTPermissionCallback callback) {
        // The share model must carry an event callback, since both events go to it.
        final TTShareEventCallback eventCallback = shareModel.getEventCallBack();
        // Only the first permission is named in events. permissions must hold at least one entry,
        // because an empty array throws ArrayIndexOutOfBoundsException.
        final String permission = permissions[0];
        // SHOW goes out before the request starts, ahead of either outcome event.
        eventCallback.onPermissionGrantedEvent(TTSharePermissionType.SHOW, shareModel, permission);
        PermissionMediator.requestPermissions(activity, permissions, granted -> {
            // The outcome event is sent before the TT callback runs, so event listeners hear it
            // first.
            eventCallback.onPermissionGrantedEvent(granted ? TTSharePermissionType.GRANTED : TTSharePermissionType.DENIED,
                    shareModel, permission);
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }
}
