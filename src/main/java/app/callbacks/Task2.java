/*
 * Callback interface with one method taking nothing and returning nothing.
 */
package app.callbacks;

public interface Task2 { void execute(); }
