/*
 * Enumerates share channels and turns one into a string channel name.
 */
package com.bytedance.ttgame.module.share.api.panel;

public enum TTShareItemType {
    WX, WX_TIMELINE, QQ, QZONE, SYSTEM, COPY_LINK, DINGDING, DOUYIN, WEIBO, FACEBOOK,
    LINE, WHATSAPP, INSTAGRAM, TIKTOK, TWITTER, KAKAO, SNAPCHAT, IMAGE_SHARE, MESSENGER, TOUTIAO;

    /**
     * Null gives null; otherwise the constant's own name, so WX_TIMELINE gives "WX_TIMELINE".
     */
    public static String getChannel(TTShareItemType type) {
        return type == null ? null : type.name();
    }
}
