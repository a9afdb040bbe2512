/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming ClassTag.
 */
package app.registry;

import dagger.hilt.android.internal.legacy.AggregatedElementProxy;
import app.supply.ClassTag;

@AggregatedElementProxy(ClassTag.class)
public class CacheModule {
}
