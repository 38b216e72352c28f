/*
 * Holds four message properties and one static table of PropertyValidators, which callers reach
 * through getValidators. The table starts with the entries of PropertyHolder.registry and then
 * gains threeDSServerTransID, acsTransID, messageExtension and messageVersion, each wired with a
 * getter, a setter, a value converter, a rule and metadata. The static block runs once at class
 * initialization, and every instance hands out that same map. Each setter stores the result of
 * nullIfEmpty rather than the raw argument.
 */
package app.model.validation;

import app.model.MessageExtension;
import app.model.ProtocolVersion;
import app.model.StringValue;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidatedMessage extends PropertyHolder
implements ValidatedObject {
    /**
     * Shared by all instances; filled once by the static block and never reassigned.
     */
    protected static final Map<String, PropertyValidator<Validatable>> validators;

    // Validators for each property, keyed by property name.
    static {
        validators = new HashMap<>();
        // Copying first lets each put below replace any inherited entry with the same property
        // name.
        validators.putAll(PropertyHolder.registry);
        PropertyValidator<Validatable> threeDsValidator = new PropertyValidator<>();
        threeDsValidator.setGetter(new ServerTransactionIdGetter());
        threeDsValidator.setSetter(new ServerTransactionIdSetter());
        threeDsValidator.setValueConverter(new ServerTransactionIdFactory());
        threeDsValidator.setMapped();
        // transactionIdRule is added after setMapped, as it is for acsTransID below.
        threeDsValidator.setRule(ValidationRules.transactionIdRule);
        // OBJECT delegate in THIS context; ALLOW_EMPTY comes from
        // ServerTransactionIdAllowEmptyCheck, not from AllowEmptyFlagGetter as it does for
        // acsTransID.
        final PropertyValidator.ValidatorMetadata.Builder tgBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        tgBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        tgBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        tgBuilder.addArgument(ConstraintKey.ALLOW_EMPTY, new ServerTransactionIdAllowEmptyCheck());
        threeDsValidator.addMetadata(tgBuilder.build());
        validators.put("threeDSServerTransID", threeDsValidator);
        PropertyValidator<Validatable> acsTransValidator = new PropertyValidator<>();
        acsTransValidator.setGetter(new AcsTransactionIdGetter());
        acsTransValidator.setSetter(new AcsTransactionIdSetter());
        acsTransValidator.setValueConverter(new AcsTransactionIdFactory());
        acsTransValidator.setMapped();
        // acsTransID reuses the same transactionIdRule instance as threeDSServerTransID.
        acsTransValidator.setRule(ValidationRules.transactionIdRule);
        final PropertyValidator.ValidatorMetadata.Builder tgAcsBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        tgAcsBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        tgAcsBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        // AllowEmptyFlagGetter casts its input to ValidatedMessage and returns false, so this
        // argument never allows acsTransID to be empty.
        tgAcsBuilder.addArgument(ConstraintKey.ALLOW_EMPTY, new AllowEmptyFlagGetter());
        acsTransValidator.addMetadata(tgAcsBuilder.build());
        validators.put("acsTransID", acsTransValidator);
        // registry is only a second name for validators, so the put that uses it lands in the same
        // static map.
        final Map<String, PropertyValidator<Validatable>> registry = validators;
        final String extensionKey = "messageExtension";
        final PropertyValidator<Validatable> validator = new PropertyValidator<>();
        validator.setGetter(new MessageExtensionGetter());
        validator.setSetter(new MessageExtensionSetter());
        validator.setValueConverter(new MessageExtensionFactory());
        // Only messageExtension gets the default rule, added before setMapped; its extension
        // rule follows setMapped and replaces it.
        validator.setRule(ValidationRule.DEFAULT);
        validator.setMapped();
        validator.setRule(ValidationRules.messageExtensionRule);
        final PropertyValidator.ValidatorMetadata.Builder validatorBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        // First metadata covers the list as a whole: ARRAY delegate in THIS context with a
        // MAX_LENGTH argument of 10.
        validatorBuilder.setDelegate(PropertyValidator.ValidationDelegate.ARRAY);
        validatorBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        validatorBuilder.addArgument(ConstraintKey.MAX_LENGTH, 10);
        validator.addMetadata(validatorBuilder.build());
        final PropertyValidator.ValidatorMetadata.Builder validatorBuilder2 = new PropertyValidator.ValidatorMetadata.Builder();
        // Second metadata uses the T context with the OBJECT delegate and an ALLOW_EMPTY check
        // that returns false for any ValidatedMessage.
        validatorBuilder2.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        validatorBuilder2.addContext(PropertyValidator.ValidatorContext.T);
        validatorBuilder2.addArgument(ConstraintKey.ALLOW_EMPTY, new AllowEmptyFlagGetter());
        validator.addMetadata(validatorBuilder2.build());
        registry.put(extensionKey, validator);
        PropertyValidator<Validatable> messageVersionValidator = new PropertyValidator<>();
        messageVersionValidator.setGetter(new ProtocolVersionGetter());
        messageVersionValidator.setSetter(new ProtocolVersionSetter());
        messageVersionValidator.setValueConverter(new ProtocolVersionConverter());
        // messageVersion follows the transaction-ID pattern: setMapped first, then its own rule,
        // with no DEFAULT rule beforehand.
        messageVersionValidator.setMapped();
        messageVersionValidator.setRule(ValidationRules.messageVersionRule);
        final PropertyValidator.ValidatorMetadata.Builder ueBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        ueBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        ueBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        // ALLOW_EMPTY here comes from ProtocolVersionAllowEmptyCheck rather than from
        // AllowEmptyFlagGetter.
        ueBuilder.addArgument(ConstraintKey.ALLOW_EMPTY, new ProtocolVersionAllowEmptyCheck());
        messageVersionValidator.addMetadata(ueBuilder.build());
        validators.put("messageVersion", messageVersionValidator);
    }

    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return validators;
    }

    private StringValue threeDsServerTransId;
    private StringValue acsTransId;
    private List<MessageExtension> extensions;
    private ProtocolVersion messageVersion;

    /**
     * Stores what nullIfEmpty returns for the argument, as all four setters here do.
     */
    public void setThreeDsServerTransId(final StringValue threeDsServerTransId) {
        this.threeDsServerTransId = ObjectUtils.nullIfEmpty(threeDsServerTransId);
    }

    public StringValue getAcsTransId() {
        return this.acsTransId;
    }

    /**
     * Creates the list on the first call, so callers and addExtension always get a non-null list.
     */
    public List<app.model.MessageExtension> getExtensions() {
        if (this.extensions == null) {
            this.extensions = new ArrayList<>();
        }
        return this.extensions;
    }

    public ProtocolVersion getMessageVersion() {
        return this.messageVersion;
    }

    public StringValue getThreeDsServerTransId() {
        return this.threeDsServerTransId;
    }

    public void setAcsTransId(final StringValue acsTransId) {
        this.acsTransId = ObjectUtils.nullIfEmpty(acsTransId);
    }

    /**
     * Goes through getExtensions so the first add creates the list; the element added is whatever
     * nullIfEmpty returns.
     */
    public void addExtension(final app.model.MessageExtension extension) {
        this.getExtensions().add(ObjectUtils.nullIfEmpty(extension));
    }

    public void setMessageVersion(final ProtocolVersion messageVersion) {
        this.messageVersion = ObjectUtils.nullIfEmpty(messageVersion);
    }
}
