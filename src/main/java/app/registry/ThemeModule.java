/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming ThemeBindings.
 */
package app.registry;

import dagger.hilt.android.internal.legacy.AggregatedElementProxy;
import app.theme.ThemeBindings;

@AggregatedElementProxy(ThemeBindings.class)
public class ThemeModule {
}
