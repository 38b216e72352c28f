/*
 * Holds three UrlValidator fields and a static table of property validators. Each validator ties a
 * property name to a getter, a setter and a converter that builds a UrlValidator from raw input.
 * The setters store values through nullIfEmpty, so an empty UrlValidator is kept as null.
 */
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
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // Inherited entries from PropertyHolder.registry are copied first, so a later put with the
        // same key replaces the inherited validator.
        VALIDATORS.putAll(PropertyHolder.registry);
        // The three validators share one configuration: mapped, rule LEVEL, and metadata with
        // delegate OBJECT and context THIS. They differ only in getter, setter and converter.
        final PropertyValidator<Validatable> mediumValidator = new PropertyValidator<>();
        mediumValidator.setGetter(new MessageVersionGetter());
        mediumValidator.setSetter(new MessageVersionSetter());
        // MediumUrlFactory wraps the raw value in a new UrlValidator; the other two entries
        // convert through UrlValidatorFactory.
        mediumValidator.setValueConverter(new MediumUrlFactory());
        mediumValidator.setMapped();
        mediumValidator.setRule(ValidationRules.LEVEL);
        final PropertyValidator.ValidatorMetadata.Builder mediumMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        mediumMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        mediumMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        mediumValidator.addMetadata(mediumMetadata.build());
        // The key string is the name the validator table uses to find this entry.
        VALIDATORS.put("medium", mediumValidator);

        final PropertyValidator<Validatable> highValidator = new PropertyValidator<>();
        highValidator.setGetter(new HighUrlGetter());
        highValidator.setSetter(new HighUrlSetter());
        highValidator.setValueConverter(new UrlValidatorFactory());
        highValidator.setMapped();
        highValidator.setRule(ValidationRules.LEVEL);
        final PropertyValidator.ValidatorMetadata.Builder highMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        highMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        highMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        highValidator.addMetadata(highMetadata.build());
        VALIDATORS.put("high", highValidator);

        final PropertyValidator<Validatable> extraHighValidator = new PropertyValidator<>();
        extraHighValidator.setGetter(new SdkTransIdGetter());
        extraHighValidator.setSetter(new SdkTransIdSetter());
        extraHighValidator.setValueConverter(new UrlValidatorFactory());
        extraHighValidator.setMapped();
        extraHighValidator.setRule(ValidationRules.LEVEL);
        final PropertyValidator.ValidatorMetadata.Builder extraHighMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        extraHighMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        extraHighMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        extraHighValidator.addMetadata(extraHighMetadata.build());
        VALIDATORS.put("extraHigh", extraHighValidator);
    }


    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        // Every instance returns the same static map, so any change made through this reference
        // affects validation for all ImageUrls.
        return VALIDATORS;
    }


    /**
     * nullIfEmpty normalizes the value before storing it, so getHigh can return null even after a
     * non-null argument.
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
