/*
 * Receives panel events: show, a click carrying the chosen channel and model, and dismiss with a
 * clicked flag.
 */
package com.bytedance.ttgame.module.share.api.panel;

import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

public interface TTPanelActionCallback {
    void onPanelShow();

    void onPanelClick(TTShareItemType shareItemType, TTShareModel shareModel);

    void onPanelDismiss(boolean clicked);
}
