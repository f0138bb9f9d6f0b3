package codec;

/**
 * Builds a value from the fields a Reader gives in stream order.
 */
public interface Parser<T> {
    T parse(Reader reader);
}
