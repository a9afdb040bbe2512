/*
 * Empty class with a private constructor, so it is never instantiated.
 */
package app.imageloader;

/**
 * Groups the image-loader bindings.
 * No members: only the aggregated-element proxy in app.registry names it.
 */
public final class ImageLoaderBindings {
    private ImageLoaderBindings() {
    }
}
