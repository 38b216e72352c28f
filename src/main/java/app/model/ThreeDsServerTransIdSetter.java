/*
 * Tests the target in a fixed order: ThreeDsMessage, ThreeDsErrorMessage, Challenge, then
 * AuthRequest. Only the first matching branch runs. Each branch casts the value with
 * ObjectUtils.castTo to the type that target's setter takes. It returns FAILURE without writing
 * when that cast gives null, and SUCCESS after writing.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator;

/**
 * Property setter for threeDSServerTransID: a String on an AuthRequest, a StringValue on a
 * ThreeDsMessage, a ThreeDsErrorMessage or a Challenge.
 */
final class ThreeDsServerTransIdSetter implements Applicator<Validatable, Object, PropertyValidator.SetterResult> {
    ThreeDsServerTransIdSetter() {
    }

    @Override // app.model.validation.Applicator
    public PropertyValidator.SetterResult apply(Validatable x, Object value) {
        // Each matching instanceof returns at once, so a target that is an instance of more than
        // one of these types is written only through the earliest branch.
        if (x instanceof ThreeDsMessage) {
            final StringValue typed = ObjectUtils.castTo(StringValue.class, value);
            if (typed == null) {
                return PropertyValidator.SetterResult.FAILURE;
            }
            ((ThreeDsMessage) x).setThreeDsServerTransId(typed);
            return PropertyValidator.SetterResult.SUCCESS;
        }
        if (x instanceof ThreeDsErrorMessage) {
            final StringValue typed = ObjectUtils.castTo(StringValue.class, value);
            if (typed == null) {
                return PropertyValidator.SetterResult.FAILURE;
            }
            ((ThreeDsErrorMessage) x).setThreeDsServerTransId(typed);
            return PropertyValidator.SetterResult.SUCCESS;
        }
        if (x instanceof Challenge) {
            final StringValue typed = ObjectUtils.castTo(StringValue.class, value);
            if (typed == null) {
                return PropertyValidator.SetterResult.FAILURE;
            }
            ((Challenge) x).setThreeDsServerTransId(typed);
            return PropertyValidator.SetterResult.SUCCESS;
        }
        // Other targets get NOT_APPLICABLE, so any Validatable can be passed in.
        PropertyValidator.SetterResult setterResult = PropertyValidator.SetterResult.NOT_APPLICABLE;
        // Only here is the value cast to String rather than StringValue, so the same input can
        // give SUCCESS on a Challenge and FAILURE on an AuthRequest, depending on what castTo
        // returns for each type.
        if (x instanceof AuthRequest) {
            PropertyValidator.SetterResult setterResult2 = PropertyValidator.SetterResult.FAILURE;
            String o = ObjectUtils.castTo(String.class, value);
            if (o != null) {
                ((AuthRequest) x).setThreeDSServerTransID(o);
                return PropertyValidator.SetterResult.SUCCESS;
            }
            return setterResult2;
        }
        return setterResult;
    }
}
