// Stand-in for the app's config server (outside code that can't be had here), JDK only.
// Run: java stubs/ConfigServer.java [link]
// Listens where R.string.base_domain and R.string.full_domain point (localhost:8765) and answers
// /config with the link it was given, or with 404 when it was given none.
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigServer {

    public static void main(String[] args) throws Exception {
        String link = args.length > 0 ? args[0] : null;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/config", exchange -> {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " User-Agent: " + exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] body = (link != null ? link : "no link").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(link != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("config server on http://localhost:8765/config, "
                + (link != null ? "serving " + link : "serving no link (404)"));
    }
}
