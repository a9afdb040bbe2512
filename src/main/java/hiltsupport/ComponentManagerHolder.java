package hiltsupport;

/**
 * A class that holds the manager of its generated component.
 */
public interface ComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
  /** The manager that builds and keeps this class's component. */
  dagger.hilt.internal.GeneratedComponentManager<?> innerProducer();
}
