// Stand-in for the backend of https://www.courtapp.example/, a server that can't be had here: a
// small HTTP server on this machine that keeps its accounts and push tokens in memory and answers
// the calls of cookie.ApiService. shared() starts one and points the app's API base URL at it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalBackend {
    public static final String BASE_URL_PROPERTY = "elvezo.api.baseUrl";

    /** An account: its id, e-mail and password. */
    public static final class Account {
        public final int id;
        public final String email;
        public final String password;

        Account(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    private static LocalBackend shared;

    private final HttpServer server;
    private final Gson gson = new Gson();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Sign-in tokens of Google and Facebook that the backend accepts, with their e-mail. */
    public final Map<String, String> socialTokens = new ConcurrentHashMap<>();
    /** The push token of each user id, with its type. */
    public final Map<Integer, String> pushTokens = new ConcurrentHashMap<>();
    /** The Cookie header of the last call. */
    public volatile String lastCookie;
    public volatile String lastUserAgent;

    private LocalBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one backend of this process, started on first use; the app's calls go to it. */
    public static synchronized LocalBackend shared() {
        if (shared == null) {
            try {
                shared = new LocalBackend();
            } catch (IOException e) {
                throw new IllegalStateException("The local backend could not start", e);
            }
            System.setProperty(BASE_URL_PROPERTY, shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Account addAccount(String email, String password) {
        Account account = new Account(accounts.size() + 1, email, password);
        accounts.put(email, account);
        return account;
    }

    private static String redirect(Account account, String lang) {
        return "https://www.courtapp.example/" + lang + "/?login=app&logged_in=" + account.id;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastCookie = exchange.getRequestHeaders().getFirst("Cookie");
        lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = query(exchange);
        JsonObject body = "POST".equals(method) && path.startsWith("/api/")
                ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : new JsonObject();
        if (body == null) {
            body = new JsonObject();
        }
        String lang = query.getOrDefault("lang", "en");
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        if ("POST".equals(method) && path.equals("/api/user/login-with-email")) {
            Account account = accounts.get(text(body, "email"));
            if (account != null && account.password.equals(text(body, "password"))) {
                answer.put("redirect_url", redirect(account, lang));
            } else {
                answer.put("password", new String[]{"Incorrect email or password."});
            }
        } else if ("POST".equals(method) && path.equals("/api/user/signup")) {
            String email = text(body, "email");
            if (text(body, "first_name").isEmpty()) {
                answer.put("first_name", "First Name is invalid.");
            }
            if (text(body, "last_name").isEmpty()) {
                answer.put("last_name", "Last Name is invalid.");
            }
            if (text(body, "password").length() < 6) {
                answer.put("password", "Password should contain at least 6 characters.");
            }
            if (accounts.containsKey(email)) {
                answer.put("email", "This email address has already been taken.");
            }
            if (answer.isEmpty()) {
                answer.put("redirect_url", redirect(addAccount(email, text(body, "password")), lang));
            } else {
                status = 422;
            }
        } else if ("POST".equals(method) && path.equals("/api/user/reset-password")) {
            if (accounts.containsKey(text(body, "email"))) {
                answer.put("message", "We have sent you an e-mail to reset your password.");
            } else {
                status = 404;
                answer.put("message", "No account uses this e-mail address.");
            }
        } else if ("POST".equals(method) && path.equals("/api/user/login-with-social")) {
            String token = text(body, "id_token").isEmpty() ? text(body, "access_token") : text(body, "id_token");
            String email = socialTokens.get(token);
            if (email == null) {
                status = 401;
                answer.put("message", "The sign-in could not be verified.");
            } else {
                Account account = accounts.containsKey(email) ? accounts.get(email) : addAccount(email, "");
                answer.put("redirect_url", redirect(account, lang));
            }
        } else if (path.equals("/v1/user/pn-token") && ("POST".equals(method) || "DELETE".equals(method))) {
            int userId = Integer.parseInt(query.getOrDefault("user_id", "-1"));
            if ("POST".equals(method)) {
                pushTokens.put(userId, query.get("type") + ":" + query.get("pn_token"));
                answer.put("message", "Token saved.");
            } else {
                pushTokens.remove(userId);
                answer.put("message", "Token deleted.");
            }
        } else {
            status = 404;
            answer.put("message", "Not found: " + method + " " + path);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
