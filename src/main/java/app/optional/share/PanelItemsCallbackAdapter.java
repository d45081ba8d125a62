/*
 * Lets a TT items callback reset the panel's channels. The list is converted to TT item types,
 * handed over, and then written back into the caller's list.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.TTPanelItemsCallback;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import app.main.PanelItemsCallback;
import app.main.ShareChannelUtil;

import java.util.ArrayList;
import java.util.List;

public class PanelItemsCallbackAdapter implements PanelItemsCallback {
    private TTPanelItemsCallback callback;

    public PanelItemsCallbackAdapter(TTPanelItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resetPanelItems(List<ShareChannelUtil> items) {
        if (callback != null) {
            // The callback gets this list, so changes it makes in place are what get written back.
            List<TTShareItemType> ttItems = new ArrayList<>();
            for (ShareChannelUtil item : items) {
                ttItems.add(ShareItemTypeConverter.toTTShareItemType(item));
            }
            callback.resetPanelItems(ttItems);
            // The caller's list is rewritten in place, so it must be mutable. Each item returns
            // through its channel name, and a name with no ShareChannelUtil constant throws.
            items.clear();
            for (TTShareItemType ttItem : ttItems) {
                items.add(ShareChannelUtil.fromChannel(TTShareItemType.getChannel(ttItem)));
            }
        }
    }
}
