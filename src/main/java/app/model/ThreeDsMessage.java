/*
 * Keeps the fields of one protocol message and describes, once for the whole class, how each JSON
 * property is read, written, converted and checked. A static initializer fills a single shared map
 * from property name to PropertyValidator, and each validator binds a getter, setter, value
 * converter, rule and metadata; getValidators hands that same map to the validation framework.
 * Instances start empty and are filled either by fromMap through ModelMapper or by the setters.
 * The getters for acsRenderingType, broadInfo and messageExtensions create their value when it is
 * null, so they never return null; every other getter returns its raw field, which may be null.
 */
package app.model;

import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.ProtocolMessage;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import validation.core.PropertyValidator.ValidationDelegate;
import validation.core.PropertyValidator.ValidatorContext;
import validation.core.PropertyValidator.ValidatorMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Protocol message model whose per-property validation comes from the static validators map, and
 * whose optional fields are set through setters that pass values through ObjectUtils.nullIfEmpty.
 */
public final class ThreeDsMessage extends ProtocolMessage implements ValidatedObject {
    /**
     * Keys are JSON property names such as "sdkTransID" or "acsURL", which differ in spelling and
     * case from the Java fields (sdkTransId, acsUrl). This one mutable HashMap backs every
     * ThreeDsMessage and is filled once when the class initializes, so adding or removing an entry
     * at runtime changes validation for all instances.
     */
    protected static final Map<String, PropertyValidator<Validatable>> validators = new HashMap<>();

    // Validators per JSON property, on top of the inherited ones.
    static {
        // The inherited entries must be copied first. HashMap.put replaces an existing key, so any
        // entry below whose key is also in VALIDATORS overrides the inherited validator. If the
        // order were reversed, the inherited one would win.
        validators.putAll(VALIDATORS);
        // The four transaction-ID entries (sdkTransID, threeDSServerTransID, acsTransID,
        // dsTransID) share transactionIdRule and one THIS-context OBJECT metadata. None carries a
        // length argument, and all four fields have the type StringValue.
        validators.put("sdkTransID", new PropertyValidator<Validatable>()
                .setGetter(new SdkTransIdGetter())
                .setSetter(new ThreeDsMessageSdkTransIdSetter())
                .setValueConverter(new StringValueFactory())
                .setMapped()
                .setRule(ValidationRules.transactionIdRule)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("threeDSServerTransID", new PropertyValidator<Validatable>()
                .setGetter(new ThreeDsMessageServerTransIdGetter())
                .setSetter(new ThreeDsServerTransIdSetter())
                .setValueConverter(new ThreeDsMessageStringValueConverter())
                .setMapped()
                .setRule(ValidationRules.transactionIdRule)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // acsChallengeMandated and acsDecConInd have the same shape: a Notice field,
        // NoticeConverter, the INDICATOR rule and one THIS-context OBJECT metadata. If you change
        // one without the other, the two indicators validate differently.
        validators.put("acsChallengeMandated", new PropertyValidator<Validatable>()
                .setGetter(new AcsChallengeMandatedGetter())
                .setSetter(new AcsChallengeMandatedSetter())
                .setValueConverter(new NoticeConverter())
                .setMapped()
                .setRule(ValidationRules.INDICATOR)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("acsDecConInd", new PropertyValidator<Validatable>()
                .setGetter(new AcsDecConIndGetter())
                .setSetter(new AcsDecConIndSetter())
                .setValueConverter(new NoticeConverter())
                .setMapped()
                .setRule(ValidationRules.INDICATOR)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // This is the pattern for plain string properties: a STRING delegate in the T context
        // carries the length arguments, and an OBJECT delegate in the THIS context follows it.
        // Only MIN_LENGTH 1 is given here, so this metadata sets no upper length bound.
        validators.put("acsOperatorID", new PropertyValidator<Validatable>()
                .setGetter(new AcsOperatorIdGetter())
                .setSetter(new AcsOperatorIdSetter())
                .setValueConverter(new AcsOperatorIdConverter())
                .setMapped()
                .setRule(ValidationRule.STRING)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.MIN_LENGTH, 1)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // The bounds are MIN_LENGTH 1 and MAX_LENGTH 32. A 32-character reference number is at the
        // upper bound, a 33-character one exceeds MAX_LENGTH, and a zero-length string is below
        // MIN_LENGTH.
        validators.put("acsReferenceNumber", new PropertyValidator<Validatable>()
                .setGetter(new AcsReferenceNumberGetter())
                .setSetter(new AcsReferenceNumberSetter())
                .setValueConverter(new StringValueMapper())
                .setMapped()
                .setRule(ValidationRule.STRING)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.MAX_LENGTH, 32)
                        .addArgument(ConstraintKey.MIN_LENGTH, 1)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // Marked setNested(), unlike the scalar entries around it.
        validators.put("acsRenderingType", new PropertyValidator<Validatable>()
                .setGetter(new AcsRenderingTypeGetter())
                .setSetter(new AcsRenderingTypeSetter())
                .setValueConverter(new NewAcsDetailsMapper())
                .setNested()
                .setMapped()
                .setRule(ValidationRules.ACS_RENDERING_TYPE)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // Only a lower bound of 1 applies here. Unlike acsReferenceNumber or cardholderInfo, this
        // entry gets no MAX_LENGTH argument.
        validators.put("acsSignedContent", new PropertyValidator<Validatable>()
                .setGetter(new SdkAppIdGetter())
                .setSetter(new AcsSignedContentSetter())
                .setValueConverter(new PassthroughStringMapper())
                .setMapped()
                .setRule(ValidationRule.STRING)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.MIN_LENGTH, 1)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("acsTransID", new PropertyValidator<Validatable>()
                .setGetter(new ThreeDsMessageAcsTransIdGetter())
                .setSetter(new ThreeDsMessageAcsTransIdSetter())
                .setValueConverter(new ThreeDsMessageAcsTransIdFactory())
                .setMapped()
                .setRule(ValidationRules.transactionIdRule)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // acsURL has no STRING metadata and no length arguments. Its only metadata is the
        // THIS-context OBJECT one, and the value check is given to ValidationRules.URL.
        validators.put("acsURL", new PropertyValidator<Validatable>()
                .setGetter(new AcsUrlGetter())
                .setSetter(new MessageCategorySetter())
                .setValueConverter(new AcsUrlFactory())
                .setMapped()
                .setRule(ValidationRules.URL)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("authenticationType", new PropertyValidator<Validatable>()
                .setGetter(new AuthenticationTypeGetter())
                .setSetter(new AuthenticationTypeSetter())
                .setValueConverter(new AuthenticationTypeConverter())
                .setMapped()
                .setRule(ValidationRules.AUTHENTICATION_TYPE)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // authenticationValue puts its fixed LENGTH 28 on an OBJECT delegate in the T context.
        // eci, which is also a TextValue field, puts its LENGTH 2 on a STRING delegate, so the two
        // TextValue entries pass their length argument to different delegates.
        validators.put("authenticationValue", new PropertyValidator<Validatable>()
                .setGetter(new ThreeDsMessageAuthenticationValueGetter())
                .setSetter(new ThreeDsMessageAuthenticationValueSetter())
                .setValueConverter(new TextFactory())
                .setMapped()
                .setRule(ValidationRules.AUTHENTICATION_VALUE)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.LENGTH, 28)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // Among the entries added here, this is the only one using ValidationRule.MAP and a MAP
        // delegate. Its ALLOW_EMPTY argument is the fixed FalsePredicate rather than a computed
        // check like the one messageExtension uses.
        validators.put("broadInfo", new PropertyValidator<Validatable>()
                .setGetter(new BroadInfoGetter())
                .setSetter(new BroadInfoSetter())
                .setValueConverter(new ObjectCoercer())
                .setMapped()
                .setRule(ValidationRule.MAP)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.ALLOW_EMPTY, new FalsePredicate())
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.MAP)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // The bounds are MIN_LENGTH 1 and MAX_LENGTH 128. A 128-character value sits at the upper
        // bound and a 129-character value exceeds it.
        validators.put("cardholderInfo", new PropertyValidator<Validatable>()
                .setGetter(new CardholderInfoGetter())
                .setSetter(new CardholderInfoSetter())
                .setValueConverter(new StringArgFunction())
                .setMapped()
                .setRule(ValidationRule.STRING)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.MAX_LENGTH, 128)
                        .addArgument(ConstraintKey.MIN_LENGTH, 1)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // This follows the acsOperatorID pattern: MIN_LENGTH 1 only, with no MAX_LENGTH, on the
        // STRING delegate.
        validators.put("dsReferenceNumber", new PropertyValidator<Validatable>()
                .setGetter(new DsReferenceNumberGetter())
                .setSetter(new DsReferenceNumberSetter())
                .setValueConverter(new DsReferenceNumberConverter())
                .setMapped()
                .setRule(ValidationRule.STRING)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.MIN_LENGTH, 1)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("dsTransID", new PropertyValidator<Validatable>()
                .setGetter(new ThreeDsMessageDsTransIdGetter())
                .setSetter(new ThreeDsMessageDsTransIdSetter())
                .setValueConverter(new DsTransIdConverter())
                .setMapped()
                .setRule(ValidationRules.transactionIdRule)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // This entry uses a single exact LENGTH of 2 instead of a MIN/MAX pair. For example, "05"
        // has length 2 and matches the argument, while "5" (length 1) or "005" (length 3) do not.
        validators.put("eci", new PropertyValidator<Validatable>()
                .setGetter(new ThreeDsMessageEciGetter())
                .setSetter(new ThreeDsMessageEciSetter())
                .setValueConverter(new ThreeDsMessageEciFactory())
                .setMapped()
                .setRule(ValidationRule.STRING)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.LENGTH, 2)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // messageExtension is one of only two nested entries, the other being acsRenderingType.
        // Its ARRAY metadata caps the count at 10, so an 11th extension exceeds MAX_LENGTH.
        // Whether an empty value is allowed comes from MessageExtensionAllowEmptyCheck, not from a fixed
        // flag.
        validators.put("messageExtension", new PropertyValidator<Validatable>()
                .setGetter(new MessageExtensionGetter())
                .setSetter(new MessageExtensionSetter())
                .setValueConverter(new MessageExtensionFactory())
                .setNested()
                .setMapped()
                .setRule(ValidationRules.messageExtensionRule)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.ARRAY)
                        .addContext(ValidatorContext.THIS)
                        .addArgument(ConstraintKey.MAX_LENGTH, 10)
                        .build())
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.T)
                        .addArgument(ConstraintKey.ALLOW_EMPTY, new MessageExtensionAllowEmptyCheck())
                        .build()));
        // From here to the end, each entry pairs a typed field with its own named rule from
        // ValidationRules and only the THIS-context OBJECT metadata. None of these entries
        // attaches a length argument.
        validators.put("messageType", new PropertyValidator<Validatable>()
                .setGetter(new MessageTypeGetter())
                .setSetter(new MessageTypeSetter())
                .setValueConverter(new MessageTypeMapper())
                .setMapped()
                .setRule(ValidationRules.MESSAGE_TYPE)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("messageVersion", new PropertyValidator<Validatable>()
                .setGetter(new MessageVersionGetter())
                .setSetter(new MessageVersionSetter())
                .setValueConverter(new ProtocolVersionConverter())
                .setMapped()
                .setRule(ValidationRules.messageVersionRule)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("transStatus", new PropertyValidator<Validatable>()
                .setGetter(new ThreeDsMessageTransStatusGetter())
                .setSetter(new ThreeDsMessageTransStatusSetter())
                .setValueConverter(new ThreeDsMessageTransStatusConverter())
                .setMapped()
                .setRule(ValidationRules.TRANS_STATUS)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("transStatusReason", new PropertyValidator<Validatable>()
                .setGetter(new ResultsInfoGetter())
                .setSetter(new ResultsInfoSetter())
                .setValueConverter(new ResultsInfoParser())
                .setMapped()
                .setRule(ValidationRules.TRANS_STATUS_REASON)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        // encodedCReq is a plain String field, yet unlike the other String fields it has no STRING
        // length metadata. Only ENCODED_CREQ and the THIS-context metadata apply.
        validators.put("encodedCReq", new PropertyValidator<Validatable>()
                .setGetter(new EncodedCReqGetter())
                .setSetter(new EncodedCReqSetter())
                .setValueConverter(new EncodedCReqConverter())
                .setMapped()
                .setRule(ValidationRules.ENCODED_CREQ)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("whiteListStatus", new PropertyValidator<Validatable>()
                .setGetter(new WhiteListStatusGetter())
                .setSetter(new WhiteListStatusSetter())
                .setValueConverter(new WhiteListStatusFactory())
                .setMapped()
                .setRule(ValidationRules.WHITE_LIST_STATUS)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
        validators.put("whiteListStatusSource", new PropertyValidator<Validatable>()
                .setGetter(new WhiteListStatusSourceGetter())
                .setSetter(new WhiteListStatusSourceSetter())
                .setValueConverter(new WhiteListStatusSourceFactory())
                .setMapped()
                .setRule(ValidationRules.WHITE_LIST_STATUS_SOURCE)
                .addMetadata(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()));
    }

    /**
     * Some fields are declared in a different order from the validator entries, and some use field
     * names that differ from their JSON keys. Match them by getter and setter, not by position.
     */
    private Notice acsChallengeMandated;
    private Notice acsDecConInd;
    private String acsOperatorId;
    private String acsReferenceNumber;
    private AcsDetails acsRenderingType;
    private String acsSignedContent;
    /**
     * acsTransId, dsTransId, sdkTransId and threeDsServerTransId all hold StringValue and are
     * validated against the same transactionIdRule.
     */
    private StringValue acsTransId;
    private UrlValidator acsUrl;
    private AuthenticationType authenticationType;
    private TextValue authenticationValue;
    /**
     * Stays null until getBroadInfo or putBroadInfo first runs.
     */
    private Map<String, Object> broadInfo;
    private String cardholderInfo;
    private String dsReferenceNumber;
    private StringValue dsTransId;
    private TextValue eci;
    private String encodedCReq;
    /**
     * The field name is plural while the JSON key is "messageExtension". This class has no setter
     * for it: getMessageExtensions creates the list and addMessageExtension appends to it.
     */
    private List<MessageExtension> messageExtensions;
    private MessageType messageType;
    private ProtocolVersion messageVersion;
    private ResultStatus transStatus;
    private ResultsInfo transStatusReason;
    private WhiteListStatus whiteListStatus;
    private WhiteListStatusSource whiteListStatusSource;
    private StringValue sdkTransId;
    private StringValue threeDsServerTransId;

    /**
     * Builds an instance with every field unset and gives it to a new ModelMapper together with
     * the input map, passed as both the second and third argument. Whatever populate writes into c
     * is returned. No validation from the validators map is run here.
     */
    public static ThreeDsMessage fromMap(Map<String, Object> map) {
        ThreeDsMessage c = new ThreeDsMessage();
        new ModelMapper().populate(c, map, map);
        return c;
    }

    public StringValue getSdkTransId() {
        return sdkTransId;
    }

    public StringValue getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public ResultStatus getTransStatus() {
        return transStatus;
    }

    public ResultsInfo getTransStatusReason() {
        return transStatusReason;
    }

    public WhiteListStatus getWhiteListStatus() {
        return whiteListStatus;
    }

    public WhiteListStatusSource getWhiteListStatusSource() {
        return whiteListStatusSource;
    }

    /**
     * Tests the raw field. getAcsUrl can return null, so check this first.
     */
    public boolean hasAcsUrl() {
        return acsUrl != null;
    }

    /**
     * Tests the raw field, which may be null after setTransStatus stores the result of
     * nullIfEmpty.
     */
    public boolean hasTransStatus() {
        return transStatus != null;
    }

    /**
     * The getter for this field does not recreate a value, unlike getAcsRenderingType. If this
     * setter stores null, getAcsDecConInd returns null.
     */
    public void setAcsDecConInd(Notice value) {
        this.acsDecConInd = ObjectUtils.nullIfEmpty(value);
    }

    public void setSdkTransId(StringValue value) {
        this.sdkTransId = ObjectUtils.nullIfEmpty(value);
    }

    public void setThreeDsServerTransId(StringValue value) {
        this.threeDsServerTransId = ObjectUtils.nullIfEmpty(value);
    }

    public void setAcsSignedContent(String value) {
        this.acsSignedContent = ObjectUtils.nullIfEmpty(value);
    }

    /**
     * No length check happens in this setter. The 1 to 128 bounds belong only to the
     * cardholderInfo validator entry.
     */
    public void setCardholderInfo(String value) {
        this.cardholderInfo = ObjectUtils.nullIfEmpty(value);
    }

    public void setDsReferenceNumber(String value) {
        this.dsReferenceNumber = ObjectUtils.nullIfEmpty(value);
    }

    public Notice getAcsChallengeMandated() {
        return this.acsChallengeMandated;
    }

    public Notice getAcsDecConInd() {
        return this.acsDecConInd;
    }

    public String getAcsOperatorId() {
        return this.acsOperatorId;
    }

    public String getAcsReferenceNumber() {
        return this.acsReferenceNumber;
    }

    public AcsDetails getAcsRenderingType() {
        // Created on first read, so this getter never returns null. After setAcsRenderingType
        // stores null, the next call installs a fresh AcsDetails, so this getter cannot tell an
        // unset value from an empty one.
        if (acsRenderingType == null) {
            acsRenderingType = new AcsDetails();
        }
        return this.acsRenderingType;
    }

    public String getAcsSignedContent() {
        return this.acsSignedContent;
    }

    public StringValue getAcsTransId() {
        return this.acsTransId;
    }

    public UrlValidator getAcsUrl() {
        return this.acsUrl;
    }

    public AuthenticationType getAuthenticationType() {
        return this.authenticationType;
    }

    public TextValue getAuthenticationValue() {
        return this.authenticationValue;
    }

    /**
     * Creates the map on the first call and returns the live instance, not a copy. Puts made
     * directly on the returned map skip both the null-name check and the nullIfEmpty step that
     * putBroadInfo applies.
     */
    public Map<String, Object> getBroadInfo() {
        if (broadInfo == null) {
            broadInfo = new HashMap<>();
        }
        return this.broadInfo;
    }

    public String getCardholderInfo() {
        return this.cardholderInfo;
    }

    public String getDsReferenceNumber() {
        return this.dsReferenceNumber;
    }

    public StringValue getDsTransId() {
        return this.dsTransId;
    }

    public String getEncodedCReq() {
        return this.encodedCReq;
    }

    public TextValue getEci() {
        return this.eci;
    }

    /**
     * Returns the live ArrayList, so callers can add to it directly without going through
     * addMessageExtension. The list has no size limit of its own and can hold more than the 10
     * that the messageExtension validator's MAX_LENGTH names.
     */
    public List<MessageExtension> getMessageExtensions() {
        if (messageExtensions == null) {
            messageExtensions = new ArrayList<>();
        }
        return this.messageExtensions;
    }

    public MessageType getMessageType() {
        return this.messageType;
    }

    public ProtocolVersion getMessageVersion() {
        return this.messageVersion;
    }

    public void setDsTransId(StringValue value) {
        this.dsTransId = ObjectUtils.nullIfEmpty(value);
    }

    public void setAcsOperatorId(String value) {
        this.acsOperatorId = ObjectUtils.nullIfEmpty(value);
    }

    /**
     * This setter does not enforce the 32-character MAX_LENGTH. A longer string is stored and
     * shows up only as a validator failure.
     */
    public void setAcsReferenceNumber(String value) {
        this.acsReferenceNumber = ObjectUtils.nullIfEmpty(value);
    }

    public void setEncodedCReq(String value) {
        this.encodedCReq = ObjectUtils.nullIfEmpty(value);
    }

    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        // Returns the shared static map itself. Every instance reports the same validators, and a
        // caller that changes the returned map changes them for all instances.
        return validators;
    }

    public void setAcsChallengeMandated(Notice value) {
        this.acsChallengeMandated = ObjectUtils.nullIfEmpty(value);
    }

    /**
     * Reading back through getAcsRenderingType after this call may yield a new empty AcsDetails,
     * not null.
     */
    public void setAcsRenderingType(AcsDetails value) {
        this.acsRenderingType = ObjectUtils.nullIfEmpty(value);
    }

    public void setAcsTransId(StringValue value) {
        this.acsTransId = ObjectUtils.nullIfEmpty(value);
    }

    /**
     * hasAcsUrl reads this same field, so it returns false after this setter stores null.
     */
    public void setAcsUrl(UrlValidator value) {
        this.acsUrl = ObjectUtils.nullIfEmpty(value);
    }

    public void setAuthenticationType(AuthenticationType value) {
        this.authenticationType = ObjectUtils.nullIfEmpty(value);
    }

    public void setAuthenticationValue(TextValue value) {
        this.authenticationValue = ObjectUtils.nullIfEmpty(value);
    }

    public void putBroadInfo(String name, Object value) {
        // A null name throws NullPointerException before the broadInfo map is touched or
        // created.
        Objects.requireNonNull(name);
        // On a String, name.toString() returns the same string. HashMap accepts null values, so an
        // entry can map a name to null, and get cannot tell that entry apart from a missing name.
        // Putting the same name twice replaces the earlier value.
        getBroadInfo().put(name.toString(), ObjectUtils.nullIfEmpty(value));
    }

    public void addMessageExtension(MessageExtension value) {
        // The list is created on first use through getMessageExtensions. ArrayList accepts null,
        // so a null element can be appended here. No count check happens in this method: eleven
        // calls leave eleven elements, one more than the messageExtension MAX_LENGTH of 10.
        getMessageExtensions().add(ObjectUtils.nullIfEmpty(value));
    }

    public void setMessageType(MessageType value) {
        // messageType and messageVersion are checked only through their validator rules. This
        // setter accepts any value that nullIfEmpty passes through.
        this.messageType = ObjectUtils.nullIfEmpty(value);
    }

    public void setMessageVersion(ProtocolVersion value) {
        this.messageVersion = ObjectUtils.nullIfEmpty(value);
    }

    public void setTransStatus(ResultStatus value) {
        this.transStatus = ObjectUtils.nullIfEmpty(value);
    }

    public void setTransStatusReason(ResultsInfo value) {
        this.transStatusReason = ObjectUtils.nullIfEmpty(value);
    }

    /**
     * No length check happens here. The LENGTH 2 argument belongs only to the eci validator entry.
     */
    public void setEci(TextValue value) {
        this.eci = ObjectUtils.nullIfEmpty(value);
    }

    public void setWhiteListStatus(WhiteListStatus value) {
        // whiteListStatus and whiteListStatusSource are set independently. Nothing in this class
        // requires the source to be present when the status is, or the other way round.
        this.whiteListStatus = ObjectUtils.nullIfEmpty(value);
    }

    public void setWhiteListStatusSource(WhiteListStatusSource value) {
        this.whiteListStatusSource = ObjectUtils.nullIfEmpty(value);
    }
}
