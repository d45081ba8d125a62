// Stand-in for the game SDK host's flavour check, read from the share API's build flavour.
package com.bytedance.ttgame.framework.module.util;

import com.bytedance.ttgame.module.share.api.BuildConfig;

public class FlavorUtilKt {
    public static boolean isI18nFlavor() {
        return "i18n".equals(BuildConfig.FLAVOR);
    }

    public static boolean isCnFlavor() {
        return !isI18nFlavor();
    }
}
