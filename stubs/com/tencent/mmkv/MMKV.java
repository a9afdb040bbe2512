// Stands in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on the JVM under
// Robolectric. Keeps each store (mmap id) as a typed key/value map in memory and writes it through to
// a file under <files dir>/mmkv after every change, so values survive a new MMKV instance.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1 << 0;
    public static final int MULTI_PROCESS_MODE = 1 << 1;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        load();
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        return initialize(dir.getAbsolutePath());
    }

    public static String initialize(Context context, String dir) {
        return initialize(dir);
    }

    private static synchronized String initialize(String dir) {
        if (rootDir == null || !rootDir.equals(dir)) {
            instances.clear();
        }
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    /**
     * The crypt key is ignored, so the store is kept unencrypted, unlike MMKV, which encrypts the
     * store with the key it is given.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID("mmkv.default", mode);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The crypt key is dropped here too, and the mode is passed on only to be ignored.
     */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        return mmkvWithID(mmapID, mode);
    }

    /**
     * The mode is ignored, so every store acts as single-process and a later call with another
     * mode gets the same cached instance, whereas MMKV in MULTI_PROCESS_MODE coordinates access to
     * the store between processes.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(rootDir, mmapID.replace('/', '_')));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public String mmapID() {
        return mmapID;
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode ----

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public byte[] decodeBytes(String key) { return decodeBytes(key, null); }
    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : defaultValue;
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        Object v = get(key);
        if (!(v instanceof byte[]) || tClass == null) return defaultValue;
        byte[] bytes = (byte[]) v;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    // ---- other ----

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    public synchronized String[] allKeys() { return values.keySet().toArray(new String[0]); }

    public synchronized long count() { return values.size(); }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String k : keys) values.remove(k);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /**
     * These do nothing here because every change is already on disk once put returns; close also
     * leaves the instance cached and usable, unlike MMKV, whose closed instance must not be used
     * again.
     */
    public void sync() { }
    public void async() { }
    public void close() { }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    /**
     * This always returns true and throws IllegalStateException when the file cannot be written,
     * whereas MMKV reports a failed encode by returning false.
     */
    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        save();
        return true;
    }

    // ---- file: count, then per entry key, type tag, value ----

    private void load() {
        // Only the layout that save writes is read, not MMKV's own file format; an IOException
        // while reading leaves the store empty.
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                char tag = in.readChar();
                Object v;
                switch (tag) {
                    case 'Z': v = in.readBoolean(); break;
                    case 'I': v = in.readInt(); break;
                    case 'J': v = in.readLong(); break;
                    case 'F': v = in.readFloat(); break;
                    case 'D': v = in.readDouble(); break;
                    case 'S': { byte[] b = new byte[in.readInt()]; in.readFully(b); v = new String(b, "UTF-8"); break; }
                    case 'B': { byte[] b = new byte[in.readInt()]; in.readFully(b); v = b; break; }
                    case 'T': {
                        int m = in.readInt(); Set<String> s = new HashSet<>();
                        for (int j = 0; j < m; j++) { byte[] b = new byte[in.readInt()]; in.readFully(b); s.add(new String(b, "UTF-8")); }
                        v = s; break;
                    }
                    default: throw new IOException("bad tag " + tag);
                }
                values.put(key, v);
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private void save() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bos);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeChar('Z'); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeChar('I'); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeChar('J'); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeChar('F'); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeChar('D'); out.writeDouble((Double) v); }
                else if (v instanceof String) { byte[] b = ((String) v).getBytes("UTF-8"); out.writeChar('S'); out.writeInt(b.length); out.write(b); }
                else if (v instanceof byte[]) { byte[] b = (byte[]) v; out.writeChar('B'); out.writeInt(b.length); out.write(b); }
                else {
                    Set<String> s = (Set<String>) v; out.writeChar('T'); out.writeInt(s.size());
                    for (String x : s) { byte[] b = x.getBytes("UTF-8"); out.writeInt(b.length); out.write(b); }
                }
            }
            out.flush();
            file.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bos.toByteArray());
            }
        } catch (IOException e) {
            throw new IllegalStateException("MMKV: cannot write " + file, e);
        }
    }
}
