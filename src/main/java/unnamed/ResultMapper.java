/*
 * Maps one value to another.
 */
package unnamed;

public interface ResultMapper {
    Object invoke(Object input);
}
