package com.bytedance.ttgame.module.share.api.panel;

import java.util.List;

/**
 * Receives a list of channel types through its single method, resetPanelItems.
 */
public interface TTPanelItemsCallback {
    void resetPanelItems(List<TTShareItemType> items);
}
