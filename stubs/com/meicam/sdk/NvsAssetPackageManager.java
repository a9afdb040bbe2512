// Stand-in for the Meishe video engine (com.meicam.sdk): NvsAssetPackageManager, installs effect and
// template packages. A template needs its licence file: a missing or empty one makes the
// install fail with ASSET_PACKAGE_MANAGER_ERROR_PERMISSION, as the engine refuses an unlicensed
// package. The package id is the file name up to its first dot.
//
// The stand-in does not read the vendor's template format. A template file that is JSON in the
// stand-in's own form
//   {"aspectRatio":"9:16","footages":[{"id":"f0","type":0,"canReplace":true,
//     "clips":[{"trackIndex":0,"clipIndex":0,"inpoint":0,"outpoint":5000000,
//               "trimIn":0,"trimOut":5000000,"needReverse":false}]}]}
// is read as written; any other file counts as a template with one replaceable video footage of
// 5 s on track 0 (times in microseconds).
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_TYPE_VIDEOFX = 0;
    public static final int ASSET_PACKAGE_TYPE_TEMPLATE = 13;

    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS = 3;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED = 4;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE = 7;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_PERMISSION = 9;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_IO = 13;

    public static final long DEFAULT_FOOTAGE_DURATION = 5_000_000L;

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String packageId, String packagePath, int type, int error);

        void onFinishAssetPackageUpgrading(String packageId, String packagePath, int type, int error);
    }

    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int trackIndex;
        public int clipIndex;
        public long inpoint;
        public long outpoint;
        public long trimIn;
        public long trimOut;
        public boolean needReverse;
        public boolean canReplace = true;
    }

    public static class NvsTemplateFootageDesc {
        public String id;
        public int type;
        public boolean canReplace;
        public String innerAssetFilePath;
        public ArrayList<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
        public ArrayList<NvsTemplateFootageDesc> timelineClipFootages = new ArrayList<>();
    }

    static class Package {
        final String id;
        final String path;
        final int type;
        String aspectRatio = "9:16";
        final List<NvsTemplateFootageDesc> footages = new ArrayList<>();

        Package(String id, String path, int type) {
            this.id = id;
            this.path = path;
            this.type = type;
        }
    }

    private final Map<String, Package> installed = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AssetPackageManagerCallback callback;

    public void setCallbackInterface(AssetPackageManagerCallback callback) {
        this.callback = callback;
    }

    public static String packageIdOf(String path) {
        String name = new File(path).getName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Synchronous installs return the result. Otherwise the call answers WORKING_INPROGRESS and
     * the result reaches the callback on the main thread, as the engine does.
     */
    public int installAssetPackage(String path, String licensePath, int type, boolean synchronous, StringBuilder packageId) {
        int result;
        String id = path == null ? "" : packageIdOf(path);
        if (packageId != null) {
            packageId.setLength(0);
            packageId.append(id);
        }
        // The install runs here before the call returns, even when asynchronous, so isInstalled is
        // already true and only the callback waits for the main thread; the engine does an
        // asynchronous install in the background.
        result = install(path, licensePath, type, id);
        if (synchronous) return result;
        final int r = result;
        final AssetPackageManagerCallback cb = callback;
        if (cb != null) handler.post(() -> cb.onFinishAssetPackageInstallation(id, path, type, r));
        return ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS;
    }

    private int install(String path, String licensePath, int type, String id) {
        if (path == null || id.isEmpty()) return ASSET_PACKAGE_MANAGER_ERROR_NAME;
        File file = new File(path);
        if (!file.isFile()) return ASSET_PACKAGE_MANAGER_ERROR_IO;
        if (type == ASSET_PACKAGE_TYPE_TEMPLATE) {
            File lic = licensePath == null || licensePath.isEmpty() ? null : new File(licensePath);
            if (lic == null || !lic.isFile() || lic.length() == 0) return ASSET_PACKAGE_MANAGER_ERROR_PERMISSION;
        }
        if (installed.containsKey(id)) return ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
        Package p = new Package(id, path, type);
        if (type == ASSET_PACKAGE_TYPE_TEMPLATE) {
            try {
                readTemplate(file, p);
            } catch (IOException e) {
                return ASSET_PACKAGE_MANAGER_ERROR_IO;
            }
        }
        installed.put(id, p);
        return ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
    }

    private static void readTemplate(File file, Package p) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JSONObject o = new JSONObject(text);
                p.aspectRatio = o.optString("aspectRatio", p.aspectRatio);
                JSONArray fs = o.optJSONArray("footages");
                for (int i = 0; fs != null && i < fs.length(); i++) p.footages.add(readFootage(fs.getJSONObject(i)));
                return;
            } catch (JSONException e) {
                p.footages.clear();
            }
        }
        NvsTemplateFootageDesc d = new NvsTemplateFootageDesc();
        d.id = "footage0";
        d.type = 0;
        d.canReplace = true;
        NvsTemplateFootageCorrespondingClipInfo c = new NvsTemplateFootageCorrespondingClipInfo();
        c.outpoint = DEFAULT_FOOTAGE_DURATION;
        c.trimOut = DEFAULT_FOOTAGE_DURATION;
        d.correspondingClipInfos.add(c);
        p.footages.add(d);
    }

    private static NvsTemplateFootageDesc readFootage(JSONObject f) throws JSONException {
        NvsTemplateFootageDesc d = new NvsTemplateFootageDesc();
        d.id = f.getString("id");
        d.type = f.optInt("type", 0);
        d.canReplace = f.optBoolean("canReplace", true);
        JSONArray cs = f.optJSONArray("clips");
        for (int j = 0; cs != null && j < cs.length(); j++) {
            JSONObject c = cs.getJSONObject(j);
            NvsTemplateFootageCorrespondingClipInfo ci = new NvsTemplateFootageCorrespondingClipInfo();
            ci.trackIndex = c.optInt("trackIndex", 0);
            ci.clipIndex = c.optInt("clipIndex", j);
            ci.inpoint = c.optLong("inpoint", 0);
            ci.outpoint = c.optLong("outpoint", ci.inpoint + DEFAULT_FOOTAGE_DURATION);
            ci.trimIn = c.optLong("trimIn", 0);
            ci.trimOut = c.optLong("trimOut", ci.trimIn + (ci.outpoint - ci.inpoint));
            ci.needReverse = c.optBoolean("needReverse", false);
            d.correspondingClipInfos.add(ci);
        }
        JSONArray children = f.optJSONArray("children");
        for (int j = 0; children != null && j < children.length(); j++) d.timelineClipFootages.add(readFootage(children.getJSONObject(j)));
        return d;
    }

    public int uninstallAssetPackage(String packageId, int type) {
        return installed.remove(packageId) != null ? ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR : ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
    }

    public boolean isInstalled(String packageId) {
        return installed.containsKey(packageId);
    }

    /** Footages of an installed template; empty for an unknown id. */
    public List<NvsTemplateFootageDesc> getTemplateFootages(String packageId) {
        Package p = packageId == null ? null : installed.get(packageId);
        return p == null ? new ArrayList<>() : new ArrayList<>(p.footages);
    }

    public boolean changeTemplateAspectRatio(String packageId, String aspectRatio) {
        Package p = packageId == null ? null : installed.get(packageId);
        if (p == null || aspectRatio == null || !aspectRatio.contains(":")) return false;
        p.aspectRatio = aspectRatio;
        return true;
    }

    /** The ratio as the engine's flag: 1 = 16:9, 2 = 1:1, 4 = 9:16, 8 = 4:3, 16 = 3:4; 0 keeps the template's own. */
    public boolean changeTemplateAspectRatio(String packageId, int aspectRatio) {
        switch (aspectRatio) {
            case 1: return changeTemplateAspectRatio(packageId, "16:9");
            case 2: return changeTemplateAspectRatio(packageId, "1:1");
            case 4: return changeTemplateAspectRatio(packageId, "9:16");
            case 8: return changeTemplateAspectRatio(packageId, "4:3");
            case 16: return changeTemplateAspectRatio(packageId, "3:4");
            default: return false;
        }
    }

    Package getPackage(String packageId) {
        return packageId == null ? null : installed.get(packageId);
    }
}
