/*
 * Models a consent as three string fields. When the class loads, it fills a validator map once, so
 * code working through PropertyValidator can reach each field by key. The map starts as a copy of
 * PropertyHolder.registry and then gains merchantId, cardId and consentId entries, each with its
 * own getter, setter and value converter. ConsentIdGetter and ConsentIdSetter, for example, go
 * through getConsentId and setConsentId, so those accessors must keep their signatures.
 */
package app.model;

import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.ValidatedObject;
import app.model.validation.Validatable;
import app.model.validation.ValidationRule;
import validation.core.PropertyValidator;
import java.util.HashMap;
import java.util.Map;

/**
 * The consent of an AuthRequest: three string properties, each registered by key with only an
 * object check.
 */
public class Consent extends PropertyHolder implements ValidatedObject {

    /**
     * This map is separate from the map of any other PropertyHolder subclass, and all
     * Consent instances share it.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS = new HashMap<>();

    static {

        // The inherited entries are copied in before the three puts below, so a base key with one
        // of these names would be replaced by the Consent entry.
        VALIDATORS.putAll(PropertyHolder.registry);
        Map<String, PropertyValidator<Validatable>> v = VALIDATORS;
        // A new PropertyValidator and a new Builder are made for each key, so every entry holds
        // its own validator and metadata.
        PropertyValidator<Validatable> validator = new PropertyValidator();
        validator.setGetter(new ConsentMerchantIdGetter());
        validator.setSetter(new ConsentMerchantIdSetter());
        validator.setValueConverter(new MerchantIdConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        PropertyValidator.ValidatorMetadata.Builder builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        v.put("merchantId", validator);
        v = VALIDATORS;
        validator = new PropertyValidator();
        validator.setGetter(new CardIdGetter());
        validator.setSetter(new CardIdSetter());
        validator.setValueConverter(new CardIdConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        v.put("cardId", validator);
        v = VALIDATORS;
        validator = new PropertyValidator();
        validator.setGetter(new ConsentIdGetter());
        validator.setSetter(new ConsentIdSetter());
        // StringArgConverter applies ObjectUtils.castTo(String.class, …), and ConsentIdSetter
        // repeats that cast before calling setConsentId, reporting FAILURE when it yields null.
        validator.setValueConverter(new StringArgConverter());
        validator.setMapped();
        validator.setRule(ValidationRule.DEFAULT);
        builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder.addContext(PropertyValidator.ValidatorContext.THIS);
        validator.addMetadata(builder.build());
        v.put("consentId", validator);
    }

    private String consentId;
    private String merchantId;
    private String cardId;

    /**
     * Returns the static map itself, which every Consent instance shares, rather than a per-object
     * copy.
     */
    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }

    /**
     * Like setCardId and setMerchantId, it stores ObjectUtils.nullIfEmpty(value) rather than the
     * argument itself, and the getter returns that stored result.
     */
    public void setConsentId(String value) {
        this.consentId = ObjectUtils.nullIfEmpty(value);
    }

    public void setCardId(String value) {
        this.cardId = ObjectUtils.nullIfEmpty(value);
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getConsentId() {
        return this.consentId;
    }

    public String getCardId() {
        return this.cardId;
    }

    public void setMerchantId(String value) {
        this.merchantId = ObjectUtils.nullIfEmpty(value);
    }
}
