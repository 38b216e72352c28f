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
import validation.core.PropertyValidator.ValidationDelegate;
import validation.core.PropertyValidator.ValidatorContext;
import validation.core.PropertyValidator.ValidatorMetadata;
import java.util.HashMap;
import java.util.Map;

/**
 * A protocol error that ended a challenge: the error message and the SDK transaction id. The
 * validator table is built once per class and shared by every instance.
 */
public class ProtocolError extends PropertyHolder implements ValidatedObject {

  // Property validators keyed by property name, including the inherited ones.
  protected static final Map<String, PropertyValidator<Validatable>> validators = new HashMap<>();

  static {
    // Inherited validators go in first, so any entry put below under the same name replaces them.
    validators.putAll(PropertyHolder.registry);
    {
      // Validator for the nested errorMessage object, registered under "errorMessage".
      final PropertyValidator<Validatable> validator =
          new PropertyValidator<>();

      validator.setGetter(new ErrorResponseGetter());
      validator.setSetter(new ErrorResponseSetter());
      validator.setValueConverter(new ErrorResponseFactory());
      validator.setNested();
      validator.setMapped();
      validator.setRule(ValidationRules.NESTED_OBJECT);

      ValidatorMetadata.Builder metadataBuilder = new ValidatorMetadata.Builder();
      metadataBuilder.setDelegate(ValidationDelegate.OBJECT);
      metadataBuilder.addContext(ValidatorContext.THIS);
      validator.addMetadata(metadataBuilder.build());

      validators.put("errorMessage", validator);
    }
    {
      final PropertyValidator<Validatable> validator =
          new PropertyValidator<>();

      validator.setGetter(new LabelGetter());
      validator.setSetter(new ProtocolErrorSdkTransactionIdSetter());
      validator.setValueConverter(new StringArgExtractor());
      validator.setMapped();
      validator.setRule(ValidationRule.NOT_EMPTY);

      ValidatorMetadata.Builder stringMetadataBuilder = new ValidatorMetadata.Builder();
      stringMetadataBuilder.setDelegate(ValidationDelegate.STRING);
      stringMetadataBuilder.addContext(ValidatorContext.T);
      stringMetadataBuilder.addArgument(ConstraintKey.MIN_LENGTH, 1);
      validator.addMetadata(stringMetadataBuilder.build());

      ValidatorMetadata.Builder objectMetadataBuilder = new ValidatorMetadata.Builder();
      objectMetadataBuilder.setDelegate(ValidationDelegate.OBJECT);
      objectMetadataBuilder.addContext(ValidatorContext.THIS);
      validator.addMetadata(objectMetadataBuilder.build());

      validators.put("SDKTransactionID", validator);
    }
  }

  /**
   * Builds a new instance and fills it from the map through a fresh ModelMapper.
   */
  public static ProtocolError fromMap(final Map<String, Object> map) {
    final ProtocolError message = new ProtocolError();
    final ModelMapper mapper = new ModelMapper();
    mapper.populate(message, map, map);
    return message;
  }

  private String sdkTransactionId;

  private ErrorResponse errorMessage;

  // Created on first access.
  public ErrorResponse getErrorMessage() {
    if (null == errorMessage) {
      errorMessage = new ErrorResponse();
    }
    return errorMessage;
  }

  /**
   * Unlike getErrorMessage, no default is created, so this may return null.
   */
  public String getSdkTransactionId() {
    return this.sdkTransactionId;
  }

  /**
   * Returns the shared static table itself, so a change made through it affects all instances.
   */
  @Override public Map<String, PropertyValidator<Validatable>> getValidators() {
    return ProtocolError.validators;
  }

  /**
   * If the stored value ends up null, the next getErrorMessage call replaces it with a new instance.
   */
  public void setErrorMessage(final ErrorResponse errorMessage) {
    this.errorMessage = ObjectUtils.nullIfEmpty(errorMessage);
  }

  public void setSdkTransactionId(final String sdkTransactionId) {
    this.sdkTransactionId = ObjectUtils.nullIfEmpty(sdkTransactionId);
  }
}
