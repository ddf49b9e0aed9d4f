/*
 * Plain stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl from
 * the AndroidX credentials Play services library: only the three static helpers that
 * MultiHandler.dispatch calls, each handing the result to the given callback.
 */
package androidx.credentials.playservices;

import unnamed.CredentialCompletionCallback;
import unnamed.CredentialResultCallback;
import unnamed.CredentialStatusCallback;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(CredentialResultCallback callback, Object result) {
        callback.invoke(result);
    }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(CredentialStatusCallback callback, Object result) {
        callback.invoke(result);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(CredentialCompletionCallback callback, Object result) {
        callback.invoke(result);
    }
}
