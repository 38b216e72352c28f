/*
 * Holds the ACS interface and UI template of a details node and registers how the validation layer
 * reads, writes, converts and checks each one. A static map, seeded from PropertyHolder.registry
 * and extended once at class load, is shared by every instance through getValidators. Each entry
 * binds a getter, setter, converter, rule and OBJECT/THIS metadata to a property name.
 */
package app.model;

import app.model.validation.ValidationRules;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.ValidatedObject;
import app.model.validation.Validatable;
import java.util.HashMap;
import java.util.Map;
import validation.core.PropertyValidator;

public final class AcsDetails extends PropertyHolder implements ValidatedObject {
      
  /**
   * Static and shared: every AcsDetails returns this same map from getValidators, so changing it
   * affects all instances.
   */
  protected static final Map<String, PropertyValidator<Validatable>> validators = new HashMap();
  
  private AcsInterface acsInterface;
  
  private UiType acsUiTemplate;
  
  @Override
  public Map<String, PropertyValidator<Validatable>> getValidators() {
    return validators;
  }
  
  public AcsInterface getAcsInterface() {
    return acsInterface;
  }
  
  public UiType getAcsUiTemplate() {
    return acsUiTemplate;
  }
  
  public void setAcsInterface(final AcsInterface acsInterface) {
    // Stores whatever ObjectUtils.nullIfEmpty returns for the argument, not the argument itself.
    this.acsInterface = ObjectUtils.nullIfEmpty(acsInterface);
  }
  
  public void setAcsUiTemplate(final UiType acsUiTemplate) {
    this.acsUiTemplate = ObjectUtils.nullIfEmpty(acsUiTemplate);
  }
  
  static {
    // Runs before the puts below, so an inherited registry entry under acsInterface or
    // acsUiTemplate would be replaced by this class's own validator.
    validators.putAll(PropertyHolder.registry);
    {
      PropertyValidator<Validatable> validator = new PropertyValidator();
      validator.setGetter(new AcsDetailsInterfaceGetter());
      validator.setSetter(new AcsInterfaceSetter());
      validator.setValueConverter(new AcsInterfaceConverter());
      validator.setMapped();
      validator.setRule(ValidationRules.ACS_INTERFACE);
      {
        PropertyValidator.ValidatorMetadata.Builder metadataBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        metadataBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        metadataBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(metadataBuilder.build());
      }
      // Registered under the key acsInterface, the name under which getValidators exposes it.
      validators.put("acsInterface", validator);
    }
    {
      PropertyValidator<Validatable> validator = new PropertyValidator();
      // The acsUiTemplate property is wired through AcsUiTemplateGetter, AcsUiTemplateSetter
      // and UiTypeConverter.
      validator.setGetter(new AcsUiTemplateGetter());
      validator.setSetter(new AcsUiTemplateSetter());
      validator.setValueConverter(new UiTypeConverter());
      validator.setMapped();
      validator.setRule(ValidationRules.ACS_UI_TEMPLATE);
      {
        PropertyValidator.ValidatorMetadata.Builder metadataBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        metadataBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        metadataBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(metadataBuilder.build());
      }
      validators.put("acsUiTemplate", validator);
    }
  }
}
