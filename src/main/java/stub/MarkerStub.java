/*
 * Final class without members, carrying no state or behavior.
 */
package stub;

public final class MarkerStub {}
