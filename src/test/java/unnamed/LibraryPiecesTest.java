/*
 * Checks assorted library pieces in isolation. These are text splitting by a match finder, replay
 * of the latest window layout to late listeners, whole-emoji deletion through an input connection,
 * binder and parcel round trips, value equality and naming, identity-based compare-and-set, and
 * small callback, factory and insets helpers. Each test builds its objects directly and asserts on
 * their public fields.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private static List<String> split(String text) {
        List<String> pieces = new ArrayList<>();
        // The finder returns the next comma at or after from as a MatchPair of position and length
        // 1, or null when no comma remains.
        MatchFinder comma = (t, from) -> {
            int at = t.toString().indexOf(',', from);
            return at < 0 ? null : new MatchPair(at, 1);
        };
        for (Object range : new DelimitedSequence(text, comma)) {
            // IndexRange bounds are inclusive, hence last + 1. An empty piece has last = first -
            // 1, so ",a,,b," yields five pieces, three of them empty, and "" yields one empty
            // piece.
            pieces.add(text.substring(((IndexRange) range).first, ((IndexRange) range).last + 1));
        }
        return pieces;
    }

    @Test
    public void matchRangeIteratorSplits() {
        assertEquals(Arrays.asList("a", "b"), split("a,b"));
        assertEquals(Arrays.asList("", "a", "", "b", ""), split(",a,,b,"));
        assertEquals(Collections.singletonList(""), split(""));
    }

    @Test
    public void windowLayoutTrackerReplaysLatestLayout() {
        WindowLayoutTracker tracker = new WindowLayoutTracker(RuntimeEnvironment.getApplication());
        List<Object> early = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        // A listener added before any layout sees every layout that is accepted afterwards.
        tracker.addListener(early::add);
        // The rectangle (0,10,20,10) has zero height and makes a horizontal fold; the second
        // feature is a 2-pixel-wide vertical hinge.
        tracker.accept(new WindowLayoutInfo(Collections.singletonList(new FoldingFeature(new Rect(0, 10, 20, 10), FoldingFeature.TYPE_FOLD))));
        tracker.accept(new WindowLayoutInfo(Collections.singletonList(new FoldingFeature(new Rect(10, 0, 12, 30), FoldingFeature.TYPE_HINGE))));
        tracker.addListener(late::add);
        assertEquals(2, early.size());
        assertSame(NamedKind.FOLD, ((WindowLayoutState) early.get(0)).displayFeatures.get(0).type);
        // A listener added after layouts exist is sent only the latest one, at once on
        // registration.
        assertEquals(Collections.singletonList(tracker.lastLayout), late);
        assertSame(NamedKind.HINGE, tracker.lastLayout.displayFeatures.get(0).type);
    }

    @Test
    public void emojiIsDeletedWhole() {
        // The emoji is a surrogate pair, so selection index 3 lies right after it.
        TextEditingState text = new TextEditingState("a\uD83D\uDE00b");
        Selection.setSelection(text, 3);
        BaseInputConnection target = new ProxyInputConnection(new View(RuntimeEnvironment.getApplication()), text);
        EmojiAwareInputConnection connection = new EmojiAwareInputConnection(() -> text, target, null);
        // Deleting one char before the cursor removes both halves of the pair and leaves "ab". The
        // next delete removes only "a".
        assertTrue(connection.deleteSurroundingText(1, 0));
        assertEquals("ab", text.toString());
        connection.deleteSurroundingText(1, 0);
        assertEquals("b", text.toString());
        // The cases are a pair of regional indicator symbols (four chars) and a digit followed by
        // a variation selector and a combining keycap. Each is appended twice, and one delete must
        // remove exactly the last full sequence.
        for (String emoji : new String[] { "\uD83C\uDDE9\uD83C\uDDEA", "1\uFE0F\u20E3" }) {
            text.replace(0, text.length(), "x" + emoji + emoji);
            Selection.setSelection(text, text.length());
            connection.deleteSurroundingText(1, 0);
            assertEquals("x" + emoji, text.toString());
        }
    }

    @Test
    public void binderParcelAndValuePieces() {
        ModuleInstallClient client = new ModuleInstallClient(RuntimeEnvironment.getApplication(), null, 0, null, null, null, 0);
        Binder binder = new Binder();
        // client.a wraps a binder so that asBinder returns the same object, and a null binder
        // gives null.
        assertSame(binder, client.a(binder).asBinder());
        assertNull(client.a(null));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new BundleParcelable("name", extras).writeToParcel(parcel, 0);
        // Writing leaves the parcel position at the end, so it is rewound before the CREATOR reads
        // the data back.
        parcel.setDataPosition(0);
        BundleParcelable back = BundleParcelable.CREATOR.createFromParcel(parcel);
        assertEquals("name", back.name);
        assertEquals("v", back.extras.getString("k"));
        PlatformAuthorizationRequest request = new PlatformAuthorizationRequest(Arrays.asList("s"), "d", "e", null);
        PlatformAuthorizationRequest same = new PlatformAuthorizationRequest(Arrays.asList("s"), "d", "e", null);
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        assertNotEquals(request, new PlatformAuthorizationRequest(Arrays.asList("s"), "d", "x", null));
        // The named constants print as their names, while a new NamedKind("X", 2) prints as "<X>".
        assertEquals("SHA1 FOLD <X>", NamedKind.SHA1 + " " + NamedKind.FOLD + " " + new NamedKind("X", 2));
        assertEquals(new SingletonKey(), new SingletonKey());
    }

    @Test
    public void casComparesIdentity() {
        SynchronizedAtomicHelper helper = new SynchronizedAtomicHelper();
        FutureState future = new FutureState();
        String value = new String("v");
        assertTrue(helper.casValue(future, null, value));
        // The equal but distinct String fails, so casValue compares the expected value by
        // identity, not by equals.
        assertFalse(helper.casValue(future, new String("v"), "w"));
        assertTrue(helper.casValue(future, value, "w"));
        WaiterNode waiter = new WaiterNode();
        assertTrue(helper.casWaiters(future, null, waiter));
        // The second casWaiters call expects null, but the waiters already hold a node, so it
        // fails.
        assertFalse(helper.casWaiters(future, null, new WaiterNode()));
    }

    @Test
    public void callbacksFactoriesAndInsets() {
        int[] updates = {0};
        Controller controller = () -> updates[0]++;
        // Invoking the callback must call controller.update exactly once.
        new ControllerCallback(0, controller, Controller.class, "update", "update()V", 0, 0, 1).invoke();
        assertEquals(1, updates[0]);
        assertTrue(DefaultComponentFactory.INSTANCE.createParser(new ParserInput(new byte[0])) instanceof ProtoParser);
        assertEquals(7, ProtoMethodSwitchMap.OPERATION_CASES[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()]);
        WindowInsetsWrapper insets = new InsetsBuilderCompat().build();
        // The built wrapper has insets but no overrides.
        assertNotNull(insets.impl.insets);
        assertNull(insets.impl.overrides);
    }
}
