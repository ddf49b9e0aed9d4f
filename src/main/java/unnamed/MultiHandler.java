/*
 * Routes many unrelated callbacks through one class: the kind fixed at construction picks the
 * branch in each method that switches on it, and payload is cast to whatever that branch needs.
 * Camera shutdown in execute builds a deinit future from a kind 1 handler, which parks the
 * completer on the camera store, and then finishes the outer completer on the camera executor.
 * analyzeImage feeds camera frames to an ML Kit barcode scanner and wraps the result handler as
 * kind 26, which dispatch later routes back to it. sendRequest posts a gzipped JSON log batch over
 * HTTP, and onMethodCall answers push-related platform channel calls.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import de.talravo.schulsanitaeter.MainActivity;

import io.flutter.view.TextureRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour and
 * {@code payload} holds the object it works on.
 */
public final class MultiHandler implements CompleterResolver, SurfaceSupplier, AsyncTransform, ReplyHandler,
        SuccessListener, TaskContinuation, ChannelCallHandler, FailureListener, UpdateListener, VoidFunction {
    /**
     * Set once at construction and read only by execute, analyzeImage, dispatch, onFailure and
     * then; every other method ignores it and relies on payload alone.
     */
    public final int kind;
    /**
     * Whatever the chosen branch casts it to; if kind and payload do not match, that cast throws
     * ClassCastException the first time the branch runs.
     */
    public final Object payload;

    /**
     * The scanner argument is not stored; only the producer is kept, and attachSurface later casts
     * payload back to a SurfaceProducer.
     */
    public MultiHandler(ScannerController scanner, TextureRegistry.SurfaceProducer producer) {
        kind = 25;
        payload = producer;
    }

    /**
     * Nothing checks that payload has the type the given kind expects.
     */
    public MultiHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each branch hands the completer to some other object and returns a string that only labels
     * the resulting future.
     */
    @Override
    public Object execute(FutureCompleter completer) {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            // The completer reaches the job through an IndexedFunction of kind 1 registered as its
            // completion handler.
            case 0: {
                ((CoroutineJob) payload).invokeOnCompletion(new IndexedFunction(1, completer));
                return "Job.asListenableFuture";
            }

            // Built by the shutdown branch below; the completer is stored under the store's lock
            // so it is visible to whichever thread later finishes releasing the cameras.
            case 1: {
                CameraStore cameraStore = (CameraStore) payload;

                synchronized (cameraStore.lock) {
                    cameraStore.deinitCompleter = completer;
                }

                return "CameraRepository-deinit";
            }

            // Shutdown order: stop the camera monitor, tear down the rotation monitor if it
            // exists, release every open camera, and complete the completer only after the store's
            // deinit future is done.
            default: {
                CameraRuntime cameraX = (CameraRuntime) payload;
                cameraX.cameraMonitor.shutdown();

                // Skipped when the value reports it is not initialized, so getValue is only
                // reached for a monitor that already exists.
                if (cameraX.displayInfo.isInitialized()) {
                    DisplayRotationMonitor displayInfoManager = (DisplayRotationMonitor) cameraX.displayInfo.getValue();

                    synchronized (displayInfoManager.lock) {
                        displayInfoManager.orientationListener.disable();
                        displayInfoManager.listeners.clear();
                        displayInfoManager.lastRotation = -1;
                    }
                }

                CameraStore cameraRepository = cameraX.cameraStore;
                ObservableFuture future;

                synchronized (cameraRepository.lock) {
                    // With no open cameras there is nothing to wait for: a pending deinit future
                    // is reused, or the already completed NULL_FUTURE is used so the listener at
                    // the end fires at once.
                    if (cameraRepository.cameras.isEmpty()) {
                        future = cameraRepository.deinitFuture;

                        if (future == null) {
                            future = CompletedFuture.NULL_FUTURE;
                        }
                    } else {
                        future = cameraRepository.deinitFuture;

                        // The deinit future is created only once; a second shutdown while cameras
                        // are still releasing reuses it rather than replacing the stored
                        // completer.
                        if (future == null) {
                            future = FutureAdapter.getFuture(new MultiHandler(1, cameraRepository));
                            cameraRepository.deinitFuture = future;
                        }

                        // Cameras move to releasingCameras before the map is cleared, so they stay
                        // tracked until each release finishes and its BoundRunnable of kind 7 runs
                        // with the store and that camera.
                        cameraRepository.releasingCameras.addAll(cameraRepository.cameras.values());

                        for (CameraHandle camera : (Collection<CameraHandle>) cameraRepository.cameras.values()) {
                            camera.release().addListener(new BoundRunnable(cameraRepository, 7, camera),
                                    SameThreadExecutors.get());
                        }

                        // Cleared while still holding the lock, so a later shutdown sees an empty
                        // map and takes the first branch, picking up the same pending deinit
                        // future.
                        cameraRepository.cameras.clear();
                    }
                }

                // Added outside the lock; when the deinit future finishes, BoundRunnable kind 9
                // receives the runtime and the completer on the camera executor.
                future.addListener(new BoundRunnable(cameraX, 9, completer), cameraX.cameraExecutor);
                return "CameraX shutdownInternal";
            }
        }
    }

    /**
     * The mapper's return value is cast to Void, so anything other than null or a Void makes this
     * throw ClassCastException.
     */
    @Override
    public Object applyVoid(Object output) {
        return (Void) ((ResultMapper) payload).invoke(output);
    }

    /**
     * Forwards to the IndexedFunction payload and casts its result to ObservableFuture.
     */
    @Override
    public ObservableFuture apply(Object output) {
        return (ObservableFuture) ((IndexedFunction) payload).invoke(output);
    }

    /**
     * Kind 18 only forwards to the wrapped handler; every other kind runs the barcode pipeline,
     * where each exit must close or release the frame so the camera can deliver the next one.
     */
    public void analyzeImage(CameraFrame proxy) {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 18:
                ((MultiHandler) payload).analyzeImage(proxy);
                return;

            default: {
                FrameInfo imageInfo = proxy.info;
                ScannerController scanner = (ScannerController) payload;
                Image mediaImage = proxy.delegate.getImage();

                // A frame that carries no image is closed at once and nothing is reported.
                if (mediaImage == null) {
                    proxy.close();
                    return;
                }

                DetectionSpeed speed = scanner.detectionSpeed;
                ErrorCallback callback = scanner.errorCallback;

                // In NORMAL mode the first frame sets throttled and posts SimpleRunnable kind 20
                // to the main looper after timeoutMs; until that flag is cleared again, later
                // frames are closed unprocessed. Any other speed skips both checks.
                if (speed == DetectionSpeed.NORMAL && scanner.throttled) {
                    proxy.close();
                    return;
                }

                if (speed == DetectionSpeed.NORMAL) {
                    scanner.throttled = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new SimpleRunnable(20, scanner), scanner.timeoutMs);
                }

                // The holder and flag go to every release path and to all three task listeners, so
                // each of them sees the same filtered bitmap and the same used state.
                ObjectHolder rotatedBitmap = new ObjectHolder();
                AtomicBoolean bitmapUsed = new AtomicBoolean(false);
                InputImage input;

                try {
                    // The raw bitmap is recycled in finally even if the filter throws; only the
                    // filtered copy is kept in the holder for later release, together with the
                    // frame's rotation in degrees.
                    if (scanner.bitmapMode) {
                        Bitmap bitmap = FrameBitmaps.toBitmap(proxy);
                        try {
                            rotatedBitmap.value = BitmapFilter.apply(bitmap);
                        } finally {
                            bitmap.recycle();
                        }

                        input = InputImage.fromBitmap((Bitmap) rotatedBitmap.value, imageInfo.getRotationDegrees());
                    } else {
                        input = (InputImage) scanner.imageConverter.convert(mediaImage, imageInfo.getRotationDegrees());
                    }
                } catch (Exception e) {
                    ScannerController.releaseFrame(bitmapUsed, rotatedBitmap, proxy);

                    String localizedMessage = e.getLocalizedMessage();
                    callback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
                    return;
                }

                // Throws NullPointerException if the converter returned null.
                input.getClass();

                BarcodeScanner barcodeScanner = scanner.barcodeScanner;

                // With no scanner the frame is released and nothing is reported.
                if (barcodeScanner == null) {
                    ScannerController.releaseFrame(bitmapUsed, rotatedBitmap, proxy);
                    return;
                }

                try {
                    // Success is wrapped as kind 26 so dispatch hands the result to
                    // BarcodeResultHandler; the failure listener gets the scanner and the frame
                    // state, and the completion listener gets the frame state. All three run on
                    // the main-thread executor.
                    ResultTask task = barcodeScanner.process(input);
                    BarcodeResultHandler function = new BarcodeResultHandler(scanner, proxy, input, bitmapUsed,
                            rotatedBitmap);
                    MultiHandler conversion = new MultiHandler(26, function);
                    SimpleTask taskImpl = (SimpleTask) task;
                    taskImpl.getClass();
                    MainThreadExecutor executor = MainThreadExecutors.MAIN;
                    taskImpl.addOnSuccess(executor, conversion);
                    taskImpl.addOnFailure(executor, new ScanFailureListener(scanner, bitmapUsed, rotatedBitmap, proxy, 1));
                    taskImpl.addOnCompleteOn(executor, new FrameReleaseListener(bitmapUsed, rotatedBitmap, proxy, 3));
                } catch (Exception e) {
                    ScannerController.releaseFrame(bitmapUsed, rotatedBitmap, proxy);

                    String localizedMessage = e.getLocalizedMessage();
                    callback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
                }
                return;
            }
        }
    }

    /**
     * Kinds 4 and 5 behave the same, as do 12 and 14; any kind not listed, including 25, falls to
     * the default and expects a StartResultConsumer payload.
     */
    @Override
    public void dispatch(Object pendingResult) {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 4:
                ((ResultConsumer) payload).invoke(pendingResult);
                return;

            case 5:
                ((ResultConsumer) payload).invoke(pendingResult);
                return;

            // Kinds 6 to 8 pass the payload callback and the result to static helpers on
            // CredentialProviderPlayServicesImpl.
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(
                        (CredentialResultCallback) payload, pendingResult);
                return;

            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(
                        (CredentialStatusCallback) payload, pendingResult);
                return;

            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(
                        (CredentialCompletionCallback) payload, pendingResult);
                return;

            case 9:
                ((ResponseConsumer) payload).invoke(pendingResult);
                return;

            case 12:
                ((IndexedFunction) payload).invoke(pendingResult);
                return;

            case 14:
                ((IndexedFunction) payload).invoke(pendingResult);
                return;

            case 16:
                ((AuthorizationConsumer) payload).invoke(pendingResult);
                return;

            case 26:
                ((BarcodeResultHandler) payload).invoke(pendingResult);
                return;

            default:
                ((StartResultConsumer) payload).invoke(pendingResult);
                return;
        }
    }

    /**
     * The count is raised under the tracker's lock before onUpdate runs, so onUpdate already sees
     * the new pending count.
     */
    @Override
    public void incrementPending(UpdateEvent updateFuture) {
        PendingTracker tracker = (PendingTracker) payload;

        synchronized (tracker.lock) {
            tracker.pendingCount++;
        }

        tracker.onUpdate(updateFuture);
    }

    /**
     * Status mapping: a connect or DNS failure gives 500 and an encoding or write IOException
     * gives 400; 301, 302 and 307 return the Location URL; any other non-200 returns just the
     * code; 200 returns the server wait time and any NID cookie.
     */
    public SendResponse sendRequest(HttpRequestSpec sendRequestData) throws IOException {
        TransportBackend backend = (TransportBackend) payload;

        URL url = sendRequestData.url;
        String tag = TransportLog.tag("CctTransportBackend");

        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms; the read timeout comes from the backend.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(backend.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed so that the 3xx branch below can return the Location URL
        // itself.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String nid = sendRequestData.cookie;

        // A saved NID value is sent back as "NID=<value>".
        if (nid != null) {
            conn.setRequestProperty("Cookie", "NID=".concat(nid));
        }

        String apiKey = sendRequestData.apiKey;
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Closing the gzip stream writes its trailer and then closes the connection stream, so the
        // body is complete before the response code is read.
        try (OutputStream outputStream = conn.getOutputStream();
             OutputStream output = new GZIPOutputStream(outputStream)) {
            EncoderHolder encoder = backend.encoder;
            LogBatch batch = sendRequestData.body;
            OutputStreamWriter out = new OutputStreamWriter(output);
            BufferedWriter writer = new BufferedWriter(out);
            JsonEncoderConfig config = (JsonEncoderConfig) encoder.dataEncoder;
            HashMap objectEncoders = config.objectEncoders;
            HashMap valueEncoders = config.valueEncoders;
            ObjectEncoder fallbackEncoder = config.fallbackEncoder;
            boolean ignoreNulls = config.ignoreNulls;
            // Encoders, fallback encoder and the null-skipping flag all come from the backend's
            // JSON encoder config.
            JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, objectEncoders, valueEncoders,
                    fallbackEncoder, ignoreNulls);

            jsonWriter.write(batch);
            jsonWriter.finish();
            // The buffered and stream writers are not try resources and are never closed, so
            // without this flush the buffered JSON would never reach the gzip stream.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new SendResponse(500, null, 0L, null);
        } catch (EncodingFailure | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new SendResponse(400, null, 0L, null);
        }

        // An IOException while reading the status propagates to the caller and is not mapped to a
        // code.
        int responseCode = conn.getResponseCode();
        Integer statusCode = responseCode;
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", statusCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));

        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {

            if (responseCode != 200) {
                return new SendResponse(responseCode, null, 0L, null);
            }

            // The body is only decompressed when the server labels it gzip.
            try (InputStream inputStream = conn.getInputStream();
                 InputStream input = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                InputStreamReader streamReader = new InputStreamReader(input);
                long waitMillis = LogResponseParser.parse(new BufferedReader(streamReader)).waitMillis;

                String cookies = conn.getHeaderField("Set-Cookie");
                String nextNid = null;

                if (cookies != null) {
                    // Example: "NID=abc; Path=/" splits into "NID=abc" and "Path=/", and the first
                    // gives parts ["NID","abc"], so nextNid is "abc". The limit of 2 keeps any
                    // further '=' inside the value.
                    for (String cookie : cookies.split(";")) {
                        String[] parts = cookie.trim().split("=", 2);
                        if (parts.length == 2 && parts[0].equals("NID")) {
                            nextNid = parts[1];
                            break;
                        }
                    }
                }

                return new SendResponse(responseCode, null, waitMillis, nextNid);
            }
        }

        // A missing or malformed Location makes new URL throw MalformedURLException, an
        // IOException, to the caller.
        String location = conn.getHeaderField("Location");
        URL redirectUrl = new URL(location);

        return new SendResponse(responseCode, redirectUrl, 0L, null);
    }

    /**
     * The payload is itself a MultiHandler whose payload is the KeyEventResponse. handled stays
     * false when the reply is null or the JSON cannot be read, and the response is completed in
     * every case.
     */
    @Override
    public void onKeyEventReply(Object data) {
        MultiHandler inner = (MultiHandler) payload;
        boolean handled = false;

        if (data != null) {
            try {
                JSONObject jsonObj = (JSONObject) data;
                handled = jsonObj.getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }

        ((KeyEventResponse) inner.payload).complete(handled);
    }

    /**
     * The producer is resized to the request's resolution and given an IndexedCallback of kind 16
     * for the request; its surface is then provided, with IndexedConsumer kind 1 receiving the
     * result.
     */
    @Override
    public void attachSurface(SurfaceRequestInfo request) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.payload;

        request.getClass();
        IndexedCallback slowCallback = new IndexedCallback(16, request);

        producer.setCallback(slowCallback);
        Size resolution = request.resolution;
        producer.setSize(resolution.getWidth(), resolution.getHeight());

        Surface surface = producer.getSurface();
        surface.getClass();

        IndexedConsumer result = new IndexedConsumer(1, surface);
        request.provideSurface(surface, SameThreadExecutors.get(), result);
    }

    /**
     * Kinds 13 and 15 resume the coroutine with a Result.Failure wrapping an
     * AuthOperationException that carries the exception's message; any kind not listed reports the
     * localized message, or toString, to a MessageCallback.
     */
    @Override
    public void onFailure(Exception exception) {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 13: {
                PendingContinuation continuation = (PendingContinuation) payload;
                AuthOperationException error = new AuthOperationException("clearAuthorizationToken failed",
                        exception.getMessage());
                continuation.resume(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                return;
            }

            case 15: {
                PendingContinuation continuation = (PendingContinuation) payload;
                AuthOperationException error = new AuthOperationException("revokeAccess failed",
                        exception.getMessage());
                continuation.resume(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                return;
            }

            case 17: {
                PendingContinuation continuation = (PendingContinuation) payload;

                AuthorizeException authorizeFailure = new AuthorizeException(
                        AuthorizeErrorType.AUTHORIZE_FAILURE,
                        exception.getMessage(),
                        null
                );
                continuation.resume(Result.box_impl(Result.constructor_impl(authorizeFailure)));
                return;
            }

            default: {
                MessageCallback callback = (MessageCallback) payload;
                String failureReason = exception.getLocalizedMessage();

                if (failureReason == null) {
                    failureReason = exception.toString();
                }

                callback.invoke(failureReason);
                return;
            }
        }
    }

    /**
     * Kind 10 may swap the token task for a retried one; every other kind turns a finished
     * registration task into a registration id or throws.
     */
    @Override
    public Object then(ResultTask res) throws Throwable {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 10: {
                TokenRequester requester = (TokenRequester) payload;
                requester.getClass();

                // Only a failure whose message contains FID_ALREADY_USED: triggers the retry: the
                // installations data file is deleted and a new token task is returned. Success,
                // other failures or a null or empty message return the original task.
                if (!res.isSuccessful()) {

                    Throwable field = res.getException();
                    if (field != null) {

                        if (!TextUtils.isEmpty(field.getMessage())) {
                            if (field.getMessage().contains("FID_ALREADY_USED:")) {

                                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                                ((InstallationsImpl) requester.installations).store.dataFile().delete();

                                res = requester.requestToken();
                            }
                        }

                    }
                }

                return res;
            }

            default: {
                RegistrationRpc rpc = (RegistrationRpc) payload;
                rpc.getClass();

                SimpleTask task = (SimpleTask) res;
                Object result;

                // The task must already be complete, or checkState throws. Cancellation throws
                // CancellationException, an IOException is rethrown unchanged, and any other
                // failure is wrapped in TaskFailedException.
                synchronized (task.lock) {
                    Checks.checkState("Task is not yet complete", task.complete);
                    if (task.canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }

                    boolean isIoFailure = IOException.class.isInstance(task.exception);
                    Exception failure = task.exception;
                    if (isIoFailure) {
                        throw (Throwable) IOException.class.cast(failure);
                    }

                    if (failure != null) {
                        throw new TaskFailedException(failure);
                    }

                    result = task.result;
                }

                // Both a null bundle and one with no recognisable keys end as
                // SERVICE_NOT_AVAILABLE.
                BaseBundle bundle = (Bundle) result;
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }

                // registration_id wins, then unregistered. Without either, error "RST" becomes
                // INSTANCE_ID_RESET and any other error text becomes the IOException message.
                String registrationId = bundle.getString("registration_id");
                if (registrationId == null) {
                    registrationId = bundle.getString("unregistered");
                    if (registrationId == null) {
                        String error = bundle.getString("error");

                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }

                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }

                return registrationId;
            }
        }
    }

    /**
     * The payload is the activity, used as Context. A null method name makes the switch throw
     * NullPointerException, and names that are not listed fall through to notImplemented.
     */
    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) throws PackageManager.NameNotFoundException,
            IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException
    {
        Context context = (MainActivity) this.payload;
        int defaultFlags = MainActivity.DEFAULT_FLAGS;
        call.getClass();

        String method = call.method;

        switch (method) {
            case "configure": {
                // Any non-zero availability result rejects the call with the play_services error
                // before the arguments are read.
                if (PlayServicesCheck.INSTANCE.checkAvailability(context, PlayServicesCheck.MIN_VERSION) != 0) {
                    result.error("play_services",
                            "Google Play-Dienste fehlen oder sind nicht aktuell. Push ist auf diesem Ger\u00e4t noch nicht verf\u00fcgbar.",
                            null);
                    return;
                }

                Object arguments = call.arguments;
                Map map;
                // Arguments that are not a Map, including null, skip the update and end in the
                // configuration error below.
                if (arguments instanceof Map) {
                    map = (Map) arguments;
                } else {
                    map = null;
                }

                if (map != null && PushSdk.instance.initializePush(context, map)) {
                    PushSdk.createNotificationChannels(context);
                    FirebaseMessaging instance;
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance(PushApp.defaultApp());
                    }

                    SimpleTask tokenTask;
                    // When instance.d.o() is true the token task is created already failed.
                    // Otherwise a CompletionRunnable is handed to instance.g and the task is the
                    // one owned by its TaskSource; TokenListener answers the call once that task
                    // completes.
                    if (instance.d.o()) {
                        tokenTask = TaskUtils.forException(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
                    } else {
                        TaskSource source = new TaskSource();
                        instance.g.execute(new CompletionRunnable(instance, 3, source));
                        tokenTask = source.task;
                    }

                    tokenTask.addOnComplete(new TokenListener(result));
                    return;
                }

                result.error("configuration", "Push-Konfiguration ung\u00fcltig.", null);
                return;
            }

            case "setSession": {
                Object arguments = call.arguments;
                String session;
                // Any non-String argument, including null, counts as no session: the active flag
                // is stored false and every notification of this app is cancelled.
                if (arguments instanceof String) {
                    session = (String) arguments;
                } else {
                    session = null;
                }

                TokenStore.INSTANCE.setAuthToken(context, session);
                context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("active", session != null).apply();

                if (session == null) {
                    context.getSystemService(NotificationManager.class).cancelAll();
                }

                result.success(null);
                return;
            }

            case "clientInfo": {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // getLongVersionCode exists from API 28; older devices fall back to the int
                // versionCode field.
                long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;

                String version = packageInfo.versionName;
                if (version == null) {
                    version = "";
                }

                NamedValue appVersion = new NamedValue("app_version", version);
                Long build = versionCode;
                NamedValue appBuild = new NamedValue("app_build", build);
                NamedValue platform = new NamedValue("platform", "android");
                String deviceName = Settings.Global.getString(context.getContentResolver(), "device_name");
                // Falls back to Build.MODEL when the device_name global setting is unset.
                String variant = deviceName == null ? Build.MODEL : deviceName;

                NamedValue[] entries = new NamedValue[6];
                entries[0] = appVersion;
                entries[1] = appBuild;
                entries[2] = platform;
                entries[3] = new NamedValue("device_name", variant);
                String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
                entries[4] = new NamedValue("device_model", deviceModel);
                String osVersion = Build.VERSION.RELEASE;
                entries[5] = new NamedValue("os_version", osVersion);

                // Example reply keys: app_version, app_build, platform, device_name, device_model
                // and os_version, with device_model formatted as manufacturer, a space, then
                // model.
                result.success(MapUtil.fromPairs(entries));
                return;
            }

            case "incidentState":
                // Only Boolean.TRUE stores true; null, false or the string "true" all store false.
                context.getSharedPreferences("push", Context.MODE_PRIVATE).edit()
                        .putBoolean("incident_active", EqualityHelper.areEqual(call.arguments, Boolean.TRUE))
                        .apply();
                result.success(null);
                return;

            default:
                break;
        }

        // Reached only by unmatched method names; every listed case returns before this.
        result.notImplemented();
    }
}
