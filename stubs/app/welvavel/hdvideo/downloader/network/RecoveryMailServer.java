// Stand-in for the app maker's server behind ApiClient (the "forgot PIN" e-mail endpoint), which
// can't be had: a small HTTP server on 127.0.0.1 only. POST /getServer takes the EmailBody JSON
// {"email", "code"}; a well-formed request is put in the outbox (the mail the real server would
// send) and answered with a JSON string, a bad one with HTTP 400. Point the app at it with the
// system property ApiClient.BASE_URL_PROPERTY = getBaseUrl().
package app.welvavel.hdvideo.downloader.network;

import app.welvavel.hdvideo.downloader.vault.model.EmailBody;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecoveryMailServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Mails accepted for sending, oldest first. */
    public final List<EmailBody> outbox = new CopyOnWriteArrayList<>();

    /** Starts on a free port of 127.0.0.1. */
    public RecoveryMailServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/getServer", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        EmailBody body = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = gson.fromJson(reader, EmailBody.class);
            } catch (RuntimeException e) {
                body = null;
            }
        }
        boolean valid = body != null && body.getEmail() != null && body.getEmail().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
                && body.getCode() != null && !body.getCode().isEmpty();
        if (valid) outbox.add(body);
        byte[] answer = gson.toJson(valid ? "sent to " + body.getEmail() : "bad request").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(valid ? 200 : 400, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
