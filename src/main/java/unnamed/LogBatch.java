/*
 * The log requests sent in one upload. It has no fixed JSON form: the encoder registered for
 * LogBatch decides how the requests are written.
 */
package unnamed;

import java.util.List;

public final class LogBatch {
    public final List requests;

    public LogBatch(List requests) {
        this.requests = requests;
    }
}
