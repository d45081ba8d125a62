/*
 * Runs one complete link share under Robolectric and prints what happens. It fills an SdkConfig,
 * points SdkCoreData at the application, and registers and initialises a ShareService. It then
 * shares an H5 link on the FACEBOOK channel from a built activity and answers the activity that
 * the share started. Nothing is asserted; the result event printed by the callback shows the
 * outcome.
 */
package com.bytedance.ttgame.module.share;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.module.share.api.IShareService;
import com.bytedance.ttgame.module.share.api.callback.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareDownloadStatus;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTSharePermissionType;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareExample {
    @Test
    public void shareLinkToFacebook() {
        Application app = RuntimeEnvironment.getApplication();
        SdkConfig config = new SdkConfig();
        config.appId = "4242";
        config.channel = "AppGallery";
        config.shareConfig = new SdkConfig.ShareConfig();
        config.shareConfig.enable = true;
        // The context and config go into SdkCoreData before the service is initialised below.
        SdkCoreData.getInstance().setAppContext(app);
        SdkCoreData.getInstance().setConfig(config);
        ShareService shareService = new ShareService();
        // Registered first, so the getService lookup further down returns this same instance.
        ServiceManager.get().registerService(IShareService.class, shareService);
        shareService.onInit(app, config);

        // setup drives the activity through create, start and resume, so it can start other
        // activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IShareService share = ServiceManager.get().getService(IShareService.class);
        share.share(activity, new TTShareModel.Builder()
                .setShareType(TTShareItemType.FACEBOOK)
                .setShareContentType(TTShareContentType.H5)
                .setLinkUrl("https://game.example/invite")
                .setTitle("Join my guild")
                .setEventCallBack(new TTShareEventCallback() {
                    @Override
                    public void onShareResultEvent(TTShareResult result) {
                        // Prints the error code, channel and message of each share result.
                        System.out.println("Share result: " + result.errorCode + " " + result.shareType + " " + result.errorMsg);
                    }

                    @Override
                    public void onPermissionGrantedEvent(TTSharePermissionType type, TTShareModel model, String permission) {
                    }

                    @Override
                    public void onDownloadEvent(TTShareDownloadStatus status, String url, TTShareModel model) {
                    }
                }).build());

        // getNextStartedActivityForResult removes the recorded launch from the shadow's queue. Its
        // request code is what routes the answer back to the share.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("Facebook started: " + started.intent + " " + started.intent.getExtras());
        // A RESULT_OK answer carrying a postId extra; in ShareServiceTest this same answer yields
        // the event "10000 FACEBOOK post-1".
        share.handleShareResultOnActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("postId", "post-1"));
    }
}
