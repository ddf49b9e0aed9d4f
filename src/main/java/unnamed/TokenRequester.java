/*
 * Starts token requests for this installation. Each call makes a new task, completed with the
 * installation's current id as the token, or with the IOException reading the id failed with.
 */
package unnamed;

import java.io.IOException;

public final class TokenRequester {
    public final InstallationsApi installations;

    public TokenRequester(InstallationsApi installations) {
        this.installations = installations;
    }

    public SimpleTask requestToken() {
        TaskSource source = new TaskSource();
        try {
            source.setResult(installations.getId());
        } catch (IOException e) {
            source.setException(e);
        }
        return source.task;
    }
}
