/*
 * Holds no state and cannot be instantiated; it and its nested class exist only as names to group
 * bindings under.
 */
package app.core;

/**
 * Groups the core bindings, with the subtitle bindings nested in it.
 * No members: only the aggregated-element proxy in app.registry names it.
 */
public final class CoreBindings {
    /**
     * Private, so no instance is ever created.
     */
    private CoreBindings() {
    }

    /**
     * The subtitle bindings, named apart from CoreBindings by registry.SubtitleModule.
     */
    public static final class SubtitleBindings {
        private SubtitleBindings() {
        }
    }
}
