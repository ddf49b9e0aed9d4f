/*
 * A running job that reports its end once: the handler receives null when the job finished
 * normally, or the Throwable that ended it.
 */
package unnamed;

public interface CoroutineJob {
    void invokeOnCompletion(IndexedFunction handler);
}
