/*
 * Mutable result of a share attempt; the constructor sets only the error code and channel, leaving
 * the other public fields null or zero until assigned.
 */
package com.bytedance.ttgame.module.share.api.entity;

import android.os.Bundle;

import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

public class TTShareResult {
    public int errorCode;
    public TTShareItemType shareType;
    public String errorMsg;
    public String transaction;
    public int detailErrorCode;
    public Bundle extraBundle;

    public TTShareResult(int errorCode, TTShareItemType shareType) {
        this.errorCode = errorCode;
        this.shareType = shareType;
    }
}
