/*
 * Imitates, on the loopback address, the app's REST backend together with the token service behind
 * Firebase Auth. It keeps every account, token, story, payment and media file in memory, so all of
 * it is gone once the process ends. The constructor registers the routes and then seeds sample
 * writers, stories, curations, payment items and skins; start then binds the HTTP server. Each
 * request goes from serve to dispatch, which tries the routes in registration order and runs the
 * first whose method and path match. dispatch wraps the handler's result in a result/status_code
 * envelope unless it is a Raw, and maps an ApiError to its own status, malformed input to 400 and
 * anything else to 500. dispatch is synchronized, so handlers, including in-process admin calls,
 * never run at the same time and share the maps without further locking.
 */
package me.pelbemex.stub.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's REST backend (api.main.global.pelbemex.me) and for the token service
 * behind Firebase Auth (auth/...). It runs on the loopback address and keeps all state in memory:
 * accounts, sessions and ID tokens, curations and stories, communities, media, payments,
 * histories, vouchers, settings and devices. admin/... calls let tests change that state.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).serializeNulls().disableHtmlEscaping().create();
    static final long ID_TOKEN_TTL = 3_600_000, CUSTOM_TOKEN_TTL = 3_600_000, RECENT_LOGIN = 300_000, DAY = 86_400_000;
    static final int PAGE = 10;
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    static final Pattern NICKNAME = Pattern.compile("[a-zA-Z0-9_]{1,14}");
    static final List<String> SOCIALS = List.of("facebook", "google", "apple");

    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, Pattern path, Handler handler) {}
    /** A response that is not wrapped in the result envelope. */
    record Raw(int status, String type, byte[] data) {}

    static class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static class Account {
        int id, paidBalloon, bonusBalloon, coin;
        long created = System.currentTimeMillis();
        String email, salt, passwordHash, nickname, bio, gender, birthday, phone, locale, timezone, pictureKey;
        String restriction = "NOR", resetKey;
        long resetExpires;
        boolean emailVerified;
        Map<String, String> socials = new LinkedHashMap<>(), braze = new LinkedHashMap<>();
        List<Integer> categories = new ArrayList<>();
        Map<Integer, String> inventory = new LinkedHashMap<>();
        List<JsonObject> balloonHistories = new ArrayList<>(), coinHistories = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>();
    }
    static class Session { int accountId; long authTime = System.currentTimeMillis(); String refreshToken; boolean revoked; }
    static class IdToken { Session session; long expiresAt; }
    static class Voucher { int id, effectValue; String name, type = "PAYMENT"; long started, expires; boolean used; }
    static class Story {
        int id, userId, tapCount, episodeCount = 20, commentCount, price = 3;
        long viewCount;
        String title, summary = "", type = "ORGI", theme = "romance", status = "AT", saleType = "FREE", coverKey;
        boolean isNew, isUp, ad;
    }
    static class Banner { int id; String url, imageKey; }
    static class Section {
        String uuid, name, viewType = "STY_HL_V1", contentType = "STY", moreType = "WEB", moreUrl;
        int count = 6;
        boolean hasAd, hasLine = true;
        List<Integer> storyIds = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Section> children = new ArrayList<>();
    }
    static class Curation { String uuid, name, type = "DYM", group = "HOME"; List<Section> sections = new ArrayList<>(); }
    static class Post {
        int id, userId, commentCount;
        String content, pictureKey;
        long created = System.currentTimeMillis();
        boolean isFixed, isUpdated, isCommentEnabled = true;
        Set<Integer> likers = new HashSet<>();
    }
    static class PayItem {
        int id, quantity;
        double price, discountRatio;
        String description, type = "PT", bonusType, bundleId;
        Integer bonusQuantity;
    }
    static class Media { String key, filename, type = "image", signature, contentType; byte[] data; boolean generated; }
    static class Device { int id, userId; String key, name, platform, status = "AT"; }
    static class Oob { String type, email; int accountId; }

    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl = "http://localhost/";
    private int nextId = 1, adIndex;

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, IdToken> idTokens = new HashMap<>();
    private final Map<String, long[]> customTokens = new HashMap<>();
    private final Map<String, Oob> oobs = new HashMap<>();
    private final List<JsonObject> mails = new ArrayList<>(), messages = new ArrayList<>();
    private final Map<String, String> certifications = new HashMap<>();
    private final Map<String, JsonObject> maintenance = new HashMap<>();
    private final Map<Integer, Story> stories = new LinkedHashMap<>();
    private final List<Curation> curations = new ArrayList<>();
    private final Map<String, JsonArray> categories = new HashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, PayItem> payItems = new LinkedHashMap<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final Map<String, Media> media = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<Integer, String[]> marketItems = new LinkedHashMap<>();

    public BackendServer() {
        routes();
        seed();
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public synchronized BackendServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-server"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        return this;
    }

    public String getBaseUrl() { return baseUrl; }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    /** Calls a route in process, e.g. admin("POST", "admin/maintenance", "{\"is_maintenance\":true}"); returns the JSON. */
    public String admin(String method, String path, String json) {
        String[] parts = path.split("\\?", 2);
        byte[] body = json == null ? new byte[0] : json.getBytes(UTF_8);
        return new String(dispatch(method, parts[0], parts.length > 1 ? parts[1] : null, null, "application/json", body).data(), UTF_8);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend replacement at " + server.getBaseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Raw resp;
        try (InputStream in = ex.getRequestBody()) {
            URI uri = ex.getRequestURI();
            resp = dispatch(ex.getRequestMethod(), uri.getRawPath(), uri.getRawQuery(),
                    ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("Content-Type"), in.readAllBytes());
        }
        ex.getResponseHeaders().set("Content-Type", resp.type());
        ex.sendResponseHeaders(resp.status(), resp.data().length == 0 ? -1 : resp.data().length);
        ex.getResponseBody().write(resp.data());
        ex.close();
    }

    synchronized Raw dispatch(String method, String rawPath, String rawQuery, String auth, String type, byte[] body) {
        String path = rawPath.replaceFirst("^/+", "");
        try {
            for (Route route : routes) {
                Matcher m = route.path().matcher(path);
                if (route.method().equals(method) && m.matches()) {
                    Object out = route.handler().handle(new Req(m, rawQuery, auth, type, body));
                    return out instanceof Raw ? (Raw) out : envelope(200, out);
                }
            }
            throw err(404, "NotFoundError", method + " /" + path + " does not exist");
        } catch (ApiError e) {
            return envelope(e.status, obj("code", e.code, "message", e.getMessage()));
        } catch (JsonParseException | IllegalStateException | ClassCastException | NullPointerException | UnsupportedOperationException e) {
            return envelope(400, obj("code", "InvalidParameterError", "message", "Malformed request: " + e.getMessage()));
        } catch (Exception e) {
            return envelope(500, obj("code", "InternalServerError", "message", String.valueOf(e)));
        }
    }

    static Raw envelope(int status, Object result) {
        JsonObject o = new JsonObject();
        o.add("result", GSON.toJsonTree(result));
        o.addProperty("status_code", status);
        return new Raw(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(UTF_8));
    }

    static ApiError err(int status, String code, String message) { return new ApiError(status, code, message); }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String iso(long millis) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    static class Req {
        final List<String> p = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        final String auth, type;
        final byte[] raw;
        private JsonObject body;

        Req(Matcher m, String rawQuery, String auth, String type, byte[] raw) {
            for (int i = 1; i <= m.groupCount(); i++) p.add(URLDecoder.decode(m.group(i), UTF_8));
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                String[] a = kv.split("=", 2);
                q.put(URLDecoder.decode(a[0], UTF_8), a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
            }
            this.auth = auth;
            this.type = type == null ? "" : type;
            this.raw = raw;
        }

        JsonObject body() {
            if (body == null) body = raw.length == 0 || type.startsWith("multipart/")
                    ? new JsonObject() : JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
            return body;
        }

        /** A body value, else a query value. */
        String s(String key) {
            JsonElement e = body().get(key);
            return e != null && !e.isJsonNull() ? e.getAsString() : q.get(key);
        }

        String need(String key) {
            String v = s(key);
            if (v == null || v.isBlank()) throw err(400, "InvalidParameterError", key + " is required");
            return v;
        }

        int pi(int i) {
            try { return Integer.parseInt(p.get(i)); } catch (NumberFormatException e) { throw err(404, "NotFoundError", p.get(i) + " is not an id"); }
        }

        int qi(String key, int def) {
            String v = s(key);
            try { return v == null ? def : Integer.parseInt(v); } catch (NumberFormatException e) { throw err(400, "InvalidParameterError", key + " must be a number"); }
        }

        JsonArray array(String key) {
            JsonElement e = body().get(key);
            if (e == null || !e.isJsonArray()) throw err(400, "InvalidParameterError", key + " must be a list");
            return e.getAsJsonArray();
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), handler));
    }

    // ---- routes ----

    private void routes() {
        on("GET", "maintenance/{stage}", r -> {
            JsonObject m = maintenance.get(r.p.get(0));
            if (m == null) throw err(404, "NotFoundError", "No such stage");
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(m).getBytes(UTF_8));
        });

        // users/me
        on("GET", "users/me", r -> user(me(r)));
        on("PATCH", "users/me", r -> patchMe(me(r), r));
        on("DELETE", "users/me", r -> {
            Account a = me(r);
            accounts.remove(a.id);
            revoke(a.id, null);
            devices.values().removeIf(d -> d.userId == a.id);
            return obj("id", a.id);
        });
        on("GET", "users/me/social", r -> social(me(r)));
        on("POST", "users/me/social", r -> {
            Account a = me(r);
            String social = provider(r.need("social")), subject = r.need("access_token");
            Account owner = bySocial(social, subject);
            if (owner != null && owner != a) throw err(409, "UserDuplicatedError", "This " + social + " account belongs to another user");
            if (a.socials.containsKey(social) && owner == null) throw err(409, "SocialAlreadyConnectedError", "Another " + social + " account is connected");
            a.socials.put(social, subject);
            return social(a);
        });
        on("POST", "users/me/social/disconnect", r -> {
            Account a = me(r);
            String social = provider(r.need("social"));
            if (!a.socials.containsKey(social)) throw err(404, "SocialNotConnectedError", social + " is not connected");
            if (a.passwordHash == null && a.socials.size() == 1) throw err(400, "LastSignInMethodError", "Register an email and password before disconnecting the last sign-in method");
            a.socials.remove(social);
            return social(a);
        });
        on("PATCH", "users/me/email", r -> {
            Account a = me(r);
            String email = checkEmail(r.need("email"), a);
            a.email = email;
            a.emailVerified = false;
            mail(a, "VERIFY_EMAIL");
            return obj("id", a.id, "email", email, "custom_token", customToken(a));
        });
        on("POST", "users/me/verification-email", r -> {
            Account a = me(r);
            if (a.email == null) throw err(400, "EmailNotFoundError", "The account has no email");
            if (a.emailVerified) throw err(400, "EmailAlreadyVerifiedError", "The email is already verified");
            return obj("email", mail(a, "VERIFY_EMAIL").get("to"));
        });
        on("GET", "users/me/custom-token", r -> {
            Account a = me(r);
            return obj("token", customToken(a), "user", user(a), "is_registration", false);
        });
        on("PUT", "users/me/i18n", r -> {
            Account a = me(r);
            a.locale = r.need("locale");
            a.timezone = r.need("timezone");
            return user(a);
        });
        on("POST", "users/me/messages", r -> {
            Account a = me(r);
            JsonArray list = r.array("messages");
            messages.add(obj("user_id", a.id, "type", r.need("type"), "messages", list, "created_at", iso(System.currentTimeMillis())));
            return obj("count", list.size());
        });
        on("GET", "users/me/certification", r -> obj("phone_number", me(r).phone));
        on("POST", "users/me/certification", r -> {
            Account a = me(r);
            a.phone = certification(r.need("transaction_id"));
            return obj("phone_number", a.phone);
        });
        on("GET", "users/me/braze-attributes", r -> braze(me(r)));
        on("PATCH", "users/me/braze-attributes", r -> {
            Account a = me(r);
            for (JsonElement e : r.array("attributes")) {
                JsonObject o = e.getAsJsonObject();
                a.braze.put(o.get("key").getAsString(), o.get("value").getAsString());
            }
            return braze(a);
        });
        on("GET", "users/me/stories", r -> {
            Account a = me(r);
            List<Story> mine = stories.values().stream().filter(s -> s.userId == a.id).collect(Collectors.toList());
            List<JsonObject> items = new ArrayList<>();
            for (Story s : mine) items.add(obj("id", s.id, "title", s.title, "cover", attachment(s.coverKey), "summary", s.summary,
                    "type", s.type, "sale_type", s.saleType, "episode_count", s.episodeCount, "comment_count", s.commentCount,
                    "view_count", s.viewCount, "tap_count", s.tapCount, "status", s.status, "order", items.size()));
            return page(items, r.qi("page", 1), r.qi("per_page", PAGE));
        });
        on("GET", "users/me/communities", r -> {
            Account a = me(r);
            List<JsonObject> items = new ArrayList<>();
            posts.values().stream().filter(p -> p.userId == a.id)
                    .sorted(Comparator.comparing((Post p) -> !p.isFixed).thenComparing(p -> -p.created))
                    .forEach(p -> items.add(community(p, a)));
            return page(items, r.qi("page", 1), r.qi("per_page", PAGE));
        });
        on("GET", "users/me/histories/coin", r -> page(newestFirst(me(r).coinHistories), r.qi("page", 1), r.qi("per_page", PAGE)));
        on("GET", "users/me/histories/balloon", r -> page(newestFirst(me(r).balloonHistories), r.qi("page", 1), r.qi("per_page", PAGE)));
        on("GET", "users/{id}/market-items", r -> {
            me(r);
            Account a = account(r.pi(0));
            JsonArray list = new JsonArray();
            list.add(obj("user_id", a.id, "market_items", skins(a)));
            return list;
        });
        on("GET", "users/{id}/restriction", r -> {
            me(r);
            return obj("status", account(r.pi(0)).restriction);
        });

        // sign
        on("POST", "sign/check", r -> {
            String type = r.need("type");
            JsonObject params = r.body().getAsJsonObject("params");
            if (params == null) throw err(400, "InvalidParameterError", "params is required");
            if (type.equals("nickname")) return checkNickname(params.get("nickname").getAsString(), null);
            if (type.equals("signup_by_email")) return checkEmail(params.get("email").getAsString(), null);
            if (type.startsWith("signup_by_")) {
                String social = provider(type.substring(10)), subject = params.get("access_token").getAsString();
                if (bySocial(social, subject) != null) throw err(409, "UserDuplicatedError", "This " + social + " account is already registered");
                return social;
            }
            throw err(400, "InvalidParameterError", "Unknown check type " + type);
        });
        on("POST", "sign/in/social", r -> {
            // The access_token string itself is stored and compared as the social identity, and no
            // provider is asked to check it. A client must therefore send the very same string on
            // each sign-in, whereas a real provider access token is short-lived and changes
            // between sign-ins.
            Account a = bySocial(provider(r.need("social")), r.need("access_token"));
            if (a == null) throw err(404, "UserNotFoundError", "No account uses this social sign-in");
            return obj("custom_token", customToken(a));
        });
        on("POST", "sign/up/social", r -> {
            String social = provider(r.need("social")), subject = r.need("access_token");
            if (bySocial(social, subject) != null) throw err(409, "UserDuplicatedError", "This " + social + " account is already registered");
            Account a = newAccount(checkNickname(r.need("nickname"), null));
            a.socials.put(social, subject);
            return obj("custom_token", customToken(a));
        });
        on("POST", "sign/up/email", r -> {
            String email = checkEmail(r.need("email"), null), password = r.need("password"), nickname = checkNickname(r.need("nickname"), null);
            if (password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[a-zA-Z].*"))
                throw err(400, "InvalidPasswordError", "The password needs 8 characters with a letter and a digit");
            Account a = newAccount(nickname);
            a.email = email;
            setPassword(a, password);
            mail(a, "VERIFY_EMAIL");
            return obj("id", a.id, "custom_token", customToken(a));
        });
        on("POST", "sign/recovery", r -> {
            String key = r.need("account");
            Account a = accounts.values().stream().filter(x -> key.equalsIgnoreCase(x.email) || key.equalsIgnoreCase(x.nickname))
                    .findFirst().orElseThrow(() -> err(404, "UserNotFoundError", "No account has this email or nickname"));
            a.resetKey = token();
            a.resetExpires = System.currentTimeMillis() + ID_TOKEN_TTL;
            String masked = a.email == null ? null : a.email.replaceAll("^([^@]{1,2})[^@]*", "$1***");
            return obj("email", masked, "nickname", a.nickname, "picture", attachment(a.pictureKey),
                    "social_providers", new ArrayList<>(a.socials.keySet()), "reset", a.resetKey);
        });
        on("POST", "sign/recovery/certification", r -> {
            String phone = certification(r.need("transaction_id"));
            JsonArray users = new JsonArray();
            for (Account a : accounts.values()) if (phone.equals(a.phone)) users.add(obj("id", a.id, "nickname", a.nickname,
                    "picture", attachment(a.pictureKey), "follower_count", 0, "custom_token", customToken(a)));
            return obj("users", users);
        });
        on("POST", "sign/password-reset", r -> {
            String reset = r.need("reset");
            Account a = accounts.values().stream().filter(x -> reset.equals(x.resetKey) && x.resetExpires > System.currentTimeMillis())
                    .findFirst().orElseThrow(() -> err(400, "InvalidResetKeyError", "The reset key is invalid or expired"));
            if (a.email == null) throw err(400, "EmailNotFoundError", "The account has no email");
            a.resetKey = null;
            return obj("email", mail(a, "PASSWORD_RESET").get("to"));
        });

        // devices
        on("POST", "devices", r -> {
            Account a = r.auth == null ? null : me(r);
            Device d = devices.computeIfAbsent(r.need("key"), k -> { Device n = new Device(); n.id = nextId++; n.key = k; return n; });
            d.name = r.s("name");
            d.platform = r.s("platform");
            if (a != null) d.userId = a.id;
            return obj("id", d.id, "status", d.status);
        });
        on("POST", "devices/check", r -> {
            Device d = devices.get(r.need("key"));
            if (d == null) throw err(404, "DeviceNotFoundError", "The device is not registered");
            return obj("id", d.id, "status", d.status);
        });

        // contents
        on("GET", "categories", r -> {
            JsonArray list = categories.get(r.need("type"));
            if (list == null) throw err(404, "NotFoundError", "No such category type");
            return list;
        });
        on("GET", "curations", r -> {
            String group = r.s("group");
            JsonArray list = new JsonArray();
            for (Curation c : curations) if (group == null || group.equals(c.group)) list.add(curation(c, null));
            return list;
        });
        on("GET", "curations/{uuid}", r -> curation(curations.stream().filter(c -> c.uuid.equals(r.p.get(0))).findFirst()
                .orElseThrow(() -> err(404, "NotFoundError", "No such curation")), !"false".equals(r.s("preview"))));
        on("GET", "sections/{uuid}/contents", r -> {
            Section s = section(curations.stream().flatMap(c -> c.sections.stream()).collect(Collectors.toList()), r.p.get(0));
            if (s == null) throw err(404, "NotFoundError", "No such section");
            String key = r.s("last_evaluated_key");
            int from;
            try { from = key == null || key.isBlank() ? 0 : Integer.parseInt(key); } catch (NumberFormatException e) { throw err(400, "InvalidParameterError", "Bad last_evaluated_key"); }
            return contents(s, from, PAGE);
        });
        on("GET", "story-ads/next", r -> {
            List<Story> ads = stories.values().stream().filter(s -> s.ad).collect(Collectors.toList());
            if (ads.isEmpty()) return null;
            Story s = ads.get(adIndex++ % ads.size());
            return obj("id", s.id, "story", story(s, "ad", 0));
        });
        on("DELETE", "communities/{id}", r -> {
            Account a = me(r);
            Post p = post(r.pi(0));
            if (p.userId != a.id) throw err(403, "PermissionDeniedError", "Only the writer can delete this post");
            posts.remove(p.id);
            return obj("id", p.id);
        });
        on("POST", "communities/{id}/like", r -> {
            Account a = me(r);
            Post p = post(r.pi(0));
            if (!p.likers.remove(a.id)) p.likers.add(a.id);
            return community(p, a);
        });

        // media
        on("POST", "media", r -> {
            me(r);
            Media m = new Media();
            m.key = UUID.randomUUID().toString();
            m.filename = r.need("filename");
            m.type = r.need("attachment_type");
            m.signature = token();
            media.put(m.key, m);
            return obj("key", m.key, "url", baseUrl + "media/upload", "params", Map.of("key", m.key, "signature", m.signature));
        });
        on("POST", "media/upload", r -> {
            Map<String, byte[]> parts = new HashMap<>();
            Map<String, String> types = new HashMap<>();
            multipart(r, parts, types);
            Media m = media.get(new String(parts.getOrDefault("key", new byte[0]), UTF_8));
            if (m == null || m.data != null || !m.signature.equals(new String(parts.getOrDefault("signature", new byte[0]), UTF_8)))
                throw err(403, "UploadDeniedError", "The upload key or signature is wrong");
            if (!parts.containsKey("file")) throw err(400, "InvalidParameterError", "file is required");
            m.data = parts.get("file");
            m.contentType = types.getOrDefault("file", "application/octet-stream");
            return obj("key", m.key, "size", m.data.length);
        });
        on("GET", "media/files/{key}", r -> {
            Media m = media.get(r.p.get(0));
            if (m == null || m.data == null && !m.generated) throw err(404, "NotFoundError", "No such file");
            return m.data != null ? new Raw(200, m.contentType, m.data) : new Raw(200, "image/png", png(m.key, r.qi("d", 256)));
        });
        on("GET", "media/{key}", r -> {
            me(r);
            Media m = media.get(r.p.get(0));
            if (m == null || m.data == null && !m.generated) throw err(404, "MediaNotFoundError", "The media was not uploaded");
            return attachment(m.key);
        });

        // payments
        on("GET", "vouchers/recommend", r -> {
            Voucher v = voucher(me(r), r.need("type"));
            return v == null ? null : obj("voucher", voucherJson(v), "applied_value", v.effectValue);
        });
        on("GET", "payment-items", r -> new ArrayList<>(payItems.values()));
        on("GET", "payment-items/{id}", r -> payItem(r.pi(0)));
        on("POST", "payments/google/verify", r -> verify(me(r), r));
        on("GET", "stories/{storyId}/episodes/{episodeId}/purchase-info", r -> purchaseInfo(me(r), r.pi(0), r.pi(1)));

        // Firebase Auth stand-in
        on("POST", "auth/sign-in/password", r -> {
            String email = r.need("email");
            Account a = accounts.values().stream().filter(x -> email.equalsIgnoreCase(x.email)).findFirst()
                    .orElseThrow(() -> err(400, "USER_NOT_FOUND", "No user has this email"));
            if (a.passwordHash == null || !a.passwordHash.equals(hash(a.salt, r.need("password"))))
                throw err(400, "INVALID_PASSWORD", "The password is invalid");
            return session(newSession(a));
        });
        on("POST", "auth/sign-in/custom-token", r -> {
            long[] c = customTokens.remove(r.need("token"));
            if (c == null || c[1] < System.currentTimeMillis()) throw err(400, "INVALID_CUSTOM_TOKEN", "The custom token is invalid or expired");
            Account a = accounts.get((int) c[0]);
            if (a == null) throw err(400, "USER_NOT_FOUND", "The user was deleted");
            return session(newSession(a));
        });
        on("POST", "auth/token", r -> {
            Session s = refreshTokens.get(r.need("refresh_token"));
            if (s == null || s.revoked) throw err(400, "TOKEN_EXPIRED", "The session has ended; sign in again");
            if (!accounts.containsKey(s.accountId)) throw err(400, "USER_NOT_FOUND", "The user was deleted");
            return session(s);
        });
        on("POST", "auth/update-password", r -> {
            Session s = refreshTokens.get(r.need("refresh_token"));
            if (s == null || s.revoked) throw err(400, "TOKEN_EXPIRED", "The session has ended; sign in again");
            if (System.currentTimeMillis() - s.authTime > RECENT_LOGIN)
                throw err(400, "CREDENTIAL_TOO_OLD_LOGIN_AGAIN", "This operation requires a recent sign-in");
            String password = r.need("password");
            if (password.length() < 6) throw err(400, "WEAK_PASSWORD", "The password needs at least 6 characters");
            Account a = account(s.accountId);
            setPassword(a, password);
            revoke(a.id, s);
            return session(s);
        });
        Handler action = r -> {
            Oob o = oobs.remove(r.need("code"));
            Account a = o == null ? null : accounts.get(o.accountId);
            if (a == null || !Objects.equals(a.email, o.email)) throw err(400, "INVALID_OOB_CODE", "The link is invalid or used");
            if (o.type.equals("VERIFY_EMAIL")) a.emailVerified = true;
            else {
                setPassword(a, r.need("new_password"));
                revoke(a.id, null);
            }
            return obj("type", o.type, "email", a.email);
        };
        on("GET", "auth/action", action);
        on("POST", "auth/action", action);

        // admin
        on("POST", "admin/maintenance", r -> {
            JsonObject m = maintenance.computeIfAbsent(Objects.requireNonNullElse(r.s("stage"), "production"), k -> new JsonObject());
            for (String k : List.of("is_maintenance", "text", "latest_version")) if (r.body().has(k)) m.add(k, r.body().get(k));
            return m;
        });
        on("POST", "admin/stories", r -> {
            Story s = addStory(GSON.fromJson(r.body(), Story.class));
            String section = r.s("section_uuid");
            if (section != null) {
                Section sec = section(curations.stream().flatMap(c -> c.sections.stream()).collect(Collectors.toList()), section);
                if (sec == null) throw err(404, "NotFoundError", "No such section");
                sec.storyIds.add(0, s.id);
            }
            return story(s, section, 0);
        });
        on("POST", "admin/curations", r -> curation(addCuration(GSON.fromJson(r.body(), Curation.class)), true));
        on("POST", "admin/communities", r -> {
            Post p = GSON.fromJson(r.body(), Post.class);
            account(p.userId);
            p.id = nextId++;
            p.created = System.currentTimeMillis();
            posts.put(p.id, p);
            return community(p, null);
        });
        on("POST", "admin/payment-items", r -> {
            PayItem i = GSON.fromJson(r.body(), PayItem.class);
            if (i.bundleId == null || i.description == null) throw err(400, "InvalidParameterError", "bundle_id and description are required");
            i.id = nextId++;
            payItems.put(i.id, i);
            return i;
        });
        on("POST", "admin/users/{id}/market-items", r -> {
            Account a = account(r.pi(0));
            int itemId = r.qi("item_id", 0);
            String[] item = marketItems.get(itemId);
            if (item == null) throw err(404, "NotFoundError", "No such market item");
            String status = Objects.requireNonNullElse(r.s("status"), "AT");
            if (status.equals("AT")) a.inventory.replaceAll((id, st) -> marketItems.get(id)[0].equals(item[0]) ? "IAT" : st);
            a.inventory.put(itemId, status);
            return skins(a);
        });
        on("POST", "admin/users/{id}/restriction", r -> {
            Account a = account(r.pi(0));
            a.restriction = r.need("status");
            return obj("status", a.restriction);
        });
        on("POST", "admin/users/{id}/vouchers", r -> voucherJson(addVoucher(account(r.pi(0)), r.need("name"),
                r.qi("effect_value", 10), Objects.requireNonNullElse(r.s("type"), "PAYMENT"), r.qi("days", 30))));
        on("POST", "admin/devices/ban", r -> {
            Device d = devices.computeIfAbsent(r.need("key"), k -> { Device n = new Device(); n.id = nextId++; n.key = k; return n; });
            d.status = Objects.requireNonNullElse(r.s("status"), "BAN");
            return obj("id", d.id, "status", d.status);
        });
        on("POST", "admin/certifications", r -> {
            String id = token();
            certifications.put(id, r.need("phone_number"));
            return obj("transaction_id", id);
        });
        on("POST", "admin/tokens/expire", r -> {
            idTokens.values().forEach(t -> t.expiresAt = 0);
            return obj("expired", idTokens.size());
        });
        on("POST", "admin/sessions/age", r -> {
            long ms = r.qi("seconds", 0) * 1000L;
            refreshTokens.values().forEach(s -> s.authTime -= ms);
            return obj("sessions", refreshTokens.size());
        });
        on("GET", "admin/mails", r -> mails);
        on("GET", "admin/messages", r -> messages);
        on("GET", "admin/users", r -> {
            JsonArray list = new JsonArray();
            for (Account a : accounts.values()) list.add(user(a));
            return list;
        });
    }

    // ---- accounts and tokens ----

    private Account me(Req r) {
        if (r.auth == null || !r.auth.startsWith("FIT ")) throw err(401, "AuthenticationRequiredError", "Sign in first");
        IdToken t = idTokens.get(r.auth.substring(4).trim());
        // An ID token here is an opaque random string looked up in memory, not a signed JWT as
        // Firebase issues. It also stops working as soon as its session is revoked, whereas a
        // Firebase ID token stays valid until it expires unless the server checks for revocation.
        if (t == null || t.session.revoked || t.expiresAt < System.currentTimeMillis() || !accounts.containsKey(t.session.accountId))
            throw err(401, "AuthenticationTokenError", "The ID token is invalid or expired");
        return accounts.get(t.session.accountId);
    }

    private Account account(int id) {
        Account a = accounts.get(id);
        if (a == null) throw err(404, "UserNotFoundError", "No such user");
        return a;
    }

    private Account newAccount(String nickname) {
        Account a = new Account();
        a.id = nextId++;
        a.nickname = nickname;
        a.pictureKey = generatedMedia("avatar-" + a.id);
        a.braze.put("push_subscribe", "opted_in");
        addVoucher(a, "Welcome bonus", 10, "PAYMENT", 30);
        accounts.put(a.id, a);
        return a;
    }

    private JsonObject patchMe(Account a, Req r) {
        JsonObject b = r.body();
        if (r.s("nickname") != null) a.nickname = checkNickname(r.s("nickname"), a);
        if (b.has("picture") && b.get("picture").isJsonObject()) {
            Media m = media.get(b.getAsJsonObject("picture").get("key").getAsString());
            if (m == null || m.data == null && !m.generated) throw err(400, "MediaNotFoundError", "The picture was not uploaded");
            a.pictureKey = m.key;
        }
        for (String k : List.of("bio", "introduced_text")) if (r.s(k) != null) a.bio = r.s(k);
        if (r.s("gender") != null) a.gender = r.s("gender");
        if (r.s("birthday") != null) a.birthday = r.s("birthday");
        for (String k : List.of("favorite_category_ids", "likes")) if (b.has(k) && b.get(k).isJsonArray()) {
            Set<Integer> known = new HashSet<>();
            categories.values().forEach(list -> list.forEach(c -> {
                known.add(c.getAsJsonObject().get("id").getAsInt());
                c.getAsJsonObject().getAsJsonArray("children").forEach(x -> known.add(x.getAsJsonObject().get("id").getAsInt()));
            }));
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray(k)) {
                if (!known.contains(e.getAsInt())) throw err(400, "InvalidParameterError", "No category " + e);
                ids.add(e.getAsInt());
            }
            a.categories = ids;
        }
        return user(a);
    }

    private Account bySocial(String social, String subject) {
        return accounts.values().stream().filter(a -> subject.equals(a.socials.get(social))).findFirst().orElse(null);
    }

    private static String provider(String social) {
        if (!SOCIALS.contains(social)) throw err(400, "InvalidParameterError", "Unknown social provider " + social);
        return social;
    }

    private String checkNickname(String nickname, Account self) {
        if (!NICKNAME.matcher(nickname).matches()) throw err(400, "InvalidNicknameError", "Use up to 14 letters, digits or _");
        if (accounts.values().stream().anyMatch(a -> a != self && nickname.equalsIgnoreCase(a.nickname)))
            throw err(409, "UserDuplicatedError", "The nickname is taken");
        return nickname;
    }

    private String checkEmail(String email, Account self) {
        if (!EMAIL.matcher(email).matches()) throw err(400, "InvalidEmailError", "The email address is invalid");
        if (accounts.values().stream().anyMatch(a -> a != self && email.equalsIgnoreCase(a.email)))
            throw err(409, "UserDuplicatedError", "The email is already registered");
        return email;
    }

    private void setPassword(Account a, String password) {
        a.salt = token();
        a.passwordHash = hash(a.salt, password);
    }

    /**
     * Firebase Auth hashes passwords with a modified scrypt; here it is a single SHA-256 pass over
     * the salt followed by the password.
     */
    private static String hash(String salt, String password) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String customToken(Account a) {
        String t = token();
        customTokens.put(t, new long[]{a.id, System.currentTimeMillis() + CUSTOM_TOKEN_TTL});
        return t;
    }

    private Session newSession(Account a) {
        Session s = new Session();
        s.accountId = a.id;
        s.refreshToken = token();
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    /** Ends the account's sessions except keep. */
    private void revoke(int accountId, Session keep) {
        refreshTokens.values().removeIf(s -> {
            boolean end = s.accountId == accountId && s != keep;
            if (end) s.revoked = true;
            return end;
        });
    }

    /** A fresh ID token for the session, with the user's current state. */
    private JsonObject session(Session s) {
        Account a = account(s.accountId);
        IdToken t = new IdToken();
        t.session = s;
        long now = System.currentTimeMillis();
        t.expiresAt = now + ID_TOKEN_TTL;
        String id = token();
        idTokens.put(id, t);
        List<String> providers = new ArrayList<>(a.socials.keySet());
        if (a.passwordHash != null) providers.add("password");
        return obj("uid", String.valueOf(a.id), "email", a.email, "email_verified", a.emailVerified, "id_token", id,
                "refresh_token", s.refreshToken, "expires_at", t.expiresAt, "auth_time", s.authTime, "issued_at", now,
                "provider_ids", providers);
    }

    /**
     * Nothing is emailed, unlike Firebase's verification and reset mails: the message is only
     * appended to mails, which admin/mails returns. It carries a one-time code and a link to this
     * server's auth/action, and the code works once because the action handler removes it.
     */
    private JsonObject mail(Account a, String type) {
        Oob o = new Oob();
        o.type = type;
        o.accountId = a.id;
        o.email = a.email;
        String code = token();
        oobs.put(code, o);
        JsonObject m = obj("to", a.email, "type", type, "code", code, "link", baseUrl + "auth/action?code=" + code,
                "sent_at", iso(System.currentTimeMillis()));
        mails.add(m);
        return m;
    }

    private String certification(String transactionId) {
        String phone = certifications.remove(transactionId);
        if (phone == null) throw err(404, "CertificationNotFoundError", "The certification is invalid or used");
        return phone;
    }

    // ---- JSON views ----

    private JsonObject user(Account a) {
        List<Story> own = stories.values().stream().filter(s -> s.userId == a.id).collect(Collectors.toList());
        return obj("id", a.id, "balloon", a.paidBalloon + a.bonusBalloon, "coin", a.coin,
                "balloon_detail", obj("bronze", a.bonusBalloon, "silver", 0, "gold", a.paidBalloon, "platinum", 0),
                "nickname", a.nickname, "picture", attachment(a.pictureKey), "bio", a.bio, "has_new_notification", false,
                "story_count", own.size(), "cheer_count", 0, "fan_count", 0,
                "story_gained_tap_count", own.stream().mapToLong(s -> s.tapCount).sum(), "follower_count", 0, "following_count", 0,
                "created_at", iso(a.created), "username", a.nickname, "skin_items", skins(a), "email", a.email,
                "gender", a.gender, "birthday", a.birthday, "favorite_category_ids", a.categories, "locale", a.locale,
                "timezone", a.timezone, "phone_number", a.phone);
    }

    private JsonObject userInfo(Account a) {
        return a == null ? null : obj("id", a.id, "nickname", a.nickname, "picture", attachment(a.pictureKey));
    }

    private JsonObject social(Account a) { return obj("social_providers", new ArrayList<>(a.socials.keySet())); }

    private JsonArray braze(Account a) {
        JsonArray list = new JsonArray();
        a.braze.forEach((k, v) -> list.add(obj("key", k, "value", v)));
        return list;
    }

    private JsonObject attachment(String key) {
        if (key == null) return null;
        Media m = media.get(key);
        return obj("key", key, "attachment_format", "image", "attachment_type", m == null ? "image" : m.type,
                "attachment", obj("url", baseUrl + "media/files/" + key));
    }

    private String generatedMedia(String key) {
        Media m = new Media();
        m.key = key;
        m.generated = true;
        media.put(key, m);
        return key;
    }

    private JsonArray skins(Account a) {
        JsonArray list = new JsonArray();
        a.inventory.forEach((id, status) -> { if (status.equals("AT")) list.add(marketItem(id)); });
        return list;
    }

    /** Catalog rows are {type, resource type, key, value, key, value...}; IMAGE values are media keys. */
    private JsonObject marketItem(int id) {
        String[] row = marketItems.get(id);
        JsonObject values = new JsonObject();
        for (int i = 2; i < row.length; i += 2)
            values.add(row[i], row[1].equals("IMAGE") ? attachment(row[i + 1]) : GSON.toJsonTree(row[i + 1]));
        return obj("id", id, "type", row[0], "resource", obj("type", row[1], "obj", values));
    }

    private JsonObject story(Story s, String sectionUuid, int order) {
        return obj("id", s.id, "title", s.title, "summary", s.summary, "cover", attachment(s.coverKey), "type", s.type,
                "theme", s.theme, "status", s.status, "sale_type", s.saleType, "user", userInfo(accounts.get(s.userId)),
                "tap_count", s.tapCount, "all_episode_count", s.episodeCount, "is_new", s.isNew, "section_uuid", sectionUuid,
                "order", order, "is_read", false, "is_up", s.isUp);
    }

    private JsonObject curation(Curation c, Boolean preview) {
        JsonArray sections = null;
        if (preview != null) {
            sections = new JsonArray();
            for (Section s : c.sections) sections.add(section(s, preview));
        }
        return obj("uuid", c.uuid, "name", c.name, "type", c.type, "group", c.group, "sections", sections);
    }

    /** A preview holds the section's count of contents, otherwise a first page. */
    private JsonObject section(Section s, boolean preview) {
        JsonObject page = s.contentType.equals("BNR") ? null : contents(s, 0, preview ? s.count : PAGE);
        JsonArray banners = new JsonArray(), children = new JsonArray();
        for (Banner b : s.banners) banners.add(obj("id", b.id, "image", attachment(b.imageKey), "url", b.url));
        for (Section child : s.children) children.add(section(child, preview));
        return obj("uuid", s.uuid, "name", s.name, "view_type", s.viewType, "view_option", obj("has_ad", s.hasAd, "has_line", s.hasLine),
                "more_type", s.moreType, "more_option", obj("web_url", s.moreUrl, "btn_info_event", null),
                "content_type", s.contentType, "count", s.count, "contents", page == null ? banners : page.get("items"),
                "last_evaluated_key", page == null ? null : page.get("last_evaluated_key"), "children", children);
    }

    private JsonObject contents(Section s, int from, int size) {
        List<Integer> ids = s.storyIds.stream().filter(stories::containsKey).collect(Collectors.toList());
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(ids.size(), from + size); i++) items.add(story(stories.get(ids.get(i)), s.uuid, i));
        return obj("items", items, "last_evaluated_key", from + size < ids.size() ? String.valueOf(from + size) : null);
    }

    private static Section section(List<Section> list, String uuid) {
        for (Section s : list) {
            if (s.uuid.equals(uuid)) return s;
            Section child = section(s.children, uuid);
            if (child != null) return child;
        }
        return null;
    }

    private JsonObject community(Post p, Account viewer) {
        return obj("id", p.id, "content", p.content, "picture", attachment(p.pictureKey), "is_fixed", p.isFixed,
                "is_updated", p.isUpdated, "is_comment_enabled", p.isCommentEnabled, "is_liked", viewer != null && p.likers.contains(viewer.id),
                "like_count", p.likers.size(), "comment_count", p.commentCount, "created_at", iso(p.created), "user", userInfo(accounts.get(p.userId)));
    }

    private Post post(int id) {
        Post p = posts.get(id);
        if (p == null) throw err(404, "NotFoundError", "No such post");
        return p;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static JsonObject page(List<JsonObject> all, int page, int perPage) {
        if (page < 1 || perPage < 1 || perPage > 100) throw err(400, "InvalidParameterError", "page and per_page are out of range");
        int total = all.size(), from = Math.min((page - 1) * perPage, total), to = Math.min(from + perPage, total);
        return obj("page", page, "pages", Math.max(1, (total + perPage - 1) / perPage), "per_page", perPage,
                "has_prev", page > 1, "has_next", to < total, "total_count", total, "items", all.subList(from, to));
    }

    // ---- payments ----

    private PayItem payItem(int id) {
        PayItem i = payItems.get(id);
        if (i == null) throw err(404, "PaymentItemNotFoundError", "No such payment item");
        return i;
    }

    private Voucher addVoucher(Account a, String name, int effect, String type, int days) {
        Voucher v = new Voucher();
        v.id = nextId++;
        v.name = name;
        v.effectValue = effect;
        v.type = type;
        v.started = System.currentTimeMillis();
        v.expires = v.started + days * DAY;
        a.vouchers.add(v);
        return v;
    }

    /** The usable voucher of the type with the biggest effect. */
    private static Voucher voucher(Account a, String type) {
        long now = System.currentTimeMillis();
        return a.vouchers.stream().filter(v -> v.type.equalsIgnoreCase(type) && !v.used && v.started <= now && now < v.expires)
                .max(Comparator.comparingInt(v -> v.effectValue)).orElse(null);
    }

    private static JsonObject voucherJson(Voucher v) {
        return obj("id", v.id, "name", v.name, "effect_value", v.effectValue, "is_expired", v.used || v.expires <= System.currentTimeMillis(),
                "period_started", iso(v.started), "period_expired", iso(v.expires));
    }

    private JsonObject history(Account a, boolean coin, int quantity, String description, String label) {
        JsonObject h = obj("id", nextId++, "coin", coin ? quantity : null, "balloon", coin ? null : quantity,
                "description", description, "type", coin ? "C" : "PT", "label", label, "created_at", iso(System.currentTimeMillis()));
        (coin ? a.coinHistories : a.balloonHistories).add(h);
        return h;
    }

    /** Checks a Play purchase once, credits the item, its bonus and the best payment voucher. */
    private JsonObject verify(Account a, Req r) {
        String token = r.s("purchase_token") != null ? r.need("purchase_token") : r.need("token");
        String sku = r.s("product_id") != null ? r.need("product_id") : r.need("sku");
        PayItem item = payItems.values().stream().filter(i -> i.bundleId.equals(sku)).findFirst()
                .orElseThrow(() -> err(404, "PaymentItemNotFoundError", "No payment item has the product id " + sku));
        // No purchase is checked with Google Play: any token not seen before is accepted as long
        // as the product id matches a payment item. Google Play's purchase check would turn down a
        // token it never issued.
        if (!purchaseTokens.add(token)) throw err(409, "PaymentAlreadyProcessedError", "This purchase was already processed");
        boolean coin = item.type.equals("C");
        if (coin) a.coin += item.quantity;
        else a.paidBalloon += item.quantity;
        history(a, coin, item.quantity, item.description, "charge");
        if (item.bonusQuantity != null && item.bonusQuantity > 0) {
            a.bonusBalloon += item.bonusQuantity;
            history(a, false, item.bonusQuantity, item.description + " bonus", "bonus");
        }
        Voucher v = voucher(a, "PAYMENT");
        if (v != null && !coin) {
            int extra = item.quantity * v.effectValue / 100;
            v.used = true;
            a.bonusBalloon += extra;
            history(a, false, extra, v.name, "voucher");
        }
        return obj("id", nextId++, "item", item.id, "pg_type", "GOOGLE", "pay_method", "INAPP", "transaction_id", token,
                "item_type", item.type, "item_quantity", item.quantity, "item_bonus_type", item.bonusType,
                "item_bonus_quantity", item.bonusQuantity, "item_description", item.description, "price", item.price,
                "status", "PAID", "paid_at", iso(System.currentTimeMillis()));
    }

    /** Episode ids are storyId * 1000 + episode number; the wait-free timer runs in days from the account's creation. */
    private JsonObject purchaseInfo(Account a, int storyId, int episodeId) {
        Story s = stories.get(storyId);
        int n = episodeId - storyId * 1000;
        if (s == null || n < 1 || n > s.episodeCount) throw err(404, "EpisodeNotFoundError", "No such episode");
        boolean wf = s.saleType.equals("WF");
        long now = System.currentTimeMillis(), reset = a.created + ((now - a.created) / DAY + 1) * DAY;
        JsonObject st = obj("id", s.id, "title", s.title, "cover_image", attachment(s.coverKey), "sale_type", s.saleType,
                "waitfree_duration", wf ? (int) (DAY / 1000) : null, "waitfree_block_count", wf ? 3 : 0,
                "waitfree_reset", wf ? iso(reset) : null, "waitfree_balloon", wf ? 1 : 0,
                "rental_duration", s.saleType.equals("FREE") ? null : 3 * (int) (DAY / 1000));
        return obj("id", episodeId, "title", s.title + " Ep. " + n, "story", st, "balloon_count", s.price,
                "rented_balloon_count", Math.max(1, s.price - 1), "left_episode_count", s.episodeCount - n + 1);
    }

    // ---- media ----

    /** Reads the multipart form parts of an upload into parts (bytes) and types (part content types). */
    private static void multipart(Req r, Map<String, byte[]> parts, Map<String, String> types) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (!bm.find()) throw err(400, "InvalidParameterError", "A multipart body is required");
        byte[] body = r.raw, boundary = ("--" + bm.group(1)).getBytes(ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length, headerEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, boundary, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, UTF_8);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers), type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headerEnd + 4, next - 2));
                if (type.find()) types.put(name.group(1), type.group(1));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A square PNG whose colours come from the key, for media that were seeded rather than uploaded. */
    private static byte[] png(String key, int height) throws IOException {
        int size = Math.max(16, Math.min(height, 1024)), hue = key.hashCode();
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            int rgb = java.awt.Color.HSBtoRGB((hue & 0xff) / 255f, 0.5f, 0.95f - 0.35f * y / size);
            for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- seed ----

    private Story addStory(Story s) {
        if (s.title == null || s.title.isBlank()) throw err(400, "InvalidParameterError", "title is required");
        if (s.userId != 0) account(s.userId);
        s.id = nextId++;
        if (s.coverKey == null) s.coverKey = generatedMedia("cover-" + s.id);
        stories.put(s.id, s);
        return s;
    }

    private Curation addCuration(Curation c) {
        if (c.name == null) throw err(400, "InvalidParameterError", "name is required");
        if (c.uuid == null) c.uuid = UUID.nameUUIDFromBytes(("curation:" + c.name).getBytes(UTF_8)).toString();
        c.sections.forEach(this::prepare);
        curations.removeIf(x -> x.uuid.equals(c.uuid));
        curations.add(c);
        return c;
    }

    private void prepare(Section s) {
        if (s.uuid == null) s.uuid = UUID.randomUUID().toString();
        if (s.name == null) s.name = "";
        if (s.moreUrl == null) s.moreUrl = "https://m.webapp.example/sections/" + s.uuid;
        for (Banner b : s.banners) {
            if (b.id == 0) b.id = nextId++;
            if (b.imageKey == null) b.imageKey = generatedMedia("banner-" + b.id);
        }
        s.children.forEach(this::prepare);
    }

    private Section seedSection(String name, String viewType, int count, Predicate<Story> filter, Comparator<Story> order) {
        Section s = new Section();
        s.uuid = UUID.nameUUIDFromBytes(("section:" + name).getBytes(UTF_8)).toString();
        s.name = name;
        s.viewType = viewType;
        s.count = count;
        s.storyIds = stories.values().stream().filter(filter).sorted(order).map(x -> x.id).collect(Collectors.toList());
        return s;
    }

    private void seed() {
        JsonObject production = obj("latest_version", "1.2.1", "text", "", "is_maintenance", false);
        maintenance.put("production", production);

        String[][] authors = {{"mira_writes", "Stories about small hearts in big cities."}, {"jun_story", "Fantasy every Friday."},
                {"hana_ink", "I write what keeps me up at night."}};
        List<Account> writers = new ArrayList<>();
        for (String[] w : authors) {
            Account a = newAccount(w[0]);
            a.bio = w[1];
            writers.add(a);
        }
        String[][] seed = {
                {"Moonlit Bakery", "A night-shift baker falls for the customer who only orders at 3 a.m.", "ORGI", "romance", "WF"},
                {"Crown of Ash", "An exiled princess returns with a dragon no one believes in.", "ORGI", "fantasy", "PAID"},
                {"Room 404", "Every tenant who enters room 404 forgets one memory.", "ORGI", "thriller", "WF"},
                {"Coffee, No Sugar", "Two rival baristas share one tiny kiosk.", "STAN", "romance", "FREE"},
                {"The Last Cartographer", "The map of the world is shrinking, and only she can redraw it.", "ORGI", "fantasy", "WF"},
                {"Silent Alarm", "A bank heist told by the hostage who planned it.", "STAN", "thriller", "FREE"},
                {"Second Spring", "Divorced at forty, she opens the flower shop she always wanted.", "ORGI", "romance", "PAID"},
                {"Starfall Academy", "Students who catch falling stars get to keep their powers.", "STAN", "fantasy", "FREE"},
                {"Red Thread", "The red thread of fate is tied to the wrong person.", "STAN", "romance", "WF"},
                {"Ghost Signal", "A radio host starts receiving calls from tomorrow.", "ORGI", "thriller", "PAID"},
                {"Lunch Box Club", "Four office workers, one fridge and a lot of drama.", "STAN", "comedy", "FREE"},
                {"Tidebound", "A lighthouse keeper guards a door under the sea.", "ORGI", "fantasy", "WF"}};
        for (int i = 0; i < seed.length; i++) {
            Story s = new Story();
            s.title = seed[i][0];
            s.summary = seed[i][1];
            s.type = seed[i][2];
            s.theme = seed[i][3];
            s.saleType = seed[i][4];
            s.userId = writers.get(i % writers.size()).id;
            s.tapCount = 1200 + i * 7919 % 48000;
            s.viewCount = s.tapCount * 3L;
            s.episodeCount = 12 + i * 5 % 40;
            s.commentCount = i * 13 % 90;
            s.isNew = i >= seed.length - 4;
            s.isUp = i % 3 == 0;
            s.ad = i == 1 || i == 4;
            addStory(s);
        }

        JsonArray tst = new JsonArray();
        String[][] cats = {{"Romance", "Sweet", "Drama"}, {"Fantasy", "Magic", "Adventure"}, {"Thriller", "Mystery", "Horror"}, {"Comedy"}};
        for (int i = 0; i < cats.length; i++) {
            JsonArray children = new JsonArray();
            for (int j = 1; j < cats[i].length; j++) children.add(obj("id", (i + 1) * 10 + j, "name", cats[i][j]));
            tst.add(obj("id", i + 1, "name", cats[i][0], "children", children));
        }
        categories.put("TST", tst);

        Comparator<Story> byId = Comparator.comparingInt(s -> s.id), byTaps = Comparator.comparingInt((Story s) -> -s.tapCount);
        Curation home = new Curation();
        home.name = "Recommend";
        Section banners = seedSection("Event banners", "DF", 3, s -> false, byId);
        banners.contentType = "BNR";
        for (int i = 1; i <= 3; i++) {
            Banner b = new Banner();
            b.url = "https://m.webapp.example/events/" + i;
            banners.banners.add(b);
        }
        Section originals = seedSection("New Originals", "STY_HL_V1", 6, s -> s.type.equals("ORGI"), byId.reversed());
        originals.hasAd = true;
        Section genres = seedSection("By Genre", "STY_HLB_V1", 4, s -> false, byId);
        for (String theme : List.of("romance", "fantasy", "thriller"))
            genres.children.add(seedSection(theme.substring(0, 1).toUpperCase() + theme.substring(1), "STY_HLB_V1", 4, s -> s.theme.equals(theme), byTaps));
        home.sections = new ArrayList<>(List.of(banners, originals, seedSection("Top Ranking", "STY_RANK_V1", 5, s -> true, byTaps), genres,
                seedSection("Wait-Free Picks", "STY_VL_V1", 4, s -> s.saleType.equals("WF"), byTaps),
                seedSection("Rising Now", "STY_RANK_V2", 5, s -> s.isNew || s.isUp, byId.reversed())));
        addCuration(home);

        Curation romance = new Curation();
        romance.name = "Romance";
        romance.type = "BS";
        romance.sections.add(seedSection("All Romance", "STY_VL_V1", 10, s -> s.theme.equals("romance"), byTaps));
        addCuration(romance);
        Curation all = new Curation();
        all.name = "All Stories";
        all.type = "BS";
        all.sections.add(seedSection("Every Story", "STY_VL_V1", 10, s -> true, byId.reversed()));
        addCuration(all);

        Object[][] items = {{0.99, 10, null, 0.0}, {2.99, 30, 3, 0.0}, {4.99, 50, 8, 0.1}, {9.99, 100, 20, 0.15}};
        for (Object[] row : items) {
            PayItem i = new PayItem();
            i.id = nextId++;
            i.price = (double) row[0];
            i.quantity = (int) row[1];
            i.bonusQuantity = (Integer) row[2];
            i.bonusType = i.bonusQuantity == null ? null : "PT";
            i.discountRatio = (double) row[3];
            i.description = i.quantity + " Balloons" + (i.bonusQuantity == null ? "" : " + " + i.bonusQuantity);
            i.bundleId = "me.pelbemex.balloon_" + i.quantity;
            payItems.put(i.id, i);
        }

        marketItems.put(1, new String[]{"SUP_BTN", "COLOR", "text_color", "#FFFFFF", "background_color", "#FF6F61"});
        marketItems.put(2, new String[]{"SU_N", "COLOR", "text_color", "#3D7BFF"});
        marketItems.put(3, new String[]{"SU_P", "IMAGE", "page_profile", generatedMedia("skin-frame")});
        marketItems.put(4, new String[]{"SUP_BG", "IMAGE", "page_profile", generatedMedia("skin-background")});
    }
}
