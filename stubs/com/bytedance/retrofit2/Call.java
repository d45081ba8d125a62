// Stand-in for ByteDance's retrofit call: real HTTP; the system property share.server replaces scheme and host.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.mime.TypedByteArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Call {
    private final String url;
    private final TypedByteArray body;

    public Call(String url, TypedByteArray body) {
        this.url = url;
        this.body = body;
    }

    public SsResponse execute() throws IOException {
        URL target = new URL(url);
        String server = System.getProperty("share.server");
        if (server != null) {
            target = new URL(server + target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes());
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new SsResponse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
