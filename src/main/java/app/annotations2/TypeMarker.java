/*
 * Declares an empty marker annotation that is itself marked platform compatible.
 */
package app.annotations2;

@PlatformCompatible
public @interface TypeMarker {}
