/*
 * Message model with two text properties, the request and response JSON, each exposed to the
 * validation framework through a property validator. The static block copies the entries of
 * validators, then adds one validator per property. Each one wires a getter, a setter and a string
 * converter, sets the STRING rule and attaches two metadata entries. getValidators hands that
 * shared table to callers such as ModelMapper, which reads and writes these fields only through
 * it.
 */
package app.model.validation;

import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import java.util.HashMap;
import java.util.Map;

public class ProtocolMessage extends ValidatedTimeouts implements ValidatedObject {

    /**
     * One table shared by every instance, so changing it affects all messages.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS =
        new HashMap<String, PropertyValidator<Validatable>>();

    static {
        // Copied first, so the two entries added below replace any entry with the same key.
        VALIDATORS.putAll(validators);

        final PropertyValidator<Validatable> requestJsonValidator = new PropertyValidator<Validatable>();
        requestJsonValidator.setGetter(new RequestJsonGetter());
        requestJsonValidator.setSetter(new RequestJsonSetter());
        // The converter yields null for any non-String input, so ModelMapper.applyValue keeps the
        // existing value in that case.
        requestJsonValidator.setValueConverter(new StringCastFunction());
        requestJsonValidator.setRule(ValidationRule.STRING);
        final PropertyValidator.ValidatorMetadata.Builder requestStringRule =
            new PropertyValidator.ValidatorMetadata.Builder();
        requestStringRule.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        requestStringRule.addContext(PropertyValidator.ValidatorContext.T);
        requestStringRule.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        requestJsonValidator.addMetadata(requestStringRule.build());
        final PropertyValidator.ValidatorMetadata.Builder requestObjectRule =
            new PropertyValidator.ValidatorMetadata.Builder();
        requestObjectRule.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        requestObjectRule.addContext(PropertyValidator.ValidatorContext.THIS);
        requestJsonValidator.addMetadata(requestObjectRule.build());
        VALIDATORS.put("requestJson", requestJsonValidator);

        final PropertyValidator<Validatable> responseJsonValidator = new PropertyValidator<Validatable>();
        responseJsonValidator.setGetter(new ResponseJsonGetter());
        responseJsonValidator.setSetter(new ResponseJsonSetter());
        responseJsonValidator.setValueConverter(new ResponseStringCastFunction());
        responseJsonValidator.setRule(ValidationRule.STRING);
        final PropertyValidator.ValidatorMetadata.Builder responseStringRule =
            new PropertyValidator.ValidatorMetadata.Builder();
        responseStringRule.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        responseStringRule.addContext(PropertyValidator.ValidatorContext.T);
        responseStringRule.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        responseJsonValidator.addMetadata(responseStringRule.build());
        final PropertyValidator.ValidatorMetadata.Builder responseObjectRule =
            new PropertyValidator.ValidatorMetadata.Builder();
        responseObjectRule.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        responseObjectRule.addContext(PropertyValidator.ValidatorContext.THIS);
        responseJsonValidator.addMetadata(responseObjectRule.build());
        VALIDATORS.put("responseJson", responseJsonValidator);
    }

    /**
     * transient keeps these out of Java serialization and Gson's default reflection, while
     * ModelMapper.toJson still reads them through the validators' getters.
     */
    private transient String responseJson;
    private transient String requestJson;

    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return ProtocolMessage.VALIDATORS;
    }

    public String getRequestJson() {
        return requestJson;
    }

    public String getResponseJson() {
        return responseJson;
    }

    /**
     * Empty text is stored as null, so getResponseJson never returns an empty string.
     */
    public void setResponseJson(final String resJson) {
        this.responseJson = ObjectUtils.nullIfEmpty(resJson);
    }

    public void setRequestJson(final String reqJson) {
        this.requestJson = ObjectUtils.nullIfEmpty(reqJson);
    }
}
