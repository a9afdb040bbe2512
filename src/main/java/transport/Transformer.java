package transport;

/**
 * Transforms a value of type T into a value of type U.
 */
public interface Transformer<T, U> {

    /**
     * TransportFactory takes a Transformer<T, byte[]> to turn payloads into bytes.
     */
    U apply(T pictureImageViewSupplier);
}
