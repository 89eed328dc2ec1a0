/*
 * Keeps app-wide settings in one private SharedPreferences file, with simple values stored as they
 * are and objects stored as Gson JSON strings. Every setter uses apply(), so the in-memory value
 * changes at once and the disk write happens in the background. Some getters are aliases that read
 * the same keys as others, such as the auth token or the per-tag-type printer entries, so both
 * names always agree.
 */
package ru.obterel.data.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

import ru.obterel.data.entity.user.SocketConfigEntity;

/**
 * App-wide values kept in SharedPreferences: token, hosts, user, store, zones flag, socket config,
 * printer settings and sync times.
 */
public class AppCache {
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public AppCache(Application application) {
        prefs = application.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public String getToken() {
        // An empty string, not null, means no token is stored; Session clears it the same way by
        // writing an empty string.
        return prefs.getString("token", "");
    }

    public void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public String getAuthToken() {
        return getToken();
    }

    public List<String> getBaseUrls() {
        // The "null" default makes Gson return null when no list was ever saved, so callers get
        // null rather than an empty list.
        return gson.fromJson(prefs.getString("base_urls", "null"), new TypeToken<List<String>>() {}.getType());
    }

    public void setBaseUrls(List<String> urls) {
        prefs.edit().putString("base_urls", gson.toJson(urls)).apply();
    }

    public boolean needShowZones() {
        return prefs.getBoolean("need_show_zones", false);
    }

    public void setNeedShowZones(boolean value) {
        prefs.edit().putBoolean("need_show_zones", value).apply();
    }

    public void setUser(Object user) {
        // Clearing the user (logout) ends the session: the next start opens login.
        if (user == null) setToken("");
        // A null user is written as the JSON text null, which getUser reads back as null.
        prefs.edit().putString("user", gson.toJson(user)).apply();
    }

    public <T> T getUser(Class<T> type) {
        return gson.fromJson(prefs.getString("user", "null"), type);
    }

    public void setStore(Object store) {
        prefs.edit().putString("store", gson.toJson(store)).apply();
    }

    public SocketConfigEntity getSocketConfig() {
        return gson.fromJson(prefs.getString("socket_config", "null"), SocketConfigEntity.class);
    }

    public void setSocketConfig(SocketConfigEntity config) {
        prefs.edit().putString("socket_config", gson.toJson(config)).apply();
    }

    public long getProductsUpdateTime() {
        return prefs.getLong("products_update_time", 0L);
    }

    public void setProductsUpdateTime(long time) {
        prefs.edit().putLong("products_update_time", time).apply();
    }

    public void setTimestamp(int timestamp) {
        prefs.edit().putInt("timestamp", timestamp).apply();
    }

    public String getPrinterAddress(String tagType) {
        // Keys carry the tag type as a suffix, so each tag type keeps its own printer address;
        // null means none was chosen for that type.
        return prefs.getString("printer_address_" + tagType, null);
    }

    public void setPrinterAddress(String address, String tagType) {
        prefs.edit().putString("printer_address_" + tagType, address).apply();
    }

    public int getPrinterModelCode(String tagType) {
        // Returns -1 when no model was saved for this tag type; the PrinterModel codes in use are
        // 1 to 3, so -1 matches none of them.
        return prefs.getInt("printer_model_" + tagType, -1);
    }

    public void setPrinterModelCode(int code, String tagType) {
        prefs.edit().putInt("printer_model_" + tagType, code).apply();
    }

    /**
     * The printer of a tag type: its Bluetooth address.
     */
    public String getPrintSettings(String tagType) {
        return getPrinterAddress(tagType);
    }

    public int getTagTypeId(String tagType) {
        // Same value as getPrinterModelCode, read under the name other screens use.
        return getPrinterModelCode(tagType);
    }

    public boolean isReprintEnabled() {
        return prefs.getBoolean("reprint_enabled", false);
    }

    public void setReprintEnabled(boolean value) {
        prefs.edit().putBoolean("reprint_enabled", value).apply();
    }

    public boolean isDiscountEnabled() {
        return prefs.getBoolean("discount_enabled", false);
    }

    public Uri getImageUri() {
        String uri = prefs.getString("image_uri", null);
        // Stored as a string; a missing entry gives null rather than an empty Uri.
        return uri == null ? null : Uri.parse(uri);
    }

    public void setImageUri(Uri uri) {
        prefs.edit().putString("image_uri", uri == null ? null : uri.toString()).apply();
    }

    /**
     * Device id sent in the uuid header; made once and kept.
     */
    public String getUuid() {
        String uuid = prefs.getString("uuid", null);
        // The first call generates a random UUID and saves it; later calls return the saved value,
        // so the id stays the same until the app data is cleared.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
