package app.supply;

public interface ChainedProducer extends Producer<Object>
{
  /**
   * With the wildcard type, innerProducer().produce() is only known as Object to callers.
   */
  public Producer<?> innerProducer();
}
