/*
 * Runs the authentication flow of ThreeDsController inside Robolectric against a ThreeDsServer
 * started for each test. The outcome is watched through the consumers of a SessionStore, which put
 * challenge results, error messages and each outgoing SdkRequest into three lists. Most outcomes
 * arrive after authenticate returns, so tests poll with await, which idles the main looper until a
 * result or an error is in. Challenges are answered by reading the code from the latest
 * AlertDialog and pressing its buttons. Other tests call the HTTP transport directly or cause
 * failures.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import app.main.MainActivity;
import app.model.ChallengeResult;
import app.model.ThreeDsErrorMessage;
import app.model.validation.SdkError;
import app.threeds.ui.DirectoryServer;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import threeds.server.ThreeDsServer;

@RunWith(RobolectricTestRunner.class)
public class ThreeDsControllerTest {
    private static final String DS_ID = "A000000999";
    /**
     * Each test gets a fresh activity and session, since JUnit makes a new instance per test
     * method.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final SessionStore session = new SessionStore();
    private final List<ChallengeResult> results = new ArrayList<>();
    private final List<ThreeDsErrorMessage> errors = new ArrayList<>();
    private final List<SdkRequest> requests = new ArrayList<>();
    private ThreeDsServer server;

    @Before
    public void setUp() throws Exception {
        sqip.internal.verification.BuyerVerificationTest.dropCachedSdk();
        server = new ThreeDsServer(DS_ID);
        // The consumers are wired before any authentication starts; asking and some tests later
        // replace the completion consumer.
        session.getChallenge().setConsumer(results::add);
        session.getErrors().setConsumer(errors::add);
        session.getCompletion().setTypedConsumer(requests::add);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts authentication as the app does: the default HTTP transport and a 30-minute timeout. */
    private void authenticate(String endpoint, String dsId) {
        DsConfig dsConfig = new DsConfig(Arrays.asList(new DirectoryServer("Test DS", DS_ID, "ds-public-key", null)));
        AuthRequest request = new AuthRequest(endpoint, main, session, dsId, dsConfig, 0L, null, null, 32 | 128, null);
        new ThreeDsController(request).startAuthentication();
    }

    /**
     * Replaces the completion consumer so that each outgoing request is still recorded but also
     * carries threeDSRequestorChallengeInd. Tests that want a challenge call this before
     * authenticate.
     */
    private void asking(String challengeInd) {
        session.getCompletion().setTypedConsumer(request -> {
            requests.add(request);
            request.getParams().put("threeDSRequestorChallengeInd", challengeInd);
        });
    }

    /**
     * Polls for up to 30 seconds of wall-clock time, idling the main looper on each pass so that
     * callbacks posted to it run, then sleeps 5 ms. On timeout the failure text lists any errors
     * received.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out; errors " + described(errors));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Formats each error as code, description and detail, so an empty list prints as "[]".
     * Asserting against "[]" puts any errors into the failure message.
     */
    private static String described(List<ThreeDsErrorMessage> errors) {
        return errors.stream().map(e -> e.getErrorCode() + " " + e.getErrorDescription() + ": " + e.getErrorDetail())
                .collect(Collectors.toList()).toString();
    }

    private boolean ended() {
        return !results.isEmpty() || !errors.isEmpty();
    }

    /** Waits for the challenge dialog and gives the one-time code that it shows. */
    private String challengeCode() throws InterruptedException {
        // Stops waiting when the flow has ended or when the newest dialog mentions a code. It then
        // requires that no error came first and takes the first run of six digits.
        await(() -> ended() || (ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("code")));
        assertEquals("[]", described(errors));
        Matcher code = Pattern.compile("\\d{6}").matcher(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(code.find());
        return code.group();
    }

    private void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    /**
     * transStatus is tested first, so a request carrying it together with sdkTransactionID counts
     * as the final CRes; a request with neither is init.
     */
    private String action(SdkRequest request) {
        return request.getParams().containsKey("transStatus") ? "app-final-cres"
                : request.getParams().containsKey("sdkTransactionID") ? "challenge-request" : "init";
    }

    @Test
    public void frictionlessAnswerDeliversSuccess() throws Exception {
        authenticate(server.origin() + "/3ds/payment-1", null);
        await(this::ended);

        assertEquals("[]", described(errors));
        assertEquals("Y", results.get(0).getTransStatus().toString());
        // With no challenge indicator set, the flow ends with status Y after only the init and
        // challenge requests.
        assertEquals(Arrays.asList("init", "challenge-request"), requests.stream().map(this::action).collect(Collectors.toList()));
    }

    @Test
    public void challengeRunsAndItsFinalResultArrives() throws Exception {
        asking("04");
        authenticate(server.origin() + "/3ds/payment-2", null);
        String code = challengeCode();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.edit)).setText(code);
        press(AlertDialog.BUTTON_POSITIVE);
        await(this::ended);

        assertEquals("[]", described(errors));
        assertEquals("Y", results.get(0).getTransStatus().toString());
        SdkRequest finalCres = requests.get(requests.size() - 1);
        assertEquals("app-final-cres", action(finalCres));
        assertEquals("Y", finalCres.getParams().get("challengeCompletionInd"));
    }

    @Test
    public void cancelledChallengeEndsWithStatusN() throws Exception {
        asking("03");
        // Passing the directory server id up front leaves out the init request, as the asserted
        // list shows; the negative button then gives N.
        authenticate(server.origin() + "/3ds/payment-3", DS_ID);
        challengeCode();
        press(AlertDialog.BUTTON_NEGATIVE);
        await(this::ended);

        assertEquals("[]", described(errors));
        assertEquals("N", results.get(0).getTransStatus().toString());
        assertEquals(Arrays.asList("challenge-request", "app-final-cres"), requests.stream().map(this::action).collect(Collectors.toList()));
    }

    @Test
    public void challengeNotAnsweredInTimeEndsWithTimeoutError() throws Exception {
        asking("04");
        authenticate(server.origin() + "/3ds/payment-4", null);
        challengeCode();
        // Advances the looper clock by 30 minutes without an answer, so a CHALLENGE_TIMEOUT error
        // arrives and no result does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));

        assertEquals(0, results.size());
        assertEquals(SdkError.CHALLENGE_TIMEOUT.toString(), errors.get(0).getErrorDetail());
    }

    @Test
    public void challengeErrorsOfTheSdkReachTransactionConsumer() throws Exception {
        asking("04");
        // Altering acsSignedContent on the received ARes makes the SDK reject it with error 203
        // naming that element.
        session.getAuthResponse().setConsumer(aRes -> aRes.setAcsSignedContent("not signed content"));
        authenticate(server.origin() + "/3ds/payment-9", null);
        await(this::ended);

        assertEquals("[203 Format of one or more Data Elements is Invalid according to the Specification: acsSignedContent]",
                described(errors));

        // The second run drops the tampering and stops the server once the dialog shows.
        // Submitting the code then fails to connect, and the error text begins with ACS, the
        // widget-error description and Connection refused.
        errors.clear();
        session.getAuthResponse().setConsumer(aRes -> { });
        authenticate(server.origin() + "/3ds/payment-10", null);
        String code = challengeCode();
        server.stop();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.edit)).setText(code);
        press(AlertDialog.BUTTON_POSITIVE);
        await(this::ended);

        assertEquals(0, results.size());
        assertTrue(described(errors), described(errors).startsWith("[ACS " + SdkError.WIDGET_ERROR + ": Connection refused"));
    }

    @Test
    public void defaultTransportReadsTheResponseHeaders() throws Exception {
        // Uses the transport without the controller, checking the status and that one header value
        // is the JSON content type.
        HttpConnection connection = new UrlConnectionFactory().openConnection(new URL(server.origin() + "/3ds/payment-11"));
        connection.write("action=init&data=".getBytes());

        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getResponseHeaders().toString(),
                connection.getResponseHeaders().containsValue("application/json; charset=utf-8"));
    }

    @Test
    public void endpointNotAbsoluteGivesInvalidEndpoint() {
        // A relative endpoint is rejected before any request, and no await is needed because the
        // error is delivered by the time authenticate returns.
        authenticate("3ds/payment-5", null);

        assertEquals(SdkError.INVALID_ENDPOINT.toString(), errors.get(0).getErrorDetail());
        assertEquals(SdkError.WIDGET_ERROR.toString(), errors.get(0).getErrorDescription());
        assertEquals(0, requests.size());
    }

    @Test
    public void errorBodyFromServerReachesTransactionConsumer() throws Exception {
        // Removing sdkTransactionID from each outgoing request, without recording it, makes the
        // server send an error body whose code and description reach the error consumer.
        session.getCompletion().setTypedConsumer(request -> request.getParams().remove("sdkTransactionID"));
        authenticate(server.origin() + "/3ds/payment-6", null);
        await(this::ended);

        assertEquals(0, results.size());
        assertEquals("201", errors.get(0).getErrorCode().toString());
        assertEquals("Required Data Element Missing", errors.get(0).getErrorDescription());
    }

    @Test
    public void directoryServerTheSdkDoesNotKnowIsReported() throws Exception {
        server.stop();
        // The server now reports a directory server id that the DsConfig built in authenticate
        // does not list.
        server = new ThreeDsServer("A000000000");
        authenticate(server.origin() + "/3ds/payment-7", null);
        await(this::ended);

        assertEquals(0, results.size());
        assertEquals("Unknown directory server: A000000000", errors.get(0).getErrorDetail());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        // The endpoint is taken from the running server, which is then stopped, so the connection
        // is refused.
        String endpoint = server.origin() + "/3ds/payment-8";
        server.stop();
        authenticate(endpoint, null);
        await(this::ended);

        assertEquals(0, results.size());
        assertTrue(errors.get(0).getErrorDetail(), errors.get(0).getErrorDetail().contains("Connection refused"));
    }
}
