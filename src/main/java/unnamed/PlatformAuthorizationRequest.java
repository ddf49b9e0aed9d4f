/*
 * Value object holding the scopes, hosted domain, account email and server client id of an
 * authorization request. Equality, hashing and the text form are built from all four fields.
 */
package unnamed;

import java.util.List;

public final class PlatformAuthorizationRequest {
    public final List scopes;
    public final String hostedDomain;
    public final String accountEmail;
    public final String serverClientIdForForcedRefreshToken;

    public PlatformAuthorizationRequest(List scopes, String hostedDomain, String accountEmail, String serverClientIdForForcedRefreshToken) {
        this.scopes = scopes;
        this.hostedDomain = hostedDomain;
        this.accountEmail = accountEmail;
        this.serverClientIdForForcedRefreshToken = serverClientIdForForcedRefreshToken;
    }

    @Override
    public final boolean equals(Object other) {
        // This requires an exact class match, so a subclass instance never compares equal. null is
        // rejected before the identity shortcut.
        if (other == null || !other.getClass().equals(PlatformAuthorizationRequest.class)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        PlatformAuthorizationRequest request = (PlatformAuthorizationRequest) other;
        return EqualityHelper.areEqual(scopes, request.scopes)
            && EqualityHelper.areEqual(hostedDomain, request.hostedDomain)
            && EqualityHelper.areEqual(accountEmail, request.accountEmail)
            && EqualityHelper.areEqual(serverClientIdForForcedRefreshToken, request.serverClientIdForForcedRefreshToken);
    }

    @Override
    public final int hashCode() {
        // Starts from the class's hash and folds in each field with factor 31, in the same order
        // as equals, so equal requests hash alike.
        int result = PlatformAuthorizationRequest.class.hashCode();
        result = 31 * result + EqualityHelper.hashOf(scopes);
        result = 31 * result + EqualityHelper.hashOf(hostedDomain);
        result = 31 * result + EqualityHelper.hashOf(accountEmail);
        result = 31 * result + EqualityHelper.hashOf(serverClientIdForForcedRefreshToken);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field as it is, including the account email.
        return "PlatformAuthorizationRequest("
            + "scopes=" + scopes + ", "
            + "hostedDomain=" + hostedDomain + ", "
            + "accountEmail=" + accountEmail + ", "
            + "serverClientIdForForcedRefreshToken=" + serverClientIdForForcedRefreshToken
            + ")";
    }
}
