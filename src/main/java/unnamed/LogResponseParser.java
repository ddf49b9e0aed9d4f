/*
 * Reads the JSON reply to a log upload. Its only field of interest is nextRequestWaitMillis, the
 * time the server asks the client to wait before the next upload, sent as a number or as a
 * numeric string; a reply without it means no wait.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogResponseParser {
    public final long waitMillis;

    private LogResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    // A reply that is not a JSON object fails with an IOException, as a broken stream would.
    public static LogResponseParser parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int count;
        while ((count = reader.read(buffer)) != -1) {
            text.append(buffer, 0, count);
        }

        try {
            JSONObject reply = new JSONObject(text.toString());
            return new LogResponseParser(reply.optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException("Couldn't parse log response", e);
        }
    }
}
