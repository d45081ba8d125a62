/*
 * States reported for a share permission request: denied, granted, or shown.
 */
package com.bytedance.ttgame.module.share.api.entity;

public enum TTSharePermissionType {
    DENIED, GRANTED, SHOW
}
