/*
 * Lists the kinds of content a share may carry; TTShareModel starts at ALL.
 */
package com.bytedance.ttgame.module.share.api.entity;

public enum TTShareContentType {
    H5, TEXT, IMAGE, TEXT_IMAGE, VIDEO, FILE, MINI_APP, ALL
}
