package app.model;

import app.model.validation.Applicator;
import app.model.validation.ObjectUtils;
import app.model.validation.Validatable;
import validation.core.PropertyValidator.SetterResult;

/**
 * Setter for ThreeDsMessage authenticationType; returns NOT_APPLICABLE for any other node type.
 */
final class AuthenticationTypeSetter implements Applicator<Validatable, Object, SetterResult> {
    @Override
    public SetterResult apply(final Validatable n, final Object v) {
        SetterResult r = SetterResult.NOT_APPLICABLE;
        if(n instanceof ThreeDsMessage) {
            // FAILURE is set before the cast, so only a non-null AuthenticationType from castTo reaches
            // SUCCESS.
            r = SetterResult.FAILURE;
            final AuthenticationType responseCode = ObjectUtils.castTo(AuthenticationType.class, v);
            if(responseCode != null) {
                ((ThreeDsMessage)n).setAuthenticationType(responseCode);
                r = SetterResult.SUCCESS;
            }
        }
        return r;
    }
}
