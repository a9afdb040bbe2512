package internal;

/**
 * A class that holds the manager of its generated component (componentManager, generatedComponent).
 */
public interface GeneratedComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
