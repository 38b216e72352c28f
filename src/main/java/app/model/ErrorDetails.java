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

/**
 * Error payload with errorCode and errorMessage; not final, so subclasses share this VALIDATORS
 * map unless they override getValidators.
 */
public class ErrorDetails extends PropertyHolder implements ValidatedObject {
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // Inherited registry entries go in first, so errorCode and errorMessage replace any
        // same-named inherited entry.
        VALIDATORS.putAll(PropertyHolder.registry);
        final PropertyValidator<Validatable> validator0 = new PropertyValidator<>();
        validator0.setGetter(new ErrorCodeGetter());
        validator0.setSetter(new ErrorCodeSetter());
        validator0.setValueConverter(new ErrorCodeTextConverter());
        validator0.setMapped();
        validator0.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder builder0 = new PropertyValidator.ValidatorMetadata.Builder();
        builder0.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder0.addContext(PropertyValidator.ValidatorContext.T);
        // Both fields carry MIN_LENGTH 1 on a STRING/T entry, followed by a plain OBJECT/THIS
        // entry.
        builder0.addArgument(ConstraintKey.MIN_LENGTH, 1);
        validator0.addMetadata(builder0.build());
        final PropertyValidator.ValidatorMetadata.Builder builder0b = new PropertyValidator.ValidatorMetadata.Builder();
        builder0b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder0b.addContext(PropertyValidator.ValidatorContext.THIS);
        validator0.addMetadata(builder0b.build());
        VALIDATORS.put("errorCode", validator0);

        final PropertyValidator<Validatable> validator1 = new PropertyValidator<>();
        validator1.setGetter(new ErrorMessageGetter());
        validator1.setSetter(new ErrorMessageSetter());
        validator1.setValueConverter(new ErrorMessageFactory());
        validator1.setMapped();
        validator1.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder builder1 = new PropertyValidator.ValidatorMetadata.Builder();
        builder1.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder1.addContext(PropertyValidator.ValidatorContext.T);
        builder1.addArgument(ConstraintKey.MIN_LENGTH, 1);
        validator1.addMetadata(builder1.build());
        final PropertyValidator.ValidatorMetadata.Builder builder1b = new PropertyValidator.ValidatorMetadata.Builder();
        builder1b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder1b.addContext(PropertyValidator.ValidatorContext.THIS);
        validator1.addMetadata(builder1b.build());
        VALIDATORS.put("errorMessage", validator1);
    }

    /**
     * Builds a new instance on each call and has ModelMapper fill it from map, which is passed as
     * both of its last two arguments.
     */
    public static ErrorDetails fromMap(final Map<String, Object> map) {
        final ErrorDetails rs = new ErrorDetails();
        new ModelMapper().populate(rs, map, map);
        return rs;
    }


    public void setErrorMessage(final String value) {errorMessage = ObjectUtils.nullIfEmpty(value);}

    public String getErrorCode() {return errorCode;}

    public String getErrorMessage() {return errorMessage;}


    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }


    /**
     * Stored through nullIfEmpty, so getErrorCode returns null for any value that it treats as
     * empty.
     */
    public void setErrorCode(final String value) {errorCode = ObjectUtils.nullIfEmpty(value);}

    private String errorCode;

    private String errorMessage;
}
