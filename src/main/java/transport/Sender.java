package transport;

/**
 * One send form reports failures through FailureCallback; the other takes no callback.
 */
public interface Sender<T> {

  /**
   * @param event the event to be sent
   * @param failureCallback a callback to be called when the event sending fails.
   */
  void send(Event<T> event, FailureCallback failureCallback);

  /**
   * @see #send(Event, FailureCallback)
   */
  void send(Event<T> event);
}
