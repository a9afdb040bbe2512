/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming
 * FragmentMarker.
 */
package app.registry;

import app.entry.FragmentMarker;
import dagger.hilt.android.internal.legacy.AggregatedElementProxy;

@AggregatedElementProxy(FragmentMarker.class)
public class DownloadModule {
}
