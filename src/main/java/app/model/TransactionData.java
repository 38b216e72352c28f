/*
 * Carries an SDK transaction ID and a transaction status and declares how the validation layer
 * reads, writes, converts and checks them. A static map, copied from PropertyHolder.registry and
 * then extended at class load, is shared by every instance through getValidators. fromMap builds
 * an empty object and lets ModelMapper fill it from a map, with each setter storing the
 * nullIfEmpty result of its argument.
 */
package app.model;

import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.ValidatedObject;
import app.model.validation.Validatable;
import app.model.validation.ValidationRule;
import java.util.HashMap;
import java.util.Map;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

public class TransactionData extends PropertyHolder implements ValidatedObject {
      
  /**
   * Declared before the static block, since static initializers run in textual order and the block
   * fills this map.
   */
  protected static final Map<String, PropertyValidator<Validatable>> validators = new HashMap();
  
  static {
    // Copied first so the two entries put below replace any inherited entry under sdkTransactionID
    // or transactionStatus.
    validators.putAll(PropertyHolder.registry);
    {
      PropertyValidator<Validatable> validator = new PropertyValidator();
      validator.setGetter(new TransactionDataIdGetter());
      validator.setSetter(new TransactionDataIdSetter());
      validator.setValueConverter(new SdkTransactionIdFactory());
      validator.setMapped();
      validator.setRule(ValidationRule.DEFAULT);
      {
        PropertyValidator.ValidatorMetadata.Builder metadataBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        // The first check passes MIN_LENGTH 1 to the STRING delegate in T context; the OBJECT
        // check in THIS context is added second.
        metadataBuilder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        metadataBuilder.addContext(PropertyValidator.ValidatorContext.T);
        metadataBuilder.addArgument(ConstraintKey.MIN_LENGTH, 1);
        validator.addMetadata(metadataBuilder.build());
      }
      {
        PropertyValidator.ValidatorMetadata.Builder metadataBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        metadataBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        metadataBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(metadataBuilder.build());
      }
      validators.put("sdkTransactionID", validator);
    }
    {
      PropertyValidator<Validatable> validator = new PropertyValidator();
      validator.setGetter(new TransactionStatusGetter());
      validator.setSetter(new TransactionStatusSetter());
      validator.setValueConverter(new TransactionStatusConverter());
      validator.setMapped();
      // Uses ValidationRule.DEFAULT and the same two metadata checks as sdkTransactionID,
      // differing only in getter, setter and converter.
      validator.setRule(ValidationRule.DEFAULT);
      {
        PropertyValidator.ValidatorMetadata.Builder metadataBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        metadataBuilder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        metadataBuilder.addContext(PropertyValidator.ValidatorContext.T);
        metadataBuilder.addArgument(ConstraintKey.MIN_LENGTH, 1);
        validator.addMetadata(metadataBuilder.build());
      }
      {
        PropertyValidator.ValidatorMetadata.Builder metadataBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        metadataBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        metadataBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(metadataBuilder.build());
      }
      validators.put("transactionStatus", validator);
    }
  }
  
  private String sdkTransactionId;
  
  private String transactionStatus;
  
  public static TransactionData fromMap(final Map<String, Object> map) {
    final TransactionData transactionData = new TransactionData();
    // Passes the same map as both the second and third argument of populate, then returns the
    // object it filled.
    new ModelMapper().populate(transactionData, map, map);
    return transactionData;
  }
  
  public void setTransactionStatus(final String s) {
    // Stores the nullIfEmpty result of the argument rather than the argument itself.
    this.transactionStatus = ObjectUtils.nullIfEmpty(s);
  }
  
  public String getSdkTransactionId() {
    return sdkTransactionId;
  }
  
  public String getTransactionStatus() {
    return transactionStatus;
  }
  
  @Override
  public Map<String, PropertyValidator<Validatable>> getValidators() {
    return validators;
  }
  
  public void setSdkTransactionId(final String s) {
    this.sdkTransactionId = ObjectUtils.nullIfEmpty(s);
  }
}
