/*
 * The editable text of a text input, with its spans.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextEditingState extends SpannableStringBuilder {
    public TextEditingState(CharSequence text) {
        super(text);
    }
}
