/*
 * Answers a channel call once the token task completes: success with the token, or the error
 * "token" with the failure's message.
 */
package unnamed;

public final class TokenListener implements ResultConsumer {
    public final ChannelResult result;

    public TokenListener(ChannelResult result) {
        this.result = result;
    }

    @Override
    public void accept(Object t) {
        SimpleTask task = (SimpleTask) t;
        if (task.isSuccessful()) {
            result.success(task.result);
            return;
        }
        Exception failure = task.getException();
        result.error("token", failure == null ? "Token request canceled" : failure.getMessage(), null);
    }
}
