/*
 * Declares an empty type that TTShareModel holds and returns as its anchor app info.
 */
package com.bytedance.ttgame.module.share.api.entity;

public class TTDYAnchorAppInfo {
}
