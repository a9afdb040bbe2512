/*
 * Empty marker interface carrying an imported marker annotation and no members.
 */
package app.scheduling;

import annotation.DrmLicenseMarker;

@DrmLicenseMarker
public interface ConfigMarker {}
