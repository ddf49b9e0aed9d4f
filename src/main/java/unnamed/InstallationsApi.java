/*
 * Gives the id of this app installation, which token requests are made for.
 */
package unnamed;

import java.io.IOException;

public interface InstallationsApi {
    String getId() throws IOException;
}
