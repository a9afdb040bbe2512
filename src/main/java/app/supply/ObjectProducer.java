package app.supply;

/**
 * Producer of Objects with an additional fetch method.
 */
public interface ObjectProducer extends Producer<Object>
{
  /**
   * Nothing declared here ties the result of fetch to the result of produce.
   */
  public Object fetch();
}
