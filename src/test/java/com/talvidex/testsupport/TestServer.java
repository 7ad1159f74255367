package com.talvidex.testsupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the local server once per JVM on the base_url address (res/values/config.xml). Robolectric
 * loads classes again per sandbox, so server.LocalServer is loaded through the system class loader:
 * every sandbox shares that one instance, whose in-memory state the hooks below read and change by
 * reflection. The server itself offers no such hook.
 */
public final class TestServer {

    private static String baseUrl;

    private TestServer() {
    }

    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        try {
            String xml = new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"), "src/main/res/values/config.xml")),
                    StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"base_url\"[^>]*>(https?://[^:/<]+:(\\d+)/)<").matcher(xml);
            if (!m.find()) throw new IllegalStateException("base_url with a port not found in config.xml");
            // A port taken by another process fails here (BindException) rather than being reused.
            server().getMethod("start", int.class).invoke(null, Integer.parseInt(m.group(2)));
            baseUrl = m.group(1);
            return baseUrl;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("local server did not start", e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String baseUrl() {
        return start();
    }

    /** Forgets all accounts, orders and feedback and clears newstVersion. */
    public static void reset() {
        locked(() -> {
            for (String name : new String[]{"users", "passwords", "phones", "wechat", "orders"}) ((Map<?, ?>) field(name).get(null)).clear();
            ((List<?>) field("feedback").get(null)).clear();
            field("newstVersion").set(null, "");
            return null;
        });
    }

    /** The only way to make a user VIP: type 1 = yearly VIP, 3 = lifetime, 2 = ordinary again. */
    public static boolean markVip(String uuid, int type) {
        return locked(() -> {
            Object user = ((Map<?, ?>) field("users").get(null)).get(uuid);
            if (user == null) return false;
            String expire = type == 1 ? LocalDate.now().plusYears(1).toString() : type == 3 ? "永久" : "";
            user.getClass().getMethod("addProperty", String.class, Number.class).invoke(user, "type", type);
            Method text = user.getClass().getMethod("addProperty", String.class, String.class);
            text.invoke(user, "vipExpireTime", expire);
            text.invoke(user, "vipExpireTimeStr", expire);
            return true;
        });
    }

    /** The newstVersion the config endpoint reports ("" = no update). */
    public static void setNewestVersion(String version) {
        locked(() -> {
            field("newstVersion").set(null, version == null ? "" : version);
            return null;
        });
    }

    /** Stored feedback, each with uuid, appName, content, linkType, feedbackTypeId, addTime. */
    public static JsonArray feedback() {
        return JsonParser.parseString(locked(() -> field("feedback").get(null).toString())).getAsJsonArray();
    }

    private interface Step<T> {
        T run() throws ReflectiveOperationException;
    }

    private static <T> T locked(Step<T> step) {
        start();
        try {
            synchronized (field("LOCK").get(null)) {
                return step.run();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> server() throws ClassNotFoundException {
        return ClassLoader.getSystemClassLoader().loadClass("server.LocalServer");
    }

    private static Field field(String name) throws ReflectiveOperationException {
        Field f = server().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
