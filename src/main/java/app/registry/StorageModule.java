package app.registry;

import app.entry.AppState;
import app.meta.ElementProxy;

/**
 * No members; the annotation alone ties this class to AppState.
 */
@ElementProxy(AppState.class)
public class StorageModule {
}
