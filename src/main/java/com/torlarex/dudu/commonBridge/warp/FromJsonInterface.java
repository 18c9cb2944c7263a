/*
 * Converts JSON text into an instance of the requested BaseWarp subtype.
 */
package com.torlarex.dudu.commonBridge.warp;

public interface FromJsonInterface {
    <T extends BaseWarp> T fromJson(String json, Class<T> clazz);
}
