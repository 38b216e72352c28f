/*
 * Writes a transaction status into a ChallengeResult and reports whether the write happened.
 */
package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

final class ChallengeTransStatusSetter implements Applicator<Validatable, Object, SetterResult> {
    @Override
    public SetterResult apply(final Validatable n, final Object v) {
        SetterResult r = SetterResult.NOT_APPLICABLE;
        if(n instanceof ChallengeResult) {
            // A ChallengeResult starts at FAILURE, which stands unless castTo yields a non-null
            // ResultStatus. Any other type stays NOT_APPLICABLE.
            r = SetterResult.FAILURE;
            final ResultStatus status = ObjectUtils.castTo(ResultStatus.class, v);
            if(status != null) {
                ((ChallengeResult)n).setTransStatus(status);
                r = SetterResult.SUCCESS;
            }
        }
        return r;
    }
}
