// Stand-in for the game SDK host's service registry, started with its network and secure stand-ins.
package com.bytedance.ttgame.framework.module.spi;

import android.util.Log;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttgame.framework.module.network.IRetrofitService;
import com.bytedance.ttgame.module.secure.api.ISecureService;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceManager() {
        registerService(IRetrofitService.class, url -> new Retrofit());
        registerService(ISecureService.class, scene -> Log.i("ISecureService", "reportNow " + scene));
    }

    public static ServiceManager get() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }
}
