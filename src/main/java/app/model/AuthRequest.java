/*
 * Holds the eight string properties of an authentication request and a nested Consent, and builds
 * one static map that ties each property name to a PropertyValidator. Each validator bundles a
 * getter helper, a setter helper, a value converter, a validation rule and metadata naming the
 * delegates that check the value. All eight string properties share the same metadata shape, while
 * consent is flagged nested and checked only as an object. fromMap creates an empty instance and
 * hands it to ModelMapper to fill from a raw map, and every setter passes its argument through
 * ObjectUtils.nullIfEmpty before storing it.
 */
package app.model;

import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import java.util.HashMap;
import java.util.Map;

/**
 * Model of an authentication request; each property is registered with its validator.
 */
public class AuthRequest extends PropertyHolder implements ValidatedObject {

    /**
     * The eight string fields below are written only through their setters and read through their
     * getters. Each field name matches its key in the validators map exactly, including the casing
     * of sdkAppID and threeDSServerTransID.
     */
    private String deviceData;
    private String messageVersion;
    private String sdkAppID;
    private String sdkEphemeralPublicKey;
    private String sdkReferenceNumber;
    private String sdkTransactionID;
    private String threeDSServerTransID;
    private String sdkMaxTimeout;
    /**
     * The "consent" entry of the validators map below. This field is filled lazily by
     * getConsent or set directly by setConsent.
     */
    private Consent consent;

    /**
     * Adds our validators to the ones provided by {@link PropertyHolder}
     */
    protected final static Map<String, PropertyValidator<Validatable>> validators = new HashMap<>();
    static {
        // The inherited registry entries are copied in first, so a put below under a key that
        // registry already holds replaces that entry. The map is static and filled once when the
        // class loads, so every AuthRequest shares the same validators.
        validators.putAll(registry);
        {
            // Each block builds one property's validator in the same order: getter, setter,
            // converter, setMapped(), rule, then metadata.
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            // The getter and setter are separate helper objects that act on the model through
            // Validatable. Here the setter is AuthRequestStringSetter, whereas each other string
            // property gets a setter named after that property.
            validator.setGetter(new DeviceDataGetter());
            validator.setSetter(new AuthRequestStringSetter());
            validator.setValueConverter(new DeviceDataConverter());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            // Each string property gets two metadata entries: first a STRING delegate in context T
            // whose only argument is MIN_LENGTH 1, then an OBJECT delegate in context THIS with no
            // arguments.
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            // build() runs before addMetadata, so the validator receives a finished metadata
            // object rather than the builder.
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            // The key must be the field's name. A second put with the same key would replace this
            // validator, since a HashMap keeps one value per key.
            validators.put("deviceData", validator);
        }
        {
            // These are the same steps as deviceData; only the helper classes change, to
            // MessageVersionGetter, MessageVersionSetter and AuthRequestMessageVersionConverter.
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new MessageVersionGetter());
            validator.setSetter(new MessageVersionSetter());
            validator.setValueConverter(new AuthRequestMessageVersionConverter());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("messageVersion", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new SdkAppIdGetter());
            validator.setSetter(new SdkAppIdSetter());
            validator.setValueConverter(new SdkAppIdConverter());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("sdkAppID", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new SdkEphemeralPublicKeyGetter());
            validator.setSetter(new SdkEphemeralPublicKeySetter());
            validator.setValueConverter(new SdkEphemeralPublicKeyConverter());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("sdkEphemeralPublicKey", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new SdkReferenceNumberGetter());
            validator.setSetter(new SdkReferenceNumberSetter());
            // sdkReferenceNumber and sdkTransactionID use converters named as factories. Apart
            // from the helper classes, these blocks match the deviceData block step for step.
            validator.setValueConverter(new SdkReferenceNumberFactory());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("sdkReferenceNumber", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new SdkTransactionIdGetter());
            validator.setSetter(new SdkTransactionIdSetter());
            validator.setValueConverter(new SdkTransactionIdFactory());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("sdkTransactionID", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new AuthRequestServerTransIdGetter());
            validator.setSetter(new ThreeDsServerTransIdSetter());
            // threeDSServerTransID converts through the general StringCaster instead of a
            // converter of its own, and its getter is AuthRequestServerTransIdGetter.
            validator.setValueConverter(new StringCaster());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("threeDSServerTransID", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new SdkMaxTimeoutGetter());
            validator.setSetter(new SdkMaxTimeoutSetter());
            validator.setValueConverter(new SdkMaxTimeoutConverter());
            validator.setMapped();
            validator.setRule(ValidationRule.DEFAULT);
            PropertyValidator.ValidatorMetadata.Builder stringMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            stringMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
            stringMetadata.addContext(PropertyValidator.ValidatorContext.T);
            stringMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
            validator.addMetadata(stringMetadata.build());
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("sdkMaxTimeout", validator);
        }
        {
            PropertyValidator<Validatable> validator = new PropertyValidator<>();
            validator.setGetter(new ConsentGetter());
            validator.setSetter(new ConsentSetter());
            // consent is the only property converted by ConsentMapper and the only one built
            // without STRING metadata, so no MIN_LENGTH check is attached to it.
            validator.setValueConverter(new ConsentMapper());
            // setNested is called before setMapped. No other property here
            // calls it.
            validator.setNested();
            validator.setMapped();
            // OBJECT_RULE comes from ValidationRules, not from the ValidationRule.DEFAULT that
            // every string property above uses.
            validator.setRule(ValidationRules.OBJECT_RULE);
            PropertyValidator.ValidatorMetadata.Builder objectMetadata = new PropertyValidator.ValidatorMetadata.Builder();
            objectMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
            objectMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
            validator.addMetadata(objectMetadata.build());
            validators.put("consent", validator);
        }
    }

    /**
     * Each call returns a fresh AuthRequest. ModelMapper.populate receives rawValues as both its
     * second and its third argument.
     */
    public static AuthRequest fromMap(Map<String, Object> rawValues) {
        // The new instance starts with every field null, consent included, before populate runs.
        AuthRequest model = new AuthRequest();
        new ModelMapper().populate(model, rawValues, rawValues);
        return model;
    }

    public void setDeviceData(String deviceData) {
        // As in every setter here, the stored value is what ObjectUtils.nullIfEmpty returns, so
        // the getter hands back that result and not necessarily the argument passed in.
        this.deviceData = ObjectUtils.nullIfEmpty(deviceData);
    }

    public void setSdkAppID(String sdkAppID) {
        this.sdkAppID = ObjectUtils.nullIfEmpty(sdkAppID);
    }

    public void setSdkEphemeralPublicKey(String sdkEphemeralPublicKey) {
        this.sdkEphemeralPublicKey = ObjectUtils.nullIfEmpty(sdkEphemeralPublicKey);
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getSdkAppID() {
        return sdkAppID;
    }

    public String getSdkEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public String getSdkMaxTimeout() {
        return sdkMaxTimeout;
    }

    public String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    /**
     * Never returns null. The first call stores a new Consent, so later calls return that
     * same instance until setConsent replaces it. A read can therefore change this object's
     * state.
     */
    public Consent getConsent() {
        if (this.consent == null) {
            this.consent = new Consent();
        }
        return this.consent;
    }

    public void setSdkMaxTimeout(String sdkMaxTimeout) {
        this.sdkMaxTimeout = ObjectUtils.nullIfEmpty(sdkMaxTimeout);
    }

    public void setSdkReferenceNumber(String sdkReferenceNumber) {
        this.sdkReferenceNumber = ObjectUtils.nullIfEmpty(sdkReferenceNumber);
    }

    public void setSdkTransactionID(String sdkTransactionID) {
        this.sdkTransactionID = ObjectUtils.nullIfEmpty(sdkTransactionID);
    }

    public void setThreeDSServerTransID(String threeDSServerTransID) {
        this.threeDSServerTransID = ObjectUtils.nullIfEmpty(threeDSServerTransID);
    }

    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        // Returns the static map itself, so every instance hands back the same object and a change
        // made through one instance is visible through all of them.
        return validators;
    }

    public void setMessageVersion(String messageVersion) {
        this.messageVersion = ObjectUtils.nullIfEmpty(messageVersion);
    }

    public void setConsent(Consent consent) {
        // If nullIfEmpty yields null, consent stays null and the next getConsent call stores and
        // returns a new Consent instead of the value passed here.
        this.consent = ObjectUtils.nullIfEmpty(consent);
    }
}
