// Stand-in for the game SDK host's region check.
package com.bytedance.ttgame.sdk.module.utils;

import java.util.Locale;

public class I18nUtils {
    public static boolean isAmerica() {
        return "US".equals(Locale.getDefault().getCountry());
    }
}
