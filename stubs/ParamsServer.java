/*
 * Stand-in for the remote online-params server. It answers each GET on /params, whatever appType
 * the app asks for, with the one set of params kept in FILE, a JSON object read anew for each
 * request, so that a change to the file is what the app gets next.
 * Run: java stubs/ParamsServer.java PORT FILE
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ParamsServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path file = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/params", exchange -> {
            byte[] body;
            int status = 200;
            try {
                body = Files.readAllBytes(file);
            } catch (IOException e) {
                body = e.toString().getBytes(StandardCharsets.UTF_8);
                status = 500;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("params server on 127.0.0.1:" + port + ", params from " + file);
    }
}
