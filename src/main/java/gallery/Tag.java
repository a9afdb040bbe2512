/*
 * A plain holder whose setters return the Tag itself, so position and media type can be set in one
 * chain. Both are 0 until set.
 */
package gallery;

/** Where a media item sits in the picker's list (headers counted) and the type loaded. Written from its callers. */
public class Tag {
    private int position;
    private int mediaType;

    public int getPosition() { return position; }
    public Tag setPosition(int position) { this.position = position; return this; }
    public int getMediaType() { return mediaType; }
    public Tag setMediaType(int mediaType) { this.mediaType = mediaType; return this; }
}
