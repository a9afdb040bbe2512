package app.property

import core.VersionInfo

/**
 * Marker interface with no members; carries only the VersionInfo annotation.
 */
@VersionInfo(version = "1.1")
interface AspectAdvice
