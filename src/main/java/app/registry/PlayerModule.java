package app.registry;

import app.core.PlayerBindings;
import app.meta.ElementProxy;

/**
 * No members; the annotation alone ties this class to PlayerBindings.
 */
@ElementProxy(PlayerBindings.class)
public class PlayerModule {
}
