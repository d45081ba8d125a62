/*
 * Bundles the app config and the key config for the share module.
 */
package com.bytedance.ttgame.module.share.api.depend;

public interface ITTShareConfig {
    ITTShareAppConfig getAppConfig();

    ITTShareKeyConfig getKeyConfig();
}
