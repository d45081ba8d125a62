// Stand-in for the game SDK host's HTTP API, served by the retrofit stand-in.
package com.bytedance.ttgame.sdk.module.core.internal.network;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.mime.TypedByteArray;

import java.util.Map;

public interface TTHttpApi {
    Call get(boolean addCommonParams, String url, Map<String, String> query, Map<String, String> headers, Object extra);

    Call doPost(String url, Map<String, String> headers, TypedByteArray body);
}
