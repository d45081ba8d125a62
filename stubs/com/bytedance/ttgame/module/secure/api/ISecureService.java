// Stand-in for the game SDK's secure service; the registry's default only logs.
package com.bytedance.ttgame.module.secure.api;

public interface ISecureService {
    void reportNow(String scene);
}
