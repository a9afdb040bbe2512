package app.scheduling;

import app.markers.DrmLicenseMarker;

/**
 * It has no methods, so implementing it only tags a type.
 */
@DrmLicenseMarker
public interface ConfigMarker {}
