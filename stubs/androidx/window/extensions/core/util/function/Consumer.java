/*
 * Plain stand-in for the window extensions' Consumer.
 */
package androidx.window.extensions.core.util.function;

public interface Consumer<T> {
    void accept(T t);
}
