/*
 * Registry that encoders are configured into, one encoder per value class.
 */
package unnamed;

public interface p40 {
    p40 registerEncoder(Class type, ObjectEncoder encoder);
}
