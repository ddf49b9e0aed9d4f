/*
 * Wraps an editor's InputConnection so that deletions around the cursor go first to the emoji
 * delegate, which can remove an emoji as a whole. The wrapped connection is asked only if the
 * delegate does not handle the deletion. On creation, once emoji support has loaded, it uses the
 * editor's extras to tell the input method the emoji metadata version and that not all emoji
 * should be replaced.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import java.nio.ByteBuffer;

public final class EmojiAwareInputConnection extends InputConnectionWrapper {
    public final EditTextHolder editText;
    public final EmojiDelegate emojiDelegate;

    public EmojiAwareInputConnection(EditTextHolder appCompatEditText, InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so its target connection cannot be swapped later.
        super(inputConnection, false);
        EmojiDelegate delegate = new EmojiDelegate(21);
        this.editText = appCompatEditText;
        this.emojiDelegate = delegate;
        // Nothing is written unless emoji support exists and its load state is 1; a null
        // editorInfo is also skipped.
        if (EmojiSupport.instance != null) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.getLoadState() == 1) {
                if (editorInfo != null) {
                    if (editorInfo.extras == null) {
                        editorInfo.extras = new Bundle();
                    }
                    MetadataRepository metadataRepository = emojiSupport.metadataRepository;
                    BaseBundle bundle = editorInfo.extras;
                    EmojiMetadataList metadataList = (EmojiMetadataList) metadataRepository.metadataRef.value;
                    int offset = metadataList.fieldOffset(4);
                    // The version is read as an int from the metadata buffer at the field's
                    // offset. An offset of 0 means the field is absent, and 0 is written.
                    bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) metadataList.buffer).getInt(offset + metadataList.position) : 0);
                    editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
                }
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editable = this.editText.getEditableText();
        // The final false counts i and i2 in chars, while the code-point variant below passes
        // true.
        return EmojiDelegate.handleDeleteSurroundingText(this, editable, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editable = this.editText.getEditableText();
        return EmojiDelegate.handleDeleteSurroundingText(this, editable, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
