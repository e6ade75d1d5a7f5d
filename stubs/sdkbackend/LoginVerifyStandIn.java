// Stand-in for the SDK's login verification server (the SDK's backend, not rebuilt): the sign-ins
// POST {"is_encrypt":false,"data":{"app_id","token"}} to the "verify-url" of their config, and the
// server answers {"data": the user id} for a token the provider vouches for, {"data": ""} for any
// other. It checks the token as the provider would: a Play Games server auth code names its
// player ("4/<player id>-..."), a Google ID token is a JWT whose "sub" is the user until "exp";
// any other token (a Facebook access token) is good when the provider granted it (grant). A
// revoked user's tokens are refused.
// Listens on a free port of this machine; the configs point "verify-url" at url().
package sdkbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class LoginVerifyStandIn implements Closeable {
    private final HttpServer server;
    private final Map<String, String> granted = new ConcurrentHashMap<>();
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();

    public LoginVerifyStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/login/verify";
    }

    /** The provider vouches for this token as the user's. */
    public void grant(String token, String userId) {
        granted.put(token, userId);
    }

    /** The user may no longer sign in: tokens naming him are refused. */
    public void revoke(String userId) {
        revoked.add(userId);
    }

    /** The tokens asked about so far. */
    public List<String> tokens() {
        return new ArrayList<>(tokens);
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        try {
            JSONObject data = new JSONObject(ConfigServerStandIn.read(exchange.getRequestBody())).getJSONObject("data");
            String token = data.optString("token");
            tokens.add(token);
            String user = userOf(token);
            answer = new JSONObject().put("data", revoked.contains(user) ? "" : user).toString();
        } catch (Exception e) {
            status = 400;
            answer = "{}";
        }
        ConfigServerStandIn.send(exchange, status, answer);
    }

    private String userOf(String token) {
        String user = granted.get(token);
        if (user != null) {
            return user;
        }
        if (token.startsWith("4/") && token.indexOf('-') > 2) {
            return token.substring(2, token.indexOf('-'));
        }
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                JSONObject claims = new JSONObject(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                if (claims.optLong("exp") * 1000 > System.currentTimeMillis()) {
                    return claims.optString("sub");
                }
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
