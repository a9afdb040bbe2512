/*
 * Callback interface with one no-argument method for change notifications.
 */
package app.callbacks;

public interface Observer2 { void notifyChanged(); }
