/*
 * Marker interface with no members, carrying only the DrmLicenseMarker annotation.
 */
package app.media.codec;

import annotation.DrmLicenseMarker;

@DrmLicenseMarker
public interface ExperimentalMarker {
}
