package app.registry;

import app.core.NetworkBindings;
import app.meta.ElementProxy;

/**
 * No members; the annotation alone ties this class to NetworkBindings.
 */
@ElementProxy(NetworkBindings.class)
public class NetworkModule {
}
