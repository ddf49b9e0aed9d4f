/*
 * A text field whose editable text an input connection edits.
 */
package unnamed;

import android.text.Editable;

public interface EditTextHolder {
    Editable getEditableText();
}
