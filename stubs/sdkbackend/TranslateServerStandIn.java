// Stand-in for the Cloud Translation v2 API (an outside service, not rebuilt): POST
// /language/translate/v2 with the API key in x-goog-api-key and {"q", "source"?, "target",
// "format"}. The text is translated word by word through the glossary given for the target
// language (a word it doesn't hold stays as it is), and answered as
// {"data": {"translations": [{"translatedText"}]}}. A key other than the one it was made with is
// refused with 403, a request without "q" or "target" with 400, as the service does.
// Listens on a free port of this machine; the setting sdk.translate.server names it.
package sdkbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TranslateServerStandIn implements Closeable {
    private final String apiKey;
    private final HttpServer server;
    private final Map<String, Map<String, String>> glossaries = new HashMap<>();

    public TranslateServerStandIn(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/language/translate/v2", this::handle);
        server.start();
    }

    /** For sdk.translate.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Teaches the service one word's translation into the target language. */
    public synchronized TranslateServerStandIn word(String target, String word, String translation) {
        glossaries.computeIfAbsent(target, t -> new HashMap<>()).put(word.toLowerCase(Locale.ROOT), translation);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-goog-api-key"))) {
                ConfigServerStandIn.send(exchange, 403, error(403, "API key not valid. Please pass a valid API key."));
                return;
            }
            JSONObject request = new JSONObject(ConfigServerStandIn.read(exchange.getRequestBody()));
            String text = request.optString("q", null);
            String target = request.optString("target", null);
            if (text == null || target == null) {
                ConfigServerStandIn.send(exchange, 400, error(400, "Required Text / Target language"));
                return;
            }
            JSONObject translation = new JSONObject().put("translatedText", translate(text, target));
            ConfigServerStandIn.send(exchange, 200, new JSONObject().put("data",
                    new JSONObject().put("translations", new JSONArray().put(translation))).toString());
        } catch (Exception e) {
            ConfigServerStandIn.send(exchange, 400, error(400, "Invalid JSON payload"));
        }
    }

    private synchronized String translate(String text, String target) {
        Map<String, String> glossary = glossaries.getOrDefault(target, new HashMap<>());
        StringBuilder out = new StringBuilder();
        for (String part : text.split("((?<=\\s)|(?=\\s))")) {
            String known = glossary.get(part.toLowerCase(Locale.ROOT));
            out.append(known != null ? known : part);
        }
        return out.toString();
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":\"" + message + "\"}}";
    }

    public void close() {
        server.stop(0);
    }
}
