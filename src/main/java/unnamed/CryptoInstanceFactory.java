/*
 * Fetches a named cryptographic engine from a provider, or from the platform when none is given.
 */
package unnamed;

import java.security.Provider;

public interface CryptoInstanceFactory {
    Object getCryptoInstance(String algorithm, Provider provider);
}
