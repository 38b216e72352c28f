package app.model;

import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRules;
import validation.core.PropertyValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * Validated holder of an image's URLs (issuerImage, psImage) for the medium, high and extraHigh
 * densities; validation is driven by VALIDATORS, keyed by property name.
 */
public final class ImageUrls extends PropertyHolder implements ValidatedObject {
    /**
     * Filled once during class initialization and shared by all instances; getValidators hands out
     * this same map.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // Inherited entries go in first, so a local put with the same key replaces the inherited
        // validator.
        VALIDATORS.putAll(PropertyHolder.registry);
        final PropertyValidator<Validatable> validator0 = new PropertyValidator<>();
        validator0.setGetter(new MessageVersionGetter());
        validator0.setSetter(new MessageVersionSetter());
        validator0.setValueConverter(new MediumUrlFactory());
        validator0.setMapped();
        validator0.setRule(ValidationRules.LEVEL);
        final PropertyValidator.ValidatorMetadata.Builder builder0 = new PropertyValidator.ValidatorMetadata.Builder();
        builder0.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder0.addContext(PropertyValidator.ValidatorContext.THIS);
        validator0.addMetadata(builder0.build());
        // The key is the property name that lookups must match exactly, including case.
        VALIDATORS.put("medium", validator0);

        final PropertyValidator<Validatable> validator1 = new PropertyValidator<>();
        validator1.setGetter(new HighUrlGetter());
        validator1.setSetter(new HighUrlSetter());
        validator1.setValueConverter(new UrlValidatorFactory());
        validator1.setMapped();
        validator1.setRule(ValidationRules.LEVEL);
        final PropertyValidator.ValidatorMetadata.Builder builder1 = new PropertyValidator.ValidatorMetadata.Builder();
        builder1.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder1.addContext(PropertyValidator.ValidatorContext.THIS);
        validator1.addMetadata(builder1.build());
        VALIDATORS.put("high", validator1);

        final PropertyValidator<Validatable> validator2 = new PropertyValidator<>();
        validator2.setGetter(new SdkTransIdGetter());
        validator2.setSetter(new SdkTransIdSetter());
        validator2.setValueConverter(new UrlValidatorFactory());
        validator2.setMapped();
        validator2.setRule(ValidationRules.LEVEL);
        final PropertyValidator.ValidatorMetadata.Builder builder2 = new PropertyValidator.ValidatorMetadata.Builder();
        builder2.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder2.addContext(PropertyValidator.ValidatorContext.THIS);
        validator2.addMetadata(builder2.build());
        VALIDATORS.put("extraHigh", validator2);
    }


    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        // Returns the shared static map, not a copy; changes made through it reach every instance.
        return VALIDATORS;
    }


    /**
     * Every setter here stores through ObjectUtils.nullIfEmpty, so the getters return null
     * wherever it collapses an empty value.
     */
    public void setHigh(final UrlValidator value) {high = ObjectUtils.nullIfEmpty(value);}

    public void setExtraHigh(final UrlValidator value) {extraHigh = ObjectUtils.nullIfEmpty(value);}

    public UrlValidator getMedium() {return medium;}

    public UrlValidator getHigh() {return high;}

    public UrlValidator getExtraHigh() {return extraHigh;}

    private UrlValidator medium;

    private UrlValidator high;

    private UrlValidator extraHigh;


    public void setMedium(final UrlValidator value) {medium = ObjectUtils.nullIfEmpty(value);}
}
