/*
 * Compile-time constants: a package name, a jar name, version one, an empty suffix, debug off, and
 * a release build type.
 */
package app.identifier;

public final class IdentifierConfig {
    public static final String packageName = "com.vivo.identifier";
    public static final String jarName = "1.0.0.1.jar";
    public static final int version = 1;
    public static final String suffix = "";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
