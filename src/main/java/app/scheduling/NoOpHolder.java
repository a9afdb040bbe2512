/*
 * Empty final class with no members; it only declares a type.
 */
package app.scheduling;

public final class NoOpHolder {}
