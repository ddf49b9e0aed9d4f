/*
 * One log upload: the URL to post to, the NID cookie saved from an earlier response (or null),
 * the API key header value (or null) and the batch written as the request body.
 */
package unnamed;

import java.net.URL;

public final class HttpRequestSpec {
    public final URL url;
    public final String cookie;
    public final String apiKey;
    public final LogBatch body;

    public HttpRequestSpec(URL url, String cookie, String apiKey, LogBatch body) {
        this.url = url;
        this.cookie = cookie;
        this.apiKey = apiKey;
        this.body = body;
    }
}
