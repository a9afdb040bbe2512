/*
 * Each identifier query goes through read(). read() returns a cached value if there is one.
 * Otherwise it checks that the provider resolves, queries the URI built from the key, caches any
 * non-null answer and registers one content observer per key. When that observer reports a change,
 * onChanged drops the cached entry. Both maps are ConcurrentHashMaps, so concurrent callers can
 * read and fill them.
 */
package app.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads identifiers from the system identifier service, a content provider whose authority is
 * IdentifierConfig.packageName: the value of content://authority/key (or key/name) is the first
 * column of the first row. A value read once is kept until an IdentifierObserver reports that
 * it changed. Where the service is not installed every identifier is null.
 */
public class IdentifierManager {
    private static volatile IdentifierManager instance;

    private final Context context;
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, IdentifierObserver> observers = new ConcurrentHashMap<>();

    private IdentifierManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field. The application context is kept when there is
     * one, so the singleton holds no activity. Only the first caller's context is used.
     */
    public static IdentifierManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentifierManager.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new IdentifierManager(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public boolean isSupported() {
        return context.getPackageManager()
                .resolveContentProvider(IdentifierConfig.packageName, 0) != null;
    }

    public String getDeviceId() {
        return read("deviceId");
    }

    public String getPackageId() {
        // For example, for package com.example the key is packageId/com.example.
        return read("packageId/" + context.getPackageName());
    }

    public String getIdByKey(String key) {
        return read(key);
    }

    public String getIdByName(String componentName) {
        return read("componentId/" + componentName);
    }

    /** Called by the observer of the value under key: the next read asks the service again. */
    public void onChanged(int observerId, String key) {
        values.remove(key);
    }

    private String read(String key) {
        String value = values.get(key);
        if (value != null) {
            return value;
        }
        // This runs on every cache miss, so without the service each read costs a package-manager
        // lookup and nothing is cached.
        if (!isSupported()) {
            return null;
        }
        Uri uri = Uri.parse("content://" + IdentifierConfig.packageName + "/" + key);
        // Try-with-resources closes the cursor. A null cursor or an empty result leaves value
        // null. A RuntimeException from the provider returns null, and nothing is cached or
        // observed.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                value = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (value != null) {
            values.put(key, value);
            // Null answers are never cached, so they are asked for again on the next read. The
            // observer id is the map size at registration: 0 for the first key, 1 for the second.
            if (!observers.containsKey(key)) {
                IdentifierObserver observer = new IdentifierObserver(this, observers.size(), key);
                observers.put(key, observer);
                context.getContentResolver().registerContentObserver(uri, false, observer);
            }
        }
        return value;
    }
}
