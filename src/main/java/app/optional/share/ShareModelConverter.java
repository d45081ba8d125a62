/*
 * Converts between the TT share API types (TTPanelContent, TTShareModel, TTShareContentType) and
 * the framework types (ShareActionPanel, ShareContentInfo, ShareContentKind), in both directions.
 * The constructor builds a panel from panel content: it converts the content's share model through
 * toShareContent and wraps each callback in an adapter. toShareContent and fillShareContent copy a
 * TTShareModel into framework content, and toTTShareModel copies it back. Extras pass through
 * ShareParamsHelper, channels through ShareChannelUtil and ShareItemTypeConverter, and strategies
 * through ShareStrategy. An empty panel ID on the input object is replaced in place with the panel
 * ID from the SDK core share config.
 */
package app.optional.share;

import android.text.TextUtils;

import com.bytedance.ttgame.module.share.api.entity.TTDYAnchorAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTDYMicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import app.main.ShareActionPanel;
import app.main.ShareChannelUtil;
import app.main.ShareContentInfo;
import app.main.ShareContentKind;
import app.main.ShareExtraParams;
import app.main.ShareStrategy;

import java.util.ArrayList;

public class ShareModelConverter {
    /**
     * Panel built once in the constructor and returned unchanged by getPanel.
     */
    private ShareActionPanel panel;

    /**
     * content must be non-null, because its panelId is read before anything else.
     */
    public ShareModelConverter(TTPanelContent content) {
        // Writes the default panel ID into the caller's own object, so the caller sees the change
        // after construction.
        if (TextUtils.isEmpty(content.panelId)) {
            content.panelId = SdkCoreData.getInstance().getConfig().shareConfig.panelId;
        }

        // Every callback is wrapped in an adapter so that panel events reach the TT-side
        // callbacks; the share model goes through toShareContent, which yields null for a null
        // model.
        this.panel = new ShareActionPanel.Builder(content.activity)
                .setCancelText(content.cancelText)
                .setDisableGetShareInfo(content.disableGetShareInfo)
                .setPanelActionCallback(new PanelActionCallbackAdapter(content.onPanelActionCallback))
                .setShareContent(ShareModelConverter.toShareContent(content.shareContent))
                .setPanelId(content.panelId)
                .setResourceId(content.resourceId)
                .setRequestData(content.data)
                .setDisableGetShareInfo(content.disableGetShareInfo)
                .setPanelItemsCallback(new PanelItemsCallbackAdapter(content.panelItemsCallback))
                .build();
    }

    public ShareActionPanel getPanel() {
        return this.panel;
    }

    /**
     * Returns null for a null model; otherwise builds a new ShareContentInfo. The extra-params
     * string, hash tags and micro-app info are packed into a ShareExtraParams by
     * ShareParamsHelper.
     */
    public static ShareContentInfo toShareContent(TTShareModel shareModel) {
        if (shareModel == null) {
            return null;
        }
        // Like the constructor, fills in the default panel ID on the passed model itself.
        if (TextUtils.isEmpty(shareModel.getPanelId())) {
            shareModel.setPanelId(SdkCoreData.getInstance().getConfig().shareConfig.panelId);
        }
        ShareContentInfo.Builder contentBuilder = new ShareContentInfo.Builder();

        String extraParams = shareModel.getExtraParams();
        ArrayList<String> hashTags = shareModel.getHashTag();
        TTDYMicroAppInfo ttdyMicroAppInfo = shareModel.getDyMicroAppInfo();
        TTDYAnchorAppInfo ttdyAnchorAppInfo = shareModel.getDyAnchorAppInfo();
        ShareExtraParams shareExtraParams = new ShareExtraParams();
        // fillExtraParams always stores a MultiTypeParams here, even when every input is empty, so
        // the built content always carries a non-null extra.
        ShareParamsHelper.fillExtraParams(extraParams, hashTags, ttdyMicroAppInfo, ttdyAnchorAppInfo, shareExtraParams);

        // getShareContentType must be non-null, because toContentType switches on it directly.
        contentBuilder
                .setImage(shareModel.getImage())
                .setHiddenImageUrl(shareModel.getHiddenImageUrl())
                .setImageUrl(shareModel.getImageUrl())
                .setQrcodeImageUrl(shareModel.getQrcodeImageUrl())
                .setTargetUrl(shareModel.getTargetUrl())
                .setTitle(shareModel.getTitle())
                .setVideoUrl(shareModel.getVideoUrl())
                .setShareContentType(toContentType(shareModel.getShareContentType()))
                .setText(shareModel.getText());
        contentBuilder.setExtraParams(shareExtraParams);

        // Share type and strategy are copied only when set. The type passes through its channel
        // string, TTShareItemType.getChannel, then ShareChannelUtil.fromChannel.
        if (shareModel.getShareType() != null) {
            contentBuilder.setShareChannel(ShareChannelUtil
                    .fromChannel(TTShareItemType.getChannel(shareModel.getShareType())));
        }
        if (shareModel.getShareStrategy() != null) {
            contentBuilder.setShareStrategy(ShareStrategy.fromValue(shareModel.getShareStrategy()));
        }
        // The adapter is created even when the model has no event callback.
        contentBuilder.setEventCallback(new ShareEventCallbackAdapter(shareModel.getEventCallBack()));
        return contentBuilder.build();
    }

    /**
     * Updates an existing ShareContentInfo in place and does nothing if either argument is null.
     * Unlike toShareContent, it leaves content type, extras, panel ID and event callback
     * untouched.
     */
    public static void fillShareContent(TTShareModel shareModel, ShareContentInfo contentInfo) {
        if (shareModel == null || contentInfo == null) {
            return;
        }
        contentInfo.setImage(shareModel.getImage());
        contentInfo.setHiddenImageUrl(shareModel.getHiddenImageUrl());
        contentInfo.setImageUrl(shareModel.getImageUrl());
        contentInfo.setQrcodeImageUrl(shareModel.getQrcodeImageUrl());
        contentInfo.setTargetUrl(shareModel.getTargetUrl());
        contentInfo.setTitle(shareModel.getTitle());
        contentInfo.setVideoUrl(shareModel.getVideoUrl());
        contentInfo.setText(shareModel.getText());
        if (shareModel.getShareType() != null) {
            contentInfo.setShareChannel(ShareChannelUtil
                    .fromChannel(TTShareItemType.getChannel(shareModel.getShareType())));
        }
        if (shareModel.getShareStrategy() != null) {
            contentInfo.setShareStrategy(ShareStrategy.fromValue(shareModel.getShareStrategy()));
        }
    }

    /**
     * Reverse of toShareContent; returns null for null input. Two fields are renamed on the way:
     * imageUrl becomes the thumbnail URL and targetUrl becomes the link URL.
     */
    public static TTShareModel toTTShareModel(ShareContentInfo contentInfo) {
        if (contentInfo == null) {
            return null;
        }
        TTShareModel.Builder builder = new TTShareModel.Builder();
        builder.setImage(contentInfo.getImage())
                .setHiddenImageUrl(contentInfo.getHiddenImageUrl())
                .setThumbnailUrl(contentInfo.getImageUrl())
                .setQrcodeImageUrl(contentInfo.getQrcodeImageUrl())
                .setLinkUrl(contentInfo.getTargetUrl())
                .setTitle(contentInfo.getTitle())
                .setVideoUrl(contentInfo.getVideoUrl())
                .setShareContentType(toTTShareContentType(contentInfo.getShareContentType()))
                .setText(contentInfo.getText());

        // Handle extra params
        if (contentInfo.getExtraParams() != null) {
            // applyExtraParams unpacks only a MultiTypeParams extra; any other object is skipped.
            ShareParamsHelper.applyExtraParams(builder, contentInfo.getExtraParams().getExtra());
        }

        if (contentInfo.getShareChannel() != null) {
            builder.setShareType(ShareItemTypeConverter.toTTShareItemType(contentInfo.getShareChannel()));
        }
        // This direction uses ShareEventCallbackImpl rather than the adapter used by
        // toShareContent, and sets it even when the content has no callback.
        builder.setEventCallBack(new ShareEventCallbackImpl(contentInfo.getEventCallback()));

        // Each strategy constant is written as its lowercase string, for example SYS_OPT becomes
        // "sys_opt". A constant without a case leaves the builder's strategy unset.
        ShareStrategy strategy = contentInfo.getShareStrategy();
        if (strategy != null) {
            switch (strategy) {
                case SDK:
                    builder.setShareStrategy("sdk");
                    break;
                case THIRD_SDK:
                    builder.setShareStrategy("third_sdk");
                    break;
                case SYS:
                    builder.setShareStrategy("sys");
                    break;
                case TOKEN:
                    builder.setShareStrategy("token");
                    break;
                case SYS_OPT:
                    builder.setShareStrategy("sys_opt");
                    break;
                case IMAGE:
                    builder.setShareStrategy("image");
                    break;
                case VIDEO:
                    builder.setShareStrategy("video");
                    break;
            }
        }

        return builder.build();
    }

    /**
     * Maps each TT content type to the kind of the same name; ALL and any unlisted type become
     * ALL. A null argument throws NullPointerException from the switch.
     */
    public static ShareContentKind toContentType(TTShareContentType type) {
        switch (type) {
            case H5:
                return ShareContentKind.H5;
            case TEXT:
                return ShareContentKind.TEXT;
            case IMAGE:
                return ShareContentKind.IMAGE;
            case TEXT_IMAGE:
                return ShareContentKind.TEXT_IMAGE;
            case VIDEO:
                return ShareContentKind.VIDEO;
            case FILE:
                return ShareContentKind.FILE;
            case MINI_APP:
                return ShareContentKind.MINI_APP;
            case ALL:
            default:
                return ShareContentKind.ALL;
        }
    }

    /**
     * Mirror of toContentType, with the same fallback to ALL and the same behaviour on null.
     */
    public static TTShareContentType toTTShareContentType(ShareContentKind kind) {
        switch (kind) {
            case H5:
                return TTShareContentType.H5;
            case TEXT:
                return TTShareContentType.TEXT;
            case IMAGE:
                return TTShareContentType.IMAGE;
            case TEXT_IMAGE:
                return TTShareContentType.TEXT_IMAGE;
            case VIDEO:
                return TTShareContentType.VIDEO;
            case FILE:
                return TTShareContentType.FILE;
            case MINI_APP:
                return TTShareContentType.MINI_APP;
            case ALL:
            default:
                return TTShareContentType.ALL;
        }
    }
}
