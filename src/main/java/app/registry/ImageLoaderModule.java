package app.registry;

import app.imageloader.ImageLoaderBindings;
import app.meta.ElementProxy;

/**
 * No members; the annotation alone ties this class to ImageLoaderBindings.
 */
@ElementProxy(ImageLoaderBindings.class)
public class ImageLoaderModule {
}
