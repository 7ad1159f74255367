package com.talvidex.testsupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.LocalServer;

/**
 * Starts the local server once per JVM on the base_url address (res/values/config.xml). Robolectric
 * may load LocalServer again per sandbox, so the hooks below go to the running instance over HTTP
 * (/__test/...) instead of touching this class loader's copy.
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
            LocalServer.start(Integer.parseInt(m.group(2)));
            baseUrl = m.group(1);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String baseUrl() {
        return start();
    }

    /** Forgets all accounts, orders and feedback and clears newstVersion. */
    public static void reset() {
        admin("reset");
    }

    /** The only way to make a user VIP: type 1 = yearly VIP, 3 = lifetime, 2 = ordinary again. */
    public static boolean markVip(String uuid, int type) {
        return Boolean.parseBoolean(admin("vip?uuid=" + enc(uuid) + "&type=" + type));
    }

    /** The newstVersion the config endpoint reports ("" = no update). */
    public static void setNewestVersion(String version) {
        admin("version?v=" + enc(version));
    }

    /** Stored feedback, each with uuid, appName, content, linkType, feedbackTypeId, addTime. */
    public static JsonArray feedback() {
        return JsonParser.parseString(admin("feedback")).getAsJsonArray();
    }

    private static String admin(String op) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + "__test/" + op).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
