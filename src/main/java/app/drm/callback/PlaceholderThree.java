package app.drm.callback;

/**
 * Final and empty, so it carries no state and cannot be subclassed.
 */
public final class PlaceholderThree {
}
