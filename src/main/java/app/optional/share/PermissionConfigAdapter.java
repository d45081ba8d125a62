/*
 * Delegates permission checks and requests to an injected ITTSharePermissionConfig. For a request,
 * the framework's share content is converted back to a TTShareModel by ShareModelConverter, and
 * the framework callback is wrapped in a PermissionCallbackAdapter.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.module.share.api.depend.ITTSharePermissionConfig;

import app.main.ShareContentInfo;
import app.main.SharePermissionCallback;
import app.main.SharePermissionProvider;

/**
 * 适配 permission config 到 SharePermissionProvider 接口
 */
public class PermissionConfigAdapter implements SharePermissionProvider {
    private ITTSharePermissionConfig permissionConfig;
    
    public PermissionConfigAdapter(ITTSharePermissionConfig permissionConfig) {
        this.permissionConfig = permissionConfig;
    }
    
    @Override
    public boolean hasPermission(Context context, String permission) {
        if (permissionConfig != null) {
            return permissionConfig.hasPermission(context, permission);
        }
        // A missing config counts as the permission not being granted.
        return false;
    }
    
    @Override
    public void requestPermissions(Activity activity, String[] permissions, ShareContentInfo contentInfo, SharePermissionCallback callback) {
        if (permissionConfig != null) {
            // With no config, the request is dropped and the callback never fires, so a caller
            // waiting for it gets no answer.
            permissionConfig.requestPermissions(activity, permissions, 
                ShareModelConverter.toTTShareModel(contentInfo), new PermissionCallbackAdapter(callback));
        }
    }
}
