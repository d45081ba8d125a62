// Stand-in for ByteDance's retrofit: each API method becomes a plain HTTP call to the URL it is given.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.mime.TypedByteArray;

import java.lang.reflect.Proxy;

public class Retrofit {
    public <T> T create(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            String url = null;
            TypedByteArray body = null;
            for (Object arg : args) {
                if (arg instanceof TypedByteArray) {
                    body = (TypedByteArray) arg;
                } else if (url == null && arg instanceof String) {
                    url = (String) arg;
                }
            }
            return new Call(url, body);
        }));
    }
}
