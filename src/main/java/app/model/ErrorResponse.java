/*
 * Holds the four string fields of an error response. When the class loads, it fills a validator
 * map that lets PropertyValidator-based code get, set, convert and check each field by key. The
 * map begins as a copy of PropertyHolder.registry and then gains errorCode, errorDescription,
 * errorDetails and transactionID entries, all built the same way. getValidators exposes that map,
 * while the plain getters and setters below hold the actual values.
 */
package app.model;

import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import java.util.HashMap;
import java.util.Map;

public class ErrorResponse extends PropertyHolder implements ValidatedObject {

    /**
     * Static, so one map serves every ErrorResponse; it is filled in the static block below.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS = new HashMap<>();

    // Each property gets a getter, a setter and a converter, followed by a non-empty string check and an object check.
    static {
        // Base entries go in first, so a key also present in PropertyHolder.registry is replaced
        // by the entry put below, since HashMap.put overwrites an existing key.
        VALIDATORS.putAll(PropertyHolder.registry);

        Map<String, PropertyValidator<Validatable>> v = VALIDATORS;

        // Each key gets a fresh PropertyValidator and fresh builders, so no two map entries share
        // a validator or metadata object.
        PropertyValidator<Validatable> validator = new PropertyValidator<>();
        validator.setGetter(new ErrorCodeGetter());
        validator.setSetter(new ErrorCodeSetter());
        validator.setValueConverter(new ErrorCodeTextConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        PropertyValidator.ValidatorMetadata.Builder builder = new PropertyValidator.ValidatorMetadata.Builder();
        // The string check is built and added before the object check for this key; the MIN_LENGTH
        // argument of 1 is what makes it the non-empty check.
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        validator.addMetadata(builder.build());
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        v.put("errorCode", validator);

        v = VALIDATORS;

        // Same shape as the errorCode entry; only the getter, setter and converter classes differ.
        validator = new PropertyValidator<>();
        validator.setGetter(new ErrorDescriptionGetter());
        validator.setSetter(new ErrorDescriptionSetter());
        validator.setValueConverter(new ErrorDescriptionConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        validator.addMetadata(builder.build());
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        v.put("errorDescription", validator);

        v = VALIDATORS;

        // The errorDetails entry repeats the pattern with its own getter, setter and converter.
        validator = new PropertyValidator<>();
        validator.setGetter(new ErrorResponseDetailsGetter());
        validator.setSetter(new ErrorResponseDetailsSetter());
        validator.setValueConverter(new ErrorDetailsConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        validator.addMetadata(builder.build());
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        v.put("errorDetails", validator);

        v = VALIDATORS;

        validator = new PropertyValidator<>();
        validator.setGetter(new TransactionIdGetter());
        validator.setSetter(new TransactionIdSetter());
        validator.setValueConverter(new TransactionIdConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        validator.addMetadata(builder.build());
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        // The key is spelled transactionID, matching getTransactionID; HashMap lookups are
        // case-sensitive, so "transactionId" would not find this entry.
        v.put("transactionID", validator);
    }

    /**
     * Returns the shared static map itself, not a copy, so every ErrorResponse reports the same
     * validators.
     */
    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }

    /**
     * All four fields are plain Strings; errorCode is kept as text here, not as an ErrorCode
     * instance.
     */
    private String errorCode; private String errorDescription; private String errorDetails; private String transactionID;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public String getErrorDetails() {
        return this.errorDetails;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    /**
     * Each of the four setters stores ObjectUtils.nullIfEmpty of its argument rather than the raw
     * argument, and the getters return that stored result.
     */
    public void setErrorCode(String paramString) {
        this.errorCode = ObjectUtils.nullIfEmpty(paramString);
    }

    public void setErrorDescription(String paramString) {
        this.errorDescription = ObjectUtils.nullIfEmpty(paramString);
    }

    public void setErrorDetails(String paramString) {
        this.errorDetails = ObjectUtils.nullIfEmpty(paramString);
    }

    public void setTransactionID(String paramString) {
        this.transactionID = ObjectUtils.nullIfEmpty(paramString);
    }
}
