/*
 * Stand-in for the translation service (Cloud Translation v2), which cannot be reached here.
 * Run: java stubs/translate-server/TranslateServer.java PORT [GLOSSARY]
 * It listens on 127.0.0.1:PORT and answers GET /language/translate/v2?key=…&source=…&target=…&q=…
 * with {"data":{"translations":[{"translatedText":"…"}]}}, translating q word by word through its
 * glossary (English<TAB>Amharic lines, stubs/translate-server/glossary.tsv by default) and
 * keeping unknown words. A request without key or q gets 400 with an error body.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class TranslateServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String glossary = args.length > 1 ? args[1] : "stubs/translate-server/glossary.tsv";
        Map<String, String> enAm = new HashMap<>();
        Map<String, String> amEn = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(glossary), StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            if (pair.length == 2) {
                enAm.put(pair[0].toLowerCase(), pair[1]);
                amEn.put(pair[1], pair[0]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/language/translate/v2", exchange -> {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String key = query.get("key"), q = query.get("q");
            // Any non-empty key is accepted, whereas the real service rejects keys it does not
            // recognise.
            if (key == null || key.isEmpty() || q == null) {
                send(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"key and q are required\"}}");
                return;
            }
            String source = query.get("source"), target = query.get("target");
            // Only en→am and am→en have a glossary. Any other pair, including a missing source
            // that the real service would detect, gets its words back unchanged.
            Map<String, String> words = "en".equals(source) && "am".equals(target) ? enAm
                    : "am".equals(source) && "en".equals(target) ? amEn : new HashMap<>();
            StringBuilder out = new StringBuilder();
            for (String word : q.trim().split("\\s+")) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(words.getOrDefault(word.toLowerCase(), word));
            }
            send(exchange, 200, "{\"data\":{\"translations\":[{\"translatedText\":\"" + json(out.toString()) + "\"}]}}");
        });
        server.start();
        System.out.println("listening on 127.0.0.1:" + port);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
