/*
 * Holds a connect timeout and a read timeout together with one static validator table shared by
 * all instances. The table copies PropertyHolder.registry and then adds connectTimeMS and
 * readTimeMS, each with its getter and setter, an Integer converter, the DEFAULT rule, and one
 * OBJECT metadata in THIS context that takes no arguments. Unlike the ValidatedMessage entries,
 * neither validator calls setMapped.
 */
package app.model.validation;

import validation.core.PropertyValidator;

import java.util.HashMap;
import java.util.Map;

public class ValidatedTimeouts extends PropertyHolder
implements ValidatedObject {
    protected static final Map<String, PropertyValidator<Validatable>> validators;
    /**
     * transient, so Java serialization skips both timeout fields.
     */
    private transient Integer connectTimeMS;
    private transient Integer readTimeMS;

    static {
        validators = new HashMap<>();
        validators.putAll(PropertyHolder.registry);
        PropertyValidator<Validatable> connectTimeValidator = new PropertyValidator<>();
        connectTimeValidator.setGetter(new ConnectTimeGetter());
        connectTimeValidator.setSetter(new ConnectTimeSetter());
        connectTimeValidator.setValueConverter(new IntegerCoercer());
        connectTimeValidator.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder connectBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        connectBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        connectBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        connectTimeValidator.addMetadata(connectBuilder.build());
        validators.put("connectTimeMS", connectTimeValidator);
        PropertyValidator<Validatable> readTimeValidator = new PropertyValidator<>();
        readTimeValidator.setGetter(new ReadTimeGetter());
        readTimeValidator.setSetter(new ReadTimeSetter());
        // IntegerCoercerOnly has the same body as IntegerCoercer, so both timeouts are converted
        // alike.
        readTimeValidator.setValueConverter(new IntegerCoercerOnly());
        readTimeValidator.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder readBuilder = new PropertyValidator.ValidatorMetadata.Builder();
        readBuilder.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        readBuilder.addContext(PropertyValidator.ValidatorContext.THIS);
        readTimeValidator.addMetadata(readBuilder.build());
        validators.put("readTimeMS", readTimeValidator);
    }

    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return validators;
    }

    /**
     * Stores what nullIfEmpty returns, as setConnectTimeMS does.
     */
    public void setReadTimeMS(final Integer readTimeMS) {
        this.readTimeMS = ObjectUtils.nullIfEmpty(readTimeMS);
    }

    public Integer getConnectTimeMS() {
        return this.connectTimeMS;
    }

    public Integer getReadTimeMS() {
        return this.readTimeMS;
    }

    public void setConnectTimeMS(final Integer connectTimeMS) {
        this.connectTimeMS = ObjectUtils.nullIfEmpty(connectTimeMS);
    }
}
