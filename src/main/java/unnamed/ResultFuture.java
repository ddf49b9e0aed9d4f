/*
 * The future a camera control returns for a request it has accepted.
 */
package unnamed;

public interface ResultFuture extends ObservableFuture {
}
