/*
 * Options of a push app, in the slots its constructor takes: the app id, the api key, two slots
 * this app leaves empty, the sender id, two more empty slots and the project id.
 */
package unnamed;

public final class PushAppOptions {
    public final String appId;
    public final String apiKey;
    public final String c;
    public final String d;
    public final String senderId;
    public final String f;
    public final String g;
    public final String projectId;

    public PushAppOptions(String appId, String apiKey, String c, String d, String senderId, String f, String g, String projectId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.c = c;
        this.d = d;
        this.senderId = senderId;
        this.f = f;
        this.g = g;
        this.projectId = projectId;
    }
}
