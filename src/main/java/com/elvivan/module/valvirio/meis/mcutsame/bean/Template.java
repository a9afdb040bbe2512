/*
 * Carries a template's six string fields between screens as a Parcelable, with setters that return
 * this so calls can be chained. The parcel constructor reads the strings in exactly the order
 * writeToParcel writes them: id, name, cover, preview video, package name, type. Adding or moving
 * a field means changing both in step, or values land in the wrong field.
 */
package com.elvivan.module.valvirio.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cut-same template as the preview hands it to the media picker ("template"): id, name, cover,
 * preview video, the template package's file name and its type. Written from its callers.
 */
public class Template implements Parcelable {
    private String id;
    private String name;
    private String coverUrl;
    private String previewVideoUrl;
    private String packageName;
    private String type;

    /**
     * Lets callers build an empty instance and fill it through the chained setters, alongside the
     * parcel constructor.
     */
    public Template() {
    }

    public String getId() { return id; }
    public Template setId(String id) { this.id = id; return this; }
    public String getName() { return name; }
    public Template setName(String name) { this.name = name; return this; }
    public String getCoverUrl() { return coverUrl; }
    public Template setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; return this; }
    public String getPreviewVideoUrl() { return previewVideoUrl; }
    public Template setPreviewVideoUrl(String previewVideoUrl) { this.previewVideoUrl = previewVideoUrl; return this; }
    public String getPackageName() { return packageName; }
    public Template setPackageName(String packageName) { this.packageName = packageName; return this; }
    public String getType() { return type; }
    public Template setType(String type) { this.type = type; return this; }

    protected Template(Parcel in) {
        id = in.readString();
        name = in.readString();
        coverUrl = in.readString();
        previewVideoUrl = in.readString();
        packageName = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(coverUrl);
        dest.writeString(previewVideoUrl);
        dest.writeString(packageName);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };
}
