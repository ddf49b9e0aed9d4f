/*
 * An incoming push: the delivered extras and, once read, their data as a String map.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public PushMessage(Bundle bundle, Map<String, String> data) {
        this.bundle = bundle;
        this.data = data;
    }
}
