/*
 * A point with coordinates a and b.
 */
package unnamed;

public final class my0 {
    public final float a;
    public final float b;

    public my0(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
