/*
 * Lists the share channels known to the share layer.
 */
package app.main;

public enum ShareChannelUtil {
    WX, WX_TIMELINE, QQ, QZONE, SYSTEM, COPY_LINK, DINGDING, DOUYIN, WEIBO, FACEBOOK,
    LINE, WHATSAPP, INSTAGRAM, TIKTOK, TWITTER, KAKAO, SNAPCHAT, IMAGE_SHARE, MESSENGER, TOUTIAO;

    /**
     * Maps an exact constant name to its constant; null gives null, and a name with no matching
     * constant throws IllegalArgumentException.
     */
    public static ShareChannelUtil fromChannel(String channel) {
        return channel == null ? null : valueOf(channel);
    }
}
