// Stand-in for ByteDance's retrofit response.
package com.bytedance.retrofit2;

public class SsResponse {
    private final String body;

    public SsResponse(String body) {
        this.body = body;
    }

    public String body() {
        return body;
    }
}
