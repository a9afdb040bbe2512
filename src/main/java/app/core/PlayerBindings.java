/*
 * A holder with no members and a private constructor, so it is never instantiated.
 */
package app.core;

/**
 * Groups the player bindings.
 * No members: only the aggregated-element proxy in app.registry names it.
 */
public final class PlayerBindings {
    private PlayerBindings() {
    }
}
