// Stand-in for Mojang's profile API and session server on loopback: answers the name and profile look-ups
// from profiles.json; an unknown name or id gets 404.
package standin;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

public class ProfileServer {
    /** Starts the server, once, and points the plugin's Utils at it. */
    public static void start() throws IOException {
        if (System.getProperty("helloween.profileApi") != null) return;
        JsonElement data = new JsonParser().parse(new InputStreamReader(ProfileServer.class.getResourceAsStream("/profiles.json"), StandardCharsets.UTF_8));
        System.setProperty("sun.net.httpserver.nodelay", "true"); // else each answer waits 40 ms for a delayed ACK
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            boolean byName = path[1].equals("users");
            JsonObject answer = null;
            for (JsonElement element : data.getAsJsonObject().getAsJsonArray("profiles")) {
                JsonObject profile = element.getAsJsonObject();
                if (!profile.get(byName ? "name" : "id").getAsString().equalsIgnoreCase(path[path.length - 1])) continue;
                answer = byName ? new JsonObject() : profile;
                answer.add("id", profile.get("id"));
                answer.add("name", profile.get("name"));
            }
            byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String address = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("helloween.profileApi", address);
        System.setProperty("helloween.sessionServer", address);
    }
}
