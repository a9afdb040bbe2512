/*
 * Empty final class that declares no members of its own.
 */
package app.data.buffer;

public final class DataBufferMarker {
}
