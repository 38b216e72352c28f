/*
 * Declares thirty named ValidationRule constants, each a separate instance built by the
 * no-argument constructor in one static block that runs once at class initialization. Since every
 * rule is built the same way, the rules differ only as distinct objects. ValidatedMessage uses
 * transactionIdRule, messageExtensionRule and messageVersionRule, and the other constants are held
 * here for use elsewhere.
 */
package app.model.validation;

public class ValidationRules extends ValidationRule {
    public static final ValidationRule ACS_HTML;
    public static final ValidationRule ACS_INTERFACE;
    public static final ValidationRule ACS_RENDERING_TYPE;
    public static final ValidationRule ACS_UI_TYPE;
    public static final ValidationRule AUTHENTICATION_TYPE;
    /**
     * Shared by threeDSServerTransID and acsTransID in ValidatedMessage, so both properties hold
     * the very same rule object.
     */
    public static final ValidationRule transactionIdRule;
    public static final ValidationRule AUTHENTICATION_VALUE;
    /**
     * Set on messageExtension after setMapped, replacing the DEFAULT rule that was set first.
     */
    public static final ValidationRule messageExtensionRule;
    public static final ValidationRule BOOLEAN;
    public static final ValidationRule CHALLENGE_CANCEL;
    public static final ValidationRule ENCODED_CREQ;
    public static final ValidationRule IMAGE;
    /**
     * Set on messageVersion in ValidatedMessage, after setMapped.
     */
    public static final ValidationRule messageVersionRule;
    public static final ValidationRule INDICATOR;
    public static final ValidationRule LEVEL;
    public static final ValidationRule MESSAGE_CATEGORY;
    public static final ValidationRule MESSAGE_TYPE;
    public static final ValidationRule NESTED_OBJECT;
    public static final ValidationRule OBJECT_RULE;
    public static final ValidationRule TRANS_STATUS;
    public static final ValidationRule TRANS_STATUS_REASON;
    public static final ValidationRule URL;
    public static final ValidationRule WHITE_LIST_STATUS;
    public static final ValidationRule WHITE_LIST_STATUS_SOURCE;
    public static final ValidationRule ACS_UI_TEMPLATE;
    public static final ValidationRule ruleChallengeOutcome;
    public static final ValidationRule ruleError;
    public static final ValidationRule ruleErrorCode;
    public static final ValidationRule ruleErrorComponent;
    public static final ValidationRule ruleResultsResponse;

    static {
        // Every constant gets its own new instance, so no two fields hold the same object, even
        // where they play similar roles.
        ACS_HTML = new ValidationRule();
        ACS_INTERFACE = new ValidationRule();
        ACS_RENDERING_TYPE = new ValidationRule();
        ACS_UI_TYPE = new ValidationRule();
        AUTHENTICATION_TYPE = new ValidationRule();
        transactionIdRule = new ValidationRule();
        AUTHENTICATION_VALUE = new ValidationRule();
        messageExtensionRule = new ValidationRule();
        BOOLEAN = new ValidationRule();
        CHALLENGE_CANCEL = new ValidationRule();
        ENCODED_CREQ = new ValidationRule();
        IMAGE = new ValidationRule();
        messageVersionRule = new ValidationRule();
        INDICATOR = new ValidationRule();
        LEVEL = new ValidationRule();
        MESSAGE_CATEGORY = new ValidationRule();
        MESSAGE_TYPE = new ValidationRule();
        NESTED_OBJECT = new ValidationRule();
        OBJECT_RULE = new ValidationRule();
        TRANS_STATUS = new ValidationRule();
        TRANS_STATUS_REASON = new ValidationRule();
        URL = new ValidationRule();
        WHITE_LIST_STATUS = new ValidationRule();
        WHITE_LIST_STATUS_SOURCE = new ValidationRule();
        ACS_UI_TEMPLATE = new ValidationRule();
        ruleChallengeOutcome = new ValidationRule();
        ruleError = new ValidationRule();
        ruleErrorCode = new ValidationRule();
        ruleErrorComponent = new ValidationRule();
        ruleResultsResponse = new ValidationRule();
    }
}
