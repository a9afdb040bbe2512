package app.entry;

/**
 * Marks a screen (activity or fragment) whose members the component graph injects.
 */
public @interface FragmentMarker {
}
