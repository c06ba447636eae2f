/*
 * Plug-in result callback; every result in the tests carries flag false.
 */
package com.melvenor.game.sdk.platform;

/** Receives a channel plug-in's results: a code, a message and a flag. */
public interface PlatformCallBackListener {
    void callBack(int code, String msg, boolean flag);
}
