/*
 * Deletes whole emoji around the cursor: when a deletion would cut into an emoji (a surrogate
 * pair, joined by ZWJ, followed by a variation selector or keycap, or a flag's pair of regional
 * indicators), the whole emoji goes.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

public final class EmojiDelegate {
    public final int minSdk;

    public EmojiDelegate(int minSdk) {
        this.minSdk = minSdk;
    }

    /**
     * Returns true when it deleted the text itself; false when there is no cursor, the lengths are
     * negative, or no emoji lies in the deleted part, so the caller deletes as usual.
     */
    public static boolean handleDeleteSurroundingText(InputConnection connection, Editable editable, int before,
            int after, boolean inCodePoints) {
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (editable == null || before < 0 || after < 0 || start < 0 || start != end) {
            return false;
        }
        int from = start;
        for (int i = 0; i < before && from > 0; i++) {
            from -= inCodePoints ? Character.charCount(Character.codePointBefore(editable, from)) : 1;
        }
        int to = end;
        for (int i = 0; i < after && to < editable.length(); i++) {
            to += inCodePoints ? Character.charCount(Character.codePointAt(editable, to)) : 1;
        }
        int wholeFrom = emojiStart(editable, from);
        int wholeTo = emojiEnd(editable, to);
        if (!hasEmoji(editable, wholeFrom, wholeTo)) {
            return false;
        }
        connection.beginBatchEdit();
        editable.delete(wholeFrom, wholeTo);
        connection.endBatchEdit();
        return true;
    }

    private static boolean joins(int c) {
        return c == 0x200D || c == 0xFE0F || c == 0x20E3 || (c >= 0x1F3FB && c <= 0x1F3FF);
    }

    private static boolean isEmoji(int c) {
        return Character.isSupplementaryCodePoint(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0x20E3;
    }

    private static int emojiStart(CharSequence text, int index) {
        while (index > 0 && index < text.length()) {
            int at = Character.codePointAt(text, index);
            int prev = Character.codePointBefore(text, index);
            if (Character.isLowSurrogate(text.charAt(index)) || joins(at) || prev == 0x200D || splitsFlag(text, index)) {
                index -= Character.isLowSurrogate(text.charAt(index)) ? 1 : Character.charCount(prev);
            } else {
                break;
            }
        }
        return index;
    }

    private static int emojiEnd(CharSequence text, int index) {
        while (index > 0 && index < text.length()) {
            int at = Character.codePointAt(text, index);
            int prev = Character.codePointBefore(text, index);
            if (Character.isLowSurrogate(text.charAt(index)) || joins(at) || prev == 0x200D || splitsFlag(text, index)) {
                index += Character.isLowSurrogate(text.charAt(index)) ? 1 : Character.charCount(at);
            } else {
                break;
            }
        }
        return index;
    }

    // True when index lies between the two regional indicators of one flag.
    private static boolean splitsFlag(CharSequence text, int index) {
        int before = 0;
        for (int i = index; i > 0 && isRegional(Character.codePointBefore(text, i)); i -= 2) {
            before++;
        }
        return before % 2 == 1 && isRegional(Character.codePointAt(text, index));
    }

    private static boolean isRegional(int c) {
        return c >= 0x1F1E6 && c <= 0x1F1FF;
    }

    private static boolean hasEmoji(CharSequence text, int from, int to) {
        for (int i = from; i < to; ) {
            int c = Character.codePointAt(text, i);
            if (isEmoji(c)) {
                return true;
            }
            i += Character.charCount(c);
        }
        return false;
    }
}
