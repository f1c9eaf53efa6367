/*
 * Creates a security object for an algorithm from a given provider.
 */
package common;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface CryptoInstanceFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
