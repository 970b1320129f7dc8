/*
 * Stand-in for the music API and the video API, which can't be reached here: a small server on
 * 127.0.0.1 that answers from a JSON data file it is given (standin-data.json beside it is one).
 *   GET /tracks?client_id=..&limit=..&q=..   tracks whose title holds q, ignoring case, at most limit
 *   GET /youtube/v3/playlistItems?part=snippet&playlistId=..&key=..   {"items": [...]} of that playlist
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Loads the data file once at start and answers each request from it with status 200; key,
 * client_id and part are never checked, whereas the YouTube Data API rejects a request without a
 * valid key.
 */
public final class ApiStandIn {

    /** Starts serving dataFile on the given port (0 for any free one). */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String own = "http://127.0.0.1:" + server.getAddress().getPort();

        server.createContext("/tracks", exchange -> {
            Map<String, String> query = query(exchange);
            String q = query.get("q").toLowerCase(Locale.ROOT);
            int limit = Integer.parseInt(query.get("limit"));
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("tracks")) {
                JsonObject track = element.getAsJsonObject();
                if (found.size() < limit && track.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                    JsonObject hit = field("id", track.get("id"));
                    hit.add("title", track.get("title"));
                    hit.addProperty("stream_url", own + "/tracks/" + track.get("id").getAsString() + "/stream");
                    found.add(hit);
                }
            }
            reply(exchange, found);
        });

        server.createContext("/youtube/v3/playlistItems", exchange -> {
            JsonArray items = new JsonArray();
            // An unknown playlistId gives an empty items list here, where the YouTube Data API
            // answers with a 404 error; this stub also returns every item at once, with no paging.
            JsonElement playlist = data.getAsJsonObject("playlists").get(query(exchange).get("playlistId"));
            if (playlist != null) {
                for (JsonElement element : playlist.getAsJsonArray()) {
                    JsonObject video = element.getAsJsonObject();
                    String thumbnail = own + "/vi/" + video.get("videoId").getAsString() + "/default.jpg";
                    JsonObject snippet = field("title", video.get("title"));
                    snippet.add("thumbnails", field("default", field("url", new JsonPrimitive(thumbnail))));
                    snippet.add("resourceId", field("videoId", video.get("videoId")));
                    items.add(field("snippet", snippet));
                }
            }
            reply(exchange, field("items", items));
        });
        server.start();
        return server;
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
