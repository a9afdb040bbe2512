/*
 * Final class with no members beyond the default constructor.
 */
package stub;

public final class BlankStub {}
