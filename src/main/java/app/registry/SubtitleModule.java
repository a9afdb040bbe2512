/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming
 * CoreBindings.SubtitleBindings.
 */
package app.registry;

import app.core.CoreBindings;
import dagger.hilt.android.internal.legacy.AggregatedElementProxy;

@AggregatedElementProxy(CoreBindings.SubtitleBindings.class)
public class SubtitleModule {
}
