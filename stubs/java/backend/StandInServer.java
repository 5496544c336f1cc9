// Stand-in for the app's backend, which cannot be had: a small working HTTP server with real
// in-memory state (accounts, SMS codes, tokens, dictionaries, version info), used by the start
// command and by tests. It is not the real backend and makes no claim to match it beyond the API
// the app calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StandInServer {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] TYPE_LABELS = {null, "自然人", "个体经营户"};

    /** An account, keyed by phone + user type. */
    private static final class Account {
        final String id;
        String phone;
        final int type;
        String password;
        final String role;
        final String areaCode;
        String lastLoginTime = "";

        Account(String id, String phone, int type, String password, String role, String areaCode) {
            this.id = id; this.phone = phone; this.type = type;
            this.password = password; this.role = role; this.areaCode = areaCode;
        }
    }

    /** A failed request: envelope code and Chinese message. */
    private static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();   // phone#type -> account
    private final Map<String, Account> tokens = new HashMap<>();     // token -> account
    private final Map<String, String> codes = new HashMap<>();       // phone -> newest unused code
    private final List<Map<String, Object>> roles = new ArrayList<>();
    private int nextId = 1;
    private int reports;

    // version settings
    private String versionName = "1.0.0";
    private String updateFlag = "0";
    private String content = "修复已知问题，提升稳定性。";
    private String addTime = now();
    private byte[] apk = makeApk(versionName);

    private StandInServer(int port) throws IOException {
        addRole(1, "居民", "resident");
        addRole(1, "志愿者", "volunteer");
        addRole(1, "网格员", "gridman");
        addRole(2, "店主", "owner");
        addRole(2, "店员", "clerk");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    // ---------------------------------------------------------------- Java API

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void addUser(String phone, int userType, String password) {
        accounts.put(key(phone, userType),
                new Account(String.valueOf(nextId++), phone, userType, password, "", ""));
    }

    public synchronized void setVersion(String versions, String updateFlag) {
        this.versionName = versions;
        this.updateFlag = updateFlag;
        this.addTime = now();
        this.apk = makeApk(versions);
    }

    public synchronized void setContent(String content) {
        this.content = content;
    }

    public synchronized byte[] apkBytes() {
        return apk.clone();
    }

    public synchronized int reports() {
        return reports;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            String token = ex.getRequestHeaders().getFirst("token");

            byte[] file = path.startsWith("files/") ? file(path.substring(6)) : null;
            if (file != null) {
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                send(ex, 200, file);
                return;
            }
            int status = 200;
            Map<String, Object> env;
            try {
                env = envelope(200, "成功", route(path, p, token), true);
            } catch (Fail f) {
                if (f.code == 404) status = 404;
                env = envelope(f.code, f.getMessage(), null, false);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            send(ex, status, GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            byte[] b = GSON.toJson(envelope(500, "服务器错误", null, false)).getBytes(StandardCharsets.UTF_8);
            send(ex, 500, b);
        } finally {
            ex.close();
        }
    }

    private synchronized Object route(String path, Map<String, String> p, String token) throws Fail {
        switch (path) {
            case "app/version": return update();
            case "app/report": return report(p);
            case "sms/send": sendCode(need(p, "phone", "手机号不能为空")); return null;
            case "user/verifyCode": sendCode(account(token).phone); return null;
            case "user/login": return login(p);
            case "user/loginByCode": return loginByCode(p);
            case "user/register": return register(p);
            case "user/resetPassword": return resetPassword(p);
            case "user/changePassword": return changePassword(p, token);
            case "user/changePhone": return changePhone(p, token);
            case "dict/roles": return roles;
            case "address/tree": return Map.of("data", addressTree());
            default: throw new Fail(404, "接口不存在: " + path);
        }
    }

    private synchronized byte[] file(String name) {
        return name.equals("app-" + versionName + ".apk") ? apk.clone() : null;
    }

    // ---------------------------------------------------------------- handlers

    private Map<String, Object> update() {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("versions", versionName);
        u.put("url", baseUrl() + "files/app-" + versionName + ".apk");
        u.put("md5", md5Hex(apk));
        u.put("size", String.valueOf(apk.length));
        u.put("content", content);
        u.put("updateFlag", updateFlag);
        u.put("addTime", addTime);
        return u;
    }

    private Object report(Map<String, String> p) throws Fail {
        String action = p.getOrDefault("action", "");
        if (action.equals("1")) reports++;
        else if (!action.equals("-1")) throw new Fail(400, "action参数错误");
        return reports;
    }

    private void sendCode(String phone) throws Fail {
        if (!PHONE.matcher(phone).matches()) throw new Fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    private Object login(Map<String, String> p) throws Fail {
        String phone = need(p, "phone", "手机号不能为空");
        String password = need(p, "password", "密码不能为空");
        Account a = existing(phone, userType(p));
        if (!a.password.equals(password)) throw new Fail(400, "密码错误");
        return loginOf(a);
    }

    private Object loginByCode(Map<String, String> p) throws Fail {
        String phone = need(p, "phone", "手机号不能为空");
        String code = need(p, "code", "验证码不能为空");
        int type = userType(p);
        checkCode(phone, code);
        Account a = existing(phone, type);
        codes.remove(phone);
        return loginOf(a);
    }

    private Object register(Map<String, String> p) throws Fail {
        int type = userType(p);
        String role = need(p, "role", "请选择角色");
        String area = need(p, "areaCode", "请选择所在地区");
        String phone = need(p, "phone", "手机号不能为空");
        String code = need(p, "code", "验证码不能为空");
        String password = need(p, "password", "密码不能为空");
        if (!PHONE.matcher(phone).matches()) throw new Fail(400, "手机号格式不正确");
        checkCode(phone, code);
        if (accounts.containsKey(key(phone, type))) throw new Fail(400, "手机号已注册");
        codes.remove(phone);
        accounts.put(key(phone, type),
                new Account(String.valueOf(nextId++), phone, type, password, role, area));
        return null;
    }

    private Object resetPassword(Map<String, String> p) throws Fail {
        int type = userType(p);
        String phone = need(p, "phone", "手机号不能为空");
        String code = need(p, "code", "验证码不能为空");
        String password = need(p, "password", "密码不能为空");
        checkCode(phone, code);
        Account a = existing(phone, type);
        codes.remove(phone);
        a.password = password;
        return null;
    }

    private Object changePassword(Map<String, String> p, String token) throws Fail {
        Account a = account(token);
        String code = need(p, "code", "验证码不能为空");
        String oldPass = need(p, "oldPass", "原密码不能为空");
        String newPass = need(p, "newPass", "新密码不能为空");
        String newPass2 = need(p, "newPass2", "请再次输入新密码");
        checkCode(a.phone, code);
        if (!a.password.equals(oldPass)) throw new Fail(400, "原密码错误");
        if (!newPass.equals(newPass2)) throw new Fail(400, "两次输入的新密码不一致");
        codes.remove(a.phone);
        a.password = newPass;
        return null;
    }

    private Object changePhone(Map<String, String> p, String token) throws Fail {
        Account a = account(token);
        String code = need(p, "code", "验证码不能为空");
        String phone = need(p, "phone", "手机号不能为空");
        if (!PHONE.matcher(phone).matches()) throw new Fail(400, "手机号格式不正确");
        checkCode(phone, code);
        Account other = accounts.get(key(phone, a.type));
        if (other != null && other != a) throw new Fail(400, "手机号已注册");
        codes.remove(phone);
        accounts.remove(key(a.phone, a.type));
        a.phone = phone;
        accounts.put(key(phone, a.type), a);
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> loginOf(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        a.lastLoginTime = now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("phone", a.phone);
        m.put("token", token);
        m.put("type", a.type);
        m.put("userName", a.phone);
        m.put("accountName", a.phone);
        m.put("unitName", "");
        m.put("workPost", roleLabel(a));
        m.put("photo", "");
        m.put("fileDomain", baseUrl() + "files/");
        m.put("socketDomain", "ws://127.0.0.1:" + port() + "/socket");
        m.put("loginUrl", baseUrl());
        m.put("lastLoginTime", a.lastLoginTime);
        m.put("user", null);
        return m;
    }

    private String roleLabel(Account a) {
        for (Map<String, Object> r : roles) {
            if (String.valueOf(a.type).equals(r.get("parentCode"))
                    && (a.role.equals(r.get("dicValue")) || a.role.equals(r.get("dicLabel")))) {
                return (String) r.get("dicLabel");
            }
        }
        return a.role;
    }

    private Account account(String token) throws Fail {
        Account a = token == null ? null : tokens.get(token);
        if (a == null) throw new Fail(401, "登录已失效，请重新登录");
        return a;
    }

    private Account existing(String phone, int type) throws Fail {
        Account a = accounts.get(key(phone, type));
        if (a == null) throw new Fail(400, "用户不存在");
        return a;
    }

    private void checkCode(String phone, String code) throws Fail {
        if (!code.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
    }

    /** userType as a number ("1"/"2") or as its label from the role dictionary. */
    private int userType(Map<String, String> p) throws Fail {
        String t = need(p, "userType", "用户类型不能为空");
        for (Map<String, Object> r : roles) {
            if (t.equals(r.get("dicDesc")) || t.equals(r.get("parentCode"))) {
                return Integer.parseInt((String) r.get("parentCode"));
            }
        }
        throw new Fail(400, "用户类型错误");
    }

    private static String need(Map<String, String> p, String name, String msg) throws Fail {
        String v = p.get(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, msg);
        return v.trim();
    }

    private void addRole(int type, String label, String value) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(roles.size() + 1));
        r.put("dicType", "user_role");
        r.put("dicDesc", TYPE_LABELS[type]);
        r.put("dicLabel", label);
        r.put("dicValue", value);
        r.put("dicStatus", "1");
        r.put("parentCode", String.valueOf(type));
        r.put("child", new ArrayList<>());
        roles.add(r);
    }

    private static List<Object> addressTree() {
        return List.of(
                area("620000", "甘肃省",
                        area("620100", "兰州市",
                                area("620102", "城关区"), area("620103", "七里河区"), area("620104", "西固区")),
                        area("620500", "天水市",
                                area("620502", "秦州区"), area("620503", "麦积区"))),
                area("610000", "陕西省",
                        area("610100", "西安市",
                                area("610102", "新城区"), area("610103", "碑林区"))));
    }

    private static Map<String, Object> area(String code, String name, Object... children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("name", name);
        if (children.length > 0) m.put("children", List.of(children));
        return m;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data, boolean success) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        m.put("success", success);
        return m;
    }

    private static String key(String phone, int type) {
        return phone + "#" + type;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] makeApk(String version) {
        StringBuilder sb = new StringBuilder("PK\u0003\u0004 stand-in package, not a real APK\n");
        for (int i = 0; i < 64; i++) sb.append("version ").append(version).append(" block ").append(i).append('\n');
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // malformed escape: skip the pair
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
