/*
 * Stand-in for the IPTV panel server, which is another program that can't be had here. An HTTP
 * server on a loopback port that answers /player_api.php?username=&password=&action= with the
 * action's list from catalogue.json beside this file, for the one account held there; other
 * credentials get 401, an unknown action 404.
 */
package panel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class PanelServer implements AutoCloseable {

    private final JsonObject catalogue;
    private final HttpServer server;

    /** Starts serving on a free loopback port. */
    public PanelServer() throws IOException {
        catalogue = JsonParser.parseString(Files.readString(Paths.get("stubs/panel/catalogue.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player_api.php", this::answer);
        server.start();
    }

    /** The address the app keeps under "serverUrl". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        JsonObject account = catalogue.getAsJsonObject("account");
        JsonElement list = catalogue.get(String.valueOf(query.get("action")));
        int code = 200;
        String body;
        if (!account.get("username").getAsString().equals(query.get("username"))
                || !account.get("password").getAsString().equals(query.get("password"))) {
            code = 401;
            body = "{\"user_info\":{\"auth\":0}}";
        } else if (list == null) {
            code = 404;
            body = "{\"error\":\"unknown action\"}";
        } else {
            body = list.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
