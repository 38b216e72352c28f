package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Property setter that writes an ImageUrls into the psImage of a ChallengeUiConfig.
 */
final class PsImageSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    PsImageSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        // Targets other than ChallengeUiConfig get NOT_APPLICABLE, so any Validatable can be
        // passed in.
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        if (x instanceof ChallengeUiConfig) {
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            ImageUrls o = ObjectUtils.castTo(ImageUrls.class, value);
            // If the cast gives null, FAILURE is returned and psImage stays as it was.
            if (o != null) {
                ((ChallengeUiConfig) x).setPsImage(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
