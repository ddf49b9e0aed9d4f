/*
 * Tests PushSdk instances, chiefly TYPE_1 as a JSON method-channel codec. It encodes calls and
 * result envelopes to UTF-8 buffers, decodes them back, and rejects malformed input with
 * IllegalArgumentException. Other instances are built from an int and called on single helpers:
 * byte copying, crypto lookup, encoder registration, executor creation, point conversion, helper
 * caching, package signatures and the method-call reply.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PushSdkTest {
    private final PushSdk codec = PushSdk.TYPE_1;

    private static ByteBuffer json(String text) {
        return Utf8Codec.INSTANCE.encode(text);
    }

    /**
     * call selects decodeMethodCall over decodeEnvelope. Anything other than an
     * IllegalArgumentException fails the test, and fail(text) names the input that was accepted.
     */
    private static void assertInvalid(PushSdk codec, String text, boolean call) {
        try {
            if (call) codec.decodeMethodCall(json(text)); else codec.decodeEnvelope(json(text));
            fail(text);
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void codecRoundTrips() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("ids", Arrays.asList(1, 2));
        args.put("none", null);
        ChannelCall call = codec.decodeMethodCall(codec.encodeMethodCall(new ChannelCall("configure", args)));
        assertEquals("configure", call.method);
        JSONObject decoded = (JSONObject) call.arguments;
        assertEquals(2, decoded.getJSONArray("ids").length());
        // A null argument survives as JSON null, and the arguments come back as a JSONObject.
        assertTrue(decoded.isNull("none"));
        assertEquals(42, codec.decodeEnvelope(codec.encodeSuccessResult(42)));
        assertEquals("ok", codec.decodeEnvelope(codec.encodeSuccessResult("ok")));
        assertNull(codec.decodeEnvelope(codec.encodeSuccessResult(null)));
        try {
            // An error envelope is turned into a thrown ChannelErrorException that carries the
            // code, the message and the details as JSON.
            codec.decodeEnvelope(codec.encodeErrorEnvelope("E1", "bad", Collections.singletonMap("k", "v")));
            fail();
        } catch (ChannelErrorException error) {
            assertEquals("E1", error.code);
            assertEquals("bad", error.getMessage());
            assertEquals("v", ((JSONObject) error.details).getString("k"));
        }
        assertEquals("[\"error\",\"E2\",null,\"msg\"]", Utf8Codec.decode(codec.encodeFailure("E2", "msg")));
    }

    @Test
    public void codecRejectsMalformedInput() {
        // The rejected calls are, in order: truncated JSON, trailing content after a complete
        // object, an array instead of an object, a non-string method, and a missing method.
        assertInvalid(codec, "{\"method\":", true);
        assertInvalid(codec, "{\"method\":\"a\"} {}", true);
        assertInvalid(codec, "[\"a\"]", true);
        assertInvalid(codec, "{\"method\":5}", true);
        assertInvalid(codec, "{\"args\":1}", true);
        // The rejected envelopes are a two-number array, a non-string message, and a second value
        // after the first.
        assertInvalid(codec, "[1,2]", false);
        assertInvalid(codec, "[\"E1\",5,null]", false);
        assertInvalid(codec, "[1] [2]", false);
        try {
            codec.decodeMethodCall(null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid method call: null", expected.getMessage());
        }
        // A call with no args key decodes with null arguments.
        assertNull(codec.decodeMethodCall(json("{\"method\":\"m\"}")).arguments);
    }

    @Test
    public void helpers() throws Exception {
        byte[] bytes = {0, 1, 2, 3, 4, 5};
        // copyRange takes a start and a length: from 2, length 3 gives {2,3,4}.
        assertArrayEquals(new byte[]{2, 3, 4}, codec.copyRange(bytes, 2, 3));
        // On PushSdk(16), copying from 5 with length 2 runs past the end and pads with 0, giving
        // {5,0}.
        assertArrayEquals(new byte[]{5, 0}, new PushSdk(16).copyRange(bytes, 5, 2));
        assertSame(bytes, codec.toBytes(bytes));
        assertTrue(codec.getCryptoInstance("SHA-256", null) instanceof MessageDigest);
        assertTrue(new PushSdk(22).getCryptoInstance("RSA", null) instanceof KeyFactory);
        JsonEncoderConfig config = new JsonEncoderConfig();
        codec.configure(config);
        assertEquals(141, config.objectEncoders.size());
        Executor direct = Runnable::run;
        Map<ComponentKey, Object> components = new HashMap<>();
        components.put(new ComponentKey(Background.class, Executor.class), direct);
        // create wraps the Executor registered under the Background qualifier, and it throws
        // NullPointerException when that executor is absent.
        assertSame(direct, ((DelegatingExecutor) codec.create(new MapComponentContainer(components))).executor);
        try {
            codec.create(new MapComponentContainer(new HashMap<>()));
            fail();
        } catch (NullPointerException expected) {
        }
        assertFalse(codec.isSupported(new uf1()));
        assertEquals(new PointF(1.5f, 2f), codec.toPointF(new FloatPoint(1.5f, 2f), 0));
        Context context = RuntimeEnvironment.getApplication();
        // Repeated calls with the same context return the same helper instance.
        assertSame(codec.getHelper(context), codec.getHelper(context));
        codec.getSignatures(context.getPackageManager(), context.getPackageName());
        try {
            // An unknown package makes getSignatures throw NameNotFoundException.
            codec.getSignatures(context.getPackageManager(), "no.such.package");
            fail();
        } catch (android.content.pm.PackageManager.NameNotFoundException expected) {
        }
        final Object[] replied = {"unset"};
        codec.onMethodCall(new ChannelCall("any", null), new ChannelResult() {
            public void success(Object result) { replied[0] = result; }
            public void error(String code, String message, Object details) { }
            public void notImplemented() { }
        });
        // replied changes from "unset" to null, so onMethodCall answers any method with
        // success(null).
        assertNull(replied[0]);
    }
}
