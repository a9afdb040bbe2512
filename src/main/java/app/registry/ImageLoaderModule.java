/*
 * Empty class whose only content is a Hilt AggregatedElementProxy annotation naming
 * ImageLoaderBindings.
 */
package app.registry;

import app.imageloader.ImageLoaderBindings;
import dagger.hilt.android.internal.legacy.AggregatedElementProxy;

@AggregatedElementProxy(ImageLoaderBindings.class)
public class ImageLoaderModule {
}
