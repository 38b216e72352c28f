/*
 * Models a 3-D Secure error message and, once when the class initializes, builds the shared table
 * that maps each external property key to a PropertyValidator. The table starts with every entry
 * of PropertyHolder.registry, then gets eleven property validators, each joining a getter, a
 * setter, a value converter, a rule and validator metadata. fromMap hands a fresh instance and the
 * source map to ModelMapper.populate, and getValidators hands out the table. Each setter passes
 * its value through ObjectUtils.nullIfEmpty before storing it.
 */
package app.model;

import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import java.util.HashMap;
import java.util.Map;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

/**
 * The 3-D Secure error message. Properties are reached through the validators map under external
 * keys such as threeDSServerTransID, not under the field names.
 */
public final class ThreeDsErrorMessage
        extends PropertyHolder
        implements ValidatedObject {

    /**
     * A final static reference, so one map is filled once in the static block and shared by every
     * instance.
     */
    protected static final Map<String, PropertyValidator<Validatable>> validators;

    private StringValue threeDsServerTransId;
    private StringValue acsTransId;
    private StringValue dsTransId;
    private ErrorCode errorCode;
    private ErrorComponent errorComponent;
    /**
     * These two text fields are plain Strings and are the only properties given STRING-delegate
     * length metadata in the static block.
     */
    private String errorDescription;
    private String errorDetail;
    private MessageType errorMessageType;
    private MessageType messageType;
    private ProtocolVersion messageVersion;
    private StringValue sdkTransId;

    static {

        // Created fresh and filled before any put below, so a key from PropertyHolder.registry
        // that matches one of this class's keys is replaced by the local validator.
        validators = new HashMap<>();

        validators.putAll(PropertyHolder.registry);

        // Each property follows the same steps: getter, setter, value converter, setMapped, rule,
        // then metadata with an OBJECT delegate in the THIS context, and finally a put under its
        // external key.
        PropertyValidator<Validatable> v = new PropertyValidator<>();
        v.setGetter(new ThreeDsServerTransIdGetter());
        v.setSetter(new ThreeDsServerTransIdSetter());
        v.setValueConverter(new StringValueFactory());
        v.setMapped();
        v.setRule(ValidationRules.transactionIdRule);
        PropertyValidator.ValidatorMetadata.Builder builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("threeDSServerTransID", v);

        // Both v and builder are reassigned to new objects before each property; configuring the
        // old v instead would change a validator already placed in the map.
        v = new PropertyValidator<>();
        v.setGetter(new AcsTransIdGetter());
        v.setSetter(new AcsTransIdSetter());
        v.setValueConverter(new AcsTransIdFactory());
        v.setMapped();
        v.setRule(ValidationRules.transactionIdRule);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("acsTransID", v);

        v = new PropertyValidator<>();
        // DsTransIdGetter returns null for any target that is not ThreeDsErrorMessage.
        v.setGetter(new DsTransIdGetter());
        v.setSetter(new ThreeDsErrorDsTransIdSetter());
        v.setValueConverter(new DsTransIdConverter());
        v.setMapped();
        v.setRule(ValidationRules.transactionIdRule);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("dsTransID", v);

        v = new PropertyValidator<>();
        v.setGetter(new ErrorInfoGetter());
        v.setSetter(new ErrorCodeSetter());
        v.setValueConverter(new ErrorCodeConverter());
        v.setMapped();
        v.setRule(ValidationRules.ruleErrorCode);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        // ALLOW_EMPTY is given a check object rather than a literal; errorComponent,
        // errorDescription and errorDetail do the same with their own check objects, while the
        // other keys set no ALLOW_EMPTY at all.
        builder.addArgument(ConstraintKey.ALLOW_EMPTY, new ErrorCodeAllowEmptyCheck());
        v.addMetadata(builder.build());
        validators.put("errorCode", v);

        v = new PropertyValidator<>();
        v.setGetter(new ErrorComponentGetter());
        v.setSetter(new ErrorComponentSetter());
        v.setValueConverter(new ErrorComponentConverter());
        v.setMapped();
        v.setRule(ValidationRules.ruleErrorComponent);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        builder.addArgument(ConstraintKey.ALLOW_EMPTY, new ErrorComponentAllowEmptyCheck());
        v.addMetadata(builder.build());
        validators.put("errorComponent", v);

        v = new PropertyValidator<>();
        v.setGetter(new ThreeDsErrorDescriptionGetter());
        v.setSetter(new ThreeDsErrorDescriptionSetter());
        v.setValueConverter(new ThreeDsErrorDescriptionConverter());
        v.setMapped();
        // The two text properties use ValidationRule.ruleErrorText, taken from ValidationRule
        // rather than from ValidationRules like every other key here.
        v.setRule(ValidationRule.ruleErrorText);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        builder.addArgument(ConstraintKey.ALLOW_EMPTY, new ThreeDsErrorDescriptionAllowEmptyCheck());
        v.addMetadata(builder.build());
        // A second metadata entry with a STRING delegate in context T bounds the length between 1
        // and 2048: a length of 2048 is within bounds, while 2049 and 0 fall outside.
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MAX_LENGTH, 2048);
        builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
        v.addMetadata(builder.build());
        validators.put("errorDescription", v);

        v = new PropertyValidator<>();
        v.setGetter(new ErrorDetailGetter());
        v.setSetter(new ErrorDetailSetter());
        v.setValueConverter(new ErrorDetailConverter());
        v.setMapped();
        v.setRule(ValidationRule.ruleErrorText);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        builder.addArgument(ConstraintKey.ALLOW_EMPTY, new ErrorDetailEmptyCheck());
        v.addMetadata(builder.build());
        // errorDetail gets the same 1 to 2048 STRING-delegate bounds as errorDescription; changing
        // one of these limits does not carry over to the other.
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MAX_LENGTH, 2048);
        builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
        v.addMetadata(builder.build());
        validators.put("errorDetail", v);

        // errorMessageType and messageType share MESSAGE_TYPE but keep separate accessors and
        // keys.
        v = new PropertyValidator<>();
        v.setGetter(new ErrorMessageTypeGetter());
        v.setSetter(new ErrorMessageTypeSetter());
        v.setValueConverter(new MessageTypeValueMapper());
        v.setMapped();
        v.setRule(ValidationRules.MESSAGE_TYPE);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("errorMessageType", v);

        // messageType is converted by ThreeDsErrorMessageTypeMapper while errorMessageType uses
        // MessageTypeValueMapper; rule and metadata are the same for both.
        v = new PropertyValidator<>();
        v.setGetter(new MessageTypeGetter());
        v.setSetter(new MessageTypeSetter());
        v.setValueConverter(new ThreeDsErrorMessageTypeMapper());
        v.setMapped();
        v.setRule(ValidationRules.MESSAGE_TYPE);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("messageType", v);

        // messageVersion is the only key checked by messageVersionRule and carries no ALLOW_EMPTY
        // argument.
        v = new PropertyValidator<>();
        v.setGetter(new MessageVersionGetter());
        v.setSetter(new ProtocolVersionSetter());
        v.setValueConverter(new ProtocolVersionConverter());
        v.setMapped();
        v.setRule(ValidationRules.messageVersionRule);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("messageVersion", v);

        // sdkTransID uses transactionIdRule like the three other transaction-ID keys, with
        // ThreeDsMessageStringValueConverter as its converter.
        v = new PropertyValidator<>();
        v.setGetter(new SdkTransIdGetter());
        v.setSetter(new SdkTransIdSetter());
        v.setValueConverter(new ThreeDsMessageStringValueConverter());
        v.setMapped();
        v.setRule(ValidationRules.transactionIdRule);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        v.addMetadata(builder.build());
        validators.put("sdkTransID", v);

    }

    /**
     * Builds a fresh instance and has ModelMapper.populate fill it from source, which is passed as
     * both map arguments; only the message is returned, so nothing else from populate reaches the
     * caller.
     */
    public static ThreeDsErrorMessage fromMap(Map<String, Object> source) {
        ThreeDsErrorMessage message = new ThreeDsErrorMessage();
        (new ModelMapper()).populate(message, source, source);
        return message;
    }

    /**
     * Stores dsTransId after ObjectUtils.nullIfEmpty, so the field and getDsTransId hold null in
     * place of a value that call treats as empty; every other setter below follows the same rule.
     */
    public void setDsTransId(StringValue dsTransId) {
        this.dsTransId = ObjectUtils.nullIfEmpty(dsTransId);
    }

    public void setSdkTransId(StringValue sdkTransId) {
        this.sdkTransId = ObjectUtils.nullIfEmpty(sdkTransId);
    }

    public void setThreeDsServerTransId(StringValue threeDsServerTransId) {
        this.threeDsServerTransId = ObjectUtils.nullIfEmpty(threeDsServerTransId);
    }

    /**
     * Getters return the stored field directly, which is null when never set or when the setter's
     * nullIfEmpty call produced null.
     */
    public StringValue getDsTransId() {
        return dsTransId;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public ErrorComponent getErrorComponent() {
        return errorComponent;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public MessageType getErrorMessageType() {
        return errorMessageType;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public ProtocolVersion getMessageVersion() {
        return messageVersion;
    }

    public StringValue getSdkTransId() {
        return sdkTransId;
    }

    public StringValue getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = ObjectUtils.nullIfEmpty(errorDetail);
    }

    public StringValue getAcsTransId() {
        return acsTransId;
    }

    /**
     * Returns the shared static map itself rather than a per-instance table, so every instance
     * reports the same validators.
     */
    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return validators;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = ObjectUtils.nullIfEmpty(messageType);
    }

    public void setAcsTransId(StringValue acsTransId) {
        this.acsTransId = ObjectUtils.nullIfEmpty(acsTransId);
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = ObjectUtils.nullIfEmpty(errorCode);
    }

    public void setErrorComponent(ErrorComponent errorComponent) {
        this.errorComponent = ObjectUtils.nullIfEmpty(errorComponent);
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = ObjectUtils.nullIfEmpty(errorDescription);
    }

    public void setErrorMessageType(MessageType errorMessageType) {
        this.errorMessageType = ObjectUtils.nullIfEmpty(errorMessageType);
    }

    public void setMessageVersion(ProtocolVersion messageVersion) {
        this.messageVersion = ObjectUtils.nullIfEmpty(messageVersion);
    }
}
