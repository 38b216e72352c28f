/*
 * Builds each message model from a map keyed as the wire format has it, reads the fields back
 * through the getters, then writes the model out with ModelMapper.toJson and parses that JSON into
 * a map. That map is compared with the input, by keys or in full. The ARes, Erro and final
 * challenge result cases come from server-shaped maps, and the AuthRequest, TransactionData,
 * ProtocolError and ErrorDetails cases from SDK-shaped ones. The Challenge case also checks
 * isValid. The tests share only the two static helpers and no state.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model.validation.ModelMapper;
import app.model.validation.Validatable;
import com.google.gson.Gson;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Each message type from a map as the server or the SDK sends it, its fields read back, and
 * toJson giving the keys back.
 */
public class MessageModelsTest {

    /**
     * Pairs alternating key and value arguments into an insertion-ordered map, so map("a", 1, "b",
     * 2) gives {a=1, b=2}. An odd argument count fails on kv[i + 1] with an index error, and a
     * non-String key fails the cast.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Serialises the model with ModelMapper and parses the text with Gson into an untyped map,
     * where nested objects become maps and arrays become lists. The maps compared whole below hold
     * only strings and nested maps of strings, so their values come back equal.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(Validatable model) {
        return new Gson().fromJson(ModelMapper.toJson(model), Map.class);
    }

    /**
     * Covers every ARes key, including the nested rendering type, the free-form broadInfo map and
     * a list of extension maps. The short codes map to the enums asserted below, for example
     * transStatus C to ResultStatus.CHALLENGE.
     */
    @Test
    public void aresFromServerReadsBackAndWritesItsKeys() {
        Map<String, Object> in = map(
                "threeDSServerTransID", "server-1", "acsTransID", "acs-1", "dsTransID", "ds-1",
                "sdkTransID", "sdk-1", "acsReferenceNumber", "ref-1", "acsSignedContent", "jws",
                "acsURL", "https://acs.test/c", "transStatus", "C", "messageType", "ARes",
                "messageVersion", "2.1.0", "acsChallengeMandated", "Y", "whiteListStatus", "N",
                "whiteListStatusSource", "01", "transStatusReason", "11", "eci", "05",
                "acsRenderingType", map("acsInterface", "01", "acsUiTemplate", "02"),
                "broadInfo", map("k", "v"),
                "messageExtension", Arrays.asList(map("id", "ext-1", "name", "n", "criticalityIndicator", true, "data", map("a", "b"))));
        ThreeDsMessage ares = ThreeDsMessage.fromMap(in);

        assertEquals("server-1", ares.getThreeDsServerTransId().toString());
        assertEquals("acs-1", ares.getAcsTransId().toString());
        assertEquals("ds-1", ares.getDsTransId().toString());
        assertEquals("sdk-1", ares.getSdkTransId().toString());
        assertEquals("ref-1", ares.getAcsReferenceNumber());
        assertEquals("jws", ares.getAcsSignedContent());
        // Only the presence of the URL is asserted here; its text is checked after the round trip.
        assertTrue(ares.hasAcsUrl());
        assertSame(ResultStatus.CHALLENGE, ares.getTransStatus());
        assertSame(MessageType.ARES, ares.getMessageType());
        assertSame(ProtocolVersion.V2_1_0, ares.getMessageVersion());
        assertSame(Notice.YES, ares.getAcsChallengeMandated());
        assertSame(WhiteListStatus.FLAG_N, ares.getWhiteListStatus());
        assertEquals("11", ares.getTransStatusReason().toString());
        assertEquals("05", ares.getEci().toString());
        assertEquals("02", ares.getAcsRenderingType().getAcsUiTemplate().toString());
        assertEquals("v", ares.getBroadInfo().get("k"));
        assertEquals("ext-1", ares.getMessageExtensions().get(0).getId());
        assertEquals(Boolean.TRUE, ares.getMessageExtensions().get(0).getCriticalityIndicator());

        // Comparing key sets proves that toJson writes back every key it read and adds none. That
        // includes whiteListStatusSource, which no getter check above covers.
        assertEquals(in.keySet(), json(ares).keySet());
        assertEquals("https://acs.test/c", json(ares).get("acsURL"));
    }

    /**
     * The Erro map holds only strings, so the whole map, values included, must survive the round
     * trip. errorMessageType CReq and messageType Erro map to MessageType.CREQ and
     * MessageType.ERROR.
     */
    @Test
    public void erroFromServerReadsBackAndWritesItsKeys() {
        Map<String, Object> in = map(
                "threeDSServerTransID", "server-1", "acsTransID", "acs-1", "dsTransID", "ds-1",
                "sdkTransID", "sdk-1", "errorCode", "203", "errorComponent", "A",
                "errorDescription", "bad field", "errorDetail", "acsURL", "errorMessageType", "CReq",
                "messageType", "Erro", "messageVersion", "2.2.0");
        ThreeDsErrorMessage erro = ThreeDsErrorMessage.fromMap(in);

        assertEquals("server-1", erro.getThreeDsServerTransId().toString());
        assertEquals("acs-1", erro.getAcsTransId().toString());
        assertEquals("ds-1", erro.getDsTransId().toString());
        assertEquals("sdk-1", erro.getSdkTransId().toString());
        assertEquals("203", erro.getErrorCode().toString());
        assertSame(ErrorComponent.TYPE_A, erro.getErrorComponent());
        assertEquals("bad field", erro.getErrorDescription());
        assertEquals("acsURL", erro.getErrorDetail());
        assertSame(MessageType.CREQ, erro.getErrorMessageType());
        assertSame(MessageType.ERROR, erro.getMessageType());
        assertSame(ProtocolVersion.V2_2_0, erro.getMessageVersion());
        assertEquals(in, json(erro));
    }

    /**
     * A final result nests a CRes map under challengeOutcome and an RReq map under
     * resultsResponse. fromMap has to build both nested models, whose getters are then read one by
     * one.
     */
    @Test
    public void finalChallengeResultFillsItsNestedMessages() {
        Map<String, Object> cres = map("threeDSServerTransID", "server-1", "acsTransID", "acs-1",
                "messageType", "CRes", "messageVersion", "2.1.0", "sdkTransID", "sdk-1",
                "transStatus", "Y", "challengeCompletionInd", "Y", "acsUiType", "01",
                "challengeInfoHeader", "Header", "oobAppURL", "https://oob.test/a",
                "issuerImage", map("medium", "https://img.test/m", "high", "https://img.test/h"),
                "challengeSelectInfo", Arrays.asList("a", "b"));
        Map<String, Object> rreq = map("threeDSServerTransID", "server-1", "acsTransID", "acs-1",
                "dsTransID", "ds-1", "transStatus", "Y", "eci", "05", "interactionCounter", "01",
                "messageCategory", "01", "authenticationValue", "AAAB", "transStatusReason", "01",
                "challengeCancel", "01");
        // The outer transStatus is read separately from the one inside the CRes, though both are Y
        // here.
        Map<String, Object> in = map("type", "final", "transStatus", "Y",
                "challengeOutcome", cres, "resultsResponse", rreq);
        ChallengeResult result = ChallengeResult.fromMap(in);

        assertEquals("final", result.getType());
        assertSame(ResultStatus.YES, result.getTransStatus());
        ChallengeUiConfig outcome = result.getChallengeOutcome();
        assertEquals("server-1", outcome.getThreeDsServerTransId().toString());
        assertEquals("acs-1", outcome.getAcsTransId().toString());
        assertSame(MessageType.CRES, outcome.getMessageType());
        assertSame(ProtocolVersion.V2_1_0, outcome.getMessageVersion());
        assertEquals("sdk-1", outcome.getSdkTransId().toString());
        assertSame(ResultStatus.YES, outcome.getTransStatus());
        assertSame(Notice.YES, outcome.getChallengeCompletionInd());
        assertEquals("01", outcome.getAcsUiType().toString());
        assertEquals("Header", outcome.getChallengeInfoHeader());
        assertEquals("https://oob.test/a", outcome.getOobAppUrl().toString());
        assertEquals("https://img.test/h", outcome.getIssuerImage().getHigh().toString());
        assertEquals(Arrays.asList("a", "b"), outcome.getChallengeSelectInfo());
        AuthResponseMessage results = result.getResultsResponse();
        assertEquals("server-1", results.getThreeDsServerTransId().toString());
        assertEquals("ds-1", results.getDsTransId().toString());
        assertEquals("05", results.getEci().toString());
        assertEquals("01", results.getInteractionCounter().toString());
        assertSame(MessageCategory.PAYMENT_AUTH, results.getMessageCategory());
        assertEquals("AAAB", results.getAuthenticationValue());
        assertEquals("01", results.getTransStatusReason().toString());
        assertEquals("01", results.getChallengeCancel());

        // The outer map and the CRes are compared by keys only, since the CRes holds an image map
        // and a list. The RReq holds only strings and is compared whole.
        Map<String, Object> out = json(result);
        assertEquals(in.keySet(), out.keySet());
        assertEquals(cres.keySet(), ((Map<?, ?>) out.get("challengeOutcome")).keySet());
        assertEquals(rreq, out.get("resultsResponse"));
    }

    /**
     * Key casing differs by type: sdkTransactionID for AuthRequest and TransactionData, but
     * SDKTransactionID for ProtocolError, and each is expected to be read and written as given.
     */
    @Test
    public void sdkMessagesReadBackAndWriteTheirKeys() {
        // sdkEphemeralPublicKey is JSON text held as a plain string. The whole map, including the
        // nested consent map, is expected back from toJson.
        Map<String, Object> areq = map("deviceData", "dd", "messageVersion", "2.1.0", "sdkAppID", "app-1",
                "sdkEphemeralPublicKey", "{\"kty\":\"EC\"}", "sdkReferenceNumber", "ref",
                "sdkTransactionID", "sdk-1", "threeDSServerTransID", "server-1", "sdkMaxTimeout", "05",
                "consent", map("merchantId", "m-1", "cardId", "c-1", "consentId", "k-1"));
        AuthRequest request = AuthRequest.fromMap(areq);
        assertEquals("dd", request.getDeviceData());
        assertEquals("2.1.0", request.getMessageVersion());
        assertEquals("app-1", request.getSdkAppID());
        assertEquals("{\"kty\":\"EC\"}", request.getSdkEphemeralPublicKey());
        assertEquals("ref", request.getSdkReferenceNumber());
        assertEquals("sdk-1", request.getSdkTransactionID());
        assertEquals("server-1", request.getThreeDSServerTransID());
        assertEquals("05", request.getSdkMaxTimeout());
        assertEquals("c-1", request.getConsent().getCardId());
        assertEquals(areq, json(request));

        TransactionData data = TransactionData.fromMap(map("sdkTransactionID", "sdk-1", "transactionStatus", "Y"));
        assertEquals("sdk-1", data.getSdkTransactionId());
        assertEquals("Y", data.getTransactionStatus());
        assertEquals(map("sdkTransactionID", "sdk-1", "transactionStatus", "Y"), json(data));

        // The error map is nested under errorMessage and compared whole after the round trip, so
        // each of its four string keys must be written back.
        Map<String, Object> error = map("errorCode", "402", "errorDescription", "timeout",
                "errorDetails", "no answer", "transactionID", "t-1");
        ProtocolError protocolError = ProtocolError.fromMap(map("SDKTransactionID", "sdk-1", "errorMessage", error));
        assertEquals("sdk-1", protocolError.getSdkTransactionId());
        assertEquals("402", protocolError.getErrorMessage().getErrorCode());
        assertEquals("timeout", protocolError.getErrorMessage().getErrorDescription());
        assertEquals("no answer", protocolError.getErrorMessage().getErrorDetails());
        assertEquals("t-1", protocolError.getErrorMessage().getTransactionID());
        assertEquals(map("SDKTransactionID", "sdk-1", "errorMessage", error), json(protocolError));

        ErrorDetails runtimeError = ErrorDetails.fromMap(map("errorCode", "E1", "errorMessage", "crash"));
        assertEquals("E1", runtimeError.getErrorCode());
        assertEquals("crash", runtimeError.getErrorMessage());
        assertEquals(map("errorCode", "E1", "errorMessage", "crash"), json(runtimeError));
    }

    /**
     * A Challenge is valid when dsIdentifier is present. The same message without it is still read
     * but reports isValid false.
     */
    @Test
    public void initResponseIsValidOnlyWithADirectoryServer() {
        Challenge init = Challenge.fromMap(map("dsIdentifier", "A000000003", "threeDSServerTransID", "server-1"));
        assertTrue(init.isValid());
        assertEquals("A000000003", init.getDsIdentifier());
        assertEquals("server-1", init.getThreeDsServerTransId().toString());
        assertEquals(map("dsIdentifier", "A000000003", "threeDSServerTransID", "server-1"), json(init));

        assertFalse(Challenge.fromMap(map("threeDSServerTransID", "server-1")).isValid());
        Challenge known = new Challenge();
        known.setDsIdentifier("A000000004");
        assertEquals("A000000004", known.getDsIdentifier());
    }
}
