/*
 * Helpers for the home tests. They read the server's data.json from the working directory and work
 * out the expected 冲/稳/保 counts from it. They also store and read the saved score and application
 * list as JSON in MMKV, prepare the ad config and lay out RecyclerView rows. split and volunteers
 * both follow the server's data, so expected values change with data.json instead of being fixed
 * numbers.
 */
package com.talvidex.hometests;

import static com.talvidex.testsupport.Ui.app;
import static com.talvidex.testsupport.Ui.idle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvidex.lib_ad.AdManager;
import com.talvidex.lib_ad.ad.csj.AdConfigCsj;
import com.talvidex.lib_user.model.Volunteer;
import com.talvidex.lib_user.model.VolunteerInfo;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.talvidex.lib_user.utils.MmkvUtils;
import com.talvidex.main.bean.MyScore;
import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shared setup for the home-area tests: server data, saved score, remote config, ads, clock and list rows. */
final class Home {
    private Home() {
    }

    /**
     * Reads the file again on each call; an I/O error becomes an unchecked exception, so callers
     * need no throws clause.
     */
    static JsonObject data() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"),
                    "stubs/server/data.json")), "UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** data.json's entries under the key, sorted. */
    static List<JsonObject> sorted(String key, java.util.Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(key)) out.add(e.getAsJsonObject());
        out.sort(order);
        return out;
    }

    /** The server's 冲/稳/保 rule on data.json: line 1..20 above the score, 0..20 below, 21..50 below. */
    static int[] split(int score, String province, boolean physics, boolean majors) {
        // One count per bucket: n[0] is 冲, n[1] is 稳, n[2] is 保.
        int[] n = new int[3];
        // A province's line array is read at index 0 for physics, otherwise at index 2.
        int col = physics ? 0 : 2;
        for (JsonElement e : data().getAsJsonArray("schools")) {
            JsonObject s = e.getAsJsonObject();
            // A school with no line for the province is counted in no bucket.
            if (!s.getAsJsonObject("lines").has(province)) continue;
            int min = s.getAsJsonObject("lines").getAsJsonArray(province).get(col).getAsInt();
            for (JsonElement m : s.getAsJsonArray("majors")) {
                int d = min + (majors ? m.getAsJsonArray().get(1).getAsInt() : 0) - score;
                if (d > 0 && d <= 20) n[0]++;
                else if (d <= 0 && d >= -20) n[1]++;
                else if (d < -20 && d >= -50) n[2]++;
                // Without majors, each school is counted once, from its first major entry, with no
                // offset. A school with no majors entries is not counted at all.
                if (!majors) break;
            }
        }
        return n;
    }

    /** Stores a score record the way RecordScoreActivity saves it. */
    static MyScore saveScore(String city, int score, String... subjects) {
        MyScore s = new MyScore();
        s.setCity(city);
        s.setScore(score);
        s.getSubject2().addAll(Arrays.asList(subjects));
        // Saved under key_score_record as fastjson text; savedScore reads the same key back.
        MmkvUtils.INSTANCE.save("key_score_record", JSON.toJSONString(s));
        return s;
    }

    /** The server's simulated results for a Beijing physics score, 冲 then 稳 then 保. */
    static List<Volunteer> volunteers(int score) {
        // blockingFirst waits for the server's response, so this call returns only after the
        // request completes.
        VolunteerInfo v = RequestNet.getApiUrl().querySimulated(1, score, "北京", "物理必选", 20000).blockingFirst().getResult();
        List<Volunteer> all = new ArrayList<>(v.getChongList());
        all.addAll(v.getWenList());
        all.addAll(v.getBaoList());
        return all;
    }

    static List<Volunteer> savedList() {
        // Reads the list stored under key_volunteer_list, the key the home test writes.
        return JSON.parseArray(MmkvUtils.INSTANCE.get("key_volunteer_list", ""), Volunteer.class);
    }

    static MyScore savedScore() {
        return JSON.parseObject(MmkvUtils.INSTANCE.get("key_score_record", ""), MyScore.class);
    }

    /** Server config cached, ad SDK started as the splash does, and past the first day without ads. */
    static void adsReady() {
        // The cached config must come first, because the ad ids below are read from
        // AppConfigUtils.
        com.talvidex.testsupport.Accounts.config();
        AdConfigCsj ad = new AdConfigCsj();
        ad.setAppId(AppConfigUtils.INSTANCE.getAdConfig().getAppId());
        ad.setBannerId(AppConfigUtils.INSTANCE.getAdConfig().getBannerId());
        ad.setInfoId(AppConfigUtils.INSTANCE.getAdConfig().getInfomationId());
        AdManager.INSTANCE.init(app(), ad, null);
        idle();
        // -3 * 24 * 3600 * 1000 is -259,200,000 ms, which is three days before the epoch, so any
        // current time is well past the first day.
        MMKV.defaultMMKV().encode("firstTime", -3 * 24 * 3600 * 1000L);
    }

    /** An ad load that the SDK stand-in answered with its error. */
    static boolean adFailed(String tag) {
        // Matches a log line with this tag whose message starts with onError.
        for (ShadowLog.LogItem i : ShadowLog.getLogs()) if (tag.equals(i.tag) && i.msg.startsWith("onError")) return true;
        return false;
    }

    /** Lays the list out and returns the row at the adapter position. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        // Measuring and laying out at a fixed 1080 x 2400 gives the scrolled-to row a view holder
        // without waiting on the main looper.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        // Fails with the position instead of returning null.
        if (h == null) throw new AssertionError("no row " + i);
        return h.itemView;
    }

    static int count(RecyclerView rv) {
        // An unset adapter counts as zero rows.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
