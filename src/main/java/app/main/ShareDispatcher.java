/*
 * Runs a share from request to channel launch, keeping its state in the ShareManager singleton.
 * initApplication and init store the application and config there and must run before any share,
 * panel or result call reads them. share can optionally refresh the content from the share-info
 * endpoint on a worker thread, then hands control to execute on the main looper. execute resolves
 * the channel's provider, stores the provider's activity-result handler and starts the channel,
 * unless an interceptor takes over. showPanel lets the user pick a channel and then calls share.
 * handleActivityResult routes the returned result to the handler that the latest launch stored.
 */
package app.main;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ShareDispatcher {
    /**
     * Appended to the network config's host to form the POST target for share info.
     */
    private static final String SHARE_INFO_PATH = "/gsdk/share/v1/share_info";

    public static void initApplication(Application application) {
        ShareManager.getInstance().application = application;
        application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    public static void init(Context context, ShareConfig config) {
        ShareManager.getInstance().config = config;
    }

    /**
     * startShare runs first in both paths. When share info is skipped, execute runs on the calling
     * thread; otherwise the fetch runs on a new thread and execute is posted to the main looper
     * afterwards, whether or not the fetch succeeded.
     */
    public static void share(final ShareRequest request) {
        ShareManager.getInstance().startShare(request.shareContent);
        // The network step is skipped when the request disables it or the interceptor asks to; a
        // null interceptor never skips it.
        if (request.disableGetShareInfo || (request.interceptor != null && request.interceptor.shouldSkipShareInfo())) {
            execute(request);
            return;
        }
        new Thread(() -> {
            fetchShareInfo(request);
            new Handler(Looper.getMainLooper()).post(() -> execute(request));
        }).start();
    }

    private static void execute(final ShareRequest request) {
        // The whole channel launch lives in this listener, so an interceptor can run it later or
        // not at all.
        ShareExecuteListener listener = () -> {
            ShareContentInfo content = request.shareContent;
            ShareProvider provider = ShareManager.getInstance().config.defaultModule
                    .getProvider(request.activity, content.getShareChannel());
            ShareChannelInterface channel = provider == null ? null : provider.createChannel(request.activity);
            if (channel == null || !channel.isEnable()) {
                // 10014 is reported in three cases: no provider exists for the channel, the
                // provider yields no channel, or the channel reports itself disabled.
                ShareResultInfo.notifyFailure(10014, content);
                return;
            }
            // The handler is stored before the channel starts, so a result that comes back through
            // handleActivityResult reaches this provider. It replaces any handler left by an
            // earlier share.
            ShareManager.getInstance().activityResultHandler = provider.createActivityResultHandler();
            channel.shareContent(content);
        };
        // The share continues at once when there is no interceptor or when interceptShare returns
        // false. Returning true leaves the call to continueExecute with the interceptor.
        if (request.interceptor == null || !request.interceptor.interceptShare(request.shareContent, listener)) {
            listener.continueExecute();
        }
    }

    /**
     * Posts the request's lookup fields and overwrites content fields with values from the
     * response's data object. Any throwable is handed to checkResponseException; a failure before
     * the data object is read leaves the content untouched.
     */
    private static void fetchShareInfo(ShareRequest request) {
        ShareConfig config = ShareManager.getInstance().config;
        ShareContentInfo content = request.shareContent;
        try {
            JSONObject body = new JSONObject()
                    .put("app_id", config.appConfig.getAppId())
                    .put("device_id", config.appConfig.getDeviceId())
                    .put("panel_id", request.panelId)
                    .put("resource_id", request.resourceId)
                    .put("request_data", request.requestData)
                    .put("force_update", request.forceUpdate);
            String response = config.networkConfig.executePost(0, config.networkConfig.getHost() + SHARE_INFO_PATH, body);
            JSONObject data = new JSONObject(response).getJSONObject("data");
            // optString falls back to the current value, so a missing key keeps it. For example,
            // data {"title":"T"} changes only the title; the text and the URLs stay as they were.
            content.setTitle(data.optString("title", content.getTitle()));
            content.setText(data.optString("text", content.getText()));
            content.setTargetUrl(data.optString("target_url", content.getTargetUrl()));
            content.setImageUrl(data.optString("image_url", content.getImageUrl()));
            content.setVideoUrl(data.optString("video_url", content.getVideoUrl()));
        } catch (Throwable e) {
            config.networkConfig.checkResponseException(e);
        }
    }

    /**
     * Lists the channels whose provider exists and is not flagged as not installed, and lets a
     * callback rewrite that list. It then shows one row per remaining channel, plus a cancel row
     * when there is cancel text.
     */
    public static void showPanel(final ShareActionPanel panel) {
        final Activity activity = panel.request.activity;
        final ShareModule module = ShareManager.getInstance().config.defaultModule;
        List<ShareChannelUtil> items = new ArrayList<>();
        for (ShareChannelUtil channel : ShareChannelUtil.values()) {
            ShareProvider provider = module.getProvider(activity, channel);
            if (provider != null && !provider.isNotInstalled()) {
                items.add(channel);
            }
        }
        // The callback receives the live list, so it can remove, reorder or clear channels before
        // the rows are built.
        if (panel.panelItemsCallback != null) {
            panel.panelItemsCallback.resetPanelItems(items);
        }

        final Dialog dialog = new Dialog(activity);
        // A one-element array lets the click lambda set a flag that the dismiss listener reads
        // later.
        final boolean[] clicked = {false};
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (final ShareChannelUtil channel : items) {
            // The provider is looked up again for each row, so any channel the items callback
            // leaves in the list is expected to have a provider whose name and icon can be read.
            ShareProvider provider = module.getProvider(activity, channel);
            TextView row = new TextView(activity);
            row.setText(provider.getShareName());
            row.setCompoundDrawablesWithIntrinsicBounds(provider.getIconResId(), 0, 0, 0);
            // The steps run in order: record the click, set the chosen channel on the request's
            // content, notify the callback, then dismiss. Dismissing before share makes
            // onPanelDismiss see true.
            row.setOnClickListener(v -> {
                clicked[0] = true;
                panel.request.shareContent.setShareChannel(channel);
                if (panel.panelActionCallback != null) {
                    panel.panelActionCallback.onPanelClick(channel, panel.request.shareContent);
                }
                dialog.dismiss();
                share(panel.request);
            });
            layout.addView(row);
        }
        // No cancel row is added when the text is null or empty.
        if (!TextUtils.isEmpty(panel.cancelText)) {
            TextView cancel = new TextView(activity);
            cancel.setText(panel.cancelText);
            cancel.setOnClickListener(v -> dialog.dismiss());
            layout.addView(cancel);
        }
        dialog.setContentView(layout);
        // Show and dismiss listeners are attached only when an action callback exists.
        if (panel.panelActionCallback != null) {
            dialog.setOnShowListener(d -> panel.panelActionCallback.onPanelShow());
            dialog.setOnDismissListener(d -> panel.panelActionCallback.onPanelDismiss(clicked[0]));
        }
        dialog.show();
    }

    /**
     * Does nothing until a launch has stored a handler in ShareManager.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        ShareActivityResultHandler handler = ShareManager.getInstance().activityResultHandler;
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }
}
