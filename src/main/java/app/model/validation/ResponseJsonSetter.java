/*
 * Writes responseJson. It reports NOT_APPLICABLE for other models and FAILURE when the value is
 * not a String. Otherwise it reports SUCCESS, even for empty text, which is stored as null.
 */
package app.model.validation;

import validation.core.PropertyValidator.SetterResult;

final class ResponseJsonSetter
    implements Applicator<Validatable, Object, SetterResult> {
    @Override
    public SetterResult apply(Validatable m, Object o) {
        SetterResult result = SetterResult.NOT_APPLICABLE;

        if (m instanceof ProtocolMessage) {
            result = SetterResult.FAILURE;

            final String str = ObjectUtils.castTo(String.class, o);

            if (str != null) {
                ((ProtocolMessage) m).setResponseJson(str);
                result = SetterResult.SUCCESS;
            }
        }

        return result;
    }
}
