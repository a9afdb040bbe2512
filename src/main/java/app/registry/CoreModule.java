package app.registry;

import app.core.CoreBindings;
import app.meta.ElementProxy;

/**
 * No members; the annotation alone ties this class to CoreBindings.
 */
@ElementProxy(CoreBindings.class)
public class CoreModule {
}
