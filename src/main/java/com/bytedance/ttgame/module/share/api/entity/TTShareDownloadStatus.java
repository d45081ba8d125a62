/*
 * Names a download's start and its three possible outcomes.
 */
package com.bytedance.ttgame.module.share.api.entity;

public enum TTShareDownloadStatus {
    CANCELED, FAILED, START, SUCCESS
}
