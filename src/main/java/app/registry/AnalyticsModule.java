/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming TypeTag.
 */
package app.registry;

import dagger.hilt.android.internal.legacy.AggregatedElementProxy;
import app.supply.TypeTag;

@AggregatedElementProxy(TypeTag.class)
public class AnalyticsModule {
}
