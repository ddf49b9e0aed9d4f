/*
 * Answers a camera's request for an output surface.
 */
package unnamed;

public interface SurfaceSupplier {
    void attachSurface(SurfaceRequestInfo request);
}
