package base;

/**
 * Common type of the listeners (views) the editor's presenters report to; it adds no methods.
 */
public interface BaseListener {
}
