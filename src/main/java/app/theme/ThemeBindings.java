package app.theme;

/**
 * Groups the theme bindings.
 * No members: only the aggregated-element proxy in app.registry names it.
 */
public final class ThemeBindings {
    private ThemeBindings() {
    }
}
