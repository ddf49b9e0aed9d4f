/*
 * Callback that receives one value; invoke is the same call under the name some callers use.
 */
package unnamed;

public interface ResultConsumer {
    void accept(Object t);

    default void invoke(Object t) {
        accept(t);
    }
}
