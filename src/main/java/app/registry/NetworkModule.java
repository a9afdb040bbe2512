/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming
 * NetworkBindings.
 */
package app.registry;

import app.core.NetworkBindings;
import dagger.hilt.android.internal.legacy.AggregatedElementProxy;

@AggregatedElementProxy(NetworkBindings.class)
public class NetworkModule {
}
