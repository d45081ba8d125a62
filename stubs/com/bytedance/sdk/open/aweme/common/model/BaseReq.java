// Stand-in for the TikTok open SDK's request.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
