/*
 * Outcome of a log upload: the HTTP status, the redirect target for 301, 302 and 307, the wait
 * before the next upload that a 200 reply asked for, and the NID cookie it set (or null).
 */
package unnamed;

import java.net.URL;

public final class SendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long waitMillis;
    public final String nid;

    public SendResponse(int code, URL redirectUrl, long waitMillis, String nid) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
        this.nid = nid;
    }
}
