/*
 * Adapts a TextEditingState to the input method framework: BaseInputConnection runs its default
 * editing operations on whatever getEditable returns, which here is always the state passed in.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/**
 * InputConnection whose {@link Editable} is the {@link TextEditingState} it is constructed with.
 */
public final class ProxyInputConnection extends BaseInputConnection {
    public final TextEditingState editable;

    /**
     * Constructs a new {@link ProxyInputConnection}.
     *
     * @param targetView the View this InputConnection belongs to
     * @param editable the {@link TextEditingState} returned by {@link #getEditable()}
     */
    public ProxyInputConnection(View targetView, TextEditingState editable) {
        // true declares this a full editor to BaseInputConnection.
        super(targetView, true);
        this.editable = editable;
    }

    @Override
    public final Editable getEditable() {
        return editable;
    }
}
