/*
 * Feeds ModelMapper.populate maps whose values have the wrong type or shape. The bad properties
 * must stay unset while markInvalid receives their validators, which two recording subclasses
 * capture. Further tests cover lists with stray elements, equality of messages whose URLs do not
 * parse, and getter and setter helpers that act on more than one model type. The last test covers
 * the length and format checks of UrlValidator and LengthValidator.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model.validation.ModelMapper;
import app.model.validation.Validatable;
import app.threeds.validation.ValidationResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import validation.rules.LengthValidator;

/**
 * Values of the wrong type, containers where a value is expected, the helpers that serve two
 * target types, and the length check the URL values rest on.
 */
public class ModelMapperRulesTest {

    /** Keeps the keys of the properties ModelMapper records as failed. */
    static final class RecordingRequest extends AuthRequest {
        final List<String> failed = new ArrayList<>();

        /**
         * Lets the parent mark the property first, then looks up the key by identity of the
         * validator instance. A validator registered under two keys would therefore add both keys.
         */
        @Override
        public void markInvalid(PropertyValidator<Validatable> validator) {
            super.markInvalid(validator);
            for (Map.Entry<String, PropertyValidator<Validatable>> e : getValidators().entrySet()) {
                if (e.getValue() == validator) {
                    failed.add(e.getKey());
                }
            }
        }
    }

    static final class RecordingCRes extends ChallengeUiConfig {
        final List<PropertyValidator<Validatable>> failed = new ArrayList<>();

        /**
         * Records only the validator instance, without passing it on to ChallengeUiConfig; the
         * test finds it again through getValidators.
         */
        @Override
        public void markInvalid(PropertyValidator<Validatable> validator) {
            failed.add(validator);
        }
    }

    /**
     * Same pairing helper as in the other model test, but into a HashMap, since no check here
     * depends on key order.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void wrongTypesAreNotSetAndAreRecorded() {
        RecordingRequest request = new RecordingRequest();
        // Puts an Integer and a Boolean where strings are expected, beside a proper string and an
        // empty one. Exactly the first two keys must be recorded.
        Map<String, Object> in = map("sdkAppID", 5, "sdkReferenceNumber", true, "sdkTransactionID", "sdk-1", "deviceData", "");
        new ModelMapper().populate(request, in, in);

        assertNull(request.getSdkAppID());
        assertNull(request.getSdkReferenceNumber());
        assertEquals("sdk-1", request.getSdkTransactionID());
        // An empty value is skipped, not a failure.
        assertNull(request.getDeviceData());
        assertEquals(new HashSet<>(Arrays.asList("sdkAppID", "sdkReferenceNumber")), new HashSet<>(request.failed));
    }

    @Test
    public void containersMustMatchTheProperty() {
        RecordingCRes cres = new RecordingCRes();
        // A string stands where a list is expected and a list where a string is expected; both are
        // recorded, and the list stays empty rather than null. The well-formed issuerImage map is
        // not among the two failures.
        Map<String, Object> in = map("challengeSelectInfo", "not a list", "challengeInfoHeader", Arrays.asList("x"),
                "issuerImage", map("medium", "https://img.test/m"));
        new ModelMapper().populate(cres, in, in);

        assertTrue(cres.getChallengeSelectInfo().isEmpty());
        assertNull(cres.getChallengeInfoHeader());
        assertTrue(cres.failed.contains(cres.getValidators().get("challengeSelectInfo")));
        assertTrue(cres.failed.contains(cres.getValidators().get("challengeInfoHeader")));
        assertEquals(2, cres.failed.size());
        // A nested model is filled from its own map.
        assertEquals("https://img.test/m", cres.getIssuerImage().getMedium().toString());
    }

    @Test
    public void listElementsThatAreNoMapsDoNotStopTheMessage() {
        // A null and a plain string sit beside one extension map; all three slots are kept and the
        // rest of the message is still read.
        ThreeDsMessage ares = ThreeDsMessage.fromMap(map("acsTransID", "acs-1",
                "messageExtension", Arrays.asList(map("id", "ext-1"), null, "x")));

        assertEquals("acs-1", ares.getAcsTransId().toString());
        assertEquals(3, ares.getMessageExtensions().size());
        assertEquals("ext-1", ares.getMessageExtensions().get(0).getId());
    }

    @Test
    public void equalMessagesHashAlike() {
        // Neither acsURL string parses as a URL. Two messages that differ only there must be equal
        // and collapse to one HashSet entry, so equals and hashCode agree.
        ThreeDsMessage one = ThreeDsMessage.fromMap(map("acsTransID", "acs-1", "acsURL", "no scheme"));
        ThreeDsMessage two = ThreeDsMessage.fromMap(map("acsTransID", "acs-1", "acsURL", "bad url"));

        assertEquals(one, two);
        assertEquals(1, new HashSet<>(Arrays.asList(one, two)).size());
    }

    @Test
    public void mergedHelpersServeBothTargets() {
        Challenge init = new Challenge();
        init.setLabel("init label");
        ProtocolError request = new ProtocolError();
        request.setSdkTransactionId("request label");
        // LabelGetter reads the label of a Challenge and the sdkTransactionId of a ProtocolError.
        assertEquals("init label", new LabelGetter().apply(init));
        assertEquals("request label", new LabelGetter().apply(request));

        MessageExtension extension = new MessageExtension();
        init.setMessageExtension(extension);
        ThreeDsErrorMessage erro = new ThreeDsErrorMessage();
        erro.setMessageVersion(ProtocolVersion.V2_1_0);
        // The same getter gives the extension of a Challenge and the message version of a
        // ThreeDsErrorMessage.
        assertSame(extension, new MessageExtensionGetter().apply(init));
        assertSame(ProtocolVersion.V2_1_0, new MessageExtensionGetter().apply(erro));

        ErrorDetails details = new ErrorDetails();
        // A raw string succeeds on ErrorDetails but fails on ThreeDsErrorMessage, which takes an
        // ErrorCode from ErrorCode.fromObject; for a Challenge the answer is NOT_APPLICABLE.
        assertSame(PropertyValidator.SetterResult.SUCCESS, new ErrorCodeSetter().apply(details, "E1"));
        assertSame(PropertyValidator.SetterResult.FAILURE, new ErrorCodeSetter().apply(erro, "E1"));
        assertSame(PropertyValidator.SetterResult.SUCCESS, new ErrorCodeSetter().apply(erro, ErrorCode.fromObject("101")));
        assertEquals("E1", details.getErrorCode());
        assertEquals("101", erro.getErrorCode().toString());
        assertSame(PropertyValidator.SetterResult.NOT_APPLICABLE, new ErrorCodeSetter().apply(init, "E1"));
    }

    @Test
    public void urlValuesCheckLengthAndFormat() {
        UrlValidator url = new UrlValidator();
        url.setRawValue("https://acs.test/c");
        Map<ConstraintKey, Object> constraints = new HashMap<>();
        constraints.put(ConstraintKey.MAX_LENGTH, 256);
        // Under a 256-character limit the 18-character URL passes, and the filtered value is a
        // parsed java.net.URL.
        ValidationResult.Filter<java.net.URL> ok = url.validate("acsURL", constraints);
        assertTrue(ok.isValid());
        assertEquals("acs.test", ok.getFilteredValue().getHost());

        constraints.put(ConstraintKey.MAX_LENGTH, 5);
        // "no scheme" has 9 characters against a limit of 5 and no scheme, so the length check and
        // the format check both fail.
        url.setRawValue("no scheme");
        assertEquals(2, url.validate("acsURL", constraints).getFailures().size());

        Map<ConstraintKey, Object> exact = new HashMap<>();
        // LENGTH asks for an exact length: "05" has 2 characters and passes, while "005" has 3 and
        // fails.
        exact.put(ConstraintKey.LENGTH, 2);
        assertTrue(new LengthValidator("eci").validateValue(exact, "eci", "05").isValid());
        assertFalse(new LengthValidator("eci").validateValue(exact, "eci", "005").isValid());
    }
}
