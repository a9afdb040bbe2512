// Stands in for the app's server (the PHP backend under /index.php/index/<controller>/<action>), which
// cannot be had here. Runs on this machine, keeps its state in memory, answers unpaid unless a test marks
// a user paid with markPaid(). Plain Java 17 + Gson; no Android classes.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

public final class StubServer {
    /** Wrapper codes: success, plain failure, token no longer valid. */
    public static final int OK = 1, FAIL = 0, TOKEN_INVALID = -9;
    /** Free AI-chat questions a non-paying user gets. */
    static final int FREE_CHAT = 3;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static HttpServer server;
    static String root;
    static final AtomicLong SEQ = new AtomicLong(1000);
    static final Random RND = new Random();

    // ---------------- state ----------------
    static final class User {
        long id; String token; String device; String mobile; boolean tourist = true; boolean paid;
        String inviteCode; long created = System.currentTimeMillis() / 1000; int chats;
        final Map<String, LinkedHashSet<Long>> collections = new ConcurrentHashMap<>();
        final List<Map<String, Object>> templates = Collections.synchronizedList(new ArrayList<>());
        int shortcutStatus;
        /** Who invited this user (the share page's register link carries the inviter's code); 0: nobody. */
        long inviter;
    }
    static final Map<String, User> byToken = new ConcurrentHashMap<>();
    static final Map<Long, User> byId = new ConcurrentHashMap<>();
    static final Set<String> devices = ConcurrentHashMap.newKeySet();
    static final Map<String, String> captchas = new ConcurrentHashMap<>();
    static final Set<String> paidKeys = ConcurrentHashMap.newKeySet();
    static final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> tasks = new ConcurrentHashMap<>();
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The bucket name handed out by upload/stsAuth. */
    static final String OSS_BUCKET = "local";
    static final Map<String, List<Map<String, Object>>> conversations = new ConcurrentHashMap<>();
    static final Map<String, String> openChats = new ConcurrentHashMap<>();
    static final List<String> searches = Collections.synchronizedList(new ArrayList<>());
    static final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());

    // ---------------- start / test hooks ----------------
    /** Starts once (port from -Dstubserver.port, else a free one) and returns the base URL the app's relative paths join onto. */
    public static synchronized String start() {
        if (server != null) return baseUrl();
        try {
            int port = Integer.parseInt(System.getProperty("stubserver.port", "0"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
            server.start();
            root = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }
    /** Base URL, e.g. http://127.0.0.1:PORT/index.php; paths like "/index/login/touristlogin" are appended to it. */
    public static String baseUrl() { return root + "/index.php"; }
    public static synchronized void stop() { if (server != null) { server.stop(0); server = null; } }
    /** Test hook: the user with this token, phone or id counts as a paying member from now on. */
    public static void markPaid(String tokenOrPhone) {
        paidKeys.add(tokenOrPhone);
        for (User u : byId.values()) if (keyOf(u, tokenOrPhone)) u.paid = true;
    }
    /** Test hook: the newest version the version check offers (null: whatever version the app sends is the newest). */
    public static void setLatestVersion(String version) { latestVersion = version; }
    static volatile String latestVersion;
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0, q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
    static int parseOr0(String s) { try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; } }
    /** Test hook: what Preloadads/appConfig serves for this setting from now on (null: its default again). */
    public static void setAppConfig(String key, Object value) { if (value == null) appConfigSet.remove(key); else appConfigSet.put(key, value); }
    static final Map<String, Object> appConfigSet = new ConcurrentHashMap<>();
    /** The app configuration (switches 0/1): tabs shown, start through guide pages and the VIP centre, no ads but the
     *  unit ids, photos checked by the server, no free makes, ring-back membership on (its offer before the VIP centre,
     *  members' unsubscribe entry), the carrier's pages served here. */
    static Map<String, Object> appConfig() {
        Map<String, Object> c = m("reloading_show", 1, "template_tab_show", 1, "quick_start", 0, "vip_center_hidden", 0, "guide_page_ad_show", 1,
                "one_key_login_enabled", 1, "kpi_report", 1, "hot_splash_ad_show_time", 30, "track_enabled", 0, "ad_debug", 0,
                "allow_screenshot", 0, "allow_screen_record", 0);
        for (String k : new String[] {"splash", "interstitial", "landscape_feed", "vertical_feed", "draw_feed", "reward"}) c.put("ad_" + k + "_id", "local_" + k);
        c.putAll(m("ad_slot_interstitial_full_list", List.of("local_interstitial"), "ad_slot_horizontal_native_list", List.of("local_landscape_feed"),
                "ad_slot_vertical_native_list", List.of("local_vertical_feed"), "list_ad_enabled", 0, "list_ad_position", 3, "list_ad_interval", 5,
                "page_interstitial_enabled", 0, "page_interstitial_interval", 3, "app_ad_show", 0, "app_ad_show_pending", 0, "auto_keep_alive", 0,
                "background_interstitial", 0, "splash_interstitial", 0, "support_ad_flow", 0));
        c.putAll(m("face_detect", 1, "webp_compress", 1, "jpeg_compress", 1, "high_definition", 0, "face_retry_count", 3, "skip_waiting", 0,
                "making_guide_shown", 0, "watermark_enabled", 0, "picture_cache_temp", 0, "gallery_import_limited", 0));
        c.putAll(m("free_limit_enabled", 0, "free_count", 0, "face_swap_free_count", 0, "free_make", 0, "sdk_pay", 1, "popup_enabled", 1,
                "subscribe_enabled", 0, "skip_subscription_page", 0, "tourist_bind_mode", 2, "vip_center_style", 0, "vip_center_banner_style", 3000,
                "vip_center_video_cover", img("vip_center"), "vip_center_video_url", vid("vip_center"), "share_video_url", vid("share_user"),
                "face_filing_name", "深度合成服务算法备案", "face_filing_number", "本机服务 0001"));
        c.putAll(m("alritia_enabled", 1, "alritia_qualified", 1, "alritia_subscribe_url", baseUrl() + "/carrier/open?channel=app",
                "alritia_unsubscribe_url", baseUrl() + "/carrier/cancel?channel=app", "alritia_music_zone_url", baseUrl() + "/carrier/zone?channel=app"));
        return c;
    }
    /** The carrier's ring-back pages (subscribe "open", music zone "zone", unsubscribe "cancel"), as the app opens them with
     *  &tel=&order_no=...: they answer through the app's JS bridge. Opening succeeds only for a paid order; cancelling only
     *  for a line whose user is paid. */
    static String carrierPage(String kind, Req r) {
        User u = null;
        for (User x : byId.values()) if (!r.s("tel").isEmpty() && keyOf(x, r.s("tel"))) u = x;
        Map<String, Object> o = orders.get(r.s("order_no"));
        boolean cancel = kind.equals("cancel"), ok = cancel ? paid(u) : o != null && paid(byId.get((Long) o.get("user_id")));
        String handler = cancel ? "unsubscribeResultCallback" : "openResultCallback";
        String yes = GSON.toJson(cancel ? m("code", ok ? 1 : 0, "msg", ok ? "退订成功" : "该号码未开通彩铃会员")
                : m("code", ok ? 0 : -1, "msg", ok ? "开通成功" : "开通失败", "isCanGoBack", true));
        return "<html><head><meta charset='utf-8'><script>var WebViewJavascriptBridge=window.WebViewJavascriptBridge||(function(){var q=[];return{"
                + "callHandler:function(n,d){q.push({handlerName:n,data:d});location.href='yy://__QUEUE_MESSAGE__/';},"
                + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];return s;},_handleMessageFromNative:function(){}};})();"
                + "function send(n,d){WebViewJavascriptBridge.callHandler(n,JSON.stringify(d));}</script></head><body>"
                + "<h3>" + (cancel ? "彩铃会员退订" : kind.equals("zone") ? "音乐专区" : "彩铃会员开通") + "</h3><p>号码 " + esc(r.s("tel")) + "</p>"
                + "<button onclick='send(\"" + handler + "\"," + yes + ")'>" + (cancel ? "确认退订" : "确认开通") + "</button>"
                + (cancel ? "" : "<button onclick='send(\"openResultCallback\",{code:-2})'>暂不开通</button>") + "</body></html>";
    }
    /** The SMS code last sent to this mobile (as the app posts it, e.g. "+86138..."), for tests. */
    public static String captchaFor(String mobile) { return captchas.get(mobile); }
    /** Orders created so far (each stays unpaid). */
    public static List<Map<String, Object>> orders() { return new ArrayList<>(orders.values()); }
    /** A face task as the stand-in keeps it (null if none): for tests. */
    public static Map<String, Object> task(String taskId) { Map<String, Object> t = tasks.get(taskId); return t == null ? null : new LinkedHashMap<>(t); }
    /** What the jobs made (photo effects, finished tasks), for tests. */
    /** Partner applications received (member/applyPartner), oldest first. */
    public static List<Map<String, Object>> partnerApplications() { synchronized (partnerApplications) { return new ArrayList<>(partnerApplications); } }
    static final List<Map<String, Object>> partnerApplications = Collections.synchronizedList(new ArrayList<>());
    /** Test hook: the back office publishes a notice (fields of push/popupDetails); gives its id, the task_id a push carries. */
    public static long publishNotice(Map<String, Object> fields) {
        Map<String, Object> n = new LinkedHashMap<>(fields);
        long id = SEQ.incrementAndGet();
        n.put("id", id); n.putIfAbsent("push_time", System.currentTimeMillis() / 1000);
        notices.add(n);
        return id;
    }
    static final List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<>());
    public static List<Map<String, Object>> events() { synchronized (events) { return new ArrayList<>(events); } }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stub server: " + start());
        Thread.currentThread().join();
    }

    static boolean keyOf(User u, String k) {
        return k.equals(u.token) || k.equals(u.mobile) || (u.mobile != null && u.mobile.endsWith(k) && k.length() >= 11) || k.equals(String.valueOf(u.id));
    }

    // ---------------- request ----------------
    static final class Req {
        String method, path; final Map<String, String> p = new LinkedHashMap<>(); final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>(); String token, device, body = "";
        String s(String k) { return p.getOrDefault(k, ""); }
        String s(String k, String def) { String v = p.get(k); return v == null || v.isEmpty() ? def : v; }
        int i(String k, int def) { try { return Integer.parseInt(p.get(k).trim()); } catch (Exception e) { return def; } }
        long l(String k, long def) { try { return Long.parseLong(p.get(k).trim()); } catch (Exception e) { return def; } }
        User user() { return token == null ? null : byToken.get(token); }
        User need() { User u = user(); if (u == null) throw new Fail(TOKEN_INVALID, "请先登录"); return u; }
    }
    static final class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }
    /** A handler's answer that is sent without the code/msg/data wrapper. */
    record Raw(String type, byte[] body) {}
    record Msg(String msg) {} // success with null data: String callers read the message
    interface H { Object handle(Req r) throws Exception; }
    static final Map<String, H> ROUTES = new HashMap<>();
    static void on(String path, H h) { ROUTES.put(path.toLowerCase(Locale.ROOT), h); }

    static void serve(HttpExchange ex) throws IOException {
        int status = 200; String type = "application/json; charset=utf-8"; byte[] out;
        String rawPath = ex.getRequestURI().getPath();
        if ("PUT".equals(ex.getRequestMethod())) {
            // An object upload: kept under its key; served back at the same path.
            byte[] b = ex.getRequestBody().readAllBytes();
            uploads.put(rawPath.substring(1), b);
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(b)) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", String.valueOf(SEQ.incrementAndGet()));
            ex.sendResponseHeaders(200, -1); ex.close(); return;
        }
        if (rawPath.startsWith("/" + OSS_BUCKET + "/")) {
            byte[] b = uploads.get(rawPath.substring(1));
            ex.getResponseHeaders().set("Content-Type", guess(rawPath));
            if (b == null) ex.sendResponseHeaders(404, -1); else { ex.sendResponseHeaders(200, b.length); ex.getResponseBody().write(b); }
            ex.close(); return;
        }
        try {
            Req r = read(ex);
            String path = r.path;
            if (path.startsWith("/files/")) {
                Raw raw = file(path.substring(7));
                if (raw == null) { status = 404; out = new byte[0]; } else { type = raw.type(); out = raw.body(); }
            } else if (path.equals("subscribeagreement") || path.startsWith("agreement")) {
                type = "text/html; charset=utf-8";
                out = ("<html><body><h3>会员服务协议</h3><p>channel " + esc(r.s("channel")) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("carrier/")) {
                type = "text/html; charset=utf-8";
                out = carrierPage(path.substring(8), r).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("chatgpt/send")) {
                type = "text/event-stream; charset=utf-8"; out = chatStream(r);
            } else {
                H h = ROUTES.get(path.toLowerCase(Locale.ROOT));
                Object data; int code = OK; String msg = "ok"; byte[] rawOut = null;
                if (h == null) { code = FAIL; msg = "unknown path " + path; data = null; }
                else try {
                    data = h.handle(r);
                    if (data instanceof Raw raw) { data = null; type = raw.type(); rawOut = raw.body(); }
                    if (data instanceof Msg m) { msg = m.msg(); data = null; }
                } catch (Fail f) { code = f.code; msg = f.getMessage(); data = null; }
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("code", code); w.put("msg", msg); w.put("data", data); w.put("time", System.currentTimeMillis() / 1000);
                out = rawOut != null && code == OK ? rawOut : GSON.toJson(w).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500; type = "text/plain"; out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        int ip = path.indexOf("/index.php");
        if (ip >= 0) path = path.substring(ip + 10);
        if (path.toLowerCase(Locale.ROOT).startsWith("/index/")) path = path.substring(6);
        if (path.startsWith("/") && !path.startsWith("/files/")) path = path.substring(1);
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        r.path = path;
        form(ex.getRequestURI().getRawQuery(), r.p);
        r.token = ex.getRequestHeaders().getFirst("token");
        r.device = ex.getRequestHeaders().getFirst("deviceno");
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        else {
            r.body = new String(body, StandardCharsets.UTF_8);
            if (r.body.trim().startsWith("{")) {
                try { Map<?, ?> m = GSON.fromJson(r.body, Map.class); m.forEach((k, v) -> r.p.put(String.valueOf(k), v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(v))); } catch (Exception ignored) { }
            } else form(r.body, r.p);
        }
        return r;
    }
    static void form(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
    static void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1), b = "--" + boundary;
        for (String part : s.split(java.util.regex.Pattern.quote(b))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String head = part.substring(0, he), content = part.substring(he + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), fn = attr(head, "filename");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fn != null) { r.files.put(name, bytes); r.fileNames.put(name, fn); }
            else r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
    static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;"); }

    // ---------------- helpers ----------------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    /** The protocol's encoding of a data field: base64, reversed, base64 again (undone by ReversedTextCodec.decodeReversed). */
    static String enc(Object o) {
        String json = o instanceof String s ? s : GSON.toJson(o);
        String once = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(new StringBuilder(once).reverse().toString().getBytes(StandardCharsets.UTF_8));
    }
    /** A page of an encoded list, as EncodeDataBean: data (encoded list) and the paging flags. */
    static Map<String, Object> encPage(List<?> all, Req r) {
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", r.i("pagesize", 20)));
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        boolean more = to < all.size();
        return m("data", enc(new ArrayList<>(all.subList(from, to))), "nothing", !more,
                "hasprepage", page > 1, "hasnextpage", more, "total", all.size(), "page", page);
    }
    static Map<String, Object> page(List<?> all, Req r) {
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 20));
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return m("data", new ArrayList<>(all.subList(from, to)), "nothing", to >= all.size(), "total", all.size(),
                "hasprepage", page > 1, "hasnextpage", to < all.size(), "current_page", page, "last_page", Math.max(1, (all.size() + limit - 1) / limit));
    }
    static String img(String name) { return root + "/files/img/" + name + ".png"; }
    static String vid(String name) { return root + "/files/video/" + name + ".mp4"; }
    static boolean paid(User u) { return u != null && (u.paid || paidKeys.contains(u.token) || (u.mobile != null && paidKeys.contains(u.mobile))); }
    static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    static User newUser(String device) {
        User u = new User();
        u.id = SEQ.incrementAndGet(); u.token = newToken(); u.device = device;
        u.inviteCode = Long.toString(u.id * 7919L, 36).toUpperCase(Locale.ROOT);
        byToken.put(u.token, u); byId.put(u.id, u);
        return u;
    }
    static Map<String, Object> userInfo(User u) {
        boolean vip = paid(u);
        String end = vip ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 365L * 86400000L)) : "";
        return m("id", u.id, "user_id", u.id, "token", u.token, "username", u.mobile != null ? u.mobile.replaceAll("^\\+86", "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : "游客" + u.id,
                "nickname", u.mobile != null ? "用户" + u.id : "游客" + u.id, "avatar", img("avatar_" + u.id), "mobile", u.mobile == null ? "" : u.mobile,
                "is_tourist", u.tourist ? 1 : 0, "tourist_device", u.device, "invite_code", u.inviteCode,
                "is_member", vip ? 1 : 0, "is_vip", vip ? 1 : 0, "vip", vip ? 1 : 0, "member_type", vip ? 1 : 0,
                "is_expired", vip ? 3 : 0, "end_date", end, "is_partner", 0, "is_partner_text", vip ? "VIP会员" : "普通用户",
                "rebate_money", "0.00", "allringmembertype", "0", "createtime", u.created);
    }
    static Map<String, Object> checkMember(User u) {
        boolean vip = paid(u);
        return m("is_member", vip ? 1 : 0, "is_vip", vip ? 1 : 0, "member_type", vip ? 1 : 0, "is_expired", vip ? 3 : 0,
                "is_normal_vip", vip ? 1 : 0, "is_experience_member", 0, "experience_member", 0, "recall_member", 0, "share_member", 0,
                "is_recall_member", 0, "is_share_member", 0, "free_wait_time", 15, "face_wait_time", 30, "content", vip ? "" : "开通会员即可使用此功能");
    }

    // ---------------- catalog (what the app browses) ----------------
    static final String[] CATS = {"热门", "古风", "节日", "搞笑", "情侣", "萌宠"};
    static final List<Map<String, Object>> VIDEOS = new ArrayList<>();
    static {
        for (int i = 1; i <= 60; i++) {
            int cat = (i - 1) % CATS.length + 1;
            VIDEOS.add(m("id", (long) i, "video_id", (long) i, "cid", cat, "category_id", cat, "title", CATS[cat - 1] + "模板" + i, "name", CATS[cat - 1] + "模板" + i,
                    "author", "作者" + (i % 7 + 1), "avatar", "@avatar_a" + (i % 7 + 1), "cover", "@v" + i, "image", "@v" + i, "video_image", "@v" + i,
                    "video", "#v" + i, "w_file", "#v" + i, "width", 720, "height", 1280, "duration", 5000 + i * 100L, "is_free", i % 5 == 0,
                    "ctype", 1, "api_type", 1, "data_type", 1, "weigh", 100 - i, "collection", 0, "collection_id", 0L, "is_call_show_can_custom", 1,
                    "model_id", "m" + i, "project_id", "p" + i, "image_text", "@v" + i, "recommenditemtype", 1,
                    "template_face_array", List.of(m("id", (long) i, "face_id", "f" + i, "image", "@face" + i, "cover", "@face" + i))));
        }
    }
    /** A catalog item with URLs resolved and the caller's collection state. */
    static Map<String, Object> item(Map<String, Object> v, User u, String kind) {
        Map<String, Object> o = new LinkedHashMap<>();
        v.forEach((k, val) -> o.put(k, resolve(val)));
        boolean col = u != null && u.collections.getOrDefault(kind, new LinkedHashSet<>()).contains((Long) v.get("id"));
        o.put("collection", col ? 1 : 0); o.put("collection_id", col ? v.get("id") : 0L);
        return o;
    }
    @SuppressWarnings("unchecked")
    static Object resolve(Object val) {
        if (val instanceof String s && s.startsWith("@")) return img(s.substring(1));
        if (val instanceof String s && s.startsWith("#")) return vid(s.substring(1));
        if (val instanceof List<?> l) { List<Object> o = new ArrayList<>(); for (Object x : l) o.add(resolve(x)); return o; }
        if (val instanceof Map<?, ?> mm) { Map<String, Object> o = new LinkedHashMap<>(); ((Map<String, Object>) mm).forEach((k, x) -> o.put(k, resolve(x))); return o; }
        return val;
    }
    static List<Map<String, Object>> videos(Req r, String kind) {
        int cid = r.i("category_id", r.i("cid", r.i("cate_id", 0)));
        String kw = r.s("keyword", r.s("keywords", r.s("title", "")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : VIDEOS) {
            if (cid > 0 && ((Integer) v.get("cid")) != cid) continue;
            if (!kw.isEmpty() && !((String) v.get("title")).contains(kw)) continue;
            Map<String, Object> o = item(v, r.user(), kind);
            // the photo face-swap lists (type 3) and the effect tab's (type 4): picture templates, made from an uploaded face
            int type = r.i("type", 1);
            if ("facespecial".equals(kind) && (type == 3 || type == 4)) { o.put("video", ""); o.put("w_file", o.get("image")); o.put("api_type", type); o.put("data_type", 1); }
            out.add(o);
        }
        return out;
    }
    /** Preview pages start at the video asked for and go on through the same category. */
    static List<Map<String, Object>> preview(Req r, String kind) {
        long id = r.l("id", r.l("video_id", r.l("special_id", 1)));
        List<Map<String, Object>> all = videos(r, kind), out = new ArrayList<>();
        int at = 0;
        for (int i = 0; i < all.size(); i++) if (((Long) all.get(i).get("id")) == id) at = i;
        for (int i = 0; i < all.size(); i++) out.add(all.get((at + i) % all.size()));
        return out;
    }
    static List<Map<String, Object>> titled(List<Map<String, Object>> l, String kw) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : l) if (kw.isEmpty() || String.valueOf(v.get("title")).contains(kw)) out.add(v);
        return out;
    }
    static Map<String, Object> video(long id) {
        for (Map<String, Object> v : VIDEOS) if (((Long) v.get("id")) == id) return v;
        return VIDEOS.get(0);
    }
    // ---------------- video and image templates ----------------
    /** Video templates: catalog videos with the zipped template (NAME.template + NAME.lic) named after the id. */
    static List<Map<String, Object>> templates(Req r) {
        String kw = r.s("search", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : videos(r, "type2")) {
            if (!kw.isEmpty() && !((String) v.get("title")).contains(kw)) continue;
            long id = (Long) v.get("id");
            v.put("description", "可替换2段素材");
            v.put("video_file_text", v.get("video"));
            v.put("video_template_filename", "tpl" + id);
            v.put("video_template_file_text", root + "/files/tpl/tpl" + id + ".zip");
            v.put("hot_weigh", 0);
            v.put("aspect_ratio", 4);
            v.put("video_cover_file_text", v.get("cover"));
            v.put("part", 2);
            // the second category's templates cut their video first (the tailor page), the others open the editor
            v.put("type", ((Number) v.get("category_id")).intValue() == 2 ? 2 : 0);
            out.add(v);
        }
        return out;
    }
    /** Preview pages of templates start at the one asked for; state 2 asks for the ones before it. */
    static List<Map<String, Object>> templatePreview(Req r) {
        long id = r.l("id", 1);
        List<Map<String, Object>> all = templates(r), out = new ArrayList<>();
        int at = 0;
        for (int i = 0; i < all.size(); i++) if (((Long) all.get(i).get("id")) == id) at = i;
        if (r.i("state", 1) == 2) return new ArrayList<>(all.subList(0, at));
        for (int i = 0; i < all.size(); i++) out.add(all.get((at + i) % all.size()));
        return out;
    }
    /**
     * A template package as the engine stand-in reads it: two replaceable footages (a video or photo of 5 s
     * (type 0), a photo of 3 s (type 2)) on track 0, and a non-empty licence beside it.
     */
    static byte[] templateZip(String name) throws IOException {
        String tpl = "{\"aspectRatio\":\"9:16\",\"footages\":["
                + "{\"id\":\"f0\",\"type\":0,\"canReplace\":true,\"clips\":[{\"trackIndex\":0,\"clipIndex\":0,\"inpoint\":0,\"outpoint\":5000000,\"trimIn\":0,\"trimOut\":5000000}]},"
                + "{\"id\":\"f1\",\"type\":2,\"canReplace\":true,\"clips\":[{\"trackIndex\":0,\"clipIndex\":1,\"inpoint\":5000000,\"outpoint\":8000000,\"trimIn\":0,\"trimOut\":3000000}]}]}";
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(bo)) {
            z.putNextEntry(new java.util.zip.ZipEntry(name + ".template")); z.write(tpl.getBytes(StandardCharsets.UTF_8)); z.closeEntry();
            z.putNextEntry(new java.util.zip.ZipEntry(name + ".lic")); z.write(("licence " + name).getBytes(StandardCharsets.UTF_8)); z.closeEntry();
        }
        return bo.toByteArray();
    }
    /** Image templates of a category: background, portrait placeholder and foreground layers. */
    static List<Map<String, Object>> imageTemplates(Req r) {
        int cid = r.i("category_id", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            int cat = (i - 1) % CATS.length + 1;
            if (cid > 0 && cat != cid) continue;
            out.add(m("id", (long) i, "name", CATS[cat - 1] + "图片模板" + i, "image_text", img("it" + i), "bg_file_text", img("itbg" + i),
                    "im_file_text", img("face_it" + i), "fg_file_text", img("itfg" + i), "width", 360, "height", 640));
        }
        return out;
    }
    static List<Map<String, Object>> categories() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < CATS.length; i++) l.add(m("id", i + 1, "category_id", i + 1, "name", CATS[i], "title", CATS[i], "image", img("cat" + (i + 1)), "cover", img("cat" + (i + 1))));
        return l;
    }
    /** The videos a paid member's face tasks made (none for a user who has not paid). */
    static List<Map<String, Object>> madeBy(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (paid(u)) for (Map<String, Object> t : tasks.values()) if (u.id == (Long) t.get("user_id")) l.add(item(video((Long) t.get("video_id")), u, "face"));
        return l;
    }
    static List<Map<String, Object>> collected(User u, String kind, Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Long id : u.collections.getOrDefault(kind, new LinkedHashSet<>())) l.add(item(video(id), u, kind));
        Collections.reverse(l);
        return l;
    }
    static Object collect(Req r, String kind, boolean add) {
        User u = r.need();
        long id = r.l("video_id", r.l("id", r.l("collection_id", r.l("temp_id", -1))));
        if (id < 0) throw new Fail(FAIL, "参数错误");
        LinkedHashSet<Long> set = u.collections.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        if (add) set.add(id); else set.remove(id);
        return new Msg(add ? "收藏成功" : "取消收藏成功");
    }
    static List<Map<String, Object>> banners(String where, int n) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            Map<String, Object> v = VIDEOS.get(i - 1);
            l.add(m("id", (long) i, "name", where + i, "title", where + i, "image", img(where + i), "image_text", img(where + i), "cover_text", img(where + i),
                    "video_text", vid("v" + i), "type", 1, "value", String.valueOf(v.get("id")), "url", "", "path", "", "gh_id", "", "resources_id", v.get("id"),
                    "chat_page_id", 0, "route_path", "/function/reloading/face/ChangeVideoFaceFragment"));
        }
        return l;
    }

    // ---------------- orders (created unpaid; nothing here ever pays them) ----------------
    static Object order(Req r, boolean wx, String kind) {
        User u = r.need();
        String no = "SO" + System.currentTimeMillis() + SEQ.incrementAndGet();
        double price = r.p.containsKey("goodsId") || r.p.containsKey("goods_id") ? goodsPrice(r.l("goodsId", r.l("goods_id", 1))) : 9.9;
        Map<String, Object> o = m("order_no", no, "user_id", u.id, "kind", kind, "pay_way", wx ? "wechat" : "alipay", "params", new LinkedHashMap<>(r.p),
                "amount", price, "status", 0, "pay_status", 0, "createtime", System.currentTimeMillis() / 1000);
        orders.put(no, o);
        if (wx) return m("order_no", no, "wxpay", m("appid", "wxstub", "partnerid", "stubpartner", "prepayid", "wx" + no, "noncestr", newToken().substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", Integer.toHexString(no.hashCode())), "taocan", o.get("params"));
        return m("order_no", no, "alipay", "app_id=stub&biz_content=" + GSON.toJson(m("out_trade_no", no, "total_amount", price)) + "&method=alipay.trade.app.pay&sign=stub", "taocan", o.get("params"));
    }
    static final List<Map<String, Object>> PACKAGES = List.of(
            m("id", 1L, "goods_id", 1L, "grade", 1, "name", "连续包月", "salesprice", 19.9, "original_price", 39.9, "period", 30, "tag", "首月特惠", "is_check", 1, "is_subscribe", 1, "display_text", "到期自动续费，可随时取消", "keywords", "", "is_count_down", 0,
                    "subscribe_agreement_popup", 3),
            m("id", 2L, "goods_id", 2L, "grade", 2, "name", "年卡会员", "salesprice", 98.0, "original_price", 298.0, "period", 365, "tag", "超值", "is_check", 0, "is_subscribe", 0, "display_text", "", "keywords", "", "is_count_down", 0),
            m("id", 3L, "goods_id", 3L, "grade", 3, "name", "永久会员", "salesprice", 198.0, "original_price", 598.0, "period", 36500, "tag", "", "is_check", 0, "is_subscribe", 0, "display_text", "", "keywords", "", "is_count_down", 0));
    static double goodsPrice(long id) {
        for (Map<String, Object> p : PACKAGES) if (((Long) p.get("id")) == id) return (Double) p.get("salesprice");
        return 9.9;
    }

    // ---------------- face tasks ----------------
    static Object submitTask(Req r, String kind) {
        User u = r.need();
        String id = String.valueOf(SEQ.incrementAndGet());
        long vid = r.l("video_id", r.l("id", r.l("special_id", 1)));
        String face = r.s("image", r.s("face_image", r.s("image_url", r.s("url", ""))));
        if (!face.isEmpty()) withFace(face);
        Map<String, Object> v = video(vid);
        tasks.put(id, m("task_id", id, "user_id", u.id, "kind", kind, "video_id", vid, "face", face, "params", new LinkedHashMap<>(r.p),
                "video", resolve(v.get("video")), "cover", resolve(v.get("cover")), "status", 1));
        return enc(m("task_id", id, "queue", 0, "wait_time", 1));
    }

    // ---------------- AI chat ----------------
    static byte[] chatStream(Req r) {
        User u = r.user();
        StringBuilder sb = new StringBuilder();
        if (u == null) return ev(sb, -9, "").toString().getBytes(StandardCharsets.UTF_8);
        if (!paid(u) && u.chats >= FREE_CHAT) return ev(sb, -1, img("chat_vip_remind")).toString().getBytes(StandardCharsets.UTF_8);
        u.chats++;
        String q = r.s("content"), num = r.s("conversation_number");
        String reply = "关于「" + q + "」：" + (r.p.containsKey("template_content") ? "按模板“" + r.s("template_content") + "”整理如下。" : "这是本地服务给出的回答。");
        conversations.computeIfAbsent(num, k -> Collections.synchronizedList(new ArrayList<>()))
                .addAll(List.of(m("conversation_number", num, "content", q, "content_type", 1, "place", 1), m("conversation_number", num, "content", reply, "content_type", 1, "place", 2)));
        ev(sb, 2, reply.substring(0, Math.min(4, reply.length())));
        for (int i = 4; i < reply.length(); i += 4) ev(sb, 1, reply.substring(i, Math.min(reply.length(), i + 4)));
        ev(sb, 0, "");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
    static StringBuilder ev(StringBuilder sb, int code, String data) {
        return sb.append("data: ").append(GSON.toJson(m("code", code, "msg", "", "data", data))).append("\n\n");
    }

    // ---------------- files ----------------
    static Raw file(String name) throws IOException {
        if (name.startsWith("up/")) { byte[] b = uploads.get(name.substring(3)); return b == null ? null : new Raw(guess(name), b); }
        if (name.startsWith("img/")) {
            String n = name.substring(4).replaceAll("\\.\\w+$", "");
            // a guide page's title picture is a banner under its video; the others are square or portrait
            boolean square = n.startsWith("avatar") || n.startsWith("face");
            BufferedImage bi = new BufferedImage(square ? 200 : 360, square ? 200 : n.startsWith("guide_title") ? 60 : 640, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = bi.createGraphics();
            g.setColor(Color.getHSBColor((n.hashCode() & 0xff) / 255f, 0.5f, 0.9f)); g.fillRect(0, 0, bi.getWidth(), bi.getHeight());
            g.setColor(Color.DARK_GRAY); g.drawString(n, 10, 20); g.dispose();
            ByteArrayOutputStream bo = new ByteArrayOutputStream(); ImageIO.write(bi, "png", bo);
            return new Raw("image/png", bo.toByteArray());
        }
        if (name.startsWith("tpl/")) return new Raw("application/zip", templateZip(name.substring(4).replaceAll("\\.zip$", "")));
        if (name.startsWith("video/") || name.startsWith("apk/")) {
            // An ISO-BMFF file: a video an MP4 (as long as the catalog's video of that name or 5 s), an
            // app a ftyp box; then a free box naming the clip.
            byte[] label = name.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            if (name.startsWith("video/")) bo.writeBytes(mp4(720, 1280, name.matches("video/v\\d+\\.mp4") ? (Long) video(Long.parseLong(name.substring(7, name.length() - 4))).get("duration") : 5000));
            else box(bo, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
            box(bo, "free", label);
            return new Raw(name.startsWith("apk/") ? "application/vnd.android.package-archive" : "video/mp4", bo.toByteArray());
        }
        return null;
    }
    static void box(ByteArrayOutputStream bo, String t, byte[] b) {
        int n = b.length + 8; bo.write(n >>> 24); bo.write(n >>> 16); bo.write(n >>> 8); bo.write(n);
        bo.writeBytes(t.getBytes(StandardCharsets.ISO_8859_1)); bo.writeBytes(b);
    }
    static byte[] box(String t, byte[]... parts) {
        ByteArrayOutputStream in = new ByteArrayOutputStream(), bo = new ByteArrayOutputStream();
        for (byte[] p : parts) in.writeBytes(p);
        box(bo, t, in.toByteArray());
        return bo.toByteArray();
    }
    /** Big-endian 32-bit words. */
    static byte[] words(int... w) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(w.length * 4);
        for (int x : w) b.putInt(x);
        return b.array();
    }
    /**
     * A minimal MP4 file (also for tests): a ftyp box and a movie box with its header and one [w]x[h]
     * video track of [ms] milliseconds (track and media headers, handler, sample tables without samples).
     */
    public static byte[] mp4(int w, int h, long ms) {
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        int d = (int) ms;
        byte[] mvhd = box("mvhd", words(0, 0, 0, 1000, d, 0x10000, 0x01000000, 0, 0), words(matrix), new byte[24], words(2));
        byte[] tkhd = box("tkhd", words(3, 0, 0, 1, 0, d, 0, 0, 0, 0), words(matrix), words(w << 16, h << 16));
        byte[] mdhd = box("mdhd", words(0, 0, 0, 1000, d, 0x55c40000));
        byte[] hdlr = box("hdlr", words(0, 0, 0x76696465, 0, 0, 0), "VideoHandler\0".getBytes(StandardCharsets.ISO_8859_1));
        byte[] dinf = box("dinf", box("dref", words(0, 1), box("url ", words(1))));
        byte[] stbl = box("stbl", box("stsd", words(0, 0)), box("stts", words(0, 0)), box("stsc", words(0, 0)), box("stsz", words(0, 0, 0)), box("stco", words(0, 0)));
        byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", box("vmhd", words(1, 0, 0)), dinf, stbl))));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        box(bo, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        bo.writeBytes(moov);
        return bo.toByteArray();
    }
    static String guess(String n) { return n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream"; }
    /** Keeps every uploaded file of the request and returns the URLs it serves them under. */
    static List<String> keepUploads(Req r) {
        List<String> urls = new ArrayList<>();
        r.files.forEach((k, b) -> {
            String fn = r.fileNames.getOrDefault(k, k); String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "";
            String id = SEQ.incrementAndGet() + ext; uploads.put(id, b); urls.add(root + "/files/up/" + id);
        });
        return urls;
    }
    /**
     * The face check of an uploaded photo: a photo kept here (object store or upload) with almost no
     * skin-toned pixels holds no face and is refused; others (and photos kept elsewhere) pass.
     */
    static String withFace(String url) {
        String key = url.startsWith(root + "/files/up/") ? url.substring((root + "/files/up/").length())
                : url.startsWith(root + "/") ? url.substring(root.length() + 1) : null;
        byte[] b = key == null ? null : uploads.get(key);
        BufferedImage img = null;
        try { if (b != null) img = ImageIO.read(new ByteArrayInputStream(b)); } catch (IOException ignored) { }
        if (img == null) return url;
        long skin = 0, all = 0;
        for (int y = 0; y < img.getHeight(); y += 2) for (int x = 0; x < img.getWidth(); x += 2) {
            int c = img.getRGB(x, y), R = (c >> 16) & 255, G = (c >> 8) & 255, B = c & 255;
            all++;
            if (R > 95 && G > 40 && B > 20 && R > G && R > B && R - Math.min(G, B) > 15) skin++;
        }
        if (skin * 20 < all) throw new Fail(FAIL, "未检测到人脸，请上传清晰的正脸照片");
        return url;
    }
    static String faceUrl(Req r) {
        List<String> up = keepUploads(r);
        if (!up.isEmpty()) return up.get(0);
        String b64 = r.s("image_base64", r.s("base64", r.s("img_base64", "")));
        if (!b64.isEmpty()) { try { String id = SEQ.incrementAndGet() + ".jpg"; uploads.put(id, Base64.getMimeDecoder().decode(b64.replaceAll("^data:[^,]*,", ""))); return root + "/files/up/" + id; } catch (Exception ignored) { } }
        String u = r.s("image", r.s("images", r.s("image_url", r.s("url", ""))));
        if (u.isEmpty()) throw new Fail(FAIL, "请上传图片");
        return u;
    }

    // ---------------- the table ----------------
    static {
        // login
        on("login/getDeviceNo", r -> { String d = "D" + System.currentTimeMillis() + (100 + RND.nextInt(900)); devices.add(d); return d; });
        on("login/touristlogin", r -> {
            String dev = r.s("tourist_device", r.device == null ? "" : r.device);
            if (dev.isEmpty()) throw new Fail(FAIL, "设备号为空");
            devices.add(dev);
            for (User u : byId.values()) if (u.tourist && dev.equals(u.device)) return userInfo(u);
            return userInfo(newUser(dev));
        });
        on("login/get_captcha_v2", r -> {
            String mob = r.s("mobile");
            if (!mob.replaceAll("^\\+86", "").matches("1\\d{10}")) throw new Fail(FAIL, "手机号格式不正确");
            String code = String.format("%04d", RND.nextInt(10000));
            captchas.put(mob, code);
            System.out.println("stub server: SMS code for " + mob + " is " + code);
            return new Msg("验证码已发送");
        });
        on("login/login", r -> {
            String mob = r.s("mobile"), code = r.s("code");
            if (code.isEmpty() || !code.equals(captchas.get(mob))) throw new Fail(FAIL, "验证码错误");
            captchas.remove(mob);
            return userInfo(session(r, loginPhone(mob, r.s("tourist_device"))));
        });
        on("login/oneClickLogin", r -> {
            String t = r.s("logintoken");
            if (t.isEmpty()) throw new Fail(FAIL, "一键登录失败");
            // the carrier would turn the token into the phone number; here the token names it stably
            String mob = "+86" + "139" + String.format("%08d", Math.floorMod(t.hashCode(), 100000000));
            return userInfo(session(r, loginPhone(mob, r.s("tourist_device"))));
        });
        on("login/sendKpi", r -> { events.add(m("kpi", r.s("kpi"), "adv_platform", r.s("adv_platform"))); return new Msg("上报成功"); });
        on("login/active", r -> new Msg("ok"));
        // app config and token
        on("Preloadads/appConfig", r -> { Map<String, Object> c = appConfig(); c.putAll(appConfigSet); return c; });
        on("Preloadads/refreshToken", r -> {
            User u = byId.get(r.l("user_id", -1));
            if (u == null) throw new Fail(TOKEN_INVALID, "用户不存在");
            byToken.remove(u.token); u.token = newToken(); byToken.put(u.token, u);
            return u.token;
        });
        on("guidepage/guidepageList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = 1; i <= 3; i++) l.add(m("id", i, "name", "引导" + i, "introduction", "第" + i + "步", "type", 1, "image", img("guide_title" + i), "cover", img("guide" + i),
                    "file", vid("guide" + i), "is_show_skip_guide_page", 1, "jump_parameter", m("id", (long) i, "type", 1, "title", CATS[i], "route_path", "/function/reloading/face/ChangeVideoFaceFragment")));
            return l;
        });
        on("version/checkVersion", r -> {
            String v = r.s("version", "1.0.0"), latest = latestVersion;
            boolean newest = latest == null || compareVersions(v, latest) >= 0;
            if (newest) latest = v;
            return m("version", latest, "is_new_version", newest ? 1 : 0, "isNewVersion", newest, "is_force", 0, "content", newest ? "已是最新版本" : "修复已知问题，提升使用体验",
                    "download", root + "/files/apk/app-" + latest + ".apk", "platform", r.s("platform"));
        });
        on("layout/getLayout", r -> {
            String[][] cards = {{"视频换脸", "/function/reloading/face/ChangeVideoFaceFragment"}, {"照片换脸", "/function/reloading/face/ChangePhotoFaceFragment"},
                    {"自定义换脸", "/customface/CustomFaceSwapActivity"}, {"照片上色", "/function/home/PhotoColoringActivity"}, {"老照片修复", "/function/home/PhotoRepairActivity"},
                    {"性别转换", "/function/home/TransgenderActivity"}, {"时光相机", "/function/home/TimeCameraActivity"}, {"AI动漫", "/anime/ValviRioActivity"},
                    {"AI写真", "/photo/CalleRixActivity"}, {"发型", "/norvivio/NorviVioStartActivity"}, {"来电秀", "/function/reloading/extra/CallShowActivity"},
                    {"解锁全部壁纸", "/function/home/UnlockWallpaperService"}, {"音乐专区", "/alritia/MusicZoneActivity"},
                    {"精选推荐", "/function/home/DiversionADActivity", "/agreement/diversion"}}; // the diversion card's web page
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = 0; i < cards.length; i++) l.add(m("id", (long) i + 1, "cid", 1L, "type", i + 1, "title", cards[i][0], "image", img("card" + (i + 1)), "cover", img("card" + (i + 1)),
                    "video", vid("card" + (i + 1)), "url", cards[i].length > 2 ? baseUrl() + cards[i][2] : "", "diversion_adv_id", cards[i].length > 2 ? i + 1L : 0L, "function_retention_style_image", img("retain" + (i + 1)), "route_path", cards[i][1]));
            return m("style_type", 2, "cards", l);
        });
        // member
        on("member/getMemberSpecial", r -> userInfo(r.need()));
        // the Mine banners: partner programme (type 1), member upgrade (15), share (2)
        on("memberupgradethree/myselfBannerNew", r -> { List<Map<String, Object>> l = banners("mine", 3); l.get(1).put("type", 15); l.get(2).put("type", 2); return l; });
        on("member/logLoginTime", r -> { User u = r.user(); if (u != null) u.created = u.created; return new Msg("ok"); });
        on("member/checkMember", r -> checkMember(r.user()));
        on("Member/checkRecallMember", r -> { throw new Fail(FAIL, "非召回用户"); });
        on("Member/getShortcuts", r -> shortcuts());
        on("Member/updateShortcuts", r -> shortcuts());
        on("Member/shortcutsUpUserStatus", r -> { User u = r.need(); u.shortcutStatus = r.i("status", 1); return new Msg("ok"); });
        on("member/advertisePublic", r -> banners("adv", 1).get(0));
        on("member/applyPartner", r -> { User u = r.need(); partnerApplications.add(m("user_id", u.id, "name", r.s("name"), "phone", r.s("phone"), "content", r.s("content"))); return new Msg("提交成功"); });
        on("member/cancelAccount", r -> { User u = r.need(); byToken.remove(u.token); byId.remove(u.id); return new Msg("注销成功"); });
        on("member/check_agreement", r -> m("status", 0));
        on("member/h5RegisterCode", r -> { User u = r.need(); return m("title", "邀请你一起玩", "content", "邀请码 " + u.inviteCode, "img", img("share"), "url", baseUrl() + "/agreement/register?code=" + u.inviteCode); });
        // the share page's address carries no query: the page appends "?token=..."
        on("memberupgradethree/getShareurl", r -> { User u = r.need(); return m("title", "邀请你一起玩", "content", "邀请码 " + u.inviteCode, "img", img("share"), "url", baseUrl() + "/agreement/register/" + u.inviteCode); });
        on("member/myIncome", r -> { r.need(); return m("total_rebate", "0.00", "my_rebate", "0.00", "team_rebate", "0.00"); });
        on("member/myTeam", r -> { User u = r.need(); int d = team(u, 1, r.i("type", 1)).size(), i = team(u, 2, r.i("type", 1)).size(); return m("total_user", d + i, "my_sub", d, "my_sub_sub", i); });
        on("member/myTeamListsNew", r -> { User u = r.need(); List<Map<String, Object>> l = new ArrayList<>();
            for (User t : team(u, r.i("type", 0), r.i("timeType", 0))) l.add(m("id", t.id, "avatar_text", img("avatar_" + t.id), "username", "用户" + t.id,
                    "mobile", t.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), "createtime_text", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t.created * 1000)),
                    "team_total", team(t, 0, 0).size(), "count_ids", 0, "count_rebate", "0.00", "is_partner_text", paid(t) ? "VIP会员" : "普通用户"));
            return page(l, r); });
        on("member/uesEquityCode", r -> { r.need(); throw new Fail(FAIL, "兑换码无效"); });
        on("member/withdraw", r -> { r.need(); throw new Fail(FAIL, "可提现余额不足"); });
        on("member/ringbackMusicCorrelationPopup", r -> m("image_url", img("ringback_open_" + r.i("type", 0)), "type", r.i("type", 0)));
        on("experiencemember/receiveExperienceMember", r -> { r.need(); throw new Fail(FAIL, "暂无可领取的体验会员"); });
        // member offers (a user who has not paid sees the offers; nothing here grants membership)
        // the home banners: partner programme (type 1) and AI chat (37)
        on("memberupgradenew/getBannerList", r -> { List<Map<String, Object>> l = banners("banner", 2); l.get(1).putAll(m("type", 37, "name", "AI聊天", "chat_page_id", 1L)); return l; });
        on("Memberupgradenew/homePopup", r -> { if (paid(r.user())) throw new Fail(FAIL, "暂无弹窗"); return m("id", 1L, "image", img("home_popup"), "upgrade_img", img("home_popup"), "coupon", coupon(), "type", 1, "goods_id", 1L); });
        on("Memberupgradenew/homeballnew", r -> m("ball", paid(r.user()) ? "" : img("ball"), "url", ""));
        on("Memberupgradenew/getUpgradeDetail", r -> coupon());
        on("Memberupgradenew/getUserCoupon", r -> m("upgrade_img", img("upgrade"), "coupon", coupon()));
        on("Memberupgradenew/upgradePopup", r -> m("image", img("upgrade_retain"), "coupon", coupon()));
        on("memberupgradethree/guideHighChannelPricing", r -> m("image", img("high_price"), "goods_id", 2L, "salesprice", 98.0));
        on("Goods/subscribeRetentionPopup", r -> m("subscribe_retention_popup", paid(r.user()) ? "" : img("subscribe_retention")));
        on("goods/getSVipPackageAndPeriodNew", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : PACKAGES) { Map<String, Object> o = new LinkedHashMap<>(p); o.put("extended_text", m("salespricenew_text", p.get("salesprice"), "salesprice_text", p.get("original_price"), "type", 0, "product_id", "p" + p.get("id"), "discount_price", "")); l.add(o); }
            return m("taocan", l, "is_pay_subscribe", 0, "is_subscribe_shield", 0, "pay_ways", r.s("pay_ways", "alipay"), "is_member", paid(r.user()) ? 1 : 0);
        });
        on("goods/getTemplateTc", r -> List.of(m("id", 11L, "goods_id", 11L, "name", "10次模板", "num", 10, "salesprice", 9.9, "tag", ""), m("id", 12L, "goods_id", 12L, "name", "30次模板", "num", 30, "salesprice", 19.9, "tag", "推荐")));
        // The discount offer shown to a user leaving the VIP centre unpaid: the monthly package at the discount price.
        on("Memberconfig/discountRetentionPopup", r -> { Map<String, Object> p = new LinkedHashMap<>(PACKAGES.get(0)); p.put("salesprice", 9.9); p.put("tag", "限时折扣");
            return m("image", img("discount"), "goods_id", 1L, "discount_price", "9.90", "salesprice", 19.9, "member", p); });
        // The VIP centre reads these two bodies as bare lists (toObservableList), not in the reply wrapper.
        on("memberconfig/getMemberimg", r -> new Raw("application/json; charset=utf-8", GSON.toJson(List.of(m("image", img("member1"), "text", "无限换脸"), m("image", img("member2"), "text", "无水印"))).getBytes(StandardCharsets.UTF_8)));
        on("memberconfig/getMembertext", r -> new Raw("application/json; charset=utf-8", GSON.toJson(List.of(m("content", "用户" + (SEQ.get() % 97) + "开通了年卡会员"), m("content", "无限次换脸，高清无水印"))).getBytes(StandardCharsets.UTF_8)));
        on("Memberconfig/memberRetentionReminder", r -> m("image", img("retain"), "title", "确定放弃会员特权吗？", "goods_id", 1L));
        on("memberconfig/wxBinding", r -> { r.need(); return new Msg("绑定成功"); });
        // orders
        for (String[] o : new String[][]{{"order/alipay", "vip"}, {"Order/alipayCustomLdx", "callshow_custom"}, {"Order/alipayldx", "ldx"}, {"order/alipayLdxAndBzPg", "ldx_wallpaper"},
                {"order/alipayTemplate", "template"}, {"Order/alipayupgrade", "upgrade"}, {"order/alipay_ai", "ai"}}) {
            on(o[0], r -> order(r, false, o[1]));
            on(o[0].replace("alipay", "wxpay"), r -> order(r, true, o[1]));
        }
        // Ring-back music: an order for the carrier's H5 subscribe page (host number = the user's line); it stays unpaid,
        // so its status is 10 (pending) until a test pays the user, then 30; an unknown order is 40 (failed).
        on("order/createRingbackMusicOrder", r -> {
            User u = r.need();
            String no = (String) ((Map<?, ?>) order(r, false, "ringback")).get("order_no");
            return m("order_no", no, "host_number", u.mobile == null ? "" : u.mobile, "encryption_field", Integer.toHexString((no + u.device).hashCode()), "ordering_process", 1);
        });
        on("Ringbackmusic/getOrderStatus", r -> { Map<String, Object> o = orders.get(r.s("order_no")); User u = o == null ? null : byId.get((Long) o.get("user_id"));
            return m("order_no", r.s("order_no"), "status", o == null ? 40 : paid(u) ? 30 : 10); });
        on("Ringbackmusic/addUserOperatingRecord", r -> { events.add(new LinkedHashMap<>(r.p)); return new Msg("ok"); });
        on("Ringbackmusic/updateSubStatus", r -> { events.add(m("ringback", "unsubscribe", "user_id", r.need().id)); return new Msg("退订成功"); });
        on("Ringbackmusic/updateSubSuccess", r -> { events.add(m("ringback", "subscribed", "user_id", r.need().id)); return new Msg("ok"); });
        // purchase checks
        on("face/checkPurchasedPackage", r -> m("isUnlockAllWallPager", paid(r.user()) ? 1 : 0, "is_unlock_all_wallpaper", paid(r.user()) ? 1 : 0));
        on("face/checkPurchased", r -> m("ispurchased", 0, "salesprice", 6.0, "wallpaper_prompt_openmembers", "开通会员免费使用", "callshow_prompt_openmembers", "开通会员免费使用"));
        // a call show counts as bought only for a user a test has marked paid (the one record of payment here)
        on("callshow/checkPurchased", r -> m("ispurchased", paid(r.user()) ? 1 : 0, "salesprice", 6.0, "wallpaper_prompt_openmembers", "开通会员免费使用", "callshow_prompt_openmembers", "开通会员免费使用"));
        on("face/packageInfo", r -> m("salesprice", 12.0, "goods_id", 21L, "name", "壁纸来电秀全解锁"));
        on("face/wallpaperPopup", r -> m("cover", img("wallpaper_popup"), "video", vid("wallpaper_popup")));
        on("memberupgrade/getPopupVideo", r -> m("cover", img("popup_video"), "video", vid("popup_video")));
        on("Index/qpsPopup", r -> new Msg("服务繁忙，请稍后再试"));
        // catalogs: face specials, call show, member upgrade previews
        for (String c : new String[]{"facespecial", "callshow"}) {
            // each tab carries the kind of list it was asked for (the photo tab asks with type 3)
            on(c + "/getCategoryList", r -> { List<Map<String, Object>> l = categories(); for (Map<String, Object> t : l) t.put("type", r.i("type", 1)); return l; });
            on(c + "/getVideoList", r -> encPage(videos(r, c), r));
            on(c + "/previewPage", r -> encPage(preview(r, c), r));
            on(c + "/previewPageVideoCt", r -> encPage(preview(r, c), r));
            on(c + "/videoRecommendListNew", r -> encPage(videos(r, c), r));
            on(c + "/collectionDetails", r -> encPage(videos(r, c), r));
            on(c + "/collectionBannerList", r -> banners(c, 3));
        }
        // the call-show page opens on its recommend tab (id -1), then the categories
        on("callshow/getCategoryList", r -> { List<Map<String, Object>> l = categories(); l.add(0, m("id", -1, "type", 7, "name", "推荐", "title", "推荐")); return l; });
        // the call-show manage entrance: the member's collected call shows, purchased ones (none: nothing is paid here) and own face-swap videos
        on("callshow/CallShowCategory", r -> { User u = r.need(); return enc(m("collection", collected(u, "callshow", r), "purchased", List.of(), "face", madeBy(u))); });
        on("callshow/addCollection", r -> collect(r, "callshow", true));
        on("callshow/delCollection", r -> collect(r, "callshow", false));
        on("callshow/CollectionList", r -> encPage(collected(r.need(), "callshow", r), r));
        on("callshow/collectionVideoPreviewPage", r -> encPage(collected(r.need(), "callshow", r), r));
        on("callshow/purchasedVideoList", r -> { r.need(); return encPage(List.of(), r); });
        on("callshow/tutorialVideoAndApk", r -> m("apk", root + "/files/apk/callshow.apk", "cover", img("tutorial"), "tutorial_video", vid("tutorial")));
        on("callshow/submitFaceTaskCallshow", r -> submitTask(r, "callshow"));
        on("callshow/SubmitVideoMultiFaceFusionJob", r -> submitTask(r, "callshow_multi"));
        // the face-swap search sends its words as "search": the videos whose title holds them
        on("facespecial/search", r -> { String kw = r.s("search", r.s("keyword", r.s("keywords"))); searches.add(kw); return encPage(titled(videos(r, "face"), kw), r); });
        on("facespecial/searchPreviewPage", r -> encPage(titled(preview(r, "face"), r.s("search", "")), r));
        on("Facespecial/specialDetailsCover", r -> { Map<String, Object> v = video(r.l("special_id", r.l("id", 1))); return m("name", v.get("title"), "cover", resolve(v.get("cover"))); });
        // a picture template used with an uploaded face (refused without one): a task the making page polls (Painting_make/getPaintingProgress)
        on("facespecial/useSpecialInterface", r -> effectTask(withFace(faceUrl(r)), "special" + r.l("id", 0)));
        on("search/searchHot", r -> { List<String> l = new ArrayList<>(new LinkedHashSet<>(searches)); Collections.reverse(l); for (String c : CATS) if (l.size() < 8) l.add(c);
            List<Map<String, Object>> hot = new ArrayList<>(); for (String w : l) hot.add(m("id", (long) hot.size() + 1, "title", w)); return hot; });
        on("memberupgrade/addCollection", r -> collect(r, "type" + r.i("type", 1), true));
        on("memberupgrade/delCollection", r -> collect(r, "type" + r.i("type", 1), false));
        // video templates (type 2) come as plain pages, the other kinds encoded
        on("memberupgrade/collectionListnew", r -> r.i("type", 1) == 2 ? page(collected(r.need(), "type2", r), r) : encPage(collected(r.need(), "type" + r.i("type", 1), r), r));
        on("memberupgrade/previewPageVdAndTpnew", r -> r.i("state", 0) == 1 ? (r.i("type", 1) == 2 ? page(collected(r.need(), "type2", r), r) : encPage(collected(r.need(), "type" + r.i("type", 1), r), r)) : encPage(preview(r, "type" + r.i("type", 1)), r));
        on("memberupgrade/previewVideo", r -> page(templatePreview(r), r));
        on("memberupgrade/searchVideo", r -> page(templates(r), r));
        on("member/escalationAdvNum", r -> { events.add(m("escalation_adv", r.user() == null ? 0L : r.user().id)); return new Msg("ok"); });
        on("memberupgrade/retentionMenuRecord", r -> { events.add(m("retention_link", r.s("link"))); return new Msg("ok"); });
        // face
        on("face/faceVideoList", r -> encPage(videos(r, "face"), r));
        on("face/faceVideoPreviewPage", r -> encPage(preview(r, "face"), r));
        on("face/previewPageVideoTp", r -> page(templatePreview(r), r));
        // a member's own videos: those made by the member's face tasks (none for a user who has not paid)
        on("face/purchasedVideoListSpecial", r -> encPage(madeBy(r.need()), r));
        on("face/faceVideoTutorial", r -> m("cover", img("tutorial"), "custom_face_video_tutorial", vid("tutorial")));
        on("face/saveFaceCoverAndVideo", r -> m("saveface_callshow_video", vid("save_callshow"), "saveface_callshow_cover", img("save_callshow"), "saveface_wallpaper_video", vid("save_wallpaper"), "saveface_wallpaper_cover", img("save_wallpaper")));
        on("face/submitFaceTaskSpecial", r -> submitTask(r, "face"));
        on("face/SubmitVideoMultiFaceFusionJob", r -> submitTask(r, "face_multi"));
        on("face/queryFaceTask", r -> {
            Map<String, Object> t = tasks.get(r.s("task_id"));
            // a custom face swap is a fusion job: only its own result endpoint knows it
            if (t == null || "custom".equals(t.get("kind"))) throw new Fail(-2, "任务不存在");
            return enc(m("task_id", t.get("task_id"), "video", t.get("video"), "cover", t.get("cover"), "image", t.get("cover"), "face", t.get("face"), "status", 1));
        });
        on("face/getImageDetectionnew", r -> withFace(faceUrl(r)));
        on("face/getKuangshiVerify", r -> faceUrl(r));
        on("face/chooseFace", r -> faceUrl(r));
        on("face/faceKeypoints", r -> faceKeypoints(faceUrl(r)));
        on("face/new_peopleclear", r -> effectTask(faceUrl(r), "face/new_peopleclear"));
        // The person cut-out of the posted photo: the address of the image it returns.
        on("face/peopleDivision", r -> faceUrl(r));
        on("face/pictureColorNew", r -> { String u = made(faceUrl(r), "color"); events.add(m("effect", "color", "image", u)); return u; });
        on("face/peopleAgeNew", r -> { String u = made(faceUrl(r), "age" + r.i("age", 60)); events.add(m("effect", "age", "image", u)); return m("resultUrl", u, "age", r.i("age", 60)); });
        on("face/peopleSexNew", r -> { String u = made(faceUrl(r), "sex" + r.i("sex", 1)); events.add(m("effect", "sex", "image", u)); return m("resultUrl", u, "sex", r.i("sex", 1)); });
        on("face/get_image_reulst", r -> effectResult(r));
        // made at once: the picture itself
        on("Painting_make/submitPaintingTemplate", r -> made(faceUrl(r), "painting" + r.l("id", 0)));
        on("Painting_make/getPaintingProgress", r -> effectResult(r));
        // custom face swap
        on("custom_change_face/checkUserState", r -> { User u = r.need(); return m("isVip", paid(u) ? 1 : 0, "num", templatesLeft(u)); });
        on("custom_change_face/getResidueTemplateNum", r -> m("num", templatesLeft(r.need())));
        on("custom_change_face/customChangeFaceBanner", r -> banners("custom", 2));
        on("custom_change_face/getUserAllTemplate", r -> { User u = r.need(); List<Map<String, Object>> l = new ArrayList<>(u.templates); Collections.reverse(l); return encPage(l, r); });
        on("custom_change_face/make", r -> { User u = r.need(); if (!paid(u)) throw new Fail(FAIL, "剩余次数不足，请购买模板次数"); return submitTask(r, "custom"); });
        on("custom_change_face/getCoustomFaceFusionResult", r -> { Map<String, Object> t = tasks.get(r.s("job_id")); if (t == null || !"custom".equals(t.get("kind"))) throw new Fail(-2, "任务不存在"); return enc(m("video", t.get("video"), "cover", t.get("cover"))); });
        on("useruploadvideo/addUserVideo", r -> { User u = r.need(); List<String> up = keepUploads(r); String v = up.isEmpty() ? r.s("video", r.s("url", r.s("link", ""))) : up.get(0);
            if (v.isEmpty()) throw new Fail(FAIL, "请上传视频");
            long id = SEQ.incrementAndGet();
            u.templates.add(m("id", id, "video_id", id, "title", r.s("title", "我的视频" + id), "video", v, "w_file", v, "cover", r.s("cover", img("up" + id)), "image", r.s("cover", img("up" + id)),
                    "width", r.i("width", 720), "height", r.i("height", 1280), "duration", r.l("duration", 0), "is_free", false, "data_type", 2, "api_type", 1, "face_url", r.s("face_url", "")));
            return v; });
        on("taiben/getParsedLink", r -> { String link = r.s("link"); if (!link.startsWith("http")) throw new Fail(FAIL, "链接无效"); return m("url", vid("parsed_" + Integer.toHexString(link.hashCode())), "cover", img("parsed_" + Integer.toHexString(link.hashCode())), "title", link); });
        // The object store is this server too: the app's OSS client PUTs to root/<bucket>/<key> (path style for an IP host).
        on("upload/stsAuth", r -> enc(m("AccessKeyId", "stub", "AccessKeySecret", "stub", "SecurityToken", newToken(), "Expiration", 4070908800L,
                "bucket", OSS_BUCKET, "endpoint", root, "host", root)));
        // AI chat
        // create hands back the user's open conversation of the category (its history stays); reload replaces it with a new, empty one.
        on("chatgpt/create", r -> { String n = openChats.computeIfAbsent(r.need().id + "/" + r.s("category_id"), k -> "C" + SEQ.incrementAndGet()); conversations.putIfAbsent(n, Collections.synchronizedList(new ArrayList<>()));
            return m("conversation_number", n, "place", "你好，有什么可以帮你？", "content", "你好，有什么可以帮你？", "avatar_left", img("assistant"), "avatar_right", img("avatar_" + r.need().id), "is_show_template", 1, "category_id", r.s("category_id")); });
        on("chatgpt/reload", r -> { String n = "C" + SEQ.incrementAndGet(); conversations.put(n, Collections.synchronizedList(new ArrayList<>())); openChats.put(r.need().id + "/" + r.s("category_id"), n);
            return m("conversation_number", n, "place", "你好，有什么可以帮你？", "content", "", "avatar_left", img("assistant"), "avatar_right", img("avatar_" + r.need().id), "is_show_template", 1); });
        on("chatgpt/message", r -> conversations.getOrDefault(r.s("conversation_number"), List.of()));
        on("chatgpt/template", r -> List.of(
                m("id", 1L, "name", "写文案", "content", List.of(m("name", "主题", "copywriter", "请输入文案主题", "displace", "theme", "hatch", List.of("春天", "旅行", "美食")))),
                m("id", 2L, "name", "起名字", "content", List.of(m("name", "对象", "copywriter", "请输入起名对象", "displace", "target", "hatch", List.of("宠物", "店铺"))))));
        on("index/questionList", r -> List.of(m("id", 1L, "name", "怎样提问效果更好？"), m("id", 2L, "name", "体验次数用完了怎么办？"), m("id", 3L, "name", "如何清空对话？")));
        on("chatgpt/aiAuthoringPageList", r -> List.of(m("id", 1, "name", "写作", "list", List.of(m("id", 1, "title", "文案助手", "introduction", "帮你写各类文案"), m("id", 2, "title", "起名大师", "introduction", "帮你起好名字")))));
        on("chatgpt/tips", r -> List.of("写一首诗", "今天吃什么", "帮我起个名字"));
        on("chatgpt/reportContent", r -> { events.add(m("report", r.s("content"))); return new Msg("举报成功"); });
        // hairdo
        on("hairdo/getCateList", r -> categories());
        on("hairdo/getList", r -> page(hair(r, "hairdo/getList"), r));
        for (String a : new String[]{"hairdo/getRecommendList", "hairdo/getColorList"}) on(a, r -> new Raw("application/json; charset=utf-8", GSON.toJson(hair(r, a)).getBytes(StandardCharsets.UTF_8)));
        // help
        on("help/getHelp", r -> m("is_show", 1, "url", baseUrl() + "/agreement/help"));
        on("help/getRefundStatus", r -> m("is_show", 0, "url", root + "/agreement/service", "host_number", "400-000-0000"));
        on("help/getSubOrderInfo", r -> m("is_show", orders.values().stream().anyMatch(o -> r.user() != null && o.get("user_id").equals(r.user().id)) ? 1 : 0,
                "url", root + "/agreement/subscribe_manager", "host_number", "400-000-0000"));
        // AI anime (painting_new)
        on("painting_new/get_common_info", r -> m("goods_id", 31L, "price", 6.0, "free_num", 0, "tips", "上传一张清晰的正脸照片", "loop_interval", 5, "loop_max", 60, "max_second", 15));
        on("painting_new/checkUsedStatus", r -> m("status", paid(r.user()) ? 1 : 2, "goodsId", 31L, "price", "6.00"));
        on("painting_new/animation_top_list", r -> aiStyles());
        on("painting_new/get_animation_template_list", r -> animeTemplates());
        on("painting_new/cartoon_list", r -> page(aiStyles(), r));
        on("painting_new/painting_animation_list", r -> page(animeRecords(r.need()), r));
        // An AI anime task: the uploaded clip (by its URL here) with a style and gender; members only.
        on("painting_new/animation_painting", r -> { User u = r.need(); if (!paid(u)) throw new Fail(FAIL, "请先开通会员");
            String src = r.s("video"); if (src.isEmpty() || uploaded(src) == null) throw new Fail(FAIL, "请上传视频");
            if (r.l("end_time", 0) <= r.l("start_time", 0)) throw new Fail(FAIL, "视频时长有误");
            String id = String.valueOf(SEQ.incrementAndGet());
            tasks.put(id, m("task_id", id, "user_id", u.id, "kind", "anime", "source", src, "style_id", r.l("style_id", 0), "sex", r.i("sex", 0),
                    "start_time", r.l("start_time", 0), "end_time", r.l("end_time", 0), "status", 1, "createtime", System.currentTimeMillis()));
            u.collections.computeIfAbsent("anime_making", k -> new LinkedHashSet<>()).add(Long.parseLong(id));
            return id; });
        // Its result: running at the first query, then done with a video kept here (the clip's bytes under a new name).
        on("painting_new/get_image_reulst", r -> { Map<String, Object> t = tasks.get(r.s("task_id"));
            if (t == null || !"anime".equals(t.get("kind"))) throw new Fail(-2, "任务不存在");
            if ((Integer) t.get("status") < 2) { t.put("status", 2); return m("status", 1, "video", null); }
            Object made = t.computeIfAbsent("result", k -> { String vid = SEQ.incrementAndGet() + "_anime" + t.get("style_id") + ".mp4"; uploads.put(vid, uploaded(String.valueOf(t.get("source")))); return root + "/files/up/" + vid; });
            User u = byId.get((Long) t.get("user_id"));
            if (u != null) u.collections.getOrDefault("anime_making", new LinkedHashSet<>()).remove(Long.parseLong(String.valueOf(t.get("task_id"))));
            return m("status", 2, "video", made); });
        on("painting_new/painting_animation_find", r -> r.user() == null || r.need().collections.getOrDefault("anime_making", new LinkedHashSet<>()).isEmpty() ? 1 : 0);
        on("painting_new/painting_animation_update", r -> { User u = r.need(); u.collections.computeIfAbsent("anime", k -> new LinkedHashSet<>()).add(r.l("id", 0)); return 1; });
        // AI portrait
        // read whole by its caller (no code/msg/data wrapper)
        on("Photoalbum/index", r -> new Raw("application/json; charset=utf-8", GSON.toJson(m("banner", banners("album", 2), "list", aiStyles())).getBytes(StandardCharsets.UTF_8)));
        on("Photoalbum/photoAlbumCategory", r -> categories());
        on("Photoalbum/photoAlbumList", r -> page(aiStyles(), r));
        on("Photoalbum/photoAlbumRetentionPopup", r -> m("photo_album_retention_popup", img("album_retain"), "goods_id", 41L));
        // The portraits of a collection made from the posted face(s): members only; each made picture is kept here.
        on("Photoalbum/photoAlbumMake", r -> { User u = r.need(); if (!paid(u)) throw new Fail(FAIL, "开通会员后才能制作写真");
            String face = faceUrl(r); long id = r.l("id", 0); List<Map<String, Object>> l = new ArrayList<>();
            for (int i = 1; i <= 4; i++) { String made = made(face, "album" + id + "_" + i); l.add(m("makeinfo", made, "width", 720, "height", 960)); }
            events.add(m("album_make", id, "user_id", u.id, "face", face, "face2", r.s("image2"), "count", l.size())); return l; });
        // push
        on("push/pushNotifyList", r -> { List<Map<String, Object>> l; synchronized (notices) { l = new ArrayList<>(notices); } Collections.reverse(l); return page(l, r); });
        on("push/popupDetails", r -> { long id = r.l("id", 0); synchronized (notices) { for (Map<String, Object> n : notices) if (n.get("id").equals(id)) return n; } throw new Fail(FAIL, "暂无推送"); });
        // image / video templates
        on("Qytemplate/categoryList", r -> categories());
        on("Qytemplate/videocategoryList", r -> categories());
        on("Qytemplate/videoTemplateListNew", r -> page(templates(r), r));
        on("Qytemplate/templateList", r -> page(imageTemplates(r), r));
    }
    /** The app keeps the session token it had as a tourist (it stores no token from a login reply):
     *  a login made under that token moves the session to the signed-in user. */
    static User session(Req r, User u) {
        if (r.token != null && !r.token.isEmpty() && byToken.containsKey(r.token) && byToken.get(r.token) != u) {
            byToken.put(r.token, u); u.token = r.token;
        }
        return u;
    }
    static User loginPhone(String mob, String device) {
        User found = null;
        for (User u : byId.values()) if (mob.equals(u.mobile)) found = u;
        if (found == null) { found = newUser(device); found.mobile = mob; found.tourist = false; }
        if (paidKeys.contains(mob) || paidKeys.contains(mob.replaceAll("^\\+86", ""))) found.paid = true;
        return found;
    }
    /** Test hook: someone registers through the share page of the user with this invite code; gives the new user's invite code. */
    public static String registerInvited(String inviteCode, String mobile) {
        User inviter = null;
        for (User u : byId.values()) if (inviteCode.equals(u.inviteCode)) inviter = u;
        if (inviter == null) throw new IllegalArgumentException("no user has invite code " + inviteCode);
        User u = newUser(null); u.mobile = mobile; u.tourist = false; u.inviter = inviter.id;
        return u.inviteCode;
    }
    /** u's team: level 1 direct invitees, 2 their invitees, 0 both; period 0 all time, 1 today, 2 yesterday, 3 last 7 days, 4 last 30 days. */
    static List<User> team(User u, int level, int period) {
        long day = 86400, now = System.currentTimeMillis() / 1000, today = now - Math.floorMod(now + 8 * 3600, day);
        long from = switch (period) { case 1 -> today; case 2 -> today - day; case 3 -> now - 7 * day; case 4 -> now - 30 * day; default -> 0; };
        long to = period == 2 ? today : Long.MAX_VALUE;
        List<User> l = new ArrayList<>();
        for (User t : byId.values()) {
            User p = byId.get(t.inviter);
            boolean direct = t.inviter == u.id, indirect = p != null && p.inviter == u.id;
            if ((level == 1 ? direct : level == 2 ? indirect : direct || indirect) && t.created >= from && t.created < to) l.add(t);
        }
        l.sort(Comparator.comparingLong((User t) -> t.id).reversed());
        return l;
    }
    static Map<String, Object> coupon() { return m("id", 1L, "coupon", "10.00", "remind", "升级年卡立减10元", "upgrade_image", img("upgrade"), "goods_id", 2L, "discount_price", "88.00"); }
    static List<Map<String, Object>> shortcuts() {
        return List.of(m("id", 1L, "title", "视频换脸", "short_label", "视频换脸", "image_text", img("shortcut1"), "route_path", "/function/reloading/face/ChangeVideoFaceFragment"),
                m("id", 2L, "title", "照片换脸", "short_label", "照片换脸", "image_text", img("shortcut2"), "route_path", "/function/reloading/face/ChangePhotoFaceFragment"));
    }
    /**
     * Face key points of an uploaded picture: a picture of one flat colour shows no face (refused);
     * otherwise the face is taken as centred, its points placed by the picture's size, and its roll
     * read from how the brightness leans between the left and right halves of the upper third.
     */
    static Map<String, Object> faceKeypoints(String url) {
        byte[] src = uploaded(url);
        BufferedImage in = null;
        try { if (src != null) in = ImageIO.read(new ByteArrayInputStream(src)); } catch (IOException ignored) { }
        if (in == null) throw new Fail(FAIL, "图片无法识别，请重新上传");
        int w = in.getWidth(), h = in.getHeight(), min = 255, max = 0;
        long left = 0, right = 0;
        for (int y = 0; y < h; y += Math.max(1, h / 64)) for (int x = 0; x < w; x += Math.max(1, w / 64)) {
            int p = in.getRGB(x, y), l = (((p >> 16) & 0xff) * 3 + ((p >> 8) & 0xff) * 6 + (p & 0xff)) / 10;
            min = Math.min(min, l); max = Math.max(max, l);
            if (y < h / 3) { if (x < w / 2) left += l; else right += l; }
        }
        if (max - min < 8) throw new Fail(FAIL, "未检测到人脸");
        double roll = (left + right) == 0 ? 0 : 60.0 * (left - right) / (left + right);
        return m("yaw", 0.0, "roll", roll, "pitch", 0.0, "cheek_left_x", w * 3 / 10, "cheek_left_y", h * 11 / 20,
                "cheek_right_x", w * 7 / 10, "cheek_right_y", h * 11 / 20, "forehead_center_x", w / 2, "forehead_center_y", h / 4);
    }
    /** The bytes of a file this server keeps, by the URL it was given under: a form upload or an object upload. */
    static byte[] uploaded(String url) {
        int i = url.indexOf("/files/up/");
        if (i >= 0) return uploads.get(url.substring(i + 10));
        int j = url.indexOf("://");
        int k = j < 0 ? -1 : url.indexOf('/', j + 3);
        return k < 0 ? null : uploads.get(url.substring(k + 1).replaceAll("[?#].*$", ""));
    }
    static Object effectTask(String face, String kind) {
        String id = String.valueOf(SEQ.incrementAndGet());
        tasks.put(id, m("task_id", id, "kind", kind, "image", face, "status", 1));
        return id;
    }
    static Object effectResult(Req r) {
        Map<String, Object> t = tasks.get(r.s("task_id", r.s("id", r.s("data"))));
        if (t == null) throw new Fail(-2, "任务不存在");
        // The first query finds the task running; the next one finds it done, with a picture made
        // from the uploaded one.
        int status = (Integer) t.get("status");
        if (status < 2) { t.put("status", 2); return m("status", 1, "image", null, "image_path", null); }
        Object made = t.computeIfAbsent("result", k -> made(String.valueOf(t.get("image")), String.valueOf(t.get("kind")).replaceAll("\\W", "")));
        if (!events.contains(t)) events.add(t);
        return m("status", 2, "image", made, "image_path", made);
    }
    /**
     * A picture made from an uploaded one (a URL this server serves): recoloured for "color",
     * sharpened for "clear", tinted otherwise; kept as a new upload whose URL is returned.
     */
    static String made(String url, String kind) {
        byte[] src = uploaded(url);
        BufferedImage in = null;
        try { if (src != null) in = ImageIO.read(new ByteArrayInputStream(src)); } catch (IOException ignored) { }
        if (in == null) throw new Fail(FAIL, "图片无法识别，请重新上传");
        BufferedImage outImg = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) for (int x = 0; x < in.getWidth(); x++) {
            int p = in.getRGB(x, y), rr = (p >> 16) & 0xff, gg = (p >> 8) & 0xff, bb = p & 0xff, l = (rr * 3 + gg * 6 + bb) / 10;
            if (kind.startsWith("color")) { rr = Math.min(255, l + 40); gg = l; bb = Math.max(0, l - 30); }
            else if (kind.contains("clear")) { rr = Math.min(255, rr * 11 / 10); gg = Math.min(255, gg * 11 / 10); bb = Math.min(255, bb * 11 / 10); }
            else { rr = (rr + (kind.hashCode() & 0xff)) / 2; }
            outImg.setRGB(x, y, (rr << 16) | (gg << 8) | bb);
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try { ImageIO.write(outImg, "jpg", bo); } catch (IOException e) { throw new Fail(FAIL, "图片处理失败"); }
        String id = SEQ.incrementAndGet() + "_" + kind + ".jpg";
        uploads.put(id, bo.toByteArray());
        return root + "/files/up/" + id;
    }
    /** Own templates a member may still upload (none for a user who has not paid; template packages stay unpaid). */
    static int templatesLeft(User u) { return paid(u) ? Math.max(0, MEMBER_TEMPLATES - u.templates.size()) : 0; }
    static final int MEMBER_TEMPLATES = 3;
    static List<Map<String, Object>> hair(Req r, String a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 1; i <= 8; i++) l.add(m("id", (long) i, "title", (a.endsWith("ColorList") ? "发色" : "发型") + i, "image", img("hair" + i), "material_image", img("hair_m" + i),
                "x", 100, "y", 40, "size", 200, "cheek_left_x", 60, "cheek_left_y", 110, "cheek_right_x", 140, "cheek_right_y", 110, "forehead_center_x", 100, "forehead_center_y", 50, "is_free", i == 1));
        return l;
    }
    /** The AI anime video's templates: a cover and a zipped template (NAME.template + NAME.lic, two clips) each. */
    static List<Map<String, Object>> animeTemplates() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 1; i <= 3; i++) l.add(m("id", (long) i, "name", "动漫模板" + i, "image_text", img("anime_tpl" + i),
                "video_template_filename", "anime_tpl" + i, "video_template_file_text", root + "/files/tpl/anime_tpl" + i + ".zip"));
        return l;
    }
    /** The user's AI anime tasks, newest first: 1 once its video is made, 0 while it is being made. */
    static List<Map<String, Object>> animeRecords(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> t : tasks.values()) if ("anime".equals(t.get("kind")) && t.get("user_id").equals(u.id))
            l.add(m("id", Long.parseLong((String) t.get("task_id")), "title", "风格" + t.get("style_id"), "image", img("style" + t.get("style_id")),
                    "video", t.get("result"), "status", t.containsKey("result") ? 1 : 0,
                    "create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) t.get("createtime")))));
        l.sort(Comparator.comparingLong((Map<String, Object> t) -> (Long) t.get("id")).reversed());
        return l;
    }
    static List<Map<String, Object>> aiStyles() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 1; i <= 6; i++) l.add(m("id", (long) i, "title", "风格" + i, "name", "风格" + i, "image", img("style" + i), "cover", img("style" + i), "video", vid("style" + i), "tag_type", i % 2, "size", 1));
        return l;
    }
}
