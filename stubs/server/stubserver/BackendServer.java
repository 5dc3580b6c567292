/*
 * Stand-in for the app's backend, which is not available.
 * Small HTTP server (JDK only), all state kept in memory; meant for local runs and tests.
 * Run: java stubs/server/stubserver/BackendServer.java [port]   (default port 8080)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int FRIEND_CODE_CREDITS = 25;
    private static final String CHECK_IN = "Daily Check In";
    private static final Map<String, Integer> TASK_CREDITS = Map.of(CHECK_IN, 10, "Color Quiz", 5, "Today Offer", 5);
    private static final Set<String> CALLS = Set.of("moreApps", "login", "balance", "earn", "applyFriendCode",
            "creditHistory", "friendList", "giftCards", "redeem", "giftCardHistory", "feedback");

    private static final class User {
        String name;
        final String email;
        final String referCode;
        int balance;
        String appliedCode;
        LocalDate lastCheckIn;
        final List<Map<String, Object>> credits = new ArrayList<>();
        final List<Map<String, Object>> friends = new ArrayList<>();
        final List<Map<String, Object>> requests = new ArrayList<>();

        User(String name, String email, String referCode) {
            this.name = name;
            this.email = email;
            this.referCode = referCode;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> usersByCode = new HashMap<>();
    private final List<Map<String, Object>> tickets = new ArrayList<>();
    private final List<Map<String, Object>> giftCards = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public BackendServer() {
        giftCards.add(obj("id", "1", "cardType", "0", "imgurl", "", "point", "50", "price", "10"));
        giftCards.add(obj("id", "2", "cardType", "0", "imgurl", "", "point", "250", "price", "50"));
        giftCards.add(obj("id", "3", "cardType", "1", "imgurl", "", "point", "100", "price", "1"));
        giftCards.add(obj("id", "4", "cardType", "1", "imgurl", "", "point", "500", "price", "5"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + backend.port() + "/");
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType == null || contentType.toLowerCase().contains("x-www-form-urlencoded")) {
                try (InputStream in = exchange.getRequestBody()) {
                    parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
                }
            }
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = handle(path, params).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(CALLS.contains(path) ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- Logic ----

    public synchronized String handle(String path, Map<String, String> params) {
        switch (path) {
            case "moreApps":
                return reply(true, "Apps found", moreApps());
            case "giftCards":
                return reply(true, "Gift cards found", giftCards);
            case "login":
                return login(param(params, "email"), param(params, "name"));
            default:
                break;
        }
        if (!CALLS.contains(path)) {
            return reply(false, "Unknown call: " + path, null);
        }
        User user = users.get(param(params, "email"));
        if (user == null) {
            return reply(false, "User not found", null);
        }
        switch (path) {
            case "balance":
                return reply(true, "Balance found", balanceData(user));
            case "earn":
                return earn(user, param(params, "tagName"));
            case "applyFriendCode":
                return applyFriendCode(user, param(params, "code"));
            case "creditHistory":
                return reply(true, "Credit history found", user.credits);
            case "friendList":
                return reply(true, "Friend list found", user.friends);
            case "redeem":
                return redeem(user, param(params, "giftcardId"), param(params, "contact"),
                        param(params, "firstName"), param(params, "lastName"));
            case "giftCardHistory":
                return giftCardHistory(user);
            default:
                return feedback(user, param(params, "message"));
        }
    }

    private String login(String email, String name) {
        if (email.isEmpty()) {
            return reply(false, "Email is required", null);
        }
        User user = users.get(email);
        if (user == null) {
            user = new User(name, email, newReferCode());
            users.put(email, user);
            usersByCode.put(user.referCode, user);
        } else if (!name.isEmpty()) {
            user.name = name;
        }
        Map<String, Object> data = obj("name", user.name, "email", user.email, "photoUrl", "",
                "referCode", user.referCode, "balance", String.valueOf(user.balance),
                "appUpdateLink", "market://details?id=com.galtevel.earnmoney_cashwallet",
                "whatsUpSupport", "+910000000000",
                "youTubeLink", "https://www.youtube.com/channel/example");
        for (int i = 1; i <= 5; i++) {
            data.put("adMobBanner" + i, "test-banner-" + i);
        }
        for (int i = 1; i <= 5; i++) {
            data.put("adMobFulScreen" + i, "test-fullscreen-" + i);
        }
        return reply(true, "Login successful", data);
    }

    private String earn(User user, String tagName) {
        Integer credits = TASK_CREDITS.get(tagName);
        if (credits == null) {
            return reply(false, "Unknown task", null);
        }
        if (tagName.equals(CHECK_IN)) {
            LocalDate today = LocalDate.now();
            if (today.equals(user.lastCheckIn)) {
                return reply(false, "You have already checked in today", null);
            }
            user.lastCheckIn = today;
        }
        credit(user, tagName, credits);
        return reply(true, "You earned " + credits + " credits", balanceData(user));
    }

    private String applyFriendCode(User user, String rawCode) {
        String code = rawCode.toUpperCase();
        if (code.isEmpty()) {
            return reply(false, "Please enter a friend code", null);
        }
        User owner = usersByCode.get(code);
        if (owner == null) {
            return reply(false, "Invalid friend code", null);
        }
        if (owner == user) {
            return reply(false, "You cannot use your own friend code", null);
        }
        if (user.appliedCode != null) {
            return reply(false, "You have already applied a friend code", null);
        }
        user.appliedCode = code;
        credit(user, "Friend Code", FRIEND_CODE_CREDITS);
        credit(owner, "Refer Friend", FRIEND_CODE_CREDITS);
        owner.friends.add(obj("name", user.name, "email", user.email, "date", now()));
        return reply(true, "Friend code applied, you earned " + FRIEND_CODE_CREDITS + " credits", balanceData(user));
    }

    private String redeem(User user, String giftcardId, String contact, String firstName, String lastName) {
        Map<String, Object> card = null;
        for (Map<String, Object> c : giftCards) {
            if (c.get("id").equals(giftcardId)) {
                card = c;
            }
        }
        if (card == null) {
            return reply(false, "Unknown voucher", null);
        }
        int points = Integer.parseInt((String) card.get("point"));
        if (user.balance < points) {
            return reply(false, "You do not have enough credits to redeem this voucher", null);
        }
        user.balance -= points;
        String type = (String) card.get("cardType");
        user.requests.add(obj("cardType", type, "price", card.get("price"),
                "payPal", type.equals("1") ? contact : "", "payTM", type.equals("0") ? contact : "",
                "status", "0", "brandName", card.get("imgurl"), "date", now(),
                "point", String.valueOf(points), "reason", "Your request is being processed",
                "firstName", firstName, "lastName", lastName));
        return reply(true, "Your redeem request has been placed", balanceData(user));
    }

    private String giftCardHistory(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> request : user.requests) {
            Map<String, Object> shown = new LinkedHashMap<>(request);
            shown.remove("firstName");
            shown.remove("lastName");
            list.add(shown);
        }
        return reply(true, "Gift card history found", list);
    }

    private String feedback(User user, String message) {
        if (message.isEmpty()) {
            return reply(false, "Please enter a message", null);
        }
        tickets.add(obj("email", user.email, "message", message, "date", now()));
        return reply(true, "Thank you, your ticket has been raised", null);
    }

    // ---- Helpers ----

    private void credit(User user, String tagName, int credits) {
        user.balance += credits;
        user.credits.add(obj("tagName", tagName, "tagCredit", credits, "date", now()));
    }

    private String newReferCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            if (!usersByCode.containsKey(code.toString())) {
                return code.toString();
            }
        }
    }

    private static List<Map<String, Object>> moreApps() {
        String[][] apps = {
                {"Puzzle Pop", "puzzle", "1", "A relaxing block puzzle for short breaks"},
                {"Word Garden", "wordgarden", "1", "Grow a garden by finding hidden words"},
                {"Quick Math", "quickmath", "0", "Sharpen your mental arithmetic in minutes"},
                {"Step Counter Lite", "steps", "1", "Count your daily steps with low battery use"},
                {"Night Notes", "nightnotes", "0", "Simple notes with a dark theme"},
        };
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < apps.length; i++) {
            list.add(obj("id", i + 1, "appName", apps[i][0], "bannerAdd_1", "test-banner-1",
                    "bannerAdd_2", "test-banner-2", "fullScreen_1", "test-fullscreen-1",
                    "fullScreen_2", "test-fullscreen-2", "appLink", "market://details?id=com.example." + apps[i][1],
                    "appVersion", "1.0", "appRate", apps[i][2], "moreApps", "1",
                    "appOther1", apps[i][3], "appOther2", ""));
        }
        return list;
    }

    private static Map<String, Object> balanceData(User user) {
        return obj("balance", String.valueOf(user.balance));
    }

    private static String param(Map<String, String> params, String key) {
        String value = params == null ? null : params.get(key);
        return value == null ? "" : value.trim();
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_FORMAT);
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String reply(boolean response, String message, Object data) {
        return json(obj("response", response, "message", message, "data", data));
    }

    // ---- JSON writer ----

    static String json(Object value) {
        StringBuilder out = new StringBuilder();
        writeJson(value, out);
        return out.toString();
    }

    private static void writeJson(Object value, StringBuilder out) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Boolean || value instanceof Number) {
            out.append(value);
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(first ? "" : ",");
                writeString(String.valueOf(entry.getKey()), out);
                out.append(':');
                writeJson(entry.getValue(), out);
                first = false;
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                out.append(first ? "" : ",");
                writeJson(item, out);
                first = false;
            }
            out.append(']');
        } else {
            writeString(value.toString(), out);
        }
    }

    private static void writeString(String s, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
