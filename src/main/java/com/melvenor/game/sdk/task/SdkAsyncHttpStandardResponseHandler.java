package com.melvenor.game.sdk.task;

import java.util.Map;

/** Answer to a TwitterRestClient request, called on the main thread. */
public abstract class SdkAsyncHttpStandardResponseHandler {
    /** A 2xx answer. */
    public abstract void onSuccess(int statusCode, Map<String, String> headers, byte[] response);

    /** Any other answer, or statusCode 0 when no answer came. */
    public abstract void onFailure(int statusCode, Map<String, String> headers, byte[] errorResponse, Throwable e);
}
