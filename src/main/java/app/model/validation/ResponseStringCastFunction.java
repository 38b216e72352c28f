/*
 * Passes String values through and turns every other value into null.
 */
package app.model.validation;

final class ResponseStringCastFunction implements Mapper<Object, Object> {
    @Override
    public Object apply(Object obj) {
        return ObjectUtils.castTo(String.class, obj);
    }
}
