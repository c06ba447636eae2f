/*
 * Sends one URL-encoded form POST on a new thread and answers the handler once, on the main
 * thread: onSuccess for 2xx, onFailure for other statuses, and onFailure with status 0 on an
 * IOException.
 */
package com.melvenor.game.common;

import android.os.Handler;
import android.os.Looper;

import com.melvenor.game.sdk.task.SdkAsyncHttpStandardResponseHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * HTTP client of the SDK. Where the system property sdk.server is set (e.g. http://127.0.0.1:8080),
 * it replaces the scheme and host of each URL.
 */
public class TwitterRestClient {

    /** Posts params as a UTF-8 form off the main thread; handler is answered on the main thread. */
    public static void post(final String url, final Map<String, String> params, final SdkAsyncHttpStandardResponseHandler handler) {
        // Captured by the thread, so every answer runs on the main looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Key and value are each encoded, e.g. uid "a b" gives uid=a+b; pairs follow the
                // map's order, and an empty map sends an empty body.
                String form = params.entrySet().stream().map(param -> URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)
                        + "=" + URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
                String server = System.getProperty("sdk.server");
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server)).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
                final int status = connection.getResponseCode();
                // From 400 up getInputStream throws, so the error stream is read instead; it can
                // be null, which gives an empty body.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                final byte[] body = in == null ? new byte[0] : in.readAllBytes();
                final Map<String, String> headers = new HashMap<>();
                connection.getHeaderFields().forEach((name, values) -> {
                    // The status line comes under a null name and is skipped; repeated headers are
                    // joined with commas.
                    if (name != null) headers.put(name, String.join(",", values));
                });
                mainHandler.post(() -> {
                    if (status / 100 == 2) {
                        handler.onSuccess(status, headers, body);
                    } else {
                        handler.onFailure(status, headers, body, new IOException("HTTP " + status));
                    }
                });
            } catch (IOException e) {
                // No status was reached, so the handler gets 0, empty headers and a null body.
                mainHandler.post(() -> handler.onFailure(0, new HashMap<>(), null, e));
            }
        }).start();
    }
}
