/*
 * Moves share extras between TTShareModel fields and a MultiTypeParams object stored in
 * ShareExtraParams. fillExtraParams packs the extra-params string, hash tags and micro-app info
 * when converting toward the framework. applyExtraParams unpacks the same three onto a
 * TTShareModel builder when converting back. init has an empty body.
 */
package app.optional.share;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTDYAnchorAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTDYMicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

import app.main.ShareExtraParams;
import app.main.ShareInitParams;

import java.util.ArrayList;

public class ShareParamsHelper {
    public static void init(Application app, ShareInitParams initParams) {
    }

    /**
     * Always builds a new MultiTypeParams. The extra string is stored only when non-empty and
     * micro-app info only when present, while hash tags are stored even when null.
     */
    public static void fillExtraParams(String extraParams, ArrayList<String> hashTags,
                                       TTDYMicroAppInfo ttdyMicroAppInfo, TTDYAnchorAppInfo ttdyAnchorAppInfo,
                                       ShareExtraParams shareExtraParams) {
        MultiTypeParams multiTypeParams = new MultiTypeParams();
        if (!TextUtils.isEmpty(extraParams)) {
            multiTypeParams.setExtraParams(extraParams);
        }
        if (ttdyMicroAppInfo != null) {
            // Copies the four micro-app fields into the open-platform MicroAppInfo type;
            // applyExtraParams copies the same four fields back.
            MicroAppInfo dyMicroAppInfo = new MicroAppInfo();
            dyMicroAppInfo.setAppId(ttdyMicroAppInfo.getAppId());
            dyMicroAppInfo.setAppTitle(ttdyMicroAppInfo.getAppTitle());
            dyMicroAppInfo.setDescription(ttdyMicroAppInfo.getDescription());
            dyMicroAppInfo.setAppUrl(ttdyMicroAppInfo.getAppUrl());
            multiTypeParams.setMicroAppInfo(dyMicroAppInfo);
        }
        multiTypeParams.setHashTags(hashTags);

        // With a null target, the params built above are discarded.
        if (shareExtraParams != null) {
            shareExtraParams.setExtra(multiTypeParams);
        }
    }

    /**
     * Does nothing for a null extra or one that is not a MultiTypeParams. Otherwise the extra
     * string and hash tags are set even when null, and micro-app info is set only when present.
     */
    public static void applyExtraParams(TTShareModel.Builder builder, Object extra) {
        if (extra == null) {
            return;
        }

        if (extra instanceof MultiTypeParams) {
            MultiTypeParams multiTypeParams = (MultiTypeParams) extra;
            builder.setExtraParams(multiTypeParams.getExtraParams());
            builder.setHashTag(multiTypeParams.getHashTags());
            MicroAppInfo dyMicroAppInfo = multiTypeParams.getMicroAppInfo();
            if (dyMicroAppInfo != null) {
                TTDYMicroAppInfo ttdyMicroAppInfo = new TTDYMicroAppInfo();
                ttdyMicroAppInfo.setAppId(dyMicroAppInfo.getAppId());
                ttdyMicroAppInfo.setAppTitle(dyMicroAppInfo.getAppTitle());
                ttdyMicroAppInfo.setDescription(dyMicroAppInfo.getDescription());
                ttdyMicroAppInfo.setAppUrl(dyMicroAppInfo.getAppUrl());
                builder.setTTDYMicroAppInfo(ttdyMicroAppInfo);
            }
        }
    }
}
