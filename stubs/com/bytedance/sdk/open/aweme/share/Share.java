// Stand-in for the TikTok open SDK's share response.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return 4;
        }
    }
}
