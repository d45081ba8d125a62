/*
 * Mutable holder for the strings that describe a mini app to share, read and written through
 * unchecked accessors, so any may stay null. TTShareModel's builder keeps the instance itself, so
 * setter calls made after handing it over still show in the model.
 */
package com.bytedance.ttgame.module.share.api.entity;

public class TTDYMicroAppInfo {
    private String appId;
    private String appTitle;
    private String description;
    private String appUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
