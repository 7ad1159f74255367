// Stand-in for the app's backend and its article API (not reachable here): the BaseResponse API, the
// article list and the agreement pages, with in-memory accounts, orders (always unpaid) and feedback.
// Paths are served both at the root and under /api/.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class LocalServer {
    public static final int DEFAULT_PORT = 18080;
    static final int OK = 200, FAIL = 500, EXPIRED = 100002;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static JsonObject data;

    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, String> phones = new HashMap<>();
    private static final Map<String, String> wechat = new HashMap<>();
    private static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private static final List<JsonObject> feedback = new ArrayList<>();
    private static String newstVersion = "";
    private static long orderSeq;

    private LocalServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("LocalServer on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** Binds 127.0.0.1:port once; a port that is already taken fails with a BindException. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        loadData();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/", LocalServer::handle);
        // The dispatcher thread inherits the daemon flag of the thread that starts it.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = s;
    }

    private static void loadData() throws IOException {
        if (data != null) return;
        String path = System.getProperty("server.data", System.getProperty("user.dir") + "/stubs/server/data.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
            String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/static/logo/")) {
                send(ex, 200, "image/png", logo(path));
            } else if (path.startsWith("/static/school/")) {
                JsonElement d = data.getAsJsonObject("schoolDetails").get(path.substring(15).replace(".json", ""));
                send(ex, d == null ? 404 : 200, "application/json", GSON.toJson(d == null ? fail(404, "院校不存在") : d));
            } else if (path.endsWith(".html")) {
                String page = page(path.substring(1), q, host);
                send(ex, page == null ? 404 : 200, "text/html", page == null ? "<html><body>404</body></html>" : page);
            } else {
                JsonObject reply;
                synchronized (LOCK) {
                    reply = api(path.startsWith("/api/") ? path.substring(5) : path.substring(1), q, body, host);
                }
                send(ex, reply == null ? 404 : 200, "application/json", GSON.toJson(reply == null ? fail(404, "接口不存在") : reply));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json", GSON.toJson(fail(FAIL, "服务器错误: " + e.getMessage())));
        }
    }

    private static JsonObject api(String p, Map<String, String> q, JsonObject b, String host) throws Exception {
        switch (p) {
            case "config": {
                JsonObject c = data.getAsJsonObject("config").deepCopy();
                c.getAsJsonObject("appConfig").addProperty("newstVersion", newstVersion);
                c.getAsJsonObject("appConfig").addProperty("channelName", q.getOrDefault("channelName", ""));
                return ok(c);
            }
            case "phoneRegister": {
                String phone = str(b, "phone"), pwd = str(b, "password");
                if (phone.isEmpty() || pwd.isEmpty()) return fail(FAIL, "手机号和密码不能为空");
                if (phones.containsKey(phone)) return fail(FAIL, "该手机号已注册");
                JsonObject u = newUser(2, phone);
                u.addProperty("username", phone);
                phones.put(phone, u.get("uuid").getAsString());
                passwords.put(u.get("uuid").getAsString(), pwd);
                return ok(u.deepCopy());
            }
            case "phoneLogin": {
                String uuid = phones.get(str(b, "phone"));
                if (uuid == null) return fail(FAIL, "该手机号未注册");
                if (!passwords.get(uuid).equals(str(b, "password"))) return fail(FAIL, "密码错误");
                return ok(users.get(uuid).deepCopy());
            }
            case "wechat/auth": {
                String code = str(b, "code");
                if (code.isEmpty()) return fail(FAIL, "微信授权失败");
                String uuid = wechat.get(code);
                JsonObject u = uuid != null ? users.get(uuid) : users.get(str(b, "uuid"));
                if (u == null) {
                    u = newUser(1, "微信用户" + code.substring(Math.max(0, code.length() - 4)));
                    u.addProperty("avatar", host + "static/logo/" + Math.abs(code.hashCode() % 100000) + ".png");
                }
                u.addProperty("wxUnionId", "wx" + md5(code).substring(0, 16));
                wechat.put(code, u.get("uuid").getAsString());
                return ok(u.deepCopy());
            }
            case "getUserInfoOne": {
                JsonObject u = users.get(str(b, "uuid"));
                return u == null ? expired() : ok(u.deepCopy());
            }
            case "loginExit": {
                JsonObject u = users.get(str(b, "uuid"));
                if (u == null) return expired();
                u.addProperty("rid", str(b, "rid"));
                return ok(true);
            }
            case "logout": {
                String uuid = str(b, "uuid");
                if (users.remove(uuid) == null) return expired();
                passwords.remove(uuid);
                phones.values().remove(uuid);
                wechat.values().removeIf(uuid::equals);
                return ok(true);
            }
            case "getProducts":
                return ok(data.getAsJsonArray("products").deepCopy());
            case "order/createOrder": {
                String uuid = str(b, "uuid");
                if (!users.containsKey(uuid)) return expired();
                JsonObject product = find(data.getAsJsonArray("products"), "productId", str(b, "productId"));
                if (product == null) return fail(FAIL, "商品不存在");
                String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderSeq);
                JsonObject o = new JsonObject();
                o.addProperty("orderId", id);
                o.addProperty("uuid", uuid);
                o.addProperty("productId", product.get("productId").getAsString());
                o.addProperty("amount", product.get("discountPrice").getAsString());
                o.addProperty("subject", product.get("storeInfo").getAsString());
                o.addProperty("status", "UNPAID");
                orders.put(id, o);
                return ok(id);
            }
            case "order/placeOder":
                return placeOrder(b);
            case "dctFeedback/getFeedbackTypeList": {
                JsonArray a = new JsonArray();
                sorted(data.getAsJsonArray("feedbackTypes"), Comparator.comparingInt(t -> t.get("showSort").getAsInt()))
                        .stream().filter(t -> t.get("isDel").getAsInt() == 0).forEach(a::add);
                return ok(a);
            }
            case "dctFeedback/saveFeedback": {
                if (str(b, "content").trim().isEmpty()) return fail(FAIL, "反馈内容不能为空");
                if (find(data.getAsJsonArray("feedbackTypes"), "id", str(b, "feedbackTypeId")) == null) return fail(FAIL, "反馈类型不存在");
                JsonObject f = b.deepCopy();
                f.addProperty("addTime", now());
                feedback.add(f);
                return ok(true);
            }
            case "queryProvince":
                return ok(data.getAsJsonArray("provinces").deepCopy());
            case "querySpecialSalaryPage": {
                int page = num(q, "page", 0), size = num(q, "size", 10);
                List<JsonObject> all = sorted(data.getAsJsonArray("salaries"),
                        Comparator.comparingInt((JsonObject s) -> s.get("salaryavg").getAsInt()).reversed());
                JsonArray a = new JsonArray();
                all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size)).forEach(a::add);
                return ok(a);
            }
            case "querySegmentedScope":
                return ok(scoreRank(q.getOrDefault("provinceId", ""), num(q, "score", 0), num(q, "year", 0)));
            case "querySimulated":
                return ok(simulate(num(q, "queryType", 1), num(q, "scope", 0), q.getOrDefault("provinceName", ""),
                        q.getOrDefault("specialTypeName", ""), host));
            case "queryArticleInfo": {
                JsonArray a = new JsonArray();
                sorted(data.getAsJsonArray("articles"), Comparator.comparing((JsonObject x) -> x.get("addTime").getAsString()).reversed())
                        .forEach(x -> {
                            JsonObject c = x.deepCopy();
                            c.addProperty("url", host + "article/" + x.get("id").getAsInt() + ".html");
                            a.add(c);
                        });
                return ok(a);
            }
            default:
                return null;
        }
    }

    private static JsonObject placeOrder(JsonObject b) throws Exception {
        JsonObject o = orders.get(str(b, "orderId"));
        if (o == null || !o.get("uuid").getAsString().equals(str(b, "uuid"))) return fail(FAIL, "订单不存在");
        if (!"UNPAID".equals(o.get("status").getAsString())) return fail(FAIL, "订单已支付");
        JsonObject pay = data.getAsJsonObject("pay");
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.get("orderId").getAsString());
        r.addProperty("payType", str(b, "payType"));
        if ("weixin".equals(str(b, "payType"))) {
            Map<String, String> m = new TreeMap<>();
            m.put("appid", data.getAsJsonObject("config").getAsJsonObject("userConfig").get("wxPayId").getAsString());
            m.put("partnerid", pay.get("wxMchId").getAsString());
            // The prepay id is made up here, while WeChat Pay only accepts prepay ids that its
            // unified-order API has issued.
            m.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + hex(12));
            m.put("noncestr", hex(16));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("package", "Sign=WXPay");
            StringBuilder s = new StringBuilder();
            m.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
            m.put("sign", md5(s + "key=" + pay.get("wxKey").getAsString()).toUpperCase());
            o.addProperty("prepayid", m.get("prepayid"));
            r.addProperty("payInfo", GSON.toJson(m));
        } else if ("alipay".equals(str(b, "payType"))) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", o.get("orderId").getAsString());
            biz.addProperty("total_amount", o.get("amount").getAsString());
            biz.addProperty("subject", o.get("subject").getAsString());
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String content = "app_id=" + pay.get("aliAppId").getAsString() + "&biz_content=" + enc(biz.toString())
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            // The sign is the MD5 hex of the content followed by a key, while Alipay expects an
            // RSA2 signature, as the sign_type field states.
            r.addProperty("orderInfo", content + "&sign=" + enc(md5(content + pay.get("aliKey").getAsString())));
        } else {
            return fail(FAIL, "不支持的支付方式");
        }
        return ok(r);
    }

    /** Ranks for one score from the province's banded score table: everyone above it, plus its own share of the band. */
    private static JsonArray scoreRank(String provinceId, int score, int year) {
        JsonArray out = new JsonArray();
        JsonObject byYear = data.getAsJsonObject("scoreTables").getAsJsonObject(provinceId);
        if (byYear == null) return out;
        TreeSet<Integer> years = new TreeSet<>();
        byYear.keySet().forEach(y -> years.add(Integer.parseInt(y)));
        Integer best = years.floor(year) != null ? years.floor(year) : years.first();
        JsonObject t = byYear.getAsJsonObject(String.valueOf(best));
        int top = t.get("top").getAsInt(), step = t.get("step").getAsInt(), bottom = t.get("bottom").getAsInt();
        JsonArray counts = t.getAsJsonArray("counts");
        int s = Math.max(bottom, Math.min(top, score));
        double above = 0, here = 0;
        int total = 0;
        for (int i = 0; i < counts.size(); i++) {
            int c = counts.get(i).getAsInt(), lo = top - step * (i + 1), hi = i == 0 ? top : top - step * i - 1;
            total += c;
            double per = (double) c / (hi - lo + 1);
            if (lo > s) above += c;
            else if (hi >= s) {
                above += per * (hi - s);
                here = per;
            }
        }
        int first = (int) above + 1, last = Math.max(first, (int) Math.round(above + here));
        JsonObject r = new JsonObject();
        r.addProperty("id", Integer.parseInt(provinceId) * 10000 + s);
        r.addProperty("score", String.valueOf(s));
        r.addProperty("num", String.valueOf(last - first + 1));
        r.addProperty("rank", last);
        r.addProperty("rankRange", first + "-" + last);
        r.addProperty("total", total);
        r.addProperty("provinceId", Integer.parseInt(provinceId));
        r.addProperty("year", best);
        out.add(r);
        return out;
    }

    /** 冲: line up to 20 above the score; 稳: within 20 below; 保: 21 to 50 below. queryType 2 lists majors. */
    private static JsonObject simulate(int queryType, int score, String province, String subject, String host) {
        JsonArray chong = new JsonArray(), wen = new JsonArray(), bao = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        int col = subject.contains("历史") ? 2 : 0;
        for (JsonElement e : data.getAsJsonArray("schools")) {
            JsonObject school = e.getAsJsonObject();
            JsonArray line = school.getAsJsonObject("lines").getAsJsonArray(province);
            if (line == null) continue;
            int min = line.get(col).getAsInt(), avg = line.get(col + 1).getAsInt();
            JsonArray majors = school.getAsJsonArray("majors");
            if (queryType == 2) {
                for (JsonElement m : majors) {
                    int off = m.getAsJsonArray().get(1).getAsInt();
                    rows.add(volunteer(host, school, province, subject, m.getAsJsonArray().get(0).getAsString(), min + off, avg + off));
                }
            } else {
                List<String> names = new ArrayList<>();
                majors.forEach(m -> names.add(m.getAsJsonArray().get(0).getAsString()));
                rows.add(volunteer(host, school, province, subject, String.join("、", names), min, avg));
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("min").getAsInt()).reversed());
        for (JsonObject r : rows) {
            int diff = r.get("min").getAsInt() - score;
            r.addProperty("id", chong.size() + wen.size() + bao.size() + 1);
            if (diff > 0 && diff <= 20) chong.add(r);
            else if (diff <= 0 && diff >= -20) wen.add(r);
            else if (diff < -20 && diff >= -50) bao.add(r);
        }
        JsonObject info = new JsonObject();
        info.add("chongList", chong);
        info.add("wenList", wen);
        info.add("baoList", bao);
        return info;
    }

    private static JsonObject volunteer(String host, JsonObject school, String province, String subject, String spName, int min, int avg) {
        JsonObject v = new JsonObject();
        v.addProperty("schoolId", school.get("schoolId").getAsInt());
        v.addProperty("name", school.get("name").getAsString());
        v.addProperty("schoolProvinceName", school.get("province").getAsString());
        v.addProperty("localProvinceName", province);
        v.addProperty("localTypeName", subject);
        v.addProperty("localBatchName", "本科批");
        v.addProperty("info", school.get("info").getAsString());
        v.addProperty("spName", spName);
        v.addProperty("min", min);
        v.addProperty("average", String.valueOf(avg));
        v.addProperty("schoolLogo", host + "static/logo/" + school.get("schoolId").getAsInt() + ".png");
        return v;
    }

    private static String page(String path, Map<String, String> q, String host) {
        String title = null, text = "";
        JsonObject pages = data.getAsJsonObject("pages");
        if (pages.has(path)) {
            title = pages.get(path).getAsString();
            text = "应用：" + q.getOrDefault("appName", "") + "，渠道：" + q.getOrDefault("channel", "");
        } else if (path.matches("article/\\d+\\.html")) {
            JsonObject a = find(data.getAsJsonArray("articles"), "id", path.replaceAll("\\D", ""));
            if (a == null) return null;
            title = a.get("title").getAsString();
            text = a.get("descstr").getAsString();
        }
        if (title == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text.replace("<", "&lt;") + "</p></body></html>";
    }

    private static byte[] logo(String path) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JsonObject newUser(int regType, String nickname) {
        JsonObject u = new JsonObject();
        String uuid = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("uuid", uuid);
        u.addProperty("regType", regType);
        u.addProperty("type", 2);
        u.addProperty("nickname", nickname);
        u.addProperty("username", "");
        u.addProperty("avatar", "");
        u.addProperty("email", "");
        u.addProperty("wxUnionId", "");
        u.addProperty("userQQOpenId", "");
        u.addProperty("vipExpireTime", "");
        u.addProperty("vipExpireTimeStr", "");
        u.addProperty("updateTime", now());
        users.put(uuid, u);
        return u;
    }

    private static JsonObject ok(Object result) {
        JsonObject r = envelope(OK, "");
        r.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return r;
    }

    private static JsonObject fail(int code, String msg) {
        return envelope(code, msg);
    }

    private static JsonObject expired() {
        return fail(EXPIRED, "登录已过期，请重新登录");
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("returnCode", code);
        r.addProperty("errorCode", code == OK ? "" : String.valueOf(code));
        r.addProperty("errorMsg", msg);
        r.addProperty("success", code == OK);
        return r;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> sorted(JsonArray a, Comparator<JsonObject> c) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject().deepCopy()));
        l.sort(c);
        return l;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type.startsWith("image") ? type : type + ";charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
