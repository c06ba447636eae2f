/*
 * Single-method callback carrying an integer result code and a message.
 */
package com.melvenor.game.sdk;

/** Receives a result code and message. */
public interface CallBackListener {
    void callBack(int code, String msg);
}
