/*
 * Empty interface whose only role is to carry the DrmLicenseMarker annotation.
 */
package keep;

import annotation.DrmLicenseMarker;

@DrmLicenseMarker
public interface KeepMarker {
}
