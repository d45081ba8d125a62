/*
 * Maps the framework's ShareChannelUtil channel enum onto the TTShareItemType enum used by the
 * TTShareModel API, one constant to the constant of the same name. ShareModelConverter uses it
 * when writing a content's channel into a TTShareModel builder as its share type.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import app.main.ShareChannelUtil;

public class ShareItemTypeConverter {
    public static TTShareItemType toTTShareItemType(ShareChannelUtil channelUtil) {
        // A switch on a null enum throws NullPointerException, so null is returned before the
        // switch instead.
        if (channelUtil == null) {
            return null;
        }
        switch (channelUtil) {
            case WX:
                return TTShareItemType.WX;
            case WX_TIMELINE:
                return TTShareItemType.WX_TIMELINE;
            case QQ:
                return TTShareItemType.QQ;
            case QZONE:
                return TTShareItemType.QZONE;
            case SYSTEM:
                return TTShareItemType.SYSTEM;
            case COPY_LINK:
                return TTShareItemType.COPY_LINK;
            case DINGDING:
                return TTShareItemType.DINGDING;
            case DOUYIN:
                return TTShareItemType.DOUYIN;
            case WEIBO:
                return TTShareItemType.WEIBO;
            case FACEBOOK:
                return TTShareItemType.FACEBOOK;
            case LINE:
                return TTShareItemType.LINE;
            case WHATSAPP:
                return TTShareItemType.WHATSAPP;
            case INSTAGRAM:
                return TTShareItemType.INSTAGRAM;
            case TIKTOK:
                return TTShareItemType.TIKTOK;
            case TWITTER:
                return TTShareItemType.TWITTER;
            case KAKAO:
                return TTShareItemType.KAKAO;
            case SNAPCHAT:
                return TTShareItemType.SNAPCHAT;
            case IMAGE_SHARE:
                return TTShareItemType.IMAGE_SHARE;
            case MESSENGER:
                return TTShareItemType.MESSENGER;
            case TOUTIAO:
                return TTShareItemType.TOUTIAO;
            // Any channel without a case here maps to null. A constant added to ShareChannelUtil
            // therefore needs a matching case, or its share type is silently set to null.
            default:
                return null;
        }
    }
}
