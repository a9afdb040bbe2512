/*
 * A one-method interface: implementers return their plain bean form as type T.
 */
package convert;

/**
 * An editor model that can give its plain bean form (e.g. ColorAdjustInfo -> ColorAdjustBean).
 */
public interface BeanConvertible<T> {
    T toBean();
}
