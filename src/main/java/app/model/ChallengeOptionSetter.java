package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

final class ChallengeOptionSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    @Override
    public PropertyValidator.SetterResult apply(Validatable model, Object raw) {
        // Returns NOT_APPLICABLE when the model is not a Challenge and FAILURE when castTo yields
        // null, leaving it unchanged. It returns SUCCESS only after setOption runs.
        PropertyValidator.SetterResult result = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (model instanceof Challenge) {
            result = PropertyValidator.SetterResult.FAILURE;
            ChallengeOption typedValue = ObjectUtils.castTo(ChallengeOption.class, raw);
            if (typedValue != null) {
                ((Challenge)model).setOption(typedValue);
                result = PropertyValidator.SetterResult.SUCCESS;
            }
        }
        return result;
    }
}
