/*
 * Hands a fresh completer to whatever will finish the future later. The returned object only
 * labels the future in its toString.
 */
package unnamed;

public interface CompleterResolver {
    Object execute(FutureCompleter completer);
}
