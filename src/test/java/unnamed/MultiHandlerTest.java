/*
 * MultiHandler's callbacks: dispatch, incrementPending, sendRequest against a local server,
 * onKeyEventReply, onFailure and then.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Result;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    /**
     * startServer creates a fresh server before each test and stopServer stops it after each test.
     */
    private HttpServer server;
    /**
     * Holds the Cookie header and the gunzipped body of the last /ok request, or null if no /ok
     * request arrived.
     */
    private String received;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void dispatchRoutesEachKindToItsConsumer() {
        List<Object> got = new ArrayList<>();
        // Each kind number is paired with the consumer type it should drive. The list order
        // matches the case order, so each dispatch reached its own consumer exactly once.
        Object[][] cases = {{4, (ResultConsumer) got::add}, {5, (ResultConsumer) got::add},
                {6, (CredentialResultCallback) got::add}, {7, (CredentialStatusCallback) got::add},
                {8, (CredentialCompletionCallback) got::add}, {9, (ResponseConsumer) got::add},
                {16, (AuthorizationConsumer) got::add}, {25, (StartResultConsumer) got::add}};
        for (Object[] c : cases) {
            new MultiHandler((Integer) c[0], c[1]).dispatch("r" + c[0]);
        }
        assertEquals(Arrays.asList("r4", "r5", "r6", "r7", "r8", "r9", "r16", "r25"), got);
    }

    @Test
    public void incrementPendingRaisesCountBeforeOnUpdate() {
        int[] seen = {-1};
        PendingTracker tracker = new PendingTracker() {
            @Override
            public void onUpdate(UpdateEvent update) {
                seen[0] = pendingCount;
            }
        };
        tracker.pendingCount = 2;
        new MultiHandler(0, tracker).incrementPending(new UpdateEvent());
        // onUpdate sees 3, not 2, so the count is raised before the callback runs.
        assertEquals(3, seen[0]);
    }

    @Test
    public void sendRequestPostsGzippedBatch() throws Exception {
        SendResponse ok = send("/ok", batchConfig());
        // The wait time is parsed from the string "3600" in the gzipped reply. nid is the NID
        // cookie value up to the first ";", which gives "abc=1".
        assertEquals("200 3600 abc=1", ok.code + " " + ok.waitMillis + " " + ok.nid);
        // The Cookie header carries "old" as NID, and the gzipped body is the batch written by the
        // LogBatch encoder under "logRequest".
        assertEquals("NID=old {\"logRequest\":[\"a\",1,{\"k\":true}]}", received);
    }

    @Test
    public void sendRequestStatusMapping() throws Exception {
        SendResponse moved = send("/moved", batchConfig());
        // A 302 takes its redirect URL from the Location header, which the server sends on every
        // response.
        assertEquals("302 http://example.com/next", moved.code + " " + moved.redirectUrl);
        assertEquals(500, send("/fail", batchConfig()).code);
        // No encoder for LogBatch: the registry's fallback fails before anything is sent.
        assertEquals(400, send("/ok", new JsonEncoderConfig()).code);
        assertNull(received);

        // The port is bound and then freed, so nothing listens on it and the connection fails; the
        // test expects a 500 for that.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        assertEquals(500, send("http://127.0.0.1:" + closed.getLocalPort() + "/", batchConfig()).code);
    }

    @Test
    public void onKeyEventReplyCompletesWithHandledFlag() throws Exception {
        List<Object> handled = new ArrayList<>();
        // The outer handler of kind 0 wraps an inner handler of kind 0 that feeds the
        // KeyEventResponse.
        MultiHandler handler = new MultiHandler(0, new MultiHandler(0, (KeyEventResponse) handled::add));
        handler.onKeyEventReply(new JSONObject("{\"handled\":true}"));
        handler.onKeyEventReply(null);
        handler.onKeyEventReply(new JSONObject("{\"other\":1}"));
        // Only an explicit true in "handled" counts; a null reply and a missing key both give
        // false.
        assertEquals(Arrays.asList(true, false, false), handled);
    }

    @Test
    public void onFailureReportsByKind() {
        List<Object> out = new ArrayList<>();
        for (int kind : new int[] {13, 15, 17}) {
            new MultiHandler(kind, (PendingContinuation) out::add).onFailure(new Exception("boom"));
        }
        new MultiHandler(0, (MessageCallback) out::add).onFailure(new Exception("boom"));
        new MultiHandler(0, (MessageCallback) out::add).onFailure(new IllegalStateException());

        AuthOperationException cleared = failure(out.get(0));
        // For kind 13, the value boxed in the kotlin Result is a Result.Failure whose exception is
        // typed "clearAuthorizationToken failed" and carries the cause's message.
        assertEquals("clearAuthorizationToken failed:boom", cleared.type + ":" + cleared.getMessage());
        assertEquals("revokeAccess failed", failure(out.get(1)).type);
        // Unlike kinds 13 and 15, kind 17 puts the AuthorizeException straight into the Result's
        // value.
        AuthorizeException authorize = (AuthorizeException) ((Result) out.get(2)).value;
        assertEquals(AuthorizeErrorType.AUTHORIZE_FAILURE + "boom", authorize.type + authorize.getMessage());
        // MessageCallback gets the exception message, or the class name when the message is null.
        assertEquals(Arrays.asList("boom", "java.lang.IllegalStateException"), out.subList(3, 5));
    }

    @Test
    public void thenRetriesAfterFidAlreadyUsed() throws Throwable {
        InstallationsImpl installations = new InstallationsImpl(RuntimeEnvironment.getApplication(), "app");
        String oldId = installations.getId();
        MultiHandler handler = new MultiHandler(10, new TokenRequester(installations));

        SimpleTask used = TaskUtils.forException(new IOException("FID_ALREADY_USED: taken"));
        // An error whose message starts with FID_ALREADY_USED makes then return a new, successful
        // task. That task holds a fresh id, which installations now also reports.
        SimpleTask retried = (SimpleTask) handler.then(used);
        assertTrue(retried != used && retried.isSuccessful());
        assertNotEquals(oldId, retried.result);
        assertEquals(installations.getId(), retried.result);

        SimpleTask other = TaskUtils.forException(new IOException("TOO_MANY"));
        // Other failures come back as the very same task.
        assertSame(other, handler.then(other));
    }

    @Test
    public void thenMapsRegistrationResults() throws Throwable {
        assertEquals("id1", register(bundle("registration_id", "id1")));
        assertEquals("pkg", register(bundle("unregistered", "pkg")));
        // The error "RST" maps to INSTANCE_ID_RESET, while another error text such as TIMEOUT
        // passes through unchanged.
        assertEquals("IOException INSTANCE_ID_RESET", register(bundle("error", "RST")));
        assertEquals("IOException TIMEOUT", register(bundle("error", "TIMEOUT")));
        // A bundle with none of the known keys becomes SERVICE_NOT_AVAILABLE.
        assertEquals("IOException SERVICE_NOT_AVAILABLE", register(new Bundle()));
        try {
            // A task that has not completed makes then throw IllegalStateException.
            new MultiHandler(0, new RegistrationRpc()).then(new SimpleTask());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Task is not yet complete", e.getMessage());
        }
    }

    private static AuthOperationException failure(Object boxed) {
        // The value is unwrapped in three steps: the kotlin Result, then its Result.Failure, then
        // the exception inside.
        return (AuthOperationException) ((Result.Failure) ((Result) boxed).value).exception;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // A registration IOException comes back as "IOException " and its message.
    private static Object register(Bundle result) throws Throwable {
        TaskSource source = new TaskSource();
        // The result is set before then is called, so the task is already complete.
        source.setResult(result);
        try {
            return new MultiHandler(0, new RegistrationRpc()).then(source.task);
        } catch (IOException e) {
            return "IOException " + e.getMessage();
        }
    }

    private static JsonEncoderConfig batchConfig() {
        JsonEncoderConfig config = new JsonEncoderConfig();
        // Only LogBatch gets an encoder, and it writes the batch's requests under the "logRequest"
        // key.
        config.registerEncoder(LogBatch.class, (value, writer) -> writer.add("logRequest", ((LogBatch) value).requests));
        return config;
    }

    private SendResponse send(String path, JsonEncoderConfig config) throws IOException {
        // Paths that start with "/" are sent to the local server's port, and full URLs are used as
        // they are.
        URL url = new URL(path.startsWith("/") ? "http://127.0.0.1:" + server.getAddress().getPort() + path : path);
        LogBatch batch = new LogBatch(Arrays.asList("a", 1, Map.of("k", true)));
        TransportBackend backend = new TransportBackend(new EncoderHolder(config), 5000);
        // The spec's second argument, "old", is what the server later sees as the NID cookie.
        return new MultiHandler(0, backend).sendRequest(new HttpRequestSpec(url, "old", "key", batch));
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free loopback port, which send reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            exchange.getResponseHeaders().add("Location", "http://example.com/next");
            if (!path.equals("/ok")) {
                // Every path other than /ok gets a body-less 302 for /moved or 500 otherwise;
                // length -1 means no body.
                exchange.sendResponseHeaders(path.equals("/moved") ? 302 : 500, -1);
                exchange.close();
                return;
            }
            received = exchange.getRequestHeaders().getFirst("Cookie") + " "
                    + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, and this must happen before body.size()
            // is used as the content length.
            try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
                gzip.write("{\"nextRequestWaitMillis\":\"3600\"}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.getResponseHeaders().add("Set-Cookie", "NID=abc=1; Path=/");
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
            exchange.close();
        });
        server.start();
    }
}
