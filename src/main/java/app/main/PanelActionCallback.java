/*
 * Listener for share panel events: the panel shown, a channel clicked with its content, and the
 * panel dismissed with a clicked flag.
 */
package app.main;

public interface PanelActionCallback {
    void onPanelShow();

    void onPanelClick(ShareChannelUtil channel, ShareContentInfo shareContent);

    void onPanelDismiss(boolean clicked);
}
