/*
 * Plain public-field carrier for a panel request; it sets no defaults and checks nothing, so every
 * field stays null or false until the caller assigns it.
 */
package com.bytedance.ttgame.module.share.api.panel;

import android.app.Activity;

import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

import org.json.JSONObject;

public class TTPanelContent {
    public Activity activity;
    public TTShareModel shareContent;
    public String panelId;
    public String resourceId;
    public JSONObject data;
    public String cancelText;
    public boolean disableGetShareInfo;
    public TTPanelActionCallback onPanelActionCallback;
    public TTPanelItemsCallback panelItemsCallback;
}
