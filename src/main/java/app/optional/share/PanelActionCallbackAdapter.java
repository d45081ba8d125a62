/*
 * Lets a TT panel callback follow panel events by translating each one. Show and dismiss pass
 * straight through, while a click converts the channel and content to TT types first.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTPanelActionCallback;

import app.main.PanelActionCallback;
import app.main.ShareChannelUtil;
import app.main.ShareContentInfo;

public class PanelActionCallbackAdapter implements PanelActionCallback {
    private TTPanelActionCallback callback;

    public PanelActionCallbackAdapter(TTPanelActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPanelShow() {
        if (callback != null) {
            callback.onPanelShow();
        }
    }

    @Override
    public void onPanelClick(ShareChannelUtil channel, ShareContentInfo shareContent) {
        if (callback != null) {
            // The model is converted before the callback runs, so the callback sees the current
            // content.
            TTShareModel shareModel = ShareModelConverter.toTTShareModel(shareContent);
            callback.onPanelClick(ShareItemTypeConverter.toTTShareItemType(channel), shareModel);
            // After the callback returns, the model's values are copied back into shareContent, so
            // edits the callback made reach the caller's content object.
            ShareModelConverter.fillShareContent(shareModel, shareContent);
        }
    }

    @Override
    public void onPanelDismiss(boolean clicked) {
        if (callback != null) {
            callback.onPanelDismiss(clicked);
        }
    }
}
