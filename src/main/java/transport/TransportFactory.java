/*
 * Creates typed senders from a name, a payload class and a transformer that turns payloads into
 * bytes.
 */
package transport;

public interface TransportFactory {

  <T> Sender<T> create(String name, Class<T> payloadType, Encoding encoding,
      Transformer<T, byte[]> transformer);

  @Deprecated
  <T> Sender<T> create(String name, Class<T> payloadType, Transformer<T, byte[]> transformer);

}
