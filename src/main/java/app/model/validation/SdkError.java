/*
 * Fixed set of error constants, each identified by its message text and recorded in a static
 * registry keyed by that text. Each constant shown is built by the private constructor with flag
 * true. So each one is added to REGISTRY, after the NamedKey constructor has run.
 */
package app.model.validation;

import java.util.HashMap;
import java.util.Map;

public final class SdkError extends NamedKey<SdkError> {

    /**
     * Must stay declared above the constants. Static fields initialize in textual order, so a
     * constant created before this line would find REGISTRY still null.
     */
    private static final Map<String, SdkError> REGISTRY = new HashMap<String, SdkError>();

    /**
     * The registry reaches NamedKey before this constructor adds the new entry. With flag false
     * the instance is created but not registered. A later constant with identical text would
     * replace the earlier one in REGISTRY.
     */
    private SdkError(final String name, final boolean flag) {
        super(name, REGISTRY, flag);

        if (flag) {
            REGISTRY.put(name, this);
        }
    }

    /**
     * Messages are the registry keys, so rewording a constant changes the key it is stored under.
     */
    public static final SdkError CLIENT_COMPRESS_FAILED =
        new SdkError("The client was unable to compress the request content.", true);
    public static final SdkError INVALID_ENVIRONMENT_DATA =
        new SdkError("Must provide a valid EnvironmentData object.", true);
    public static final SdkError JSON_DECODE_FAILURE =
        new SdkError("JSON decode failure.", true);
    public static final SdkError NO_ADDITIONAL_INFO =
        new SdkError("No additional information.", true);
    /**
     * This text stops at "while"; SENDING_DATA and RECEIVING_DATA below begin with a space and
     * read as its ending when appended.
     */
    public static final SdkError UNEXPECTED_CLIENT_EVENT =
        new SdkError("The client encountered an unexpected event while", true);
    public static final SdkError CLIENT_TIMEOUT =
        new SdkError("A client timeout occurred while", true);
    public static final SdkError PROTOCOL_ERROR =
        new SdkError("A protocol error occurred while", true);
    /**
     * The trailing colon and space leave the sentence open for text appended after it.
     */
    public static final SdkError UNREACHABLE_HOST =
        new SdkError("The client is unable to reach: ", true);
    /**
     * Split across two literals that are joined when the class loads; the joined sentence is the
     * registry key.
     */
    public static final SdkError SSL_NEGOTIATION_FAILED = new SdkError("The client and server could not negotiate " +
        "the desired level of security during SSL handshake.", true);
    public static final SdkError UNKNOWN_ACTION = new SdkError("Unknown action.", true);
    public static final SdkError REQUEST_INIT_FAILED =
        new SdkError("Could not initialize the request.", true);
    public static final SdkError SUPPORTED_VERSIONS_ERROR =
        new SdkError("Supported versions response error.", true);
    public static final SdkError RESPONSE_INIT_FAILED =
        new SdkError("Could not initialize the response.", true);
    public static final SdkError POST_PARSE_FAILED =
        new SdkError("Could not parse the POST request.", true);
    public static final SdkError AUTHENTICATE_RESPONSE_ERROR =
        new SdkError("Authenticate response error.", true);
    public static final SdkError RESPONSE_UNAVAILABLE = new SdkError("Could not get response.", true);
    public static final SdkError RESPONSE_TIMEOUT = new SdkError("Response timed out.", true);
    public static final SdkError FIELDS_MISSING = new SdkError("One or more fields are missing.", true);
    public static final SdkError INVALID_ISO_CODES = new SdkError("One or more invalid ISO codes found.", true);
    public static final SdkError FIELDS_MALFORMED = new SdkError("One or more fields are malformed.", true);
    public static final SdkError DCO_MAP_KEY_MISMATCH =
        new SdkError("DCOMap keys must be the appropriate class for value.", true);
    /**
     * Also an unfinished sentence that reads as a prefix for text appended after it.
     */
    public static final SdkError ERROR_CODE_RECEIVED = new SdkError("Got an error with the code", true);
    public static final SdkError WIDGET_ERROR = new SdkError("3DS widget error.", true);
    public static final SdkError ACS_URL_MISSING =
        new SdkError("acsURL is missing from the Authentication response.", true);
    public static final SdkError DIRECTORY_SERVER_ID_MISSING = new SdkError("Directory Server ID is missing.", true);
    public static final SdkError UNEXPECTED_ERROR = new SdkError("Unexpected error.", true);
    /**
     * Constants containing {0} or {1} carry placeholders, so their text is a pattern rather than a
     * finished message, and the placeholder form itself is part of the registry key.
     */
    public static final SdkError UNKNOWN_ERROR = new SdkError("Unknown error: {0}", true);
    public static final SdkError UNEXPECTED_SERVER_RESPONSE =
        new SdkError("Unexpected response from server.", true);
    public static final SdkError CHALLENGE_FAILED = new SdkError("Challenge failed.", true);
    public static final SdkError CHALLENGE_CANCELLED = new SdkError("Challenge cancelled.", true);
    public static final SdkError CHALLENGE_TIMEOUT = new SdkError("Challenge timed out.", true);
    public static final SdkError PLACEHOLDER_ACTIVITY_MISSING =
        new SdkError("Placeholder activity doesn't exist.", true);
    public static final SdkError PLACEHOLDER_VIEW_MISSING = new SdkError("Placeholder view doesn't exist.", true);
    public static final SdkError INVALID_ENDPOINT = new SdkError("Invalid 3DS API Endpoint.", true);
    public static final SdkError TRANSACTION_CREATE_FAILED =
        new SdkError("Could not create transaction.", true);
    public static final SdkError PLACEHOLDER_NOT_NAV_CONTROLLER =
        new SdkError("Placeholder must inherit from UINavigationController.", true);
    /**
     * Starts with a space and has no capital or full stop, so it reads as the end of a sentence
     * begun by another constant such as CLIENT_TIMEOUT.
     */
    public static final SdkError SENDING_DATA =
        new SdkError(" sending data to the server", true);
    public static final SdkError RECEIVING_DATA =
        new SdkError(" receiving data from the server", true);
    public static final SdkError CONNECTION_NOT_OPEN = new SdkError("Connection is not opened.", true);
    public static final SdkError PUBLIC_KEY_MISMATCH =
        new SdkError("Received SDK public key does not match.", true);
    public static final SdkError SDK_NOT_INITIALIZED =
        new SdkError("ThreeDS SDK has not been properly initialized. Please verify the configuration parameters.",
            true);
    public static final SdkError AUTH_REQUEST_INIT_FAILED =
        new SdkError("Authentication request parameters did not initialize correctly.", true);
    public static final SdkError FLOW_ERROR = new SdkError("3DS Flow Error.", true);
    public static final SdkError FLOW_FAILURE =
        new SdkError("3DS Flow Failure. Please check the messages.", true);
    public static final SdkError CERT_CHAIN_FAILED =
        new SdkError("Certificate Chain Verification Failed.", true);
    public static final SdkError INVALID_JWS_FORMAT =
        new SdkError("Wrong JWS compact serialization format.", true);
    public static final SdkError INVALID_PUBLIC_KEY = new SdkError("Invalid Public Key: {0}", true);
    public static final SdkError INVALID_PUBLIC_KEY_TYPE =
        new SdkError("Invalid Public Key Type: {0}", true);
    /**
     * Uses two placeholders, {0} and {1}, where the other constants use at most one.
     */
    public static final SdkError FIELD_MUST_BE = new SdkError("{0} must be {1}.", true);
    public static final SdkError FIELD_REQUIRED_TYPE =
        new SdkError("{0} is required and must be {1}.", true);
    public static final SdkError TOO_MANY_CHALLENGE_STEPS =
        new SdkError("Too many steps in challenge (>255). Abandoning flow.", true);
    public static final SdkError DECRYPT_FAILED = new SdkError("Failed to decrypt data.", true);
    public static final SdkError DECRYPT_FAILED_DETAIL = new SdkError("Failed to decrypt data: {0}", true);
    public static final SdkError INVALID_DS_ID = new SdkError("Invalid DS ID: {0}", true);
    public static final SdkError TIMEOUT_TOO_LOW =
        new SdkError("Timeout must be greater than or equal to 5.", true);
    /**
     * Joined from two literals when the class loads, so the registry key is the combined sentence.
     */
    public static final SdkError ATTRS_MALFORMED =
        new SdkError("attrs is malformed. Expected array of objects with " + "exactly one string value.", true);
    public static final SdkError UNSUPPORTED_REQUEST =
        new SdkError("Unsupported App Server Request: {0}.", true);
    public static final SdkError CHALLENGE_VALIDATION_FAILED =
        new SdkError("Challenge response validation failed: {0}.", true);
    public static final SdkError NETWORK_REQUEST_FAILED = new SdkError("Network request failed.", true);
    public static final SdkError NETWORK_REQUEST_ABORTED = new SdkError("Network request aborted.", true);
}
