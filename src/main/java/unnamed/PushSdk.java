/*
 * Gathers many small interface implementations in one class whose instances differ only in the int
 * type field, plus push setup helpers. A JSON message codec writes method calls, success results
 * and error envelopes as JSON text, hands that text to Utf8Codec.INSTANCE.encode to get a
 * ByteBuffer, and parses buffers back through Utf8Codec.decode and JSONTokener, throwing
 * IllegalArgumentException on malformed input. Setup code creates notification channels, checks and
 * stores push credentials in the "push" preferences, registers a PushApp when none exists yet, and
 * lazily builds a shared PushHelper. The other methods copy byte ranges, fetch KeyFactory or
 * MessageDigest instances, register encoders and build a DelegatingExecutor from an injected
 * Executor.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PointF;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import de.talravo.schulsanitaeter.R;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Methods that behave differently per variant switch on type, so the same object serves every
 * interface listed here.
 */
public class PushSdk implements ChannelCallHandler, ByteRangeCopier, ByteConverter, CryptoInstanceFactory, MethodCodec,
        EncoderConfigurator, ComponentCreator, SupportCheck, PointConverter, jf, kf, h50, w70 {

    /**
     * Shared variants with type values 1 to 13, built once when the class loads.
     */
    public static final PushSdk TYPE_1 = new PushSdk(1);
    public static final PushSdk TYPE_2 = new PushSdk(2);
    public static final PushSdk TYPE_3 = new PushSdk(3);
    public static final PushSdk TYPE_4 = new PushSdk(4);
    public static final PushSdk TYPE_5 = new PushSdk(5);
    public static final PushSdk TYPE_6 = new PushSdk(6);
    public static final PushSdk TYPE_7 = new PushSdk(7);
    public static final PushSdk TYPE_8 = new PushSdk(8);
    public static final PushSdk TYPE_9 = new PushSdk(9);
    public static final PushSdk TYPE_10 = new PushSdk(10);
    public static final PushSdk TYPE_11 = new PushSdk(11);
    public static final PushSdk TYPE_12 = new PushSdk(12);
    public static final PushSdk TYPE_13 = new PushSdk(13);

    /**
     * Set only by ensureInstance, which gives it type 0.
     */
    public static PushSdk instance;

    public final int type;

    public PushSdk(int value) {
        this.type = value;
    }

    /**
     * Before API 26 it returns at once, because notification channels do not exist on older
     * versions.
     */
    public static void createNotificationChannels(Context context) {
        // getClass() on a null context throws NullPointerException, so a null argument fails here
        // rather than later.
        context.getClass();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannels.requireChannelSupport();
        NotificationChannel notificationChannel = NotificationChannels.alarmChannel();
        NotificationChannels.describeAlarm(notificationChannel);
        NotificationChannels.enableVibration(notificationChannel);
        // Android reads the pattern as alternating off and on durations in milliseconds, starting
        // with off: no delay, buzz 350, pause 150, buzz 350, pause 150, buzz 600, for 1600 ms in
        // total.
        notificationChannel.setVibrationPattern(new long[]{0, 350, 150, 350, 150, 600});
        // The sound is a resource in this app's package, addressed by numeric id through an
        // android.resource URI.
        notificationChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sani_alarm), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        // Once a channel exists, the system ignores later changes to its sound or vibration, so
        // changing those settings needs a new channel id.
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationChannels.requireChannelSupport();
        // This channel goes to the manager exactly as NotificationChannels.infoChannel returns it;
        // nothing is set on it here.
        NotificationChannel secondChannel = NotificationChannels.infoChannel();
        notificationManager.createNotificationChannel(secondChannel);
    }

    /**
     * The static lock stops two threads from both seeing null and creating two instances.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new PushSdk(0);
        }
    }

    /**
     * Answers every call with result.success(null), whatever the method name or arguments.
     */
    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) {
        result.success(null);
    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        // Both branches return a new array holding bytes[offset] up to bytes[offset + length - 1];
        // offset 2 with length 3 copies indices 2, 3 and 4. Arrays.copyOfRange pads with zeros
        // past the end of the source, while System.arraycopy throws IndexOutOfBoundsException if
        // offset + length exceeds it.
        switch (this.type) {
            case 16:
                return Arrays.copyOfRange(bytes, offset, length + offset);
            default:
                byte[] copy = new byte[length];
                System.arraycopy(bytes, offset, copy, 0, length);
                return copy;
        }
    }

    @Override
    public Object toBytes(Object object) {
        // Only a cast: any non-byte[] argument throws ClassCastException.
        return (byte[]) object;
    }

    @Override
    public Object getCryptoInstance(String algorithm, Provider provider) {
        try {
            // Type 22 returns a KeyFactory; every other type returns a MessageDigest. A null
            // provider uses the platform's normal provider search.
            switch (this.type) {
                case 22:
                    return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
                default:
                    return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            }
        } catch (Throwable thrown) {
            // NoSuchAlgorithmException is checked, so it goes out unchecked through sneakyThrow;
            // writing it as a throw tells the compiler this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ByteBuffer encodeSuccessResult(Object result) {
        // A success is sent as a one-element array, so [42] means the result 42; decodeEnvelope
        // reads length 1 the same way.
        JSONArray envelope = new JSONArray().put(JsonValues.wrap(result));
        if (envelope == null) {
            return null;
        }
        Object wrapped = JsonValues.wrap(envelope);
        // JsonValues.wrap may hand back a bare String, which is quoted so it becomes a valid JSON
        // string literal; any other value is written with toString().
        return wrapped instanceof String ? Utf8Codec.INSTANCE.encode(JSONObject.quote((String) wrapped)) : Utf8Codec.INSTANCE.encode(wrapped.toString());
    }

    @Override
    public void configure(EncoderRegistry config) {
        // Each line pairs a value class with the static a field of another class, so every class
        // listed has its own encoder in config.
        config.registerEncoder(eq2.class, fe2.a);
        config.registerEncoder(zu2.class, jk2.a);
        config.registerEncoder(hq2.class, ie2.a);
        config.registerEncoder(uq2.class, oe2.a);
        config.registerEncoder(pq2.class, le2.a);
        config.registerEncoder(sq2.class, re2.a);
        config.registerEncoder(wn2.class, sb2.a);
        config.registerEncoder(un2.class, pb2.a);
        config.registerEncoder(hp2.class, nd2.a);
        config.registerEncoder(nu2.class, oj2.a);
        config.registerEncoder(sn2.class, nb2.a);
        config.registerEncoder(on2.class, lb2.a);
        config.registerEncoder(qr2.class, tf2.a);
        config.registerEncoder(mt1.class, wc2.a);
        config.registerEncoder(ap2.class, fd2.a);
        config.registerEncoder(to2.class, tc2.a);
        config.registerEncoder(sr2.class, vf2.a);
        config.registerEncoder(iu2.class, hj2.a);
        config.registerEncoder(ju2.class, jj2.a);
        config.registerEncoder(gu2.class, ej2.a);
        config.registerEncoder(er2.class, df2.a);
        config.registerEncoder(hw2.class, s92.a);
        config.registerEncoder(hr2.class, ff2.a);
        config.registerEncoder(ms2.class, og2.a);
        config.registerEncoder(ts2.class, yg2.a);
        config.registerEncoder(rs2.class, ug2.a);
        config.registerEncoder(ps2.class, rg2.a);
        config.registerEncoder(nt2.class, wh2.a);
        config.registerEncoder(pt2.class, zh2.a);
        config.registerEncoder(tt2.class, hi2.a);
        config.registerEncoder(rt2.class, di2.a);
        config.registerEncoder(cr2.class, bf2.a);
        config.registerEncoder(vt2.class, ki2.a);
        config.registerEncoder(fx0.class, oi2.a);
        config.registerEncoder(yt2.class, si2.a);
        config.registerEncoder(au2.class, ui2.a);
        config.registerEncoder(eu2.class, yi2.a);
        config.registerEncoder(cu2.class, cj2.a);
        config.registerEncoder(lt2.class, lh2.a);
        config.registerEncoder(up2.class, zd2.a);
        config.registerEncoder(ht2.class, rh2.a);
        config.registerEncoder(ft2.class, oh2.a);
        config.registerEncoder(jt2.class, uh2.a);
        config.registerEncoder(lu2.class, mj2.a);
        config.registerEncoder(lv2.class, el2.a);
        config.registerEncoder(ur.class, la2.a);
        config.registerEncoder(bm2.class, ia2.a);
        config.registerEncoder(yl2.class, fa2.a);
        config.registerEncoder(em2.class, ka2.a);
        config.registerEncoder(nm2.class, ra2.a);
        config.registerEncoder(km2.class, oa2.a);
        config.registerEncoder(qm2.class, ta2.a);
        config.registerEncoder(um2.class, va2.a);
        config.registerEncoder(xm2.class, xa2.a);
        config.registerEncoder(bn2.class, za2.a);
        config.registerEncoder(dn2.class, cb2.a);
        config.registerEncoder(p52.class, g92.a);
        config.registerEncoder(u52.class, m92.a);
        config.registerEncoder(r52.class, j92.a);
        config.registerEncoder(qp2.class, ud2.a);
        config.registerEncoder(yn2.class, vb2.a);
        config.registerEncoder(d32.class, a62.a);
        config.registerEncoder(c32.class, d62.a);
        config.registerEncoder(po2.class, kc2.a);
        config.registerEncoder(h32.class, f62.a);
        config.registerEncoder(g32.class, h62.a);
        config.registerEncoder(w32.class, f72.a);
        config.registerEncoder(u32.class, i72.a);
        config.registerEncoder(n32.class, k62.a);
        config.registerEncoder(k32.class, l62.a);
        config.registerEncoder(s42.class, w72.a);
        config.registerEncoder(r42.class, z72.a);
        config.registerEncoder(x42.class, h82.a);
        config.registerEncoder(w42.class, j82.a);
        config.registerEncoder(m52.class, y82.a);
        config.registerEncoder(o1.class, c92.a);
        config.registerEncoder(b52.class, m82.a);
        config.registerEncoder(a52.class, o82.a);
        config.registerEncoder(h52.class, s82.a);
        config.registerEncoder(f52.class, u82.a);
        config.registerEncoder(xv2.class, vj2.a);
        config.registerEncoder(cf1.class, xb2.a);
        config.registerEncoder(sv2.class, ze2.a);
        config.registerEncoder(qv2.class, xe2.a);
        config.registerEncoder(nv2.class, zc2.a);
        config.registerEncoder(wv2.class, uj2.a);
        config.registerEncoder(uv2.class, rj2.a);
        config.registerEncoder(zv2.class, xj2.a);
        config.registerEncoder(jk1.class, qd2.a);
        config.registerEncoder(fw2.class, jl2.a);
        config.registerEncoder(dw2.class, ml2.a);
        config.registerEncoder(bw2.class, gl2.a);
        config.registerEncoder(pu2.class, bk2.a);
        config.registerEncoder(op2.class, sd2.a);
        config.registerEncoder(xp2.class, ce2.a);
        config.registerEncoder(vl2.class, u92.a);
        config.registerEncoder(cp2.class, id2.a);
        config.registerEncoder(sp2.class, wd2.a);
        config.registerEncoder(ro2.class, nc2.a);
        config.registerEncoder(ho2.class, cc2.a);
        config.registerEncoder(lo2.class, ec2.a);
        config.registerEncoder(fo2.class, zb2.a);
        config.registerEncoder(no2.class, hc2.a);
        config.registerEncoder(zq2.class, ve2.a);
        config.registerEncoder(xq2.class, te2.a);
        config.registerEncoder(y22.class, x52.a);
        config.registerEncoder(fv2.class, tk2.a);
        config.registerEncoder(jv2.class, yk2.a);
        config.registerEncoder(hv2.class, vk2.a);
        config.registerEncoder(sl2.class, o92.a);
        config.registerEncoder(mn2.class, ib2.a);
        config.registerEncoder(kn2.class, gb2.a);
        config.registerEncoder(gn2.class, eb2.a);
        config.registerEncoder(jr2.class, nf2.a);
        config.registerEncoder(or2.class, rf2.a);
        config.registerEncoder(mr2.class, pf2.a);
        config.registerEncoder(s32.class, y62.a);
        config.registerEncoder(p32.class, b72.a);
        config.registerEncoder(vr2.class, xf2.a);
        config.registerEncoder(cs2.class, fg2.a);
        config.registerEncoder(xr2.class, ag2.a);
        config.registerEncoder(as2.class, cg2.a);
        config.registerEncoder(j42.class, k72.a);
        config.registerEncoder(h42.class, n72.a);
        config.registerEncoder(tu2.class, gk2.a);
        config.registerEncoder(ru2.class, dk2.a);
        config.registerEncoder(bv2.class, mk2.a);
        config.registerEncoder(dv2.class, pk2.a);
        config.registerEncoder(vs2.class, bh2.a);
        config.registerEncoder(dt2.class, ih2.a);
        config.registerEncoder(xs2.class, dh2.a);
        config.registerEncoder(bt2.class, fh2.a);
        config.registerEncoder(v42.class, d82.a);
        config.registerEncoder(u42.class, f82.a);
        config.registerEncoder(fp2.class, kd2.a);
        config.registerEncoder(vo2.class, cd2.a);
        config.registerEncoder(es2.class, hg2.a);
        config.registerEncoder(js2.class, mg2.a);
        config.registerEncoder(hs2.class, kg2.a);
        config.registerEncoder(o42.class, q72.a);
        config.registerEncoder(n42.class, s72.a);
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container must be a MapComponentContainer, or the cast throws ClassCastException. The
        // lookup key pairs Background with Executor, and the result is cast to Executor.
        Executor executor = (Executor) ((MapComponentContainer) container).get(new ComponentKey(Background.class, Executor.class));
        // Throws NullPointerException if the container returned no executor, before any
        // DelegatingExecutor is built.
        executor.getClass();
        return new DelegatingExecutor(executor);
    }

    @Override
    public boolean isSupported(uf1 value) {
        // Returns false for every input.
        return false;
    }

    @Override
    public PointF toPointF(FloatPoint point, int i) {
        // Copies the a and b fields into x and y; the int argument is not used.
        return new PointF(point.x, point.y);
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelCall call) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", call.method);
            // args is always written; the argument value goes through JsonValues.wrap first.
            jsonObject.put("args", JsonValues.wrap(call.arguments));
            Object wrapped = JsonValues.wrap(jsonObject);
            return wrapped instanceof String ? Utf8Codec.INSTANCE.encode(JSONObject.quote((String) wrapped)) : Utf8Codec.INSTANCE.encode(wrapped.toString());
        } catch (JSONException e) {
            // JSONException is checked, so it is rewrapped as the unchecked
            // IllegalArgumentException that the decoders also throw.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeFailure(String errorCode, String errorMessage) {
        // The failure array has four slots in this order: the literal "error", the code, JSON
        // null, then the message.
        JSONArray envelope = new JSONArray().put("error").put(JsonValues.wrap(errorCode)).put(JSONObject.NULL).put(JsonValues.wrap(errorMessage));
        if (envelope == null) {
            return null;
        }
        Object wrapped = JsonValues.wrap(envelope);
        return wrapped instanceof String ? Utf8Codec.INSTANCE.encode(JSONObject.quote((String) wrapped)) : Utf8Codec.INSTANCE.encode(wrapped.toString());
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        // A three-element array of code, message and details, the layout decodeEnvelope turns into
        // a ChannelErrorException; the code goes in as given, without JsonValues.wrap.
        JSONArray envelope = new JSONArray().put(errorCode).put(JsonValues.wrap(errorMessage)).put(JsonValues.wrap(errorDetails));
        if (envelope == null) {
            return null;
        }
        Object wrapped = JsonValues.wrap(envelope);
        return wrapped instanceof String ? Utf8Codec.INSTANCE.encode(JSONObject.quote((String) wrapped)) : Utf8Codec.INSTANCE.encode(wrapped.toString());
    }

    @Override
    public ChannelCall decodeMethodCall(ByteBuffer buffer) {
        Object value;
        try {
            // A null buffer leaves value null, which the JSONObject check below rejects with
            // "Invalid method call: null".
            if (buffer == null) {
                value = null;
            } else {
                String json = Utf8Codec.decode(buffer);
                JSONTokener tokener = new JSONTokener(json);
                value = tokener.nextValue();
                // Input must hold one JSON value only; if the tokener reports more input after it,
                // the call is rejected.
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
            }
            if (!(value instanceof JSONObject)) {
                throw new IllegalArgumentException("Invalid method call: " + value);
            }
            JSONObject jsonObject = (JSONObject) value;
            // get throws JSONException when "method" is absent, which surfaces as "Invalid JSON",
            // while a missing "args" is allowed and becomes null.
            Object method = jsonObject.get("method");
            Object args = jsonObject.opt("args");
            // JSON null is turned into Java null so callers never see JSONObject.NULL.
            if (args == JSONObject.NULL) {
                args = null;
            }
            if (method instanceof String) {
                // Only a String method name yields a call; a number or object there falls through
                // to the exception below.
                return new ChannelCall((String) method, args);
            }
            throw new IllegalArgumentException("Invalid method call: " + value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public Object decodeEnvelope(ByteBuffer buffer) {
        Object value;
        try {
            String json = Utf8Codec.decode(buffer);
            JSONTokener tokener = new JSONTokener(json);
            value = tokener.nextValue();
            // Same single-value rule as decodeMethodCall: more input after the first value is
            // rejected.
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        try {
            // The array length picks the meaning: 1 is a success value and 3 is an error. Any
            // other length, and any non-array value, ends in IllegalArgumentException.
            if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) value;
                // A lone JSON null yields a null result, so [null] decodes to null and is not an
                // error.
                if (jsonArray.length() == 1) {
                    Object result = jsonArray.opt(0);
                    if (result == JSONObject.NULL) {
                        result = null;
                    }
                    return result;
                }
                // For ["E1","bad",null] the code is "E1", the message "bad" and the details null,
                // so ChannelErrorException("E1", "bad", null) is thrown.
                if (jsonArray.length() == 3) {
                    Object code = jsonArray.get(0);
                    Object message = jsonArray.opt(1);
                    if (message == JSONObject.NULL) {
                        message = null;
                    }
                    Object rawDetails = jsonArray.opt(2);
                    Object details = rawDetails != JSONObject.NULL ? rawDetails : null;
                    // The code must be a String and the message a String or null; ["E1",5,null]
                    // fails this check and ends as an invalid envelope.
                    if ((code instanceof String) && (message == null || (message instanceof String))) {
                        throw new ChannelErrorException((String) code, (String) message, details);
                    }
                }
            }
            throw new IllegalArgumentException("Invalid envelope: " + value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * Returns false and changes nothing when any required key is missing or fails the check;
     * otherwise it may register an app and always saves all four values.
     */
    public boolean initializePush(Context context, Map args) {
        // Holds this object's lock for the whole setup and takes PushApp.LOCK inside it, so
        // checking, registering and storing run as one step for callers that share the instance.
        synchronized (this) {
            context.getClass();
            // The same key list drives both the check loop and the storage loop below.
            List keys = ListFactory.listOf(new String[]{"app_id", "api_key", "sender_id", "project_id"});
            if (!keys.isEmpty()) {
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    Object value = args.get((String) iterator.next());
                    String text = value instanceof String ? (String) value : null;
                    // A missing key, a non-String value, or text for which TextChecks.isBlank is
                    // true ends the call; for example, no "project_id" returns false before
                    // anything is stored.
                    if (text == null || TextChecks.isBlank(text)) {
                        return false;
                    }
                }
            }
            List apps;
            // The map values are copied under PushApp.LOCK so the emptiness check below reads a
            // snapshot, not the live map.
            synchronized (PushApp.LOCK) {
                apps = new ArrayList(PushApp.APPS.values());
            }
            // An app is built from the arguments only when none is registered, so later calls just
            // refresh the stored keys.
            if (apps.isEmpty()) {
                Object appIdValue = args.get("app_id");
                appIdValue.getClass();
                String appId = (String) appIdValue;
                Preconditions.checkNotEmpty(appId, "ApplicationId must be set.");
                Object apiKeyValue = args.get("api_key");
                apiKeyValue.getClass();
                String apiKey = (String) apiKeyValue;
                Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
                Object senderIdValue = args.get("sender_id");
                senderIdValue.getClass();
                String senderId = (String) senderIdValue;
                Object projectIdValue = args.get("project_id");
                projectIdValue.getClass();
                // The PushAppOptions gets app id, api key, sender id and project id in those slots;
                // the other slots are passed as null.
                PushApp.initializeDefault(context, new PushAppOptions(appId, apiKey, null, null, senderId, null, null, (String) projectIdValue));
            }
            // In private mode only this app can read the stored credentials.
            SharedPreferences.Editor editor = context.getSharedPreferences("push", Context.MODE_PRIVATE).edit();
            Iterator keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                Object value = args.get(key);
                value.getClass();
                editor.putString(key, (String) value);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; the method returns true without waiting for the write.
            editor.apply();
            return true;
        }
    }

    /**
     * Double-checked creation: the first read skips the lock once PushHelper.instance is set, and
     * the second read inside the lock stops callers sharing this instance from building two
     * helpers.
     */
    public PushHelper getHelper(Context context) {
        context.getClass();
        PushHelper helper = PushHelper.instance;
        if (helper == null) {
            synchronized (this) {
                helper = PushHelper.instance;
                if (helper == null) {
                    // Throws NullPointerException if Contexts.applicationContext returns null for
                    // the context, leaving PushHelper.instance unset so a later call tries again.
                    helper = new PushHelper(Objects.requireNonNull(Contexts.applicationContext(context)));
                    PushHelper.instance = helper;
                }
            }
        }
        return helper;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES fills the signatures field; an unknown package name throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and the original
        // Throwable is thrown unchanged, while the compiler infers T as unchecked at the call
        // site.
        throw (T) thrown;
    }
}
