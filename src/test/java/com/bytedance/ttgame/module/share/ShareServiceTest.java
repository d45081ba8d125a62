/*
 * Checks the share service end to end under Robolectric, comparing recorded callback output with
 * expected lists. Each test gets a fresh config, a fresh activity, a secure-service stub that
 * collects report names into reports, and a local HttpServer on a free port. The event callback
 * writes share results as "code channel message", permission events as "TYPE permission" and
 * download states by name. Helpers install a fake package, poll the main looper, take the next
 * launched intent, read dialog rows and serve canned HTTP answers.
 */
package com.bytedance.ttgame.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.module.share.api.callback.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareDownloadStatus;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTSharePermissionType;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTPanelActionCallback;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.bytedance.ug.sdk.share.channel.tiktok.view.BaseTikTokEntryActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import javax.imageio.ImageIO;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareActionPanel;
import app.main.ShareContentInfo;
import app.main.ShareContentKind;
import app.main.ShareDispatcher;
import app.main.ShareManager;

@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {
    private static final String LINK = "https://game.example/invite";
    private static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final ShareService service = new ShareService();
    /**
     * Callback events in arrival order, formatted by the callback below; tests compare the whole
     * list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Names passed to the secure-service stub; the tests expect "share" here once for each share
     * that launches the channel.
     */
    private final List<String> reports = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SdkConfig config = new SdkConfig();
    private Activity activity;
    private HttpServer server;

    /**
     * One callback serves every model built through model, so all shares in a test report into the
     * same events list.
     */
    private final TTShareEventCallback callback = new TTShareEventCallback() {
        @Override
        public void onShareResultEvent(TTShareResult result) {
            // For example, code 10000, channel FACEBOOK and message post-1 become "10000 FACEBOOK
            // post-1"; a null message prints as "null".
            events.add(result.errorCode + " " + result.shareType + " " + result.errorMsg);
        }

        @Override
        public void onPermissionGrantedEvent(TTSharePermissionType type, TTShareModel model, String permission) {
            events.add(type + " " + permission);
        }

        @Override
        public void onDownloadEvent(TTShareDownloadStatus status, String url, TTShareModel model) {
            events.add(status.name());
        }
    };

    @Before
    public void setUp() throws Exception {
        config.appId = "4242";
        config.channel = "AppGallery";
        config.shareConfig = new SdkConfig.ShareConfig();
        config.shareConfig.enable = true;
        config.shareConfig.panelId = "main_panel";
        SdkCoreData.getInstance().setAppContext(app);
        SdkCoreData.getInstance().setConfig(config);
        // reports::add stands in for ISecureService's single method, so every name the service
        // reports lands in reports.
        ServiceManager.get().registerService(ISecureService.class, reports::add);
        // Runs after SdkCoreData holds the context and config.
        service.onInit(app, config);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Port 0 lets the system pick a free port; serve builds its URLs from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Removes the server override set by the share-info test, so it cannot leak into later
        // tests.
        System.clearProperty("share.server");
    }

    /**
     * Every model targets the FACEBOOK channel and reports into this test's callback; tests change
     * the content type, or the channel, as needed.
     */
    private TTShareModel.Builder model(TTShareContentType type) {
        return new TTShareModel.Builder().setShareType(TTShareItemType.FACEBOOK).setShareContentType(type)
                .setEventCallBack(callback);
    }

    /**
     * Installs a package named com.facebook.katana. With takesSend it also adds an activity whose
     * filter accepts ACTION_SEND with any MIME type, which is what
     * FacebookShareWrapper.getShareActivities queries for.
     */
    private void installFacebook(boolean takesSend) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(info);
        if (takesSend) {
            ComponentName component = new ComponentName(info.packageName, "com.facebook.ShareActivity");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addDataType("*/*");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * Polls up to 500 rounds, each sleeping 10 ms and draining the main looper, so a background
     * share-info fetch and its posted execute can finish. It gives up silently after about five
     * seconds, and the following assertion then fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ShadowActivity.IntentForResult awaitFacebook() throws InterruptedException {
        // peek leaves the launch in the queue while waiting; the get below removes it, so each
        // call consumes exactly one launch.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.katana", started.intent.getPackage());
        return started;
    }

    /**
     * android.R.id.content holds the layout passed to setContentView, and that layout's children
     * are the rows in the order they were added; index 0 is the first row.
     */
    private static TextView row(Dialog dialog, int index) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private String serve(String path, int status, UnaryOperator<String> answer) {
        server.createContext(path, exchange -> {
            byte[] bytes = answer.apply(new String(exchange.getRequestBody().readAllBytes())).getBytes();
            // The length is the byte count of the answer; for an empty answer it is 0, which makes
            // HttpServer use chunked encoding.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Starts from a null config. The config must stay null after onInit with a null config, with
     * sharing disabled, and in a process whose name has a suffix. Only the main process with
     * sharing enabled sets it.
     */
    @Test
    public void initialisesOnlyInMainProcessWhenEnabled() {
        ShareManager.getInstance().config = null;
        service.onInit(app, null);
        config.shareConfig.enable = false;
        service.onInit(app, config);
        config.shareConfig.enable = true;
        // A ":push" suffix on the package name makes this a non-main process.
        ShadowApplication.setProcessName(app.getPackageName() + ":push");
        service.onInit(app, config);
        assertNull(ShareManager.getInstance().config);
        ShadowApplication.setProcessName(app.getPackageName());
        service.onInit(app, config);
        assertNotNull(ShareManager.getInstance().config);
    }

    @Test
    public void sharesLinkToFacebookAndReportsItsResult() throws Exception {
        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).setTitle("Join me").build());
        ShadowActivity.IntentForResult started = awaitFacebook();
        // The link travels as a Uri extra named "link" and the title as a string extra named
        // "quote".
        assertEquals(Uri.parse(LINK), started.intent.getParcelableExtra("link"));
        assertEquals("Join me", started.intent.getStringExtra("quote"));
        // RESULT_OK with a postId extra reports 10000, with the post id as the message.
        service.handleShareResultOnActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("postId", "post-1"));

        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).build());
        // A cancelled result with no intent reports 10001 with a null message.
        service.handleShareResultOnActivityResult(awaitFacebook().requestCode, Activity.RESULT_CANCELED, null);
        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).build());
        // RESULT_OK carrying an error extra reports 10002, with the message taken from a
        // FacebookException wrapping the error text.
        service.handleShareResultOnActivityResult(awaitFacebook().requestCode, Activity.RESULT_OK,
                new Intent().putExtra("error", "denied"));

        assertEquals(List.of("10000 FACEBOOK post-1", "10001 FACEBOOK null",
                "10002 FACEBOOK com.facebook.FacebookException: denied"), events);
        // Each of the three launches reported "share" once.
        assertEquals(List.of("share", "share", "share"), reports);
    }

    @Test
    public void failsAtOnceForWhatFacebookCannotTake() {
        // The list is checked right after these calls with no await, so each of these failures is
        // reported during share itself, in call order.
        service.share(activity, model(TTShareContentType.TEXT).build());
        service.share(activity, model(TTShareContentType.TEXT_IMAGE).build());
        service.share(activity, model(TTShareContentType.FILE).build());
        service.share(activity, model(TTShareContentType.H5).build());
        // setShareType here replaces the FACEBOOK set by model, so this case fails on the
        // MESSENGER channel.
        service.share(activity, model(TTShareContentType.H5).setShareType(TTShareItemType.MESSENGER).build());
        assertEquals(List.of("10040 FACEBOOK null", "10030 FACEBOOK null", "10070 FACEBOOK null",
                "10022 FACEBOOK null", "10023 MESSENGER null"), events);
    }

    @Test
    public void panelSharesThroughTheClickedChannel() throws Exception {
        // The package is installed without a send activity, which is enough for the panel to list
        // the channel.
        installFacebook(false);
        TTPanelContent panel = new TTPanelContent();
        panel.activity = activity;
        panel.shareContent = model(TTShareContentType.H5).setLinkUrl(LINK).build();
        panel.cancelText = "Cancel";
        panel.onPanelActionCallback = new TTPanelActionCallback() {
            @Override
            public void onPanelShow() {
                events.add("show");
            }

            @Override
            public void onPanelClick(TTShareItemType type, TTShareModel shareModel) {
                events.add("click " + type);
            }

            @Override
            public void onPanelDismiss(boolean clicked) {
                events.add("dismiss " + clicked);
            }
        };
        service.showPanel(activity, panel);
        // Drains the main looper so the dialog's show listener runs before the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Facebook", row(ShadowDialog.getLatestDialog(), 0).getText().toString());
        // The click callback fires before dismiss, so the events read show, then click FACEBOOK,
        // then dismiss true.
        row(ShadowDialog.getLatestDialog(), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse(LINK), awaitFacebook().intent.getParcelableExtra("link"));
        assertEquals(List.of("show", "click FACEBOOK", "dismiss true"), events);
        assertEquals(List.of("share"), reports);

        // List::clear as the items callback empties the channel list, so the only row left is
        // Cancel at index 0.
        panel.panelItemsCallback = List::clear;
        service.showPanel(activity, panel);
        assertEquals("Cancel", row(ShadowDialog.getLatestDialog(), 0).getText().toString());
    }

    @Test
    public void sharesImageFileToFacebook() throws Exception {
        installFacebook(true);
        File png = File.createTempFile("share", ".png");
        // Writes a 4 by 4 PNG to a temp file and shares it by file URI; the launched intent
        // carries a Bitmap "photo" read from it, so its width is 4.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", png);
        service.share(activity, model(TTShareContentType.IMAGE).setThumbnailUrl(png.toURI().toString()).build());
        Bitmap photo = awaitFacebook().intent.getParcelableExtra("photo");
        assertEquals(4, photo.getWidth());
    }

    @Test
    public void imageShareFailures() throws Exception {
        // With no package installed, the share shows a tip dialog whose first row is the
        // not-installed message.
        service.share(activity, model(TTShareContentType.IMAGE).setThumbnailUrl("file:/none.png").build());
        assertEquals(activity.getString(R.string.share_sdk_toast_facebook_not_install),
                row(ShadowDialog.getLatestDialog(), 0).getText().toString());
        installFacebook(false);
        // With the package installed but no send activity, the tip shows the not-open message
        // instead.
        service.share(activity, model(TTShareContentType.IMAGE).setThumbnailUrl("file:/none.png").build());
        assertEquals(activity.getString(R.string.share_sdk_toast_facebook_not_open),
                row(ShadowDialog.getLatestDialog(), 0).getText().toString());
        installFacebook(true);
        // With a send activity present, a share with no thumbnail and one whose file does not
        // exist each end in a result event.
        service.share(activity, model(TTShareContentType.IMAGE).build());
        service.share(activity, model(TTShareContentType.IMAGE).setThumbnailUrl("file:/none.png").build());
        // Waits until all four events exist before comparing them.
        await(() -> events.size() == 4);
        // The first two shares each reported 10014 along with their tip; the last two report 10051
        // for the missing thumbnail and 10055 for the absent file.
        assertEquals(List.of("10014 FACEBOOK null", "10014 FACEBOOK null", "10051 FACEBOOK null",
                "10055 FACEBOOK null"), events);
    }

    @Test
    public void downloadsVideoAfterPermissionAndSharesIt() throws Exception {
        installFacebook(true);
        // The local server answers any request on /clip.mp4 with the body "video-bytes".
        String url = serve("/clip.mp4", 200, posted -> "video-bytes");
        service.share(activity, model(TTShareContentType.VIDEO).setVideoUrl(url).build());
        // The storage permission is not held, so the share asks for it; the request's code and
        // permissions are replayed below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Removes the activity launch queued with the permission request, so the next launch taken
        // is the share itself.
        shadowOf(activity).getNextStartedActivityForResult();
        // Granting in the shadow application first means later permission checks agree with the
        // granted result passed next.
        shadowOf(app).grantPermissions(STORAGE_PERMISSION);
        service.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The shared video Uri points at the downloaded file, whose contents equal the server's
        // body.
        Uri video = awaitFacebook().intent.getParcelableExtra("video");
        assertEquals("video-bytes", Files.readString(new File(video.getPath()).toPath()));
        // The permission was shown and then granted, followed by one download start and one
        // success.
        assertEquals(List.of("SHOW " + STORAGE_PERMISSION, "GRANTED " + STORAGE_PERMISSION, "START", "SUCCESS"), events);

        // Drives the dispatcher's own panel directly with share info disabled; the permission is
        // already held, so clicking the first row leads straight to a launch.
        ShareDispatcher.showPanel(new ShareActionPanel.Builder(activity).setDisableGetShareInfo(true)
                .setShareContent(new ShareContentInfo.Builder().setShareContentType(ShareContentKind.VIDEO)
                        .setVideoUrl(url).build()).build());
        row(ShadowDialog.getLatestDialog(), 0).performClick();
        awaitFacebook();
    }

    @Test
    public void videoShareFailures() throws Exception {
        installFacebook(true);
        service.share(activity, model(TTShareContentType.VIDEO).setVideoUrl(LINK).build());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A denied permission reports DENIED and fails the share with 10066.
        service.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(app).grantPermissions(STORAGE_PERMISSION);
        // A 404 from the server produces START, then FAILED, then 10066 again.
        service.share(activity, model(TTShareContentType.VIDEO).setVideoUrl(serve("/gone.mp4", 404, posted -> "")).build());
        // Waits for all six events before the next share, so the last event is appended after
        // them.
        await(() -> events.size() == 6);
        // A video share with no URL at all reports 10061.
        service.share(activity, model(TTShareContentType.VIDEO).build());
        assertEquals(List.of("SHOW " + STORAGE_PERMISSION, "DENIED " + STORAGE_PERMISSION, "10066 FACEBOOK null",
                "START", "FAILED", "10066 FACEBOOK null", "10061 FACEBOOK null"), events);
    }

    @Test
    public void fetchesShareInfoOnTheSdkChannelAndKeepsOwnContentOtherwise() throws Exception {
        // Turns the posted panel_id into a title; a body containing "panel_id":"main_panel" yields
        // {"data":{"title":"Title of main_panel"}}.
        serve("/", 200, posted -> posted.replaceAll(".*\"panel_id\":\"([^\"]*)\".*", "{\"data\":{\"title\":\"Title of $1\"}}"));
        // Directs the share-info request to the local server.
        System.setProperty("share.server", "http://127.0.0.1:" + server.getAddress().getPort());
        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).setTitle("Mine").build());
        // On the AppGallery channel the quote keeps the model's own title.
        assertEquals("Mine", awaitFacebook().intent.getStringExtra("quote"));

        // On GooglePlay the quote takes the server's title, built from the configured panel id
        // main_panel.
        config.channel = "GooglePlay";
        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).setTitle("Mine").build());
        assertEquals("Title of main_panel", awaitFacebook().intent.getStringExtra("quote"));

        // The old handler must go first, since HttpServer rejects a second context on the same
        // path.
        server.removeContext("/");
        // A 500 answer leaves the model's own title in place.
        serve("/", 500, posted -> "");
        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).setTitle("Mine").build());
        assertEquals("Mine", awaitFacebook().intent.getStringExtra("quote"));
    }

    @Test
    public void tikTokAnswerIsTheResultOfTheShareInProgress() throws Exception {
        service.share(activity, model(TTShareContentType.H5).setLinkUrl(LINK).build());
        awaitFacebook();
        // Opening BaseTikTokEntryActivity with error code -2 while the FACEBOOK share is in
        // progress reports 10001 against that share's channel.
        Robolectric.buildActivity(BaseTikTokEntryActivity.class,
                new Intent().putExtra(TikTokOpenApi.EXTRA_ERROR_CODE, -2)).setup();
        assertEquals(List.of("10001 FACEBOOK null"), events);
    }
}
