/*
 * A component container: looks components up by their qualified key.
 */
package unnamed;

public interface lt {
    Object f(b91 key);
}
