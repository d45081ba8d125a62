/*
 * Hook that receives the panel's channel list so it can be reset.
 */
package app.main;

import java.util.List;

public interface PanelItemsCallback {
    void resetPanelItems(List<ShareChannelUtil> items);
}
