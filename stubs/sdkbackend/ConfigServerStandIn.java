// Stand-in for the SDK's config server (the SDK's backend, not rebuilt): remote_config and ab_config
// (POST .../edata), user/info and the UA event rules distribution/ua-event (GET), answered from a data file for the app id asked about;
// the tracking's device row (POST dimension/table/update, Base64 of gzip'd JSON) is read and its app id recorded;
// also for the public services the SDK asks (GET / answers the caller's address, every answer has a Date header). The
// config answers are encrypted the way the SDK decrypts them: AES/CBC with the key the SDK derives
// from the app's signing certificate (Base64 of its SHA-1, padded with '0' to 32) and an IV of
// sixteen '0'.
package sdkbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class ConfigServerStandIn implements Closeable {
    private static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.US_ASCII);

    private final HttpServer server;
    private final JSONObject apps;
    private final byte[] key;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Listens on a free port of this machine. dataFile: {appId: {remote_config, ab_config, user_info, ua_event}}. */
    public ConfigServerStandIn(File dataFile, byte[] signingCertificate) throws Exception {
        apps = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA").digest(signingCertificate));
        StringBuilder k = new StringBuilder(hash);
        while (k.length() < 32) {
            k.append('0');
        }
        key = k.toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** "METHOD path app_id", one per request served so far. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            String appId;
            JSONObject answer;
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/dimension/table/update")) {
                byte[] gzip = Base64.getMimeDecoder().decode(read(exchange.getRequestBody()));
                JSONObject row = new JSONObject(read(new GZIPInputStream(new ByteArrayInputStream(gzip))));
                appId = row.optString("app_id");
                answer = new JSONObject().put("code", 0);
            } else if ("POST".equals(exchange.getRequestMethod())) {
                appId = new JSONObject(read(exchange.getRequestBody())).optString("app_id");
                String section = path.endsWith("/remote_config/edata") ? "remote_config"
                        : path.endsWith("/ab_config/edata") ? "ab_config" : null;
                JSONObject data = section == null ? null : appData(appId, section);
                answer = data == null ? null : new JSONObject().put("data", encrypt(data.toString()));
            } else if ("/".equals(path)) {
                // The public services' stand-in: the caller's address as text (the server's Date
                // header comes with every answer).
                requests.add("GET /");
                send(exchange, 200, exchange.getRemoteAddress().getAddress().getHostAddress());
                return;
            } else {
                String query = exchange.getRequestURI().getQuery();
                appId = param(query, "app_id");
                if (path.endsWith("/distribution/ua-event")) {
                    JSONObject ua = appData(appId, "ua_event");
                    answer = ua == null ? null : new JSONObject().put("data", encrypt(ua.toString()));
                } else {
                    JSONObject info = path.endsWith("/user/info") ? appData(appId, "user_info") : null;
                    answer = info == null ? null : new JSONObject().put("code", 0).put("data", info);
                }
            }
            requests.add(exchange.getRequestMethod() + " " + path + " " + appId);
            send(exchange, answer == null ? 404 : 200, answer == null ? "{}" : answer.toString());
        } catch (Exception e) {
            requests.add(exchange.getRequestMethod() + " " + path + " (not understood)");
            send(exchange, 500, "{}");
        }
    }

    private JSONObject appData(String appId, String section) {
        JSONObject app = apps.optJSONObject(appId);
        return app == null ? null : app.optJSONObject(section);
    }

    private String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
        return Base64.getUrlEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    /** The whole stream as UTF-8 text; the other stand-ins of this package read their requests with it. */
    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** A JSON answer with its status; shared with the other stand-ins of this package. */
    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
