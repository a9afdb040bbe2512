/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming AppState.
 */
package app.registry;

import util.AppState;
import dagger.hilt.android.internal.legacy.AggregatedElementProxy;

@AggregatedElementProxy(AppState.class)
public class StorageModule {
}
