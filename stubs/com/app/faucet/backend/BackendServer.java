// Stand-in for the app's REST backend, which cannot be had here: it answers every ServiceApi call from its own in-memory state.
package com.app.faucet.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server on the loopback address. Paths live under /api/; request bodies are JSON objects;
 * the session token travels as is in the Authorization header. Calls that need a token answer
 * HTTP 403 when it is missing or unknown; other refusals are HTTP 200 with the reason in "code".
 */
public final class BackendServer {

    /** The app settings, sent as the one "settings" record of the balance answer. */
    public static final class Settings {
        public int spinTimeSeconds = 60;
        public int conversionRate = 1000;
        public int spin_number = 5;
        public int withdraw_request_days = 7;
        public int minWithdrawRequest = 100;
        public int referralCoins = 50;
        public String currency = "Coins";
        public String rewards = "10-20-30-50-100-200";
    }

    /** The ad setup, sent as the one "advManagement" record; facebookVideoAdId holds the six wheel-slot percentages. */
    public static final class Ads {
        public String bottomBannerType = "Admob";
        public String interstitialAdType = "Admob";
        public String facebookBannerId = "IMG_16_9_APP_INSTALL#000000000000000_000000000000001";
        public String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
        public String facebookVideoAdId = "30-25-20-15-5-5";
        public String admobInterstitialAdId = "ca-app-pub-3940256099942544/1033173712";
        public String admobRewardedVideoId = "ca-app-pub-3940256099942544/5224354917";
        public String facebookInterstitialId = "IMG_16_9_APP_INSTALL#000000000000000_000000000000002";
    }

    private static final class User {
        String firstName, lastName, userName, email, countryCode, phone, password, token, referralCode;
        int coins, referralCoins, spinsUsed;
        LocalDate spinDay = LocalDate.now();
        final List<User> referrals = new ArrayList<>();
        final List<Withdraw> withdraws = new ArrayList<>(); // oldest first
    }

    private static final class Withdraw {
        String account;
        int paymentMethodId, coins;
        Instant time;
        String status = "Pending";
    }

    /** Written to JSON as is. */
    private static final class PaymentMethod {
        final int id;
        final String name, createdAt, updatedAt;

        PaymentMethod(int id, String name, String createdAt) {
            this.id = id;
            this.name = name;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }
    }

    /** Thrown to answer with an HTTP error status. */
    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public final Settings settings = new Settings();
    public final Ads ads = new Ads();

    private final List<PaymentMethod> paymentMethods;
    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<String[]> submittedLists = new ArrayList<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        paymentMethods = List.of(new PaymentMethod(1, "PayPal", now), new PaymentMethod(2, "Payeer", now),
                new PaymentMethod(3, "Bitcoin", now));
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    /** Base URL for Retrofit, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        InetSocketAddress address = http.getAddress();
        String host = address.getAddress().getHostAddress();
        if (address.getAddress() instanceof Inet6Address) host = "[" + host + "]";
        return "http://" + host + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Marks every pending withdraw request of the user "Accepted", as the back office would. */
    public synchronized void acceptWithdraws(String email) {
        for (Withdraw w : user(email).withdraws) if (w.status.equals("Pending")) w.status = "Accepted";
    }

    /** Moves the user's last withdraw request the given number of days into the past. */
    public synchronized void ageLastWithdraw(String email, int days) {
        List<Withdraw> list = user(email).withdraws;
        if (list.isEmpty()) throw new IllegalStateException("no withdraw request for " + email);
        Withdraw last = list.get(list.size() - 1);
        last.time = last.time.minus(Duration.ofDays(days));
    }

    /** Sets the user's coin balance. */
    public synchronized void setCoins(String email, int coins) {
        user(email).coins = coins;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on " + server.url());
        Thread.currentThread().join();
    }

    private User user(String email) {
        User u = usersByEmail.get(key(email));
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return u;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject in = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            body = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"), in);
        } catch (HttpError e) {
            status = e.status;
            body = reply(e.status, e.getMessage(), null);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) { // bad JSON body
            status = 400;
            body = reply(400, "Bad request", null);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object route(String call, String token, JsonObject in) {
        switch (call) {
            case "POST /api/signup": return signUp(in);
            case "POST /api/login": return login(in);
            case "GET /api/balance": return balance(auth(token));
            case "POST /api/spin": return spin(auth(token), in);
            case "GET /api/payment-methods":
                auth(token);
                return reply(200, null, map("paymentMethods", paymentMethods));
            case "POST /api/withdraw": return withdraw(auth(token), in);
            case "GET /api/withdraws": return withdrawList(auth(token));
            case "GET /api/referrals": return referrals(auth(token));
            case "POST /api/list":
                submittedLists.add(new String[] {str(in, "name"), str(in, "list")});
                return "ok";
            default: throw new HttpError(404, "Not found");
        }
    }

    private User auth(String token) {
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) throw new HttpError(403, "Not logged in");
        return u;
    }

    private Object signUp(JsonObject in) {
        String email = str(in, "email"), password = str(in, "password"), userName = str(in, "username");
        if (usersByEmail.containsKey(key(email))) return reply(409, "This email is already taken", null);
        User u = new User();
        u.firstName = str(in, "first_name");
        u.lastName = str(in, "last_name");
        u.userName = userName;
        u.email = email.trim();
        u.countryCode = str(in, "country_code");
        u.phone = str(in, "phone");
        u.password = password;
        u.token = newToken();
        u.referralCode = newReferralCode();
        String invite = str(in, "invite_code");
        for (User inviter : usersByEmail.values()) {
            if (!invite.isEmpty() && invite.equalsIgnoreCase(inviter.referralCode)) {
                inviter.referrals.add(u);
                inviter.referralCoins += settings.referralCoins;
                break;
            }
        }
        usersByEmail.put(key(email), u);
        usersByToken.put(u.token, u);
        return session(u, "Account created");
    }

    private Object login(JsonObject in) {
        User u = usersByEmail.get(key(str(in, "email")));
        if (u == null || !u.password.equals(str(in, "password"))) return reply(401, "Wrong email or password", null);
        return session(u, "Logged in");
    }

    private Object session(User u, String message) {
        return reply(200, message, map("token", u.token, "user",
                map("userName", u.userName, "email", u.email, "phone", u.phone, "referralCode", u.referralCode)));
    }

    private Object balance(User u) {
        rollDay(u);
        return reply(200, null, map(
                "user", map("coins", u.coins, "spinsNumber", u.spinsUsed, "referralCoins", u.referralCoins),
                "settings", List.of(settings),
                "advManagement", List.of(ads)));
    }

    private Object spin(User u, JsonObject in) {
        rollDay(u);
        int coins;
        try {
            coins = Integer.parseInt(str(in, "coins"));
        } catch (NumberFormatException e) {
            return reply(400, "Missing coins", null);
        }
        if (u.spinsUsed >= settings.spin_number) return reply(400, "No spins left today", null);
        u.coins = coins;
        u.spinsUsed++;
        return reply(200, null, null);
    }

    private Object withdraw(User u, JsonObject in) {
        if (!u.withdraws.isEmpty()) {
            Instant last = u.withdraws.get(u.withdraws.size() - 1).time;
            if (last.plus(Duration.ofDays(settings.withdraw_request_days)).isAfter(Instant.now())) {
                return reply(401, null, null);
            }
        }
        int coins, methodId;
        try {
            coins = Integer.parseInt(str(in, "coins"));
            methodId = Integer.parseInt(str(in, "payment_type_id"));
        } catch (NumberFormatException e) {
            return reply(400, null, null);
        }
        String account = str(in, "account_number");
        boolean knownMethod = paymentMethods.stream().anyMatch(m -> m.id == methodId);
        if (account.isEmpty() || !knownMethod || coins > u.coins) {
            return reply(400, null, null);
        }
        Withdraw w = new Withdraw();
        w.account = account;
        w.paymentMethodId = methodId;
        w.coins = coins;
        w.time = Instant.now();
        u.withdraws.add(w);
        u.coins -= coins;
        return reply(200, null, null);
    }

    private Object withdrawList(User u) {
        List<Object> list = new ArrayList<>();
        for (int i = u.withdraws.size() - 1; i >= 0; i--) {
            Withdraw w = u.withdraws.get(i);
            list.add(map("coins", w.coins, "status", w.status));
        }
        return reply(200, null, list);
    }

    private Object referrals(User u) {
        List<Object> list = new ArrayList<>();
        for (User r : u.referrals) list.add(map("referrer", map("userName", r.userName)));
        return reply(200, null, map("referrals", list));
    }

    private void rollDay(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.spinDay)) {
            u.spinDay = today;
            u.spinsUsed = 0;
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private String newReferralCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            String code = sb.toString();
            if (usersByEmail.values().stream().noneMatch(u -> code.equals(u.referralCode))) return code;
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** {"code", "message" (when given), "data" (when given)}. */
    private static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> m = map("code", code);
        if (message != null) m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
