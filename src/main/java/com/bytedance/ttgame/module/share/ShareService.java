/*
 * Connects the game SDK's share API to the ShareDispatcher share engine. onInit calls init only in
 * the main process, and only when the SDK config has sharing enabled; init registers the
 * application, builds one ShareConfig from adapters and hands it to both ShareDispatcher and
 * ShareParamsHelper. showPanel and share first apply channel defaults through setDefaultStrategy
 * and reject Messenger H5 content that has no thumbnail. They then convert the model, dispatch it,
 * and report "share" to the secure service. Activity results and permission results are forwarded
 * unchanged.
 */
package com.bytedance.ttgame.module.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.framework.module.util.PermissionMediator;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.module.share.api.IShareService;
import com.bytedance.ttgame.module.share.api.depend.ITTShareConfig;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.InitHook;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import app.main.ProcessUtils;
import app.main.ShareDispatcher;
import app.main.ShareInterceptor;
import app.main.ShareExecuteListener;
import app.main.ShareConfig;
import app.main.ShareContentInfo;
import app.main.ShareRequest;
import app.optional.share.DefaultShareModule;
import app.optional.share.ImageConfigAdapter;
import app.optional.share.KeyConfigAdapter;
import app.optional.share.NetworkConfigAdapter;
import app.optional.share.PermissionConfigAdapter;
import app.optional.share.ShareModelConverter;
import app.optional.share.ShareParamsHelper;
import app.optional.share.ShareConfigAdapter;
import app.optional.share.ShareDownloadConfigImpl;
import app.optional.share.ShareNetworkModule;
import app.optional.share.ShareNetworkConfigImpl;
import app.optional.share.ShareLinkResolver;
import app.optional.share.ShareAppConfigAdapter;
import app.optional.share.ShareDownloadConfigAdapter;

import timber.log.Timber;

/**
 * share service implementation
 */
public class ShareService implements IShareService, InitHook {

    @Override
    public void init(Application application, ITTShareConfig config) {
        // The application is registered before the config is built and before either init call;
        // both inits then receive the same ShareConfig instance.
        ShareDispatcher.initApplication(application);
        // App and key settings come from the caller's ITTShareConfig, while the download, network,
        // image, default-module and permission settings use fixed implementations wrapped in
        // adapters.
        ShareConfig shareConfig = new ShareConfig.Builder()
                .setAppConfig(new ShareAppConfigAdapter(config.getAppConfig()))
                .setDownloadConfig(new ShareDownloadConfigAdapter(new ShareDownloadConfigImpl()))
                .setKeyConfig(new KeyConfigAdapter(config.getKeyConfig()))
                .setNetworkConfig(new NetworkConfigAdapter(new ShareNetworkConfigImpl()))
                .setImageConfig(new ImageConfigAdapter(new ShareNetworkModule()))
                .setDefaultModule(new DefaultShareModule())
                .setPermissionConfig(new PermissionConfigAdapter(new ShareLinkResolver()))
                .build();

        ShareDispatcher.init(application, shareConfig);
        ShareParamsHelper.init(application, shareConfig);
    }

    /**
     * Does nothing outside the main process or when the share config is null or disabled; the cast
     * assumes applicationContext is an Application and throws ClassCastException otherwise.
     */
    public void onInit(Context applicationContext, @Nullable SdkConfig sdkConfig) {
        if (ProcessUtils.isInMainProcess(applicationContext)
                && sdkConfig != null
                && sdkConfig.shareConfig != null
                && sdkConfig.shareConfig.enable) {
            init((Application) applicationContext, new ShareConfigAdapter(sdkConfig.shareConfig));
        }
    }

    @Override
    public void showPanel(Activity activity, TTPanelContent panelContent) {
        // A null panelContent is ignored without any callback or report.
        if (panelContent != null) {
            setDefaultStrategy(panelContent.shareContent);
            // Outside the matching channel, the panel itself is also flagged, in addition to its
            // share content, which setDefaultStrategy already flagged.
            if (!isToutiaoChannel()) {
                panelContent.disableGetShareInfo = true;
            }
            // A failed thumbnail check returns before the panel is shown, so the secure report
            // below is skipped as well.
            if (!checkH5ThumbnailUrl(panelContent.shareContent)) {
                return;
            }
            ShareDispatcher.showPanel(new ShareModelConverter(panelContent).getPanel());
            ServiceManager.get().getService(ISecureService.class).reportNow("share");
        }
    }

    @Override
    public void share(Activity activity, TTShareModel shareModel) {
        // Null input returns silently, and no event callback is invoked.
        if (activity == null || shareModel == null) {
            return;
        }

        // Defaults are written into shareModel before it is read below, so the converted content
        // and the request fields both see the adjusted flag and strategy.
        setDefaultStrategy(shareModel);
        if (!checkH5ThumbnailUrl(shareModel)) {
            return;
        }

        ShareContentInfo shareContentInfo = ShareModelConverter.toShareContent(shareModel);

        // Extra data is always null, and every hook of this interceptor returns false, so it never
        // blocks the panel, skips share info or takes over the share.
        ShareDispatcher.share(new ShareRequest.Builder(activity)
                .setRequestData(shareModel.getRequestData())
                .setPanelId(shareModel.getPanelId())
                .setResourceId(shareModel.getResourceId())
                .setShareContent(shareContentInfo)
                .setDisableGetShareInfo(shareModel.isDisableGetShareInfo())
                .setExtraData(null)
                .setForceUpdate(shareModel.isForceUpdate())
                .setInterceptor(new ShareInterceptor() {
                    @Override
                    public boolean shouldBlockPanel() {
                        return false;
                    }

                    @Override
                    public boolean shouldSkipShareInfo() {
                        return false;
                    }

                    @Override
                    public boolean interceptShare(ShareContentInfo shareContent, ShareExecuteListener iExecuteListener) {
                        return false;
                    }
                }).build());

        ServiceManager.get().getService(ISecureService.class).reportNow("share");
    }

    /**
     * Returns false for a null model, or for a Messenger share of H5 content whose thumbnail URL
     * is null. In that case the event callback, if set, receives a TTShareResult with code 10023
     * and the share type. An empty-string URL passes because only null is tested.
     */
    private boolean checkH5ThumbnailUrl(TTShareModel shareModel) {
        if (shareModel == null) {
            return false;
        }

        if (shareModel.getShareType() == TTShareItemType.MESSENGER
                && shareModel.getShareContentType() == TTShareContentType.H5
                && shareModel.getThumbnailUrl() == null) {
            if (shareModel.getEventCallBack() != null) {
                TTShareResult result = new TTShareResult(10023, shareModel.getShareType());
                shareModel.getEventCallBack().onShareResultEvent(result);
            }
            Timber.e("ThumbnailUrl is null");
            return false;
        }

        return true;
    }

    @Override
    public void handleShareResultOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded as is, with no filtering on request or result codes here.
        ShareDispatcher.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionMediator.dispatchPermissionResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Acts only when the channel does not match and the model is non-null: it disables share-info
     * fetching and replaces a null or empty strategy with "sys", keeping any strategy already set.
     * Example: non-CN flavor, channel "Amazon", strategy "" gives disabled share info and strategy
     * "sys".
     */
    private void setDefaultStrategy(TTShareModel ttShareModel) {
        boolean isToutiaoChannel = isToutiaoChannel();

        if (!isToutiaoChannel && ttShareModel != null) {
            ttShareModel.setIsDisableGetShareInfo(true);
        }
        if (!isToutiaoChannel) {
            if (ttShareModel != null && TextUtils.isEmpty(ttShareModel.getShareStrategy())) {
                ttShareModel.setShareStrategy("sys");
            }
        }
    }

    /**
     * The expected channel depends on flavor: "bsdkintl" for the CN flavor, "GooglePlay"
     * otherwise, compared exactly and case-sensitively. A null config yields false, which makes
     * callers apply the non-channel defaults. Example: CN flavor with channel "GooglePlay" returns
     * false.
     */
    private boolean isToutiaoChannel() {
        SdkConfig sdkConfig = SdkCoreData.getInstance().getConfig();
        if (sdkConfig != null) {
            return FlavorUtilKt.isCnFlavor() ? "bsdkintl".equals(sdkConfig.channel) : "GooglePlay".equals(sdkConfig.channel);
        } else {
            return false;
        }
    }

}
