/*
 * Holds an error code and an error message and builds a static validator table for them. The table
 * starts from PropertyHolder.registry and adds two entries. Each entry pairs a STRING-delegate
 * block with MIN_LENGTH 1 with a following OBJECT/THIS block. fromMap creates an instance and lets
 * ModelMapper fill it, and getValidators returns the shared table.
 */
package app.model;

import app.model.validation.ValidationRule;
import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

import java.util.HashMap;
import java.util.Map;

public class ErrorDetails extends PropertyHolder implements ValidatedObject {
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // The inherited registry is copied first, so the two puts below override any inherited
        // entry with the same key.
        VALIDATORS.putAll(PropertyHolder.registry);
        final PropertyValidator<Validatable> errorCodeValidator = new PropertyValidator<>();
        errorCodeValidator.setGetter(new ErrorCodeGetter());
        errorCodeValidator.setSetter(new ErrorCodeSetter());
        errorCodeValidator.setValueConverter(new ErrorCodeTextConverter());
        errorCodeValidator.setMapped();
        errorCodeValidator.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder errorCodeMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        errorCodeMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        errorCodeMetadata.addContext(PropertyValidator.ValidatorContext.T);
        // The rule is only ValidationRule.DEFAULT, so the at-least-one-character requirement is
        // carried by this metadata argument.
        errorCodeMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
        errorCodeValidator.addMetadata(errorCodeMetadata.build());
        final PropertyValidator.ValidatorMetadata.Builder builder0b = new PropertyValidator.ValidatorMetadata.Builder();
        builder0b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder0b.addContext(PropertyValidator.ValidatorContext.THIS);
        errorCodeValidator.addMetadata(builder0b.build());
        VALIDATORS.put("errorCode", errorCodeValidator);

        final PropertyValidator<Validatable> errorMessageValidator = new PropertyValidator<>();
        errorMessageValidator.setGetter(new ErrorMessageGetter());
        errorMessageValidator.setSetter(new ErrorMessageSetter());
        // The message uses ErrorMessageFactory as its converter but otherwise mirrors errorCode:
        // DEFAULT rule, STRING/T with MIN_LENGTH 1, then OBJECT/THIS.
        errorMessageValidator.setValueConverter(new ErrorMessageFactory());
        errorMessageValidator.setMapped();
        errorMessageValidator.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder errorMessageMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        errorMessageMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        errorMessageMetadata.addContext(PropertyValidator.ValidatorContext.T);
        errorMessageMetadata.addArgument(ConstraintKey.MIN_LENGTH, 1);
        errorMessageValidator.addMetadata(errorMessageMetadata.build());
        final PropertyValidator.ValidatorMetadata.Builder builder1b = new PropertyValidator.ValidatorMetadata.Builder();
        builder1b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder1b.addContext(PropertyValidator.ValidatorContext.THIS);
        errorMessageValidator.addMetadata(builder1b.build());
        VALIDATORS.put("errorMessage", errorMessageValidator);
    }

    public static ErrorDetails fromMap(final Map<String, Object> map) {
        // The new instance starts with both fields null until populate sets them.
        final ErrorDetails rs = new ErrorDetails();
        // The same map is passed as both the second and the third argument of populate.
        new ModelMapper().populate(rs, map, map);
        return rs;
    }


    /**
     * Like setErrorCode, this setter sends the value through nullIfEmpty before storing it.
     */
    public void setErrorMessage(final String value) {errorMessage = ObjectUtils.nullIfEmpty(value);}

    public String getErrorCode() {return errorCode;}

    public String getErrorMessage() {return errorMessage;}


    /**
     * Every instance gets the same static map, not a copy.
     */
    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }


    public void setErrorCode(final String value) {errorCode = ObjectUtils.nullIfEmpty(value);}

    private String errorCode;

    private String errorMessage;
}
