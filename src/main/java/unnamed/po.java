/*
 * Handles the method calls of one platform channel.
 */
package unnamed;

public interface po {
    void onMethodCall(td0 call, cc0 result);
}
