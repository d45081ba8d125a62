/*
 * Carries one share request: the content to share, the chosen channel, panel and strategy
 * settings, mini-app info and an event callback. Callers fill it through the nested Builder, whose
 * setters write straight into a single model made with the builder, and build returns that same
 * object. After building, the model itself can change only the panel id, the share strategy and
 * the disable-get-share-info flag, though a kept builder or the hashtag list can still alter it.
 * Everything else is read through plain getters.
 */
package com.bytedance.ttgame.module.share.api.entity;

import android.graphics.Bitmap;

import com.bytedance.ttgame.module.share.api.callback.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import org.json.JSONObject;

import java.util.ArrayList;

public class TTShareModel {
    private TTShareItemType shareType;
    /**
     * Defaults to ALL, so a model built without setShareContentType reports ALL rather than null.
     */
    private TTShareContentType shareContentType = TTShareContentType.ALL;
    private TTShareEventCallback eventCallBack;
    private JSONObject requestData;
    private String panelId;
    private String resourceId;
    /**
     * Written only by setIsDisableGetShareInfo, whose name differs from the isDisableGetShareInfo
     * getter that reads it.
     */
    private boolean disableGetShareInfo;
    private boolean forceUpdate;
    private String shareStrategy;
    private String extraParams;
    /**
     * The builder stores the caller's list itself, not a copy, so later edits to that list, or to
     * the one getHashTag returns, change this model.
     */
    private ArrayList<String> hashTag;
    private TTDYMicroAppInfo dyMicroAppInfo;
    private TTDYAnchorAppInfo dyAnchorAppInfo;
    private Bitmap image;
    private String hiddenImageUrl;
    /**
     * Backs both getImageUrl and getThumbnailUrl; the builder writes it only through
     * setThumbnailUrl, since it has no setImageUrl.
     */
    private String imageUrl;
    private String qrcodeImageUrl;
    /**
     * Filled by the builder's setLinkUrl and read back through getTargetUrl.
     */
    private String targetUrl;
    private String title;
    private String videoUrl;
    private String text;

    public TTShareItemType getShareType() {
        return shareType;
    }

    public TTShareContentType getShareContentType() {
        return shareContentType;
    }

    public TTShareEventCallback getEventCallBack() {
        return eventCallBack;
    }

    public JSONObject getRequestData() {
        return requestData;
    }

    public String getPanelId() {
        return panelId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public boolean isDisableGetShareInfo() {
        return disableGetShareInfo;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getShareStrategy() {
        return shareStrategy;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public ArrayList<String> getHashTag() {
        return hashTag;
    }

    public TTDYMicroAppInfo getDyMicroAppInfo() {
        return dyMicroAppInfo;
    }

    public TTDYAnchorAppInfo getDyAnchorAppInfo() {
        return dyAnchorAppInfo;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getHiddenImageUrl() {
        return hiddenImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads the same field as getImageUrl, so the two always return the same value.
     */
    public String getThumbnailUrl() {
        return imageUrl;
    }

    public String getQrcodeImageUrl() {
        return qrcodeImageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getText() {
        return text;
    }

    /**
     * Lets a caller change the flag after build; the builder has no setter for it.
     */
    public void setIsDisableGetShareInfo(boolean disableGetShareInfo) {
        this.disableGetShareInfo = disableGetShareInfo;
    }

    /**
     * Writes the same field as the builder's setShareStrategy, so whichever runs last wins.
     */
    public void setShareStrategy(String shareStrategy) {
        this.shareStrategy = shareStrategy;
    }

    /**
     * The builder has no panel id setter, so this is the only way a model gets one.
     */
    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public static class Builder {
        /**
         * Created once per builder; every setter writes into it and build hands back this
         * instance, so building twice gives the same object and setters called after build still
         * change it.
         */
        private final TTShareModel model = new TTShareModel();

        public Builder setImage(Bitmap image) {
            model.image = image;
            return this;
        }

        public Builder setHiddenImageUrl(String hiddenImageUrl) {
            model.hiddenImageUrl = hiddenImageUrl;
            return this;
        }

        /**
         * Despite its name this writes imageUrl, which getImageUrl also returns.
         */
        public Builder setThumbnailUrl(String imageUrl) {
            model.imageUrl = imageUrl;
            return this;
        }

        public Builder setQrcodeImageUrl(String qrcodeImageUrl) {
            model.qrcodeImageUrl = qrcodeImageUrl;
            return this;
        }

        public Builder setLinkUrl(String targetUrl) {
            model.targetUrl = targetUrl;
            return this;
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            model.videoUrl = videoUrl;
            return this;
        }

        /**
         * Passing null replaces the ALL default with null.
         */
        public Builder setShareContentType(TTShareContentType shareContentType) {
            model.shareContentType = shareContentType;
            return this;
        }

        public Builder setText(String text) {
            model.text = text;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            model.extraParams = extraParams;
            return this;
        }

        public Builder setHashTag(ArrayList<String> hashTag) {
            model.hashTag = hashTag;
            return this;
        }

        public Builder setTTDYMicroAppInfo(TTDYMicroAppInfo dyMicroAppInfo) {
            model.dyMicroAppInfo = dyMicroAppInfo;
            return this;
        }

        public Builder setShareType(TTShareItemType shareType) {
            model.shareType = shareType;
            return this;
        }

        public Builder setEventCallBack(TTShareEventCallback eventCallBack) {
            model.eventCallBack = eventCallBack;
            return this;
        }

        public Builder setShareStrategy(String shareStrategy) {
            model.shareStrategy = shareStrategy;
            return this;
        }

        /**
         * Checks nothing, so the returned model may lack a channel, any content or a callback.
         */
        public TTShareModel build() {
            return model;
        }
    }
}
