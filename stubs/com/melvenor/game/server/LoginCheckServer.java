/* Stand-in for the SDK's login-check server (/paysdk/sdklogin/duoyou/{appId}), on 127.0.0.1 at a free port. */
package com.melvenor.game.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Answers {"code":1} when the path names its appId and both uid and access_token are posted. */
public class LoginCheckServer {
    private static final String PATH = "/paysdk/sdklogin/duoyou/";
    private final HttpServer mServer;

    public LoginCheckServer(final String appId) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext(PATH, exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) form.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
            boolean ok = exchange.getRequestURI().getPath().equals(PATH + appId)
                    && !form.getOrDefault("uid", "").isEmpty() && !form.getOrDefault("access_token", "").isEmpty();
            byte[] body = (ok ? "{\"code\":1}" : "{\"code\":0,\"msg\":\"login check failed\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    /** The value for the sdk.server setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }
}
