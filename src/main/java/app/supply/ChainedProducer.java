package app.supply;

public interface ChainedProducer extends Producer<Object>, dagger.hilt.internal.GeneratedComponentManager<Object>
{
  /**
   * With the wildcard type, innerProducer().produce() is only known as Object to callers.
   */
  public dagger.hilt.internal.GeneratedComponentManager<?> innerProducer();

  // Hilt's managers look for generatedComponent(); each holder overrides one of the two.
  @Override
  default Object produce() { return generatedComponent(); }

  @Override
  default Object generatedComponent() { return produce(); }
}
