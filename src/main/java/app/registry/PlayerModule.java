/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming
 * PlayerBindings.
 */
package app.registry;

import app.core.PlayerBindings;
import dagger.hilt.android.internal.legacy.AggregatedElementProxy;

@AggregatedElementProxy(PlayerBindings.class)
public class PlayerModule {
}
