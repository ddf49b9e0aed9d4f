/*
 * A message that a ProtoParser reads.
 */
package unnamed;

public class ProtoMessage {
}
