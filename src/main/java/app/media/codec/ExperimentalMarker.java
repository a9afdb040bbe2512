package app.media.codec;

import app.annotation.DrmLicenseMarker;

/**
 * Declares no members; only the annotation is attached here.
 */
@DrmLicenseMarker
public interface ExperimentalMarker {
}
