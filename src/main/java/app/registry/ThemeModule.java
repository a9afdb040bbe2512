package app.registry;

import app.meta.ElementProxy;
import app.theme.ThemeBindings;

/**
 * No members; the annotation alone ties this class to ThemeBindings.
 */
@ElementProxy(ThemeBindings.class)
public class ThemeModule {
}
